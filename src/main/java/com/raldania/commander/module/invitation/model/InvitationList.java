/*
 * Invitation-typed page model over ListModel. Every override only delegates to super, so the list
 * data, the paging counters and the dataIsNull check behave exactly as in ListModel, with the
 * element type fixed to Invitation.
 */
package com.raldania.commander.module.invitation.model;

import com.raldania.commander.base.ListModel;

import java.util.List;

public class InvitationList extends ListModel<Invitation> {
  @Override
  public List<Invitation> getData() {
    return super.getData();
  }

  @Override
  public void setData(List<Invitation> data) {
    super.setData(data);
  }

  @Override
  public int getTotalPageCount() {
    return super.getTotalPageCount();
  }

  @Override
  public void setTotalPageCount(int totalPageCount) {
    super.setTotalPageCount(totalPageCount);
  }

  @Override
  public boolean dataIsNull() {
    return super.dataIsNull();
  }

  @Override
  public int getTotalItemCount() {
    return super.getTotalItemCount();
  }

  @Override
  public void setTotalItemCount(int totalItemCount) {
    super.setTotalItemCount(totalItemCount);
  }

  @Override
  public int getCurrentPage() {
    return super.getCurrentPage();
  }

  @Override
  public void setCurrentPage(int currentPage) {
    super.setCurrentPage(currentPage);
  }
}
