// Stands in for ExpectAnim's AnimExpectation (com.github.florent37.expectanim.core): one wanted
// state of a view.
package com.github.florent37.expectanim.core;

import android.view.View;

public abstract class AnimExpectation {
    /**
     * The translationY that puts the view where it is expected, or null if this expectation does
     * not move it vertically.
     */
    public abstract Float getTranslationY(View view);
}
