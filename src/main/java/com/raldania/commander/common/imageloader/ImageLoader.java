/*
 * Creates one shared LoaderImpl on the first getInstance call, and synchronization stops
 * concurrent first calls from creating two.
 */
package com.raldania.commander.common.imageloader;

import com.raldania.library.utils.loader.BaseImageLoader;

/**
 * 应用的图片加载入口，实际由 LoaderImpl 完成
 */
public class ImageLoader {

    private static BaseImageLoader instance;

    public static synchronized BaseImageLoader getInstance() {
        if (instance == null) {
            instance = new LoaderImpl();
        }
        return instance;
    }
}
