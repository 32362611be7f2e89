/*
 * Horizontal tab bar with a sliding indicator underneath, kept in step with a ViewPager.
 * setAdapter fills a horizontal LinearLayout with one equal-weight view per tab and adds the
 * adapter's indicator view. onMeasure sizes the indicator to one tab's share of the width and
 * stacks it below the tabs, and onLayout places it at currentOffset. Pager scroll callbacks move
 * currentOffset and request a layout so the indicator follows the swipe. Tab clicks and page
 * selection change currentPosition and ask the adapter to restyle every tab.
 */
package com.raldania.commander.common.views;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class TabStripHorizontalWithAnimation extends ViewGroup {

    public interface TabStripWithAnimationAdapter {

        public View getView(int position);

        public void onClick(int position);

        public int getCount();


        /**
         * 滑动时候的指示器
         */
        public View getIndicateView();

        /**
         * 当滑动或者点击的时候，需要重设每个Tab的状态
         *
         * @param currentSelect 当前已选择的position
         * @param checkItem     需要判断的position
         * @param view          需要判断的view
         */
        void updateTabStyles(int currentSelect, int checkItem, View view);
    }

    private LinearLayout tabsContainer;

    private ViewPager viewPager;

    /**
     * Index of the selected tab, written by tab clicks, setCurrentPosition, the pager's idle state
     * and state restore.
     */
    private int currentPosition = 0;

    /**
     * Left edge of the indicator in pixels, read by onLayout and set from pager scroll positions.
     */
    private int currentOffset = 0;

    private TabStripWithAnimationAdapter adapter;

    private View indicateView;

    /**
     * Caller's pager listener; each pager callback is passed to it before this strip reacts.
     */
    private ViewPager.OnPageChangeListener customlistener;

    public TabStripHorizontalWithAnimation(Context context) {
        this(context, null);
    }

    public TabStripHorizontalWithAnimation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabStripHorizontalWithAnimation(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A ViewGroup skips its own drawing by default, and this clears that flag.
        setWillNotDraw(false);

        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        // The tab container is added first; the indicator is added after it by
        // notifyDataSetChanged.
        addView(tabsContainer);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses default measuring until an adapter has supplied the indicator. Before that,
        // indicateView is null, so adapter is never touched. A zero tab count also stops here,
        // before the division below.
        if (tabsContainer == null || indicateView == null || adapter.getCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Tabs may take up to the offered height but not more.
        int tabsContainerMea = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.AT_MOST);
        tabsContainer.measure(widthMeasureSpec, tabsContainerMea);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The indicator spans one equal share, e.g. 1080 px over 4 tabs gives 270 px; integer
        // division drops any remainder.
        width = width / adapter.getCount();
        // The indicator's layout params height is used directly as an exact pixel size.
        int height = indicateView.getLayoutParams().height;

        int widthMea = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int heightMea = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

        indicateView.measure(widthMea, heightMea);


        int tabsContainerHeight = tabsContainer.getMeasuredHeight();
        int indicateViewHeight = indicateView.getMeasuredHeight();

        // Own height is tabs plus indicator, e.g. 120 + 6 = 126 px.
        int parrentHeightMea = MeasureSpec.makeMeasureSpec(tabsContainerHeight + indicateViewHeight, MeasureSpec.EXACTLY);

        setMeasuredDimension(widthMeasureSpec, parrentHeightMea);
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Nothing is placed before an adapter has provided the indicator.
        if (tabsContainer == null || indicateView == null) return;

        int tabsContainerWidth = tabsContainer.getMeasuredWidth();
        int tabsContainerHeight = tabsContainer.getMeasuredHeight();

        int indicateViewWidth = indicateView.getMeasuredWidth();
        int indicateViewHeight = indicateView.getMeasuredHeight();

        tabsContainer.layout(0, 0, tabsContainerWidth, tabsContainerHeight);
        // The indicator sits directly under the tabs, shifted right by currentOffset.
        indicateView.layout(currentOffset, tabsContainerHeight, currentOffset + indicateViewWidth, tabsContainerHeight + indicateViewHeight);
    }

    public void setViewPager(final ViewPager pager, ViewPager.OnPageChangeListener customlistener) {
        this.viewPager = pager;
        this.customlistener = customlistener;
        // Replaces any listener already on the pager; the caller's listener still gets every event
        // through pageChangedListener.
        pager.setOnPageChangeListener(pageChangedListener);
    }

    public void setAdapter(final TabStripWithAnimationAdapter adapter) {
        this.adapter = adapter;

        // Each new adapter starts with the first tab selected.
        currentPosition = 0;

        notifyDataSetChanged();
    }

    /**
     * Rebuilds every tab and the indicator from the adapter, so an adapter must already be set.
     */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.getView(i);
            // Weight 1 on each tab shares the width equally. The height is copied from the view's
            // existing layout params, so getView must return a view that already has them.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, view.getLayoutParams().height);
            lp.weight = 1;
            view.setLayoutParams(lp);
            addTab(i, view);
        }

        // Removing the previous indicator keeps only one indicator among the children.
        if (indicateView != null) {
            removeView(indicateView);
        }

        indicateView = adapter.getIndicateView();
        addView(indicateView);

        updateTabStyles();
    }

    private void addTab(final int position, View tab) {
        tab.setFocusable(true);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click on the already selected tab is ignored. Otherwise the styles are updated
                // before the adapter is told about the click.
                if (currentPosition != position) {
                    changeClickStyles(position);
                    adapter.onClick(position);
                }
            }
        });
        // Inserting at the tab's own index keeps child i matched to adapter position i, which
        // updateTabStyles and setCurrentPosition depend on.
        tabsContainer.addView(tab, position);
    }

    private void changeClickStyles(int position) {
        currentPosition = position;
        updateTabStyles();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Ignores the current tab and any index past the last one. With performClick the tab's click
     * listener runs, so adapter.onClick is called too; otherwise only the styles change.
     */
    public void setCurrentPosition(int position, boolean performClick) {
        if (position == currentPosition || position >= tabsContainer.getChildCount()) return;

        if (performClick) {
            tabsContainer.getChildAt(position).performClick();
        } else {
            changeClickStyles(position);
        }
    }

    /**
     * Passes each tab view with its index and the current selection so the adapter decides how
     * each one looks.
     */
    private void updateTabStyles() {
        for (int i = 0; i < adapter.getCount(); i++) {
            View v = tabsContainer.getChildAt(i);
            adapter.updateTabStyles(currentPosition, i, v);
        }
    }

    private ViewPager.OnPageChangeListener pageChangedListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            if (customlistener != null) {
                customlistener.onPageSelected(position);
            }

            // Restyles without calling adapter.onClick, so a swipe does not trigger the adapter's
            // click handling.
            setCurrentPosition(position, false);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (customlistener != null) {
                customlistener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            //跟随手势
            currentOffset = (int) (indicateView.getWidth() * position + indicateView.getWidth() * positionOffset);

            requestLayout();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (customlistener != null) {
                customlistener.onPageScrollStateChanged(state);
            }

            // Once scrolling stops, the indicator snaps to the pager's current item so it does not
            // rest between tabs.
            switch (state) {
                case ViewPager.SCROLL_STATE_IDLE:
                    // Sets the position directly; tab styles are not refreshed here.
                    currentPosition = viewPager.getCurrentItem();
                    currentOffset = currentPosition * indicateView.getWidth();
                    requestLayout();
                    break;
            }
        }
    };

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast expects the state object produced by onSaveInstanceState below.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        currentPosition = savedState.currentPosition;
        currentOffset = savedState.currentOffset;
        requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.currentPosition = currentPosition;
        savedState.currentOffset = currentOffset;
        return savedState;
    }

    /**
     * Carries the selected position and indicator offset along with the superclass state across
     * save and restore.
     */
    static class SavedState extends BaseSavedState {
        int currentPosition;
        int currentOffset;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Reads the two ints in the same order writeToParcel writes them; changing one order
         * without the other corrupts the restore.
         */
        private SavedState(Parcel in) {
            super(in);
            currentPosition = in.readInt();
            currentOffset = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(currentPosition);
            dest.writeInt(currentOffset);
        }

        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {
                    @Override
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
    }
}
