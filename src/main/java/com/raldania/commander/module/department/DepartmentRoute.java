/*
 * Starts the department screens from a BaseActivity. It puts the selected Department and the list
 * of names leading to it into the Intent under the two key constants, which the receiving activity
 * reads back by the same keys.
 */
package com.raldania.commander.module.department;

import android.content.Intent;

import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.module.department.activity.DepartmentListActivity;
import com.raldania.commander.module.department.activity.DepartmentSubListActivity;
import com.raldania.commander.module.department.model.Department;

import java.io.Serializable;
import java.util.List;

/**
 * @Detail : 部门路由管理类
 */
public class DepartmentRoute {
  /**
   * Extra key for the Department object, read back with getSerializableExtra, so Department must
   * be Serializable.
   */
  public static final String DEPARTMENT = "department";
  /**
   * Extra key for the breadcrumb list of department names, ordered from the top level down to the
   * department being opened.
   */
  public static final String DEPARTMENT_PATH = "department_path";



  /**
   * 部门列表页跳转
   *
   * @param act act
   */
  public static void goDepartment(BaseActivity act) {
    Intent intent = new Intent(act, DepartmentListActivity.class);
    act.startActivity(intent);
  }

  /**
   * 子部门列表页跳转
   *
   * @param act act
   */
  public static void goSubDepartment(BaseActivity act, Department department, List<String> path) {
    Intent intent = new Intent(act, DepartmentSubListActivity.class);
    intent.putExtra(DEPARTMENT, department);
    // Intent has no putExtra overload for List, so the cast selects the Serializable one; the list
    // passed in must really be Serializable at runtime (an ArrayList is), or the cast throws
    // ClassCastException.
    intent.putExtra(DEPARTMENT_PATH, (Serializable) path);
    act.startActivity(intent);
  }

}
