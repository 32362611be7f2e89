/*
 * Holds tag text that starts empty and has no setter in this class.
 */
package com.raldania.commander.common.selector.tagtabselector;

/**
 * 标签
 */
public class TagData {

    private String text = "";

    public String getText() {
        return text;
    }
}
