/*
 * The message-center screen. It lists notification categories and routes a tap to the matching
 * category screen by type. It loads data on creation and on pull-to-refresh. It also reloads when
 * EventBus delivers a FreshMessage with code 6. The subscription lasts from onCreate to onDestroy.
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
import com.raldania.commander.common.views.EmptyView;
import com.raldania.commander.common.views.MoreRecyclerView;
import com.raldania.commander.databinding.ActivityMessageCenterBinding;
import com.raldania.commander.module.notification.NotificationIndex;
import com.raldania.commander.module.notification.NotificationRoute;
import com.raldania.commander.module.notification.element.NotificationCenterAdapter;
import com.raldania.commander.module.notification.model.CenterList;
import com.raldania.commander.module.notification.model.NotificationSimple;
import com.raldania.library.utils.prompt.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotificationCenterActivity extends BaseActivity {
    private ActivityMessageCenterBinding binding;
    private NotificationCenterAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_message_center);
        // Registration happens before initViews, so a refresh posted during setup is not missed.
        EventBus.getDefault().register(this);
        initViews();
    }

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, "消息");
        adapter = new NotificationCenterAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(act);
        binding.centerList.setLayoutManager(manager);
        binding.centerList.setAdapter(adapter);

        // The empty view supplies the image and text the list shows when a load returns no items.
        EmptyView emptyView = new EmptyView(act);
        emptyView.setEmptyImage(R.mipmap.ic_no_note);
        emptyView.setEmptyText("暂无消息");
        binding.centerList.addEmptyView(emptyView);

        // getMore does nothing, so the list is loaded only as a single page.
        binding.centerList.addScrollListener(new MoreRecyclerView.getMoreListener() {
            @Override
            public void getMore() {

            }

            @Override
            public void refresh() {
                getNetData();
            }
        });
        // Item types "notice", "alarm" and "remind" each open their own screen. Any other type
        // does nothing.
        adapter.setOnItemClick(new BaseAdapter.OnItemClick<NotificationSimple>() {
            @Override
            public void itemClick(NotificationSimple n, int position) {
                if ("notice".equals(n.getType())) {
                    NotificationRoute.goNotice(act);
                } else if ("alarm".equals(n.getType())) {
                    NotificationRoute.goAlarm(act);
                } else if ("remind".equals(n.getType())) {
                    NotificationRoute.goRemind(act);
                }
            }
        });
        getNetData();
    }

    /**
     * A new API instance and params instance are fetched from NotificationIndex on each load.
     */
    private void getNetData() {
        NotificationIndex.getApi().getCenter(NotificationIndex.getParams().getCenterParams(), new SimpleNetCallback<CenterList>() {
            @Override
            public void onStart() {
                binding.centerList.loadStart();
            }

            @Override
            public void onSuccess(CenterList list) {
                binding.centerList.loadFinish(list.getData());
            }

            @Override
            public void onError(ApiInfo error) {
                ToastUtil.toastColor(act, error.getMessage());
                // The list is finished with null so its loading state ends even when the request
                // fails.
                binding.centerList.loadFinish(null);
            }
        });
    }


    /**
     * This runs on the main thread because the reload touches views. Only message code 6 triggers
     * a reload, and other FreshMessage codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFresh(FreshMessage msg) {
        if (6 == msg.getMessage()) {
            getNetData();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
