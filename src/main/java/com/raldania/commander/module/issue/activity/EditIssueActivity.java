/*
 * Edits an existing issue passed in as the "issue" extra, reusing the BaseIssueInfoActivity form.
 * onCreate switches the form to edit mode and wires the submit button through initViews, then
 * getNetData loads the issue into the provider and its fields. Submit runs canSubmitContent, sends
 * the update, posts the same refresh message as creation so lists reload, and closes the screen.
 */
package com.raldania.commander.module.issue.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.raldania.commander.base.BaseModel;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.message.FreshMessage;
import com.raldania.commander.module.issue.IssueIndex;
import com.raldania.commander.module.issue.model.Issue;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑问题单界面
 */

public class EditIssueActivity extends BaseIssueInfoActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before initViews so the form shows its edit layout.
        binding.setEdit(true);

        initViews();
        // Reads the issue from the intent rather than the network, and must run after initViews
        // has prepared the form.
        getNetData();
    }

    // 接收数据
    private void getNetData() {
        Issue issue = (Issue) getIntent().getSerializableExtra("issue");
        if (issue != null) {
            // Without an issue extra the provider keeps its existing data, and the fields below
            // show that instead.
            provider.setData(issue);
            binding.setProvider(provider);
        }

        // The machine cannot be changed when editing, so its selector row is hidden.
        binding.machineName.setVisibility(View.GONE);
        binding.issueInfo.issueTitle.setArrowGone();
        binding.issueInfo.issueTitle.setEnabledEdit(true);

        binding.issueInfo.issueDescription.setText(provider.getData().getDescription());
        binding.issueInfo.issueTitle.setContent(provider.getData().getTitle());
        binding.issueInfo.issueTime.setContent(provider.getFindTime());
        binding.issueInfo.issueReporter.setContent(provider.getReporter());
        binding.issueInfo.issueAssignee.setContent(provider.getAssignee());
        binding.issueInfo.issueStatus.setContent(provider.getState());
    }

    @Override
    protected void initViews() {
        super.initViews();
        initToolbar(binding.toolBarView.toolBar, "编辑问题单");

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateIssue();
            }
        });
    }

    // 编辑问题单
    private void updateIssue() {
        if (canSubmitContent()) {
            // The provider's current data, including any edits made in the form, is turned into
            // the update parameters.
            IssueIndex.getApi().updateIssue(IssueIndex.getParams().upadetIssueParams(provider), new SimpleNetCallback() {
                @Override
                public void onStart() {
                    dialog.show();
                }

                @Override
                public void onSuccess(BaseModel baseModel) {
                    dialog.dismiss();
                    // The same refresh message as creation, so issue lists reload after the
                    // change.
                    EventBus.getDefault().post(FreshMessage.issueFresh());
                    finish();
                }

                @Override
                public void onError(ApiInfo error) {
                    dialog.dismiss();
                    showToast(error.getMessage());
                }
            });
        }
    }

}
