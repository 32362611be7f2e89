/*
 * Turns a view's background into a RippleDrawable on API 21 and later, and does nothing on older
 * versions. The color-only and content-description overloads resolve a color and choose a mask: a
 * white rectangle, or a checkbox mask resource for the check variants. All of them end in the
 * three-argument setRippleDrawable, which wraps the view's current background as the ripple's
 * content.
 */
package com.raldania.library.utils;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.raldania.R;

public class RippleUtils {
    /**
     * 默认的波纹颜色，contentDescription 未给出有效颜色时使用
     */
    public static int DefaultDayRippleColor = Color.parseColor("#3359c4fc");

    public static void setRippleCheckDrawable(View v, final int rippleColor) {
        if (Build.VERSION.SDK_INT >= 21) {
            Drawable mask = v.getContext().getResources().getDrawable(R.drawable.checkbox_ripple_mask);
            setRippleDrawable(v, mask, rippleColor);
        }
    }


    public static void setRippleDrawable(View v, final int rippleColor) {
        if (Build.VERSION.SDK_INT >= 21) {
            // Only the mask's drawn area matters, so an opaque white fill confines the ripple to
            // the view's bounds.
            ColorDrawable mask = new ColorDrawable();
            int tnt = v.getContext().getResources().getColor(android.R.color.white);
            mask.setColor(tnt);
            setRippleDrawable(v, mask, rippleColor);
        }
    }

    public static void setRippleDrawable(View v, Drawable mask, final int rippleColor) {
        // The old background stays visible under the ripple and the mask limits where it draws;
        // each call wraps whatever background is current, so a second call nests one ripple inside
        // another.
        if (Build.VERSION.SDK_INT >= 21) {
            // View content based on which to re-draw the ripple
            Drawable content = v.getBackground();
            // required api 21, create ripple drawable
            RippleDrawable drawable = new RippleDrawable(ColorStateList.valueOf(rippleColor), content, mask);
            // set the background to the new ripple drawable
            v.setBackground(drawable);
        }
    }

    public static void setRippleDrawable(View v) {
        if (Build.VERSION.SDK_INT >= 21) {
            // The color comes from the view's content description, e.g. "#FF0000" gives opaque
            // red; text that Color.parseColor rejects is logged and leaves ripcolor at 0.
            CharSequence rippleColor = v.getContentDescription();
            int ripcolor = 0;
            if (!TextUtils.isEmpty(rippleColor)) {
                try {
                    ripcolor = Color.parseColor(rippleColor.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // 0 marks "no color", so a description that parses to fully transparent black also
            // falls back to the default.
            if (ripcolor == 0) {
                ripcolor = DefaultDayRippleColor;
            }
            setRippleDrawable(v, ripcolor);
        }
    }

    /**
     * Same content-description lookup as the single-argument setRippleDrawable, but it finishes
     * with the checkbox mask.
     */
    public static void setRippleCheckDrawable(View v) {
        if (Build.VERSION.SDK_INT >= 21) {
            CharSequence rippleColor = v.getContentDescription();
            int ripcolor = 0;
            if (!TextUtils.isEmpty(rippleColor)) {
                try {
                    ripcolor = Color.parseColor(rippleColor.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (ripcolor == 0) {
                ripcolor = DefaultDayRippleColor;
            }
            setRippleCheckDrawable(v, ripcolor);
        }
    }

}
