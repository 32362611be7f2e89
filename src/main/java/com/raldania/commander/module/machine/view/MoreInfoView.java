/*
 * Form row with a title, a one-line input field and an end tip, which can be set from XML
 * attributes or from code. The row can act as a text field or, with editing turned off, as a
 * tappable item. Its click wrappers pass both row taps and field taps to one stored listener.
 */
package com.raldania.commander.module.machine.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.common.utils.DisplayUtils;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.library.utils.MaxLengthWatcher;

public class MoreInfoView extends RelativeLayout {

    private Context ctx;
    private TextView itemTitle;
    private TextView itemTip;
    private EditText itemContent;
    private OnClickListener listener;

    /**
     * Empty or null input is ignored, so this method cannot clear text that is already there.
     */
    public void setContent(String str) {
        if (!TUtils.isEmpty(str)) {
            itemContent.setText(str);
        }
    }

    public String getInputContent() {
        return itemContent.getText().toString();
    }

    /**
     * Each call adds another watcher, so calling it twice puts both limits on the field.
     */
    public void setMaxLenght(int max) {

        itemContent.setMaxLines(1);
        itemContent.addTextChangedListener(new MaxLengthWatcher(max, itemContent));
    }

    public MoreInfoView(Context context) {
        super(context);
        ctx = context;
        initViews(null);
    }

    /**
     * The wrappers read the field each time they fire, so a later call replaces the handler for
     * both the row and the field.
     */
    public void setClickListener(OnClickListener l) {
        this.listener = l;

        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
        itemContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
    }

    //设置输入框可输入
    public void setEnabledEdit(boolean enabled) {
        itemContent.setFocusableInTouchMode(enabled);
        itemContent.setFocusable(enabled);
    }

    public MoreInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ctx = context;
        initViews(attrs);
    }

    public MoreInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ctx = context;
        initViews(attrs);
    }

    public void setItemTitle(String str) {
        itemTitle.setText(str);
    }

    private void initViews(AttributeSet attrs) {
        View item = View.inflate(ctx, R.layout.more_info_item, this);
        this.setBackgroundResource(R.color.white);
        // The row is fixed at 48 dp tall and as wide as its parent, and these params replace any
        // that were set before.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dip2px(ctx, 48));
        this.setLayoutParams(params);
        itemTitle = (TextView) item.findViewById(R.id.item_title);
        itemContent = (EditText) item.findViewById(R.id.item_content);
        itemContent.setMaxLines(1);
        itemTip = (TextView) item.findViewById(R.id.item_end_tip);

        // A view created from code has no attributes, so the title and tip keep whatever the
        // layout gives them.
        if (attrs != null) {
            TypedArray array = ctx.obtainStyledAttributes(attrs, R.styleable.MoreInfoView);
            // index 0: title text, index 1: end tip text
            String title = array.getString(0);
            if (!TUtils.isEmpty(title))
                itemTitle.setText(title);
            String tipStr = array.getString(1);
            if (!TUtils.isEmpty(tipStr))
                itemTip.setText(tipStr);
            // The TypedArray must be recycled after use so it is returned for reuse.
            array.recycle();
        }
    }
}
