/*
 * Holder for one real-time machine row: it stamps the stored state label onto the item, hands the
 * item to the data binding, and loads the cover image into the row's image view.
 */
package com.raldania.commander.module.worktable.element;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.common.imageloader.ImageLoader;
import com.raldania.commander.databinding.RealTimeItemBinding;
import com.raldania.commander.module.worktable.model.RealTimeItem;

public class RealTimeVH extends BaseViewHolder<RealTimeItem,RealTimeItemBinding> {

    private RealTimeItemBinding binding;
    private String stateType="";

    public RealTimeVH(RealTimeItemBinding binding) {
        super(binding);
        this.binding =binding;
    }

    @Override
    public void setData(RealTimeItem data) {

        // Overwrites the item's own machine state with the label from setType, so every row bound
        // after one setType call shows that same state, whatever the item carried.
        data.setMachine_state(stateType);
        binding.setRealTime(data);

        ImageLoader.getInstance().displayImage(data.getImageCoverUrl(),binding.machineImage);
    }

    public void setType(String type){
        this.stateType =type;
    }
}
