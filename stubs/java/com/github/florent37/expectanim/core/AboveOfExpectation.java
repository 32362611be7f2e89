// Stands in for ExpectAnim's "above of" position (com.github.florent37.expectanim.core): the view's
// bottom edge sits the margin above the other view's top edge, as both are shown now.
package com.github.florent37.expectanim.core;

import android.view.View;

public class AboveOfExpectation extends AnimExpectation {
    private final View otherView;
    private float marginDp;

    AboveOfExpectation(View otherView) {
        this.otherView = otherView;
    }

    public AboveOfExpectation withMarginDp(float marginDp) {
        this.marginDp = marginDp;
        return this;
    }

    @Override
    public Float getTranslationY(View view) {
        int[] other = new int[2];
        otherView.getLocationInWindow(other);
        int[] self = new int[2];
        view.getLocationInWindow(self);
        float margin = marginDp * view.getResources().getDisplayMetrics().density;
        float untranslatedTop = self[1] - view.getTranslationY();
        return other[1] - margin - view.getHeight() - untranslatedTop;
    }
}
