/*
 * Binds one Information to a list row. The model goes to the layout's data-binding variable; the
 * icon and the number badge are set in code from getIcon and isFlag.
 */
package com.raldania.commander.module.information.element;

import android.view.View;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.ItemInformationLayoutBinding;
import com.raldania.commander.module.information.model.Information;

public class InformationVH extends BaseViewHolder<Information, ItemInformationLayoutBinding> {

    public InformationVH(ItemInformationLayoutBinding binding) {
        super(binding);
    }

    @Override
    public void setData(Information t) {
        binding.setInformation(t);
        // Icon 0 shows the danger drawable and 1 the remind drawable. Every other value, negatives
        // included, falls through to the notice drawable.
        if(t.getIcon()==0)
        {
            binding.informationIcon.setImageResource(R.drawable.information_danger);
        }else if (t.getIcon()==1){
            binding.informationIcon.setImageResource(R.drawable.information_remind);
        }else {
            binding.informationIcon.setImageResource(R.drawable.information_notice);
        }
        // INVISIBLE rather than GONE keeps the badge's space in the layout, so rows with and
        // without it keep the same alignment.
        if(t.isFlag()){
            binding.informationNumber.setVisibility(View.VISIBLE);
        }else {
            binding.informationNumber.setVisibility(View.INVISIBLE);
        }
    }
}
