/*
 * Category attribute resource source whose parsed form is a map from integer keys to attribute
 * arrays. It overrides syncGet so that the main-thread fetch fills this map instead of the base
 * array. getData treats a null or empty map as missing: it rereads the stored payload, then clears
 * the e-tag and fetches. The map comes from ListCategoryAttr parsing the payload stored under
 * attr.
 */
package com.raldania.commander.common.source.resource;

import android.os.Looper;

import com.raldania.commander.common.http.HttpIndex;
import com.raldania.commander.common.source.resource.model.CategoryAttr;
import com.raldania.commander.common.source.resource.model.ListCategoryAttr;
import com.raldania.library.utils.signalsasync.AsyncWorkInterface;
import com.raldania.library.utils.signalsasync.SignalAsync;

import java.util.Map;

public class CategoryAttrSelect extends AbstractResourceSelect {

    private static CategoryAttrSelect instance;
    private static final String E_TAG = "attr_e_tag";
    private static final String URL = HttpIndex.getIServer("resources/category-attr-value");
    private static final String DB_KEY = "attr";
    /**
     * Separate from the base class's array; the inherited get() never touches this map.
     */
    private Map<Integer, CategoryAttr[]> data;

    public static synchronized CategoryAttrSelect singleton() {
        if (instance == null) {
            instance = new CategoryAttrSelect();
        }
        return instance;
    }

    private CategoryAttrSelect() {
        super(E_TAG, DB_KEY, URL);
    }

    @Override
    public void syncGet() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // Same flow as the base syncGet, typed for the map: after a 2 s timeout, data is left
            // null.
            SignalAsync async = new SignalAsync(new AsyncWorkInterface<Map<Integer, CategoryAttr[]>>() {

                @Override
                public Map<Integer, CategoryAttr[]> onWork() {
                    syncGetResource();
                    return getDataFromDb();
                }

                @Override
                public void onSuccess(Map<Integer, CategoryAttr[]> d) {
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
            // Background callers only refresh the store; data keeps its value until the next
            // getData.
            syncGetResource();
        }
    }

    public Map<Integer, CategoryAttr[]> getData() {
        if (data == null || data.size() < 1) {
            data = getDataFromDb();
            if (data == null || data.size() < 1) {
                deleteE_tag();
                syncGet();
            }
        }
        return data;
    }


    private Map<Integer, CategoryAttr[]> getDataFromDb() {
        // Null when no payload is stored under attr.
        ListCategoryAttr data = ListCategoryAttr.getFromDb(this.dbKey);
        return data ==null?null:data.getData_list();
    }
}
