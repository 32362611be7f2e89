// Stands in for UMeng share (com.umeng.socialize.shareboard.SnsPlatform): the board entry picked.
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class SnsPlatform {
    public SHARE_MEDIA mPlatform;
}
