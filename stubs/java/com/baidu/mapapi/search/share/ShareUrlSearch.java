// Stand-in for the Baidu search SDK (com.baidu.mapapi.search): the share link server is absent, so every request answers "no result".
package com.baidu.mapapi.search.share;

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

    /** The answer (no link) arrives later on the main thread, as from a server. */
    public void requestLocationShareUrl(LocationShareURLOption option) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    ShareUrlResult result = new ShareUrlResult();
                    result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
                    listener.onGetLocationShareUrlResult(result);
                }
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
