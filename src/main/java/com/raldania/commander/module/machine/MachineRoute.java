/*
 * Starts the machine module's screens with Android intents and defines the extra keys and request
 * codes that those screens and their callers share. Each method builds an explicit Intent for one
 * activity and attaches the machine ID or a model object under a key constant. It then either
 * starts the activity, or starts it for a result so the answer returns to the calling activity's
 * onActivityResult with the request code. Receivers must read the extras with the same keys, and
 * callers must check results against the same codes. goImagePicker first configures the image
 * picker returned by getInstance, then opens its grid.
 */
package com.raldania.commander.module.machine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.common.filter.activity.MachineLibFilterActivity;
import com.raldania.commander.common.filter.activity.MachineOfflineFilterActivity;
import com.raldania.commander.common.filter.activity.MachineOnlineFilterActivity;
import com.raldania.commander.common.filter.model.MachineFilterModel;
import com.raldania.commander.module.alarm.activity.MachineAlarmActivity;
import com.raldania.commander.module.drivers.activity.DriverListActivity;
import com.raldania.commander.module.issue.activity.MachineIssueActivity;
import com.raldania.commander.module.issue.model.IssueSimple;
import com.raldania.commander.module.machine.activity.BarCodeActivity;
import com.raldania.commander.module.machine.activity.BindDeviceActivity;
import com.raldania.commander.module.machine.activity.ContentEditActivity;
import com.raldania.commander.module.machine.activity.InputBarCodeActivity;
import com.raldania.commander.module.machine.activity.MachineAddActivity;
import com.raldania.commander.module.machine.activity.MachineEditActivity;
import com.raldania.commander.module.machine.activity.MachineHardwareActivity;
import com.raldania.commander.module.machine.activity.MachineManagerActivity;
import com.raldania.commander.module.machine.activity.MachineMemberActivity;
import com.raldania.commander.module.machine.activity.MachineOfflineActivity;
import com.raldania.commander.module.machine.activity.MachineOfflineSearchActivity;
import com.raldania.commander.module.machine.activity.MachineOnlineActivity;
import com.raldania.commander.module.machine.activity.MachineOnlineSearchActivity;
import com.raldania.commander.module.machine.activity.MachineSearchActivity;
import com.raldania.commander.module.machine.activity.MachineSelectActivity;
import com.raldania.commander.module.machine.activity.MemberAddActivity;
import com.raldania.commander.module.machine.activity.WorkTimeActivity;
import com.raldania.commander.module.machine.model.DeviceProvider;
import com.raldania.commander.module.machine.model.MachineDetail;
import com.raldania.commander.module.machine.model.MachineLib;
import com.raldania.commander.module.machinedetail.activity.MachineDetailActivity;
import com.raldania.commander.module.machinelog.activity.MachineLogActivity;
import com.raldania.commander.module.map.activity.MachineMapActivity;
import com.raldania.commander.module.upkeep.activity.MachineUpkeepActivity;
import com.raldania.library.picker.ImagePicker;
import com.raldania.library.picker.ui.ImageGridActivity;
import com.raldania.library.picker.view.CropImageView;
import com.raldania.library.utils.loader.FrescoImageLoader;

import java.io.Serializable;
import java.util.List;

public class MachineRoute {

    /**
     * Key most routes use for the machine's ID string. goInputBarCode and machineMember put an
     * argument named imei under it, so receivers read that value from this key too.
     */
    public static final String MACHINE_ID = "machine_id";

    /**
     * Holds a MachineLib from goUpkeep and goIssue but a MachineDetail from goContentEdit, so the
     * receiving activity decides which type it reads back.
     */
    public static final String MACHINE_DETAIL = "machine_detail";
    public static final String MACHINE_NAME = "machine_name";
    public static final String MACHINE_CODE = "machine_code";
    public static final String MACHINE_PROVIDER = "machine_provider";

    public static final String SELECTED_MACHINE = "selected_machine";

    /**
     * Carries goContentEdit's intentType string to ContentEditActivity unchanged.
     */
    public static final String INTTENT_TYPE = "intent_type";
    public static final String SELECTOR_FROM = "SELECTOR_FROM";
    public static final String MACHINE_SOURCE = "machine_source";

    public static final String SHOW_STATUS = "show_status";
    public static final String SELECT_STATUS = "select_status";
    public static final String MACHINE_GROUP = "machine_group";
    public static final String MACHINE_CATEGORY = "machine_category";
    public static final String MACHINE_CLUSTER = "machine_cluster";
    public static final String MACHINE_FACTORY_TIME = "factory_time";
    /**
     * Key for the MachineFilterModel given to the three filter screens and to goMachineLibSearch.
     */
    public static final String MACHINE_FILTER = "machine_filter";
    /**
     * Key for the DeviceProvider handed to MachineHardwareActivity.
     */
    public static final String MACHINE_HARDWARE = "machine_hardware";

    /**
     * The next two keys carry goDrivers' choose flag and its driver type to DriverListActivity.
     */
    public static final String SELECT_DRIVER = "driver_select";
    public static final String SELECT_DRIVER_TYPE = "driver_select_type";
    public static final String SELECT_TYPE = "select_type";
    public static final String MACHINE_AVATAR = "machine_avatar";

    /**
     * Driver role values sent to DriverListActivity as goDrivers' type argument under
     * SELECT_DRIVER_TYPE, not as request codes.
     */
    public static final int TYPE_CAPTAIN = 100;
    public static final int TYPE_DEPUTY = 200;
    public static final int TYPE_NORMAL = 300;

    public static final int TYPE_LIST = 1;
    public static final int TYPE_MAP = 2;


    /**
     * Request codes for startActivityForResult. Each code is handed back to the calling activity's
     * onActivityResult, which compares it against these constants to tell which screen answered.
     */
    public static final int IMAGE_PICKER = 100;
    public static final int GO_CATEGORY = 101;
    public static final int MACHINE_FILTER_REQUEST = 102;
    public static final int MEMBER_SELECT = 100;//成员选择
    public static final int MACHINE_SELECT = 200;//机械选择
    public static final int ISSUE_SELECT = 300;//问题选择

    /**
     * goDrivers takes its request code from the caller, so DRIVER_SELECT applies only where a
     * caller passes it; GO_CAPTURE, written in hex, equals 4.
     */
    public static final int DRIVER_SELECT = 8;
    public static final int GO_CAPTURE = 0x04;

    /**
     * 路由到地图视图
     *
     * @param act
     */
    public static void goMap(BaseActivity act) {
        Intent intent = new Intent(act, MachineMapActivity.class);
        act.startActivity(intent);
    }

    /**
     * 机构机械列表搜索
     *
     * @param act
     */
    public static void goSearch(BaseActivity act) {
        // Opens the same MachineSearchActivity as goMachineLibSearch but with no MACHINE_FILTER
        // extra, so the receiver must handle the filter being absent.
        Intent intent = new Intent(act, MachineSearchActivity.class);
        act.startActivity(intent);
    }


    /**
     * 进入机械详情
     *
     * @param act
     * @param machineID
     */
    public static void goDetail(Context act, String machineID) {
        // A Context rather than an Activity is accepted here. A non-Activity context needs
        // FLAG_ACTIVITY_NEW_TASK, which none of these routes set, so callers pass an Activity.
        Intent intent = new Intent(act, MachineDetailActivity.class);
        intent.putExtra(MACHINE_ID, machineID);
        act.startActivity(intent);
    }

    /**
     * 编辑机器
     * @param act
     * @param machineID
     */
    public static void goEdit(Context act, String machineID) {
        // The edit, work time, log and alarm screens receive only the machine ID and start without
        // a result.
        Intent intent = new Intent(act, MachineEditActivity.class);
        intent.putExtra(MACHINE_ID, machineID);
        act.startActivity(intent);
    }

    /**
     * 路由到工作时间
     *
     * @param act
     * @param machineID
     */
    public static void goWorkTime(Context act, String machineID) {
        Intent intent = new Intent(act, WorkTimeActivity.class);
        intent.putExtra(MACHINE_ID, machineID);
        act.startActivity(intent);
    }

    /**
     * 跳转到机械保养页面
     *
     * @param act
     * @param machineLib
     */
    public static void goUpkeep(Context act, MachineLib machineLib) {
        Intent intent = new Intent(act, MachineUpkeepActivity.class);
        intent.putExtra(MACHINE_DETAIL, machineLib);
        act.startActivity(intent);
    }

    /**
     * 路由到问题设置
     *
     * @param act
     */
    public static void goIssue(BaseActivity act, List<IssueSimple> issueSimples, MachineLib machineDetail, boolean createUpkeep) {
        Intent intent = new Intent(act, MachineIssueActivity.class);
        intent.putExtra(MACHINE_DETAIL, machineDetail);
        // The cast picks the Serializable overload of putExtra. At runtime the list must really be
        // Serializable, as ArrayList is, or the cast throws ClassCastException; a null list
        // passes.
        intent.putExtra("issue_set_list", (Serializable) issueSimples);
        // The literal keys issue_set_list and create_upkeep have no constant, so the receiver must
        // spell them exactly the same way.
        intent.putExtra("create_upkeep", createUpkeep);
        // The result returns with request code ISSUE_SELECT, 300.
        act.startActivityForResult(intent, ISSUE_SELECT);
    }

    /**
     * 路由到驾驶员列表
     *
     * @param act
     * @param choose
     * @param machineId
     * @param type
     */
    public static void goDrivers(BaseActivity act, int requestCode, boolean choose, int type, String machineId) {
        Intent intent = new Intent(act, DriverListActivity.class);
        intent.putExtra(SELECT_DRIVER, choose);
        intent.putExtra(MACHINE_ID, machineId);
        intent.putExtra(SELECT_DRIVER_TYPE, type);//type=100是正职 type=200是副职
        // Uses the caller's requestCode, so a screen that opens the picker twice, for example with
        // type 100 and type 200 under different codes, can tell the answers apart in
        // onActivityResult.
        act.startActivityForResult(intent, requestCode);
    }

    /**
     * 路由到机构动态
     *
     * @param act
     * @param machineId
     */
    public static void goLog(Context act, String machineId) {
        Intent intent = new Intent(act, MachineLogActivity.class);
        intent.putExtra(MACHINE_ID, machineId);
        act.startActivity(intent);
    }

    /**
     * 路由到机械报警
     *
     * @param act
     * @param machineId
     */
    public static void goAlarm(Context act, String machineId) {
        Intent intent = new Intent(act, MachineAlarmActivity.class);
        intent.putExtra(MACHINE_ID, machineId);
        act.startActivity(intent);
    }

    /**
     * 信息编辑页
     *
     * @param act
     * @param detail
     * @param intentType
     */
    public static void goContentEdit(BaseActivity act, MachineDetail detail, String intentType) {
        Intent intent = new Intent(act, ContentEditActivity.class);
        intent.putExtra(MACHINE_DETAIL, detail);
        intent.putExtra(INTTENT_TYPE, intentType);
        act.startActivity(intent);
    }

    /**
     * 新增机械
     *
     * @param act
     */
    public static void addMachine(Context act) {
        Intent intent = new Intent(act, MachineAddActivity.class);
        // MachineAddActivity starts with no extras and returns no result to the caller.
        act.startActivity(intent);
    }

    /**
     * 绑定设备信息
     *
     * @param act
     * @param machineId
     * @param type      添加新设备 true 编辑旧设备
     */
    public static void goBindDevice(Context act, String machineId, boolean type) {
        Intent intent = new Intent(act, BindDeviceActivity.class);
        intent.putExtra(MACHINE_ID, machineId);
        // Stored under the literal key add_new rather than a constant, so the receiver must read
        // the boolean with that exact key.
        intent.putExtra("add_new", type);
        act.startActivity(intent);
    }

    /**
     * 条码识别页
     *
     * @param act
     * @param machine
     * @param requet
     */
    public static void goBarCode(BaseActivity act, String machine, int requet) {
        Intent intent = new Intent(act, BarCodeActivity.class);
        intent.putExtra(MACHINE_ID, machine);
        // The caller picks the request code, so the result returns to act under whatever requet it
        // passed.
        act.startActivityForResult(intent, requet);
    }


    /**
     * 输入条码页面
     *
     * @param act
     * @param imei
     */
    public static void goInputBarCode(Activity act, String imei) {
        Intent intent = new Intent(act, InputBarCodeActivity.class);
        // Started with startActivity, not for a result, so nothing comes back to act from the
        // input screen.
        intent.putExtra(MACHINE_ID, imei);
        act.startActivity(intent);
    }

    /**
     * 机械成员
     *
     * @param act
     * @param imei
     */
    public static void machineMember(BaseActivity act, String imei) {
        Intent intent = new Intent(act, MachineMemberActivity.class);
        intent.putExtra(MACHINE_ID, imei);
        act.startActivity(intent);
    }

    /**
     * 硬件信息
     *
     * @param act
     * @param provider
     */
    public static void goHardware(BaseActivity act, DeviceProvider provider) {
        Intent intent = new Intent(act, MachineHardwareActivity.class);
        intent.putExtra(MACHINE_HARDWARE, provider);
        act.startActivity(intent);
    }


    /**
     * 新增成员页
     *
     * @param act
     * @param machineId
     */
    public static void memberAdd(BaseActivity act, String machineId) {
        Intent intent = new Intent(act, MemberAddActivity.class);
        intent.putExtra(MACHINE_ID, machineId);
        // The new member screen answers with request code MEMBER_SELECT.
        act.startActivityForResult(intent, MEMBER_SELECT);
    }

    /**
     * 机械选择赛
     *
     * @param act
     * @param machine
     */
    public static void machineSelect(BaseActivity act, MachineLib machine) {
        Intent intent = new Intent(act, MachineSelectActivity.class);
        // The current MachineLib goes in under SELECTED_MACHINE, and the choice returns with
        // MACHINE_SELECT, 200.
        intent.putExtra(SELECTED_MACHINE, machine);
        act.startActivityForResult(intent, MACHINE_SELECT);
    }

    /**
     * 机械管理
     *
     * @param act
     */
    public static void goMachineManager(BaseActivity act) {
        Intent intent = new Intent(act, MachineManagerActivity.class);
        act.startActivity(intent);
    }

    /**
     * 在线机械列表
     * @param act
     */
    public static  void goMachineOnline(BaseActivity act){
        // The online, offline and lib lists all open with no extras; their search and filter
        // screens are started separately by the methods below.
        Intent intent = new Intent(act, MachineOnlineActivity.class);
        act.startActivity(intent);
    }

    /**
     * 在线机械列表搜索
     * @param act
     */
    public static void goMachineOnlineSearch(BaseActivity act){
        Intent intent = new Intent(act, MachineOnlineSearchActivity.class);
        act.startActivity(intent);
    }

    /**
     * 在线机械列表筛选
     * @param act
     * @param machineFilterModel
     */
    public static void goMachineOnlineFilter(BaseActivity act, MachineFilterModel machineFilterModel){
        Intent intent = new Intent(act, MachineOnlineFilterActivity.class);
        intent.putExtra(MACHINE_FILTER, machineFilterModel);
        // The online, offline and lib filter screens all answer with the same
        // MACHINE_FILTER_REQUEST, 102, so a caller that launches more than one must track which
        // one it opened.
        act.startActivityForResult(intent, MACHINE_FILTER_REQUEST);
    }

    /**
     * 离线机械列表
     * @param act
     */
    public static  void goMachineOffline(BaseActivity act){
        Intent intent = new Intent(act, MachineOfflineActivity.class);
        act.startActivity(intent);
    }

    /**
     * 离线机械列表搜索
     * @param act
     */
    public static void goMachineOfflineSearch(BaseActivity act){
        Intent intent = new Intent(act, MachineOfflineSearchActivity.class);
        act.startActivity(intent);
    }

    /**
     * 离线机械列表筛选
     * @param act
     * @param machineFilterModel
     */
    public static void goMachineOfflineFilter(BaseActivity act, MachineFilterModel machineFilterModel){
        Intent intent = new Intent(act, MachineOfflineFilterActivity.class);
        intent.putExtra(MACHINE_FILTER, machineFilterModel);
        act.startActivityForResult(intent, MACHINE_FILTER_REQUEST);
    }
    /**
     * 机械库列表筛选
     * @param act
     * @param machineFilterModel
     */
    public static void goMachineLibFiltert(BaseActivity act, MachineFilterModel machineFilterModel){
        Intent intent = new Intent(act, MachineLibFilterActivity.class);
        intent.putExtra(MACHINE_FILTER, machineFilterModel);
        act.startActivityForResult(intent, MACHINE_FILTER_REQUEST);
    }

    /**
     * 机械库列表搜索
     * @param act
     * @param machineFilterModel
     */
    public static void goMachineLibSearch(BaseActivity act, MachineFilterModel machineFilterModel){
        Intent intent = new Intent(act, MachineSearchActivity.class);
        // Started with startActivity, unlike the filter routes, so no result reaches act.
        intent.putExtra(MACHINE_FILTER, machineFilterModel);
        act.startActivity(intent);
    }

    /**
     * 选择照片获取
     *
     * @param context
     */
    public static void goImagePicker(BaseActivity context) {
        // The settings below go on the object that getInstance returns, and all of them must be in
        // place before ImageGridActivity starts, since the grid is launched last.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new FrescoImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setMultiMode(false);
        imagePicker.setCrop(true);        //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状

        imagePicker.setFocusWidth(512);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(512);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(512);      //保存文件的宽度。单位像素
        imagePicker.setOutPutY(512);      //保存文件的高度。单位像素


        Intent intent = new Intent(context, ImageGridActivity.class);
        // The picked image returns to context's onActivityResult with IMAGE_PICKER, 100.
        context.startActivityForResult(intent, IMAGE_PICKER);
    }

}
