/*
 * Holds the top level of a ResourceItem tree, decoded from a stored config JSON value; this is the
 * kind of array that ResourceItem.getByFirstId and ResourceItemHelper take.
 */
package com.raldania.commander.common.source.resource.model;

import com.raldania.commander.common.source.config.ConfigIndex;
import com.raldania.commander.common.source.config.model.AppConfig;
import com.raldania.commander.common.utils.JsonUtil;
import com.raldania.library.utils.XString;

public class ListResourceItem
{
    ResourceItem[] data_list;

    public ResourceItem[] getData_list()
    {
        return data_list;
    }

    public void setData_list(ResourceItem[] data_list)
    {
        this.data_list = data_list;
    }

    /**
     * Returns null when the repository has no entry for dbKey or the stored value is empty;
     * otherwise the decoded object, whose data_list may itself be null.
     */
    public static ListResourceItem getDataFromDb(String dbKey)
    {
        ListResourceItem res = null;
        AppConfig resource = ConfigIndex.getRepo().get(dbKey);

        if (resource != null)
        {
            String v = resource.getValue();
            if (!XString.IsEmpty(v))
            {
                res = JsonUtil.decodeJson(v, ListResourceItem.class);
            }
        }

        return res;
    }

}
