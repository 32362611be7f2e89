// Stand-in for the Baidu search SDK (com.baidu.mapapi.search): the short-link server is absent, so a location share
// answers with a Baidu map marker link built from the point, name and snippet it gets ("no result" without a point).
package com.baidu.mapapi.search.share;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

public class ShareUrlSearch {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetShareUrlResultListener listener;

    private ShareUrlSearch() {
    }

    public static ShareUrlSearch newInstance() {
        return new ShareUrlSearch();
    }

    public void setOnGetShareUrlResultListener(OnGetShareUrlResultListener listener) {
        this.listener = listener;
    }

    /** The answer arrives later on the main thread, as from a server. */
    public void requestLocationShareUrl(final LocationShareURLOption option) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    ShareUrlResult result = new ShareUrlResult();
                    if (option.location == null) {
                        result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
                    } else {
                        result.url = "http://api.map.baidu.com/marker?location=" + option.location.latitude + ","
                                + option.location.longitude + "&title=" + Uri.encode(String.valueOf(option.name))
                                + "&content=" + Uri.encode(String.valueOf(option.snippet)) + "&output=html";
                    }
                    listener.onGetLocationShareUrlResult(result);
                }
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
