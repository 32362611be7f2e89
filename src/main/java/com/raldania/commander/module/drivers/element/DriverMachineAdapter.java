/*
 * Adapter that inflates the item_driver_machine layout for each row and wraps it in a
 * DriverMachineVH. It overrides only holder creation.
 */
package com.raldania.commander.module.drivers.element;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.databinding.ItemDriverMachineBinding;

public class DriverMachineAdapter extends BaseAdapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemDriverMachineBinding inflate = (ItemDriverMachineBinding) inflate(parent, R.layout.item_driver_machine);

        return new DriverMachineVH(inflate);
    }

}
