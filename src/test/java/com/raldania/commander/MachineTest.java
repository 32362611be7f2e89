package com.raldania.commander;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageInfo;
import android.widget.ImageView;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.raldania.commander.module.contacts.activity.ContactsDetailActivity;
import com.raldania.commander.module.issue.activity.CreateIssueActivity;
import com.raldania.commander.module.issue.activity.MachineIssueActivity;
import com.raldania.commander.module.machine.activity.ContentEditActivity;
import com.raldania.commander.module.machine.activity.MachineEditActivity;
import com.raldania.commander.module.machine.activity.MachineHardwareActivity;
import com.raldania.commander.module.machine.activity.WorkTimeActivity;
import com.raldania.commander.module.machine.model.DeviceProvider;
import com.raldania.commander.module.machine.model.MachineDetail;
import com.raldania.commander.module.machinedetail.activity.MachineFilesActivity;
import com.raldania.commander.module.machinedetail.activity.MachineGroupActivity;
import com.raldania.commander.module.machinedetail.activity.MachineInfoWebActivity;
import com.raldania.commander.module.machinedetail.activity.MachineQRCodeActivity;
import com.raldania.commander.module.machinedetail.activity.OnlineRecordsActivity;
import com.raldania.commander.module.machinedetail.service.FilesDownloadService;
import com.raldania.commander.module.machinelog.activity.MachineLogActivity;
import com.raldania.commander.module.map.activity.TrackSearchActivity;
import com.raldania.commander.module.ranking.activity.WorkRecordActivity;
import com.raldania.commander.module.upkeep.activity.MachineUpkeepActivity;
import com.raldania.library.picker.ImagePicker;
import com.raldania.library.picker.bean.ImageItem;
import com.raldania.library.picker.ui.ImageGridActivity;
import org.robolectric.Robolectric;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.raldania.commander.common.views.EditItemView;
import com.raldania.commander.common.views.MoreRecyclerView;
import com.raldania.commander.module.home.HomeActivity;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.raldania.commander.module.machine.activity.BarCodeActivity;
import com.raldania.commander.module.machine.activity.InputBarCodeActivity;
import com.raldania.commander.module.machine.activity.MachineAddActivity;
import com.raldania.commander.module.machine.activity.MachineMemberActivity;
import com.raldania.commander.module.machinedetail.fragment.LocationFragment;
import com.raldania.commander.module.machinedetail.fragment.ManageFragment;
import com.raldania.commander.module.machinedetail.fragment.WorkFragment;
import com.raldania.commander.module.machinedetail.fragment.OverviewFragment;
import com.raldania.commander.module.machine.activity.MachineSearchActivity;
import com.raldania.commander.module.machinedetail.activity.MachineDetailActivity;
import com.raldania.stubserver.StubServer;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MachineTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        TestServer.signIn(RuntimeEnvironment.getApplication(), "13800138000", "123456", 1);
        LocationClient.setDeviceFix(null);
    }

    // ---- helpers ----

    private static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Ui.launch(type, intent);
        TestServer.settle();
        return activity;
    }

    private static void tap(View view) {
        Ui.click(view);
        TestServer.settle();
    }

    private static Activity follow() {
        Activity next = Ui.follow();
        TestServer.settle();
        return next;
    }

    /** Home with its machine tab shown. */
    private static Activity machineTab() {
        Activity home = launch(HomeActivity.class, new Intent());
        ((BottomNavigationView) home.findViewById(R.id.home_navigation)).setSelectedItemId(R.id.navigation_machine);
        TestServer.settle();
        return home;
    }

    /** The shown texts of each row of a list, laid out as on a screen. */
    private static List<String> rows(Activity activity, int id) {
        RecyclerView list = list(activity, id);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(texts(list.getChildAt(i)));
        return rows;
    }

    private static void clickRow(Activity activity, int id, int position) {
        tap(list(activity, id).getChildAt(position));
    }

    private static RecyclerView list(Activity activity, int id) {
        View view = activity.findViewById(id);
        RecyclerView list = view instanceof MoreRecyclerView ? ((MoreRecyclerView<?>) view).getList() : (RecyclerView) view;
        layout(list);
        TestServer.await(() -> true);
        layout(list);
        return list;
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 8000);
    }

    private static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    private static String screen(Activity activity) {
        View root = activity.getWindow().getDecorView();
        layout(root);
        return texts(root);
    }

    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : toast.getView() == null ? ShadowToast.getTextOfLatestToast() : texts(toast.getView()).replace("|", "");
    }

    private static void type(EditItemView item, String text) {
        item.getEditText().setText(text);
    }

    /** Hands the result the callee set back to the caller, as Android does when the callee finishes. */
    private static void result(Activity caller, Activity callee) {
        assertTrue(callee.isFinishing());
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        TestServer.settle();
    }

    /** The picker dialog on top: its wheels set to the positions given, then "确定". */
    private static void pick(int... positions) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(dialog.getWindow().getDecorView(), wheels);
        for (int i = 0; i < positions.length; i++) {
            int old = wheels.get(i).getValue();
            wheels.get(i).setValue(positions[i]);
            scrolled(wheels.get(i), old);
        }
        tap(dialog.getButton(Dialog.BUTTON_POSITIVE));
    }

    /** Tells the wheel's listener of the change, as a scroll by the user does. */
    private static void scrolled(NumberPicker wheel, int old) {
        try {
            java.lang.reflect.Field field = NumberPicker.class.getDeclaredField("mOnValueChangeListener");
            field.setAccessible(true);
            NumberPicker.OnValueChangeListener listener = (NumberPicker.OnValueChangeListener) field.get(wheel);
            if (listener != null && old != wheel.getValue()) listener.onValueChange(wheel, old, wheel.getValue());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void wheels(View view, List<NumberPicker> into) {
        if (view instanceof NumberPicker) into.add((NumberPicker) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) wheels(((ViewGroup) view).getChildAt(i), into);
        }
    }

    private static void search(Activity activity, String text) {
        EditText edit = activity.findViewById(R.id.search_edit);
        edit.setText(text);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestServer.settle();
    }

    /** Home, then the worktable tile with this id: the screen it opens. */
    private static Activity fromWorktable(int tile) {
        Activity home = launch(HomeActivity.class, new Intent());
        tap(home.findViewById(tile));
        return follow();
    }

    /** The detail screen of a machine, started as its route starts it. */
    private static Activity detail(long id) {
        return launch(MachineDetailActivity.class, new Intent().putExtra("machine_id", id + ""));
    }

    /** The view of the detail tab shown by this fragment class. */
    private static View tab(Activity detail, Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) detail).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no tab " + type);
    }

    private static View dialogView() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    private JSONObject machine(long id) {
        return server.store.find("machines", id);
    }

    // ---- machine library tab ----

    @Test
    public void theMachineTabListsTheTenantsMachinesWithTheirCaptains() {
        Activity home = machineTab();
        List<String> rows = rows(home, R.id.data_list);
        assertEquals(5, rows.size());
        assertTrue(rows.get(0), rows.get(0).startsWith("5号轮式挖掘机|ZC-005|轮式挖掘机 三一 SY75C|来源：协作队伍|机长：无"));
        assertTrue(rows.toString(), rows.get(4).startsWith("1号挖掘机|ZC-001|履带挖掘机 三一 SY215C|来源：自有|机长：张伟"));
        clickRow(home, R.id.data_list, 4);
        Activity detail = follow();
        TestServer.await(() -> screen(detail).contains("|1号挖掘机|活动|ZC-001|"));
    }

    @Test
    public void theLibraryFilterNarrowsTheListToACategory() {
        Activity home = machineTab();
        tap(home.findViewById(R.id.iv_search));
        Activity filter = follow();
        tap(filter.findViewById(R.id.type_view));
        pick(0, 2);
        tap(filter.findViewById(R.id.save_btn));
        result(home, filter);
        TestServer.await(() -> rows(home, R.id.data_list).size() == 1);
        assertTrue(rows(home, R.id.data_list).get(0).startsWith("25吨汽车吊|"));
    }

    @Test
    public void theLibrarySearchFindsMachinesByName() {
        Activity home = machineTab();
        tap(home.findViewById(R.id.search_view));
        Activity search = follow();
        assertTrue(search instanceof MachineSearchActivity);
        search(search, "挖掘机");
        TestServer.await(() -> rows(search, R.id.search_list).size() == 3);
        clickRow(search, R.id.search_list, 2);
        Activity detail = follow();
        TestServer.await(() -> screen(detail).contains("1号挖掘机|ZC-001|"));
    }

    @Test
    public void aMachineAddedFromTheLibraryIsListed() {
        Activity home = machineTab();
        tap(home.findViewById(R.id.add_btn));
        MachineAddActivity add = (MachineAddActivity) follow();
        type(add.findViewById(R.id.machine_name), "6号挖掘机");
        tap(add.findViewById(R.id.machine_category));
        Activity categories = follow();
        clickRow(categories, R.id.selector1, 0);
        clickRow(categories, R.id.selector2, 1);
        result(add, categories);
        tap(add.findViewById(R.id.machine_brand));
        Activity brands = follow();
        clickRow(brands, R.id.selector1, 0);
        clickRow(brands, R.id.selector2, 0);
        result(add, brands);
        type(add.findViewById(R.id.machine_assets_code), "ZC-006");
        tap(add.findViewById(R.id.btn_save));
        TestServer.await(add::isFinishing);
        assertEquals("新增机械成功", toast());
        TestServer.await(() -> rows(home, R.id.data_list).size() == 6);
        assertTrue(rows(home, R.id.data_list).get(0), rows(home, R.id.data_list).get(0)
                .startsWith("6号挖掘机|ZC-006|轮式挖掘机 三一 SY215C|来源：自有|机长：无"));
    }

    // ---- network access ----

    @Test
    public void theNetworkedListIsFilteredByProjectAndSearched() {
        Activity manager = fromWorktable(R.id.machine_manager);
        tap(manager.findViewById(R.id.machine_online));
        Activity online = follow();
        TestServer.await(() -> rows(online, R.id.data_list).size() == 3);
        assertTrue(rows(online, R.id.data_list).toString(), rows(online, R.id.data_list).get(0).startsWith("25吨汽车吊|GT-200|"));
        tap(online.findViewById(R.id.iv_search));
        Activity filter = follow();
        tap(filter.findViewById(R.id.type_view));
        pick(1, 1);
        tap(filter.findViewById(R.id.save_btn));
        result(online, filter);
        TestServer.await(() -> rows(online, R.id.data_list).size() == 2);
        tap(online.findViewById(R.id.search_view));
        Activity search = follow();
        search(search, "2号");
        TestServer.await(() -> rows(search, R.id.search_list).size() == 1);
        clickRow(search, R.id.search_list, 0);
        Activity detail = follow();
        TestServer.await(() -> screen(detail).contains("2号挖掘机|ZC-002|"));
    }

    @Test
    public void theNotNetworkedListIsFilteredByTerminalState() {
        Activity manager = fromWorktable(R.id.machine_manager);
        tap(manager.findViewById(R.id.machine_offline));
        Activity offline = follow();
        TestServer.await(() -> rows(offline, R.id.data_list).size() == 2);
        assertTrue(rows(offline, R.id.data_list).toString(), rows(offline, R.id.data_list).get(0).startsWith("5号轮式挖掘机|状态修改时间：2026-12-15 09:30:00|数据验证中|"));
        tap(offline.findViewById(R.id.iv_search));
        Activity filter = follow();
        ViewGroup rows = filter.findViewById(R.id.filter_container);
        tap(rows.getChildAt(rows.getChildCount() - 1));
        pick(1);
        tap(filter.findViewById(R.id.save_btn));
        result(offline, filter);
        TestServer.await(() -> rows(offline, R.id.data_list).size() == 1);
        assertTrue(rows(offline, R.id.data_list).get(0).endsWith("|未绑定终端|"));
        clickRow(offline, R.id.data_list, 0);
        Activity detail = follow();
        TestServer.await(() -> screen(detail).contains("3号装载机|ZC-004|"));
    }

    /** The unbound machine's detail: its network info, then the bind page. */
    private static Activity bindPage(Activity detail) {
        tap(tab(detail, OverviewFragment.class).findViewById(R.id.state_view));
        Activity info = follow();
        tap(info.findViewById(R.id.tv_bind_device));
        return follow();
    }

    @Test
    public void aScannedTerminalIsBoundToTheMachine() {
        Activity detail = detail(4);
        Activity bind = bindPage(detail);
        tap(Ui.text(bind.getWindow().getDecorView(), "扫码绑定"));
        BarCodeActivity scanner = (BarCodeActivity) follow();
        scanner.handleDecode(new Result("860000000000009", null, null, BarcodeFormat.CODE_128), null);
        TestServer.await(() -> scanner.isFinishing() && bind.isFinishing());
        assertEquals("绑定硬件成功", toast());
        assertTrue(machine(4).getBooleanValue("is_bind_device"));
        assertEquals("binded", machine(4).getJSONObject("online_state").getString("state"));
        tap(tab(detail, OverviewFragment.class).findViewById(R.id.state_view));
        Activity info = follow();
        assertEquals(View.GONE, info.findViewById(R.id.tv_bind_device).getVisibility());
    }

    @Test
    public void aTypedTerminalNumberBindsAndTheDetailKeepsItsMachine() {
        Activity detail = detail(4);
        Activity bind = bindPage(detail);
        tap(Ui.text(bind.getWindow().getDecorView(), "扫码绑定"));
        Activity scanner = follow();
        tap(scanner.findViewById(R.id.input_click));
        InputBarCodeActivity input = (InputBarCodeActivity) follow();
        ((EditText) input.findViewById(R.id.code_input)).setText("860000000000010");
        tap(input.findViewById(R.id.code_submit));
        TestServer.await(() -> input.isFinishing() && scanner.isFinishing() && bind.isFinishing());
        assertEquals("860000000000010", machine(4).getString("device_code"));
        assertTrue(screen(detail), screen(detail).contains("3号装载机|ZC-004|"));
    }

    @Test
    public void aTerminalNumberThatIsUnknownOrTakenIsRefused() {
        InputBarCodeActivity input = launch(InputBarCodeActivity.class, new Intent().putExtra("machine_id", "4"));
        ((EditText) input.findViewById(R.id.code_input)).setText("123");
        tap(input.findViewById(R.id.code_submit));
        TestServer.await(() -> "请输入正确的终端编号".equals(toast()));
        ((EditText) input.findViewById(R.id.code_input)).setText("860000000000001");
        tap(input.findViewById(R.id.code_submit));
        TestServer.await(() -> "该终端已绑定其他机械".equals(toast()));
        assertFalse(input.isFinishing());
        assertFalse(machine(4).getBooleanValue("is_bind_device"));
    }

    // ---- members ----

    private static Activity members(long machine) {
        Activity detail = detail(machine);
        tap(tab(detail, ManageFragment.class).findViewById(R.id.machine_member));
        return follow();
    }

    @Test
    public void theMembersShowCaptainDeputiesAndMembers() {
        Activity members = members(1);
        TestServer.await(() -> ((ViewGroup) members.findViewById(R.id.ll_member)).getChildCount() == 1);
        assertEquals("张伟|张伟|13811110001|", texts(members.findViewById(R.id.ll_captain)));
        assertEquals("赵磊|赵磊|13811110004|", texts(members.findViewById(R.id.ll_deputy)));
        assertEquals("陈静|陈静|13811110003|调度|", texts(members.findViewById(R.id.ll_member)));
        assertEquals(View.GONE, members.findViewById(R.id.ll_add_captain).getVisibility());
    }

    @Test
    public void aCaptainIsAddedThroughTheDriverList() {
        Activity members = members(2);
        tap(members.findViewById(R.id.ll_add_captain));
        Activity drivers = follow();
        TestServer.await(() -> rows(drivers, R.id.driver_list).size() == 3);
        clickRow(drivers, R.id.driver_list, 1);
        result(members, drivers);
        TestServer.await(() -> texts(members.findViewById(R.id.ll_captain)).contains("刘强"));
        assertEquals(View.GONE, members.findViewById(R.id.ll_add_captain).getVisibility());
    }

    @Test
    public void aMemberIsAddedThroughTheContactsListWithItsJob() {
        Activity members = members(1);
        tap(members.findViewById(R.id.ll_add_member));
        Activity add = follow();
        tap(add.findViewById(R.id.rl_top));
        Activity contacts = follow();
        TestServer.await(() -> rows(contacts, R.id.contacts_list).size() > 0);
        int row = rows(contacts, R.id.contacts_list).indexOf(rows(contacts, R.id.contacts_list).stream()
                .filter(r -> r.contains("刘强")).findFirst().get());
        clickRow(contacts, R.id.contacts_list, row);
        result(add, contacts);
        ((EditText) add.findViewById(R.id.et_job)).setText("安全员");
        tap(add.findViewById(R.id.btn_save));
        result(members, add);
        TestServer.await(() -> texts(members.findViewById(R.id.ll_member)).contains("刘强|13811110002|安全员|"));
    }

    @Test
    public void aDriverRowOpensThePersonsContactDetail() {
        Activity members = members(1);
        TestServer.await(() -> ((ViewGroup) members.findViewById(R.id.ll_deputy)).getChildCount() > 0);
        tap(((ViewGroup) members.findViewById(R.id.ll_deputy)).getChildAt(0));
        assertTrue(texts(dialogView()).contains("删除副驾|赵磊  13811110004|"));
        tap(Ui.text(dialogView(), "查看"));
        Intent contact = next();
        assertEquals(ContactsDetailActivity.class.getName(), contact.getComponent().getClassName());
        assertEquals("6", contact.getStringExtra("employee_id"));
    }

    @Test
    public void aMemberIsRemovedAfterTheConfirmation() {
        Activity members = members(1);
        TestServer.await(() -> ((ViewGroup) members.findViewById(R.id.ll_member)).getChildCount() == 1);
        tap(((ViewGroup) members.findViewById(R.id.ll_member)).getChildAt(0));
        assertTrue(texts(dialogView()).contains("删除人员|陈静  13811110003|"));
        tap(Ui.text(dialogView(), "确认"));
        TestServer.await(() -> ((ViewGroup) members.findViewById(R.id.ll_member)).getChildCount() == 0);
        assertTrue(server.store.where("machine_contacts", l -> l.getLongValue("machine_id") == 1).isEmpty());
    }

    // ---- detail ----

    private void work(long machine, String from, String to) {
        JSONObject record = new JSONObject();
        record.put("machine_id", machine);
        record.put("start_dt", from);
        record.put("end_dt", to);
        server.store.insert("work_records", record);
    }

    private static String viewTexts(View view) {
        layout(view);
        TestServer.await(() -> true);
        layout(view);
        return texts(view);
    }

    private static void show(Activity detail, int item) {
        ((BottomNavigationView) detail.findViewById(R.id.detail_navigation)).setSelectedItemId(item);
        TestServer.settle();
    }

    private static Intent next() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing was started", next);
        return next;
    }

    private static String started() {
        return next().getComponent().getClassName();
    }

    @Test
    public void theOverviewShowsTheStatusAndTodaysWorkTime() {
        String today = LocalDate.now().toString();
        work(1, today + " 08:00:00", today + " 12:30:00");
        work(1, today + " 13:00:00", today + " 15:00:00");
        Activity detail = detail(1);
        String overview = viewTexts(tab(detail, OverviewFragment.class));
        assertTrue(overview, overview.contains("|1号挖掘机|活动|ZC-001|类型|履带挖掘机 三一 SY215C|来源|自有|"));
        assertTrue(overview, overview.contains("|机长|张伟|班组|土方一班|入网状态|已入网|位置|江苏省南京市玄武区中山路|"));
        assertTrue(overview, overview.contains("|近七天工作时长|6.5小时|今日|"));
    }

    @Test
    public void aMachineNotNetworkedIsDeletedFromItsOverview() {
        Activity detail = detail(4);
        tap(tab(detail, OverviewFragment.class).findViewById(R.id.edit_btn));
        tap(Ui.text(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "删除"));
        tap(Ui.text(dialogView(), "确定"));
        TestServer.await(detail::isFinishing);
        assertEquals("删除机械成功", toast());
        assertNull(machine(4));
    }

    @Test
    public void theLocationTabShowsTheMachineWithTheMapControls() {
        BDLocation fix = new BDLocation();
        fix.setLatitude(32.05);
        fix.setLongitude(118.78);
        LocationClient.setDeviceFix(fix);
        Activity detail = detail(1);
        show(detail, R.id.navigation_location);
        View location = tab(detail, LocationFragment.class);
        assertTrue(viewTexts(location), viewTexts(location).contains("|1号挖掘机|活动|ZC-001|履带挖掘机 三一 SY215C|GT-100|"
                + "东经 118.8 北纬 32.06|2026-12-16 16:20:00|江苏省南京市玄武区中山路|"));
        BaiduMap map = ((MapView) location.findViewById(R.id.map_view)).getMap();
        tap(location.findViewById(R.id.user_location));
        TestServer.await(() -> map.getMapStatus().target.latitude == 32.05);
        tap(location.findViewById(R.id.map_type_select));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.type_satellite_img));
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, map.getMapType());
        tap(location.findViewById(R.id.rl_extend));
        assertEquals(View.GONE, location.findViewById(R.id.ll_info).getVisibility());
        tap(location.findViewById(R.id.rl_extend));
        machine(1).getJSONObject("data_real_time").put("address", "江苏省南京市秦淮区中华路");
        tap(location.findViewById(R.id.tv_fresh));
        TestServer.await(() -> viewTexts(location).contains("|江苏省南京市秦淮区中华路|"));
    }

    @Test
    public void theLocationTabOpensTheTrackAndTheNavigationChoices() {
        Activity detail = detail(1);
        show(detail, R.id.navigation_location);
        View location = tab(detail, LocationFragment.class);
        tap(location.findViewById(R.id.tv_track));
        Intent track = next();
        assertEquals(TrackSearchActivity.class.getName(), track.getComponent().getClassName());
        assertEquals("1", track.getStringExtra("machine_id"));
        tap(location.findViewById(R.id.tv_navigation));
        assertTrue(next().getDataString().startsWith("http://api.map.baidu.com/direction?origin=latlng:"));
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(baidu);
        tap(location.findViewById(R.id.tv_navigation));
        assertTrue(texts(dialogView()).contains("请选择地图"));
        tap(dialogView().findViewById(R.id.tv_baidu));
        assertEquals("baidumap://map/geocoder?location=32.0603,118.7969", next().getDataString());
    }

    @Test
    public void thePositionIsSharedAsAShortLinkBySms() {
        Activity detail = detail(1);
        show(detail, R.id.navigation_location);
        tap(tab(detail, LocationFragment.class).findViewById(R.id.tv_share));
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        AlertDialog board = (AlertDialog) ShadowDialog.getLatestDialog();
        board.getListView().performItemClick(null, 3, 3);
        Intent sms = next();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertTrue(sms.getStringExtra("sms_body"), sms.getStringExtra("sms_body").startsWith(
                "1号挖掘机的位置：江苏省南京市玄武区中山路，打开链接查看和导航：http://api.map.baidu.com/marker?location=32.0603,118.7969"));
    }

    @Test
    public void theWorkTabOpensTheHistoryAndTheMonthlyAnalysis() {
        LocalDate last = LocalDate.now().minusMonths(1).withDayOfMonth(10);
        work(1, last + " 09:00:00", last + " 11:00:00");
        work(1, last + " 14:00:00", last + " 16:30:00");
        Activity detail = detail(1);
        show(detail, R.id.navigation_work);
        tap(tab(detail, WorkFragment.class).findViewById(R.id.tv_history));
        assertEquals(WorkRecordActivity.class.getName(), started());
        tap(tab(detail, WorkFragment.class).findViewById(R.id.tv_analysis));
        Activity analysis = follow();
        tap(analysis.findViewById(R.id.select_time));
        pick(last.getYear(), last.getMonthValue());
        long days = server.store.where("work_records", r -> r.getLongValue("machine_id") == 1
                && r.getString("start_dt").startsWith(last.toString().substring(0, 7)))
                .stream().map(r -> r.getString("start_dt").substring(0, 10)).distinct().count();
        TestServer.await(() -> rows(analysis, R.id.analysis_list).size() == days);
        List<String> rows = rows(analysis, R.id.analysis_list);
        int row = rows.indexOf(last + "|运行记录|");
        clickRow(analysis, R.id.analysis_list, row);
        Intent record = next();
        assertEquals(WorkRecordActivity.class.getName(), record.getComponent().getClassName());
        assertEquals(last.toString(), new java.text.SimpleDateFormat("yyyy-MM-dd")
                .format((java.util.Date) record.getSerializableExtra("date_start")));
    }

    @Test
    public void theManageTabCountsAndOpensEachFunction() {
        Activity detail = detail(1);
        show(detail, R.id.navigation_manage);
        View manage = tab(detail, ManageFragment.class);
        assertTrue(viewTexts(manage), viewTexts(manage).contains("|班组|土方一班|"));
        assertTrue(viewTexts(manage), viewTexts(manage).contains("|机械日志|2|机械人员|3|机械文件|2|"));
        Object[][] rows = {{R.id.machine_file, MachineFilesActivity.class}, {R.id.machine_info, MachineEditActivity.class},
                {R.id.machine_member, MachineMemberActivity.class}, {R.id.machine_group, MachineGroupActivity.class},
                {R.id.machine_log, MachineLogActivity.class}, {R.id.machine_issue, MachineIssueActivity.class},
                {R.id.machine_upkeep, MachineUpkeepActivity.class}, {R.id.machine_qr_code, MachineQRCodeActivity.class}};
        for (Object[] row : rows) {
            tap(manage.findViewById((Integer) row[0]));
            assertEquals(((Class<?>) row[1]).getName(), started());
        }
        tap(manage.findViewById(R.id.machine_info_card));
        assertEquals("https://m.machinecloud.example/mcard/qr1", next().getDataString());
    }

    @Test
    public void aMachineFileIsDownloadedThenOpened() {
        Application app = RuntimeEnvironment.getApplication();
        Intent service = new Intent(app, FilesDownloadService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(service, new ComponentName(app, FilesDownloadService.class),
                Robolectric.buildService(FilesDownloadService.class).create().get().onBind(service));
        Activity files = launch(MachineFilesActivity.class, new Intent().putExtra("machine_id", "1"));
        TestServer.await(() -> rows(files, R.id.files_list).size() == 2);
        assertTrue(rows(files, R.id.files_list).get(0), rows(files, R.id.files_list).get(0).startsWith("保养手册|"));
        clickRow(files, R.id.files_list, 0);
        clickRow(files, R.id.files_list, 1);
        TestServer.await(() -> "下载文件保养手册成功".equals(toast()));
        clickRow(files, R.id.files_list, 1);
        Intent open = next();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        assertTrue(new java.io.File(open.getData().getPath()).length() > 0);
    }

    @Test
    public void theMachineInfoIsEditedAndSaved() throws Exception {
        MachineEditActivity edit = launch(MachineEditActivity.class, new Intent().putExtra("machine_id", "2"));
        TestServer.await(() -> "2号挖掘机".equals(((EditItemView) edit.findViewById(R.id.machine_name)).getInputContent()));
        assertEquals("履带挖掘机", ((EditItemView) edit.findViewById(R.id.machine_category)).getInputContent());
        assertEquals("徐工 XE215D", ((EditItemView) edit.findViewById(R.id.machine_brand)).getInputContent());
        assertEquals("租赁", ((EditItemView) edit.findViewById(R.id.machine_source)).getInputContent());
        tap(edit.findViewById(R.id.edit_btn));
        type(edit.findViewById(R.id.machine_name), "2号挖掘机（大修）");
        java.io.File photo = java.io.File.createTempFile("machine", ".png");
        java.nio.file.Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        tap(edit.findViewById(R.id.machine_image));
        assertEquals(ImageGridActivity.class.getName(), started());
        ArrayList<ImageItem> picked = new ArrayList<>();
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        picked.add(item);
        shadowOf(edit).receiveResult(new Intent(edit, ImageGridActivity.class), ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, picked));
        TestServer.settle();
        tap(edit.findViewById(R.id.btn_save));
        TestServer.await(() -> "修改机械信息成功".equals(toast()));
        assertEquals("2号挖掘机（大修）", machine(2).getString("machine_name"));
        assertTrue(machine(2).getString("image_cover").startsWith("uploads/"));
        assertEquals("rented", machine(2).getString("source"));
    }

    @Test
    public void theWorkGroupIsSetFromTheManageTab() {
        Activity detail = detail(1);
        View manage = tab(detail, ManageFragment.class);
        tap(manage.findViewById(R.id.machine_group));
        Activity groups = follow();
        TestServer.await(() -> rows(groups, R.id.group_list).size() == 2);
        clickRow(groups, R.id.group_list, 1);
        TestServer.await(groups::isFinishing);
        assertEquals("更改班组成功", toast());
        TestServer.await(() -> viewTexts(manage).contains("|班组|吊装二班|"));
        assertTrue(viewTexts(tab(detail, OverviewFragment.class)).contains("|班组|吊装二班|"));
    }

    @Test
    public void theQrCodeIsShownAndSavedToTheGallery() {
        Activity detail = detail(1);
        tap(tab(detail, ManageFragment.class).findViewById(R.id.machine_qr_code));
        Activity qr = follow();
        assertTrue(screen(qr), screen(qr).contains("1号挖掘机|"));
        assertTrue(screen(qr), screen(qr).contains("机械码：M000001|"));
        TestServer.await(() -> ((ImageView) qr.findViewById(R.id.iv_code)).getDrawable() != null);
        tap(qr.findViewById(R.id.download_code));
        TestServer.await(() -> "已保存到手机相册".equals(toast()));
    }

    // ---- machine logs ----

    private static Activity logs(long machine) {
        Activity detail = detail(machine);
        tap(tab(detail, ManageFragment.class).findViewById(R.id.machine_log));
        return follow();
    }

    @Test
    public void theLogsAreListedAndOneIsViewed() {
        Activity logs = logs(1);
        List<String> rows = rows(logs, R.id.log_list);
        assertEquals(2, rows.size());
        assertTrue(rows.get(0), rows.get(0).startsWith("转场至一标段|"));
        clickRow(logs, R.id.log_list, 1);
        Activity log = follow();
        TestServer.await(() -> screen(log).contains("按保养计划更换液压油和滤芯，运行正常。"));
        assertTrue(screen(log), screen(log).contains("更换液压油|"));
        assertTrue(screen(log), screen(log).contains("王建国|"));
    }

    @Test
    public void aLogIsCreatedFromTheLogList() {
        Activity logs = logs(1);
        shadowOf(logs).clickMenuItem(R.id.action_machine_log);
        Activity create = follow();
        ((EditText) create.findViewById(R.id.log_title)).setText("加注柴油");
        ((EditText) create.findViewById(R.id.log_content)).setText("加注柴油200升。");
        tap(create.findViewById(R.id.log_time_view));
        pick();
        tap(create.findViewById(R.id.create_btn));
        TestServer.await(create::isFinishing);
        assertEquals("新增日志成功", toast());
        TestServer.await(() -> rows(logs, R.id.log_list).size() == 3);
        assertTrue(rows(logs, R.id.log_list).get(0).startsWith("加注柴油|"));
        assertEquals(LocalDate.now().toString(), server.store.first("machine_logs",
                l -> "加注柴油".equals(l.getString("title"))).getString("present_dt"));
    }

    @Test
    public void aLogIsEditedFromItsDetail() {
        Activity logs = logs(1);
        clickRow(logs, R.id.log_list, 0);
        Activity log = follow();
        tap(log.findViewById(R.id.edit_btn));
        Activity edit = follow();
        assertEquals("转场至一标段", ((EditText) edit.findViewById(R.id.log_title)).getText().toString());
        ((EditText) edit.findViewById(R.id.log_title)).setText("转场至二标段");
        tap(edit.findViewById(R.id.create_btn));
        TestServer.await(edit::isFinishing);
        assertEquals("编辑日志成功", toast());
        TestServer.await(() -> screen(log).contains("转场至二标段|"));
        TestServer.await(() -> rows(logs, R.id.log_list).get(0).startsWith("转场至二标段|"));
    }

    // ---- screens opened with the intent their route builds ----

    @Test
    public void theNetworkInfoShowsTheTerminalAndOpensItsRecords() {
        Activity detail = detail(1);
        tap(tab(detail, OverviewFragment.class).findViewById(R.id.state_view));
        Activity info = follow();
        TestServer.await(() -> screen(info).contains("89860000000000000001"));
        assertTrue(screen(info), screen(info).contains("运行|"));
        tap(info.findViewById(R.id.tv_online_records));
        Activity web = follow();
        assertEquals("https://h.machinery.example/online-records/1",
                shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void theOnlineRecordsListShowsTheBindings() {
        Activity records = launch(OnlineRecordsActivity.class, new Intent().putExtra("machine_id", "1"));
        TestServer.await(() -> rows(records, R.id.history_list).size() == 1);
        assertEquals("GT-100|入网完成|入网时间：2026-02-28 15:00:00|入网时间：2026-03-01 10:00:00|",
                rows(records, R.id.history_list).get(0));
    }

    @Test
    public void theWorkTimeScreenListsTheWorkedDaysWithTheirIdleGaps() {
        String today = LocalDate.now().toString();
        work(1, today + " 08:00:00", today + " 12:30:00");
        work(1, today + " 13:00:00", today + " 15:00:00");
        Activity time = launch(WorkTimeActivity.class, new Intent().putExtra("machine_id", "1"));
        TestServer.await(() -> list(time, R.id.time_list).getChildCount() > 0);
        assertEquals("今天|6.5|0.5|7.0|", rows(time, R.id.time_list).get(0));
    }

    @Test
    public void theContentEditScreenChecksTheLength() {
        MachineDetail machine = new MachineDetail();
        machine.setMachineName("1号挖掘机");
        Activity edit = launch(ContentEditActivity.class, new Intent().putExtra("machine_detail", machine)
                .putExtra("intent_type", "machine_name"));
        ((EditText) edit.findViewById(R.id.content_edit)).setText("一二三四五六七八九十一二三四五六");
        tap(Ui.text(edit.getWindow().getDecorView(), "保存"));
        assertEquals("名称不能超过15个字", toast());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void theInfoCardAndHardwareScreensShowTheirData() {
        Activity card = launch(MachineInfoWebActivity.class, new Intent().putExtra("brcode", "qr1"));
        assertEquals("https://m.machinery.example/mcard/qr1",
                shadowOf((android.webkit.WebView) card.findViewById(R.id.wv_info)).getLastLoadedUrl());
        DeviceProvider device = new DeviceProvider();
        device.getDevice().setModel("GT-100");
        device.getDevice().setBattery(90);
        device.setPresentTime("2026-12-16 16:20:00");
        Activity hardware = launch(MachineHardwareActivity.class, new Intent().putExtra("machine_hardware", device));
        assertTrue(screen(hardware), screen(hardware).contains("|终端型号|GT-100|电量|90%|更新时间|2026-12-16 16:20:00|"));
    }

    @Test
    public void theMachinePickerReturnsThePickedMachineToTheNewIssue() {
        Activity issue = launch(CreateIssueActivity.class, new Intent());
        tap(issue.findViewById(R.id.machine_name));
        Activity select = follow();
        TestServer.await(() -> rows(select, R.id.machine_list).size() == 5);
        List<String> rows = rows(select, R.id.machine_list);
        clickRow(select, R.id.machine_list, rows.indexOf(rows.stream().filter(r -> r.contains("2号挖掘机")).findFirst().get()));
        result(issue, select);
        assertEquals("2号挖掘机", ((EditItemView) issue.findViewById(R.id.machine_name)).getInputContent());
    }

    // ---- rules ----

    @Test
    public void aNetworkedMachineIsNotDeleted() {
        Activity detail = detail(1);
        tap(tab(detail, OverviewFragment.class).findViewById(R.id.edit_btn));
        tap(Ui.text(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "删除"));
        tap(Ui.text(dialogView(), "确定"));
        TestServer.await(() -> "不能删除已入网的机械！".equals(toast()));
        assertFalse(detail.isFinishing());
        assertNotNull(machine(1));
    }

    @Test
    public void aMachineNeedsANameACategoryAndABrand() {
        Activity add = launch(MachineAddActivity.class, new Intent());
        tap(add.findViewById(R.id.btn_save));
        assertEquals("请输入机械名称", toast());
        type(add.findViewById(R.id.machine_name), "7号挖掘机");
        tap(add.findViewById(R.id.btn_save));
        assertEquals("请选择机械类型", toast());
        tap(add.findViewById(R.id.machine_brand));
        assertEquals("请先选择机械类型", toast());
        assertFalse(add.isFinishing());
        assertEquals(6, server.store.table("machines").size());
    }

    @Test
    public void eachTenantSeesOnlyItsOwnMachines() {
        TestServer.signIn(RuntimeEnvironment.getApplication(), "13900139000", "654321", 3);
        Activity home = machineTab();
        List<String> rows = rows(home, R.id.data_list);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).startsWith("江南1号挖掘机|JN-001|"));
        detail(1);
        assertEquals("机械不存在", toast());
    }
}
