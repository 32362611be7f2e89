// Stands in for ExpectAnim's Expectations (com.github.florent37.expectanim.core): the factory of
// expectations.
package com.github.florent37.expectanim.core;

import android.view.View;

public class Expectations {
    public static AboveOfExpectation aboveOf(View otherView) {
        return new AboveOfExpectation(otherView);
    }
}
