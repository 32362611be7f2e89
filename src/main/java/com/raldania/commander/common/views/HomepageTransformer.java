/*
 * A ViewPager page transformer whose transformPage changes nothing, so pages keep the default
 * sliding.
 */
package com.raldania.commander.common.views;

import android.support.v4.view.ViewPager;
import android.view.View;

public class HomepageTransformer implements ViewPager.PageTransformer {
    public HomepageTransformer() {
    }

    @Override
    public void transformPage(View view, float position) {
    }
}
