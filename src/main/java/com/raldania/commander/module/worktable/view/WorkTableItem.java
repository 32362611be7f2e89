/*
 * A plain LinearLayout used as one worktable entry. Its only constructor takes an AttributeSet, so
 * code that creates it must pass one.
 */
package com.raldania.commander.module.worktable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 工作台的一个入口: 图标和名称放在布局里它的子view中
 */
public class WorkTableItem extends LinearLayout {

    public WorkTableItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
