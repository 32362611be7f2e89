/*
 * Shows a popup menu from the menu_pop_layout layout, into whose vertical root addContent appends
 * one text row per entry, each wired to the caller's click listener. Construction sets the width,
 * wraps the height, makes the popup focusable and closable by outside touches, and gives it a
 * transparent background and the menu_pop_anim animation. Each show method toggles: it places the
 * popup relative to the anchor's screen position when hidden and dismisses it when shown.
 */
package com.raldania.commander.common.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.common.utils.DisplayUtils;
import com.raldania.commander.common.utils.TUtils;

public class MenuPop extends PopupWindow implements View.OnClickListener {
    private BaseActivity act;
    private LinearLayout mRootView;
    private View mContentView;
    /**
     * In dp; the one-argument constructor converts it to pixels, while the other constructor takes
     * the width already in pixels.
     */
    private static final int DETAULT_WIDTH = 144;

    public MenuPop(BaseActivity act, int width) {
        this.act = act;
        init(width);
    }
    public MenuPop(BaseActivity act) {
        this.act = act;
        init(DisplayUtils.dip2px(act,DETAULT_WIDTH));
    }

    private void init(int width) {
        LayoutInflater inflater = (LayoutInflater) act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContentView = inflater.inflate(R.layout.menu_pop_layout, null);
        setContentView(mContentView);
        mRootView = (LinearLayout) mContentView.findViewById(R.id.menu_pop_root_view);
        setWidth(width);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.menu_pop_anim);
    }

    public void showOrDismissPop(View parentView) {
        if (!isShowing()) {
            int[] location = new int[2];
            parentView.getLocationOnScreen(location);
            // With no gravity the offsets are screen coordinates, so the popup's top-left lands on
            // the anchor's top-left, e.g. an anchor at (40, 200) puts it at (40, 200).
            this.showAtLocation(parentView, Gravity.NO_GRAVITY, location[0], location[1]);
        } else {
            this.dismiss();
        }
    }

    public void showOrDismissCenterPop(View parentView) {
        if (!isShowing()) {
            int[] location = new int[2];
            parentView.getLocationOnScreen(location);
            // Offsets by half the anchor's size so the popup's top-left sits at the anchor's
            // center: a 100 by 50 anchor at (40, 200) gives (90, 225).
            this.showAtLocation(parentView, Gravity.NO_GRAVITY, location[0]+parentView.getWidth()/2, location[1]+parentView.getHeight()/2);
        } else {
            this.dismiss();
        }
    }

    public void addContent(String content, View.OnClickListener listener) {
        // Null or empty labels add nothing; rows appear in call order, and the listener does not
        // dismiss the popup by itself.
        if (!TUtils.isEmpty(content)) {
            TextView view = new TextView(act);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dip2px(act, 46));
            view.setLayoutParams(params);
            view.setText(content);
            view.setTextSize(14);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setTextColor(Color.parseColor("#282828"));
            view.setOnClickListener(listener);
            mRootView.addView(view);
        }
    }

    @Override
    public void onClick(View v) {
    }
}
