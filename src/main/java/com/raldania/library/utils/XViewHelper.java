/*
 * Null-tolerant visibility switches: Show makes a view VISIBLE, Hide makes it GONE so it takes no
 * layout space, and a null view is ignored.
 */
package com.raldania.library.utils;

import android.view.View;

public class XViewHelper {

    public static void Show(View v) {
        if (v != null) {
            v.setVisibility(View.VISIBLE);
        }
    }

    public static void Hide(View v) {
        if (v != null) {
            v.setVisibility(View.GONE);
        }
    }
}
