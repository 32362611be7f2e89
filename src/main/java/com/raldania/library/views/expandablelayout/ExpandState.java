/*
 * Integer codes for the closed, expanded and pre-init states and the two transitions.
 */
package com.raldania.library.views.expandablelayout;

class ExpandState {
    final static int PRE_INIT = -1;
    final static int CLOSED = 0;
    final static int EXPANDED = 1;
    final static int EXPANDING = 2;
    final static int CLOSING = 3;
}
