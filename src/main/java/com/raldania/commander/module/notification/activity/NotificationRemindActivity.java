/*
 * The reminder list. Tapping a reminder whose source type is "maintenance" opens that upkeep
 * record. Other source types are ignored.
 */
package com.raldania.commander.module.notification.activity;

import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.common.views.MoreRecyclerView;
import com.raldania.commander.module.notification.element.NotificationRemindAdapter;
import com.raldania.commander.module.notification.model.Notification;
import com.raldania.commander.module.upkeep.UpkeepRouter;

public class NotificationRemindActivity extends BaseNotificationActivity {

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, "提醒");
        // The adapter must exist before super.initViews attaches it.
        adapter = new NotificationRemindAdapter();

        adapter.setOnItemClick(new BaseAdapter.OnItemClick<Notification>() {
            @Override
            public void itemClick(Notification notification, int position) {
                // The source type and id both come from the notification's base object. The id is
                // passed to the upkeep detail screen.
                String sourceType = notification.getBase().getSourceType();
                String sourceId = notification.getBase().getSourceId();
                if ("maintenance".equals(sourceType)) {
                    UpkeepRouter.upkeepDetail(act, sourceId);
                }
            }
        });
        super.initViews();

        // Pull-to-refresh reloads the reminders. getMore is empty, so no further pages load.
        binding.notificationList.addScrollListener(new MoreRecyclerView.getMoreListener() {
            @Override
            public void getMore() {

            }

            @Override
            public void refresh() {
                getNetData(REMIND);
            }
        });
        // The initial load runs after super.initViews has set up the API and params objects.
        getNetData(REMIND);
    }

}
