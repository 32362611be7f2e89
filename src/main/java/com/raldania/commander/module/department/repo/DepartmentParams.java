/*
 * Builds the ApiParams for the department requests. The list call carries only the departments
 * endpoint, while the users call also adds the department id under the department_id parameter.
 */
package com.raldania.commander.module.department.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.common.http.HttpIndex;

public class DepartmentParams extends DepartmentParamsRepo {
    /**
     * Both endpoint URLs are resolved once, when the class loads, through HttpIndex.getIServer.
     */
    private static final String DEPARTMENTS = HttpIndex.getIServer("departments");
    private static final String USERS = HttpIndex.getIServer("users");

    @Override
    public ApiParams getDepartmentListParams() {
        ApiParams ds = new ApiParams<>();
        ds.setApiUrl(DEPARTMENTS);

        return ds;
    }

    @Override
    public ApiParams getDepartmentUserParams(String departmentID) {
        ApiParams ds = new ApiParams<>();
        ds.setApiUrl(USERS);
        ds.put("department_id", departmentID);

        return ds;
    }
}
