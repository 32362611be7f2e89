/*
 * Binds one row of the machine issue list. It shows or hides the select mark from a flag the
 * adapter sets before each bind. It then wraps the issue in a fresh IssueSimpleProvider for the
 * layout binding and for the status colour and ball set here.
 */
package com.raldania.commander.module.issue.element;

import android.view.View;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.ItemMachineIssueBinding;
import com.raldania.commander.module.issue.model.IssueSimple;
import com.raldania.commander.module.issue.model.IssueSimpleProvider;

public class MachineIssueVH extends BaseViewHolder<IssueSimple,ItemMachineIssueBinding>{
    /**
     * Read only in setData, so a change shows up at the next bind.
     */
    private boolean isSelect = false;
    public MachineIssueVH(ItemMachineIssueBinding binding) {
        super(binding);
    }

    @Override
    public void setData(IssueSimple t) {
        if (isSelect){
            binding.ivSelect.setVisibility(View.VISIBLE);
        }else {
            binding.ivSelect.setVisibility(View.GONE);
        }
        IssueSimpleProvider machineSimpleProvider = new IssueSimpleProvider();
        machineSimpleProvider.setData(t);
        binding.setProvider(machineSimpleProvider);

        //设置状态文字颜色
        binding.tvStatus.setTextColor(machineSimpleProvider.getStatusTextColor());
        //设置背景球
        binding.statusBall.setBackgroundResource(machineSimpleProvider.getStatusBallBg());
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
