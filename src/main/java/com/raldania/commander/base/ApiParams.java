/*
 * HttpParams subclass that carries, besides the request parameters, an endpoint URL (default empty
 * string), a load-more flag, a result class and a ListModel wrapping the list data.
 */
package com.raldania.commander.base;

import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class ApiParams<T extends BaseModel> extends HttpParams {

    private String apiUrl ="";
    private boolean getMore;
    private List<T> listData = new ArrayList<>();

    public ListModel<T> gettListModel() {
        return tListModel;
    }

    /**
     * Despite its name, takes a List rather than a ListModel: it stores the list and passes that
     * same object to the existing ListModel's setData.
     */
    public void settListModel(List<T> listData) {
        this.listData = listData;
        this.tListModel.setData(this.listData);
    }

    private ListModel<T> tListModel = new ListModel<>();

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public boolean isGetMore() {
        return getMore;
    }

    public void setGetMore(boolean getMore) {
        this.getMore = getMore;
    }

    private Class clazz;

    public Class getClazz() {
        return clazz;
    }

    public void setClazz(Class clazz) {
        this.clazz = clazz;
    }
}
