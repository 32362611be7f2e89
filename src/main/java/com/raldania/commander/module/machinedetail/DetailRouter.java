/*
 * Starts the machine detail screens and binds the file download service. Every screen gets its
 * arguments as intent extras under the key constants declared here, and each target activity must
 * read them back with the same strings. Each method builds an explicit intent, adds only the
 * extras that screen needs and starts it from the given context. Binding the download service is
 * the one call that needs a later matching unbind from the caller.
 */
package com.raldania.commander.module.machinedetail;

import android.content.Context;
import android.content.Intent;

import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.module.machinedetail.activity.MachineAnalysisActivity;
import com.raldania.commander.module.machinedetail.activity.MachineDetailActivity;
import com.raldania.commander.module.machinedetail.activity.MachineFilesActivity;
import com.raldania.commander.module.machinedetail.activity.MachineGroupActivity;
import com.raldania.commander.module.machinedetail.activity.MachineInfoWebActivity;
import com.raldania.commander.module.machinedetail.activity.MachineQRCodeActivity;
import com.raldania.commander.module.machinedetail.activity.NetworkInfoActivity;
import com.raldania.commander.module.machinedetail.activity.OnlineRecordsWebActivity;
import com.raldania.commander.module.machinedetail.service.DownloadServiceConnection;
import com.raldania.commander.module.machinedetail.service.FilesDownloadService;

public class DetailRouter {

    /**
     * Key for the machine id string; the activities in this module read it back as the literal
     * "machine_id", so this value and those literals must stay equal.
     */
    public static final String MACHINE_ID = "machine_id";
    public static final String IS_ONLINE = "is_online";
    public static final String BIND_DEVICE = "bind_device";
    public static final String MACHINE_NAME = "machine_name";
    public static final String BRCODE = "brcode";
    public static final String MACHINE_GROUP = "machine_group";
    public static final String FILE_DOWNLOAD = "file_download";
    /**
     * Key for the third QR code argument; its string value does not match the constant's name, so
     * the receiving screen has to use this constant or this exact string.
     */
    public static final String MACHINE_CODE = "assert_code";

    /**
     * Opens the tabbed detail screen, which reads only the machine id and loads the rest itself.
     */
    public static void goDetail(Context act, String id) {
        Intent intent = new Intent(act, MachineDetailActivity.class);
        intent.putExtra(MACHINE_ID, id);
        act.startActivity(intent);
    }

    /**
     * Passes both flags as booleans, so the receiving screen must read them with boolean getters
     * and choose its own defaults when they are missing.
     */
    public static void goNetworkInfo(Context act, String id, boolean online, boolean bindDevice) {
        Intent intent = new Intent(act, NetworkInfoActivity.class);
        intent.putExtra(MACHINE_ID, id);
        intent.putExtra(IS_ONLINE, online);
        intent.putExtra(BIND_DEVICE, bindDevice);
        act.startActivity(intent);

    }

    public static void goMachineFile(Context act, String machineId) {
        Intent intent = new Intent(act, MachineFilesActivity.class);
        intent.putExtra(MACHINE_ID, machineId);
        act.startActivity(intent);
    }

    public static void goMachineAnalysis(Context act, String id) {
        Intent intent = new Intent(act, MachineAnalysisActivity.class);
        intent.putExtra(MACHINE_ID, id);
        act.startActivity(intent);
    }

    public static void machineGroup(BaseActivity act, String machineId) {
        Intent intent = new Intent(act, MachineGroupActivity.class);
        intent.putExtra(MACHINE_ID, machineId);
        act.startActivity(intent);
    }

    /**
     * Sends three separate string extras, and any of them may be null if the caller has no value
     * for it.
     */
    public static void machineORCode(BaseActivity act, String machineName, String code, String assertCode) {
        Intent intent = new Intent(act, MachineQRCodeActivity.class);
        intent.putExtra(MACHINE_NAME, machineName);
        intent.putExtra(BRCODE, code);
        intent.putExtra(MACHINE_CODE, assertCode);
        act.startActivity(intent);
    }

    /**
     * Sends only the code under BRCODE and no machine id.
     */
    public static void machineInfoCard(BaseActivity act, String code) {
        Intent intent = new Intent(act, MachineInfoWebActivity.class);
        intent.putExtra(BRCODE, code);
        act.startActivity(intent);
    }

    public static void goOnlineRecords(BaseActivity act, String machineId) {
        Intent intent = new Intent(act, OnlineRecordsWebActivity.class);
        intent.putExtra(MACHINE_ID, machineId);
        act.startActivity(intent);
    }

    /**
     * BIND_AUTO_CREATE creates the service if it is not running, and the connection object
     * receives the binder. The caller owns the binding and must unbind with the same connection,
     * as MachineFilesActivity does in onDestroy.
     */
    public static void startDownloadService(BaseActivity act, DownloadServiceConnection conn) {
        Intent intent = new Intent(act, FilesDownloadService.class);
        act.bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }
}
