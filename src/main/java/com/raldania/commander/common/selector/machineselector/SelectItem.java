/*
 * Tree-shaped filter entry with a title, content, a type code, a selected flag and its own child
 * entries. Both constructors start children as an empty list.
 */
package com.raldania.commander.common.selector.machineselector;

import com.raldania.commander.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选项(工组/分类/项目/状态/地区)
 */
public class SelectItem extends BaseModel {

    private String title = "";
    private String content = "";
    /** 0:工组 1:分类 2:项目 3:状态 */
    private int type;
    private boolean select;
    private List<SelectItem> children = new ArrayList<>();

    public SelectItem() {
    }

    /**
     * Sets only the title, so content stays empty and type stays 0.
     */
    public SelectItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<SelectItem> getChildren() {
        return children;
    }

    /**
     * Stores the list exactly as passed, null included, unlike the empty list the constructors
     * set.
     */
    public void setChildren(List<SelectItem> children) {
        this.children = children;
    }
}
