/*
 * RecyclerView holder base that keeps the item's data binding and the Context of its root view,
 * and requires subclasses to bind a model through setData. The item position is a plain field
 * holding whatever setItemPostion last stored; nothing here updates it.
 */
package com.raldania.commander.base;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

public abstract class BaseViewHolder<T1 extends BaseModel, T2 extends ViewDataBinding> extends RecyclerView
        .ViewHolder {
    protected T2 binding;
    protected int itemPostion;
    protected Context context;

    public BaseViewHolder(T2 binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = binding.getRoot().getContext();
    }

    /**
     * 设置数据
     *
     * @param data 数据实体
     */
    public abstract void setData(T1 data);

    /**
     * get数据
     *
     * @return T1
     */
    public T1 getData() {
        // Returns null here; only an overriding subclass returns a model.
        return null;
    }

    public T2 getBinding() {
        return binding;
    }

    public void setBinding(T2 binding) {
        this.binding = binding;
    }

    public int getItemPostion() {
        return itemPostion;
    }

    public void setItemPostion(int itemPostion) {
        this.itemPostion = itemPostion;
    }
}
