/*
 * The alarm notification list. Tapping an item opens the fence-alarm screen for that
 * notification's machine and source.
 */
package com.raldania.commander.module.notification.activity;

import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.common.views.MoreRecyclerView;
import com.raldania.commander.module.alarm.AlarmRoute;
import com.raldania.commander.module.notification.element.NotificationRemindAdapter;
import com.raldania.commander.module.notification.model.Notification;

public class NotificationAlarmActivity extends BaseNotificationActivity {


    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, "报警");

        adapter = new NotificationRemindAdapter();
        // The listener is set before super.initViews attaches the adapter.
        adapter.setOnItemClick(new BaseAdapter.OnItemClick<Notification>() {
            @Override
            public void itemClick(Notification notification, int position) {
                // The machine id comes from the notification, and the source id comes from its
                // base.
                AlarmRoute.goFenceAlarm(act, notification.getMachineId(), notification.getBase().getSourceId());
            }
        });

        super.initViews();

        // getMore is empty, so the list reloads only through refresh. No further pages are
        // fetched.
        binding.notificationList.addScrollListener(new MoreRecyclerView.getMoreListener() {
            @Override
            public void getMore() {

            }

            @Override
            public void refresh() {
                getNetData(ALARM);
            }
        });
        // This runs after super.initViews, so the API and params objects exist.
        getNetData(ALARM);
    }

}
