/*
 * Compound view that inflates the msg_view layout into itself and fills its icon, title and
 * subtitle from the MsgView styleable attributes. The constructors taking an AttributeSet run
 * initView. The Context-only constructor does not, so no children are inflated and the child
 * fields stay null.
 */
package com.raldania.library.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldania.R;

public class MsgView extends RelativeLayout {
    private Context ctx;

    private ImageView msgIcon;

    private TextView msgTitle;

    private TextView msgSubTitle;

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.ctx = context;
        initView(attrs);
    }

    public MsgView(Context context) {
        super(context);
        this.ctx = context;
    }

    public MsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.ctx = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        LayoutInflater.from(ctx).inflate(R.layout.msg_view, this);
        TypedArray array = ctx.obtainStyledAttributes(attrs, R.styleable.MsgView);
        msgIcon = (ImageView) findViewById(R.id.msg_icon);
        //预加载一个图片,避免为空时的id
        int msgIconId = array.getResourceId(R.styleable.MsgView_msgIcon, R.mipmap.subscribe_empty_page);
        msgIcon.setImageResource(msgIconId);
        msgTitle = (TextView) findViewById(R.id.msg_title);
        // An absent attribute gives null, which setText shows as empty text.
        String title = array.getString(R.styleable.MsgView_msgTitle);
        msgTitle.setText(title);
        msgSubTitle = (TextView) findViewById(R.id.msg_sub_title);
        String subTitle = array.getString(R.styleable.MsgView_msgSubTitle);
        msgSubTitle.setText(subTitle);
        //为true时隐藏标题
        boolean flag = array.getBoolean(R.styleable.MsgView_msgTitleGone, false);
        if (flag) {
            msgTitle.setVisibility(GONE);
        }
        // Returns the TypedArray to the pool; no attribute may be read from it afterwards.
        array.recycle();
    }
}
