// Stands in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview): a dialog with one
// NumberPicker wheel per option level; "确定" reports the picked positions to the select listener.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title;
        private int dividerColor = 0xFFDDDDDD;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }

    private final Builder builder;
    private List<T> options1Items = Collections.emptyList();
    private List<List<T>> options2Items;
    // The wheels open where the last pick left them, until setPicker gives new items.
    private int selected1;
    private int selected2;

    private OptionsPickerView(Builder builder) {
        this.builder = builder;
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        selected1 = 0;
        selected2 = 0;
    }

    public void show() {
        Context context = builder.context;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        View divider = new View(context);
        divider.setBackgroundColor(builder.dividerColor);
        content.addView(divider, LinearLayout.LayoutParams.MATCH_PARENT, 2);
        LinearLayout wheels = new LinearLayout(context);
        content.addView(wheels);

        final NumberPicker wheel1 = new NumberPicker(context);
        fill(wheel1, options1Items, selected1);
        wheels.addView(wheel1, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        final NumberPicker wheel2;
        if (options2Items != null) {
            wheel2 = new NumberPicker(context);
            fill(wheel2, children(wheel1.getValue()), selected2);
            wheels.addView(wheel2, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> fill(wheel2, children(newVal), 0));
        } else {
            wheel2 = null;
        }

        new AlertDialog.Builder(context)
                .setTitle(builder.title)
                .setView(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    selected1 = wheel1.getValue();
                    selected2 = wheel2 == null ? 0 : wheel2.getValue();
                    // The third position is always 0 because there is no third wheel here, whereas
                    // the library can show a third option level.
                    builder.listener.onOptionsSelect(selected1, selected2, 0, null);
                })
                .show();
    }

    private List<T> children(int position) {
        return position < options2Items.size() ? options2Items.get(position) : Collections.<T>emptyList();
    }

    /**
     * Items show their toString(). An empty list shows one blank row, since a NumberPicker needs
     * at least one.
     */
    private static void fill(NumberPicker wheel, List<?> items, int selected) {
        String[] labels = new String[Math.max(items.size(), 1)];
        labels[0] = "";
        for (int i = 0; i < items.size(); i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setWrapSelectorWheel(false);
        wheel.setValue(selected);
    }
}
