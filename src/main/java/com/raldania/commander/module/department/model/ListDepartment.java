/*
 * Paged list of departments read from JSON through fastjson. It adds two user counts to the paging
 * fields that ListModel holds. Every override only calls the matching ListModel method, so paging
 * and data access behave the same as in ListModel<Department>. The two counts are plain ints and
 * stay 0 when their keys are absent.
 */
package com.raldania.commander.module.department.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.raldania.commander.base.ListModel;

import java.util.List;

public class ListDepartment extends ListModel<Department>
{
    /**
     * The annotation ties the field to the JSON key, so renaming the field does not change the key
     * that is read.
     */
    @JSONField(name = "total_user_count")
    private int totalUserCount;    // 部门下用户总数
    /**
     * The JSON key "unassign_user_count" differs from the field name. Only the annotation links
     * them, so it must stay if the field is renamed.
     */
    @JSONField(name = "unassign_user_count")
    private int unassignedUserCount;   // 未分配部门用户总数

    /**
     * Every override below only delegates to ListModel.
     */
    @Override
    public List<Department> getData()
    {
        return super.getData();
    }

    @Override
    public void setData(List<Department> data)
    {
        super.setData(data);
    }

    @Override
    public int getTotalPageCount()
    {
        return super.getTotalPageCount();
    }

    @Override
    public void setTotalPageCount(int totalPageCount)
    {
        super.setTotalPageCount(totalPageCount);
    }

    @Override
    public boolean dataIsNull()
    {
        return super.dataIsNull();
    }

    @Override
    public int getTotalItemCount()
    {
        return super.getTotalItemCount();
    }

    @Override
    public void setTotalItemCount(int totalItemCount)
    {
        super.setTotalItemCount(totalItemCount);
    }

    @Override
    public int getCurrentPage()
    {
        return super.getCurrentPage();
    }

    @Override
    public void setCurrentPage(int currentPage)
    {
        super.setCurrentPage(currentPage);
    }

    public int getTotalUserCount()
    {
        return totalUserCount;
    }

    public void setTotalUserCount(int totalUserCount)
    {
        this.totalUserCount = totalUserCount;
    }

    public int getUnassignedUserCount()
    {
        return unassignedUserCount;
    }

    public void setUnassignedUserCount(int unassignedUserCount)
    {
        this.unassignedUserCount = unassignedUserCount;
    }
}
