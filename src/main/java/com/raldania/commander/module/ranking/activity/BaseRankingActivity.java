/*
 * Shared base for the ranking screens: a pull-to-refresh, load-more list with an empty view, a
 * lazily built date picker, and helpers that format and compare dates. Subclasses assign adapter
 * before initListView and implement getNetData, which the list gestures call. They also implement
 * startTime and endTime, which receive the picked date according to the dateType set before
 * timeSelect.
 */
package com.raldania.commander.module.ranking.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.common.utils.GeneralTools;
import com.raldania.commander.common.views.EmptyView;
import com.raldania.commander.common.views.MoreRecyclerView;
import com.raldania.library.utils.prompt.ToastUtil;
import com.raldania.widget.SimpleDividerItemDecoration;

import java.util.Calendar;
import java.util.Date;

public abstract class BaseRankingActivity extends BaseActivity {
    /**
     * Must be assigned before initListView runs, because that method hands the current value to
     * setAdapter; a later reassignment is not seen by the list.
     */
    protected BaseAdapter adapter;
    private EmptyView emptyView;

    protected Date startDate, endDate;
    protected boolean[] TYPE_ALL = new boolean[]{true, true, true, true, true, false}; //控制年月日时分秒的显示与隐藏
    /**
     * Year, month and day only; the one-argument timeSelect uses this layout.
     */
    protected boolean[] TYPE_DAY = new boolean[]{true, true, true, false, false, false};

    /**
     * 控制选择的是开始时间还是结束时间
     */
    protected static final String START = "start", END = "end";
    private TimePickerView pvTime;
    /**
     * Holds START or END so the shared picker listener knows whether startTime or endTime gets the
     * result; any other value, including null, drops the selection.
     */
    private String dateType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * Runs from onCreate before a subclass's onCreate continues, so emptyView already exists when
     * initListView is called.
     */
    private void init() {
        emptyView = new EmptyView(act);
    }

    /**
     * 初始化上拉加载，下啦刷新的列表
     *
     * @param listView
     */
    protected void initListView(MoreRecyclerView listView) {
        initListView(listView, "暂无数据", true);
    }

    /**
     * 初始化上拉加载，下啦刷新的列表
     *
     * @param listView
     * @param hasDecoration 是否有分界线
     * @param noteStr       暂无数据默认的提示
     */
    protected void initListView(MoreRecyclerView listView, String noteStr, boolean hasDecoration) {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(act);
        listView.setLayoutManager(layoutManager);
        if (hasDecoration) {
            listView.addItemDecoration(new SimpleDividerItemDecoration(true, act));
        }
        listView.setAdapter(adapter);
        emptyView.setEmptyText(noteStr);
        emptyView.setEmptyImage(R.mipmap.ic_no_note);
        listView.addEmptyView(emptyView);
        // Load-more calls getNetData(true) and pull-to-refresh calls getNetData(false); the
        // subclasses here only fetch when the flag is false.
        listView.addScrollListener(new MoreRecyclerView.getMoreListener() {
            @Override
            public void getMore() {
                getNetData(true);
            }

            @Override
            public void refresh() {
                getNetData(false);
            }
        });
    }

    @Override
    protected void initViews() {

    }

    public String getDateType() {
        return dateType;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    /**
     * 时间选择器。
     *
     * @param type 显示的类型
     */
    protected void timeSelect(boolean[] type, Date date) {
        Calendar selectDate = Calendar.getInstance();
        selectDate.setTime(date);
        // The picker is built once, with the type, year range and listener of the first call.
        // Later calls only move it to the new date, so a different type array passed later is
        // ignored. The listener reads dateType when a time is picked, so setDateType must come
        // before show.
        if (pvTime == null) {
            Calendar calendar = Calendar.getInstance();
            // Selectable years run from the current year minus 20 up to the current year.
            pvTime = new TimePickerView.Builder(act, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    if (START.equals(getDateType())) {
                        startTime(date);
                    } else if (END.equals(getDateType())) {
                        endTime(date);
                    }
                }
            })
                    .isCyclic(false)
                    .setOutSideCancelable(true)
                    .setType(type)
                    .setRange(calendar.get(Calendar.YEAR) - 20, calendar.get(Calendar.YEAR))
                    .setDate(selectDate)
                    .build();
        }
        pvTime.setDate(selectDate);
        pvTime.show();
    }

    /**
     * 时间选择器。
     */
    protected void timeSelect(Date date) {
        timeSelect(TYPE_DAY, date);
    }

    /**
     * 开始时间
     *
     * @param date
     */
    protected abstract void startTime(Date date);

    /**
     * 结束时间
     *
     * @param date
     */
    protected abstract void endTime(Date date);

    /**
     * 格式化时间到yyyy-MM-dd
     *
     * @param date
     */
    protected String formatDate(Date date) {
        return formatDate(date, "yyyy-MM-dd");
    }

    /**
     * 格式化时间到指定的形式
     *
     * @param date
     * @param formator
     * @return
     */
    protected String formatDate(Date date, String formator) {
        // A null date yields an empty string instead of reaching GeneralTools.
        if (date == null) return "";
        return GeneralTools.formatDate(date, formator);
    }

    /**
     * 比较两个或者的大小,给定的时间是否是大于选择的时间
     * 精确到天
     *
     * @param start
     * @param end
     * @return
     */
    protected boolean dateCheck(Date start, Date end) {
        return dateCheck(start, end, "yyyy-MM-dd");
    }

    /**
     * 比较两个或者的大小，给定的时间是否是大于选择的时间
     *
     * @param start
     * @param end
     * @param formator
     * @return
     */
    protected boolean dateCheck(Date start, Date end, String formator) {
        // Matching formatted strings pass first, so two times on the same day are accepted even if
        // start is later; for example, a 10:00 start and a 09:00 end on one day return true. Two
        // null dates both format to empty and also pass.
        String startStr = formatDate(start, formator);
        String endStr = formatDate(end, formator);
        if (startStr.equals(endStr)) return true;
        // Otherwise the raw millisecond times decide: a later start shows a toast and returns
        // false, while an equal or earlier start returns true.
        if (start.getTime() > end.getTime()) {
            ToastUtil.toastColor(act, "结束时间不能早于开始时间");
            return false;
        }
        return true;
    }

    /**
     * 获取网络数据
     */
    protected abstract void getNetData(boolean getMore);

    /**
     * 设置一个字符创中数字的颜色
     *
     * @param tiptext
     * @param numberLenght
     * @param view
     */
    protected void setTextColor(String tiptext, int numberLenght, TextView view) {
        // Colours indices 2 up to 2 + numberLenght (end exclusive), so the number must begin after
        // a two-character prefix. For example, "共 12 台…" with length 2 colours "12".
        SpannableString spanString = new SpannableString(tiptext);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#0D9CE6"));
        spanString.setSpan(span, 2, 2 + numberLenght, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spanString);
    }
}
