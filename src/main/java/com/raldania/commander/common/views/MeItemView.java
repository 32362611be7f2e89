/*
 * Builds a menu row from the view_me_item layout with an icon, title, tip text, divider and a
 * message dot. initViews reads the MeItem styleable when XML attributes are given; afterwards only
 * the title, divider and dot can be changed through the public methods.
 */
package com.raldania.commander.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldania.commander.R;

public class MeItemView extends RelativeLayout {
    private TextView itemTitle;
    private TextView itemTip;
    private ImageView itemIcon;
    private View itemLine;
    private View msgBall;
    private Context ctx;

    public MeItemView(Context context) {
        super(context);
        this.ctx = context;
        // Built from code, the row skips attribute reading and keeps the layout's own states for
        // tip, icon, divider and dot.
        initViews(null);
    }

    public MeItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.ctx = context;
        initViews(attrs);
    }

    public MeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.ctx = context;
        initViews(attrs);
    }

    /**
     * The dot is switched only here and in dismissRedBall; no XML attribute touches it.
     */
    public void showRedBall() {
        msgBall.setVisibility(VISIBLE);
    }

    public void dismissRedBall() {
        msgBall.setVisibility(GONE);
    }

    public void setItemTitle(String title) {
        itemTitle.setText(title);
    }

    public void showLine(boolean isShow) {
        if (isShow) {
            itemLine.setVisibility(VISIBLE);
        } else {
            itemLine.setVisibility(GONE);
        }
    }

    private void initViews(AttributeSet attrs) {
        View.inflate(ctx, R.layout.view_me_item, this);
        setBackgroundResource(R.color.white);
        itemIcon = (ImageView) findViewById(R.id.my_item_icon);
        itemTitle = (TextView) findViewById(R.id.my_item_title);
        itemTip = (TextView) findViewById(R.id.my_item_tip);
        itemLine = findViewById(R.id.my_item_line);
        msgBall = findViewById(R.id.new_msg_ball);
        if (attrs != null) {
            // Indices read here: 0 title, 1 tip, 2 icon, 3 divider flag, 5 flag for the tip's
            // visibility.
            TypedArray types = ctx.obtainStyledAttributes(attrs, R.styleable.MeItem);
            String title = types.getString(0);
            itemTitle.setText(title);
            String tip = types.getString(1);
            itemTip.setText(tip);
            // This flag shows or hides the tip text, hidden by default; the dot keeps its layout
            // state.
            boolean showBall = types.getBoolean(5, false);
            if (showBall) {
                itemTip.setVisibility(VISIBLE);
            } else {
                itemTip.setVisibility(GONE);
            }
            // A missing icon attribute falls back to the launcher icon.
            int iconRes = types.getResourceId(2, R.mipmap.ic_launcher);
            itemIcon.setImageResource(iconRes);
            // Unlike the form row, the divider here is hidden unless the attribute turns it on.
            boolean isShow = types.getBoolean(3, false);
            if (isShow) {
                itemLine.setVisibility(VISIBLE);
            } else {
                itemLine.setVisibility(GONE);
            }
            types.recycle();

        }

    }

}
