/*
 * The system-notice list. It uses the base notification flow with the NOTICE type code. Its item
 * clicks do nothing.
 */
package com.raldania.commander.module.notification.activity;

import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseModel;
import com.raldania.commander.common.views.MoreRecyclerView;
import com.raldania.commander.module.notification.element.NotificationNoticeAdapter;
import com.raldania.commander.module.notification.model.Notification;

public class NotificationNoticeActivity extends BaseNotificationActivity {


    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, "系统公告");

        // The adapter is assigned before super.initViews, which attaches it to the list.
        adapter = new NotificationNoticeAdapter();
        adapter.setOnItemClick(new BaseAdapter.OnItemClick() {
            @Override
            public void itemClick(BaseModel baseModel, int position) {

            }
        });

        adapter.setOnItemClick(new BaseAdapter.OnItemClick<Notification>() {
            @Override
            public void itemClick(Notification n, int position) {
            }
        });
        super.initViews();


        // Only refresh reloads the notices. getMore is left empty.
        binding.notificationList.addScrollListener(new MoreRecyclerView.getMoreListener() {
            @Override
            public void getMore() {

            }

            @Override
            public void refresh() {
                getNetData(NOTICE);
            }
        });
        // This first load runs after super.initViews has created the API and params objects.
        getNetData(NOTICE);
    }

}
