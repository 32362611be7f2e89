/*
 * Declares how group request parameters are built, one abstract method per request, with edit and
 * delete keyed by a string id. GroupManagerParams supplies the concrete versions.
 */
package com.raldania.commander.module.group.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.base.BaseParamsRepo;
import com.raldania.commander.module.group.model.GroupProvider;

public abstract class GroupManagerParamsRepo extends BaseParamsRepo {

    public abstract ApiParams getGroupListParams();

    public abstract ApiParams groupAddParams(GroupProvider provider);

    public abstract ApiParams groupEditParams(GroupProvider provider, String id);

    public abstract ApiParams groupDeleteParams(String id);

}
