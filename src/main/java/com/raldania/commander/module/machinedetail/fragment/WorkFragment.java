/*
 * Shows a machine's work screen inside MachineDetailActivity. On first view creation it inflates
 * the layout, registers with EventBus, fills a MachineDetailProvider from the host activity and
 * wires two links that open screens for the host's machine id. The toolbar stays empty until a
 * MachineDetail event arrives on the main thread, and the EventBus registration lasts until
 * onDestroy. The host context must be a MachineDetailActivity, because each handler casts ctx to
 * it.
 */
package com.raldania.commander.module.machinedetail.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseFragment;
import com.raldania.commander.databinding.FragmentWorkBinding;
import com.raldania.commander.module.machine.model.MachineDetail;
import com.raldania.commander.module.machine.model.MachineDetailProvider;
import com.raldania.commander.module.machinedetail.DetailRouter;
import com.raldania.commander.module.machinedetail.activity.MachineDetailActivity;
import com.raldania.commander.module.ranking.RankingRouter;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkFragment extends BaseFragment {
    private FragmentWorkBinding binding;
    private MachineDetailProvider provider = new MachineDetailProvider();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The binding outlives view recreation, so inflation, EventBus registration and initViews
        // run once per fragment instance, and the subscriber is registered only once.
        if (null == binding) {
            binding = inflate(R.layout.fragment_work, container);
            EventBus.getDefault().register(this);
            initViews();

        } else {
            // Reuse the existing view; detach it from its old parent first
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            // A view can have only one parent, so a reused root must leave its old container
            // before it is returned and attached again.
            if (parent != null) {
                parent.removeView(binding.getRoot());
            }
        }

        return binding.getRoot();
    }

    @Override
    public void initViews() {
        // The host activity's data is copied in once, so later changes to the host are not reread
        // here.
        provider.setData(((MachineDetailActivity) ctx).getData());

        binding.tvHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds yesterday's date by adding -1 day to now. For example, on the 1st of
                // March the calendar rolls back to the last day of February. The same instant is
                // passed as both the start and the end of the range, so the record covers a single
                // day.
                Calendar c = Calendar.getInstance();
                Date date = new Date(System.currentTimeMillis());
                c.setTime(date);
                c.add(Calendar.DATE, -1);
                RankingRouter.goWorkRecord(ctx, c.getTime(), c.getTime(), ((MachineDetailActivity) ctx).getMachineId());
            }


        });
        binding.tvAnalysis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DetailRouter.goMachineAnalysis(ctx, ((MachineDetailActivity) ctx).getMachineId());
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDetail(MachineDetail bean) {
        // Null events are ignored. Otherwise the toolbar takes the machine name as its title and
        // the assets code as its subtitle, becomes the activity's action bar, and its back icon
        // finishes the activity.
        if (null != bean) {
            binding.toolBarView.toolBar.setSubtitleTextColor(Color.WHITE);
            binding.toolBarView.toolBar.setSubtitle(bean.getAssetsCode());
            binding.toolBarView.toolBar.setTitleTextColor(Color.WHITE);
            binding.toolBarView.toolBar.setTitle(bean.getMachineName());
            binding.toolBarView.toolBar.setNavigationIcon(R.mipmap.ic_back);
            ctx.setSupportActionBar(binding.toolBarView.toolBar);
            binding.toolBarView.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ctx.finish();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register in onCreateView. It runs in onDestroy rather than onDestroyView
        // because the subscription lives as long as the kept binding, which survives view
        // recreation.
        EventBus.getDefault().unregister(this);
    }
}
