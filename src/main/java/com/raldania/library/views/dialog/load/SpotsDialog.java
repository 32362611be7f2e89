/*
 * Loading dialog. onCreate inflates the spots layout and sets the message. onStart animates every
 * child of the progress container across it in a repeating, staggered sweep. onStop cancels those
 * animators so they stop once the dialog is no longer shown.
 */
package com.raldania.library.views.dialog.load;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raldania.R;

/**
 * 加载中对话框：一行移动的圆点和一句提示文字
 */
public class SpotsDialog extends AlertDialog {

    private static final int DURATION = 1500;
    private static final int DELAY = 150;

    private String message;
    private Animator[] animators;

    public SpotsDialog(Context context, String message) {
        super(context, R.style.Gcb_AlertDialogTheme);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.library_dialog_spots);
        ((TextView) findViewById(R.id.library_spots_message)).setText(message);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 圆点从左到右依次穿过进度区，中间停顿（HesitateInterpolator）
        ViewGroup progress = (ViewGroup) findViewById(R.id.library_spots_progress);
        // The container's layout-param width is used directly, so the layout must give it a fixed
        // pixel size. MATCH_PARENT or WRAP_CONTENT would yield a negative number.
        int width = progress.getLayoutParams().width;
        animators = new Animator[progress.getChildCount()];
        for (int i = 0; i < animators.length; i++) {
            View spot = progress.getChildAt(i);
            // Each spot starts fully left of the container, offset by its own width. Setting the
            // translation before starting keeps it there during its start delay.
            spot.setTranslationX(-spot.getLayoutParams().width);
            ObjectAnimator move = ObjectAnimator.ofFloat(spot, "translationX", -spot.getLayoutParams().width, width);
            move.setDuration(DURATION);
            // Spots are staggered by 150 ms each, so the fourth spot (i = 3) starts 450 ms after
            // the first.
            move.setStartDelay(i * DELAY);
            move.setRepeatCount(ValueAnimator.INFINITE);
            move.setInterpolator(new HesitateInterpolator());
            move.start();
            animators[i] = move;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (animators != null) {
            for (Animator animator : animators) {
                animator.cancel();
            }
        }
    }
}
