/*
 * Banner entry with an image URL, a shown flag and a position string. IsMain and IsProvider
 * compare the position with fixed values, and a null position makes both return false.
 */
package com.raldania.commander.common.source.resource.model;

/**
 * 横幅广告
 */
public class BannerItem
{
    String image_url;
    boolean is_show;
    /** 显示位置: main 首页, provider 服务商 */
    String position;

    public void setImage_url(String image_url)
    {
        this.image_url = image_url;
    }

    public void setIs_show(boolean is_show)
    {
        this.is_show = is_show;
    }

    public void setPosition(String position)
    {
        this.position = position;
    }

    public boolean IsMain()
    {
        return "main".equals(position);
    }

    public boolean IsProvider()
    {
        return "provider".equals(position);
    }
}
