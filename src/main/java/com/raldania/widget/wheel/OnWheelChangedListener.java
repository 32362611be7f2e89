/*
 * Receives the wheel together with the previous and new current index whenever the selection
 * changes.
 */
package com.raldania.widget.wheel;

/**
 * 滚轮当前项改变时回调
 */
public interface OnWheelChangedListener {

    void onChanged(WheelView wheel, int oldValue, int newValue);
}
