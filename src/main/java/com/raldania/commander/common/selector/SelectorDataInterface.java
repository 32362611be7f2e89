/*
 * Selector items expose a title, an id and child items, forming a tree.
 */
package com.raldania.commander.common.selector;

/**
 * Selector选择数据对象实现此接口
 */
public interface SelectorDataInterface {
    String getTitle();
    int getId();
    SelectorDataInterface[] getChildren();
}
