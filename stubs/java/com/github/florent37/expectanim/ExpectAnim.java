// Stands in for ExpectAnim (com.github.florent37.expectanim): moves views to the places their
// expectations describe with View property animations, and puts them back on reset().
package com.github.florent37.expectanim;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ExpectAnim {
    private final List<ViewExpectation> expectations = new ArrayList<>();
    private long duration = 300;

    public ViewExpectation expect(View view) {
        ViewExpectation expectation = new ViewExpectation(this, view);
        expectations.add(expectation);
        return expectation;
    }

    public ExpectAnim setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public ExpectAnim start() {
        for (ViewExpectation expectation : expectations) {
            expectation.start(duration);
        }
        return this;
    }

    public void reset() {
        for (ViewExpectation expectation : expectations) {
            expectation.reset();
        }
    }
}
