/*
 * Mutable expand options: a duration defaulting to 300 and two scroll flags, both off.
 */
package com.raldania.library.views.expandablelayout;

public class Settings {

    final static int EXPAND_DURATION = 300;
    int expandDuration = EXPAND_DURATION;
    boolean expandScrollTogether = false;
    boolean expandWithParentScroll = false;
}
