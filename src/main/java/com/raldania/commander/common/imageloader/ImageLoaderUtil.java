/*
 * Builds Universal Image Loader display options for the app's image shapes. Each method sets
 * placeholders for loading, failure and empty URIs and turns on memory and disk caching; the
 * avatar variant also rounds the corners. Each call builds a new options object.
 */
package com.raldania.commander.common.imageloader;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.raldania.commander.R;

public class ImageLoaderUtil {

    /**
     * 正方形的图片
     */
    public static DisplayImageOptions getDefaulOptionSquare(){

        // The loading square is shown while loading, and the no-picture square is shown for both
        // failed and empty URIs.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showStubImage(R.mipmap.picture_loading_quare)            //设置图片下载期间显示的图片
                .showImageOnLoading(R.mipmap.picture_loading_quare)            //设置图片下载期间显示的图片
                .showImageOnFail(R.mipmap.picture_no_square)      //设置图片加载或解码过程中发生错误显示的图片
                .showImageForEmptyUri(R.mipmap.picture_no_square)
                .cacheInMemory(true)                        //设置下载的图片是否缓存在内存中
                .cacheOnDisk(true)                          //设置下载的图片是否缓存在SD卡中
                .build();
        return options;
    }

	/**
	 * 圆角矩形的用户头像
	 */
	public static DisplayImageOptions getUserOptionSquare(int rounded){

		// One default avatar image covers loading, failure and empty URIs; rounded is the corner
		// radius in pixels passed to RoundedBitmapDisplayer.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showStubImage(R.mipmap.ic_default_favicon_little)            //设置图片下载期间显示的图片
				.showImageOnLoading(R.mipmap.ic_default_favicon_little)            //设置图片下载期间显示的图片
				.showImageOnFail(R.mipmap.ic_default_favicon_little)      //设置图片加载或解码过程中发生错误显示的图片
				.showImageForEmptyUri(R.mipmap.ic_default_favicon_little)
				.cacheInMemory(true)                        //设置下载的图片是否缓存在内存中
				.cacheOnDisk(true)                          //设置下载的图片是否缓存在SD卡中
				.displayer(new RoundedBitmapDisplayer(rounded))//设置成圆角图片
				.build();
		return options;
	}

    /**
     * 长方形的图片
     */
    public static DisplayImageOptions getDefaulOptionRectangle(){

        // Only an empty URI shows the no-picture rectangle; loading and failure both keep the
        // loading rectangle.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showStubImage(R.mipmap.picture_loading_rectangle)            //设置图片下载期间显示的图片
                .showImageOnLoading(R.mipmap.picture_loading_rectangle)            //设置图片下载期间显示的图片
                .showImageOnFail(R.mipmap.picture_loading_rectangle)      //设置图片加载或解码过程中发生错误显示的图片
                .showImageForEmptyUri(R.mipmap.picture_no_rectangle)
                .cacheInMemory(true)                        //设置下载的图片是否缓存在内存中
                .cacheOnDisk(true)                          //设置下载的图片是否缓存在SD卡中
                .build();
        return options;
    }

	/**
	 * 自定义图片库
	 */
	public static DisplayImageOptions getOptions(int drawable){

		// drawable must be a drawable resource id, and the same image is shown while loading, on
		// failure and for an empty URI.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showStubImage(drawable)            //设置图片下载期间显示的图片
				.showImageOnLoading(drawable)            //设置图片下载期间显示的图片
				.showImageOnFail(drawable)      //设置图片加载或解码过程中发生错误显示的图片
				.showImageForEmptyUri(drawable)
				.cacheInMemory(true)                        //设置下载的图片是否缓存在内存中
				.cacheOnDisk(true)                          //设置下载的图片是否缓存在SD卡中
				.build();
		return options;
	}
}
