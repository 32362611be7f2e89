/*
 * A Serializable paged list of User entries whose overrides only call the ListModel versions.
 * LoginApi.doLogin hands an instance to MultiAbsConvert as the login response target.
 */
package com.raldania.commander.module.login.model;

import com.raldania.commander.base.ListModel;
import com.raldania.commander.common.user.User;

import java.io.Serializable;
import java.util.List;

public class TenantList extends ListModel<User> implements Serializable {

    @Override
    public List<User> getData() {
        return super.getData();
    }

    @Override
    public void setData(List<User> data) {
        super.setData(data);
    }

    @Override
    public int getTotalPageCount() {
        return super.getTotalPageCount();
    }

    @Override
    public void setTotalPageCount(int totalPageCount) {
        super.setTotalPageCount(totalPageCount);
    }

    @Override
    public boolean dataIsNull() {
        // Empty or missing data is judged entirely by ListModel.
        return super.dataIsNull();
    }
}
