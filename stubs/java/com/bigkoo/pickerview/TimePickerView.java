// Stands in for Android-PickerView's TimePickerView (com.bigkoo.pickerview): a dialog with a
// NumberPicker wheel for each shown field (year, month, day, hour, minute, second); "确定" reports
// the picked time, kept inside the range, to the select listener.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean cyclic;
        private boolean outSideCancelable = true;
        private boolean[] type = {true, true, true, true, true, true};
        private Calendar start = yearBound(1900, false);
        private Calendar end = yearBound(2100, true);
        private Calendar date;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder isCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.outSideCancelable = cancelable;
            return this;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        /**
         * The years may come in either order; the range runs from the smaller to the larger.
         */
        public Builder setRange(int startYear, int endYear) {
            this.start = yearBound(Math.min(startYear, endYear), false);
            this.end = yearBound(Math.max(startYear, endYear), true);
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.start = (Calendar) startDate.clone();
            this.end = (Calendar) endDate.clone();
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }

        private static Calendar yearBound(int year, boolean last) {
            Calendar c = Calendar.getInstance();
            if (last) {
                c.set(year, Calendar.DECEMBER, 31, 23, 59, 59);
            } else {
                c.set(year, Calendar.JANUARY, 1, 0, 0, 0);
            }
            return c;
        }
    }

    private final Builder builder;
    private Calendar date;

    private TimePickerView(Builder builder) {
        this.builder = builder;
        this.date = builder.date;
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    public void show() {
        Context context = builder.context;
        final Calendar shown = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            if (!builder.type[i]) {
                continue;
            }
            NumberPicker wheel = new NumberPicker(context);
            switch (FIELDS[i]) {
                case Calendar.YEAR:
                    wheel.setMinValue(builder.start.get(Calendar.YEAR));
                    wheel.setMaxValue(builder.end.get(Calendar.YEAR));
                    break;
                // All twelve months always show, even in the range's first and last years. The
                // library's month and day wheels stop at the range's ends instead.
                case Calendar.MONTH:
                    wheel.setMinValue(1);
                    wheel.setMaxValue(12);
                    break;
                case Calendar.DAY_OF_MONTH:
                    wheel.setMinValue(1);
                    wheel.setMaxValue(shown.getActualMaximum(Calendar.DAY_OF_MONTH));
                    break;
                case Calendar.HOUR_OF_DAY:
                    wheel.setMaxValue(23);
                    break;
                default:
                    wheel.setMaxValue(59);
                    break;
            }
            wheel.setWrapSelectorWheel(builder.cyclic);
            wheel.setValue(shown.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0));
            pickers[i] = wheel;
            wheels.addView(wheel);
            TextView unit = new TextView(context);
            unit.setText(UNITS[i]);
            wheels.addView(unit);
        }
        // The day wheel follows the length of the picked month.
        NumberPicker.OnValueChangeListener monthChange = (picker, oldVal, newVal) -> {
            if (pickers[2] != null) {
                pickers[2].setMaxValue(read(pickers, shown, false).getActualMaximum(Calendar.DAY_OF_MONTH));
            }
        };
        if (pickers[0] != null) {
            pickers[0].setOnValueChangedListener(monthChange);
        }
        if (pickers[1] != null) {
            pickers[1].setOnValueChangedListener(monthChange);
        }

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(wheels)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    Calendar picked = read(pickers, shown, true);
                    // Because the wheels here are not bound to the range's exact dates, a pick
                    // outside it snaps to the range's start or end. The library never offers such
                    // a pick.
                    if (picked.before(builder.start)) {
                        picked = builder.start;
                    } else if (picked.after(builder.end)) {
                        picked = builder.end;
                    }
                    builder.listener.onTimeSelect(picked.getTime(), null);
                })
                .create();
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        dialog.show();
    }

    /**
     * The shown date with the wheels' values; hidden fields keep the shown date's values. The day
     * is cut to the month's length.
     */
    private static Calendar read(NumberPicker[] pickers, Calendar shown, boolean withDay) {
        Calendar c = (Calendar) shown.clone();
        int day = pickers[2] != null ? pickers[2].getValue() : c.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (pickers[i] != null && FIELDS[i] != Calendar.DAY_OF_MONTH) {
                c.set(FIELDS[i], pickers[i].getValue() - (FIELDS[i] == Calendar.MONTH ? 1 : 0));
            }
        }
        if (withDay) {
            c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        return c;
    }
}
