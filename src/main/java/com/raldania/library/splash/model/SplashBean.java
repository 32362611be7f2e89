/*
 * Plain data holder for one splash item, with a getter and setter per field. The String fields
 * start as "", so reading an unset one gives "" rather than null, while id, level, skip and
 * skip_time start at 0 or false.
 */
package com.raldania.library.splash.model;

/**
 * 一条闪屏数据（app-launch-event 返回的 XCmdrResult 中的一项）
 */
public class SplashBean {

    private long id;
    /**
     * "image" 或 "lottie"
     */
    private String show_type = "";
    private String show_resource = "";
    /**
     * 3、4 为常驻：不倒计时，点击不关闭
     */
    private int level;
    private boolean skip;
    /**
     * 倒计时秒数
     */
    private int skip_time;
    /**
     * "web_view"、"sys_browser" 或由 app 处理的其他值
     */
    private String browser = "";
    private String browser_url = "";
    private String web_view_title = "";

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getShow_type() {
        return show_type;
    }

    /**
     * Setters store exactly what they are given, so passing null replaces the "" default with
     * null.
     */
    public void setShow_type(String show_type) {
        this.show_type = show_type;
    }

    public String getShow_resource() {
        return show_resource;
    }

    public void setShow_resource(String show_resource) {
        this.show_resource = show_resource;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isSkip() {
        return skip;
    }

    public void setSkip(boolean skip) {
        this.skip = skip;
    }

    public int getSkip_time() {
        return skip_time;
    }

    public void setSkip_time(int skip_time) {
        this.skip_time = skip_time;
    }

    public String getBrowser() {
        return browser;
    }

    public void setBrowser(String browser) {
        this.browser = browser;
    }

    public String getBrowser_url() {
        return browser_url;
    }

    public void setBrowser_url(String browser_url) {
        this.browser_url = browser_url;
    }

    public String getWeb_view_title() {
        return web_view_title;
    }

    public void setWeb_view_title(String web_view_title) {
        this.web_view_title = web_view_title;
    }
}
