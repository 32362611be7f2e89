/*
 * Shows one notice. It reads a SpecificNewsInfo from the launching Intent, puts its content in the
 * title, and puts the same content repeated twenty times in the body.
 */
package com.raldania.commander.module.information.activity;

import android.os.Bundle;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.databinding.ActivityNoticeDetailsBinding;
import com.raldania.commander.module.information.InformationRouter;
import com.raldania.commander.module.information.model.SpecificNewsInfo;

public class NoticeDetailsActivity extends BaseActivity{
    private ActivityNoticeDetailsBinding binding;
    private SpecificNewsInfo mSpecificNewsInfo;
    /**
     * Starts empty and is only appended to. initViews runs once from onCreate, so the body holds
     * exactly twenty copies.
     */
    private String content ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=setContent(R.layout.activity_notice_details);
        // The Intent must carry extras with a SpecificNewsInfo under SPECIFIC_DETAILS. Missing
        // extras give a NullPointerException, and a different type fails the cast.
        mSpecificNewsInfo=(SpecificNewsInfo)getIntent().getExtras().getSerializable(InformationRouter.SPECIFIC_DETAILS);
        initViews();
    }

    @Override
    protected void initViews() {
        initToolbar(binding.noticeToolBarView.toolBar,getResources().getString(R.string.information_notice_details));
        binding.noticeTitle.setText(mSpecificNewsInfo.getContent());
        // Appends the content twenty times; for example, 10 characters of content give a
        // 200-character body.
        for(int i=0; i<20 ; i++){
            content = content+mSpecificNewsInfo.getContent();
        }
        binding.noticeContent.setText(content);
    }
}
