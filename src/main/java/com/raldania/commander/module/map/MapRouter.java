/*
 * Starts the map screens from any BaseActivity, putting the machine id, dates, location or filter
 * into the Intent under the keys defined here. The target activities must read those extras with
 * the same keys. The two list screens are started for a result under one request code; the others
 * are started plainly.
 */
package com.raldania.commander.module.map;

import android.content.Intent;

import com.baidu.mapapi.model.LatLng;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.common.filter.model.MachineFilterModel;
import com.raldania.commander.module.map.activity.MachineFenceActivity;
import com.raldania.commander.module.map.activity.MachineMapListActivity;
import com.raldania.commander.module.map.activity.MachineMapListSearchActivity;
import com.raldania.commander.module.map.activity.MachineTrackActivity;
import com.raldania.commander.module.map.activity.TrackMapActivity;
import com.raldania.commander.module.map.activity.TrackSearchActivity;

import java.util.Date;

/**
 * 地图跳转类
 */

public class MapRouter {

    /**
     * These are Intent extra keys. FenceAlarmActivity reads its machine id with the literal
     * "machine_id", which equals MACHINE_ID.
     */
    public static final String DATE_START = "date_start";

    public static final String DATE_END = "date_end";

    public static final String MACHINE_ID = "machine_id";

    public static final String MACHINE_LOCATION = "machine_location";

    public static final String MACHINE_DETAII = "machine_detail_item";

    /**
     * Request code shared by both list screens, so the caller's onActivityResult sees 200
     * whichever list returned.
     */
    public static final int MACHINE_ITEM_SELECT = 200;

    /**
     * 去查看机械轨迹
     */
    public static void goTrackMap(BaseActivity act, String machineID){
        Intent intent = new Intent(act, TrackMapActivity.class);
        intent.putExtra(MACHINE_ID, machineID);
        act.startActivity(intent);

    }

    /**
     * 查询机械运行轨迹
     */
    public static void  goTrackSearch(BaseActivity act, Date dateStart, Date endDate, String machineId){
        Intent intent = new Intent(act, TrackSearchActivity.class);
        // Date is Serializable, so these calls use the Serializable putExtra overload.
        intent.putExtra(DATE_START, dateStart);
        intent.putExtra(DATE_END, endDate);
        intent.putExtra(MACHINE_ID, machineId);
        act.startActivity(intent);

    }

    /**
     * 查看地图机械列表易于地图
     */
    public static void goMachineMapList(BaseActivity act){
        Intent intent = new Intent(act, MachineMapListActivity.class);
        // Any result comes back to act's onActivityResult under MACHINE_ITEM_SELECT.
        act.startActivityForResult(intent, MACHINE_ITEM_SELECT);
    }

    /**
     * 查看作业地图圈选筛选条件机械列表
     * @param act
     * @param machineFilterModel
     */
    public static void goMachineMapListSearch(BaseActivity act, MachineFilterModel machineFilterModel){
        Intent intent = new Intent(act, MachineMapListSearchActivity.class);
        // This key is a literal, not one of the constants above, so the search screen must read
        // "machine_filter" exactly.
        intent.putExtra("machine_filter", machineFilterModel);
        act.startActivityForResult(intent, MACHINE_ITEM_SELECT);
    }

    /**
     * 看机械轨迹
     * @param act
     * @param machineId
     */
    public static void goMachineTrack(BaseActivity act, String machineId){
        // Uses the same extra as goTrackMap but opens a different target screen.
        Intent intent = new Intent(act, MachineTrackActivity.class);
        intent.putExtra(MACHINE_ID, machineId);
        act.startActivity(intent);
    }

    /**
     * 设置机械围栏条
     * @param act
     * @param machineId
     * @param latLng
     */
    public static void goMachineFence(BaseActivity act, String machineId, LatLng latLng){
        Intent intent = new Intent(act, MachineFenceActivity.class);
        intent.putExtra(MACHINE_ID, machineId);
        // The fence screen receives both the machine id and a starting LatLng.
        intent.putExtra(MACHINE_LOCATION, latLng);
        act.startActivity(intent);
    }
}
