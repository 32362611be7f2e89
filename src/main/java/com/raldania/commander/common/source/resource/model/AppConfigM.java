/*
 * Holds one string field, read from the JSON key "400_phone" of a stored config value;
 * getDataFromDb loads it from the config repository by key.
 */
package com.raldania.commander.common.source.resource.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.raldania.commander.common.source.config.ConfigIndex;
import com.raldania.commander.common.source.config.model.AppConfig;
import com.raldania.commander.common.utils.JsonUtil;
import com.raldania.library.utils.XString;

public class AppConfigM
{
    public static final String COMPANY_PHONE = "400_phone";

    /**
     * fastjson's JSONField maps this key onto company_phone, because a name starting with a digit
     * cannot be a Java field; COMPANY_PHONE repeats the same key text.
     */
    @JSONField(name = "400_phone")
    private String company_phone;

    public String getCompany_phone()
    {
        return company_phone;
    }

    public void setCompany_phone(String company_phone)
    {
        this.company_phone = company_phone;
    }

    /**
     * Returns null when the repository has no entry for dbKey or its value is empty; otherwise it
     * returns whatever JsonUtil.decodeJson yields for that value.
     */
    public static AppConfigM getDataFromDb(String dbKey)
    {
        AppConfigM res = null;
        AppConfig resource = ConfigIndex.getRepo().get(dbKey);

        if (resource != null)
        {
            String v = resource.getValue();
            if (!XString.IsEmpty(v))
            {
                res = JsonUtil.decodeJson(v, AppConfigM.class);
            }
        }

        return res;
    }

}
