/*
 * Shows machine real-time status on three pages (idle, working and off), held in a ViewPager with
 * a tab strip and filtered by a selector of work group and machine category. initViews builds the
 * pager and fragments first, then the selector, whose checks go to checkParam; that pushes the
 * filter into all three fragments and reloads only the visible page. Other reloads are deferred:
 * the refresh menu fetches the current page and flags the other two, and onPageSelected fetches a
 * flagged page once it is shown. Pages 0, 1 and 2 map to idle, work and off everywhere here.
 */
package com.raldania.commander.module.worktable.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.common.selector.machineselector.SelectItem;
import com.raldania.commander.common.selector.view.SelectorView;
import com.raldania.commander.databinding.ActivityRealTimeBinding;
import com.raldania.commander.module.worktable.element.TabStripAdapter;
import com.raldania.commander.module.worktable.fragment.MachineIdelFragment;
import com.raldania.commander.module.worktable.fragment.MachineOffFragment;
import com.raldania.commander.module.worktable.fragment.MachineWorkFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 实时状态
 */

public class RealTimeActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    private ActivityRealTimeBinding binding;
    private TabStripAdapter stripAdapter;
    /**
     * Selector entries, passed to selectView in the order added in initViews: group first, then
     * category.
     */
    private List<SelectItem> items = new ArrayList<>();
    /**
     * Created in initFragements, or taken from restored fragments in instantiateItem.
     * checkParam, onPageSelected and the refresh menu call these fields directly, so they must be
     * non-null before any of those run.
     */
    private MachineIdelFragment idelFragment = null;
    private MachineOffFragment offFragment = null;
    private MachineWorkFragment workFragment = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_real_time);
        initViews();
    }

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, getString(R.string.real_time_title));
        // Fragments and pager are set up before the selector, so the three fields are non-null
        // before any itemCheck can reach checkParam.
        initFragements();
        SelectItem groupItem = new SelectItem(
                "机械班组");
        // 类型 0：班组，1：机械类型
        groupItem.setType(0);
        items.add(groupItem);
        SelectItem category = new SelectItem("机械类型");
        category.setType(1);
        items.add(category);
        binding.selectView.setData(items);
        binding.selectView.setOnItemCheckListner(
                new SelectorView.OnItemCheckListener() {
                    @Override
                    public void itemCheck(SelectItem item) {
                        checkParam(item);
                    }
                });
        binding.machineFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.selectView.show();
            }
        });
    }

    /**
     * Type 0 sets the group filter and type 1 sets the category filter on all three fragments,
     * leaving the other filter as it was; any other type clears both to -1. Example: picking group
     * id 7 while page 1 is shown calls setWorkGroup(7) on every fragment, then getNetData only on
     * workFragment.
     */
    private void checkParam(SelectItem item) {
        int i = binding.viewPager.getCurrentItem();
        int id = (int) item.getId();
        if (item.getType() == 0) {
            idelFragment.setWorkGroup(id);
            offFragment.setWorkGroup(id);
            workFragment.setWorkGroup(id);
        } else if (item.getType() == 1) {
            idelFragment.setCategroy(id);
            offFragment.setCategroy(id);
            workFragment.setCategroy(id);
        } else {
            idelFragment.setWorkGroup(-1);
            offFragment.setWorkGroup(-1);
            workFragment.setWorkGroup(-1);
            idelFragment.setCategroy(-1);
            offFragment.setCategroy(-1);
            workFragment.setCategroy(-1);
        }
        if (i == 0) {
            idelFragment.getNetData();
        } else if (i == 1) {
            workFragment.getNetData();
        } else {
            offFragment.getNetData();
        }
    }

    private void initFragements() {
        // Each fragment is created only if its field is still null, so a repeat call keeps the
        // existing instances.
        if (idelFragment == null)
            idelFragment = new MachineIdelFragment();
        if (offFragment == null)
            offFragment = new MachineOffFragment();
        if (workFragment == null)
            workFragment = new MachineWorkFragment();
        MyAdapter adapter = new MyAdapter(getSupportFragmentManager());
        // A limit of 2 with three pages keeps every page's fragment attached whichever page is
        // current, so hidden pages are not torn down.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(0);
        initTabStrip();
    }

    private void initTabStrip() {
        // The strip adapter and the strip are both tied to the same viewPager; this activity, as
        // OnPageChangeListener, is handed to the strip, and nothing else in this class registers
        // it with the pager.
        stripAdapter = new TabStripAdapter(act, binding.viewPager,
                binding.tabStrip);
        binding.tabStrip.setViewPager(binding.viewPager, this);
        binding.tabStrip.setAdapter(stripAdapter);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Fetches the newly shown page only when its fragment reports isNeedFresh, which the
        // refresh menu sets on the pages it did not reload. Positions outside 0 to 2 do nothing.
        switch (position) {
            case 0:
                if (idelFragment.isNeedFresh())
                    idelFragment.getNetData();
                break;
            case 1:
                if (workFragment.isNeedFresh())
                    workFragment.getNetData();
                break;
            case 2:
                if (offFragment.isNeedFresh())
                    offFragment.getNetData();
                break;
        }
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
            // The page count is fixed at three; getItem, instantiateItem and the activity's page
            // checks all assume positions 0 to 2.
            return 3;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the held instances; instantiateItem keeps the fields on the pager's
            // fragments.
            return position == 0 ? idelFragment : (position == 1 ? workFragment : offFragment);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After recreation the pager may hand back restored fragments; keep the fields on them.
            Fragment f = (Fragment) super.instantiateItem(container, position);
            // Any position other than 0 and 1 is treated as the off page, matching getItem.
            if (position == 0) {
                idelFragment = (MachineIdelFragment) f;
            } else if (position == 1) {
                workFragment = (MachineWorkFragment) f;
            } else {
                offFragment = (MachineOffFragment) f;
            }
            return f;
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu comes from R.menu.real_time; only R.id.action_fresh is handled below.
        getMenuInflater().inflate(R.menu.real_time, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Example: refresh on page 2 fetches offFragment now and flags idle and work, which
        // onPageSelected then fetches when the user switches to them.
        int i = binding.viewPager.getCurrentItem();
        switch (item.getItemId()) {
            case R.id.action_fresh:
                if (i == 0) {
                    idelFragment.getNetData();
                    workFragment.setNeedFresh();
                    offFragment.setNeedFresh();
                } else if (i == 1) {
                    workFragment.getNetData();
                    idelFragment.setNeedFresh();
                    offFragment.setNeedFresh();
                } else {
                    offFragment.getNetData();
                    idelFragment.setNeedFresh();
                    workFragment.setNeedFresh();
                }
                break;
        }
        // Every item, including refresh, still goes to the base handler, and its result is
        // returned.
        return super.onOptionsItemSelected(item);
    }

}
