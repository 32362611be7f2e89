/*
 * Detail page for one machine log. It first shows the LogProvider passed in the intent, including
 * the author's avatar, then fetches the full record from the server and rebinds. Users who are not
 * normal get an edit button that reopens the log in CreateLogActivity in edit mode. A refresh
 * message from the EventBus, such as the one posted after a save, triggers another fetch. The
 * activity registers on the EventBus in onCreate and unregisters in onDestroy.
 */
package com.raldania.commander.module.machinelog.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.imageloader.ImageLoader;
import com.raldania.commander.common.message.FreshMessage;
import com.raldania.commander.common.user.Session;
import com.raldania.commander.common.utils.DisplayUtils;
import com.raldania.commander.databinding.ActivityLogDetailBinding;
import com.raldania.commander.module.machinelog.LogIndex;
import com.raldania.commander.module.machinelog.LogRoute;
import com.raldania.commander.module.machinelog.model.LogProvider;
import com.raldania.commander.module.machinelog.model.MachineLog;
import com.raldania.library.utils.prompt.ToastUtil;
import com.raldania.library.views.dialog.load.SpotsDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LogDetailActivity extends BaseActivity {
    private ActivityLogDetailBinding binding;
    private LogProvider log = new LogProvider();
    private AlertDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_log_detail);
        // Registered before initViews, so refresh messages reach this page for its whole lifetime
        // until onDestroy.
        EventBus.getDefault().register(this);
        initViews();
    }

    @Override
    protected void initViews() {
        binding.toolBarView.toolBar.setNavigationIcon(R.mipmap.ic_back);
        binding.toolBarView.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Normal users only read the log; the edit button is hidden for them.
        if (Session.getInstance(act).isNormal()){
            binding.toolBarView.editBtn.setVisibility(View.GONE);
        } else {
            binding.toolBarView.editBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing the create flag makes the form use its edit title and messages; the
                    // form gets a serialized copy, so this page sees changes only through the
                    // refresh message.
                    log.setCreate(false);
                    LogRoute.createLog(act, log);
                }
            });
        }

        // Must exist before getNetData runs, because the request's onStart shows it.
        dialog = new SpotsDialog(act, "请稍候...");

        Intent intent = getIntent();
        if (intent != null){
            // The literal key matches LogRoute.LOG_DETAIL.
            log = (LogProvider) intent.getSerializableExtra("log_detail");
            binding.setLog(log);
            // The avatar is drawn with a 36 dp corner radius, converted to pixels.
            ImageLoader.getInstance().displayRadiusImage(log.getData().getUser().getAvatar(),
                    binding.logImage, DisplayUtils.dip2px(act, 36));
        }
        getNetData();
    }

    private void getNetData(){
        // The request parameters are built from the current provider.
        LogIndex.getApi().logDetail(LogIndex.getParams().logDetailParams(log), new SimpleNetCallback<MachineLog>() {
            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onSuccess(MachineLog l) {
                dialog.dismiss();
                // Only the provider's data is replaced, so fields set on the provider itself are
                // kept.
                log.setData(l);
                binding.setLog(log);
            }

            @Override
            public void onError(ApiInfo error) {
                dialog.dismiss();
                ToastUtil.toastColor(act, error.getMessage());
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFresh(FreshMessage msg){
        // Only message code 1 triggers a reload.
        if (msg.getMessage() == 1){
            getNetData();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
