/*
 * Holds a machine id, the full driver list for that machine, and a checked list that a selection
 * screen edits. chauffeurAdd and chauffeurRemove change the checked list and then pass that same
 * list to the registered OnListChangeListener, if one is set. formatChauffeur toggles membership
 * without notifying. The count text, the submit label and submitClickable all read the checked
 * list's size when called, so callers must read them again after each change.
 */
package com.raldania.commander.module.drivers.model;

import com.raldania.commander.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class DriversProvider extends BaseModel {

    private String machine_id;
    private List<Driver> chauffeur_list = new ArrayList<>();
    private List<Driver> checked_chauffeur = new ArrayList<>();


    public String getMachine_id() {
        return machine_id;
    }

    public void setMachine_id(String machine_id) {
        this.machine_id = machine_id;
    }

    public List<Driver> getChauffeur_list() {
        return chauffeur_list;
    }

    public void setChauffeur_list(List<Driver> chauffeur_list) {
        this.chauffeur_list = chauffeur_list;
    }

    public List<Driver> getChecked_chauffeur() {
        return checked_chauffeur;
    }

    /**
     * List.remove drops only the first equal entry, and the listener is told even when nothing was
     * removed.
     */
    public void chauffeurRemove(Driver chauffeur) {
        checked_chauffeur.remove(chauffeur);
        if (listener != null) {
            listener.listChange(checked_chauffeur);
        }
    }

    /**
     * add appends even when the driver is already in the list, so the same driver can be counted
     * twice.
     */
    public void chauffeurAdd(Driver chauffeur) {
        checked_chauffeur.add(chauffeur);
        if (listener != null) {
            listener.listChange(checked_chauffeur);
        }
    }

    /**
     * Replaces the checked list by reference and does not notify the listener.
     */
    public void setChecked_chauffeur(List<Driver> checked_chauffeur) {
        this.checked_chauffeur = checked_chauffeur;
        for (Driver driver : chauffeur_list) {
        }
    }

    /**
     * Toggles membership: the first call with a driver adds it, and a second call removes it. No
     * listener is notified.
     */
    public void formatChauffeur(Driver chauffeur) {
        if (!checked_chauffeur.contains(chauffeur)) {
            checked_chauffeur.add(chauffeur);
        } else {
            checked_chauffeur.remove(chauffeur);
        }
    }

    public boolean isHasDriver() {
        return chauffeur_list.size() > 0;
    }

    /**
     * May stay null, which is why both notifying methods check it first.
     */
    private OnListChangeListener listener;

    public void setOnListChange(OnListChangeListener listChange) {
        listener = listChange;
    }

    public interface OnListChangeListener {
        void listChange(List<Driver> checked_chauffeur);
    }

    /**
     * With two checked drivers this gives "已选择：2个驾驶员".
     */
    public String getChechedNum() {
        return String.format("已选择：%1$d个驾驶员", checked_chauffeur.size());
    }

    /**
     * With two checked drivers this gives "确定(2/3)"; the 3 is fixed text and is not checked
     * against the list size.
     */
    public String getSubmitText() {
        return String.format("确定(%1$d/3)", checked_chauffeur.size());
    }

    public boolean submitClickable() {
        return checked_chauffeur.size() > 0;
    }
}
