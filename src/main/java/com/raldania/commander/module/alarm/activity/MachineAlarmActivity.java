/*
 * Shows a machine's alarms on two swipeable pages, unchecked first and checked second, with a tab
 * strip tied to the pager. The machine id from the launching Intent goes to both fragments. Setup
 * first looks among the fragments the fragment manager already holds and reuses any of either
 * type. It creates only the ones it does not find, so a recreated activity works with the
 * fragments the manager restores. The page listener callbacks do nothing.
 */
package com.raldania.commander.module.alarm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import java.util.List;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.databinding.ActivityMachineAlarmBinding;
import com.raldania.commander.module.alarm.AlarmRoute;
import com.raldania.commander.module.alarm.element.AlarmStripAdapter;
import com.raldania.commander.module.alarm.fragment.AlarmCheckedFragment;
import com.raldania.commander.module.alarm.fragment.AlarmUncheckFragment;

/**
 * @Description: 设备报警信息 界面
 */
public class MachineAlarmActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    private ActivityMachineAlarmBinding binding;
    private AlarmStripAdapter stripAdapter;

    private AlarmCheckedFragment checkedFragment;
    private AlarmUncheckFragment uncheckFragment;

    private String machineId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_machine_alarm);

        initViews();
    }

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, "报警管理");
        Intent intent = getIntent();
        if (intent != null) {
            // If the extra is missing this becomes null and is passed on to both fragments as is.
            machineId = intent.getStringExtra(AlarmRoute.MACHINE_ID);
        }
        /**
         * fragment存放引用
         */
        List<Fragment> restored = getSupportFragmentManager().getFragments();
        // Reuse matters because FragmentPagerAdapter does not call getItem for a page whose
        // fragment the manager already holds. New instances here would never be shown and would
        // not receive the machine id.
        if (restored != null) {
            for (Fragment fragment : restored) {
                if (fragment instanceof AlarmCheckedFragment) {
                    checkedFragment = (AlarmCheckedFragment) fragment;
                } else if (fragment instanceof AlarmUncheckFragment) {
                    uncheckFragment = (AlarmUncheckFragment) fragment;
                }
            }
        }
        if (checkedFragment == null) {
            checkedFragment = new AlarmCheckedFragment();
        }
        // The id is set on reused fragments too, so each one gets the current Intent's value.
        checkedFragment.setMachineId(machineId);
        if (uncheckFragment == null) {
            uncheckFragment = new AlarmUncheckFragment();
        }
        uncheckFragment.setMachineId(machineId);
        MyAdapter adapter = new MyAdapter(getSupportFragmentManager());
        // With only two pages, a limit of 2 keeps both alive, so neither fragment is torn down
        // while switching tabs.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(0);
        initTabStrip();
    }


    private void initTabStrip() {
        //选项卡
        stripAdapter = new AlarmStripAdapter(act, binding.viewPager, binding.tabStrip);
        // This activity is passed as the page listener, though its callbacks are empty.
        binding.tabStrip.setViewPager(binding.viewPager, this);
        binding.tabStrip.setAdapter(stripAdapter);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is the unchecked list and any other position is the checked list; with a
            // count of 2, only 0 and 1 occur.
            return position == 0 ? uncheckFragment : checkedFragment;
        }
    }
}
