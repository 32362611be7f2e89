package com.raldania.commander.module.worktable.model;

public class RealTimeProvider {

    /** 工作组id */
    private int work_group = -1;
    /** 机械分类id */
    private int category = -1;

    private String origin_state = "";

    public int getWork_group() {
        return work_group;
    }

    public void setWork_group(int work_group) {
        this.work_group = work_group;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getStateAll() {
        return "";
    }

    /** 工作中 */
    public String getStateWorking() {
        origin_state = "working";
        return origin_state;
    }

    /** 怠机 */
    public String getStateIdle() {
        origin_state = "idle";
        return origin_state;
    }

    /** 关机 */
    public String getStateOff() {
        origin_state = "off";
        return origin_state;
    }
}
