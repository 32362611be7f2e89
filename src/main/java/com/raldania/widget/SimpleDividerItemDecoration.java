/*
 * getItemOffsets reserves a one-pixel strip below every item, and onDraw paints that strip in the
 * library_divider colour. The strip runs from the list's left padding, plus an optional inset, to
 * its right padding edge.
 */
package com.raldania.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.raldania.R;

/**
 * 列表项之间 1px 的分隔线；hasPadding 为 true 时分隔线左侧缩进 15dp
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int dividerHeight = 1;
    private final int leftPadding;

    public SimpleDividerItemDecoration(boolean hasPadding, Context context) {
        paint.setColor(context.getResources().getColor(R.color.library_divider));
        // 15 dp in pixels, rounded: at density 3 this is 45 px, and at 1.5 it is 22.5 + 0.5,
        // truncated to 23.
        leftPadding = hasPadding ? (int) (15 * context.getResources().getDisplayMetrics().density + 0.5f) : 0;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, dividerHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + leftPadding;
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adds the bottom margin and the current translationY so the line follows items while
            // they animate.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + dividerHeight, paint);
        }
    }
}
