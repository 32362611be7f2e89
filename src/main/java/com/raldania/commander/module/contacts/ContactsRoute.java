/*
 * Starts the contacts screens through Intents and holds the extra keys and request codes those
 * screens share. Each method builds an Intent for one activity, adds its extras under the
 * constants here, and starts it; the receiving activity must read each extra with the same key and
 * type. Only contact selection and local search start for a result, and they use different request
 * codes.
 */
package com.raldania.commander.module.contacts;

import android.content.Context;
import android.content.Intent;

import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.module.contacts.activity.ContactsAddActivity;
import com.raldania.commander.module.contacts.activity.ContactsDetailActivity;
import com.raldania.commander.module.contacts.activity.ContactsListActivity;
import com.raldania.commander.module.contacts.activity.ContactsPhoneActivity;
import com.raldania.commander.module.contacts.activity.ContactsSearchActivity;
import com.raldania.commander.module.contacts.activity.ContactsUserInfoActivity;
import com.raldania.commander.module.contacts.activity.LocalSearchContactsActivity;
import com.raldania.commander.module.contacts.model.Employee;
import com.raldania.commander.module.contacts.model.EmployeeProvider;

import java.io.Serializable;
import java.util.List;

public class ContactsRoute {

    /**
     * Keys for local search: LOCAL_ALL carries the full list and LOCAL_CHECK the checked list.
     */
    public static final String LOCAL_CHECK = "local_check";
    public static final String LOCAL_ALL = "local_all";

    public static final String USER_ID = "user_id";
    public static final String EMPLOYEE_ID = "employee_id";
    public static final String ADD_DRIVER = "add_driver";
    public static final String CONTACT_TYPE = "contact_type";
    /**
     * Values for CONTACT_TYPE; only TYPE_SELECT makes goContacts wait for a result.
     */
    public static final String TYPE_SELECT = "select";
    public static final String TYPE_NORMAL = "normal";
    public static final String EMPLOYEE = "employee";
    /**
     * Request code for local search, distinct from the 100 used by contact selection, so
     * onActivityResult can tell the replies apart.
     */
    public static final int LOCAL_SEARCH = 2;

    public static void goContactsDetail(Context act, int employee_id) {
        Intent intent = new Intent(act, ContactsDetailActivity.class);
        // The int id is sent as a String (for example, 15 becomes "15"), so the detail screen must
        // read it as a string extra.
        intent.putExtra(EMPLOYEE_ID, employee_id + "");
        act.startActivity(intent);
    }

    public static void contactsAdd(BaseActivity activity, EmployeeProvider provider) {
        Intent intent = new Intent(activity, ContactsAddActivity.class);
        intent.putExtra(EMPLOYEE, provider);
        activity.startActivity(intent);
    }

    public static void goContacts(BaseActivity act, String type, boolean addDriver) {
        Intent intent = new Intent(act, ContactsListActivity.class);
        intent.putExtra(CONTACT_TYPE, type);
        intent.putExtra(ADD_DRIVER, addDriver);
        if (TYPE_SELECT.equals(type)) {
            act.startActivityForResult(intent, 100);
        } else {
            act.startActivity(intent);
        }
    }

    public static void goContactsSelect(BaseActivity act, boolean addDriver) {
        goContacts(act, TYPE_SELECT, addDriver);
    }

    public static void goPhoneContacts(BaseActivity act) {
        Intent in = new Intent(act, ContactsPhoneActivity.class);
        act.startActivity(in);
    }

    public static void goLocalSearch(BaseActivity act, List<Employee> list, List<Employee> oldList) {
        Intent in = new Intent(act, LocalSearchContactsActivity.class);
        // Note the argument order: oldList goes under LOCAL_ALL and list under LOCAL_CHECK. The
        // casts succeed only if the lists' actual classes are Serializable, as ArrayList is.
        in.putExtra(LOCAL_ALL, (Serializable) oldList);
        in.putExtra(LOCAL_CHECK, (Serializable) list);
        act.startActivityForResult(in, LOCAL_SEARCH);
    }

    public static void goContactsSearch(BaseActivity act) {
        Intent in = new Intent(act, ContactsSearchActivity.class);
        act.startActivity(in);
    }

    public static void goContactsEmployeeInfo(BaseActivity act, long id) {
        Intent in = new Intent(act, ContactsUserInfoActivity.class);
        // Unlike EMPLOYEE_ID, this id travels as a long.
        in.putExtra(USER_ID, id);
        act.startActivity(in);
    }

}
