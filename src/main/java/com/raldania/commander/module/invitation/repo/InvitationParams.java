/*
 * Builds the ApiParams for each invitation call. Every call creates a new object holding the
 * endpoint URL field, and for the list call it also holds the class the response is converted to.
 */
package com.raldania.commander.module.invitation.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.module.invitation.model.InvitationList;
import com.raldania.commander.module.invitation.model.InvitationProvider;

public class InvitationParams extends InvitationRepo {
    private String GET_INVITATION_LIST = "";
    private String GET_INVITATION_EDIT = "";

    @Override
    public ApiParams getInvitationList(InvitationProvider provider) {
        // A new object per call keeps two requests from sharing a URL or a result class.
        ApiParams params = new ApiParams();
        params.setApiUrl(GET_INVITATION_LIST);
        params.setClazz(InvitationList.class);
        return params;
    }

    @Override
    public ApiParams getInitationEidt(InvitationProvider provider) {
        // Only the URL is set here; no result class is assigned.
        ApiParams params = new ApiParams();
        params.setApiUrl(GET_INVITATION_EDIT);
        return params;
    }
}
