/*
 * Drives the app's machine screens end to end under Robolectric against a stub server, checking
 * both what the screens show and what reaches the server's store. Before each test a fresh stub
 * server starts, a user is signed in and any device location fix is cleared. After each test,
 * pending replies are settled so none spills into the next test. Helpers open screens the way
 * their routes do: the home machine tab, a detail screen by id, a detail tab's fragment view, and
 * the members or logs screen through the manage tab. Screen text is read through the Ui helper,
 * whose strings join each shown text with '|'. Assertions compare those strings with rows read
 * directly from the store through machine(id) and store queries.
 */
package com.raldania.commander;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.widget.ImageView;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.raldania.commander.module.contacts.activity.ContactsDetailActivity;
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
import com.raldania.commander.module.machinelog.activity.MachineLogActivity;
import com.raldania.commander.module.map.activity.TrackSearchActivity;
import com.raldania.commander.module.ranking.activity.WorkRecordActivity;
import com.raldania.commander.module.upkeep.activity.MachineUpkeepActivity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.raldania.commander.common.views.EditItemView;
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

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Robolectric's runner lets activities, fragments, dialogs, popups and toasts run on the JVM. Each
 * test builds its own screens, so the only state shared across a test's steps is the stub server
 * and its store.
 */
@RunWith(RobolectricTestRunner.class)
public class MachineTest {

    /**
     * Holds the stub server started for the current test. Its store is the data behind every
     * screen, and tests edit it directly (delete, put, fluentPut) to change what the app will load
     * next, or read it to check what a save sent.
     */
    private StubServer server;

    /** No reply of this test may arrive after it ends. */
    @After
    public void settle() {
        TestServer.settle();
    }

    /**
     * Runs before each test. A new server per test keeps store edits made by one test, such as
     * deletions or binds, out of the next.
     */
    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // Signs the application in before any screen launches, because every screen below loads
        // its data from the server as that user.
        TestServer.signIn(RuntimeEnvironment.getApplication(), "13800138000", "123456", 1);
        // Clears the device location fix so only the location test, which sets its own fix, sees a
        // user position.
        LocationClient.setDeviceFix(null);
    }

    /** Home with its machine tab shown. */
    private static Activity machineTab() {
        Activity home = Ui.launch(HomeActivity.class, new Intent());
        ((BottomNavigationView) home.findViewById(R.id.home_navigation)).setSelectedItemId(R.id.navigation_machine);
        TestServer.settle();
        return home;
    }

    /** The shown texts of a view, laid out as on a screen. */
    private static String shown(View view) {
        // Ui.layOut measures and places the view first, so texts reads only what a screen would
        // show, joined with '|'. Tests then search the result for runs such as "|班组|土方一班|".
        return Ui.texts(Ui.layOut(view));
    }

    /**
     * Same as shown, applied to an activity's whole root view.
     */
    private static String screen(Activity activity) {
        return shown(Ui.root(activity));
    }

    /** The detail screen of a machine, started as its route starts it. */
    private static Activity detail(long id) {
        // The id goes in as a string extra, so 1 becomes "1". The other screens launched below are
        // given "machine_id" as a string in the same way.
        return Ui.launch(MachineDetailActivity.class, new Intent().putExtra("machine_id", id + ""));
    }

    /** The view of the detail tab shown by this fragment class. */
    private static View tab(Activity detail, Class<? extends Fragment> type) {
        // Searches the fragments the detail's support manager currently holds and returns the view
        // of the first one of the given class. If none matches, the test fails with an
        // AssertionError instead of going on with a null view.
        for (Fragment f : ((FragmentActivity) detail).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no tab " + type);
    }

    /**
     * Selects a detail bottom navigation item and settles, so the chosen tab's data request has
     * answered before tab() reads its view.
     */
    private static void show(Activity detail, int item) {
        ((BottomNavigationView) detail.findViewById(R.id.detail_navigation)).setSelectedItemId(item);
        TestServer.settle();
    }

    /** Picks a type (category, project or work group) in the list's filter screen and saves it. */
    private static void filterByType(Activity list, int... type) {
        Ui.click(list.findViewById(R.id.iv_search));
        // Takes the filter screen that the search icon started.
        Activity filter = Ui.follow();
        Ui.click(filter.findViewById(R.id.type_view));
        // The varargs go straight to the picker as positions. Tests pass pairs such as 0, 2 for a
        // category, or 1, 1 and 2, 2 on the networked list.
        Ui.pick(type);
        Ui.click(filter.findViewById(R.id.save_btn));
        // Waits for the filter screen to finish and return to the list. Callers then await the
        // list's new row count.
        Ui.finishTo(filter, list);
    }

    /**
     * Reads a machine row from the store by id. The delete test expects null once the row is gone.
     */
    private JSONObject machine(long id) {
        return server.store.find("machines", id);
    }

    // ---- machine library tab ----

    @Test
    public void theMachineTabListsTheTenantsMachinesWithTheirCaptains() {
        Activity home = machineTab();
        List<String> rows = Ui.rows(home, R.id.data_list);
        // The library lists five machines. Each row joins name, asset code, type line, source and
        // captain, and a machine without a captain reads 机长：无.
        assertEquals(5, rows.size());
        assertTrue(rows.get(0), rows.get(0).startsWith("5号轮式挖掘机|ZC-005|轮式挖掘机 三一 SY75C|来源：协作队伍|机长：无"));
        assertTrue(rows.toString(), rows.get(4).startsWith("1号挖掘机|ZC-001|履带挖掘机 三一 SY215C|来源：自有|机长：张伟"));
        // Row 4 is the machine numbered 1. Tapping it must open its detail with name, state text
        // and asset code next to each other.
        Ui.click(Ui.item(home, R.id.data_list, 4));
        Activity detail = Ui.follow();
        // The detail fills in after its request answers, so the text is awaited rather than
        // asserted at once.
        TestServer.await(() -> screen(detail).contains("|1号挖掘机|活动|ZC-001|"));
    }

    @Test
    public void theMachineTabTappedAgainReloadsAfterHomeIsMadeAgain() {
        // Builds home through its full lifecycle, then recreates it. The tab below is selected on
        // the new instance, so the check covers a home that was made again.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        TestServer.settle();
        home.recreate();
        TestServer.settle();
        BottomNavigationView tabs = home.get().findViewById(R.id.home_navigation);
        tabs.setSelectedItemId(R.id.navigation_machine);
        TestServer.settle();
        assertEquals(5, Ui.rows(home.get(), R.id.data_list).size());
        // Deletes machine 5 in the store, then selects the already selected machine tab a second
        // time. The list must load again and drop from five rows to four; a tab that only loaded
        // once would stay at five.
        server.store.delete("machines", 5);
        tabs.setSelectedItemId(R.id.navigation_machine);
        TestServer.await(() -> Ui.rows(home.get(), R.id.data_list).size() == 4);
    }

    @Test
    public void theLibraryFilterNarrowsTheListToACategory() {
        Activity home = machineTab();
        // Picks type positions 0 then 2 in the filter. Only the 25-ton truck crane remains.
        filterByType(home, 0, 2);
        TestServer.await(() -> Ui.rows(home, R.id.data_list).size() == 1);
        assertTrue(Ui.rows(home, R.id.data_list).get(0).startsWith("25吨汽车吊|"));
    }

    @Test
    public void theLibrarySearchFindsMachinesByName() {
        Activity home = machineTab();
        Ui.click(home.findViewById(R.id.search_view));
        Activity search = Ui.follow(MachineSearchActivity.class);
        // The query matches three machine names, and the third result (index 2) is the machine
        // numbered 1.
        Ui.search(search, "挖掘机");
        TestServer.await(() -> Ui.rows(search, R.id.search_list).size() == 3);
        Ui.click(Ui.item(search, R.id.search_list, 2));
        Activity detail = Ui.follow();
        TestServer.await(() -> screen(detail).contains("1号挖掘机|ZC-001|"));
    }

    @Test
    public void aMachineAddedFromTheLibraryIsListed() {
        Activity home = machineTab();
        Ui.click(home.findViewById(R.id.add_btn));
        MachineAddActivity add = Ui.follow(MachineAddActivity.class);
        Ui.type(add.findViewById(R.id.machine_name), "6号挖掘机");
        Ui.click(add.findViewById(R.id.machine_category));
        Activity categories = Ui.follow();
        // Category is chosen in two levels: position 0 in the first list, then position 1 in the
        // second. The saved row shows the result as 轮式挖掘机.
        Ui.click(Ui.item(categories, R.id.selector1, 0));
        Ui.click(Ui.item(categories, R.id.selector2, 1));
        Ui.finishTo(categories, add);
        Ui.click(add.findViewById(R.id.machine_brand));
        Activity brands = Ui.follow();
        // Brand is also chosen in two levels, position 0 in each. The saved row shows 三一 SY215C.
        Ui.click(Ui.item(brands, R.id.selector1, 0));
        Ui.click(Ui.item(brands, R.id.selector2, 0));
        Ui.finishTo(brands, add);
        Ui.type(add.findViewById(R.id.machine_assets_code), "ZC-006");
        Ui.click(add.findViewById(R.id.btn_save));
        // The add screen finishes only after the save succeeds. The success toast is checked only
        // then.
        TestServer.await(add::isFinishing);
        assertEquals("新增机械成功", Ui.toast());
        // The library list still open underneath grows from five to six rows, with the new machine
        // first. Its captain reads none because none was set.
        TestServer.await(() -> Ui.rows(home, R.id.data_list).size() == 6);
        assertTrue(Ui.rows(home, R.id.data_list).get(0), Ui.rows(home, R.id.data_list).get(0)
                .startsWith("6号挖掘机|ZC-006|轮式挖掘机 三一 SY215C|来源：自有|机长：无"));
    }

    // ---- network access ----

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theNetworkedListIsFilteredByProjectOrWorkGroupAndSearched() {
        // Opens the machine manager from the worktable, then its networked list, which shows three
        // machines with the truck crane first.
        Activity manager = Ui.fromWorktable(R.id.machine_manager);
        Ui.click(manager.findViewById(R.id.machine_online));
        Activity online = Ui.follow();
        TestServer.await(() -> Ui.rows(online, R.id.data_list).size() == 3);
        assertTrue(Ui.rows(online, R.id.data_list).toString(), Ui.rows(online, R.id.data_list).get(0).startsWith("25吨汽车吊|GT-200|"));
        // This test runs in native graphics mode so bounds are real. The title's centre must lie
        // within 3 pixels of the toolbar's centre.
        Rect[] bar = Ui.shownAt(online, Ui.root(online), R.id.tool_bar_view, R.id.tool_bar_title);
        assertEquals("the title sits in the middle of the bar", bar[0].centerX(), bar[1].centerX(), 3);
        // The two filters narrow the list in turn. Picks 1, 1 leave two rows, then picks 2, 2
        // leave one, the truck crane.
        filterByType(online, 1, 1);
        TestServer.await(() -> Ui.rows(online, R.id.data_list).size() == 2);
        filterByType(online, 2, 2);
        TestServer.await(() -> Ui.rows(online, R.id.data_list).size() == 1);
        assertTrue(Ui.rows(online, R.id.data_list).get(0).startsWith("25吨汽车吊|"));
        Ui.click(online.findViewById(R.id.search_view));
        Activity search = Ui.follow();
        // "号" matches two of the three networked machines but not the crane. "2号" narrows that to
        // one row, which opens the machine numbered 2.
        Ui.search(search, "号");
        TestServer.await(() -> Ui.rows(search, R.id.search_list).size() == 2);
        Ui.search(search, "2号");
        TestServer.await(() -> Ui.rows(search, R.id.search_list).size() == 1);
        Ui.click(Ui.item(search, R.id.search_list, 0));
        Activity detail = Ui.follow();
        TestServer.await(() -> screen(detail).contains("2号挖掘机|ZC-002|"));
    }

    @Test
    public void theNotNetworkedListIsFilteredByTerminalState() {
        Activity manager = Ui.fromWorktable(R.id.machine_manager);
        Ui.click(manager.findViewById(R.id.machine_offline));
        Activity offline = Ui.follow();
        TestServer.await(() -> Ui.rows(offline, R.id.data_list).size() == 2);
        // Rows on this list show a state change time and a state text, with machine 5 first.
        assertTrue(Ui.rows(offline, R.id.data_list).toString(), Ui.rows(offline, R.id.data_list).get(0).startsWith("5号轮式挖掘机|状态修改时间：2026-12-15 09:30:00|数据验证中|"));
        Ui.click(offline.findViewById(R.id.iv_search));
        Activity filter = Ui.follow();
        ViewGroup rows = filter.findViewById(R.id.filter_container);
        // The last row of the filter container is the terminal state filter. Picking position 1
        // leaves one machine, whose row ends with 未绑定终端.
        Ui.click(rows.getChildAt(rows.getChildCount() - 1));
        Ui.pick(1);
        Ui.click(filter.findViewById(R.id.save_btn));
        Ui.finishTo(filter, offline);
        TestServer.await(() -> Ui.rows(offline, R.id.data_list).size() == 1);
        assertTrue(Ui.rows(offline, R.id.data_list).get(0).endsWith("|未绑定终端|"));
        // The remaining row opens machine ZC-004.
        Ui.click(Ui.item(offline, R.id.data_list, 0));
        Activity detail = Ui.follow();
        TestServer.await(() -> screen(detail).contains("3号装载机|ZC-004|"));
        // Search from this list finds two machines, with machine 5 first.
        Ui.click(offline.findViewById(R.id.search_view));
        Activity search = Ui.follow();
        Ui.search(search, "号");
        TestServer.await(() -> Ui.rows(search, R.id.search_list).size() == 2);
        assertTrue(Ui.rows(search, R.id.search_list).toString(), Ui.rows(search, R.id.search_list).get(0).startsWith("5号轮式挖掘机|"));
    }

    /** The unbound machine's detail: its network info, then the bind page. */
    private static Activity bindPage(Activity detail) {
        // state_view on the overview opens the network info screen. Its bind button opens the bind
        // page, which is returned while still open.
        Ui.click(tab(detail, OverviewFragment.class).findViewById(R.id.state_view));
        Activity info = Ui.follow();
        Ui.click(info.findViewById(R.id.tv_bind_device));
        return Ui.follow();
    }

    @Test
    public void aScannedTerminalIsBoundToTheMachine() {
        Activity detail = detail(4);
        Activity bind = bindPage(detail);
        Ui.tap(bind, "扫码绑定");
        BarCodeActivity scanner = Ui.follow(BarCodeActivity.class);
        // Hands the scanner a decoded CODE_128 result directly in place of a camera scan. This
        // number is accepted, unlike the taken one in the refusal test.
        scanner.handleDecode(new Result("860000000000009", null, null, BarcodeFormat.CODE_128), null);
        // A successful bind finishes both the scanner and the bind page.
        TestServer.await(() -> scanner.isFinishing() && bind.isFinishing());
        assertEquals("绑定硬件成功", Ui.toast());
        // The store marks machine 4 as bound, with online state "binded".
        assertTrue(machine(4).getBooleanValue("is_bind_device"));
        assertEquals("binded", machine(4).getJSONObject("online_state").getString("state"));
        // On the network info screen reopened after the bind, the bind button is gone.
        Ui.click(tab(detail, OverviewFragment.class).findViewById(R.id.state_view));
        Activity info = Ui.follow();
        assertEquals(View.GONE, info.findViewById(R.id.tv_bind_device).getVisibility());
    }

    @Test
    public void aTypedTerminalNumberBindsAndTheDetailKeepsItsMachine() {
        Activity detail = detail(4);
        Activity bind = bindPage(detail);
        Ui.tap(bind, "扫码绑定");
        Activity scanner = Ui.follow();
        // input_click on the scanner switches to typing the terminal number by hand.
        Ui.click(scanner.findViewById(R.id.input_click));
        InputBarCodeActivity input = Ui.follow(InputBarCodeActivity.class);
        Ui.type(input.findViewById(R.id.code_input), "860000000000010");
        Ui.click(input.findViewById(R.id.code_submit));
        // The typed number binds, and all three screens finish together.
        TestServer.await(() -> input.isFinishing() && scanner.isFinishing() && bind.isFinishing());
        assertEquals("860000000000010", machine(4).getString("device_code"));
        // Back on the detail, the screen must still show machine 4.
        assertTrue(screen(detail), screen(detail).contains("3号装载机|ZC-004|"));
    }

    @Test
    public void aTerminalNumberThatIsUnknownOrTakenIsRefused() {
        // Launches the input screen directly for machine 4, with no scanner or bind page
        // underneath.
        InputBarCodeActivity input = Ui.launch(InputBarCodeActivity.class, new Intent().putExtra("machine_id", "4"));
        // "123" fails the number check and is refused. 860000000000001 passes the check but is
        // already bound to another machine and is refused too. The screen stays open, and machine
        // 4 remains unbound in the store.
        Ui.type(input.findViewById(R.id.code_input), "123");
        Ui.click(input.findViewById(R.id.code_submit));
        Ui.awaitToast("请输入正确的终端编号");
        Ui.type(input.findViewById(R.id.code_input), "860000000000001");
        Ui.click(input.findViewById(R.id.code_submit));
        Ui.awaitToast("该终端已绑定其他机械");
        assertFalse(input.isFinishing());
        assertFalse(machine(4).getBooleanValue("is_bind_device"));
    }

    // ---- members ----

    private static Activity members(long machine) {
        // Opens the machine's detail, then the members screen from the manage tab's member row.
        Activity detail = detail(machine);
        Ui.click(tab(detail, ManageFragment.class).findViewById(R.id.machine_member));
        return Ui.follow();
    }

    @Test
    public void theMembersShowCaptainDeputiesAndMembers() {
        Activity members = members(1);
        // Machine 1 has one captain, one deputy and one member. In each group the name appears
        // twice, followed by the phone and, for a member, the job.
        TestServer.await(() -> ((ViewGroup) members.findViewById(R.id.ll_member)).getChildCount() == 1);
        assertEquals("张伟|张伟|13811110001|", Ui.texts(members.findViewById(R.id.ll_captain)));
        assertEquals("赵磊|赵磊|13811110004|", Ui.texts(members.findViewById(R.id.ll_deputy)));
        assertEquals("陈静|陈静|13811110003|调度|", Ui.texts(members.findViewById(R.id.ll_member)));
        // The add-captain row is hidden while the machine has a captain.
        assertEquals(View.GONE, members.findViewById(R.id.ll_add_captain).getVisibility());
    }

    @Test
    public void aCaptainIsAddedThroughTheDriverList() {
        // Machine 2 has no captain, so its add-captain row opens the driver list.
        Activity members = members(2);
        Ui.click(members.findViewById(R.id.ll_add_captain));
        Activity drivers = Ui.follow();
        TestServer.await(() -> Ui.rows(drivers, R.id.driver_list).size() == 3);
        // The second of three drivers is picked. 刘强 then appears as captain, and the add row is
        // hidden again.
        Ui.click(Ui.item(drivers, R.id.driver_list, 1));
        Ui.finishTo(drivers, members);
        TestServer.await(() -> Ui.texts(members.findViewById(R.id.ll_captain)).contains("刘强"));
        assertEquals(View.GONE, members.findViewById(R.id.ll_add_captain).getVisibility());
    }

    @Test
    public void aMemberIsAddedThroughTheContactsListWithItsJob() {
        Activity members = members(1);
        Ui.click(members.findViewById(R.id.ll_add_member));
        Activity add = Ui.follow();
        Ui.click(add.findViewById(R.id.rl_top));
        Activity contacts = Ui.follow();
        // Picks 刘强 by row text in the contacts list. The job typed next is saved with him, and his
        // phone and job appear in the member group.
        Ui.click(Ui.row(contacts, R.id.contacts_list, "刘强"));
        Ui.finishTo(contacts, add);
        Ui.type(add.findViewById(R.id.et_job), "安全员");
        Ui.click(add.findViewById(R.id.btn_save));
        Ui.finishTo(add, members);
        TestServer.await(() -> Ui.texts(members.findViewById(R.id.ll_member)).contains("刘强|13811110002|安全员|"));
    }

    @Test
    public void aDriverRowOpensThePersonsContactDetail() {
        Activity members = members(1);
        TestServer.await(() -> ((ViewGroup) members.findViewById(R.id.ll_deputy)).getChildCount() > 0);
        // Tapping the deputy row opens a dialog offering removal and view.
        Ui.click(((ViewGroup) members.findViewById(R.id.ll_deputy)).getChildAt(0));
        assertTrue(Ui.texts(Ui.dialog()).contains("删除副驾|赵磊  13811110004|"));
        // 查看 starts the contact detail with employee id "6", the deputy's.
        Ui.tapDialog("查看");
        Intent contact = Ui.started(ContactsDetailActivity.class);
        assertEquals("6", contact.getStringExtra("employee_id"));
    }

    @Test
    public void aMemberIsRemovedAfterTheConfirmation() {
        Activity members = members(1);
        TestServer.await(() -> ((ViewGroup) members.findViewById(R.id.ll_member)).getChildCount() == 1);
        Ui.click(((ViewGroup) members.findViewById(R.id.ll_member)).getChildAt(0));
        assertTrue(Ui.texts(Ui.dialog()).contains("删除人员|陈静  13811110003|"));
        // Confirming the dialog removes the only member row. The store check confirms machine 1
        // has no machine_contacts rows left.
        Ui.tapDialog("确认");
        TestServer.await(() -> ((ViewGroup) members.findViewById(R.id.ll_member)).getChildCount() == 0);
        assertTrue(server.store.where("machine_contacts", l -> l.getLongValue("machine_id") == 1).isEmpty());
    }

    // ---- detail ----

    @Test
    public void theOverviewShowsTheStatusAndTodaysWorkTime() {
        String today = LocalDate.now().toString();
        // Two spans today: 08:00 to 12:30 is 4.5 hours and 13:00 to 15:00 is 2 hours. The
        // seven-day total therefore reads 6.5小时.
        TestServer.work(1, today + " 08:00:00", today + " 12:30:00");
        TestServer.work(1, today + " 13:00:00", today + " 15:00:00");
        Activity detail = detail(1);
        String overview = shown(tab(detail, OverviewFragment.class));
        assertTrue(overview, overview.contains("|1号挖掘机|活动|ZC-001|类型|履带挖掘机 三一 SY215C|来源|自有|"));
        assertTrue(overview, overview.contains("|机长|张伟|班组|土方一班|入网状态|已入网|位置|江苏省南京市玄武区中山路|"));
        assertTrue(overview, overview.contains("|近七天工作时长|6.5小时|今日|"));
    }

    @Test
    public void aMachineIsDeletedFromItsOverviewUnlessItIsNetworked() {
        Activity networked = detail(1);
        // edit_btn opens a menu. 删除 followed by 确定 asks for deletion.
        Ui.click(tab(networked, OverviewFragment.class).findViewById(R.id.edit_btn));
        Ui.menu("删除");
        Ui.tapDialog("确定");
        // Machine 1 is networked, so deletion is refused with a toast, the detail stays open and
        // the store keeps the row.
        Ui.awaitToast("不能删除已入网的机械！");
        assertFalse(networked.isFinishing());
        assertNotNull(machine(1));

        // Machine 4 is not networked, so the same steps finish the detail and remove its store
        // row.
        Activity detail = detail(4);
        Ui.click(tab(detail, OverviewFragment.class).findViewById(R.id.edit_btn));
        Ui.menu("删除");
        Ui.tapDialog("确定");
        TestServer.await(detail::isFinishing);
        assertEquals("删除机械成功", Ui.toast());
        assertNull(machine(4));
    }

    @Test
    public void theOverviewShowsTheStatusIconOnceTheMachineIsOnlineAfterARefresh() {
        Activity detail = detail(5);
        View icon = tab(detail, OverviewFragment.class).findViewById(R.id.iv_status);
        // Machine 5 starts offline, with the overview's status icon hidden.
        assertEquals(View.GONE, icon.getVisibility());
        // Marks machine 5 online in the store, then refreshes from the location tab. The
        // overview's icon must become visible even though the overview is not the shown tab.
        machine(5).put("online", true);
        show(detail, R.id.navigation_location);
        Ui.click(tab(detail, LocationFragment.class).findViewById(R.id.tv_fresh));
        assertEquals(View.VISIBLE, icon.getVisibility());
    }

    @Test
    public void theLocationTabShowsTheMachineWithTheMapControls() {
        BDLocation fix = new BDLocation();
        fix.setLatitude(32.05);
        fix.setLongitude(118.78);
        // Sets the fix LocationClient reports for the user's own position, at 32.05, 118.78.
        LocationClient.setDeviceFix(fix);
        Activity detail = detail(1);
        show(detail, R.id.navigation_location);
        View location = tab(detail, LocationFragment.class);
        // The machine sits at 32.0603, 118.7969, as the links in the next tests show. Here that
        // reads 北纬 32.06 and 东经 118.8, with the model and the last update time beside it.
        assertTrue(shown(location), shown(location).contains("|1号挖掘机|活动|ZC-001|履带挖掘机 三一 SY215C|GT-100|"
                + "东经 118.8 北纬 32.06|2026-12-16 16:20:00|江苏省南京市玄武区中山路|"));
        BaiduMap map = ((MapView) location.findViewById(R.id.map_view)).getMap();
        // user_location recentres the map. The wait ends when the map target's latitude equals the
        // fix's 32.05.
        Ui.click(location.findViewById(R.id.user_location));
        TestServer.await(() -> map.getMapStatus().target.latitude == 32.05);
        Ui.click(location.findViewById(R.id.map_type_select));
        // The map type chooser is the latest popup window. Its satellite item sets the map type to
        // satellite.
        Ui.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.type_satellite_img));
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, map.getMapType());
        // The first tap on rl_extend hides the info panel, and the second tap below toggles it
        // again before the refresh check.
        Ui.click(location.findViewById(R.id.rl_extend));
        assertEquals(View.GONE, location.findViewById(R.id.ll_info).getVisibility());
        Ui.click(location.findViewById(R.id.rl_extend));
        // Changes the stored address and refreshes. The shown address must follow it.
        machine(1).getJSONObject("data_real_time").put("address", "江苏省南京市秦淮区中华路");
        Ui.click(location.findViewById(R.id.tv_fresh));
        TestServer.await(() -> shown(location).contains("|江苏省南京市秦淮区中华路|"));
    }

    @Test
    public void theLocationTabOpensTheTrackAndTheNavigationChoices() {
        Activity detail = detail(1);
        show(detail, R.id.navigation_location);
        View location = tab(detail, LocationFragment.class);
        Ui.click(location.findViewById(R.id.tv_track));
        // Track starts TrackSearchActivity with machine id "1" as a string extra.
        Intent track = Ui.started(TrackSearchActivity.class);
        assertEquals("1", track.getStringExtra("machine_id"));
        Ui.click(location.findViewById(R.id.tv_navigation));
        // With no Baidu Map package installed, navigation opens a web direction link.
        assertTrue(Ui.next().getDataString().startsWith("http://api.map.baidu.com/direction?origin=latlng:"));
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        // Once a package of that name is installed, navigation offers a map chooser instead. Its
        // Baidu item opens a geocoder link at the machine's coordinates.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(baidu);
        Ui.click(location.findViewById(R.id.tv_navigation));
        assertTrue(Ui.texts(Ui.dialog()).contains("请选择地图"));
        Ui.click(Ui.dialog().findViewById(R.id.tv_baidu));
        assertEquals("baidumap://map/geocoder?location=32.0603,118.7969", Ui.next().getDataString());
    }

    @Test
    public void thePositionIsSharedAsAShortLinkBySms() throws Exception {
        Activity detail = detail(1);
        show(detail, R.id.navigation_location);
        Ui.click(tab(detail, LocationFragment.class).findViewById(R.id.tv_share));
        // The share board appears asynchronously, so the test waits for an AlertDialog that has a
        // list.
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        AlertDialog board = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 3 of the board is the SMS choice. It produces a SENDTO intent whose body holds
        // the name, the address and a marker link.
        board.getListView().performItemClick(null, 3, 3);
        Intent sms = Ui.next();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertTrue(sms.getStringExtra("sms_body"), sms.getStringExtra("sms_body").startsWith(
                "1号挖掘机的位置：江苏省南京市玄武区中山路，打开链接查看和导航：http://api.map.baidu.com/marker?location=32.0603,118.7969"));
        // The machine moved: a refresh leaves its one marker at the new place, and the link follows it.
        View location = tab(detail, LocationFragment.class);
        // Moves the machine in the store and refreshes. Exactly one marker must remain, at
        // 32.0412, and no second marker may be left at the old place.
        machine(1).getJSONObject("data_real_time").fluentPut("latitude", 32.0412).fluentPut("longitude", 118.7845);
        Ui.click(location.findViewById(R.id.tv_fresh));
        List<Marker> markers = markers(((MapView) location.findViewById(R.id.map_view)).getMap());
        assertEquals(1, markers.size());
        assertEquals(32.0412, markers.get(0).getPosition().latitude, 0);
        Ui.click(location.findViewById(R.id.tv_share));
        // Waits for a new board, not the first one, before choosing SMS again. The link then
        // carries the new coordinates.
        TestServer.await(() -> ShadowDialog.getLatestDialog() != board && ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 3, 3);
        String moved = Ui.next().getStringExtra("sms_body");
        assertTrue(moved, moved.contains("http://api.map.baidu.com/marker?location=32.0412,118.7845"));
    }

    /** The markers on the map. */
    private static List<Marker> markers(BaiduMap map) throws ReflectiveOperationException {
        // Reads the map's declared "overlays" field by reflection and keeps only Marker entries.
        // setAccessible lets the read succeed whatever the field's access.
        Field overlays = BaiduMap.class.getDeclaredField("overlays");
        overlays.setAccessible(true);
        List<Marker> markers = new ArrayList<>();
        for (Object overlay : (List<?>) overlays.get(map)) {
            if (overlay instanceof Marker) markers.add((Marker) overlay);
        }
        return markers;
    }

    @Test
    public void theWorkTabOpensTheMonthlyAnalysisWhoseDaysOpenTheirRecords() {
        // Two spans on the 10th of last month: 09:00 to 11:00 and 14:00 to 16:30.
        LocalDate last = LocalDate.now().minusMonths(1).withDayOfMonth(10);
        TestServer.work(1, last + " 09:00:00", last + " 11:00:00");
        TestServer.work(1, last + " 14:00:00", last + " 16:30:00");
        Activity detail = detail(1);
        show(detail, R.id.navigation_work);
        Ui.click(tab(detail, WorkFragment.class).findViewById(R.id.tv_analysis));
        Activity analysis = Ui.follow();
        Ui.click(analysis.findViewById(R.id.select_time));
        // Picks last month's year and month in the analysis screen.
        Ui.pick(last.getYear(), last.getMonthValue());
        // The expected row count is computed from the store. It counts the distinct days of
        // machine 1's records whose start begins with last month's "yyyy-MM", so the two spans
        // above add one day between them.
        long days = server.store.where("work_records", r -> r.getLongValue("machine_id") == 1
                && r.getString("start_dt").startsWith(last.toString().substring(0, 7)))
                .stream().map(r -> r.getString("start_dt").substring(0, 10)).distinct().count();
        TestServer.await(() -> Ui.rows(analysis, R.id.analysis_list).size() == days);
        // The row for the 10th starts the work records screen. Its date_start is a Date extra,
        // formatted back to yyyy-MM-dd for the comparison.
        Ui.click(Ui.row(analysis, R.id.analysis_list, last.toString()));
        Intent record = Ui.started(WorkRecordActivity.class);
        assertEquals(last.toString(), new java.text.SimpleDateFormat("yyyy-MM-dd")
                .format((java.util.Date) record.getSerializableExtra("date_start")));
    }

    @Test
    public void theManageTabCountsAndOpensEachFunction() {
        Activity detail = detail(1);
        show(detail, R.id.navigation_manage);
        View manage = tab(detail, ManageFragment.class);
        assertTrue(shown(manage), shown(manage).contains("|班组|土方一班|"));
        // Machine 1 shows 2 logs, 3 people and 2 files, matching the two logs, the three member
        // rows and the two files in the other tests.
        assertTrue(shown(manage), shown(manage).contains("|机械日志|2|机械人员|3|机械文件|2|"));
        // Pairs each manage row id with the activity its click must start, and checks each pair in
        // turn.
        Object[][] rows = {{R.id.machine_file, MachineFilesActivity.class}, {R.id.machine_info, MachineEditActivity.class},
                {R.id.machine_member, MachineMemberActivity.class}, {R.id.machine_group, MachineGroupActivity.class},
                {R.id.machine_log, MachineLogActivity.class}, {R.id.machine_issue, MachineIssueActivity.class},
                {R.id.machine_upkeep, MachineUpkeepActivity.class}, {R.id.machine_qr_code, MachineQRCodeActivity.class}};
        for (Object[] row : rows) {
            Ui.click(manage.findViewById((Integer) row[0]));
            Ui.started((Class<? extends Activity>) row[1]);
        }
        // The info card row opens its page as a data URI ending in qr1.
        Ui.click(manage.findViewById(R.id.machine_info_card));
        assertEquals("https://m.machinecloud.example/mcard/qr1", Ui.next().getDataString());
    }

    @Test
    public void aMachineFileIsDownloadedThenOpened() {
        // Binds the files download service before launching the files screen.
        Ui.bindFilesDownloadService();
        Activity files = Ui.launch(MachineFilesActivity.class, new Intent().putExtra("machine_id", "1"));
        TestServer.await(() -> Ui.rows(files, R.id.files_list).size() == 2);
        assertTrue(Ui.rows(files, R.id.files_list).get(0), Ui.rows(files, R.id.files_list).get(0).startsWith("保养手册|"));
        for (int i = 0; i < 2; i++) {
            // For both rows, the file icon must end left of the title, and the title must have
            // width. The download icon must start right of the title unless its rect is empty.
            Rect[] row = Ui.shownAt(files, Ui.item(files, R.id.files_list, i), R.id.file_icon, R.id.my_item_title, R.id.download_icon);
            assertTrue(Arrays.toString(row), row[0].right <= row[1].left && row[1].width() > 0
                    && (row[2].isEmpty() || row[1].right <= row[2].left));
        }
        // Two row taps follow, and the test waits for the manual's download toast. Tapping row 1
        // then opens a PDF through ACTION_VIEW, whose file must be non-empty.
        Ui.click(Ui.item(files, R.id.files_list, 0));
        Ui.click(Ui.item(files, R.id.files_list, 1));
        Ui.awaitToast("下载文件保养手册成功");
        Ui.click(Ui.item(files, R.id.files_list, 1));
        Intent open = Ui.next();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        assertTrue(new java.io.File(open.getData().getPath()).length() > 0);
    }

    @Test
    public void theMachineInfoIsEditedAndSaved() throws Exception {
        MachineEditActivity edit = Ui.launch(MachineEditActivity.class, new Intent().putExtra("machine_id", "2"));
        // Waits until the form holds machine 2's name before checking its category, brand and
        // source (租赁).
        TestServer.await(() -> "2号挖掘机".equals(((EditItemView) edit.findViewById(R.id.machine_name)).getInputContent()));
        assertEquals("履带挖掘机", ((EditItemView) edit.findViewById(R.id.machine_category)).getInputContent());
        assertEquals("徐工 XE215D", ((EditItemView) edit.findViewById(R.id.machine_brand)).getInputContent());
        assertEquals("租赁", ((EditItemView) edit.findViewById(R.id.machine_source)).getInputContent());
        // edit_btn is tapped before any field is typed into.
        Ui.click(edit.findViewById(R.id.edit_btn));
        Ui.type(edit.findViewById(R.id.machine_name), "2号挖掘机（大修）");
        java.io.File photo = java.io.File.createTempFile("machine", ".png");
        // Writes the four PNG signature bytes into a temp file, which is handed to the image
        // picker as the chosen photo.
        java.nio.file.Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        Ui.click(edit.findViewById(R.id.machine_image));
        Ui.pickImage(edit, photo);
        Ui.click(edit.findViewById(R.id.btn_save));
        Ui.awaitToast("修改机械信息成功");
        // The store then holds the new name, a cover path starting with uploads/, and source
        // "rented" for the 租赁 shown earlier.
        assertEquals("2号挖掘机（大修）", machine(2).getString("machine_name"));
        assertTrue(machine(2).getString("image_cover").startsWith("uploads/"));
        assertEquals("rented", machine(2).getString("source"));
    }

    @Test
    public void theWorkGroupIsSetFromTheManageTab() {
        Activity detail = detail(1);
        View manage = tab(detail, ManageFragment.class);
        Ui.click(manage.findViewById(R.id.machine_group));
        Activity groups = Ui.follow();
        // Machine 1's group screen lists two groups. Choosing the second finishes the screen with
        // a toast.
        TestServer.await(() -> Ui.rows(groups, R.id.group_list).size() == 2);
        Ui.click(Ui.item(groups, R.id.group_list, 1));
        TestServer.await(groups::isFinishing);
        assertEquals("更改班组成功", Ui.toast());
        // Both the manage tab and the overview tab must show 吊装二班, so the change reaches both
        // fragments.
        TestServer.await(() -> shown(manage).contains("|班组|吊装二班|"));
        assertTrue(shown(tab(detail, OverviewFragment.class)).contains("|班组|吊装二班|"));
    }

    @Test
    public void theQrCodeIsShownAndSavedToTheGallery() {
        Activity detail = detail(1);
        Ui.click(tab(detail, ManageFragment.class).findViewById(R.id.machine_qr_code));
        Activity qr = Ui.follow();
        assertTrue(screen(qr), screen(qr).contains("1号挖掘机|"));
        assertTrue(screen(qr), screen(qr).contains("机械码：M000001|"));
        // The QR image loads asynchronously. After it appears, the name, the image and the code
        // text must stack from top to bottom without overlap.
        TestServer.await(() -> ((ImageView) qr.findViewById(R.id.iv_code)).getDrawable() != null);
        Rect[] card = Ui.shownAt(qr, Ui.root(qr), R.id.name_code, R.id.iv_code, R.id.tv_code);
        assertTrue(Arrays.toString(card), card[0].bottom <= card[1].top && card[1].bottom <= card[2].top);
        Ui.click(qr.findViewById(R.id.download_code));
        Ui.awaitToast("已保存到手机相册");
    }

    // ---- machine logs ----

    private static Activity logs(long machine) {
        // Opens the machine's detail, then its log list from the manage tab.
        Activity detail = detail(machine);
        Ui.click(tab(detail, ManageFragment.class).findViewById(R.id.machine_log));
        return Ui.follow();
    }

    @Test
    public void theLogsAreListedAndOneIsViewed() {
        Activity logs = logs(1);
        List<String> rows = Ui.rows(logs, R.id.log_list);
        // Machine 1 has two logs, with the transfer log first. The second opens a detail showing
        // its content, title and a person's name.
        assertEquals(2, rows.size());
        assertTrue(rows.get(0), rows.get(0).startsWith("转场至一标段|"));
        Ui.click(Ui.item(logs, R.id.log_list, 1));
        Activity log = Ui.follow();
        TestServer.await(() -> screen(log).contains("按保养计划更换液压油和滤芯，运行正常。"));
        assertTrue(screen(log), screen(log).contains("更换液压油|"));
        assertTrue(screen(log), screen(log).contains("王建国|"));
    }

    @Test
    public void aLogIsCreatedFromTheLogList() {
        Activity logs = logs(1);
        // Adding a log is a menu item on the log list.
        shadowOf(logs).clickMenuItem(R.id.action_machine_log);
        Activity create = Ui.follow();
        Ui.type(create.findViewById(R.id.log_title), "加注柴油");
        Ui.type(create.findViewById(R.id.log_content), "加注柴油200升。");
        Ui.click(create.findViewById(R.id.log_time_view));
        // The time is picked with no positions given. The stored present_dt is later expected to
        // be today.
        Ui.pick();
        Ui.click(create.findViewById(R.id.create_btn));
        TestServer.await(create::isFinishing);
        assertEquals("新增日志成功", Ui.toast());
        // The list grows to three with the new log first, and the store's row for that title has
        // today's date.
        TestServer.await(() -> Ui.rows(logs, R.id.log_list).size() == 3);
        assertTrue(Ui.rows(logs, R.id.log_list).get(0).startsWith("加注柴油|"));
        assertEquals(LocalDate.now().toString(), server.store.first("machine_logs",
                l -> "加注柴油".equals(l.getString("title"))).getString("present_dt"));
    }

    @Test
    public void aLogIsEditedFromItsDetail() {
        Activity logs = logs(1);
        Ui.click(Ui.item(logs, R.id.log_list, 0));
        Activity log = Ui.follow();
        Ui.click(log.findViewById(R.id.edit_btn));
        Activity edit = Ui.follow();
        // The edit form is filled from the first log. After saving, both the open log detail and
        // the list must show the new title.
        assertEquals("转场至一标段", ((EditText) edit.findViewById(R.id.log_title)).getText().toString());
        Ui.type(edit.findViewById(R.id.log_title), "转场至二标段");
        Ui.click(edit.findViewById(R.id.create_btn));
        TestServer.await(edit::isFinishing);
        assertEquals("编辑日志成功", Ui.toast());
        TestServer.await(() -> screen(log).contains("转场至二标段|"));
        TestServer.await(() -> Ui.rows(logs, R.id.log_list).get(0).startsWith("转场至二标段|"));
    }

    // ---- screens opened with the intent their route builds ----

    @Test
    public void theNetworkInfoShowsTheTerminalAndOpensItsRecords() {
        Activity detail = detail(1);
        Ui.click(tab(detail, OverviewFragment.class).findViewById(R.id.state_view));
        Activity info = Ui.follow();
        // Machine 1's network info shows its terminal number and the 运行 state.
        TestServer.await(() -> screen(info).contains("89860000000000000001"));
        assertTrue(screen(info), screen(info).contains("运行|"));
        // Online records opens a web view loaded with machine 1's records page.
        Ui.click(info.findViewById(R.id.tv_online_records));
        Activity web = Ui.follow();
        assertEquals("https://h.machinery.example/online-records/1",
                shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void theOnlineRecordsListShowsTheBindings() {
        Activity records = Ui.launch(OnlineRecordsActivity.class, new Intent().putExtra("machine_id", "1"));
        // Machine 1 has one binding row, holding the model, its state and two times.
        TestServer.await(() -> Ui.rows(records, R.id.history_list).size() == 1);
        assertEquals("GT-100|入网完成|入网时间：2026-02-28 15:00:00|入网时间：2026-03-01 10:00:00|",
                Ui.rows(records, R.id.history_list).get(0));
    }

    @Test
    public void theWorkTimeScreenListsTheWorkedDaysWithTheirIdleGaps() {
        String today = LocalDate.now().toString();
        // The same two spans as the overview test. 8:00 to 12:30 plus 13:00 to 15:00 is 6.5 hours
        // of work, the gap from 12:30 to 13:00 is 0.5 idle, and 7.0 is their sum.
        TestServer.work(1, today + " 08:00:00", today + " 12:30:00");
        TestServer.work(1, today + " 13:00:00", today + " 15:00:00");
        Activity time = Ui.launch(WorkTimeActivity.class, new Intent().putExtra("machine_id", "1"));
        TestServer.await(() -> Ui.list(time.findViewById(R.id.time_list)).getChildCount() > 0);
        assertEquals("今天|6.5|0.5|7.0|", Ui.rows(time, R.id.time_list).get(0));
    }

    @Test
    public void theContentEditScreenChecksTheLength() {
        // Launches the editor with a MachineDetail built in the test as the extra and machine_name
        // as the field to edit.
        MachineDetail machine = new MachineDetail();
        machine.setMachineName("1号挖掘机");
        Activity edit = Ui.launch(ContentEditActivity.class, new Intent().putExtra("machine_detail", machine)
                .putExtra("intent_type", "machine_name"));
        // The name typed is 16 characters, one over the 15-character limit in the toast. Save is
        // refused and the screen stays open.
        Ui.type(edit.findViewById(R.id.content_edit), "一二三四五六七八九十一二三四五六");
        Ui.tap(edit, "保存");
        assertEquals("名称不能超过15个字", Ui.toast());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void theInfoCardAndHardwareScreensShowTheirData() {
        // brcode "qr1" becomes the last path part of the info card URL the web view loads.
        Activity card = Ui.launch(MachineInfoWebActivity.class, new Intent().putExtra("brcode", "qr1"));
        assertEquals("https://m.machinery.example/mcard/qr1",
                shadowOf((android.webkit.WebView) card.findViewById(R.id.wv_info)).getLastLoadedUrl());
        // A DeviceProvider built in the test is passed as the extra. The hardware screen shows the
        // model, the battery as 90% and the update time.
        DeviceProvider device = new DeviceProvider();
        device.getDevice().setModel("GT-100");
        device.getDevice().setBattery(90);
        device.setPresentTime("2026-12-16 16:20:00");
        Activity hardware = Ui.launch(MachineHardwareActivity.class, new Intent().putExtra("machine_hardware", device));
        assertTrue(screen(hardware), screen(hardware).contains("|终端型号|GT-100|电量|90%|更新时间|2026-12-16 16:20:00|"));
    }

    // ---- rules ----

    @Test
    public void aMachineNeedsANameACategoryAndABrand() {
        Activity add = Ui.launch(MachineAddActivity.class, new Intent());
        // Saving checks the name first, then the category. Brand cannot be opened before a
        // category is chosen.
        Ui.click(add.findViewById(R.id.btn_save));
        assertEquals("请输入机械名称", Ui.toast());
        Ui.type(add.findViewById(R.id.machine_name), "7号挖掘机");
        Ui.click(add.findViewById(R.id.btn_save));
        assertEquals("请选择机械类型", Ui.toast());
        Ui.click(add.findViewById(R.id.machine_brand));
        assertEquals("请先选择机械类型", Ui.toast());
        assertFalse(add.isFinishing());
        // None of the refused saves adds a row: the machine table's size is asserted at six.
        assertEquals(6, server.store.table("machines").size());
    }
}
