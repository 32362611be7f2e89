package com.raldania.commander;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.module.contacts.activity.ContactsAddActivity;
import com.raldania.commander.module.contacts.activity.ContactsDetailActivity;
import com.raldania.commander.module.drivers.DriverIndex;
import com.raldania.commander.module.drivers.DriverRoute;
import com.raldania.commander.module.drivers.activity.DriverDetailActivity;
import com.raldania.commander.module.drivers.activity.DriverListActivity;
import com.raldania.commander.module.drivers.model.Driver;
import com.raldania.commander.module.drivers.model.DriverProvider;
import com.raldania.commander.module.drivers.view.DriverUploadView;
import com.raldania.commander.module.home.HomeActivity;
import com.raldania.commander.module.information.activity.InformationActivity;
import com.raldania.commander.module.invitation.activity.AcceptInvitationActivity;
import com.raldania.commander.module.invitation.activity.MeEnterprisesActivity;
import com.raldania.commander.module.invitation.activity.MeInvitationActivity;
import com.raldania.commander.module.login.LoginRouter;
import com.raldania.commander.module.login.activity.NewTenantActivity;
import com.raldania.commander.module.machine.MachineRoute;
import com.raldania.commander.module.map.activity.FenceAlarmActivity;
import com.raldania.commander.module.notification.activity.NotificationAlarmActivity;
import com.raldania.commander.module.notification.activity.NotificationCenterActivity;
import com.raldania.commander.module.notification.activity.NotificationNoticeActivity;
import com.raldania.commander.module.notification.activity.NotificationRemindActivity;
import com.raldania.commander.module.upkeep.UpkeepRouter;
import com.raldania.commander.module.upkeep.activity.UpkeepDetailActivity;
import com.raldania.library.picker.bean.ImageItem;
import com.raldania.library.picker.ui.ImageGridActivity;
import com.raldania.stubserver.StubServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The people jobs: contacts, departments, drivers, work groups, notifications, information, invitations. */
@RunWith(RobolectricTestRunner.class)
public class PeopleTest {

    private static StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        TestServer.signIn(RuntimeEnvironment.getApplication(), "13800138000", "123456", 1);
    }

    /** Home, then the worktable button with this id: the screen it opens. */
    private static Activity fromWorktable(int button) {
        Activity home = Ui.launch(HomeActivity.class, new Intent());
        Ui.click(home.findViewById(button));
        return Ui.follow();
    }

    /** The item of the pop-up menu just shown. */
    private static void menu(String item) {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        Ui.click(Ui.text(pop.getContentView(), item));
    }

    /** The dialog on top. */
    private static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    /** The text of the last toast (the app's toasts have their own view). */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : toast.getView() == null ? ShadowToast.getTextOfLatestToast() : allText(toast.getView());
    }

    private static String allText(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) text.append(allText(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    private static void edits(View view, List<EditText> into) {
        if (view instanceof EditText) into.add((EditText) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) edits(((ViewGroup) view).getChildAt(i), into);
        }
    }

    /** The text fields of a screen, in order. */
    private static List<EditText> edits(Activity activity) {
        List<EditText> list = new ArrayList<>();
        edits(activity.getWindow().getDecorView(), list);
        return list;
    }

    /** Types into a search screen and sends the search from the keyboard. */
    private static void search(Activity activity, String text) {
        EditText edit = activity.findViewById(R.id.search_edit);
        edit.setText(text);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestServer.await(() -> true);
    }

    private static JSONObject contactRow(String name) {
        for (JSONObject c : server.store.table("contacts")) if (name.equals(c.getString("real_name"))) return c;
        return null;
    }

    /** The contacts screen of the worktable, then the detail of one contact. */
    private static Activity contactDetail(String name) {
        Activity contacts = fromWorktable(R.id.contacts);
        Ui.click(row(contacts, R.id.contacts_list, name));
        return Ui.follow();
    }

    /** Stands in for the host's phone book (ContactsContract): the phones of three people. */
    public static class PhoneBook extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[][] people = {{"周杰", "138 2222-3333", 0, 11}, {"王建国", "13800138000", 0, 12}, {"物业座机", "010-66668888", 0, 13}};
            for (Object[] person : people) cursor.addRow(person);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The phone-book screen the contacts menu opens (the phone book readable). */
    private static Activity phoneBook() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        Activity contacts = fromWorktable(R.id.contacts);
        Ui.click(contacts.findViewById(R.id.add_btn));
        menu("从手机通讯录添加");
        return Ui.follow();
    }

    /** Hands the result an activity finished with to the one that started it. */
    private static void finishTo(Activity from, Activity to) {
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        TestServer.await(() -> true);
    }

    /** A licence slot of the driver form: tap it, the picker gives back one photo, it is uploaded. */
    private static void pickPhoto(Activity form, int slot) throws IOException {
        File photo = File.createTempFile("licence", ".png");
        try (InputStream in = PeopleTest.class.getClassLoader().getResourceAsStream("stubdata/files/drivers/id_card_4.png")) {
            Files.copy(in, photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        DriverUploadView view = form.findViewById(slot);
        Ui.click(view.findViewById(R.id.iv_upload));
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ImageGridActivity.class.getName(), picker.getComponent().getClassName());
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        shadowOf(form).receiveResult(picker, 1004, new Intent().putExtra("extra_result_items", items));
        TestServer.await(() -> view.getStatus() == DriverUploadView.STATUS_SUCCESS);
    }

    private static JSONObject driverOf(String name) {
        long contact = contactRow(name).getLongValue("id");
        for (JSONObject d : server.store.table("drivers")) if (d.getLongValue("contact_id") == contact) return d;
        return null;
    }

    /** The rows a list shows (laid out as on a screen). */
    private static RecyclerView list(Activity activity, int id) {
        View view = activity.findViewById(id);
        RecyclerView list = view instanceof RecyclerView ? (RecyclerView) view : findList(view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewDataBinding binding = DataBindingUtil.getBinding(list.getChildAt(i));
            if (binding != null) binding.executePendingBindings();
        }
        return list;
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row of a list that shows this text (once the list has loaded it). */
    private static View row(Activity activity, int id, String text) {
        TestServer.await(() -> {
            RecyclerView list = list(activity, id);
            for (int i = 0; i < list.getChildCount(); i++) if (find(list.getChildAt(i), text) != null) return true;
            return false;
        });
        return row(list(activity, id), text);
    }

    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text);
    }

    private static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theMessageCentreCountsUnreadAndReadingANoticeListClearsIt() {
        Activity centre = fromWorktable(R.id.message_center);
        assertTrue(centre instanceof NotificationCenterActivity);
        View notices = row(centre, R.id.center_list, "系统公告");
        assertNotNull(find(notices, "1"));
        assertNotNull(find(notices, "系统将于12月20日凌晨2点至4点升级维护，期间暂停服务。"));
        Ui.click(notices);
        Activity noticeList = Ui.follow();
        assertTrue(noticeList instanceof NotificationNoticeActivity);
        row(noticeList, R.id.notification_list, "系统升级通知");
        TestServer.await(() -> find(row(list(centre, R.id.center_list), "系统公告"), "1") == null);
    }

    @Test
    public void contactsAreListedAndADetailShowsTheContactAndCalls() {
        Activity detail = contactDetail("张伟");
        assertTrue(detail instanceof ContactsDetailActivity);
        Ui.text(detail.getWindow().getDecorView(), "13811110001");
        Ui.text(detail.getWindow().getDecorView(), "挖掘机司机");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.driver_info).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.set_driver).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.employee_info).getVisibility());
        Ui.click(detail.findViewById(R.id.call_phone));
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Uri.parse("tel:13811110001"), call.getData());
    }

    @Test
    public void contactsAreSearchedOnTheServer() {
        Activity contacts = fromWorktable(R.id.contacts);
        Ui.click(contacts.findViewById(R.id.rl_search_view));
        Activity search = Ui.follow();
        search(search, "1381111000");
        TestServer.await(() -> list(search, R.id.search_list).getAdapter().getItemCount() == 4);
        search(search, "陈");
        TestServer.await(() -> list(search, R.id.search_list).getAdapter().getItemCount() == 1);
        Ui.click(row(search, R.id.search_list, "陈静"));
        assertTrue(Ui.follow() instanceof ContactsDetailActivity);
    }

    @Test
    public void aContactIsAddedByHand() {
        Activity contacts = fromWorktable(R.id.contacts);
        Ui.click(contacts.findViewById(R.id.add_btn));
        menu("手动输入添加");
        Activity add = Ui.follow();
        List<EditText> fields = edits(add);
        fields.get(0).setText("周杰");
        fields.get(1).setText("13822223333");
        fields.get(2).setText("电工");
        Ui.click(add.findViewById(R.id.gender_view));
        Ui.click(Ui.text(dialog(), "确定"));
        Ui.click(add.findViewById(R.id.save_btn));
        TestServer.await(add::isFinishing);
        JSONObject row = contactRow("周杰");
        assertEquals("13822223333", row.getString("phone"));
        assertEquals("电工", row.getString("job"));
        assertEquals("male", row.getString("gender"));
        TestServer.await(() -> list(contacts, R.id.contacts_list).getAdapter().getItemCount() == 7);
        row(contacts, R.id.contacts_list, "周杰");
    }

    @Test
    public void aContactIsEditedFromItsDetail() {
        Activity detail = contactDetail("陈静");
        Ui.click(detail.findViewById(R.id.contact_more));
        menu("编辑");
        Activity edit = Ui.follow();
        assertEquals("陈静", edits(edit).get(0).getText().toString());
        edits(edit).get(2).setText("调度主管");
        Ui.click(edit.findViewById(R.id.save_btn));
        TestServer.await(edit::isFinishing);
        assertEquals("调度主管", contactRow("陈静").getString("job"));
        TestServer.await(() -> "调度主管".contentEquals(((TextView) detail.findViewById(R.id.contact_job)).getText()));
    }

    @Test
    public void aContactIsDeletedButNotOneWhoIsAUser() {
        Activity user = contactDetail("王建国");
        Ui.click(user.findViewById(R.id.contact_more));
        menu("删除");
        Ui.text(dialog(), "不能删除已设为员工的联系人");
        assertNotNull(contactRow("王建国"));

        Activity detail = contactDetail("陈静");
        Ui.click(detail.findViewById(R.id.contact_more));
        menu("删除");
        Ui.click(Ui.text(dialog(), "确定"));
        TestServer.await(detail::isFinishing);
        assertNull(contactRow("陈静"));
    }

    @Test
    public void theUserAccountOfAContactShowsDepartmentLoginAndRole() {
        Activity detail = contactDetail("李明");
        Ui.click(detail.findViewById(R.id.employee_info));
        Activity info = Ui.follow();
        View root = info.getWindow().getDecorView();
        Ui.text(root, "机械队");
        Ui.text(root, "未登录");
        Ui.text(root, "普通员工");
    }

    @Test
    public void phoneContactsAreImportedWithSuccessAndFailCounts() {
        Activity phone = phoneBook();
        Ui.click(row(phone, R.id.phone_list, "周杰").findViewById(R.id.phone_check));
        Ui.click(row(phone, R.id.phone_list, "王建国").findViewById(R.id.phone_check));
        Ui.click(row(phone, R.id.phone_list, "物业座机").findViewById(R.id.phone_check));
        assertEquals("当前我们无法支持非手机号的联系人，请见谅", toast());
        Ui.text(phone.getWindow().getDecorView(), "确定(2/50)");
        Ui.click(phone.findViewById(R.id.select_finish));
        TestServer.await(phone::isFinishing);
        assertEquals("1名联系人添加成功，1联系人添加失败", toast());
        assertEquals("13822223333", contactRow("周杰").getString("phone"));
    }

    @Test
    public void thePhoneBookIsSearchedOnTheDevice() {
        Activity phone = phoneBook();
        row(phone, R.id.phone_list, "周杰");
        Ui.click(phone.findViewById(R.id.search_view));
        Activity search = Ui.follow();
        ((EditText) search.findViewById(R.id.search_edit)).setText("1380013");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        TestServer.await(() -> list(search, R.id.search_list).getAdapter().getItemCount() == 1);
        Ui.click(row(search, R.id.search_list, "王建国").findViewById(R.id.phone_check));
        Ui.click(search.findViewById(R.id.search_cancel));
        finishTo(search, phone);
        Ui.text(phone.getWindow().getDecorView(), "确定(1/50)");
    }

    @Test
    public void driversAreListedAndARowOpensTheContact() {
        Activity drivers = fromWorktable(R.id.drivers);
        assertTrue(drivers instanceof DriverListActivity);
        row(drivers, R.id.driver_list, "刘强");
        row(drivers, R.id.driver_list, "赵磊");
        Ui.click(row(drivers, R.id.driver_list, "张伟"));
        Activity contact = Ui.follow();
        assertTrue(contact instanceof ContactsDetailActivity);
        Ui.text(contact.getWindow().getDecorView(), "13811110001");
    }

    @Test
    public void aDriverFoundBySearchShowsLicencesAndMachines() {
        Activity drivers = fromWorktable(R.id.drivers);
        Ui.click(drivers.findViewById(R.id.rl_search_view));
        Activity search = Ui.follow();
        search(search, "张");
        Ui.click(row(search, R.id.search_list, "张伟"));
        Activity detail = Ui.follow();
        assertTrue(detail instanceof DriverDetailActivity);
        TestServer.await(() -> ((ViewGroup) detail.findViewById(R.id.ll_driver_machine)).getChildCount() == 1);
        for (int card : new int[]{R.id.dc_id, R.id.dc_operation, R.id.dc_drive}) {
            assertEquals(View.VISIBLE, detail.findViewById(card).findViewById(R.id.iv_image).getVisibility());
        }
        View machines = detail.findViewById(R.id.ll_driver_machine);
        Ui.text(machines, "机长");
        Ui.click((View) Ui.text(machines, "1号挖掘机").getParent().getParent());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("1", next.getStringExtra("machine_id"));
    }

    @Test
    public void aContactBecomesADriverWithThreeLicencePhotos() throws IOException {
        Activity contact = contactDetail("陈静");
        Ui.click(contact.findViewById(R.id.set_driver));
        Activity add = Ui.follow();
        Ui.text(add.getWindow().getDecorView(), "陈静");
        pickPhoto(add, R.id.view_id);
        pickPhoto(add, R.id.view_opration);
        pickPhoto(add, R.id.view_drive);
        Ui.click(add.findViewById(R.id.btn_save));
        TestServer.await(add::isFinishing);
        JSONObject driver = driverOf("陈静");
        for (String key : new String[]{"identity_card", "operation_licence", "driving_licence"}) {
            assertTrue(driver.getString(key).startsWith("uploads/"));
        }
        assertTrue(Ui.follow() instanceof ContactsDetailActivity);
        TestServer.await(() -> contact.findViewById(R.id.driver_info).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aDriverIsAddedForAContactPickedFromThoseWhoAreNoDrivers() {
        Activity drivers = fromWorktable(R.id.drivers);
        Ui.click(drivers.findViewById(R.id.driver_add));
        Activity add = Ui.follow();
        Ui.click(add.findViewById(R.id.rl_top));
        Activity pick = Ui.follow();
        row(pick, R.id.contacts_list, "陈静");
        assertEquals(3, list(pick, R.id.contacts_list).getAdapter().getItemCount());
        Ui.click(row(pick, R.id.contacts_list, "陈静"));
        finishTo(pick, add);
        Ui.text(add.getWindow().getDecorView(), "13811110003");
        Ui.click(add.findViewById(R.id.btn_save));
        TestServer.await(add::isFinishing);
        assertNotNull(driverOf("陈静"));
        row(drivers, R.id.driver_list, "陈静");
    }

    @Test
    public void aDriverGetsANewIdCardPhoto() throws IOException {
        Activity contact = contactDetail("张伟");
        Ui.click(contact.findViewById(R.id.driver_info));
        Activity detail = Ui.follow();
        Ui.click(detail.findViewById(R.id.tv_more));
        menu("编辑");
        Activity edit = Ui.follow();
        DriverUploadView id = edit.findViewById(R.id.view_id);
        TestServer.await(() -> id.findViewById(R.id.iv_delet).getVisibility() == View.VISIBLE);
        Ui.click(id.findViewById(R.id.iv_delet));
        Ui.click(Ui.text(dialog(), "确认"));
        pickPhoto(edit, R.id.view_id);
        Ui.click(edit.findViewById(R.id.btn_save));
        TestServer.await(edit::isFinishing);
        JSONObject driver = driverOf("张伟");
        assertTrue(driver.getString("identity_card").startsWith("uploads/"));
        assertEquals("drivers/driving_3.png", driver.getString("driving_licence"));
    }

    @Test
    public void aCaptainIsPickedAmongTheDriversNotOnTheMachine() {
        Activity home = Ui.launch(HomeActivity.class, new Intent());
        MachineRoute.goDrivers((BaseActivity) home, 8, true, MachineRoute.TYPE_CAPTAIN, "1");
        Activity pick = Ui.follow();
        Ui.text(pick.getWindow().getDecorView(), "选择机长");
        row(pick, R.id.driver_list, "刘强");
        assertEquals(1, list(pick, R.id.driver_list).getAdapter().getItemCount());
        Ui.click(row(pick, R.id.driver_list, "刘强"));
        assertTrue(pick.isFinishing());
        Driver picked = (Driver) shadowOf(pick).getResultIntent().getSerializableExtra("data");
        assertEquals("13811110002", picked.getContact().getPhone());
    }

    @Test
    public void aMachineGetsTheDriversChosenInTheMemberList() {
        Activity home = Ui.launch(HomeActivity.class, new Intent());
        DriverRoute.goMemberList((BaseActivity) home, new ArrayList<>(), false, "2");
        Activity members = Ui.follow();
        Ui.click(row(members, R.id.driver_list, "刘强").findViewById(R.id.phone_check));
        Ui.click(members.findViewById(R.id.search_view));
        Activity search = Ui.follow();
        search(search, "赵");
        Ui.click(row(search, R.id.search_list, "赵磊").findViewById(R.id.phone_check));
        Ui.click(search.findViewById(R.id.search_cancel));
        finishTo(search, members);
        Ui.text(members.getWindow().getDecorView(), "确定(2/3)");
        Ui.click(members.findViewById(R.id.select_finish));
        TestServer.await(members::isFinishing);
        List<String> jobs = new ArrayList<>();
        for (JSONObject link : server.store.table("machine_drivers")) {
            if (link.getLongValue("machine_id") == 2) jobs.add(link.getLongValue("driver_id") + link.getString("job"));
        }
        assertEquals(Arrays.asList("2captain", "3deputy"), jobs);
    }

    @Test
    public void departmentsLeadToSubDepartmentsTheirUsersAndTheirContacts() {
        Activity departments = fromWorktable(R.id.department);
        TestServer.await(() -> "全公司（2人）".contentEquals(((TextView) departments.findViewById(R.id.total_count)).getText()));
        row(departments, R.id.department_list, "财务部（0人）");
        row(departments, R.id.department_list, "未分配部门（0人）");
        Ui.click(row(departments, R.id.department_list, "工程部（2人）"));
        Activity engineering = Ui.follow();
        row(engineering, R.id.rv_contact, "王建国");
        Ui.click(row(engineering, R.id.rv_sub_department, "机械队（1人）"));
        Activity machinery = Ui.follow();
        row(machinery, R.id.rv_path, "工程部");
        row(machinery, R.id.rv_path, "机械队（1人）");
        Ui.click(row(machinery, R.id.rv_contact, "李明"));
        Activity contact = Ui.follow();
        assertEquals("2", contact.getIntent().getStringExtra("employee_id"));
    }

    @Test
    public void usersWithoutADepartmentAreListedUnderTheUnassignedRow() {
        server.store.find("departments", 2).getJSONArray("user_ids").clear();
        Activity departments = fromWorktable(R.id.department);
        Ui.click(row(departments, R.id.department_list, "未分配部门（1人）"));
        Activity unassigned = Ui.follow();
        row(unassigned, R.id.rv_contact, "李明");
    }

    @Test
    public void workGroupsAreListedAddedEditedAndDeleted() {
        Activity groups = fromWorktable(R.id.work_group_manager);
        row(groups, R.id.group_list, "吊装二班");
        Ui.click(groups.findViewById(R.id.add_btn));
        Activity add = Ui.follow();
        edits(add).get(0).setText("钢筋三班");
        Ui.click(add.findViewById(R.id.btn_save));
        TestServer.await(add::isFinishing);
        Ui.click(row(groups, R.id.group_list, "钢筋三班"));
        menu("编辑");
        Activity edit = Ui.follow();
        assertEquals("钢筋三班", edits(edit).get(0).getText().toString());
        edits(edit).get(0).setText("钢筋四班");
        Ui.click(edit.findViewById(R.id.btn_save));
        TestServer.await(edit::isFinishing);
        Ui.click(row(groups, R.id.group_list, "钢筋四班"));
        menu("删除");
        Ui.click(Ui.text(dialog(), "确定"));
        TestServer.await(() -> list(groups, R.id.group_list).getAdapter().getItemCount() == 2);
        assertEquals(2, server.store.table("work_groups").size());
    }

    @Test
    public void aFenceAlarmMessageOpensItsAlarm() {
        Activity centre = fromWorktable(R.id.message_center);
        Ui.click(row(centre, R.id.center_list, "报警"));
        Activity alarms = Ui.follow();
        View alarm = row(alarms, R.id.notification_list, "围栏报警");
        assertNotNull(find(alarm, "1号挖掘机驶出电子围栏“一标段工地”。"));
        Ui.click(alarm);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FenceAlarmActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("machine_id"));
        assertEquals("2", next.getStringExtra("alarm_id"));
    }

    @Test
    public void aMaintenanceReminderOpensItsUpkeep() {
        Activity centre = fromWorktable(R.id.message_center);
        Ui.click(row(centre, R.id.center_list, "提醒"));
        Activity reminders = Ui.follow();
        Ui.click(row(reminders, R.id.notification_list, "保养提醒"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UpkeepDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra(UpkeepRouter.UPKEEP_ID));
    }

    @Test
    public void informationLeadsToAMessageListAndANoticeDetail() {
        Activity information = Ui.launch(InformationActivity.class, new Intent());
        assertEquals(6, list(information, R.id.data_im).getAdapter().getItemCount());
        Ui.click(row(information, R.id.data_im, "开盒提醒"));
        Activity messages = Ui.follow();
        Ui.click(row(messages, R.id.data_specific, "徐工吊塔：开盒提醒，设备即将挂关机，请检查"));
        Activity notice = Ui.follow();
        assertEquals("徐工吊塔：开盒提醒，设备即将挂关机，请检查", ((TextView) notice.findViewById(R.id.notice_title)).getText().toString());
    }

    @Test
    public void receivedInvitationsAreDeletedTheFirstOneToo() {
        Activity invitations = Ui.launch(AcceptInvitationActivity.class, new Intent());
        RecyclerView rows = list(invitations, R.id.data_accept);
        assertEquals(8, rows.getAdapter().getItemCount());
        rows.getChildAt(0).performLongClick();
        menu("删除");
        Ui.click(Ui.text(dialog(), "确定"));
        assertEquals(7, list(invitations, R.id.data_accept).getAdapter().getItemCount());
    }

    @Test
    public void myEnterprisesAndMyInvitationsShowTheirRows() {
        Activity enterprises = Ui.launch(MeEnterprisesActivity.class, new Intent());
        row(enterprises, R.id.data_enterprises, "蓝色极光");
        Activity invitations = Ui.launch(MeInvitationActivity.class, new Intent());
        assertEquals(5, list(invitations, R.id.data_mi).getAdapter().getItemCount());
        row(invitations, R.id.data_mi, "南京建设集团");
    }

    @Test
    public void theEnterpriseChoiceLeadsToCreatingAnEnterprise() {
        Activity home = Ui.launch(HomeActivity.class, new Intent());
        LoginRouter.goEnterpriseSelect((BaseActivity) home, "13800138000");
        Activity select = Ui.follow();
        Ui.click(select.findViewById(R.id.select_enterprise_prompt));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewTenantActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aContactNeedsAMobileNumberThatNoOtherContactHas() {
        Activity add = Ui.launch(ContactsAddActivity.class, new Intent());
        List<EditText> fields = edits(add);
        fields.get(0).setText("周杰");
        fields.get(1).setText("0106666888");
        Ui.click(add.findViewById(R.id.save_btn));
        assertEquals("请填写正确的手机号", toast());
        fields.get(1).setText("13811110003");
        Ui.click(add.findViewById(R.id.save_btn));
        TestServer.await(() -> "该手机号的联系人已存在".equals(toast()));
        assertTrue(!add.isFinishing());
        assertNull(contactRow("周杰"));
    }

    @Test
    public void aDriverIsMadeOnceAndDeletedWithHisMachineSeats() {
        TestServer.Result<Driver> again = new TestServer.Result<>();
        DriverProvider provider = new DriverProvider();
        provider.setEmployee_id("3");
        DriverIndex.getApi().createDriver(DriverIndex.getParams().createDriver(provider), again);
        TestServer.await(() -> again.done);
        assertEquals("该联系人已是司机", again.error.getMessage());

        Activity detail = Ui.launch(DriverDetailActivity.class, new Intent().putExtra("driver_id", "1"));
        Ui.click(detail.findViewById(R.id.tv_more));
        menu("删除");
        TestServer.await(detail::isFinishing);
        assertNull(driverOf("张伟"));
        for (JSONObject link : server.store.table("machine_drivers")) assertTrue(link.getLongValue("driver_id") != 1);
        Activity contact = contactDetail("张伟");
        TestServer.await(() -> contact.findViewById(R.id.set_driver).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aUserOfAnotherTenantSeesOnlyItsOwnContactsAndMessages() {
        TestServer.signIn(RuntimeEnvironment.getApplication(), "13900139000", "654321", 3);
        Activity contacts = fromWorktable(R.id.contacts);
        row(contacts, R.id.contacts_list, "孙浩");
        assertEquals(2, list(contacts, R.id.contacts_list).getAdapter().getItemCount());
        Activity centre = Ui.launch(NotificationCenterActivity.class, new Intent());
        assertNotNull(find(row(centre, R.id.center_list, "系统公告"), "1"));
        assertEquals(1, list(centre, R.id.center_list).getAdapter().getItemCount());
    }

    @Test
    public void theWorktableBadgeGoesWhenEveryListIsRead() {
        Activity home = Ui.launch(HomeActivity.class, new Intent());
        View badge = home.findViewById(R.id.notice_count);
        TestServer.await(() -> badge.getVisibility() == View.VISIBLE);
        for (Class<? extends Activity> list : Arrays.asList(NotificationNoticeActivity.class,
                NotificationAlarmActivity.class, NotificationRemindActivity.class)) {
            Ui.launch(list, new Intent());
        }
        TestServer.await(() -> badge.getVisibility() == View.GONE);
    }
}
