/*
 * Adapter for a list of members that can be ticked as drivers of a machine. It holds one
 * DriversProvider, either the default or one passed to setProvider. Tapping a row's check toggles
 * that row's Driver in the provider's checked list. setData diffs the old and new lists with
 * DriverDiffCallBack, swaps tList and then dispatches the changes.
 */
package com.raldania.commander.module.drivers.element;

import android.support.v7.util.DiffUtil;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.MemberItemBinding;
import com.raldania.commander.module.drivers.model.Driver;
import com.raldania.commander.module.drivers.model.DriverDiffCallBack;
import com.raldania.commander.module.drivers.model.DriverProvider;
import com.raldania.commander.module.drivers.model.DriversProvider;

import java.util.ArrayList;
import java.util.List;

public class MemberAdapter extends BaseAdapter {

        /**
         * The click listeners read this field when tapped, not when bound. A provider passed to
         * setProvider therefore takes effect for later taps on every row, and the default instance
         * keeps taps from failing before one is set.
         */
        private DriversProvider driver = new DriversProvider();

        public void setProvider(DriversProvider provider) {
            this.driver = provider;
        }

        @Override
        public void setData(List chauffeurList) {
            // Copying the list keeps tList independent of the caller's list.
            final List<Driver> newList = new ArrayList<>();
            newList.addAll(chauffeurList);
            DiffUtil.DiffResult changeList = DiffUtil.calculateDiff(new DriverDiffCallBack(tList, newList) {
                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    boolean result = super.areContentsTheSame(oldItemPosition, newItemPosition);
                    for (Driver t : newList) {
                    }
                    return result;
                }
            });
            // tList is swapped before dispatching so the notifications read the new list.
            tList = newList;
            changeList.dispatchUpdatesTo(this);
        }

        /**
         * It is an inner class rather than a static one so its click listener can reach the
         * adapter's provider field.
         */
        class DriverViewHolder extends BaseViewHolder<Driver, MemberItemBinding> {

            public MemberItemBinding binding;

            public DriverViewHolder(MemberItemBinding binding) {
                super(binding);
                this.binding = binding;
            }

            @Override
            public void setData(final Driver model) {
                DriverProvider provider = new DriverProvider();
                provider.setData(model);
                binding.setProvider(provider);
                binding.contactImg.setColor(provider.getColor());
                // Tapping the check adds the driver to the machine's selection or takes him out.
                binding.phoneCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // contains relies on Driver.equals, so a different Driver instance with
                        // the same id counts as already checked and is removed.
                        if (driver.getChecked_chauffeur().contains(model)) {
                            driver.chauffeurRemove(model);
                        } else {
                            driver.chauffeurAdd(model);
                        }
                    }
                });
            }
        }

        @Override
        public DriverViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            MemberItemBinding itemBinding = (MemberItemBinding) inflate(parent, R.layout.member_item);

            return new DriverViewHolder(itemBinding);
        }

    }
