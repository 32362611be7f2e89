/*
 * Declares the builders for the parameter objects that the DepartmentApiRepo methods consume, one
 * for each kind of request.
 */
package com.raldania.commander.module.department.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.base.BaseParamsRepo;

public abstract class DepartmentParamsRepo extends BaseParamsRepo {

    /**
     * 车队列表
     */
    public abstract ApiParams getDepartmentListParams();
    /**
     * 车队员工
     */
    public abstract ApiParams getDepartmentUserParams(String departmentID);


}
