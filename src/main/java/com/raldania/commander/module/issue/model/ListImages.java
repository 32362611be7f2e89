/*
 * Binds the paged ListModel to UploadItem elements, so IssueApi can pass ListImages.class to
 * ApiAbsConvert for the image-list and image-delete replies. Every override only delegates to
 * ListModel, so the paging fields and dataIsNull behave exactly as they do there. A concrete
 * subclass records its element type in its generic superclass, which a bare ListModel class
 * literal cannot carry.
 */
package com.raldania.commander.module.issue.model;

import com.raldania.commander.base.ListModel;
import com.raldania.commander.common.upload.UploadItem;

import java.util.List;

public class ListImages extends ListModel<UploadItem> {
    @Override
    public List<UploadItem> getData() {
        return super.getData();
    }

    @Override
    public void setData(List<UploadItem> data) {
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
