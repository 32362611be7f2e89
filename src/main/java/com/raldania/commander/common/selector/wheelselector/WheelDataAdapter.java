/*
 * Wheel text adapter that shows each selector item's title in a row layout, and treats a null
 * array as zero items.
 */
package com.raldania.commander.common.selector.wheelselector;

import android.content.Context;

import com.raldania.commander.R;
import com.raldania.commander.common.selector.SelectorDataInterface;
import com.raldania.widget.wheel.adapters.AbstractWheelTextAdapter;

public class WheelDataAdapter extends AbstractWheelTextAdapter {

    SelectorDataInterface[] data;

    public SelectorDataInterface[] getData() {
        return data;
    }

    protected WheelDataAdapter(Context context, SelectorDataInterface[] data) {
        super(context, R.layout.row_wheel_selector);
        setItemTextResource(R.id.title);
        this.data = data;
    }

    @Override
    protected CharSequence getItemText(int index) {
        // Null data gives no text; otherwise index must lie inside the array, since it is used
        // without a check.
        return data == null ? null : data[index].getTitle();
    }

    @Override
    public int getItemsCount() {
        return data == null ? 0 : data.length;
    }
}
