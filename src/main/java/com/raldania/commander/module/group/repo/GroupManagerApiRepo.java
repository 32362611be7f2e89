/*
 * Declares the four group network operations as abstract methods, so callers can depend on this
 * type while GroupManagerApi supplies the HTTP version. Each operation takes prepared ApiParams
 * and a SimpleNetCallback that gets the result.
 */
package com.raldania.commander.module.group.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.base.BaseRepo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;

public abstract class GroupManagerApiRepo extends BaseRepo {

    public abstract void getGroupList(ApiParams params, SimpleNetCallback simpleNetCallback);

    public abstract void groupAdd(ApiParams params, SimpleNetCallback simpleNetCallback);

    public abstract void groupEdit(ApiParams params, SimpleNetCallback simpleNetCallback);

    public abstract void groupDelete(ApiParams params, SimpleNetCallback simpleNetCallback);

}
