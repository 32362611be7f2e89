/*
 * Callback that receives the three chosen levels when a wheel selection is confirmed.
 */
package com.raldania.commander.common.selector.wheelselector;

import com.raldania.commander.common.source.resource.model.IntString;

public interface OnWheelSelectListener {
    void onSelect(IntString one, IntString two, IntString thr);
}
