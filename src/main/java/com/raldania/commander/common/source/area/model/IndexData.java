/*
 * Item with an id, a name and an index key for grouping into sections.
 */
package com.raldania.commander.common.source.area.model;

public interface IndexData {
    int getId();
    String getIndex();
    String getName();
    boolean isIndexSame(IndexData last);
}
