// Stand-in for the Baidu search SDK (com.baidu.mapapi.search): a short share link, or an error.
package com.baidu.mapapi.search.share;

import com.baidu.mapapi.search.core.SearchResult;

public class ShareUrlResult extends SearchResult {

    String url;

    public String getUrl() {
        return url;
    }
}
