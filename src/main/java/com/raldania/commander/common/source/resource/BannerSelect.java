/*
 * Banner resource source that keeps its own ListBannerItem instead of the base class's array.
 * syncGet follows the base flow but stores into this class's data field. getData applies the same
 * fallback: first memory, then the stored payload, then clearing the e-tag and fetching.
 */
package com.raldania.commander.common.source.resource;

import android.os.Looper;

import com.raldania.commander.common.http.HttpIndex;
import com.raldania.commander.common.source.resource.model.ListBannerItem;
import com.raldania.library.utils.signalsasync.AsyncWorkInterface;
import com.raldania.library.utils.signalsasync.SignalAsync;

public class BannerSelect extends AbstractResourceSelect {

    private static BannerSelect instance;
    private static final String E_TAG = "banner_e_tag";
    private static final String URL = HttpIndex.getIServer("resources/banners");
    private static final String DB_KEY = "banner";

    /**
     * Hides the base data field; the inherited get() still reads and writes the base array.
     */
    private ListBannerItem data;

    public static BannerSelect singleton() {
        if (instance == null) {
            instance = new BannerSelect();
        }
        return instance;
    }

    protected BannerSelect() {
        super(E_TAG, DB_KEY, URL);
    }

    @Override
    public void syncGet() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            SignalAsync async = new SignalAsync(new AsyncWorkInterface<ListBannerItem>() {

                @Override
                public ListBannerItem onWork() {
                    syncGetResource();
                    return getDataFromDb();
                }

                @Override
                public void onSuccess(ListBannerItem d) {
                    data = d;
                }

                @Override
                public void onTimeOut() {
                    data = null;
                }

                @Override
                public long getTimeOut() {
                    return 2 * 1000;
                }
            });
            async.run();
        } else {
            // Off the main thread data is not updated, so getData returns whatever it already
            // held.
            syncGetResource();
        }
    }

    public ListBannerItem getData() {
        if (dataIsNull()) {
            data = getDataFromDb();
            if (dataIsNull()) {
                deleteE_tag();
                syncGet();
            }
        }
        return data;
    }

    private boolean dataIsNull() {
        // A list whose data_list is null or empty counts as missing, as does a null list.
        return  data == null ||
                data.getData_list() == null||
                data.getData_list().length < 1;
    }


    private ListBannerItem getDataFromDb() {
        return ListBannerItem.getDataFromDb(this.dbKey);
    }

}
