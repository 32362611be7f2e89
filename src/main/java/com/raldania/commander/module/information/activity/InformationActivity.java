/*
 * Shows the top-level information list, built from six fixed Information entries, and opens
 * SpecificNewsActivity for the tapped entry. It subscribes to the default EventBus between
 * onCreate and onDestroy and reacts to FreshMessage events by calling getNetData. getNetData has
 * an empty body here, so pull-to-refresh only ends the loading state.
 */
package com.raldania.commander.module.information.activity;

import android.os.Bundle;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseListActivity;
import com.raldania.commander.common.message.FreshMessage;
import com.raldania.commander.common.views.MoreRecyclerView;
import com.raldania.commander.databinding.ActivityInformationBinding;
import com.raldania.commander.module.information.InformationRouter;
import com.raldania.commander.module.information.element.InformationAdapter;
import com.raldania.commander.module.information.model.Information;
import com.raldania.widget.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InformationActivity extends BaseListActivity {
    private ActivityInformationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_information);
        // Registration is paired with the unregister in onDestroy. EventBus finds onEventFresh
        // through its public @Subscribe annotation.
        EventBus.getDefault().register(this);
        initViews();
    }

    @Override
    protected void getNetData(boolean getMore) {
    }

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, getResources().getString(R.string.information));
        List<Information> list = new ArrayList<>();
        // Indices 0–1, 2–3 and 4–5 each produce two rows with the same title. These titles must
        // match the exact strings SpecificNewsActivity compares against, or that screen falls back
        // to its default list.
        for (int i = 0; i < 6; i++) {
            if (i < 2) {
                list.add(new Information("低电压警报", 0,1,1,true));
            } else if (i < 4) {
                list.add(new Information("开盒提醒", 1,1,2,false));
            } else {
                list.add(new Information("系统公告", 2,1,3,true));
            }
        }
        adapter = new InformationAdapter();
        initListView(binding.dataIm);
        adapter.setData(list);
        binding.dataIm.addItemDecoration(new SimpleDividerItemDecoration(false, act));
        binding.dataIm.addScrollListener(new MoreRecyclerView.getMoreListener() {
            @Override
            public void getMore() {

            }

            @Override
            public void refresh() {
                // Passing null ends the refresh state without adding any rows.
                binding.dataIm.loadFinish(null);
            }
        });




        adapter.setOnItemClick(new BaseAdapter.OnItemClick<Information>() {
            @Override
            public void itemClick(Information information, int position) {
                // Hands the whole Information to the detail screen, which builds its toolbar and
                // row list from the title.
                InformationRouter.goSpecific(InformationActivity.this,information);
            }
        });
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, whichever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFresh(FreshMessage msg) {
        // Only message code 10 reacts; every other FreshMessage value is ignored.
        if (msg.getMessage() == 10) {
            getNetData(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the base teardown so no further events reach this instance.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


}
