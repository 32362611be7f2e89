/*
 * Opens the group list, add and edit screens from a BaseActivity. Only the edit screen receives
 * data, a group id and name, both as strings under this class's extra keys.
 */
package com.raldania.commander.module.group;

import android.content.Intent;

import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.module.group.activity.GroupAddActivity;
import com.raldania.commander.module.group.activity.GroupEditActivity;
import com.raldania.commander.module.group.activity.GroupManagerActivity;

public class GroupManagerRouter {
    /**
     * Intent extra keys; GroupEditActivity reads both back with these same constants.
     */
    public static final String GROUP_ID = "group_id";
    public static final String GROUP_NAME = "group_name";

    public static void goGroupManager(BaseActivity act) {
        Intent intent = new Intent(act, GroupManagerActivity.class);
        act.startActivity(intent);
    }

    public static void goGroupAdd(BaseActivity act) {
        Intent intent = new Intent(act, GroupAddActivity.class);
        act.startActivity(intent);
    }

    /**
     * id travels as a String, so callers holding a numeric id convert it first, as
     * GroupManagerActivity does with getId() + "".
     */
    public static void goGroupEdit(BaseActivity act, String id, String groupName) {
        Intent intent = new Intent(act, GroupEditActivity.class);
        intent.putExtra(GROUP_ID, id);
        intent.putExtra(GROUP_NAME, groupName);
        act.startActivity(intent);
    }
}
