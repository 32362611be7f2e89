/*
 * Holds one Group for data binding, starting with an empty Group so getData has a value before
 * setData is called.
 */
package com.raldania.commander.module.group.model;

import com.raldania.commander.base.BaseProvider;

public class GroupProvider implements BaseProvider<Group>{

    private Group groupManager = new Group();

    @Override
    public void setData(Group groupManager) {
        this.groupManager = groupManager;
    }

    @Override
    public Group getData() {
        return groupManager;
    }
}
