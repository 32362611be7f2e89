/*
 * Shows an empty-state screen from the empty_view layout: an image, a message, a tip line and a
 * refresh button, sized to fill its parent. initViews wires the button to a listener field and,
 * when XML attributes are given, sets the image and message from the EmptyView styleable. The
 * setters skip zero, negative or empty values, so the current image or text stays in place.
 */
package com.raldania.commander.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.common.utils.TUtils;

public class EmptyView extends RelativeLayout {
    private ImageView emptyImage;
    private TextView emptyText;
    private TextView emptyTip;
    private Button freshButton;
    private Context ctx;
    private OnClickListener freshClickListener;

    public EmptyView(Context context) {
        super(context);
        this.ctx = context;
        initViews(null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.ctx = context;
        initViews(attrs);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.ctx = context;
        initViews(attrs);
    }

    public void setEmptyImage(int res) {
        if (res > 0) {
            emptyImage.setImageResource(res);
        }
    }

    /**
     * The value goes to setTextColor as a color int, and only when it is non-zero.
     */
    public void setEmptyTextColor(int res) {
        if (res != 0) {
            emptyText.setTextColor(res);
        }
    }

    public void setEmptyText(String content) {
        if (!TUtils.isEmpty(content)) {
            emptyText.setText(content);
        }
    }

    public void setEmptyTip(String tip) {
        if (!TUtils.isEmpty(tip)) {
            emptyTip.setText(tip);
        }
    }

    /**
     * Only shows the tip; nothing in this class hides it again.
     */
    public void setTipVisible() {
        emptyTip.setVisibility(VISIBLE);
    }

    public void setFreshVisible() {
        freshButton.setVisibility(VISIBLE);
    }

    public void setFreshGone() {
        freshButton.setVisibility(GONE);
    }

    /**
     * The button handler reads this field on each tap, so the listener can be set or replaced at
     * any time after construction.
     */
    public void setFreshListener(OnClickListener listener) {
        freshClickListener = listener;
    }

    private void initViews(AttributeSet attris) {
        View.inflate(ctx, R.layout.empty_view, this);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setLayoutParams(layoutParams);
        emptyImage = (ImageView) findViewById(R.id.empty_image);
        emptyText = (TextView) findViewById(R.id.empty_text);
        emptyTip = (TextView) findViewById(R.id.empty_tip);
        freshButton = (Button) findViewById(R.id.btn_fresh);
        // The click goes straight to the listener stored by setFreshListener. With no listener
        // stored, a tap does nothing.
        freshButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (freshClickListener != null) {
                    freshClickListener.onClick(v);
                }
            }
        });
        if (attris != null) {
            TypedArray typedArray = ctx.obtainStyledAttributes(attris, R.styleable.EmptyView);
            // Index 0 is the image and 1 the message; a missing image attribute falls back to the
            // launcher icon, so an image is set in that case too.
            int emptyImgRes = typedArray.getResourceId(0, R.mipmap.ic_launcher);
            if (emptyImgRes > 0) {
                emptyImage.setImageResource(emptyImgRes);
            }
            String text = typedArray.getString(1);
            // An empty message attribute leaves the layout's own text.
            if (!TUtils.isEmpty(text)) {
                emptyText.setText(text);
            }
            // Recycled once both values are read; the typed array must not be used after this.
            typedArray.recycle();
        }
    }

}
