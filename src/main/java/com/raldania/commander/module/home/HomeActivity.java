/*
 * Main screen with three ViewPager pages, worktable, machine library and user center, switched
 * through a bottom navigation bar. On creation it registers on EventBus, sets up push, builds the
 * pages, starts area selection and time sync, and checks for updates unless the application's
 * showUpdate flag is set. EnviromentMessage events switch to the machine page or close the screen,
 * and an OK result from another screen hands a machine filter to the machine page. Leaving takes
 * two back presses within two seconds.
 */
package com.raldania.commander.module.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MenuItem;

import com.norveto.one.push.OnePush;
import com.norveto.one.push.core.OnOnePushRegisterListener;
import com.raldania.commander.R;
import com.raldania.commander.app.CmdApplication;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.base.EnviromentMessage;
import com.raldania.commander.common.filter.model.MachineFilterModel;
import com.raldania.commander.common.push.RomUtils;
import com.raldania.commander.common.source.resource.AreaSelect;
import com.raldania.commander.common.user.TimeSync;
import com.raldania.commander.databinding.ActivityHomeBinding;
import com.raldania.commander.module.machine.fragment.MachineLibFragment;
import com.raldania.commander.module.update.model.ChannelUpdate;
import com.raldania.commander.module.usercenter.fragment.UsercenterFragment;
import com.raldania.commander.module.worktable.fragment.WorktableFragment;
import com.raldania.library.utils.log.MLog;
import com.raldania.library.utils.prompt.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc：首页
 */

public class HomeActivity extends BaseActivity implements ViewPager.OnPageChangeListener {


    private ActivityHomeBinding binding;
    /**
     * The three page fragments are kept for the activity's life, and the pager adapter returns
     * these same instances, so calls made on them here reach the pages on screen.
     */
    private UsercenterFragment usercenterFragment;
    private MachineLibFragment machineFragment;

    private WorktableFragment worktableFragment;
    private String mContentTag = "";

    /**
     * Time of the last back press that showed the exit prompt. It starts at 0, so the first press
     * always prompts.
     */
    private long exitTime = 0;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_home);
        // Registered here and unregistered in onDestroy, so the subscriber methods below only run
        // while the activity exists.
        EventBus.getDefault().register(this);
        initPush();
        initViews();
        AreaSelect.singleton().start();
        TimeSync.syncTime(act);

        // The check is skipped while the application-wide showUpdate flag is true, and exit() sets
        // that flag back to false.
        if (!CmdApplication.getInstance().showUpdate) {
            ChannelUpdate.getInstance().checkUpdate(act);
        }
    }

    private void initPush() {
        // Push is set up only in the main process or the channel process, and other processes of
        // the app skip it.
        String processName = CmdApplication.getInstance().getCurrentProcessName();
        if ("com.raldania.commander".equals(processName) || "com.raldania.commander:channel".equals(processName)) {
        OnePush.init(CmdApplication.getInstance(), new OnOnePushRegisterListener() {
            // Returns true only when the reported push type matches the device ROM; for example,
            // type 101 returns true on a MIUI device but false on a Huawei device.
            @Override
            public boolean onRegisterPush(int PushType, String PushTolen) {
                MLog.e("mzw", "推送注册结果:" + PushTolen + "|||" + PushType);
                // 102: Huawei, 101: Xiaomi, 103: other ROMs
                return PushType == 102 && RomUtils.isHuaweiRom() ||
                        PushType == 101 && RomUtils.isMiuiRom() ||
                        PushType == 103 && !RomUtils.isMiuiRom() && !RomUtils.isHuaweiRom();
            }
        });
            OnePush.register();
        }
    }

    @Override
    protected void initViews() {
        // The null checks keep the existing fragment instances if initViews runs again, and
        // fragments restored by the fragment manager are reused instead of new ones.
        if (machineFragment == null) {
            Fragment restored = findPage(1);
            machineFragment = restored != null ? (MachineLibFragment) restored : new MachineLibFragment();
        }
        if (worktableFragment == null) {
            Fragment restored = findPage(0);
            worktableFragment = restored != null ? (WorktableFragment) restored : new WorktableFragment();
        }
        if (usercenterFragment == null) {
            Fragment restored = findPage(2);
            usercenterFragment = restored != null ? (UsercenterFragment) restored : new UsercenterFragment();
        }
        MyAdapter myAdapter = new MyAdapter(act.getSupportFragmentManager());
        // A limit of 2 keeps both other pages alive next to the current one, so with three pages
        // none is destroyed while swiping.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setCurrentItem(0);
        binding.viewPager.setAdapter(myAdapter);
        binding.viewPager.addOnPageChangeListener(this);

        binding.homeNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.navigation_table:
                        binding.viewPager.setCurrentItem(0);
                        return true;
                    case R.id.navigation_machine:
                        // Tapping the machine item while already on that page reloads its data
                        // with getNetData(false) instead of switching pages.
                        int currentItem = binding.viewPager.getCurrentItem();
                        if (currentItem != 1) {
                            binding.viewPager.setCurrentItem(1);
                        } else {
                            machineFragment.getNetData(false);
                        }
                        return true;
                    case R.id.navigation_user:
                        binding.viewPager.setCurrentItem(2);
                        return true;
                }
                return false;
            }
        });
    }


    /**
     * Finds a fragment that the FragmentManager re-added after a restore, using the tag
     * FragmentPagerAdapter gives its pages: android:switcher, the pager view id and the position.
     * It returns null when no such page exists, as on a first launch.
     */
    private Fragment findPage(int position) {
        return act.getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + binding.viewPager.getId() + ":" + position);
    }

    /**
     * EventBus delivers each EnviromentMessage on the main thread to all three subscriber methods
     * here, and each one acts only on its own type: 4 here, then 1 and 2 below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSelectStatus(EnviromentMessage msg) {
        // Type 4 opens the machine page, index 1 in MyAdapter's order.
        if (msg.getMsgType() == 4) {
            binding.viewPager.setCurrentItem(1);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                exit();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        // Example: after a prompt at t=10000 ms, a press at 11500 ms is within 2000 ms and closes
        // the screen, while a press at 12500 ms prompts again and starts a new window.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ToastUtil.toastColor(CmdApplication.getInstance(), "再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            CmdApplication.getInstance().showUpdate = false;
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLoginOut(EnviromentMessage message) {
        if (1 == message.getMsgType()) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFinish(EnviromentMessage message) {
        if (2 == message.getMsgType()) {
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        // Unregistering before super stops events from reaching a destroyed activity and drops the
        // bus's reference to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Coming back to the worktable page reloads its data and its notice count, and selecting
        // the other pages does nothing here.
        if (position == 0 && worktableFragment != null) {
            worktableFragment.getNetData();
            worktableFragment.getNoticeCount();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * The page order is 0 worktable, 1 machine, 2 user center. The navigation item handlers and
     * the type-4 event depend on this order. getItem returns the instances held since initViews.
     */
    class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public Fragment getItem(int position) {
            if (1 == position) {
                return machineFragment;
            } else if (0 == position) {
                return worktableFragment;
            } else {
                return usercenterFragment;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The request code is not checked, so any OK result with an intent goes to the machine
        // page. The filter comes from the data extra and is null when that extra is missing.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            MachineFilterModel filterModel = (MachineFilterModel) data.getSerializableExtra("data");
            if (machineFragment != null) {
                machineFragment.setFilterModel(filterModel);
            }
        }
    }
}
