/*
 * Gathers navigation for the driver screens: each static method builds an Intent for one activity,
 * attaches extras under the keys declared here and starts it from the given BaseActivity. The
 * target screens read their input back through the same constants, so a key must match on both
 * sides. Methods that expect a reply use startActivityForResult, and the request code they pass is
 * what the caller's onActivityResult later switches on.
 */
package com.raldania.commander.module.drivers;

import android.content.Intent;

import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.module.department.model.Contact;
import com.raldania.commander.module.drivers.activity.DriverAddActivity;
import com.raldania.commander.module.drivers.activity.DriverDetailActivity;
import com.raldania.commander.module.drivers.activity.DriverEditActivity;
import com.raldania.commander.module.drivers.activity.DriverSearchActivity;
import com.raldania.commander.module.drivers.activity.MemberListActivity;
import com.raldania.commander.module.drivers.activity.MemberSearchActivity;
import com.raldania.commander.module.drivers.model.Driver;
import com.raldania.library.picker.ImagePicker;
import com.raldania.library.picker.ui.ImageGridActivity;
import com.raldania.library.utils.loader.FrescoImageLoader;

import java.io.Serializable;
import java.util.List;

public class DriverRoute {


    /**
     * These keys are shared with the receiving activities; a missing or renamed extra just reads
     * back as null or the default value, with no error.
     */
    public static final String DRIVER_CHANGE = "driver_change";
    public static final String DRIVER_CHECKED_LIST = "driver_checked_list";

    /**
     * Request code for goSearch. It differs from the 100 used by goMemberList, so a single
     * onActivityResult can tell the two replies apart.
     */
    public final static int LOCAL_SEARCH = 2;

    public static final String DERIVER_ID = "driver_id";
    public static final String DRIVER_SINGLE_CHAUFFEUR = "single_chauffeur";
    public static final String DRIVER_IS_EDIT = "edit_driver";
    public static final String CONTACT = "contact";


    public static void goMemberList(BaseActivity act, List<Driver> checkedList, boolean change, String machineId) {
        Intent it = new Intent(act, MemberListActivity.class);
        // The cast requires the list itself to be Serializable (an ArrayList is); any other List
        // throws ClassCastException here.
        it.putExtra(DRIVER_CHECKED_LIST, (Serializable) checkedList);
        it.putExtra(DRIVER_CHANGE, change);
        it.putExtra("machine_id", machineId);
        act.startActivityForResult(it, 100);
    }

    /**
     * Opens the edit screen with the whole Driver object plus the edit flag, whereas goDriverEdit
     * opens the same activity with only the id under DERIVER_ID.
     */
    public static void goChauffeur(BaseActivity act, Driver driver, boolean editDriver) {
        Intent it1 = new Intent(act, DriverEditActivity.class);
        it1.putExtra(DRIVER_SINGLE_CHAUFFEUR, driver);
        it1.putExtra(DRIVER_IS_EDIT, editDriver);
        act.startActivity(it1);
    }

    public static void goSearch(BaseActivity act, List<Driver> checkedList, String machineId) {
        Intent it = new Intent(act, MemberSearchActivity.class);
        it.putExtra(DRIVER_CHECKED_LIST, (Serializable) checkedList);
        it.putExtra("machine_id", machineId);
        act.startActivityForResult(it, LOCAL_SEARCH);
    }


    public static void goDriverSearch(BaseActivity act) {
        Intent it = new Intent(act, DriverSearchActivity.class);
        act.startActivity(it);
    }

    public static void goDriverEdit(BaseActivity act, String driver_id) {
        Intent it = new Intent(act, DriverEditActivity.class);
        it.putExtra(DERIVER_ID, driver_id);
        act.startActivity(it);
    }


    /**
     * The Contact travels under CONTACT; DriverAddActivity treats a negative id as "no preset
     * contact" and lets the user pick one.
     */
    public static void goDriverADD(BaseActivity act, Contact contact) {
        Intent it = new Intent(act, DriverAddActivity.class);
        it.putExtra(CONTACT, contact);
        act.startActivity(it);
    }

    public static void goDriverDetail(BaseActivity act, String id) {
        Intent it = new Intent(act, DriverDetailActivity.class);
        it.putExtra(DERIVER_ID, id);
        act.startActivity(it);
    }

    /**
     * Sets up the image picker for a single photo, with a camera button and no cropping, then
     * opens its grid. The type argument becomes the request code, so BaseDriverActivity passes
     * TYPE_ID, TYPE_DRIVE or TYPE_OPRATION to learn which slot the photo is for.
     */
    public static void goCapture(BaseActivity context, int type) {
        // The settings are applied to the instance from getInstance before every launch, so each
        // capture starts with the same options.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new FrescoImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setMultiMode(false);
        imagePicker.setCrop(false);        //不进行裁剪
        Intent intent = new Intent(context, ImageGridActivity.class);
        context.startActivityForResult(intent, type);
    }
}
