/*
 * Serializable value for one image folder: its name, path, cover image and image list, with two
 * folders equal when path and name match ignoring case.
 */
package com.raldania.library.picker.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ImageFolder implements Serializable {
    public String name;              //当前文件夹的名字
    public String path;              //当前文件夹的路径
    public ImageItem cover;          //当前文件夹需要要显示的缩略图
    public ArrayList<ImageItem> images;      //当前文件夹下所有图片的集合

    //按路径和名字（忽略大小写）判断是否为同一文件夹
    @Override
    public boolean equals(Object o) {
        try {
            ImageFolder other = (ImageFolder) o;
            return this.path.equalsIgnoreCase(other.path) && this.name.equalsIgnoreCase(other.name);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        // Reached only after a failed cast; an object of another class can't be this same
        // instance, so identity comparison yields false.
        return super.equals(o);
    }
}
