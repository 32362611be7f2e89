/*
 * Base class for text rows: subclasses supply getItemsCount and getItemText, and this class
 * inflates itemResourceId and writes the text in. Real rows and empty rows share one layout, and
 * empty rows carry an empty string.
 */
package com.raldania.widget.wheel.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 每行由 itemResource 布局生成，文字写入 setItemTextResource 指定的 TextView
 * （未指定时布局本身须是 TextView）
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {

    protected Context context;
    protected LayoutInflater inflater;
    protected int itemResourceId;
    protected int itemTextResourceId;

    protected AbstractWheelTextAdapter(Context context, int itemResource) {
        this.context = context;
        this.itemResourceId = itemResource;
        inflater = LayoutInflater.from(context);
    }

    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    protected abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // An out-of-range index yields null, which WheelView takes as the cue to ask for an empty
        // row.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        // convertView is reused when given. WheelView always passes null, so each rebuild inflates
        // new rows.
        View view = convertView != null ? convertView : inflater.inflate(itemResourceId, parent, false);
        CharSequence text = getItemText(index);
        setText(view, text == null ? "" : text);
        return view;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : inflater.inflate(itemResourceId, parent, false);
        setText(view, "");
        return view;
    }

    private void setText(View view, CharSequence text) {
        // An id of 0 means the row itself holds the text. If the target view is not a TextView, it
        // is left unchanged.
        View textView = itemTextResourceId == 0 ? view : view.findViewById(itemTextResourceId);
        if (textView instanceof TextView) {
            ((TextView) textView).setText(text);
        }
    }
}
