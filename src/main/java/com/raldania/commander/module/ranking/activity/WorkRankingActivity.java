/*
 * Shows work rankings on three swipeable pages, today, this week and this month, held in a
 * ViewPager. initViews builds one fragment per page, giving the two period fragments their data
 * type strings, then hands them to an inner FragmentPagerAdapter and wires three radio buttons
 * above the pager. Each button click recolors the buttons so only the pressed one is blue and
 * moves the pager to its page. The date and network hooks of the base class are left empty, so the
 * activity itself makes no request.
 */
package com.raldania.commander.module.ranking.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.raldania.commander.R;
import com.raldania.commander.databinding.ActivityWorkRankingBinding;
import com.raldania.commander.module.ranking.fragment.WorkRecordOtherFragment;
import com.raldania.commander.module.ranking.fragment.WorkRecordTodayFragment;

import java.util.Date;

public class WorkRankingActivity extends BaseRankingActivity implements ViewPager.OnPageChangeListener {
    private ActivityWorkRankingBinding binding;
    /**
     * One fragment per pager page, created in initViews and then served by the adapter.
     */
    private WorkRecordTodayFragment todayFragment;
    private WorkRecordOtherFragment weekFragment, monthFragment;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_work_ranking);
        initViews();
    }

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, getString(R.string.work_ranking_title));
        // Each fragment is built only once per instance, so a repeated initViews call reuses it
        // along with its data type.
        if (todayFragment == null) {
            todayFragment = new WorkRecordTodayFragment();
        }
        if (weekFragment == null) {
            weekFragment = new WorkRecordOtherFragment();
            weekFragment.setDataType("this_week");
        }
        if (monthFragment == null) {
            monthFragment = new WorkRecordOtherFragment();
            monthFragment.setDataType("this_month");
        }
        MyAdapter myAdapter = new MyAdapter(act.getSupportFragmentManager());
        // With three pages, a limit of 2 keeps both neighbours of any page alive, so all three
        // fragments stay created while swiping.
        binding.vpRanking.setOffscreenPageLimit(2);
        binding.vpRanking.setCurrentItem(0);
        binding.vpRanking.setAdapter(myAdapter);
        binding.vpRanking.addOnPageChangeListener(this);

        // Page 0 is shown first, so the today button starts checked and blue to match it.
        binding.rbToday.setChecked(true);
        binding.rbToday.setTextColor(getResources().getColor(R.color.add_blue));

        // Clicks move the pager, and each listener sets all three colors so exactly one button
        // ends up blue.
        binding.rbToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rbToday.setTextColor(getResources().getColor(R.color.add_blue));
                binding.rbMonth.setTextColor(getResources().getColor(R.color.dark_gray));
                binding.rbWeek.setTextColor(getResources().getColor(R.color.dark_gray));
                binding.vpRanking.setCurrentItem(0);
            }
        });

        binding.rbWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rbWeek.setTextColor(getResources().getColor(R.color.add_blue));
                binding.rbToday.setTextColor(getResources().getColor(R.color.dark_gray));
                binding.rbMonth.setTextColor(getResources().getColor(R.color.dark_gray));
                binding.vpRanking.setCurrentItem(1);
            }
        });

        binding.rbMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rbWeek.setTextColor(getResources().getColor(R.color.dark_gray));
                binding.rbToday.setTextColor(getResources().getColor(R.color.dark_gray));
                binding.rbMonth.setTextColor(getResources().getColor(R.color.add_blue));
                binding.vpRanking.setCurrentItem(2);
            }
        });
    }

    @Override
    protected void getNetData(boolean getMore) {

    }

    @Override
    protected void startTime(Date date) {

    }

    @Override
    protected void endTime(Date date) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Empty, so a swipe changes the page without running any of the recoloring done in the click
     * listeners.
     */
    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Serves the prebuilt fragments by position instead of creating new ones in getItem.
     */
    class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public int getCount() {
            // Must match the three fragments and the three buttons that select positions 0, 1 and
            // 2.
            return 3;
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 gives the today fragment and 1 the week fragment; every other position
            // falls through to the month fragment.
            return position == 0 ? todayFragment : position == 1 ? weekFragment : monthFragment;
        }
    }
}
