/*
 * Holds one Invitation for the layouts' data binding. setData replaces the reference rather than
 * copying fields. Before any setData call, getData returns a blank Invitation.
 */
package com.raldania.commander.module.invitation.model;

import com.raldania.commander.base.BaseProvider;

public class InvitationProvider implements BaseProvider<Invitation> {

  private Invitation invitationManage = new Invitation();

  @Override public void setData(Invitation invitation) {
    invitationManage = invitation;
  }

  @Override public Invitation getData() {
    return invitationManage;
  }
}
