package com.raldania.commander.module.worktable.model;

import com.raldania.commander.base.BaseModel;

public class NoticeCount extends BaseModel {

    private int unread_count = -1;

    public int getUnread_count() {
        return unread_count;
    }

    public void setUnread_count(int unread_count) {
        this.unread_count = unread_count;
    }
}
