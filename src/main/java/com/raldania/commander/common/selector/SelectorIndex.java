/*
 * Declares an empty public class with no fields or methods.
 */
package com.raldania.commander.common.selector;

public class SelectorIndex {
}
