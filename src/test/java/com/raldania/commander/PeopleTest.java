/*
 * Robolectric tests drive the app's people screens (contacts, phone-book import, drivers,
 * departments, work groups, notifications, information and invitations) against a stub server.
 * They check both what the screens show and the rows the server's store holds afterwards. Each
 * test starts a server and signs in before it runs, and calls TestServer.settle after it ends.
 * Static helpers read store rows by contact name, open a contact from the worktable, register a
 * fake phone book and feed a photo into a driver licence slot. Screens refresh from server
 * replies, so most checks after an action wait on a condition instead of asserting at once.
 */
package com.raldania.commander;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.module.contacts.activity.ContactsAddActivity;
import com.raldania.commander.module.contacts.activity.ContactsDetailActivity;
import com.raldania.commander.module.drivers.DriverRoute;
import com.raldania.commander.module.drivers.activity.DriverDetailActivity;
import com.raldania.commander.module.drivers.activity.DriverListActivity;
import com.raldania.commander.module.drivers.view.DriverUploadView;
import com.raldania.commander.module.home.HomeActivity;
import com.raldania.commander.module.information.activity.InformationActivity;
import com.raldania.commander.module.invitation.activity.AcceptInvitationActivity;
import com.raldania.commander.module.invitation.activity.MeEnterprisesActivity;
import com.raldania.commander.module.invitation.activity.MeInvitationActivity;
import com.raldania.commander.module.login.LoginRouter;
import com.raldania.commander.module.login.activity.NewTenantActivity;
import com.raldania.commander.module.notification.activity.NotificationAlarmActivity;
import com.raldania.commander.module.notification.activity.NotificationCenterActivity;
import com.raldania.commander.module.notification.activity.NotificationNoticeActivity;
import com.raldania.commander.module.notification.activity.NotificationRemindActivity;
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

/** The people jobs: contacts, departments, drivers, work groups, notifications, information, invitations. */
@RunWith(RobolectricTestRunner.class)
public class PeopleTest {

    /**
     * Static so the static helpers can reach the store. Every setUp reassigns it, so helpers
     * always read the server that the running test started.
     */
    private static StubServer server;

    /** No reply of this test may arrive after it ends. */
    @After
    public void settle() {
        TestServer.settle();
    }

    @Before
    public void setUp() throws Exception {
        // The server is started before the sign-in. The signed-in number 13800138000 comes back
        // later as the argument of goEnterpriseSelect and as the phone-book entry of 王建国.
        server = TestServer.start();
        TestServer.signIn(RuntimeEnvironment.getApplication(), "13800138000", "123456", 1);
    }

    /** The text fields of a screen, in order. */
    private static List<EditText> edits(Activity activity) {
        // Tests pick fields by position. On the contact form, index 0 takes the name, 1 the phone
        // and 2 the job, as the values written in aContactIsAddedByHand and read back from the
        // store show.
        return Ui.views(Ui.root(activity), EditText.class);
    }

    private static JSONObject contactRow(String name) {
        // Matches on real_name, and calling equals on the argument means a row without that key
        // simply fails the match. Tests expect null once the contact is deleted, for example after
        // 陈静 is removed.
        return server.store.first("contacts", c -> name.equals(c.getString("real_name")));
    }

    /** The contacts screen of the worktable, then the detail of one contact. */
    private static Activity contactDetail(String name) {
        // The contacts screen is opened afresh from the worktable on every call. A test that calls
        // this twice, as the delete tests do, therefore works on a newly opened list each time.
        Activity contacts = Ui.fromWorktable(R.id.contacts);
        Ui.click(Ui.row(contacts, R.id.contacts_list, name));
        return Ui.follow();
    }

    /** Stands in for the host's phone book (ContactsContract): the phones of three people. */
    public static class PhoneBook extends Ui.HostProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor takes its columns from whatever projection the app asks for. Each row
            // below has four values, and MatrixCursor.addRow rejects a row whose length differs
            // from the column count. The uri, selection, arguments and sort order are ignored, so
            // every query returns all three people and any filtering has to happen in the app.
            MatrixCursor cursor = new MatrixCursor(projection);
            // The three entries cover distinct cases. 周杰 has a mobile number written with a space
            // and a dash, 王建国 has the signed-in user's number, and the third entry has a landline
            // number.
            Object[][] people = {{"周杰", "138 2222-3333", 0, 11}, {"王建国", "13800138000", 0, 12}, {"物业座机", "010-66668888", 0, 13}};
            for (Object[] person : people) cursor.addRow(person);
            return cursor;
        }
    }

    /** The phone-book screen the contacts menu opens (the phone book readable). */
    private static Activity phoneBook() {
        // Both the permission grant and the provider registration happen before the contacts
        // screen opens, so the query the phone-book screen makes is answered by PhoneBook.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        Activity contacts = Ui.fromWorktable(R.id.contacts);
        Ui.click(contacts.findViewById(R.id.add_btn));
        Ui.menu("从手机通讯录添加");
        return Ui.follow();
    }

    /** A licence slot of the driver form: tap it, the picker gives back one photo, it is uploaded. */
    private static void pickPhoto(Activity form, int slot) throws IOException {
        // The bundled image is first copied to a real temporary file, which is what gets handed to
        // the picker. A missing resource would leave the stream null and make Files.copy fail.
        File photo = File.createTempFile("licence", ".png");
        try (InputStream in = PeopleTest.class.getClassLoader().getResourceAsStream("stubdata/files/drivers/id_card_4.png")) {
            Files.copy(in, photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        DriverUploadView view = form.findViewById(slot);
        Ui.click(view.findViewById(R.id.iv_upload));
        Ui.pickImage(form, photo);
        // Waiting for STATUS_SUCCESS keeps calls in sequence. The three slots in
        // aContactBecomesADriverWithThreeLicencePhotos are each uploaded fully before the next is
        // tapped and before save is pressed.
        TestServer.await(() -> view.getStatus() == DriverUploadView.STATUS_SUCCESS);
    }

    private static JSONObject driverOf(String name) {
        // The driver is found in two steps: the contact's id, then the driver row whose contact_id
        // equals it. If no contact has the name, contactRow gives null and this line throws before
        // the drivers table is read.
        long contact = contactRow(name).getLongValue("id");
        return server.store.first("drivers", d -> d.getLongValue("contact_id") == contact);
    }

    /** The rows a list holds. */
    private static int count(Activity activity, int id) {
        // Counts the adapter's items, not the laid-out children. It reflects the data even when
        // rows are off screen, unlike getChildCount in the phone-book layout check.
        return Ui.list(activity.findViewById(id)).getAdapter().getItemCount();
    }

    @Test
    public void theMessageCentreCountsUnreadAndReadingANoticeListClearsIt() {
        // The centre is kept open while the notice list is shown, so it can be checked again once
        // the read state changes.
        Activity centre = Ui.fromWorktable(R.id.message_center);
        assertTrue(centre instanceof NotificationCenterActivity);
        View notices = Ui.row(centre, R.id.center_list, "系统公告");
        // The notices row shows an unread count of "1" next to the latest notice text.
        assertNotNull(Ui.find(notices, "1"));
        assertNotNull(Ui.find(notices, "系统将于12月20日凌晨2点至4点升级维护，期间暂停服务。"));
        Ui.click(notices);
        NotificationNoticeActivity noticeList = Ui.follow(NotificationNoticeActivity.class);
        Ui.row(noticeList, R.id.notification_list, "系统升级通知");
        // Opening the notice list is what marks it read. The test waits until the centre's row no
        // longer shows "1" rather than asserting it at once.
        TestServer.await(() -> Ui.find(Ui.row(centre, R.id.center_list, "系统公告"), "1") == null);
    }

    @Test
    public void contactsAreListedAndADetailShowsTheContactAndCalls() {
        Activity detail = contactDetail("张伟");
        assertTrue(detail instanceof ContactsDetailActivity);
        Ui.text(Ui.root(detail), "13811110001");
        Ui.text(Ui.root(detail), "挖掘机司机");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.driver_info).getVisibility());
        // 张伟 is a driver but not an employee. So the driver section shows, while both set_driver
        // and employee_info are hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.set_driver).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.employee_info).getVisibility());
        Ui.click(detail.findViewById(R.id.call_phone));
        Intent call = Ui.next();
        // The call button is checked through the intent it starts, whose data must be a tel: URI
        // with the contact's number.
        assertEquals(Uri.parse("tel:13811110001"), call.getData());
    }

    @Test
    public void contactsAreSearchedOnTheServer() {
        Activity contacts = Ui.fromWorktable(R.id.contacts);
        Ui.click(contacts.findViewById(R.id.rl_search_view));
        Activity search = Ui.follow();
        Ui.search(search, "1381111000");
        // The first query is a number prefix that the server matches against four contacts. The
        // waits are needed because results come back from the server, not from the loaded list.
        TestServer.await(() -> count(search, R.id.search_list) == 4);
        Ui.search(search, "陈");
        // A one-character name query narrows the results to the single row 陈静, whose tap opens the
        // contact detail.
        TestServer.await(() -> count(search, R.id.search_list) == 1);
        Ui.click(Ui.row(search, R.id.search_list, "陈静"));
        Ui.follow(ContactsDetailActivity.class);
    }

    @Test
    public void aContactIsAddedByHand() {
        Activity contacts = Ui.fromWorktable(R.id.contacts);
        Ui.click(contacts.findViewById(R.id.add_btn));
        Ui.menu("手动输入添加");
        Activity add = Ui.follow();
        List<EditText> fields = edits(add);
        fields.get(0).setText("周杰");
        fields.get(1).setText("13822223333");
        fields.get(2).setText("电工");
        Ui.click(add.findViewById(R.id.gender_view));
        // Confirming the gender dialog without changing its choice stores "male", as the assertion
        // on the row shows.
        Ui.tapDialog("确定");
        Ui.click(add.findViewById(R.id.save_btn));
        // The form finishes only after the save reply, so the store is read after this wait.
        TestServer.await(add::isFinishing);
        JSONObject row = contactRow("周杰");
        assertEquals("13822223333", row.getString("phone"));
        assertEquals("电工", row.getString("job"));
        assertEquals("male", row.getString("gender"));
        // The list must grow to 7 rows, one more than the six contacts it held before, once it
        // reloads.
        TestServer.await(() -> count(contacts, R.id.contacts_list) == 7);
        Ui.row(contacts, R.id.contacts_list, "周杰");
    }

    @Test
    public void aContactIsEditedFromItsDetail() {
        Activity detail = contactDetail("陈静");
        Ui.click(detail.findViewById(R.id.contact_more));
        Ui.menu("编辑");
        Activity edit = Ui.follow();
        // The edit form opens filled from the contact, with the name in the first field.
        assertEquals("陈静", edits(edit).get(0).getText().toString());
        edits(edit).get(2).setText("调度主管");
        Ui.click(edit.findViewById(R.id.save_btn));
        TestServer.await(edit::isFinishing);
        assertEquals("调度主管", contactRow("陈静").getString("job"));
        // The detail screen underneath must refresh its job text on return, which again is
        // awaited.
        TestServer.await(() -> "调度主管".contentEquals(((TextView) detail.findViewById(R.id.contact_job)).getText()));
    }

    @Test
    public void aContactIsDeletedButNotOneWhoIsAUser() {
        Activity user = contactDetail("王建国");
        Ui.click(user.findViewById(R.id.contact_more));
        Ui.menu("删除");
        // 王建国 is set as an employee, so deletion is refused with a dialog and his row stays in the
        // store.
        Ui.text(Ui.dialog(), "不能删除已设为员工的联系人");
        assertNotNull(contactRow("王建国"));

        Activity detail = contactDetail("陈静");
        Ui.click(detail.findViewById(R.id.contact_more));
        Ui.menu("删除");
        // 陈静 has no such tie. After confirmation her detail closes and her row is gone.
        Ui.tapDialog("确定");
        TestServer.await(detail::isFinishing);
        assertNull(contactRow("陈静"));
    }

    @Test
    public void theUserAccountOfAContactShowsDepartmentLoginAndRole() {
        Activity detail = contactDetail("李明");
        Ui.click(detail.findViewById(R.id.employee_info));
        Activity info = Ui.follow();
        View root = Ui.root(info);
        Ui.text(root, "机械队");
        // The account screen reads department, login state and role from the store: 机械队, never
        // logged in, ordinary employee.
        Ui.text(root, "未登录");
        Ui.text(root, "普通员工");
    }

    @Test
    public void phoneContactsAreImportedWithSuccessAndFailCounts() {
        Activity phone = phoneBook();
        Ui.click(Ui.row(phone, R.id.phone_list, "周杰").findViewById(R.id.phone_check));
        Ui.click(Ui.row(phone, R.id.phone_list, "王建国").findViewById(R.id.phone_check));
        Ui.click(Ui.row(phone, R.id.phone_list, "物业座机").findViewById(R.id.phone_check));
        // Checking the landline entry is refused with this toast, so only two of the three taps
        // count.
        assertEquals("当前我们无法支持非手机号的联系人，请见谅", Ui.toast());
        // The button shows the selection against the limit. Two chosen out of 50 gives 确定(2/50).
        Ui.text(Ui.root(phone), "确定(2/50)");
        Rect[] shown = Ui.shownAt(phone, Ui.root(phone), R.id.phone_list, R.id.select_finish);
        RecyclerView rows = Ui.<RecyclerView>views(phone.findViewById(R.id.phone_list), RecyclerView.class).get(0);
        // All three rows are laid out as children of the list.
        assertEquals(3, rows.getChildCount());
        Rect lastRow = new Rect();
        assertTrue(rows.getChildAt(2).getGlobalVisibleRect(lastRow));
        // The third row's visible area must lie inside the first rectangle and end no lower than
        // the top of the second. On failure the message prints all three rectangles.
        assertTrue(shown[0] + " " + lastRow + " " + shown[1], shown[0].contains(lastRow) && lastRow.bottom <= shown[1].top);
        Ui.click(phone.findViewById(R.id.select_finish));
        TestServer.await(phone::isFinishing);
        // Of the two numbers sent, one import succeeds and one fails. The toast reports both
        // counts.
        assertEquals("1名联系人添加成功，1联系人添加失败", Ui.toast());
        // The stored phone has the spaces and dash stripped: "138 2222-3333" becomes 13822223333.
        assertEquals("13822223333", contactRow("周杰").getString("phone"));
    }

    @Test
    public void thePhoneBookIsSearchedOnTheDevice() {
        Activity phone = phoneBook();
        Ui.row(phone, R.id.phone_list, "周杰");
        Ui.click(phone.findViewById(R.id.search_view));
        Activity search = Ui.follow();
        ((EditText) search.findViewById(R.id.search_edit)).setText("1380013");
        // Setting text alone does not show results. The main looper is advanced 600 ms so that
        // work posted with a delay after typing can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Only 13800138000 contains 1380013. Both other entries break that run of digits, so
        // exactly one row matches.
        TestServer.await(() -> count(search, R.id.search_list) == 1);
        Ui.click(Ui.row(search, R.id.search_list, "王建国").findViewById(R.id.phone_check));
        Ui.click(search.findViewById(R.id.search_cancel));
        Ui.finishTo(search, phone);
        // The choice made on the search screen carries back to the phone-book screen, whose button
        // then reads 确定(1/50).
        Ui.text(Ui.root(phone), "确定(1/50)");
    }

    @Test
    public void driversAreListedAndARowOpensTheContact() {
        Activity drivers = Ui.fromWorktable(R.id.drivers);
        assertTrue(drivers instanceof DriverListActivity);
        Ui.row(drivers, R.id.driver_list, "刘强");
        Ui.row(drivers, R.id.driver_list, "赵磊");
        Ui.click(Ui.row(drivers, R.id.driver_list, "张伟"));
        // A row of the driver list opens the contact detail, not a driver detail.
        ContactsDetailActivity contact = Ui.follow(ContactsDetailActivity.class);
        Ui.text(Ui.root(contact), "13811110001");
    }

    @Test
    public void aDriverFoundBySearchShowsLicencesAndMachines() {
        Activity drivers = Ui.fromWorktable(R.id.drivers);
        Ui.click(drivers.findViewById(R.id.rl_search_view));
        Activity search = Ui.follow();
        Ui.search(search, "张");
        Ui.click(Ui.row(search, R.id.search_list, "张伟"));
        DriverDetailActivity detail = Ui.follow(DriverDetailActivity.class);
        // The machines section fills in after a later reply, so the test waits for its one card
        // before checking anything.
        TestServer.await(() -> ((ViewGroup) detail.findViewById(R.id.ll_driver_machine)).getChildCount() == 1);
        for (int card : new int[]{R.id.dc_id, R.id.dc_operation, R.id.dc_drive}) {
            // Each of the three licence cards, for the ID, the operation licence and the driving
            // licence, must show its image.
            assertEquals(View.VISIBLE, detail.findViewById(card).findViewById(R.id.iv_image).getVisibility());
        }
        View machines = detail.findViewById(R.id.ll_driver_machine);
        // The captain tag is checked by its background colour, #F7BA2A.
        assertEquals(Color.parseColor("#F7BA2A"), ((ColorDrawable) Ui.text(machines, "机长").getBackground()).getColor());
        // The tap goes to the label's grandparent, which is the card that carries the click. It
        // must start a screen with machine_id "1".
        Ui.click((View) Ui.text(machines, "1号挖掘机").getParent().getParent());
        Intent next = Ui.next();
        assertEquals("1", next.getStringExtra("machine_id"));
    }

    @Test
    public void aContactBecomesADriverWithThreeLicencePhotos() throws IOException {
        Activity contact = contactDetail("陈静");
        Ui.click(contact.findViewById(R.id.set_driver));
        Activity add = Ui.follow();
        Ui.text(Ui.root(add), "陈静");
        pickPhoto(add, R.id.view_id);
        pickPhoto(add, R.id.view_opration);
        pickPhoto(add, R.id.view_drive);
        Ui.click(add.findViewById(R.id.btn_save));
        TestServer.await(add::isFinishing);
        JSONObject driver = driverOf("陈静");
        for (String key : new String[]{"identity_card", "operation_licence", "driving_licence"}) {
            // Each uploaded file is stored under a path beginning with uploads/.
            assertTrue(driver.getString(key).startsWith("uploads/"));
        }
        Ui.follow(ContactsDetailActivity.class);
        // Back on the contact, the driver section becomes visible once the detail reloads.
        TestServer.await(() -> contact.findViewById(R.id.driver_info).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aDriverIsAddedForAContactPickedFromThoseWhoAreNoDrivers() {
        Activity drivers = Ui.fromWorktable(R.id.drivers);
        Ui.click(drivers.findViewById(R.id.driver_add));
        Activity add = Ui.follow();
        Ui.click(add.findViewById(R.id.rl_top));
        Activity pick = Ui.follow();
        Ui.row(pick, R.id.contacts_list, "陈静");
        // The picker lists only contacts who are not yet drivers, three of them, 陈静 among them.
        assertEquals(3, count(pick, R.id.contacts_list));
        Ui.click(Ui.row(pick, R.id.contacts_list, "陈静"));
        Ui.finishTo(pick, add);
        // Picking her fills her number, 13811110003, into the driver form.
        Ui.text(Ui.root(add), "13811110003");
        Ui.click(add.findViewById(R.id.btn_save));
        TestServer.await(add::isFinishing);
        assertNotNull(driverOf("陈静"));
        Ui.row(drivers, R.id.driver_list, "陈静");
    }

    @Test
    public void aDriverGetsANewIdCardPhoto() throws IOException {
        Activity contact = contactDetail("张伟");
        Ui.click(contact.findViewById(R.id.driver_info));
        Activity detail = Ui.follow();
        Ui.click(detail.findViewById(R.id.tv_more));
        Ui.menu("编辑");
        Activity edit = Ui.follow();
        DriverUploadView id = edit.findViewById(R.id.view_id);
        // The delete mark on the ID slot appears only once the existing photo has loaded, so the
        // test waits before tapping it.
        TestServer.await(() -> id.findViewById(R.id.iv_delet).getVisibility() == View.VISIBLE);
        Ui.click(id.findViewById(R.id.iv_delet));
        Ui.tapDialog("确认");
        pickPhoto(edit, R.id.view_id);
        Ui.click(edit.findViewById(R.id.btn_save));
        TestServer.await(edit::isFinishing);
        JSONObject driver = driverOf("张伟");
        assertTrue(driver.getString("identity_card").startsWith("uploads/"));
        // Slots left untouched keep their stored paths. Here the driving licence is still
        // drivers/driving_3.png, while the replaced ID card now starts with uploads/.
        assertEquals("drivers/driving_3.png", driver.getString("driving_licence"));
    }

    @Test
    public void aMachineGetsTheDriversChosenInTheMemberList() {
        Activity home = Ui.launch(HomeActivity.class, new Intent());
        // The member list is opened for machine "2" with nothing preselected. The same id filters
        // the links read back from the store below.
        DriverRoute.goMemberList((BaseActivity) home, new ArrayList<>(), false, "2");
        Activity members = Ui.follow();
        Ui.click(Ui.row(members, R.id.driver_list, "刘强").findViewById(R.id.phone_check));
        Ui.click(members.findViewById(R.id.search_view));
        Activity search = Ui.follow();
        Ui.search(search, "赵");
        Ui.click(Ui.row(search, R.id.search_list, "赵磊").findViewById(R.id.phone_check));
        Ui.click(search.findViewById(R.id.search_cancel));
        Ui.finishTo(search, members);
        // The choices made on the list and on its search screen add up. Two picked against a limit
        // of 3 gives 确定(2/3).
        Ui.text(Ui.root(members), "确定(2/3)");
        Ui.click(members.findViewById(R.id.select_finish));
        TestServer.await(members::isFinishing);
        List<String> jobs = new ArrayList<>();
        for (JSONObject link : server.store.table("machine_drivers")) {
            // Each link becomes driver id plus job, for example 2 + "captain" = "2captain". The
            // list keeps store order, so the expected value also fixes which pick got which job.
            if (link.getLongValue("machine_id") == 2) jobs.add(link.getLongValue("driver_id") + link.getString("job"));
        }
        assertEquals(Arrays.asList("2captain", "3deputy"), jobs);
    }

    @Test
    public void departmentsLeadToSubDepartmentsTheirUsersAndTheirContacts() {
        Activity departments = Ui.fromWorktable(R.id.department);
        // The company total is awaited because it arrives after the list is shown.
        TestServer.await(() -> "全公司（2人）".contentEquals(((TextView) departments.findViewById(R.id.total_count)).getText()));
        Ui.row(departments, R.id.department_list, "财务部（0人）");
        Ui.row(departments, R.id.department_list, "未分配部门（0人）");
        Ui.click(Ui.row(departments, R.id.department_list, "工程部（2人）"));
        Activity engineering = Ui.follow();
        Ui.row(engineering, R.id.rv_contact, "王建国");
        Ui.click(Ui.row(engineering, R.id.rv_sub_department, "机械队（1人）"));
        Activity machinery = Ui.follow();
        // The path bar of a sub-department lists its parent 工程部 followed by itself.
        Ui.row(machinery, R.id.rv_path, "工程部");
        Ui.row(machinery, R.id.rv_path, "机械队（1人）");
        Ui.click(Ui.row(machinery, R.id.rv_contact, "李明"));
        Activity contact = Ui.follow();
        // The contact opened from a department row carries the user's id as the employee_id extra,
        // "2" for 李明.
        assertEquals("2", contact.getIntent().getStringExtra("employee_id"));
    }

    @Test
    public void usersWithoutADepartmentAreListedUnderTheUnassignedRow() {
        // Emptying department 2's user ids before the screen opens moves its one user, 李明, into
        // the unassigned row, which then reads 1人.
        server.store.find("departments", 2).getJSONArray("user_ids").clear();
        Activity departments = Ui.fromWorktable(R.id.department);
        Ui.click(Ui.row(departments, R.id.department_list, "未分配部门（1人）"));
        Activity unassigned = Ui.follow();
        Ui.row(unassigned, R.id.rv_contact, "李明");
    }

    @Test
    public void workGroupsAreListedAddedEditedAndDeleted() {
        Activity groups = Ui.fromWorktable(R.id.work_group_manager);
        Ui.row(groups, R.id.group_list, "吊装二班");
        Ui.click(groups.findViewById(R.id.add_btn));
        Activity add = Ui.follow();
        edits(add).get(0).setText("钢筋三班");
        Ui.click(add.findViewById(R.id.btn_save));
        TestServer.await(add::isFinishing);
        Ui.row(groups, R.id.group_list, "钢筋三班");
        Ui.click(Ui.row(groups, R.id.group_list, "吊装二班"));
        Ui.menu("编辑");
        Activity edit = Ui.follow();
        assertEquals("吊装二班", edits(edit).get(0).getText().toString());
        edits(edit).get(0).setText("钢筋四班");
        Ui.click(edit.findViewById(R.id.btn_save));
        TestServer.await(edit::isFinishing);
        Ui.click(Ui.row(groups, R.id.group_list, "钢筋四班"));
        Ui.menu("删除");
        Ui.tapDialog("确定");
        // The edited group is deleted. The list and the store must both end with two groups: the
        // one added here and the other group that was there before.
        TestServer.await(() -> count(groups, R.id.group_list) == 2);
        assertEquals(2, server.store.table("work_groups").size());
    }

    @Test
    public void informationLeadsToAMessageListAndANoticeDetail() {
        Activity information = Ui.launch(InformationActivity.class, new Intent());
        assertEquals(6, count(information, R.id.data_im));
        Ui.click(Ui.row(information, R.id.data_im, "开盒提醒"));
        Activity messages = Ui.follow();
        Ui.click(Ui.row(messages, R.id.data_specific, "徐工吊塔：开盒提醒，设备即将挂关机，请检查"));
        Activity notice = Ui.follow();
        assertEquals("徐工吊塔：开盒提醒，设备即将挂关机，请检查", ((TextView) notice.findViewById(R.id.notice_title)).getText().toString());
    }

    @Test
    public void receivedInvitationsAreDeletedTheFirstOneToo() {
        Activity invitations = Ui.launch(AcceptInvitationActivity.class, new Intent());
        RecyclerView rows = Ui.list(invitations.findViewById(R.id.data_accept));
        // The list starts with eight invitations, and the first row's long press must offer
        // deletion too.
        assertEquals(8, rows.getAdapter().getItemCount());
        rows.getChildAt(0).performLongClick();
        Ui.menu("删除");
        Ui.tapDialog("确定");
        // The count drops to 7 with no wait, so it is checked straight after confirming.
        assertEquals(7, count(invitations, R.id.data_accept));
    }

    @Test
    public void myEnterprisesAndMyInvitationsShowTheirRows() {
        Activity enterprises = Ui.launch(MeEnterprisesActivity.class, new Intent());
        Ui.row(enterprises, R.id.data_enterprises, "蓝色极光");
        Activity invitations = Ui.launch(MeInvitationActivity.class, new Intent());
        // The list of my invitations shows five rows, one of them 南京建设集团.
        assertEquals(5, count(invitations, R.id.data_mi));
        Ui.row(invitations, R.id.data_mi, "南京建设集团");
    }

    @Test
    public void theEnterpriseChoiceLeadsToCreatingAnEnterprise() {
        Activity home = Ui.launch(HomeActivity.class, new Intent());
        LoginRouter.goEnterpriseSelect((BaseActivity) home, "13800138000");
        Activity select = Ui.follow();
        Ui.click(select.findViewById(R.id.select_enterprise_prompt));
        // Tapping the prompt on the enterprise choice must start NewTenantActivity.
        Ui.started(NewTenantActivity.class);
    }

    @Test
    public void aContactNeedsAMobileNumberThatNoOtherContactHas() {
        Activity add = Ui.launch(ContactsAddActivity.class, new Intent());
        List<EditText> fields = edits(add);
        fields.get(0).setText("周杰");
        fields.get(1).setText("0106666888");
        Ui.click(add.findViewById(R.id.save_btn));
        // A number that is not a mobile number is turned down at once, before anything reaches the
        // server.
        assertEquals("请填写正确的手机号", Ui.toast());
        fields.get(1).setText("13811110003");
        Ui.click(add.findViewById(R.id.save_btn));
        // 13811110003 already belongs to 陈静, so this rejection comes from the server's reply and
        // is awaited.
        Ui.awaitToast("该手机号的联系人已存在");
        assertFalse(add.isFinishing());
        // The form stays open and no 周杰 row is written.
        assertNull(contactRow("周杰"));
    }

    @Test
    public void aDriverIsDeletedFromItsDetail() {
        Activity detail = Ui.launch(DriverDetailActivity.class, new Intent().putExtra("driver_id", "1"));
        Ui.click(detail.findViewById(R.id.tv_more));
        Ui.menu("删除");
        TestServer.await(detail::isFinishing);
        // Driver "1" is 张伟's, so after deletion no driver row links to his contact.
        assertNull(driverOf("张伟"));
        Activity contact = contactDetail("张伟");
        // His contact detail now offers set_driver again.
        TestServer.await(() -> contact.findViewById(R.id.set_driver).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theWorktableBadgeGoesWhenEveryListIsRead() {
        Activity home = Ui.launch(HomeActivity.class, new Intent());
        View badge = home.findViewById(R.id.notice_count);
        // The badge first appears once the unread counts arrive.
        TestServer.await(() -> badge.getVisibility() == View.VISIBLE);
        // Each of the three lists is opened in turn. The badge must stay until all of them have
        // been read, and the wait below checks that it is finally gone.
        for (Class<? extends Activity> list : Arrays.asList(NotificationNoticeActivity.class,
                NotificationAlarmActivity.class, NotificationRemindActivity.class)) {
            Ui.launch(list, new Intent());
        }
        TestServer.await(() -> badge.getVisibility() == View.GONE);
    }
}
