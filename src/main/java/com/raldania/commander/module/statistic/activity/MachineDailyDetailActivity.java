/*
 * Shows one machine's daily report day by day in a pager with an effectively endless page count.
 * Page Integer.MAX_VALUE / 2 is the starting day, and any other page is that day shifted by its
 * distance from the middle. Swipes and the previous/next buttons both move the pager.
 * onPageSelected keeps currentDate and currentPosition in step and undoes any move past the window
 * from 30 days ago to 2 days ago. setButtonState greys out and disables a button at that edge.
 * Each page builds its own fragment whose filter holds the machine id and that page's day.
 */
package com.raldania.commander.module.statistic.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.common.filter.model.MachineFilterModel;
import com.raldania.commander.common.utils.DateUtils;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.databinding.ActivityMachineDailyDetailBinding;
import com.raldania.commander.module.statistic.fragment.MachineDailyFragment;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class MachineDailyDetailActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    private ActivityMachineDailyDetailBinding binding;
    /**
     * Earliest reachable instant, set in initViews to 30 days before now.
     */
    private Date startDate;
    /**
     * Latest reachable instant, set in initViews to 2 days before now.
     */
    private Date endDate;
    /**
     * The day on screen. It stays at now unless the intent supplies a daily_date that parses.
     */
    private Date currentDate = new Date();
    /**
     * The day of the middle page, fixed once in initViews. Every page's day is computed from it.
     */
    private Date baseDate;
    private MyAdapter myAdapter;
    private MachineFilterModel filterModel = new MachineFilterModel<>();
    /**
     * Starts at the middle position so there is room to swipe both ways. dateAt maps this position
     * back to baseDate itself.
     */
    private int currentPosition = Integer.MAX_VALUE / 2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_machine_daily_detail);
        initViews();
    }

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, "日报详情");
        Intent intent = getIntent();
        String date = intent.getStringExtra("daily_date");
        if (!TUtils.isEmpty(date)) {
            try {
                // On a parse failure the stack trace is printed and currentDate keeps its value of
                // now.
                currentDate = DateUtils.string2Date(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        String machine_id = intent.getStringExtra("machine_id");
        filterModel.setMachineId(machine_id);
        // The bar is hidden only when the extra is explicitly false, because a missing extra
        // defaults to true.
        boolean showSwitch = intent.getBooleanExtra("daily_swich", true);
        if (!showSwitch) {
            binding.rlBottom.setVisibility(View.GONE);
        }
        startDate = new Date();
        // The L suffix matters here: 30 * 24 * 60 * 60 * 1000 is 2,592,000,000, which is above
        // int's maximum of 2,147,483,647. Two days, 172,800,000 ms, fits in an int.
        startDate.setTime(System.currentTimeMillis() - 30L * 24 * 60 * 60 * 1000);
        endDate = new Date();
        endDate.setTime(System.currentTimeMillis() - 2 * 24 * 60 * 60 * 1000);
        // Both fields point to the same Date for now. Later code only reassigns currentDate and
        // never mutates it, so baseDate stays on the starting day.
        baseDate = currentDate;
        myAdapter = new MyAdapter(getSupportFragmentManager());
        myAdapter.setFilterModel(filterModel);
        myAdapter.setBaseDate(baseDate);
        myAdapter.setCurrentDate(DateUtils.formatDate(currentDate.getTime(), "yyyy-MM-dd"));
        binding.dailyPager.setAdapter(myAdapter);
        binding.dailyPager.setOffscreenPageLimit(2);
        binding.dailyPager.setCurrentItem(currentPosition);
        binding.dailyPager.addOnPageChangeListener(this);
        setButtonState();

        binding.tvLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calendar is lenient, so subtracting one from day 1 rolls back to the last day of
                // the previous month. The pager move then fires onPageSelected, which recomputes
                // currentDate from the new position.
                if (currentDate.after(startDate)) {
                    Calendar c = Calendar.getInstance();
                    c.setTime(currentDate);
                    c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH) - 1);
                    currentDate = c.getTime();
                    myAdapter.setCurrentDate(DateUtils.formatDate(currentDate.getTime(), "yyyy-MM-dd"));
                    binding.dailyPager.setCurrentItem(currentPosition - 1);
                }
            }
        });
        binding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentDate.before(endDate)) {
                    Calendar c = Calendar.getInstance();
                    c.setTime(currentDate);
                    c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH) + 1);
                    currentDate = c.getTime();
                    myAdapter.setCurrentDate(DateUtils.formatDate(currentDate.getTime(), "yyyy-MM-dd"));
                    binding.dailyPager.setCurrentItem(currentPosition + 1);
                }
            }
        });

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The check uses the day being left, not the new page. Going back from a day at or before
        // startDate, or forward from one at or after endDate, snaps back to currentPosition. That
        // snap fires this method again with position equal to currentPosition, so it passes and
        // just restores the same state.
        Date previous = dateAt(baseDate, currentPosition);
        if ((position < currentPosition && !previous.after(startDate))
                || (position > currentPosition && !previous.before(endDate))) {
            binding.dailyPager.setCurrentItem(currentPosition);
            return;
        }
        // Deriving the day from the position keeps currentDate matched to the page shown, for
        // swipes and button moves alike.
        currentDate = dateAt(baseDate, position);
        currentPosition = position;
        setButtonState();
    }

    /**
     * With a middle position of 1073741823, position 1073741822 gives the day before base and
     * 1073741825 gives two days after. Only the day of month moves, so the time of day is kept.
     */
    private static Date dateAt(Date base, int position) {
        Calendar c = Calendar.getInstance();
        c.setTime(base);
        c.add(Calendar.DAY_OF_MONTH, position - Integer.MAX_VALUE / 2);
        return c.getTime();
    }

    /**
     * Both edges are inclusive. A currentDate equal to startDate disables back, and one equal to
     * endDate disables next. The comparisons include the time of day.
     */
    private void setButtonState() {
        if (!currentDate.after(startDate)) {
            binding.tvLast.setTextColor(Color.parseColor("#9d9d9d"));
            binding.tvLast.setClickable(false);
        } else {
            binding.tvLast.setTextColor(Color.parseColor("#0D9CE6"));
            binding.tvLast.setClickable(true);
        }
        if (!currentDate.before(endDate)) {
            binding.tvNext.setTextColor(Color.parseColor("#9d9d9d"));
            binding.tvNext.setClickable(false);
        } else {
            binding.tvNext.setTextColor(Color.parseColor("#0d9ce6"));
            binding.tvNext.setClickable(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * A count of Integer.MAX_VALUE makes the pager effectively endless. Each page's day comes from
     * dateAt(baseDate, position), so setBaseDate must run before the pager asks for items.
     */
    static class MyAdapter extends FragmentPagerAdapter {
        private MachineFilterModel filterModel = new MachineFilterModel<>();
        private String date = "";
        private Date baseDate = new Date();

        public void setBaseDate(Date baseDate) {
            this.baseDate = baseDate;
        }

        public void setCurrentDate(String date) {
            this.date = date;
        }

        public void setFilterModel(MachineFilterModel filterModel) {
            this.filterModel = filterModel;
        }

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }

        @Override
        public Fragment getItem(int position) {
            MachineDailyFragment fragment = new MachineDailyFragment();
            Bundle bundle = new Bundle();
            // Each page gets its own model: only the machine id is shared, the day is the page's.
            MachineFilterModel model = new MachineFilterModel<>();
            model.setMachineId(filterModel.getMachineId());
            model.setOneDate(DateUtils.formatDate(dateAt(baseDate, position).getTime(), "yyyy-MM-dd"));
            bundle.putSerializable("machine_filter", model);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
