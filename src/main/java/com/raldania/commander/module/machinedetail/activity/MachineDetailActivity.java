/*
 * Hosts four machine tabs in a view pager driven by a bottom navigation bar, and loads the
 * machine's detail once for all of them. The loaded detail is kept in a field and also posted on
 * the default EventBus, so any subscriber to MachineDetail gets it. Two FreshMessage codes trigger
 * a reload, which posts the detail again. The machine id comes from the intent and is exposed for
 * other code through a getter.
 */
package com.raldania.commander.module.machinedetail.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.MenuItem;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.message.FreshMessage;
import com.raldania.commander.databinding.ActivityMachineDetailBinding;
import com.raldania.commander.module.machine.model.DataRealTime;
import com.raldania.commander.module.machine.model.MachineDetail;
import com.raldania.commander.module.machinedetail.DetailIndex;
import com.raldania.commander.module.machinedetail.fragment.LocationFragment;
import com.raldania.commander.module.machinedetail.fragment.ManageFragment;
import com.raldania.commander.module.machinedetail.fragment.OverviewFragment;
import com.raldania.commander.module.machinedetail.fragment.WorkFragment;
import com.raldania.library.utils.prompt.ToastUtil;
import com.raldania.library.views.dialog.load.SpotsDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MachineDetailActivity extends BaseActivity {
    private ActivityMachineDetailBinding binding;
    private OverviewFragment overviewFragment;
    private LocationFragment locationFragment;
    private WorkFragment workFragment;
    private ManageFragment manageFragment;
    /**
     * Starts as an empty object so getData returns non-null before the first load finishes.
     */
    private MachineDetail machineDetail = new MachineDetail();
    private DataRealTime dataDetail = new DataRealTime();
    private AlertDialog dialog;
    private String machineId;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_machine_detail);
        // Registers for FreshMessage events before the first load. The matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
        initViews();

    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            machineId = intent.getStringExtra("machine_id");
        }
        dialog = new SpotsDialog(act, "请稍后...");
        // Each fragment is created only if missing, and the same instances are handed to the pager
        // adapter.
        if (overviewFragment == null) {
            overviewFragment = new OverviewFragment();
        }
        if (locationFragment == null) {
            locationFragment = new LocationFragment();
        }
        if (workFragment == null) {
            workFragment = new WorkFragment();
        }
        if (manageFragment == null) {
            manageFragment = new ManageFragment();
        }
        MyAdapter adapter = new MyAdapter(getSupportFragmentManager());
        // A limit of 3 next to the current page keeps all four pages in memory, so switching tabs
        // does not rebuild them.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setCurrentItem(0);
        binding.viewPager.setAdapter(adapter);

        binding.detailNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                boolean flag = false;
                // Each navigation item maps to a fixed pager index that must match the order in
                // MyAdapter.getItem. Returning false for an unknown id leaves that item
                // unselected.
                switch (item.getItemId()) {
                    case R.id.navigation_overview:
                        binding.viewPager.setCurrentItem(0);
                        flag = true;
                        break;
                    case R.id.navigation_location:
                        binding.viewPager.setCurrentItem(1);
                        flag = true;
                        break;
                    case R.id.navigation_work:
                        binding.viewPager.setCurrentItem(2);
                        flag = true;
                        break;
                    case R.id.navigation_manage:
                        binding.viewPager.setCurrentItem(3);
                        flag = true;
                        break;

                }
                return flag;
            }
        });
        getDetailData();
    }


    /**
     * Returns the id read in initViews, which is null if the intent had no "machine_id" extra.
     */
    public String getMachineId() {
        return machineId;
    }

    private void getDetailData() {
        DetailIndex.getApi().getMachineDetail(DetailIndex.getParams().detailParams(machineId), new SimpleNetCallback<MachineDetail>() {
            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onSuccess(MachineDetail data) {
                dialog.dismiss();
                machineDetail = data;
                // The detail is stored first and then posted, so a subscriber calling getData
                // during delivery sees the new value.
                EventBus.getDefault().post(machineDetail);
            }

            @Override
            public void onError(ApiInfo info) {
                dialog.dismiss();
                // On error the field keeps its previous detail and nothing is posted.
                ToastUtil.toastColor(act, info.getMessage());
            }
        });
    }

    public MachineDetail getData() {
        return machineDetail;
    }

    //刷新当前页
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFresh(FreshMessage freshMessage) {
        // Codes 8 and 9 each start the same reload, and messages with any other code are ignored
        // by both handlers.
        if (freshMessage.getMessage() == 8) {
            getDetailData();
        }
    }

    //刷新当前页
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFreshManage(FreshMessage freshMessage) {
        if (9 == freshMessage.getMessage()) {
            getDetailData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Four pages, matching the four navigation items.
            return 4;
        }

        @Override
        public Fragment getItem(int index) {
            // Indices 0 to 2 map to overview, location and work, and any other index falls through
            // to manage.
            if (index == 1) {
                return locationFragment;
            } else if (index == 0) {
                return overviewFragment;
            } else if (index == 2) {
                return workFragment;
            }
            return manageFragment;
        }
    }
}
