/*
 * Serializable record of one image's name, path, url, size, dimensions, MIME type and creation
 * time; two items are equal when their paths match ignoring case and their creation times are
 * identical.
 */
package com.raldania.library.picker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {

    public String name = "";        //图片的名字
    public String path = "";        //图片的路径
    public String url = "";         //图片的地址
    public long size;       //图片的大小
    public int width;       //图片的宽度
    public int height;      //图片的高度
    public String mimeType = "";    //图片的类型
    public long addTime;    //图片的创建时间

    public int postion;//index

    //按路径和创建时间判断是否为同一张图片
    @Override
    public boolean equals(Object o) {
        try {
            ImageItem other = (ImageItem) o;
            return this.path.equalsIgnoreCase(other.path) && this.addTime == other.addTime;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        // Reached only after a failed cast, where identity comparison yields false.
        return super.equals(o);
    }
}
