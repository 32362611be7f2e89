/*
 * Builds a confirmation dialog with an optional title, a message, a check box and two buttons. The
 * nested Builder fills it in, and its create() returns a dialog that has not been shown. Views are
 * looked up and filled in onCreate, so the check box accessors only work once the dialog has been
 * shown. Each button click is posted with a 10 ms delay to a shared static Handler. The posted
 * task hands the dialog to the matching listener or, if that listener is null, dismisses it.
 */
package com.raldania.library.views.dialog.load;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.raldania.R;
import com.raldania.library.utils.RippleUtils;
import com.raldania.library.views.dialog.DialogInterface.NegativeClickListener;
import com.raldania.library.views.dialog.DialogInterface.PositiveClickListener;

public class DialogCheckBox extends Dialog implements DialogInterface.OnKeyListener,
        View.OnClickListener {

    private Context sContext;

    private TextView sAlertTitle;
    private TextView sInfoText;
    private Button sAlertPositiveButton;
    private Button sAlertNegativeButton;
    private CheckBox sCheckBox;
    private String sTitle;
    private String sInfoContent;
    private String sPositiveBtnText;
    private String sNegativeBtnText;
    private PositiveClickListener sPositiveListener;
    private NegativeClickListener sNegativeListener;
    /**
     * Created once when the class is initialised, so this Handler is bound to the Looper of the
     * thread that first uses the class; every instance posts its button callbacks through it.
     */
    private static Handler sHandler = new Handler();

    /**
     * Creates a dialog window that uses a custom dialog style.
     * 用户自定义dialog风格
     */
    private DialogCheckBox(Context context, int theme, String title, String infoContent,
                           String posBtnText, PositiveClickListener posClickListener,
                           String negBtnText, NegativeClickListener negClickListener) {
        super(context, theme);
        sContext = context;
        sTitle = title;
        sInfoContent = infoContent;
        sPositiveBtnText = posBtnText;
        sNegativeBtnText = negBtnText;
        sPositiveListener = posClickListener;
        sNegativeListener = negClickListener;
    }

    /**
     * 创建一个对话框窗口，使用标准的对话框风格
     */
    private DialogCheckBox(Context context, String messageText, String infoContent,
                           String postBtnText, PositiveClickListener posClickListener,
                           String negBtnText, NegativeClickListener negClickListener) {
        // Builder.create() builds dialogs through this constructor, which fixes the theme to
        // Gcb_AlertDialogTheme.
        super(context, R.style.Gcb_AlertDialogTheme);
        sContext = context;
        sTitle = messageText;
        sInfoContent = infoContent;
        sPositiveBtnText = postBtnText;
        sNegativeBtnText = negBtnText;
        sPositiveListener = posClickListener;
        sNegativeListener = negClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_checkbox);
        // Touches outside cancel the dialog, but onKey below consumes the Back release, so Back
        // alone does not close it.
        setCanceledOnTouchOutside(true);
        setOnKeyListener(this);

        WindowManager.LayoutParams lAttrs = getWindow().getAttributes();
        lAttrs.dimAmount = 0.3f;
        getWindow().setAttributes(lAttrs);
        // Width is the display width minus the alert_dialog_width_offset dimension, e.g. 1080 px -
        // 120 px = 960 px; the cast requires the Context to be an Activity, otherwise a
        // ClassCastException is thrown.
        int mDialogWidthOffset = sContext.getResources().getDimensionPixelOffset(R.dimen.alert_dialog_width_offset);
        int dialogWidth = ((Activity) sContext).getWindowManager().getDefaultDisplay()
                .getWidth();
        getWindow().getAttributes().width = dialogWidth - mDialogWidthOffset;
        sAlertTitle = (TextView) findViewById(R.id.alert_title);
        sInfoText = (TextView) findViewById(R.id.info_text);
        sCheckBox = (CheckBox) findViewById(R.id.dialog_show_never);
        sAlertPositiveButton = (Button) findViewById(R.id.alert_btn_1x);
        sAlertNegativeButton = (Button) findViewById(R.id.alert_btn_2x);
        // A null or empty title hides the title view instead of leaving a blank row.
        if (TextUtils.isEmpty(sTitle)) {
            sAlertTitle.setVisibility(View.GONE);
        } else {
            sAlertTitle.setVisibility(View.VISIBLE);
            sAlertTitle.setText(sTitle);
        }
        sInfoText.setText(sInfoContent);
        // Null labels become empty strings; both buttons still stay visible and clickable.
        sAlertPositiveButton.setText(sPositiveBtnText == null?"":sPositiveBtnText);
        sAlertPositiveButton.setOnClickListener(this);
        RippleUtils.setRippleDrawable(sAlertPositiveButton);
        sAlertNegativeButton.setText(sNegativeBtnText == null?"":sNegativeBtnText);
        sAlertNegativeButton.setOnClickListener(this);
        RippleUtils.setRippleDrawable(sAlertNegativeButton);
    }

    /**
     * Returns null until onCreate has run, because the field is only assigned there.
     */
    public CheckBox getCheckBox() {
        return sCheckBox;
    }

    /**
     * Call only after the dialog has been shown; before onCreate the check box field is null and
     * this throws a NullPointerException.
     */
    public void setCheckBoxChecked(boolean isCecked) {
        sCheckBox.setChecked(isCecked);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.alert_btn_1x) {
            // Runs 10 ms later on the shared Handler. A set listener receives this dialog and must
            // dismiss it itself; without a listener the dialog just dismisses.
            sHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (sPositiveListener != null) {
                        sPositiveListener.onPositiveClick(DialogCheckBox.this);
                    } else {
                        dismiss();
                    }
                }
            }, 10);
        } else if (id == R.id.alert_btn_2x) {
            // Same flow as the positive button, using the negative listener.
            sHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (sNegativeListener != null) {
                        sNegativeListener.onNegativeClick(DialogCheckBox.this);
                    } else {
                        dismiss();
                    }
                }
            }, 10);
        }
    }

    @Override
    public boolean onKey(android.content.DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true consumes the Back key release before Dialog's own key handling, so Back
        // never cancels the dialog; the key down and all other keys pass through.
        return (KeyEvent.KEYCODE_BACK == keyCode)
                && (KeyEvent.ACTION_UP == event.getAction());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Each time focus is gained, recomputes the same width as onCreate and applies it through
        // setLayout, with the height wrapping the content; the same Activity cast applies.
        if (hasFocus) {
            int mDialogWidthOffset = sContext.getResources().getDimensionPixelOffset(R.dimen.alert_dialog_width_offset);
            int dialogWidth = ((Activity) sContext).getWindowManager().getDefaultDisplay()
                    .getWidth();
            getWindow().setLayout(dialogWidth - mDialogWidthOffset, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Collects texts and listeners for the dialog; the title starts null, so it is hidden, and the
     * message starts empty.
     */
    public static class Builder {
        private final Context sContext;
        private String sTitle = null;
        private String sInfoContent = "";
        private String sPositiveBtnText;
        private String sNegativeBtnText;
        private PositiveClickListener sPositiveListener;
        private NegativeClickListener sNegativeListener;


        public Builder(Context context) {
            sContext = context;
        }

        /**
         * Accepts a String or an Integer string resource id; any other non-null type clears the
         * title, and null leaves the previous value.
         */
        public void setTitle(Object titleId) {
            if (titleId != null) {
                if (titleId instanceof String) {
                    sTitle = titleId.toString();
                } else if (titleId instanceof Integer) {
                    sTitle = sContext.getResources().getString((Integer) titleId);
                } else {
                    sTitle = null;
                }
            }
        }

        public void setMessage(String infoContent) {
            sInfoContent = infoContent;
        }

        /**
         * The listener is always replaced, even by null; the label follows the same String/Integer
         * rules as setTitle, with an Integer resolved through the Context's resources.
         */
        public void setOnPositiveClickListener(Object btnTextId, PositiveClickListener listener) {
            sPositiveListener = listener;
            if (btnTextId != null) {
                if (btnTextId instanceof String) {
                    sPositiveBtnText = btnTextId.toString();
                } else if (btnTextId instanceof Integer) {
                    sPositiveBtnText = sContext.getResources().getString((Integer) btnTextId);
                } else {
                    sPositiveBtnText = null;
                }
            }
        }

        /**
         * Mirrors setOnPositiveClickListener for the negative button.
         */
        public void setOnNegativeClickListener(Object btnIdText,
                                               NegativeClickListener listener) {
            sNegativeListener = listener;
            if (btnIdText != null) {
                if (btnIdText instanceof String) {
                    sNegativeBtnText = btnIdText.toString();
                } else if (btnIdText instanceof Integer) {
                    sNegativeBtnText = sContext.getResources().getString(
                            (Integer) btnIdText);
                } else {
                    sNegativeBtnText = null;
                }

            }
        }


        /**
         * Only constructs the dialog; the caller still has to call show(), which triggers
         * onCreate.
         */
        public DialogCheckBox create() {
            DialogCheckBox dialog = new DialogCheckBox(sContext, sTitle, sInfoContent,
                    sPositiveBtnText, sPositiveListener, sNegativeBtnText, sNegativeListener);
            return dialog;
        }
    }

}
