/*
 * The base screen for the alarm, notice and remind lists. onCreate binds the layout and calls
 * initViews. Subclasses create their adapter there, then call super.initViews, which creates the
 * API and params objects and attaches the adapter. getNetData(type) then fetches that notification
 * type into the list. On success it also posts a refresh event.
 */
package com.raldania.commander.module.notification.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.message.FreshMessage;
import com.raldania.commander.databinding.ActivityBaseNotificationBinding;
import com.raldania.commander.module.notification.NotificationIndex;
import com.raldania.commander.module.notification.model.NotificationList;
import com.raldania.commander.module.notification.repo.NotificationApiRepo;
import com.raldania.commander.module.notification.repo.NotificationParamsRepo;
import com.raldania.library.utils.prompt.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class BaseNotificationActivity extends BaseActivity {
    /**
     * These are type codes passed to getNotificationParams. Each subclass passes its own code.
     */
    public static final int NOTICE = 1;
    public static final int ALARM = 2;
    public static final int REMIND = 4;
    protected ActivityBaseNotificationBinding binding;
    protected BaseAdapter adapter;
    private NotificationApiRepo notificationApi;
    private NotificationParamsRepo params;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must be set before initViews, because every subclass's initViews reads binding
        // first.
        binding = setContent(R.layout.activity_base_notification);
        initViews();
    }

    /**
     * setAdapter reads the adapter field at this moment, so subclasses must assign adapter before
     * calling super. Otherwise a null adapter is attached.
     */
    @Override
    protected void initViews() {
        notificationApi = NotificationIndex.getApi();
        params = NotificationIndex.getParams();
        LinearLayoutManager manager = new LinearLayoutManager(act);
        binding.notificationList.setLayoutManager(manager);
        binding.notificationList.setAdapter(adapter);
    }

    /**
     * notificationApi and params are set only in initViews, so this must not run before
     * super.initViews.
     */
    protected void getNetData(int type) {
        notificationApi.getNotification(params.getNotificationParams(type), new SimpleNetCallback<NotificationList>() {
            @Override
            public void onStart() {
                binding.notificationList.loadStart();
            }

            @Override
            public void onSuccess(NotificationList list) {
                binding.notificationList.loadFinish(list.getData());
                // After a successful load, a refresh event goes out on the default EventBus, where
                // subscribers such as NotificationCenterActivity listen.
                EventBus.getDefault().post(FreshMessage.notifiFresh());
            }

            @Override
            public void onError(ApiInfo error) {
                ToastUtil.toastColor(act, error.getMessage());
                // Passing null still ends the list's loading state after an error.
                binding.notificationList.loadFinish(null);
            }
        });
    }
}
