/*
 * Declares the department repository contract: each method takes prebuilt ApiParams, such as those
 * made by DepartmentParams, and reports its result through the SimpleNetCallback rather than
 * returning it.
 */
package com.raldania.commander.module.department.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.base.BaseRepo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;

public abstract class DepartmentApiRepo extends BaseRepo {
    /**
     * 车队列表
     */
    public abstract void getDepartmentList(ApiParams ds, SimpleNetCallback callback);

    /**
     * 车队员工
     */
    public abstract void getDepartmentUsers(ApiParams ds, SimpleNetCallback callback);
}
