/*
 * Lists the companies a signed-in user can enter and logs in to the one tapped. The User entries
 * come from the intent's serialized list and are copied into tenantLogins, which the adapter
 * displays. A tap saves that entry to Session and calls the tenant-login API; on success the
 * screen posts finish-activity and user-refresh events, then routes home. The tenant_change extra
 * marks a switch from inside the app: it hides the logout button, adds a titled toolbar and shows
 * a success toast.
 */
package com.raldania.commander.module.login.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseModel;
import com.raldania.commander.base.EnviromentMessage;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.message.FreshMessage;
import com.raldania.commander.common.user.Session;
import com.raldania.commander.common.user.User;
import com.raldania.commander.common.utils.CustiomDividerItemDecoration;
import com.raldania.commander.common.utils.DialogHelper;
import com.raldania.commander.common.utils.GeneralTools;
import com.raldania.commander.databinding.ActivitySelectTenantBinding;
import com.raldania.commander.module.login.LoginIndex;
import com.raldania.commander.module.login.LoginRouter;
import com.raldania.commander.module.login.element.SelectTenantAdapter;
import com.raldania.commander.module.login.repo.LoginApiRepo;
import com.raldania.commander.module.login.repo.LoginParamsRepo;
import com.raldania.library.utils.prompt.ToastUtil;
import com.raldania.library.views.dialog.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择企业
 */

public class SelectTenantActivity extends BaseActivity {

    private ActivitySelectTenantBinding binding;
    private SelectTenantAdapter adapter;
    private LoginApiRepo loginApi;
    private LoginParamsRepo loginParams;
    /**
     * The list this screen owns and the adapter shows. It starts empty, so a missing or null extra
     * gives an empty list instead of a null source.
     */
    private List<User> tenantLogins=new ArrayList<>();
    /**
     * False on first login and true when switching companies. It changes the toolbar, the exit
     * button and the success toast.
     */
    private boolean tenantChange = false;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        act = this;
        binding = setContent(R.layout.activity_select_tenant);
        initViews();
    }

    @Override
    protected void initViews() {

        binding.toolBarTenant.exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Logout needs confirmation. On confirm, the dialog is dismissed before logging
                // out and finishing this screen.
                DialogHelper.showWornDialog(act,"确认退出登录吗？",new DialogInterface.PositiveClickListener() {
                    @Override public void onPositiveClick(Dialog dialog) {
                        dialog.dismiss();
                        GeneralTools .loginOut(act);

                        finish();
                    }
                });
            }
        });

        loginApi = LoginIndex.getApiRepo();
        loginParams = LoginIndex.getApiParams();
        Intent intent =getIntent();
        if (intent!=null){
            // The extra is read as a serialized List of User. A null extra leaves tenantLogins
            // empty.
            List<User> logins= (List<User>) intent.getSerializableExtra("tenant_logins");
            tenantChange = intent.getBooleanExtra("tenant_change" ,false);
            if(logins!=null){
                tenantLogins.addAll( logins);
            }
            if (tenantChange){
                binding.toolBarTenant.exitBtn.setVisibility(View.GONE);
                initToolbar(binding.toolBarTenant.toolBar, "选择企业");
            }
        }
        // The adapter receives the same list both at construction and through setData, so both
        // refer to tenantLogins.
        adapter = new SelectTenantAdapter(tenantLogins);

        LinearLayoutManager manager = new LinearLayoutManager(act);
        binding.tenantList.setLayoutManager(manager);
        binding.tenantList.addItemDecoration(new CustiomDividerItemDecoration(68, 0, act));
        binding.tenantList.setAdapter(adapter);
        adapter.setData(tenantLogins);

        adapter.setOnItemClick((BaseAdapter.OnItemClick<User>) (tenantLogin, p) -> {
            tenantLogin(tenantLogin);


        });


    }

    private void tenantLogin(User tenantLogin) {
        //登录后  前端api  需要注意使用到
        Session.getInstance(act).saveUser(tenantLogin);
        // The user is saved to the session before the request is sent, and onError does not remove
        // it, so a failed login leaves it stored.
        loginApi.tenantLogin(loginParams.tenantLoginParams(tenantLogin), new SimpleNetCallback() {

            // onStart does nothing, so no progress dialog is shown during this request.
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(BaseModel baseModel) {

                // Both events are posted before routing home. The toast appears only when
                // switching companies.
                EventBus.getDefault().post(EnviromentMessage.finishActivity());

                EventBus.getDefault().post(FreshMessage.userFresh());
                if(tenantChange){
                    ToastUtil.toastColor(act, "切换企业成功");
                }
                LoginRouter.goHome(act);
            }

            @Override
            public void onError(ApiInfo error) {
                ToastUtil.toastColor(act, error.getMessage());

            }
        });
    }
}
