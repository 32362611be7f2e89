/*
 * Plain data model for one invitation entry. It holds text fields for enterprise, name, phone and
 * an image URL, plus three flags that the list rows read. The constructors fill different subsets
 * of these. The string fields start empty, so unset text binds as "" rather than null, and the
 * flags start false. Row holders use refuse and after to pick the label shown.
 */
package com.raldania.commander.module.invitation.model;

import com.raldania.commander.base.BaseModel;

public class Invitation extends BaseModel {
    private String enterprise = "";
    private String name = "";
    private String phone = "";
    private String imageseUrl = "";
    private boolean argee;
    private boolean refuse;
    private boolean after;

    public Invitation() {
    }

    /**
     * Name-and-image form. Enterprise and phone keep their empty defaults, and all flags are
     * false.
     */
    public Invitation(String name, String url) {
        this.imageseUrl = url;
        this.name = name;
    }

    /**
     * The third argument is stored as phone.
     */
    public Invitation(String enterprise, String name, String number) {
        this.enterprise = enterprise;
        this.name = name;
        this.phone = number;
    }

    public Invitation(String enterprise, String name, String phone, boolean agree,
                      boolean refuse, boolean after) {
        this.enterprise = enterprise;
        this.name = name;
        this.phone = phone;
        this.argee = agree;
        this.refuse = refuse;
        this.after = after;
    }

    /**
     * The single string is stored in name, not enterprise, so getEnterprise returns "" for objects
     * built this way. Phone and the image URL also stay empty.
     */
    public Invitation(String enterprise, boolean agree, boolean refuse, boolean after) {
        this.name = enterprise;
        this.argee = agree;
        this.refuse = refuse;
        this.after = after;
    }

    public String getEnterprise() {
        return enterprise;
    }

    public void setEnterprise(String enterprise) {
        this.enterprise = enterprise;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isArgee() {
        return argee;
    }

    public void setArgee(boolean argee) {
        this.argee = argee;
    }

    public boolean isRefuse() {
        return refuse;
    }

    public void setRefuse(boolean refuse) {
        this.refuse = refuse;
    }

    public boolean isAfter() {
        return after;
    }

    public void setAfter(boolean after) {
        this.after = after;
    }

    public String getImageseUrl() {
        return imageseUrl;
    }

    public void setImageseUrl(String imageseUrl) {
        this.imageseUrl = imageseUrl;
    }

    @Override
    public String toString() {
        // The image URL is left out of this text.
        return "Invitation{" +
                "enterprise='" + enterprise + '\'' +
                ", name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", argee=" + argee +
                ", refuse=" + refuse +
                ", after=" + after +
                '}';
    }
}
