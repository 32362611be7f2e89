/*
 * A Dialog configured through its Builder. The builder collects the title, message, optional
 * custom view, up to two button texts with listeners, and cancelability, and the constructor
 * copies them into fields. onCreate inflates library_dialog_custom, sizes the window, fills or
 * hides each part, and sends both button clicks to onClick. onClick hands the dialog to that
 * button's listener or dismisses it. Builder values set after create() do not reach the dialog.
 */
package com.raldania.library.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.raldania.R;
import com.raldania.library.views.dialog.DialogInterface.NegativeClickListener;
import com.raldania.library.views.dialog.DialogInterface.PositiveClickListener;

/**
 * 标题、文字内容和最多两个按钮的对话框。没有文字的按钮不显示。
 * 按钮设置了回调时对话框不会自行关闭，由回调调用 dismiss()；没有回调的按钮只关闭对话框。
 */
public class DialogCustomText extends Dialog implements View.OnClickListener {

    private String sTitle;
    private String sMessage;
    private View sCustomView;
    private String sPositiveBtnText;
    private String sNegativeBtnText;
    private PositiveClickListener sPositiveListener;
    private NegativeClickListener sNegativeListener;

    protected DialogCustomText(Builder builder) {
        super(builder.sContext, R.style.Gcb_AlertDialogTheme);
        sTitle = builder.sTitle;
        sMessage = builder.sMessage;
        sCustomView = builder.sCustomView;
        sPositiveBtnText = builder.sPositiveBtnText;
        sNegativeBtnText = builder.sNegativeBtnText;
        sPositiveListener = builder.sPositiveListener;
        sNegativeListener = builder.sNegativeListener;
        // One flag governs both cancelling with the back key and cancelling on a touch outside.
        setCancelable(builder.sCancelAble);
        setCanceledOnTouchOutside(builder.sCancelAble);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.library_dialog_custom);
        // Lightens the background dim to 0.3 by editing the window's existing attributes.
        WindowManager.LayoutParams lAttrs = getWindow().getAttributes();
        lAttrs.dimAmount = 0.3f;
        getWindow().setAttributes(lAttrs);
        // 宽度为屏幕宽度减去 alert_dialog_width_offset
        int offset = getContext().getResources().getDimensionPixelOffset(R.dimen.alert_dialog_width_offset);
        // Example: a 1080 px screen and an offset resolving to 96 px give a 984 px wide window
        // whose height wraps its content.
        int width = getContext().getResources().getDisplayMetrics().widthPixels - offset;
        getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);

        TextView title = (TextView) findViewById(R.id.library_dialog_title);
        TextView message = (TextView) findViewById(R.id.library_dialog_message);
        FrameLayout custom = (FrameLayout) findViewById(R.id.library_dialog_custom);
        Button positive = (Button) findViewById(R.id.library_dialog_positive);
        Button negative = (Button) findViewById(R.id.library_dialog_negative);

        setTextOrHide(title, sTitle);
        setTextOrHide(message, sMessage);
        if (sCustomView != null) {
            // addView fails for a view that already has a parent, so the view is first detached
            // from any earlier parent, for example an earlier dialog that showed it.
            if (sCustomView.getParent() != null) {
                ((ViewGroup) sCustomView.getParent()).removeView(sCustomView);
            }
            custom.addView(sCustomView);
            custom.setVisibility(View.VISIBLE);
        }
        // A button with null or empty text is hidden, but it still gets the click listener below.
        setTextOrHide(positive, sPositiveBtnText);
        setTextOrHide(negative, sNegativeBtnText);
        positive.setOnClickListener(this);
        negative.setOnClickListener(this);
    }

    private static void setTextOrHide(TextView view, String text) {
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.library_dialog_positive) {
            if (sPositiveListener != null) {
                sPositiveListener.onPositiveClick(this);
            } else {
                dismiss();
            }
        } else if (id == R.id.library_dialog_negative) {
            if (sNegativeListener != null) {
                sNegativeListener.onNegativeClick(this);
            } else {
                dismiss();
            }
        }
    }

    /**
     * 文字参数可以是 String 或字符串资源 id。默认可以取消。
     */
    public static class Builder {
        private final Context sContext;
        private String sTitle;
        private String sMessage;
        /**
         * This field is package-private, unlike the others, so that DialogCustom.Builder in the
         * same package can set it.
         */
        View sCustomView;
        private String sPositiveBtnText;
        private String sNegativeBtnText;
        private PositiveClickListener sPositiveListener;
        private NegativeClickListener sNegativeListener;
        private boolean sCancelAble = true;

        public Builder(Context context) {
            sContext = context;
        }

        /**
         * Takes either an Integer string-resource id or any other object, resolved through toText.
         */
        public void setTitle(Object title) {
            sTitle = toText(title);
        }

        /**
         * Unlike the title and the buttons, the message is taken only as a String.
         */
        public void setMessage(String message) {
            sMessage = message;
        }

        public void setCancelAble(boolean cancelAble) {
            sCancelAble = cancelAble;
        }

        public void setOnPositiveClickListener(Object btnText, PositiveClickListener listener) {
            sPositiveBtnText = toText(btnText);
            sPositiveListener = listener;
        }

        public void setOnNegativeClickListener(Object btnText, NegativeClickListener listener) {
            sNegativeBtnText = toText(btnText);
            sNegativeListener = listener;
        }

        /**
         * An Integer is resolved as a string resource through the builder's context. Any other
         * object becomes its toString(). Null stays null, which later hides that part of the
         * dialog.
         */
        private String toText(Object text) {
            if (text instanceof Integer) {
                return sContext.getResources().getString((Integer) text);
            }
            return text == null ? null : text.toString();
        }

        /**
         * Each call builds a new dialog from the builder's current values.
         */
        public DialogCustomText create() {
            return new DialogCustomText(this);
        }
    }
}
