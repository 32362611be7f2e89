/*
 * User profile model that fastjson reads and writes. It holds contact and personal fields, the
 * tenant name, a passport flag and a role list. gender is stored as male or female and shown
 * through getGenderString and setGenderString, which fastjson skips. The avatar image the user
 * picks is kept only in memory.
 */
package com.raldania.commander.common.user;

import com.alibaba.fastjson.annotation.JSONField;
import com.raldania.commander.base.BaseModel;
import com.raldania.library.picker.bean.ImageItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 登录用户（租户身份）
 */
public class User extends BaseModel implements Serializable {

    private String real_name;
    private String phone;
    private String email;
    private String job;
    private String birthday;
    /** male / female，空为未设置 */
    private String gender;
    private String avatar;
    /** 上传后的头像路径 */
    private String path;
    private String tenant_name;
    private boolean passport;
    private List<String> roles = new ArrayList<>();
    /** 本地选中的头像图片，不保存 */
    private transient ImageItem imageItem;

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public boolean hasGender() {
        // Any other value, including null or an empty string, counts as not set.
        return "male".equals(gender) || "female".equals(gender);
    }

    /**
     * Left out of JSON so the display text is not read or written as a field of its own.
     */
    @JSONField(serialize = false, deserialize = false)
    public String getGenderString() {
        // Maps male to 男 and female to 女. Any other value gives an empty string.
        return "male".equals(gender) ? "男" : ("female".equals(gender) ? "女" : "");
    }

    @JSONField(serialize = false, deserialize = false)
    public void setGenderString(String genderString) {
        // Reverse mapping of the getter. Text other than 男 or 女 sets gender to "", which makes
        // hasGender return false.
        gender = "男".equals(genderString) ? "male" : ("女".equals(genderString) ? "female" : "");
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTenant_name() {
        return tenant_name;
    }

    public void setTenant_name(String tenant_name) {
        this.tenant_name = tenant_name;
    }

    public boolean getPassport() {
        return passport;
    }

    public void setPassport(boolean passport) {
        this.passport = passport;
    }

    public List<String> getRoles() {
        return roles;
    }

    public void setRoles(List<String> roles) {
        // A null argument becomes an empty list, so getRoles returns a list after this call.
        this.roles = roles == null ? new ArrayList<String>() : roles;
    }

    @JSONField(serialize = false, deserialize = false)
    public ImageItem getImageItem() {
        return imageItem;
    }

    @JSONField(serialize = false, deserialize = false)
    public void setImageItem(ImageItem imageItem) {
        this.imageItem = imageItem;
    }
}
