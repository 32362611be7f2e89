/*
 * Keeps the full employee list and the subset checked for import, and turns the checked count into
 * UI strings. employeesAdd and employeesRemove change the checked list and then tell the one
 * registered OnListChangeListener, passing the live list; setCheckedEmployees replaces the list
 * without notifying.
 */
package com.raldania.commander.module.contacts.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ContactsProvider implements Serializable {
    private List<Employee> employees=new ArrayList<>();
    private List<Employee> checkedEmployees=new ArrayList<>();

    public List<Employee> getCheckedEmployees() {
        return checkedEmployees;
    }

    public void setCheckedEmployees(List<Employee> checkedEmployees) {
        this.checkedEmployees = checkedEmployees;
    }

    public void employeesRemove(Employee employee) {
        // Removal uses equals and drops only the first matching entry.
        checkedEmployees.remove(employee);
        if (listener!=null)listener.listChange(checkedEmployees);
    }

    public void employeesAdd(Employee employee) {
        // No duplicate check is made, so callers add an employee only while its check flag is
        // false.
        checkedEmployees.add(employee);
        if (listener!=null)listener.listChange(checkedEmployees);

    }

    public List<Employee> getEmployees() {
        return employees;
    }

    public void setEmployees(List<Employee> employees) {
        this.employees = employees;
    }

    public String getChechedNum() {
        // With 3 checked this reads as selected: 3 people.
        return String.format("已选择：%1$d个人",checkedEmployees.size());
    }

    public String getSubmitText() {
        // Shows the count out of 50, e.g. 3 checked gives OK(3/50); the 50 matches the cap in
        // PhoneContactsVH.
        return String.format("确定(%1$d/50)",checkedEmployees.size());
    }
    public boolean submitClickable(){
        // Submitting is allowed only once at least one employee is checked.
        return checkedEmployees.size()>0;
    }
    private OnListChangeListener listener;
    public void setOnlistChangeListener(OnListChangeListener listener){
        this.listener=listener;
    }
    public String checkedNum(){
        return checkedEmployees.size()+"";
    }
    public interface OnListChangeListener {
        void listChange(List<Employee> employees);
    }
}
