/*
 * Wraps an Employee with display helpers for layouts: a gender label, a short name of at most two
 * characters, and an avatar color chosen from the phone's last character.
 */
package com.raldania.commander.module.contacts.model;

import com.raldania.commander.common.utils.TUtils;

import java.io.Serializable;

public class EmployeeProvider implements Serializable {
    private Employee employee= new Employee();
    public EmployeeProvider(Employee e){
        employee=e;
    }
    public EmployeeProvider(){
    }

    public Employee getEmployee() {
        return employee;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }
    public String genderString() {
        if(TUtils.isEmpty(employee.getGender())){
            return "不明";
        }

        // female gives 女, male gives 男, and any other value, like an empty one, gives 不明.
        return "female".equals(employee.getGender())?"女":("male".equals(employee.getGender())?"男":"不明");
    }

    public String getSubName() {
        String name = employee.getReal_name();
        // A name of three or more characters keeps only its last two, e.g. five characters gives
        // characters four and five; shorter names are returned as they are. The name must be
        // non-null.
        if (name.length() >= 2) {
            name = name.substring(name.length() - 2, name.length());
        }

        return name;
    }

    public int getColor() {
        String phone = employee.getPhone();

        // The phone must be non-empty, since its last character picks the color.
        String p = phone.substring(phone.length() - 1, phone.length());
        // Each digit 0 to 9 maps to a fixed int and any other last character gives 6184542; e.g. a
        // phone ending in 3 gives 5671597.
        return "0".equals(p) ? 16211037 : ("1".equals(p) ? 892134 : ("2".equals(p) ? 2608473 : ("3".equals(p) ? 5671597 : (("4").equals(p) ? 16751104 : (("5").equals(p) ? 1557141 : (("6").equals(p) ? 1685728 : (("7").equals(p) ? 11568496 : (("8").equals(p) ? 15976505 : (("9").equals(p) ? 9079434 : 6184542)))))))));
    }
}
