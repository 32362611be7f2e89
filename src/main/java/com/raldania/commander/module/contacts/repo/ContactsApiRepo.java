/*
 * Declares the contact and employee network operations as abstract methods that a subclass must
 * implement. Each method takes a prepared ApiParams and a SimpleNetCallback, returns nothing, and
 * hands back its outcome only through the callback. ContactsParamsRepo declares a parallel set of
 * builders, so a caller normally builds the params there and passes them to the method here with
 * the same purpose. The class keeps no state of its own beyond what BaseRepo provides.
 */
package com.raldania.commander.module.contacts.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.base.BaseRepo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;

/**
 * The methods are independent of one another: none calls another, and the class does not enforce
 * any order between them, so a subclass alone decides the endpoint each one hits.
 */
public abstract class ContactsApiRepo extends BaseRepo {

  //************************************ 请求联系人数据相关接口 *************************************//
  public abstract void getContacts(ApiParams params, SimpleNetCallback callback);

  //************************************ 请求联系人详情数据相关接口 *********************************//
  public abstract void getUserDetail(ApiParams params, SimpleNetCallback callback);

  //************************************ 搜索联系人相关接口 ***************************************//
  public abstract void searchContacts(ApiParams params, SimpleNetCallback callback);

  //************************************ 请求未分车员工数据相关接口 *********************************//
  public abstract void getNoDriverContacts(ApiParams params, SimpleNetCallback callback);

  //************************************ 请求员工详情数据相关接口 *********************************//
  public abstract void getEmployeeDetail(ApiParams params, SimpleNetCallback callback);

  //************************************ 批量添加员工相关接口 ***********************************//
  public abstract void addEmployeeList(ApiParams params, SimpleNetCallback callback);

  //************************************ 修改联系人（员工信息）相关接口 ********************************//
  public abstract void contactsEdit(ApiParams params, SimpleNetCallback callback);

  //************************************ 创建联系人（员工信息）相关接口 ********************************//
  public abstract void contactsCreate(ApiParams params, SimpleNetCallback callback);

  //************************************ 删除联系人（员工信息）相关接口 ********************************//
  public abstract void contactsDelete(ApiParams params, SimpleNetCallback callback);

}
