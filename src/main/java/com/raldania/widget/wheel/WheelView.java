/*
 * A vertical LinearLayout picker. On every change it discards its children and asks the adapter
 * for the visibleItems rows centred on currentItem, filling out-of-range slots with empty rows.
 * setCurrentItem is the one path that changes the selection. Touch handling turns drags and taps
 * into target indices and calls it, and it then rebuilds the rows and notifies listeners.
 * dispatchDraw marks the middle child with two divider lines.
 */
package com.raldania.widget.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.raldania.R;
import com.raldania.widget.wheel.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：显示 visibleItems 行，当前项在正中。上下拖动逐行切换，点击某行选中该行。
 */
public class WheelView extends LinearLayout {

    private int visibleItems = 5;
    private int currentItem = 0;
    private WheelViewAdapter viewAdapter;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    private float lastY;
    private boolean dragged;
    private final Paint linePaint = new Paint();

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        setWillNotDraw(false);
        linePaint.setColor(getResources().getColor(R.color.library_divider));
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        rebuildItems();
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        viewAdapter = adapter;
        rebuildItems();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    protected void notifyChangingListeners(int oldValue, int newValue) {
        // Iterates over a copy, so a listener may add listeners during notification without a
        // ConcurrentModificationException.
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    /**
     * 没有数据或下标越界时不做任何事；当前项改变时通知监听器
     */
    public void setCurrentItem(int index) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        // An equal index returns early, so listeners fire only on a real change.
        if (index < 0 || index >= viewAdapter.getItemsCount() || index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        rebuildItems();
        notifyChangingListeners(old, currentItem);
    }

    /**
     * 以当前项为中心重新生成可见的行，数据之外的行为空行
     */
    private void rebuildItems() {
        removeAllViews();
        if (viewAdapter == null) {
            return;
        }
        // Example: visibleItems 5 and currentItem 0 give rows -2 to 2. Rows -2 and -1 are outside
        // the data and become empty rows, keeping item 0 in the middle slot.
        int first = currentItem - visibleItems / 2;
        for (int i = first; i < first + visibleItems; i++) {
            View item = viewAdapter.getItem(i, null, this);
            if (item == null) {
                item = viewAdapter.getEmptyItem(null, this);
            }
            // When the adapter gives no empty row either, the slot is skipped, and fewer than
            // visibleItems children are added.
            if (item == null) {
                continue;
            }
            item.setAlpha(i == currentItem ? 1f : 0.5f);
            addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private int getItemHeight() {
        // Until the rows are measured, the height is split evenly across visibleItems, and the
        // result is never below 1, so the divisions in onTouchEvent stay valid.
        if (getChildCount() > 0 && getChildAt(0).getHeight() > 0) {
            return getChildAt(0).getHeight();
        }
        return Math.max(1, getHeight() / Math.max(1, visibleItems));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // 当前项上下两条线
        int center = visibleItems / 2;
        // Guards the middle index when there are fewer children than visibleItems, for example
        // when there is no adapter.
        if (center < getChildCount()) {
            View item = getChildAt(center);
            canvas.drawLine(0, item.getTop(), getWidth(), item.getTop(), linePaint);
            canvas.drawLine(0, item.getBottom(), getWidth(), item.getBottom(), linePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || viewAdapter == null) {
            // Returning false when disabled or without an adapter lets the touch go to other
            // views.
            return false;
        }
        int itemHeight = getItemHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragged = false;
                if (getParent() != null) {
                    // Stops ancestors such as a scrolling container from taking over the vertical
                    // drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // 手指每移动一行的高度切换一项，向上拖动为下一项
                int steps = (int) ((event.getY() - lastY) / itemHeight);
                if (steps != 0) {
                    dragged = true;
                    // The target is clamped to the data range, so dragging past either end stops
                    // at the first or last item.
                    int target = Math.max(0, Math.min(viewAdapter.getItemsCount() - 1, currentItem - steps));
                    setCurrentItem(target);
                    // lastY advances only by the whole rows consumed. In the 130 px example it
                    // moves 120 px, and the leftover 10 px counts toward the next step.
                    lastY += steps * itemHeight;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    // Example: visibleItems 5 and current 10, a tap in row 3 (y between 3 and 4
                    // row heights) selects 10 - 2 + 3 = 11. A tap on an empty row maps outside the
                    // data, and setCurrentItem ignores it.
                    int row = (int) (event.getY() / itemHeight);
                    setCurrentItem(currentItem - visibleItems / 2 + row);
                }
                return true;
            default:
                return true;
        }
    }
}
