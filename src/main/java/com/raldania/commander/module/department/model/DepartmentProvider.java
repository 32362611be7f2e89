/*
 * Wraps a Department for data binding and builds its display labels. The two count fields are not
 * read from the department. They are plain strings that callers set separately, and they start
 * empty.
 */
package com.raldania.commander.module.department.model;

import com.raldania.commander.base.BaseProvider;

public class DepartmentProvider implements BaseProvider<Department>
{
    private Department department = new Department();
    private String totalUserCount = "";
    private String unassignedUserCount = "";

    @Override
    public void setData(Department department)
    {
        this.department = department;
    }

    @Override
    public Department getData()
    {
        return this.department;
    }

    public String getTotalUserCount()
    {
        return this.totalUserCount;
    }

    public void setTotalUserCount(String totalUserCount)
    {
        this.totalUserCount = totalUserCount;
    }

    public String getUnassignedUserCount()
    {
        return this.unassignedUserCount;
    }

    public void setUnassignedUserCount(String unassignedUserCount)
    {
        this.unassignedUserCount = unassignedUserCount;
    }

    public String getTotalCount()
    {
        // Uses whatever string was set, so with nothing set the label reads "全公司（人）".
        return String.format("全公司（%1$s人）", this.totalUserCount);
    }

    public String getDepartmentInfo()
    {
        // Example: id 3, name "Sales", user count 4 gives "Sales（4人）". An id of 0 or below uses
        // the unassigned label with the department's own count, so a count of 2 gives "未分配部门（2人）".
        return getData().getId() > 0 ? getData().getDepartmentName() + "（" + getData().getUserCount() + "人）" : String.format("未分配部门（%1$s人）", getData().getUserCount());
    }
}
