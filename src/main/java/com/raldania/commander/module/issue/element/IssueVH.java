/*
 * Binds one issue row: a fresh IssueSimpleProvider wraps the issue, feeds the layout binding and
 * supplies the status text colour, the status ball background and the machine cover image set here
 * in code.
 */
package com.raldania.commander.module.issue.element;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.common.imageloader.ImageLoader;
import com.raldania.commander.databinding.ItemIssueBinding;
import com.raldania.commander.module.issue.model.IssueSimple;
import com.raldania.commander.module.issue.model.IssueSimpleProvider;

public class IssueVH extends BaseViewHolder<IssueSimple,ItemIssueBinding>{

    public IssueVH(ItemIssueBinding binding) {
        super(binding);
    }

    @Override
    public void setData(IssueSimple t) {
        IssueSimpleProvider issueSimpleProvider = new IssueSimpleProvider();
        issueSimpleProvider.setData(t);
        binding.setProvider(issueSimpleProvider);

        binding.tvStatus.setTextColor(issueSimpleProvider.getStatusTextColor());
        binding.statusBall.setBackgroundResource(issueSimpleProvider.getStatusBallBg());
        // The issue's machine must be non-null, or this chain throws NullPointerException.
        ImageLoader.getInstance().displayAlphaImage(issueSimpleProvider.getData().getMachine().getImageCoverUrl(),binding.imMachine);
    }
}
