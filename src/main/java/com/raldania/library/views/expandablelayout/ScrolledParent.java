/*
 * Pairs a scrolling ViewGroup with a child count, as package-visible fields.
 */
package com.raldania.library.views.expandablelayout;

import android.view.ViewGroup;

public class ScrolledParent {
    ViewGroup scrolledView;
    //有的子元素和展开栏之间，有分割线，这种情况的分割线数量
    int childBetweenParentCount;
}
