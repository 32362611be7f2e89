/*
 * Paged list of users. Each override only calls the matching ListModel method, so it adds no
 * fields or behaviour and works as ListModel<User>. Unlike ListDepartment, it has no JSONField
 * annotations.
 */
package com.raldania.commander.module.department.model;

import com.raldania.commander.base.ListModel;

import java.util.List;

public class ListUser extends ListModel<User>
{
    /**
     * Pure delegation, like each override below.
     */
    @Override
    public List<User> getData()
    {
        return super.getData();
    }

    @Override
    public void setData(List<User> data)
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
}
