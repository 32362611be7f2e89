/*
 * Draws a divider under every item except the last. getItemOffsets reserves the divider height
 * below each such item, and onDraw paints the drawable into that gap. The line is inset by the
 * list's padding plus the given left and right margins. Both methods use dividerHeight, so the
 * reserved gap and the drawn line match.
 */
package com.raldania.commander.common.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表分割线，左右留白（dp），最后一项下方不画
 */
public class CustiomDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int leftPadding;
    private final int rightPadding;
    private final int defaultHeight;
    private Drawable divider = new ColorDrawable(0xFFE5E5E5);

    public CustiomDividerItemDecoration(int leftPadding, int rightPadding, Context context) {
        this.leftPadding = DisplayUtils.dip2px(context, leftPadding);
        this.rightPadding = DisplayUtils.dip2px(context, rightPadding);
        // Half a dp, rounded, but at least 1 px. At density 0.75, dip2px gives (int)(0.375+0.5)=0,
        // and the max raises it to 1.
        this.defaultHeight = Math.max(1, DisplayUtils.dip2px(context, 0.5f));
    }

    public void setDivider(Drawable divider) {
        this.divider = divider;
    }

    private int dividerHeight() {
        int h = divider.getIntrinsicHeight();
        // A ColorDrawable reports no intrinsic height, so the default is used unless a drawable
        // with its own height is set.
        return h > 0 ? h : defaultHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Position -1 means the view is not bound to an adapter item. Such a view gets no offset,
        // and neither does the last item.
        if (position >= 0 && position < state.getItemCount() - 1) {
            outRect.set(0, 0, 0, dividerHeight());
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + leftPadding;
        int right = parent.getWidth() - parent.getPaddingRight() - rightPadding;
        int height = dividerHeight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < 0 || position >= state.getItemCount() - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding translationY makes the line follow items while they animate.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            divider.setBounds(left, top, right, top + height);
            divider.draw(c);
        }
    }
}
