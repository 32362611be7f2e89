/*
 * Static navigation helpers for the information screens. Each method puts the given model into a
 * Bundle as a Serializable extra, attaches the Bundle to an explicit Intent for its target
 * activity, and starts that activity from the caller.
 */
package com.raldania.commander.module.information;

import android.content.Intent;
import android.os.Bundle;

import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.base.BaseModel;
import com.raldania.commander.module.information.activity.NoticeDetailsActivity;
import com.raldania.commander.module.information.activity.SpecificNewsActivity;
import com.raldania.commander.module.map.activity.FenceAlarmActivity;

public class InformationRouter {

    /**
     * Extra key that SpecificNewsActivity uses to read back the tapped Information.
     */
    public static final String INFORMATION = "INFORMATION";
    /**
     * Extra key shared by the notice and fence-alarm routes, so each target reads its model under
     * this same name.
     */
    public static final String SPECIFIC_DETAILS ="specific_details";

    public static void goSpecific(BaseActivity act, BaseModel information) {
        Intent intent = new Intent(act, SpecificNewsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(INFORMATION,information);
        intent.putExtras(bundle);
        act.startActivity(intent);
    }

    public static void goNotice(BaseActivity act,BaseModel model){
        Intent intent = new Intent(act, NoticeDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(SPECIFIC_DETAILS,model);
        intent.putExtras(bundle);
        act.startActivity(intent);
    }

    public static void goFencealarm(BaseActivity act, BaseModel model){
        Intent intent = new Intent(act, FenceAlarmActivity.class);
        Bundle bundle = new Bundle();
        // The fence-alarm screen receives the model under SPECIFIC_DETAILS, the same key goNotice
        // uses, not under INFORMATION.
        bundle.putSerializable(SPECIFIC_DETAILS,model);
        intent.putExtras(bundle);
        act.startActivity(intent);
    }

}
