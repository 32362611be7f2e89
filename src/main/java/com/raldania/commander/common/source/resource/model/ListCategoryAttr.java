/*
 * Holds a map from integer keys to arrays of CategoryAttr, decoded from a stored config JSON value
 * that getFromDb fetches by key from the config repository.
 */
package com.raldania.commander.common.source.resource.model;

import com.raldania.commander.common.source.config.ConfigIndex;
import com.raldania.commander.common.source.config.model.AppConfig;
import com.raldania.commander.common.utils.JsonUtil;
import com.raldania.library.utils.XString;

import java.util.Map;

public class ListCategoryAttr
{
    /**
     * JSON object member names become these Integer keys during decoding; the map is null until it
     * is set or decoded.
     */
    Map<Integer, CategoryAttr[]> data_list;

    public Map<Integer, CategoryAttr[]> getData_list()
    {
        return data_list;
    }

    public void setData_list(Map<Integer, CategoryAttr[]> data_list)
    {
        this.data_list = data_list;
    }

    /**
     * Same lookup as the other list models: null for a missing key or an empty value, else the
     * decoded object.
     */
    public static ListCategoryAttr getFromDb(String dbKey)
    {
        ListCategoryAttr res = null;
        AppConfig resource = ConfigIndex.getRepo().get(dbKey);

        if (resource != null)
        {
            String v = resource.getValue();
            if (!XString.IsEmpty(v))
            {
                res = JsonUtil.decodeJson(v, ListCategoryAttr.class);
            }
        }

        return res;
    }

}
