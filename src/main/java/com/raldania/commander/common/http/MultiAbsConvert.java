/*
 * Variant of ApiAbsConvert for paged lists. Each parsed page is copied into one ListModel created
 * from clazz: it replaces the held data, or in load-more mode it is appended after the items
 * already in listModel. Paging totals are then copied and the page counter advanced before
 * onSuccess.
 */
package com.raldania.commander.common.http;

import com.raldania.commander.base.BaseModel;
import com.raldania.commander.base.ListModel;
import com.raldania.commander.common.http.callback.SimpleNetCallback;

/**
 * 多个对象转换
 */

public class MultiAbsConvert<T extends ListModel<E>, E extends BaseModel> extends ApiAbsConvert {

    private ListModel<E> listModel;
    private ListModel<E> newData;
    private boolean getMore;
    private SimpleNetCallback callback;

    public MultiAbsConvert(ListModel<E> model, SimpleNetCallback callback, boolean isGetMore, final Class<T> clazz) {
        super(callback, clazz);
        listModel = model;
        getMore = isGetMore;
        this.callback = callback;
        try {
            // newData is created once per converter and reused on each result; if clazz cannot be
            // instantiated, it stays null.
            newData = (ListModel<E>) clazz.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResult(BaseModel data) {
        try {
            if(getMore){ // 是否加载更多
                // An empty further page reports a null error instead of success and leaves newData
                // unchanged.
                if(((ListModel<E>) data).getData().size() > 0 && newData!=null){ // 判断返回数据
                    newData.getData().addAll(listModel.getData());
                    newData.getData().addAll(((ListModel<E>) data).getData());
                }else {
                    callback.onError(ApiInfo.createNullError());
                    return;
                }
            }else {
                if(newData!=null){
                    newData.setData(((ListModel<E>) data).getData());
                }
            }
            newData.setTotalPageCount(((ListModel<E>) data).getTotalPageCount());
            newData.setTotalItemCount(((ListModel<E>) data).getTotalItemCount());
            // Stores the next page to request: a response for page 2 leaves currentPage at 3.
            newData.setCurrentPage(((ListModel<E>) data).getCurrentPage() + 1);
            callback.onSuccess(newData);

        }catch (Exception e){
            callback.onError(ApiInfo.createNullError());
        }

    }
}
