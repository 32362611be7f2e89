/*
 * Opens the forms screens from one place: each method builds an explicit Intent from the given
 * activity to one target screen and starts it. Routes that take a MachineFilterModel attach it
 * under MACHINE_FILTER so the target can read the caller's current filter. Filter-page routes
 * start for a result so something can come back to the caller, while list and search routes start
 * without one.
 */
package com.raldania.commander.module.forms;

import android.content.Intent;

import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.common.filter.activity.FormsActivityFilterActivity;
import com.raldania.commander.common.filter.activity.FormsSerailNoActivityFilterActivity;
import com.raldania.commander.common.filter.model.MachineFilterModel;
import com.raldania.commander.module.forms.activity.ActivityFormsActivity;
import com.raldania.commander.module.forms.activity.ActivityFormsSearchActivity;
import com.raldania.commander.module.forms.activity.FormsMonitorActivity;
import com.raldania.commander.module.forms.activity.NoActivityFormsActivity;
import com.raldania.commander.module.forms.activity.NoActivityFormsSearchActivity;
import com.raldania.commander.module.forms.activity.ProjectFormsActivity;
import com.raldania.commander.module.forms.activity.SerailNoActivityFormsSearchActivity;
import com.raldania.commander.module.forms.activity.SerialNoActivityFormsActivity;
import com.raldania.commander.module.forms.activity.WorkGroupFormsActivity;

public class FormsRoute {

    /**
     * Intent extra key shared by every route that carries a MachineFilterModel; the receiving
     * screens must read the extra under this same key.
     */
    public static final String MACHINE_FILTER = "machine_filter";

    public static void goFormsMoniror(BaseActivity act) {
        Intent intent = new Intent(act, FormsMonitorActivity.class);
        act.startActivity(intent);
    }


    public static void goProjectForms(BaseActivity act) {
        Intent intent = new Intent(act, ProjectFormsActivity.class);
        act.startActivity(intent);
    }

    public static void goWorkGroupFroms(BaseActivity act) {
        Intent intent = new Intent(act, WorkGroupFormsActivity.class);
        act.startActivity(intent);
    }

    public static void goActivityForms(BaseActivity act) {
        Intent intent = new Intent(act, ActivityFormsActivity.class);
        act.startActivity(intent);
    }

    public static void goActivityFormsFilter(BaseActivity act, MachineFilterModel filterModel) {
        Intent intent = new Intent(act, FormsActivityFilterActivity.class);
        // putExtra takes an object here only as Parcelable or Serializable, so MachineFilterModel
        // has to stay one of those for this call to compile.
        intent.putExtra(MACHINE_FILTER, filterModel);
        // Started for a result with request code 102, so the caller can receive a result back
        // through onActivityResult.
        act.startActivityForResult(intent, 102);
    }

    public static void goActivityFormsSearch(BaseActivity act, MachineFilterModel filterModel) {
        Intent intent = new Intent(act, ActivityFormsSearchActivity.class);
        intent.putExtra(MACHINE_FILTER, filterModel);
        // Plain start: the search screen is given the filter but returns no result to the caller.
        act.startActivity(intent);

    }

    public static void goNoActivityForms(BaseActivity act) {
        Intent intent = new Intent(act, NoActivityFormsActivity.class);
        act.startActivity(intent);
    }

    public static void goNoActivityFormsSearch(BaseActivity act, MachineFilterModel filterModel) {
        Intent intent = new Intent(act, NoActivityFormsSearchActivity.class);
        intent.putExtra(MACHINE_FILTER, filterModel);
        act.startActivity(intent);

    }

    public static void goSearilNoActivity(BaseActivity act) {
        Intent intent = new Intent(act, SerialNoActivityFormsActivity.class);
        act.startActivity(intent);
    }


    public static void goSerailNoActivityFormsFilter(BaseActivity act, MachineFilterModel filterModel) {
        Intent intent = new Intent(act, FormsSerailNoActivityFilterActivity.class);
        intent.putExtra(MACHINE_FILTER, filterModel);
        // Uses the same request code 102 as the activity-days filter route, so a caller that opens
        // both must tell their results apart by something other than the code.
        act.startActivityForResult(intent, 102);
    }

    public static void goSerailNoActivitySearch(BaseActivity act, MachineFilterModel filterModel) {
        Intent intent = new Intent(act, SerailNoActivityFormsSearchActivity.class);
        intent.putExtra(MACHINE_FILTER, filterModel);
        act.startActivity(intent);
    }


}
