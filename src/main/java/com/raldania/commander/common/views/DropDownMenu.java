/*
 * Vertical LinearLayout that does nothing beyond setting its orientation in the constructor.
 */
package com.raldania.commander.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 筛选下拉菜单的容器（fragment_machine），菜单内容由布局给出
 */
public class DropDownMenu extends LinearLayout {

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
