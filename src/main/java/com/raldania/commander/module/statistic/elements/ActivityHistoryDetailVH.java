/*
 * View holder for activity history detail rows. ActivityHistoryDetailAdapter creates it and passes
 * the inflated binding straight to BaseViewHolder.
 */
package com.raldania.commander.module.statistic.elements;

import android.databinding.ViewDataBinding;

import com.raldania.commander.base.BaseModel;
import com.raldania.commander.base.BaseViewHolder;

public class ActivityHistoryDetailVH extends BaseViewHolder {
    public ActivityHistoryDetailVH(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void setData(BaseModel data) {
    }
}
