/*
 * Central entry point for opening the upkeep screens, and the holder of the intent extra keys and
 * request codes those screens share. Each method builds an explicit Intent for one activity,
 * attaches the model or id that screen reads back with the same key, and starts it. Most methods
 * start the screen plainly. editUpkeepWorn and goUpkeepScreening start it for a result, so the
 * caller's onActivityResult must match the request code used here.
 */
package com.raldania.commander.module.upkeep;

import android.content.Intent;

import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.module.issue.model.IssueAndUpkeepFilter;
import com.raldania.commander.module.machine.model.MachineLib;
import com.raldania.commander.module.upkeep.activity.CreateUpkeepActivity;
import com.raldania.commander.module.upkeep.activity.EditUpkeepActivity;
import com.raldania.commander.module.upkeep.activity.EditWornActivity;
import com.raldania.commander.module.upkeep.activity.UpkeepActivity;
import com.raldania.commander.module.upkeep.activity.UpkeepDetailActivity;
import com.raldania.commander.module.upkeep.activity.UpkeepScreeningActivity;
import com.raldania.commander.module.upkeep.activity.UpkeepSearchActivity;
import com.raldania.commander.module.upkeep.activity.UpkeepWornActivity;
import com.raldania.commander.module.upkeep.model.Upkeep;

public class UpkeepRouter {

    /**
     * Extra keys written here and read back by the started activities. EditWornActivity also
     * writes REMIND and REMIND_DATE into its result, and CreateUpkeepActivity reads them, so
     * changing a key on one side breaks the handoff.
     */
    public static final String MACHINE_LIB   = "machine_lib";
    public static final String UPKEEP        = "upkeep";
    public static final String REMIND        = "remind";
    public static final String REMIND_DATE   = "remind_date";
    public static final String FILTER        = "filter";
    public static final String CREATE_UPKEEP = "create_upkeep";

    public static final String UPKEEP_ID = "upkeep_id";


    public static void goUpkeep(BaseActivity act) {
        Intent in = new Intent(act, UpkeepActivity.class);
        act.startActivity(in);
    }

    public static void upkeepSearch(BaseActivity act) {
        Intent in = new Intent(act, UpkeepSearchActivity.class);
        act.startActivity(in);
    }

    /**
     * Request code for the reminder screen. CreateUpkeepActivity compares against it next to its
     * own codes 101, 102, 200 and 300, so it must stay distinct from those.
     */
    public static final int REMIND_REQUEST = 1;
    public static final int SCREENING_UPKEEP = 100;


    public static void createUpkeep(BaseActivity act, MachineLib machineLib) {
        Intent in = new Intent(act, CreateUpkeepActivity.class);
        in.putExtra(MACHINE_LIB, machineLib);
        act.startActivity(in);
    }


    public static void editUpkeep(final BaseActivity act, Upkeep upkeep) {
        Intent in = new Intent(act, EditUpkeepActivity.class);
        in.putExtra(UPKEEP, upkeep);
        act.startActivity(in);
    }

    public static void upkeepDetail(BaseActivity act, String upkeepId) {
        Intent in = new Intent(act, UpkeepDetailActivity.class);
        in.putExtra(UPKEEP_ID, upkeepId);
        act.startActivity(in);

    }

    public static void upkeepWorn(BaseActivity act, Upkeep upkeep) {

        Intent in = new Intent(act, UpkeepWornActivity.class);
        in.putExtra(UPKEEP, upkeep);
        act.startActivity(in);
    }

    /**
     * Opened for a result under REMIND_REQUEST. The createUpkeep flag tells EditWornActivity to
     * return the reminder to the caller rather than save it to the server.
     */
    public static void editUpkeepWorn(BaseActivity act, Upkeep upkeep, boolean createUpkeep) {

        Intent in = new Intent(act, EditWornActivity.class);
        in.putExtra(UPKEEP, upkeep);
        in.putExtra(CREATE_UPKEEP, createUpkeep);
        act.startActivityForResult(in, REMIND_REQUEST);
    }

    /**
     * The caller chooses the request code, and the current filter is passed under FILTER for the
     * screen to start from.
     */
    public static void goUpkeepScreening(BaseActivity act, int requestCode, IssueAndUpkeepFilter filter) {

        Intent in = new Intent(act, UpkeepScreeningActivity.class);
        in.putExtra(FILTER, filter);
        act.startActivityForResult(in, requestCode);
    }
}
