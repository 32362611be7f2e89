/*
 * Shows the top-level department list. It fetches the list once when the activity is created and
 * again on pull-to-refresh. A successful response has one extra "未分配部门" entry appended to the end
 * before it is shown, and the total and unassigned user counts are pushed into the layout through
 * a data-bound DepartmentProvider. Tapping a row opens the sub-department screen with a two-name
 * breadcrumb path.
 */
package com.raldania.commander.module.department.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.utils.CustiomDividerItemDecoration;
import com.raldania.commander.common.views.EmptyView;
import com.raldania.commander.common.views.MoreRecyclerView;
import com.raldania.commander.databinding.ActivityDepartmentListBinding;
import com.raldania.commander.module.department.DepartmentIndex;
import com.raldania.commander.module.department.DepartmentRoute;
import com.raldania.commander.module.department.element.DepartmentAdapter;
import com.raldania.commander.module.department.model.Department;
import com.raldania.commander.module.department.model.DepartmentProvider;
import com.raldania.commander.module.department.model.ListDepartment;

import java.util.ArrayList;
import java.util.List;

/**
 * @Detail :部门列表页面
 */
public class DepartmentListActivity extends BaseActivity {
  private DepartmentAdapter adapter;
  private ActivityDepartmentListBinding binding;
  /**
   * Holds the two counts as strings for the data-bound layout; it is reused and rebound after each
   * successful load, so a refresh overwrites the previous values.
   */
  private DepartmentProvider provider = new DepartmentProvider();

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = setContent(R.layout.activity_department_list);
    initViews();
    // Runs after initViews, because the callbacks use the list, adapter and binding set up there.
    getNetData();
  }

  @Override
  protected void initViews() {
    initToolbar(binding.toolBarView.toolBar, getString(R.string.department_title));
    LinearLayoutManager manager = new LinearLayoutManager(act);
    binding.departmentList.setLayoutManager(manager);
    adapter = new DepartmentAdapter();
    binding.departmentList.setAdapter(adapter);
    binding.departmentList.addItemDecoration(new CustiomDividerItemDecoration(64, 0,act));
    adapter.setOnItemClick(new BaseAdapter.OnItemClick<Department>() {
      @Override
      public void itemClick(Department department, int position) {
        // The breadcrumb starts with the root label and then the tapped name, e.g. ["全公司", "销售部"];
        // the sub screen copies this list and appends one more name per level.
        List<String> path = new ArrayList<>();
        path.add("全公司");
        path.add(department.getDepartmentName());
        DepartmentRoute.goSubDepartment(act, department, path);
      }
    });
    EmptyView emptyView = new EmptyView(act);
      emptyView.setEmptyText("暂无组织架构");
      emptyView.setEmptyImage(R.mipmap.ic_no_note);
    binding.departmentList.addEmptyView(emptyView);

    // Only refresh reloads data; the list arrives whole in one response, so a refresh refetches
    // everything and replaces the shown items.
    binding.departmentList.addScrollListener(new MoreRecyclerView.getMoreListener() {
      @Override
      public void getMore() {

      }

      @Override
      public void refresh() {
        getNetData();
      }
    });
  }

  private void getNetData() {
    DepartmentIndex.getApi().getDepartmentList(
        DepartmentIndex.getParams().getDepartmentListParams(), new SimpleNetCallback<ListDepartment>() {
          @Override
          public void onStart() {
            binding.departmentList.loadStart();
          }
          @Override
          public void onSuccess(ListDepartment listDepartment) {
            // The synthetic unassigned entry gets id -1 when the server returned at least one
            // department and -2 when it returned none. For example, a response with 0 departments
            // shows a single row with id -2 carrying getUnassignedUserCount.
            Department department = new Department();
            int listCount = listDepartment.getData().size();
            if (listCount > 0) {
              department.setId(-1);
            } else {
              department.setId(-2);
            }
            department.setDepartmentName("未分配部门");
            department.setUserCount(listDepartment.getUnassignedUserCount());
            // The entry is added to the list the response object returns, so that list must be
            // mutable; it always lands in the last position.
            listDepartment.getData().add(department);
            binding.departmentList.loadFinish(listDepartment.getData());
            // Numeric counts are turned into strings by concatenating with an empty string before
            // binding.
            provider.setTotalUserCount(listDepartment.getTotalUserCount()+"");
            provider.setUnassignedUserCount(listDepartment.getUnassignedUserCount()+"");
            binding.setProvider(provider);
          }

          @Override
          public void onError(ApiInfo error) {
            // Passing null ends the loading state without supplying items, and the server message
            // is shown as a toast.
            binding.departmentList.loadFinish(null);
            showToast(error.getMessage());
          }
        });
  }

}
