/*
 * One node of a category tree: a label, a display title, and child nodes of the same type, so the
 * tree can nest to any depth.
 */
package com.raldania.commander.module.ranking.model;

import com.raldania.commander.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类树的节点
 */
public class Category extends BaseModel {

    /** 节点id的文本 */
    private String label = "";
    private String title = "";
    /**
     * An empty list marks a leaf. It starts empty rather than null, so a walk over children needs
     * no null check.
     */
    private List<Category> children = new ArrayList<>();

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Category> getChildren() {
        return children;
    }

    public void setChildren(List<Category> children) {
        this.children = children;
    }

    /**
     * 选择器显示的文字
     */
    @Override
    public String toString() {
        // Returns the title directly, so a null title passed to setTitle shows as null here.
        return title;
    }
}
