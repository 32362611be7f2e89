/*
 * Holds the filter state for a machine search (text, category, project and work group selections,
 * date range, online flag) together with the result list gathered so far and the page to ask for.
 * Callers fill the fields through setters. setParams then copies into an ApiParams only the
 * filters that hold a value, plus the list, the load-more flag and the page number.
 */
package com.raldania.commander.common.filter.model;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.base.BaseModel;
import com.raldania.commander.common.selector.machineselector.SelectItem;
import com.raldania.commander.common.utils.TUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索设备 参数
 */

public class MachineFilterModel<T extends BaseModel> extends BaseModel {
    private String machineId = "";
    private String searchText="";
    /**
     * Selections start as fresh SelectItem objects rather than null, so setParams can call getId()
     * on them with no null check; passing null to a setter would break that.
     */
    private SelectItem category=new SelectItem();
    private SelectItem project=new SelectItem();
    private SelectItem workGroup=new SelectItem();
    private String machineStatus="";
    private String oneDate="";
    private String startDate="";
    private String endDate="";
    /**
     * -1 means no online filter; setParams sends the value only when it is 0 or above.
     */
    private int online = -1;
    private boolean checkSubmit;
    private boolean getMore;

    private List<T> dataList = new ArrayList<>();
    /**
     * Sent as the page parameter on every setParams call; it starts at 1.
     */
    private int currentPage = 1;


    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public SelectItem getCategory() {
        return category;
    }

    public void setCategory(SelectItem category) {
        this.category = category;
    }

    public SelectItem getProject() {
        return project;
    }

    public void setProject(SelectItem project) {
        this.project = project;
    }

    public SelectItem getWorkGroup() {
        return workGroup;
    }

    public void setWorkGroup(SelectItem workGroup) {
        this.workGroup = workGroup;
    }

    public String getMachineStatus() {
        return machineStatus;
    }

    public void setMachineStatus(String machineStatus) {
        this.machineStatus = machineStatus;
    }

    public String getOneDate() {
        return oneDate;
    }

    public void setOneDate(String oneDate) {
        this.oneDate = oneDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getMachineId() {
        return machineId;
    }

    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }

    public int getOnline() { return online; }

    public void setOnline(int online) { this.online = online; }

    public boolean isCheckSubmit() {
        return checkSubmit;
    }

    public void setCheckSubmit(boolean checkSubmit) {
        this.checkSubmit = checkSubmit;
    }

    public List<T> getDataList() {
        return dataList;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public boolean isGetMore() {
        return getMore;
    }

    public void setGetMore(boolean getMore) {
        this.getMore = getMore;
    }



    /**
     * An id counts only when above 0 and text only when non-empty. For example, category id 3 with
     * project id 0 yields category=3 and no project key. machineId, machineStatus, oneDate and
     * checkSubmit are never written here.
     */
    public void setParams(ApiParams apiParams){
        if(getCategory().getId()>0){
            apiParams.put("category", getCategory().getId());
        }
        if(getProject().getId()>0){
            apiParams.put("project", getProject().getId());
        }
        if(getWorkGroup().getId()>0){
            apiParams.put("work_group", getWorkGroup().getId());
        }

        if(!TUtils.isEmpty(getSearchText())){
            apiParams.put("search_text", getSearchText());
        }

        // Dates go out only as a pair; a start date without an end date sends neither.
        if( !TUtils.isEmpty(getStartDate()) && !TUtils.isEmpty(getEndDate())){
            apiParams.put("start_dt", getStartDate());
            apiParams.put("end_dt", getEndDate());
        }
        if(getOnline() > -1){
            apiParams.put("online", getOnline());
        }
        // The list, the load-more flag and the page are always passed, even when no filter is set.
        apiParams.settListModel(getDataList());
        apiParams.setGetMore(isGetMore());
        apiParams.put("page", getCurrentPage());
    }
}
