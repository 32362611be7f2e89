/*
 * Implements the library's BaseImageLoader on top of the Universal Image Loader singleton, taking
 * display options from ImageLoaderUtil for each call. Remote URLs and local file paths both go
 * through ImageLoader.getInstance(), which must be initialized before any method here runs.
 */
package com.raldania.commander.common.imageloader;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.raldania.library.utils.loader.BaseImageLoader;

public class LoaderImpl  implements  BaseImageLoader{

    @Override
    public void displayImage(String url,ImageView imgview) {
	    // Uses the square defaults, so placeholders and caching match other square images.
	    DisplayImageOptions displayImageOptions = ImageLoaderUtil.getDefaulOptionSquare();

	    displayImageWithDefault(url, imgview, displayImageOptions);
	}

	@Override
	public void displayWithDefault(String url, ImageView imageView, int defaultId) {
		DisplayImageOptions displayImageOptions = ImageLoaderUtil.getOptions(defaultId);
		
		displayImageWithDefault(url, imageView, displayImageOptions);
	}
	
    /**
     * Shared path for both default-option methods: the load is asynchronous, and the result is set
     * on imgview when it is ready.
     */
    public void displayImageWithDefault(String url,ImageView imgview ,DisplayImageOptions options){
        ImageLoader.getInstance().displayImage(url, imgview, options);
    }

    @Override
    public Bitmap loadImage(String url,ImageView imgview){
        // The load runs before loadImageSync returns; a failed load gives null.
        return ImageLoader.getInstance().loadImageSync(url);
    }

	@Override
	public void displayLocalImage(final String path, ImageView imageView) {
		if(!TextUtils.isEmpty(path)) {
			ImageLoader.getInstance().displayImage("file:///" + path, imageView);
		}
	}

	@Override
	public void displayLocalImageRadius(final String path, ImageView imageView,int rad) {
		// Same empty-path rule as above, using the rounded avatar options with rad as the corner
		// radius.
		if(!TextUtils.isEmpty(path)) {
			ImageLoader.getInstance().displayImage("file:///" + path, imageView, ImageLoaderUtil.getUserOptionSquare(rad));
		}
	}

	@Override
	public void displayRadiusImage(String url, ImageView imageView, int radius) {
		ImageLoader.getInstance().displayImage(url, imageView,ImageLoaderUtil.getUserOptionSquare(radius));
	}

	@Override
	public void displayAlphaImage(String url, ImageView imageView) {
		ImageLoader.getInstance().displayImage(url, imageView, ImageLoaderUtil.getDefaulOptionSquare());
	}

	@Override
	public void clearDiskCache() {
		ImageLoader.getInstance().clearDiskCache();
	}

	@Override
	public void clearMemoryCache() {
		ImageLoader.getInstance().clearMemoryCache();
	}
}
