/*
 * Declares what an image loader provides: clearing memory and disk caches, showing remote or local
 * images in an ImageView, optionally with a fallback resource, radius or alpha, and loading a
 * Bitmap.
 */
package com.raldania.library.utils.loader;

import android.graphics.Bitmap;
import android.widget.ImageView;

public interface BaseImageLoader {

    void clearMemoryCache();

    void clearDiskCache();

    void displayImage(String url, ImageView imageView);

    void displayWithDefault(String url, ImageView imageView, int dftRes);

    void displayLocalImage(String path, ImageView imageView);

    void displayLocalImageRadius(String path, ImageView imageView, int radius);

    void displayRadiusImage(String url, ImageView imageView, int radius);

    Bitmap loadImage(String url, ImageView imageView);

    void displayAlphaImage(String url, ImageView imageView);
}
