/*
 * Declares the abstract builders that turn plain inputs into ApiParams for the contact and
 * employee requests. These are ids, a search keyword, an employee list or an EmployeeProvider.
 * Each builder lines up with one request method in ContactsApiRepo, and its result is meant to be
 * passed straight to that method. A subclass supplies the concrete field names and values.
 */
package com.raldania.commander.module.contacts.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.base.BaseRepo;
import com.raldania.commander.module.contacts.model.Employee;
import com.raldania.commander.module.contacts.model.EmployeeProvider;

import java.util.List;

/**
 * The id parameters differ in type from builder to builder: a long userId, a String employeeId and
 * an int companyUserId. A caller must convert to the exact type each builder declares rather than
 * reuse one id variable for all of them.
 */
public abstract class ContactsParamsRepo extends BaseRepo {

  //************************************ 请求联系人数据相关接口参数 *********************************//
  public abstract ApiParams contactsParams();

  //************************************ 请求联系人详情数据相关接口参数 *********************************//
  public abstract ApiParams userDetailParams(long userId);

  //************************************ 搜索联系人相关接口参数 ***************************************//
  public abstract ApiParams searchContactsParams(String keyword);

  //************************************ 请求未分车员工数据相关接口参数 *********************************//
  public abstract ApiParams noDriverParams();

  //************************************ 请求员工详情数据相关接口参数 *********************************//
  public abstract ApiParams employeeDetailParams(String employeeId);

  //************************************ 批量添加员工相关接口参数 ************************************//
  public abstract ApiParams addEmployeeListParams(List<Employee> employeeList);

  //************************************ 修改联系人（员工信息）相关接口参数 ****************************//
  public abstract ApiParams contactsEditParams(EmployeeProvider editProvider);

  //************************************ 创建联系人（员工信息）相关接口参数 ****************************//
  public abstract ApiParams contactsCreateParams(EmployeeProvider employeeProvider);

  //************************************ 删除联系人（员工信息）相关接口参数 ****************************//
  public abstract ApiParams contactsDeleteParams(int companyUserId);


}
