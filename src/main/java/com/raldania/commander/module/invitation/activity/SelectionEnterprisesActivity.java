/*
 * Lets the user pick an enterprise from a list fetched through InvitationIndex, or tap a prompt to
 * create a new one. initViews sets the toolbar, colours part of the prompt, installs
 * SelectEnterpriseAdapter and makes the prompt open the new-enterprise screen. getNetData sends
 * the invitation-list request only for a first load and ignores load-more. The callback then
 * either fills the list or, when the result is empty, swaps the list for the prompt.
 */
package com.raldania.commander.module.invitation.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseListActivity;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.databinding.ActivitySelectionEnterprisesBinding;
import com.raldania.commander.module.invitation.InvitationRouter;
import com.raldania.commander.module.invitation.element.SelectEnterpriseAdapter;
import com.raldania.commander.module.invitation.model.InvitationList;
import com.raldania.commander.module.invitation.model.InvitationProvider;
import com.raldania.commander.module.invitation.repo.InvitationIndex;

/**
 *
 * 选择企业界面
 *
 */
public class SelectionEnterprisesActivity extends BaseListActivity {

    private ActivitySelectionEnterprisesBinding binding;
    /**
     * Passed to the params builder to form the invitation-list request.
     */
    private InvitationProvider provider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_selection_enterprises);
        initViews();
    }

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, getResources().getString(R.string.select_enterprise));
        //字符串拼接
        SpannableStringBuilder span = new SpannableStringBuilder(getResources().getString(R.string.select_enterprise_prompt));
        // 设置指定位置的文字颜色
        span.setSpan(new ForegroundColorSpan(Color.BLUE), 17, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The span colours characters 17 to 23, because the end index 24 is exclusive; the prompt
        // string must have at least 24 characters or setSpan throws.
        binding.selectEnterprisePrompt.setText(span);
        //设置列表
        adapter = new SelectEnterpriseAdapter();
        // The adapter is assigned before initListView is called on dataSect.
        initListView(binding.dataSect);
        //跳转到新建企业
        binding.selectEnterprisePrompt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the new-tenant screen and leaves this one on the back stack.
                InvitationRouter.goNewEnterprise(SelectionEnterprisesActivity.this);
            }
        });
    }

    @Override
    protected void getNetData(boolean getMore) {
        // Only first-page requests go out; a load-more call returns without doing anything.
        if (!getMore){
            InvitationIndex.getApi().getInvitationList(InvitationIndex.getParams().getInvitationList(provider), new SimpleNetCallback<InvitationList>() {
                @Override
                public void onStart() {
                    // Puts dataSect into its loading state before the response arrives.
                    binding.dataSect.loadStart();
                }

                @Override
                public void onSuccess(InvitationList invitationList) {
                    // An empty result hides the list and shows the prompt, so the user can tap
                    // it to create a new enterprise.
                    if (invitationList.getData().size() == 0) {
                        // loadFinish still runs on the empty result so the list leaves its loading
                        // state before it is hidden.
                        binding.dataSect.loadFinish(invitationList.getData());
                        binding.dataSect.setVisibility(View.GONE);
                        binding.selectEnterprisePrompt.setVisibility(View.VISIBLE);
                    } else {
                        // On a non-empty result the prompt is hidden and the list shown, then it
                        // gets the rows.
                        binding.selectEnterprisePrompt.setVisibility(View.GONE);
                        binding.dataSect.setVisibility(View.VISIBLE);
                        binding.dataSect.loadFinish(invitationList.getData());
                    }
                }

                @Override
                public void onError(ApiInfo error) {
                    // On failure, loadFinish gets null instead of rows and the error's message is
                    // shown in a toast.
                    binding.dataSect.loadFinish(null);
                    showToast(error.getMessage());
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Only passes destruction on to the base class.
        super.onDestroy();
    }
}
