// Stands in for ExpectAnim's view expectation (com.github.florent37.expectanim): the expectations
// of one view.
package com.github.florent37.expectanim;

import android.view.View;

import com.github.florent37.expectanim.core.AnimExpectation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ViewExpectation {
    private final ExpectAnim expectAnim;
    private final View view;
    private final List<AnimExpectation> animExpectations = new ArrayList<>();
    private Float originalTranslationY;

    ViewExpectation(ExpectAnim expectAnim, View view) {
        this.expectAnim = expectAnim;
        this.view = view;
    }

    public ViewExpectation toBe(AnimExpectation... expectations) {
        animExpectations.addAll(Arrays.asList(expectations));
        return this;
    }

    public ViewExpectation expect(View view) {
        return expectAnim.expect(view);
    }

    public ExpectAnim toAnimation() {
        return expectAnim;
    }

    /**
     * Only translationY is read and animated here, whereas the library also animates alpha, scale,
     * rotation and horizontal position expectations.
     */
    void start(long duration) {
        if (originalTranslationY == null) {
            originalTranslationY = view.getTranslationY();
        }
        for (AnimExpectation expectation : animExpectations) {
            Float translationY = expectation.getTranslationY(view);
            if (translationY != null) {
                view.animate().translationY(translationY).setDuration(duration).start();
            }
        }
    }

    void reset() {
        view.animate().cancel();
        if (originalTranslationY != null) {
            view.setTranslationY(originalTranslationY);
        }
    }
}
