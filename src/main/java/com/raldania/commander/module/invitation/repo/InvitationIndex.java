/*
 * Factories that return a new invitation API, or a new InvitationParams typed as InvitationRepo,
 * on every call.
 */
package com.raldania.commander.module.invitation.repo;

public final class InvitationIndex {

    public static InvitationApi getApi(){
        return new InvitationApi();
    }

    public static InvitationRepo getParams(){
        return new InvitationParams();
    }

}
