/*
 * Models a contact person with name, phone, gender and job, plus a linked system account and
 * driver that start as empty objects, and a local check flag used for selection. Equality and
 * hashing depend only on the id and the phone, so selection state and the other fields never
 * affect lookups in sets or lists.
 */
package com.raldania.commander.module.contacts.model;

import com.raldania.commander.base.BaseModel;
import com.raldania.commander.module.department.model.User;
import com.raldania.commander.module.drivers.model.Driver;

/**
 * 联系人(员工)
 */
public class Employee extends BaseModel {

    private String real_name = "";
    private String phone = "";
    /** male:男 female:女 unknown:不明 */
    private String gender = "";
    private String job = "";
    /** 关联的系统账号, id小于0表示没有 */
    private User user = new User();
    /** 关联的司机, id小于0表示没有 */
    private Driver driver = new Driver();
    /** 本地选择状态 */
    private boolean check;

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

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Driver getDriver() {
        return driver;
    }

    public void setDriver(Driver driver) {
        this.driver = driver;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * 手机通讯录的联系人经Intent往返后是新的对象, 按id和手机号比较
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Employee)) {
            return false;
        }
        Employee e = (Employee) obj;
        // The phone comparison handles null on either side; two contacts with the same id but
        // different phones are not equal.
        return e.getId() == getId() && (phone == null ? e.phone == null : phone.equals(e.phone));
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal employees share a hash. Example: id 5 with
        // a null phone gives 5 * 31 + 0 = 155.
        return (int) getId() * 31 + (phone == null ? 0 : phone.hashCode());
    }
}
