/*
 * Wraps an array of BannerItem decoded from a stored config JSON value and gives filtered views of
 * it. getDataFromDb builds an instance from the config repository by key. GetMainBanner and
 * GetProviderBanner then pick items from the array, and getBannerUrls turns a picked list into an
 * array of image URLs.
 */
package com.raldania.commander.common.source.resource.model;

import com.raldania.commander.common.source.config.ConfigIndex;
import com.raldania.commander.common.source.config.model.AppConfig;
import com.raldania.commander.common.utils.JsonUtil;
import com.raldania.library.utils.XString;

import java.util.ArrayList;

public class ListBannerItem
{
    BannerItem[] data_list;

    public BannerItem[] getData_list()
    {
        return data_list;
    }

    public void setData_list(BannerItem[] data_list)
    {
        this.data_list = data_list;
    }

    public ArrayList<BannerItem> GetMainBanner()
    {
        ArrayList<BannerItem> res;
        // A null or empty array gives null here, not an empty list, so callers must check for
        // null; a non-empty array with no match gives an empty list.
        if (data_list == null || data_list.length < 1)
        {
            return null;
        }

        res = new ArrayList<>();
        for (BannerItem v : data_list)
        {
            // An item is kept only when IsMain() is true and its is_show flag is set; the input
            // order is preserved.
            if (v.IsMain() && v.is_show)
            {
                res.add(v);
            }
        }

        return res;
    }

    /**
     * Returns the first item whose IsProvider() is true, or null for a null array, an empty array
     * or no match; is_show is not checked here.
     */
    public BannerItem GetProviderBanner()
    {
        if (data_list == null || data_list.length < 1)
        {
            return null;
        }

        for (BannerItem item : data_list)
        {
            if (item.IsProvider())
            {
                return item;
            }
        }
        return null;
    }

    /**
     * Copies each banner's image_url, in list order, into an array of the same size, and an empty
     * list gives an empty array; banners must not be null.
     */
    public static String[] getBannerUrls(ArrayList<BannerItem> banners)
    {
        int size = banners.size();
        String[] results = new String[size];
        for (int i = 0; i < size; i++)
        {
            results[i] = banners.get(i).image_url;
        }
        return results;
    }

    /**
     * Null when the key is absent or its value is empty; otherwise JsonUtil.decodeJson's result.
     */
    public static ListBannerItem getDataFromDb(String dbKey)
    {
        ListBannerItem res = null;
        AppConfig resource = ConfigIndex.getRepo().get(dbKey);

        if (resource != null)
        {
            String v = resource.getValue();
            if (!XString.IsEmpty(v))
            {
                res = JsonUtil.decodeJson(v, ListBannerItem.class);
            }
        }

        return res;
    }

}
