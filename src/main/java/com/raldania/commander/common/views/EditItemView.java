/*
 * Builds a single form row from the edit_item layout: a title, an editable text field, a required
 * marker, an arrow and a divider line. Each constructor runs initViews, which sizes the row and,
 * when XML attributes are given, fills and shows the parts from them. The arrow setters also
 * switch a shared clickable flag, and the handlers installed by setOnItemClickListener check that
 * flag on both the row and the text field. A length limit, when set, is enforced by a text
 * watcher, and the same limit caps where setContent places the cursor.
 */
package com.raldania.commander.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.common.utils.DisplayUtils;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.library.utils.MaxLengthWatcher;

public class EditItemView extends RelativeLayout {
    private Context ctx;
    private TextView itemTitle;
    private EditText itemContent;
    private ImageView itemRequied;
    private ImageView arrow;
    private View itemLine;
    private OnClickListener listener;
    /**
     * Length limit, 30 until setMaxLenght changes it; without that call it only caps the cursor
     * position in setContent, as no watcher is attached.
     */
    private int maxLenght = 30;
    /**
     * Read by both click handlers; the arrow setters keep it in step with arrow visibility, true
     * for visible and false for gone or invisible.
     */
    private boolean clickable = true;

    public EditItemView(Context context) {
        super(context);
        this.ctx = context;
        initViews(null);
    }

    public EditItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.ctx = context;
        initViews(attrs);
    }

    public EditItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.ctx = context;
        initViews(attrs);
    }

    public void setContent(String content) {
        if (!TUtils.isEmpty(content)) {
            itemContent.setText(content);
            // Puts the cursor at the end of the text but no further than the limit: with a limit
            // of 30, a 35-character string gets the cursor at 30 and a 12-character one at 12.
            if (content.length() > maxLenght) {
                itemContent.setSelection(maxLenght);
            } else {
                itemContent.setSelection(content.length());
            }
        } else {
            // Empty or null content is still written, clearing the field, and the selection is
            // left alone.
            itemContent.setText(content);
        }

    }

    public void setContentHint(String hint) {
        if (!TUtils.isEmpty(hint)) {
            itemContent.setHint(hint);
        }
    }

    public void setMaxLenght(int lenght) {
        // Forces one line and plain text input; each call attaches another watcher, and earlier
        // ones stay on the field.
        itemContent.setMaxLines(1);
        maxLenght = lenght;
        itemContent.setInputType(InputType.TYPE_CLASS_TEXT);
        itemContent.addTextChangedListener(new MaxLengthWatcher(lenght, itemContent));
    }

    public String getInputContent() {
        return itemContent.getText().toString();
    }

    public void setArrowGone() {
        arrow.setVisibility(GONE);
        clickable = false;
    }

    public void setArrowInvisible() {
        arrow.setVisibility(INVISIBLE);
        clickable = false;
    }

    public void setOnItemClickListener(OnClickListener listener) {
        this.listener = listener;
        // Both the row and the text field get a handler, so a tap on either reaches the stored
        // listener, but only while clickable is true.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickable) {
                    EditItemView.this.listener.onClick(v);
                }
            }
        });
        itemContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickable) {
                    EditItemView.this.listener.onClick(v);
                }
            }
        });
    }


    public void setArrowVisible() {
        arrow.setVisibility(VISIBLE);
        clickable = true;
    }

    public void setEnabledEdit(boolean isComment) {
        // Passing false stops the field from taking focus, so it can't be typed into, while
        // setContent can still change its text.
        itemContent.setFocusableInTouchMode(isComment);
        itemContent.setFocusable(isComment);
    }

    public EditText getEditText() {
        return itemContent;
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

    public void setTextChangeListener(TextWatcher listener) {
        itemContent.addTextChangedListener(listener);
    }


    private void initViews(AttributeSet attrs) {
        View.inflate(ctx, R.layout.edit_item, this);
        setBackgroundResource(R.color.white);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dip2px(ctx, 48));
        setLayoutParams(params);
        setPadding(DisplayUtils.dip2px(ctx, 16), 0, DisplayUtils.dip2px(ctx, 16), 0);
        itemTitle = (TextView) findViewById(R.id.item_title);
        itemContent = (EditText) findViewById(R.id.item_content);
        itemRequied = (ImageView) findViewById(R.id.requied_img);
        arrow = (ImageView) findViewById(R.id.item_arrow);
        itemLine = findViewById(R.id.item_line);
        if (attrs != null) {
            // Indices read here: 0 title, 1 content, 2 required flag, 3 divider flag, 4 hint, 5
            // arrow flag.
            TypedArray types = ctx.obtainStyledAttributes(attrs, R.styleable.EditItem);
            String title = types.getString(0);
            itemTitle.setText(title);
            String content = types.getString(1);
            String itemHint = types.getString(4);
            // Content wins over the hint: the hint is applied only when content is empty, and with
            // both empty the hint is set empty.
            if (TUtils.isEmpty(itemHint) && TUtils.isEmpty(content)) {
                itemContent.setHint("");
            } else if (!TUtils.isEmpty(itemHint) && TUtils.isEmpty(content)) {
                itemContent.setHint(itemHint);
            } else if (!TUtils.isEmpty(content)) {
                itemContent.setText(content);
            }
            boolean requied = types.getBoolean(2, false);
            if (requied) {
                itemRequied.setVisibility(VISIBLE);
            } else {
                itemRequied.setVisibility(GONE);
            }
            // The arrow attribute changes only visibility, so clickable stays true even when the
            // arrow starts out gone.
            boolean needArrow = types.getBoolean(5, true);
            if (needArrow) {
                arrow.setVisibility(VISIBLE);
            } else {
                arrow.setVisibility(GONE);
            }

            boolean showLine = types.getBoolean(3, true);
            types.recycle();
            if (showLine) {
                itemLine.setVisibility(VISIBLE);
            } else {
                itemLine.setVisibility(GONE);
            }
        }
    }


}
