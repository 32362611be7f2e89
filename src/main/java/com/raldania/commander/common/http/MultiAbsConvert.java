package com.raldania.commander.common.http;

import com.raldania.commander.base.BaseModel;
import com.raldania.commander.base.ListModel;
import com.raldania.commander.common.http.callback.SimpleNetCallback;

/**
 * 多个对象转换
 */

public class MultiAbsConvert<T extends BaseModel> extends ApiAbsConvert {

    private ListModel<T> listModel;
    private ListModel<T> newData;
    private boolean getMore;
    private SimpleNetCallback callback;

    public MultiAbsConvert(ListModel<T> model, SimpleNetCallback callback, boolean isGetMore, final Class<T> clazz) {
        super(callback, clazz);
        listModel = model;
        getMore = isGetMore;
        this.callback = callback;
        try {
            newData = (ListModel<T>) clazz.newInstance();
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
                if(((ListModel<T>) data).getData().size() > 0 && newData!=null){ // 判断返回数据
                    newData.getData().addAll(listModel.getData());
                    newData.getData().addAll(((ListModel<T>) data).getData());
                }else {
                    callback.onError(ApiInfo.createNullError());
                    return;
                }
            }else {
                if(newData!=null){
                    newData.setData(((ListModel<T>) data).getData());
                }
            }
            newData.setTotalPageCount(((ListModel<T>) data).getTotalPageCount());
            newData.setTotalItemCount(((ListModel<T>) data).getTotalItemCount());
            newData.setCurrentPage(((ListModel<T>) data).getCurrentPage() + 1);
            callback.onSuccess(newData);

        }catch (Exception e){
            callback.onError(ApiInfo.createNullError());
        }

    }
}
