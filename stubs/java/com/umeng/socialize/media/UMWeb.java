// Stands in for UMeng share (com.umeng.socialize.media.UMWeb): a web link to share, which no
// platform receives here.
package com.umeng.socialize.media;

public class UMWeb {
    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }
}
