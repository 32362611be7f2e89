/*
 * Bottom-sheet overlay for choosing one of three sexes. It inflates a layout with a dimming shadow
 * view, a bottom panel holding a radio group, and confirm and cancel buttons, and sends every
 * click through one onClick. show() makes the whole view visible and slides the panel up from
 * below, while dismiss() slides it down and hides the view once that animation ends. Confirming
 * with a selection passes the group and the checked button id to the listener registered through
 * setOnCheckListener.
 */
package com.raldania.commander.module.usercenter.element;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.library.utils.prompt.ToastUtil;

/**
 * 选择性别
 */
public class SelectSexView extends RelativeLayout implements View.OnClickListener {

    private Context ctx;
    /**
     * The panel that slides in and out; the shadow behind it fills the rest of the view.
     */
    private View bottomView;
    private View shadowView;
    private TextView confirm;
    private TextView cancel;
    private RadioButton sexF;
    private RadioButton sexM;
    private RadioButton sexU;
    private RadioGroup.OnCheckedChangeListener listener;
    private RadioGroup group;

    public SelectSexView(Context context) {
        super(context);
        this.ctx = context;
        initViews();
    }

    public SelectSexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.ctx = context;
        initViews();
    }

    /**
     * Called from both constructors; inflating with this as root attaches the layout's children
     * directly to the view. Each radio button gets a tag string naming its choice. Click listeners
     * go on seven views, but onClick acts only on confirm, cancel and the shadow, so taps on the
     * radio buttons or the bottom panel match no case and leave the view open.
     */
    private void initViews() {
        View.inflate(ctx, R.layout.view_select_sex, this);
        confirm = (TextView) findViewById(R.id.sex_confirm);
        cancel = (TextView) findViewById(R.id.sex_cacel);
        sexF = (RadioButton) findViewById(R.id.sex_f);
        sexF.setTag("female");
        sexM = (RadioButton) findViewById(R.id.sex_m);
        sexM.setTag("male");
        sexU = (RadioButton) findViewById(R.id.sex_u);
        sexU.setTag("unknown");
        bottomView = findViewById(R.id.bottom_view);
        shadowView = findViewById(R.id.shadow_view);
        group = (RadioGroup) findViewById(R.id.sex_group);

        confirm.setOnClickListener(this);
        cancel.setOnClickListener(this);
        sexM.setOnClickListener(this);
        sexF.setOnClickListener(this);
        sexU.setOnClickListener(this);
        bottomView.setOnClickListener(this);
        shadowView.setOnClickListener(this);
    }

    public void setOnCheckListener(RadioGroup.OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sex_confirm:
                // With nothing checked, confirm only shows a toast and the overlay stays up.
                if (!sexM.isChecked() && !sexF.isChecked() && !sexU.isChecked()){
                    ToastUtil.toastColor(ctx, "请选择性别后确定");
                }else {
                    // dismiss only starts the 300 ms slide-out, so the listener runs while the
                    // panel is still moving and before the view becomes GONE.
                    dismiss();
                    listener.onCheckedChanged(group, group.getCheckedRadioButtonId());
                }
                break;
            case R.id.sex_cacel:
                dismiss();
                break;
            case R.id.shadow_view:
                dismiss();
                break;
        }
    }

    public void dismiss() {
        // Relative-to-self deltas move y from 0 to 1, that is by one full panel height downward; a
        // 400 px tall panel ends 400 px below its resting place.
        TranslateAnimation bottomAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        bottomAnim.setDuration(300);
        bottomAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hiding waits for the end callback so the slide-out can be seen; shadow and panel
                // disappear together at that moment.
                SelectSexView.this.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        bottomView.startAnimation(bottomAnim);
    }

    public void show() {
        // Mirror of dismiss: y starts one panel height below and ends at 0, the resting place.
        TranslateAnimation bottomAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        bottomAnim.setDuration(300);
        bottomView.startAnimation(bottomAnim);
        bottomAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Visibility changes at once, so the shadow appears immediately while only the panel
        // slides in.
        setVisibility(View.VISIBLE);
    }

    public boolean isShowing() {
        // A dismiss still animating counts as showing, since GONE is set only when its animation
        // ends.
        return getVisibility() == View.VISIBLE;
    }

}
