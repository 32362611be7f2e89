/*
 * Abstract contract for building invitation request params. Each method turns an
 * InvitationProvider into ApiParams, and InvitationParams supplies the bodies.
 */
package com.raldania.commander.module.invitation.repo;

import com.raldania.annotation.PostRequest;
import com.raldania.annotation.Request;
import com.raldania.commander.base.ApiParams;
import com.raldania.commander.module.invitation.model.InvitationProvider;

//此为接口构建类，参数均为provider
@Request
public abstract class InvitationRepo {

    @PostRequest
    public abstract ApiParams getInvitationList(InvitationProvider provider);


    @PostRequest
    public abstract ApiParams getInitationEidt(InvitationProvider provider);

}
