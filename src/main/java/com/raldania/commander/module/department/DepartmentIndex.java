/*
 * Hands department screens a DepartmentApi and a DepartmentParams behind their abstract repo
 * types, building a new instance on every call with nothing cached or shared.
 */
package com.raldania.commander.module.department;

import com.raldania.commander.module.department.repo.DepartmentApi;
import com.raldania.commander.module.department.repo.DepartmentApiRepo;
import com.raldania.commander.module.department.repo.DepartmentParams;
import com.raldania.commander.module.department.repo.DepartmentParamsRepo;

public class DepartmentIndex {
  public static DepartmentApiRepo getApi(){return new DepartmentApi();}
  public static DepartmentParamsRepo getParams(){return  new DepartmentParams();}
}
