/*
 * Shows one department: a breadcrumb of names leading to it, its sub-departments and its members.
 * The department and the path arrive as Intent extras from DepartmentRoute. Sub-departments come
 * straight from the passed object, while members are fetched from the network by the department
 * id. Tapping a sub-department opens another instance of this same screen with the path extended
 * by one name. Tapping a member opens the contact detail screen. When there are neither members
 * nor sub-departments, both lists are hidden and an empty view sized to the remaining screen
 * height is shown.
 */
package com.raldania.commander.module.department.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.utils.CustiomDividerItemDecoration;
import com.raldania.commander.common.utils.DisplayUtils;
import com.raldania.commander.databinding.ActivityDepartmentSubListBinding;
import com.raldania.commander.module.contacts.ContactsRoute;
import com.raldania.commander.module.department.DepartmentIndex;
import com.raldania.commander.module.department.DepartmentRoute;
import com.raldania.commander.module.department.element.DepartmentAdapter;
import com.raldania.commander.module.department.element.DepartmentPathAdapter;
import com.raldania.commander.module.department.element.UserAdapter;
import com.raldania.commander.module.department.model.Department;
import com.raldania.commander.module.department.model.ListUser;
import com.raldania.commander.module.department.model.User;
import com.raldania.library.views.dialog.load.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @Detail : 部门架构页面
 */
public class DepartmentSubListActivity extends BaseActivity {
  private ActivityDepartmentSubListBinding binding;
  private UserAdapter userAdapter;
  private DepartmentAdapter departmentAdapter;
  /**
   * The default instance is replaced in onCreate by the Intent extra; everything after that reads
   * the extra.
   */
  private Department currentDepartment = new Department();
  private AlertDialog dialog;
  /**
   * Replaced in initDepartmentPath by the list from the Intent; the click handler later copies it,
   * never modifies it.
   */
  private List<String> departmentPath = new ArrayList<>();

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = setContent(R.layout.activity_department_sub_list);
    // Must run before initViews, which reads getSubDepartments and getUserCount from this object.
    currentDepartment = (Department) getIntent().getSerializableExtra(DepartmentRoute.DEPARTMENT);
    initViews();
    // Must come after initViews, because onStart shows the dialog created there.
    getNetData();
  }

  private void getNetData() {
    // The department id is sent as a string, built by concatenating it with an empty string.
    DepartmentIndex.getApi().getDepartmentUsers(DepartmentIndex.getParams()
            .getDepartmentUserParams(currentDepartment.getId() + ""),
        new SimpleNetCallback<ListUser>() {
          @Override
          public void onStart() {
            dialog.show();
          }

          @Override
          public void onSuccess(ListUser listUser) {
            dialog.dismiss();
            // There are three outcomes. If members exist, they are shown. If there are no members
            // and no sub-departments, the empty view replaces both lists. If there are no members
            // but there are sub-departments, nothing changes, so the sub-department list stays and
            // the member list stays empty.
            if (listUser.getData().size() > 0) {
              userAdapter.setData(listUser.getData());
            } else if (currentDepartment.getSubDepartments().size() <= 0) {
              // 当没数据的时候显示 EmptyView
              binding.emptyView.setVisibility(View.VISIBLE);
              binding.rvContact.setVisibility(View.GONE);
              binding.rvSubDepartment.setVisibility(View.GONE);
              // Disabling the scroll layout keeps the empty view fixed in place, since there is
              // nothing to scroll.
              binding.scrollLayout.setEnabled(false);
            }
          }

          @Override
          public void onError(ApiInfo error) {
            dialog.dismiss();
            showToast(error.getMessage());
          }
        });
  }

  @Override
  protected void initViews() {
    // Created first, because getNetData shows and dismisses this dialog.
    dialog = new SpotsDialog(act,"请稍后...");
    initToolbar(binding.toolBarView.toolBar, "部门架构");
    initDepartmentPath();
    departmentAdapter = new DepartmentAdapter();
    LinearLayoutManager manager = new LinearLayoutManager(act);
    manager.setSmoothScrollbarEnabled(true);
    manager.setAutoMeasureEnabled(true);
    // Nested scrolling is turned off on both lists so the enclosing scrollLayout scrolls them
    // together as one page.
    binding.rvSubDepartment.setHasFixedSize(true);
    binding.rvSubDepartment.setNestedScrollingEnabled(false);
    binding.rvSubDepartment.setLayoutManager(manager);
    binding.rvSubDepartment.setAdapter(departmentAdapter);
    departmentAdapter.setData(currentDepartment.getSubDepartments());
    departmentAdapter.setOnItemClick(new BaseAdapter.OnItemClick<Department>() {
      @Override
      public void itemClick(Department department, int position) {
        // The path is copied so this screen's own breadcrumb stays unchanged. For example, ["全公司",
        // "A"] plus a tap on "B" sends ["全公司", "A", "B"] to the next screen.
        List<String> path = new ArrayList<>();
        path.addAll(departmentPath);
        path.add(department.getDepartmentName());
        DepartmentRoute.goSubDepartment(act, department, path);
      }
    });

    userAdapter = new UserAdapter();
    LinearLayoutManager manager2 = new LinearLayoutManager(act);
    manager2.setSmoothScrollbarEnabled(true);
    manager2.setAutoMeasureEnabled(true);
    binding.rvContact.setHasFixedSize(true);
    binding.rvContact.setNestedScrollingEnabled(false);
    binding.rvContact.setLayoutManager(manager2);
    binding.rvContact.setAdapter(userAdapter);
    binding.rvContact.addItemDecoration(new CustiomDividerItemDecoration(64, 0, act));
    userAdapter.setOnItemClick(new BaseAdapter.OnItemClick<User>() {
      @Override
      public void itemClick(User user, int position) {
        // goContactsDetail takes an int, so the contact's id is narrowed from its wider type with
        // a cast.
        ContactsRoute.goContactsDetail(act, (int) user.getContact().getId());
      }
    });
    initEmptyView();
  }

  private void initEmptyView() {
    DisplayMetrics dm = act.getResources().getDisplayMetrics();
    int height =  dm.heightPixels;
    // The cast requires the empty view's parent to be a LinearLayout; any other parent type throws
    // ClassCastException.
    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.emptyView.getLayoutParams();
    // The height is the screen height in pixels minus 40 px, the status bar, and 56 and 48
    // converted by dip2px. For example, 1920 px minus 40, a 72 px status bar, 168 and 144 gives
    // 1496 px.
    int newHeight = height - 40 - DisplayUtils.getStatusBarHeight(act) - DisplayUtils.dip2px(act, 56) - DisplayUtils.dip2px(act,48);
    layoutParams.height =newHeight;
    binding.emptyView.setLayoutParams(layoutParams);
  }

  private void initDepartmentPath(){
    // This is an unchecked cast of the Serializable extra; the sender must put a List of Strings
    // under this key.
    departmentPath = (List<String>) getIntent().getSerializableExtra(DepartmentRoute.DEPARTMENT_PATH);
    LinearLayoutManager manager = new LinearLayoutManager(act);
    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
    manager.setSmoothScrollbarEnabled(true);
    manager.setAutoMeasureEnabled(true);
    DepartmentPathAdapter departmentPathAdapter= new DepartmentPathAdapter();
    binding.rvPath.setAdapter(departmentPathAdapter);
    binding.rvPath.setLayoutManager(manager);
    binding.rvPath.setHasFixedSize(true);
    binding.rvPath.setNestedScrollingEnabled(false);
    // The adapter gets the breadcrumb names together with the current department's user count
    // taken from the passed object, not from the member request.
    departmentPathAdapter.setData(departmentPath,currentDepartment.getUserCount());
  }
}
