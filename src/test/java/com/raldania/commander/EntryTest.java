/*
 * End-to-end Robolectric tests that launch the app's activities, drive their views, and check both
 * the screens and the rows that StubServer keeps in server.store. The store's tables include
 * accounts, users, sms_codes, tenants, machines and notifications. Helpers build the common
 * starting points: startApp launches an intent and moves the main looper's clock past the splash
 * delay; home and me sign in as account 13800138000 on tenant 1 and open HomeActivity; logIn fills
 * and sends the login form; smsCode reads the code the server stored for a phone. Tests that need
 * a session create it first, through TestServer.signIn or a real login. TestServer.settle runs
 * after every test.
 */
package com.raldania.commander;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.raldania.commander.app.CmdApplication;
import com.raldania.commander.common.filter.activity.ActivityHistoryFilterActivity;
import com.raldania.commander.common.filter.activity.DiscoverTimeActivity;
import com.raldania.commander.common.filter.activity.MachineOnlineFilterActivity;
import com.raldania.commander.common.filter.model.MachineFilterModel;
import com.raldania.commander.common.selector.SelectRoute;
import com.raldania.commander.common.selector.activityselector.SelectorActivity;
import com.raldania.commander.common.source.resource.BrandSelect;
import com.raldania.commander.common.source.resource.CategorySelect;
import com.raldania.commander.common.user.Session;
import com.raldania.commander.module.contacts.activity.ContactsListActivity;
import com.raldania.commander.module.drivers.activity.DriverListActivity;
import com.raldania.commander.module.home.HomeActivity;
import com.raldania.commander.module.login.activity.ApplyCommanderActivity;
import com.raldania.commander.module.login.activity.ApplyInfoActivity;
import com.raldania.commander.module.login.activity.ApplySuccessActivity;
import com.raldania.commander.module.login.activity.AuthCodeActivity;
import com.raldania.commander.module.login.activity.AuthPhoneActivity;
import com.raldania.commander.module.login.activity.ChangePassworkActivity;
import com.raldania.commander.module.login.activity.LoginActivity;
import com.raldania.commander.module.login.activity.NewTenantActivity;
import com.raldania.commander.module.login.activity.NoCompanyActivity;
import com.raldania.commander.module.login.activity.PasswordActivity;
import com.raldania.commander.module.login.activity.PasswordVerifyActivity;
import com.raldania.commander.module.login.activity.RegisterVerifyActivity;
import com.raldania.commander.module.login.activity.SelectTenantActivity;
import com.raldania.commander.module.login.model.TenantList;
import com.raldania.commander.module.update.DownloadService;
import com.raldania.commander.module.usercenter.activity.ChangeNameActivity;
import com.raldania.commander.module.usercenter.activity.FeedbackActivity;
import com.raldania.commander.module.usercenter.activity.SettingActivity;
import com.raldania.commander.module.usercenter.activity.UserInfoActivity;
import com.raldania.commander.module.worktable.activity.MemberManageActivity;
import com.raldania.commander.module.worktable.activity.RealTimeActivity;
import com.raldania.commander.module.worktable.activity.WorkHourActivity;
import com.raldania.library.splash.SplashWebPageActivity;
import com.raldania.library.splash.util.SplashPreferencesUtil;
import com.raldania.library.utils.SPManager;
import com.raldania.stubserver.StubServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EntryTest {

    private Application app;
    /**
     * Handle returned by TestServer.start. Tests read and change the server's data through its
     * store, for example to preset a password or count machines.
     */
    private StubServer server;

    /** No reply of this test may arrive after it ends. */
    @After
    public void settle() {
        TestServer.settle();
    }

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    /** Lets the main looper's clock run on (the splash waits 300 ms twice). */
    private static void idle(long millis) {
        // idleFor advances the main looper's fake clock, so runnables posted with a delay run now
        // instead of waiting for real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        TestServer.await(() -> true);
    }

    private Activity startApp(Intent intent) {
        Activity splash = Ui.launch(intent);
        // Lets the splash's delayed step run before the caller checks which screen it started.
        idle(400);
        return splash;
    }

    private static Intent launcher() {
        // MAIN plus LAUNCHER, limited to this package, resolves to the app's own launcher
        // activity, the same entry the home screen would use.
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    /** Types into the field that shows the hint. */
    private static void typeAt(Activity activity, String hint, String text) {
        // Compares hints with contentEquals because getHint returns a CharSequence. The first
        // field whose hint matches gets the text; if none matches, the AssertionError fails the
        // test.
        for (EditText field : Ui.<EditText>views(Ui.root(activity), EditText.class)) {
            if (hint.contentEquals(field.getHint())) {
                Ui.type(field, text);
                return;
            }
        }
        throw new AssertionError("no field " + hint);
    }

    /** Taps a row that opens a picker once its choices have come from the server. */
    private static void openPicker(View row) {
        // The tap is repeated inside the wait condition. A tap made before the choices arrive
        // shows no picker, so the test waits for a showing dialog that holds at least one
        // NumberPicker.
        TestServer.await(() -> {
            row.performClick();
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown != null && shown.isShowing() && !Ui.views(shown.getWindow().getDecorView(), NumberPicker.class).isEmpty();
        });
    }

    private HomeActivity home() {
        // Signs in as tenant 1 of that account; other tests expect user id 1 and that user's name
        // on the home screen.
        TestServer.signIn(app, "13800138000", "123456", 1);
        return Ui.launch(HomeActivity.class, new Intent());
    }

    /** Home on the user-centre tab. */
    private HomeActivity me() {
        HomeActivity home = home();
        // The user-centre tab is page 2 of the ViewPager, as homeHasThreeTabsAndBackTwiceExits
        // checks.
        Ui.click(home.findViewById(R.id.navigation_user));
        return home;
    }

    private JSONObject user(long id) {
        return server.store.find("users", id);
    }

    /** A record of today, from minutes ago to minutes ago. */
    private static void record(String table, long machine, int fromMinutesAgo, int toMinutesAgo) {
        // Times use second precision in local time. For example, record(t, 1, 13, 1) spans 12
        // minutes ending one minute ago, which is 0.2 hours; record(t, 2, 7, 1) spans 6 minutes,
        // which is 0.1 hours.
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        TestServer.record(table, machine, LocalDateTime.now().minusMinutes(fromMinutesAgo).format(format),
                LocalDateTime.now().minusMinutes(toMinutesAgo).format(format));
    }

    /** The login screen with its notice up, the form beneath it filled and sent. */
    private LoginActivity logIn(String phone, String password) {
        LoginActivity login = Ui.launch(LoginActivity.class, new Intent());
        // The notice dialog appears when the screen opens; it is kept so the check below can show
        // it is still up after the form is sent.
        Dialog notice = ShadowDialog.getLatestDialog();
        Ui.type(login, R.id.login_phone, phone);
        Ui.type(login, R.id.login_password, password);
        Ui.tap(login, "登录");
        // Sending the login does not dismiss the notice, so the form beneath it works while it is
        // showing.
        assertTrue(notice.isShowing());
        return login;
    }

    /** The code the stand-in SMS sent to a phone. */
    private String smsCode(String phone) {
        // Sending the code is asynchronous, so the row is awaited before it is read.
        TestServer.await(() -> server.store.first("sms_codes", c -> phone.equals(c.getString("phone"))) != null);
        JSONObject sms = server.store.first("sms_codes", c -> phone.equals(c.getString("phone")));
        return sms.getString("code");
    }

    @Test
    public void theSplashAdStoredByTheServerIsShownOnALaterStartAndCountsDown() {
        // a first start: nothing stored yet (the image loader is a process-wide singleton whose disk
        // cache went with an earlier test's files: it is set up afresh)
        SplashPreferencesUtil.getInstance(app).setSplashData(null);
        ImageLoader.getInstance().destroy();
        CmdApplication.initImageLoader(app);
        // With no saved splash data this start goes straight to login, and the server's splash
        // data is saved for later starts.
        startApp(launcher());
        Ui.started(LoginActivity.class);
        TestServer.await(() -> SplashPreferencesUtil.getInstance(app).getSplashData() != null);
        String picture = JSON.parseObject(SplashPreferencesUtil.getInstance(app).getSplashData())
                .getJSONArray("XCmdrResult").getJSONObject(0).getString("show_resource");
        // the second start fetches the picture, the third shows it
        startApp(launcher());
        Ui.next();
        // The disk cache is keyed by the picture's URL, so a non-null entry means the third start
        // can show the ad.
        TestServer.await(() -> ImageLoader.getInstance().getDiskCache().get(picture) != null);
        Activity third = startApp(launcher());
        TextView skip = third.findViewById(com.raldania.R.id.btn_skip);
        // The countdown label starts with the skip prefix followed by a space once the ad is
        // showing.
        TestServer.await(() -> skip.getText().toString().startsWith("跳过 "));
        Ui.click(third.findViewById(com.raldania.R.id.iv_splash_ad));
        // the tap opens the ad's page and ends the splash, which goes on to the login
        assertEquals(SplashWebPageActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        Ui.started(LoginActivity.class);
    }

    @Test
    public void aSavedUserStartsAtHomeAndASavedTenantListAtTheChooser() {
        // A saved user makes the launcher start go to HomeActivity.
        TestServer.signIn(app, "13800138000", "123456", 1);
        startApp(launcher());
        Ui.started(HomeActivity.class);

        // Only a tenant list, with no user, must be saved for the chooser case. Each signIn saves
        // its user, so the session is cleared both before and after the two sign-ins.
        Session.getInstance(app).clearUser();
        TenantList tenants = new TenantList();
        // Signing in with tenants 2 and 3 of the same account gives the users that make up the
        // list.
        tenants.getData().add(TestServer.signIn(app, "13900139000", "654321", 2));
        tenants.getData().add(TestServer.signIn(app, "13900139000", "654321", 3));
        Session.getInstance(app).clearUser();
        Session.getInstance(app).saveTenant(tenants);
        startApp(launcher());
        SelectTenantActivity chooser = Ui.follow(SelectTenantActivity.class);
        Ui.text(chooser.getWindow().getDecorView(), "江南土方工程队");
    }

    @Test
    public void theH5LinkLogsInByTokenAndSavesTheUser() {
        // The deep-link scheme carries the token in the ZHCMD_TOKEN query parameter. The server
        // maps this token to user 1, whose name the saved user must then have.
        startApp(new Intent(Intent.ACTION_VIEW, Uri.parse("commanderfromh5://login?ZHCMD_TOKEN=h5-token-wang")));
        Ui.started(HomeActivity.class);
        assertEquals("王建国", Session.getInstance(app).loadUser().getReal_name());
    }

    @Test
    public void passwordLoginWithOneTenantGoesHomeAsThatUserWithTheClockSynced() {
        // Set to -999 so the later wait proves that logging in also synced the clock.
        SPManager.setLong(app, "server_timestamp", -999);
        logIn("13800138000", "123456");
        Ui.follow(HomeActivity.class);
        // One tenant means no chooser: the session holds that tenant's user, id 1.
        assertEquals(1, Session.getInstance(app).loadUser().getId());
        TestServer.await(() -> Math.abs(SPManager.getLong(app, "server_timestamp")) <= 1);
    }

    @Test
    public void passwordLoginWithSeveralTenantsLetsTheUserChooseOne() {
        logIn("13900139000", "654321");
        SelectTenantActivity chooser = Ui.follow(SelectTenantActivity.class);
        // While the user is choosing, the tenant list is already saved in the session.
        assertTrue(Session.getInstance(app).isTenantLogin());
        Ui.tapRow(chooser, "江南土方工程队");
        Ui.follow(HomeActivity.class);
        // The second tenant row belongs to user id 3.
        assertEquals(3, Session.getInstance(app).loadUser().getId());
    }

    @Test
    public void loginErrorsLeadToTheirScreensOrAMessage() {
        // Four cases in order: a wrong password shows the server's message; 13700137000 has no
        // company; 13600136000 goes to the application-info screen; a ten-digit phone is refused.
        logIn("13800138000", "654321");
        TestServer.await(() -> Ui.toast().equals("手机号或密码不正确"));
        logIn("13700137000", "111111");
        Ui.started(NoCompanyActivity.class);
        logIn("13600136000", "111111");
        Ui.started(ApplyInfoActivity.class);
        logIn("1380013800", "123456");
        // No wait here: the ten-digit phone is rejected before any request is sent.
        assertEquals("请输入正确的11位手机号", Ui.toast());
    }

    private String password(String phone) {
        return server.store.first("accounts", a -> phone.equals(a.getString("phone"))).getString("password");
    }

    @Test
    public void theNoticeStaysUpAndItsButtonCallsTheMiniProgram() {
        LoginActivity login = Ui.launch(LoginActivity.class, new Intent());
        Dialog notice = ShadowDialog.getLatestDialog();
        // The notice cannot be cancelled, so neither back nor an outside tap can close it.
        assertFalse(shadowOf(notice).isCancelable());
        Ui.tapDialog("确认");
        assertTrue(notice.isShowing());
        // Confirming opens the mini program, but the notice stays up and the login screen stays
        // open.
        assertFalse(login.isFinishing());
    }

    @Test
    public void theEyeShowsAndHidesThePassword() {
        LoginActivity login = Ui.launch(LoginActivity.class, new Intent());
        EditText password = login.findViewById(R.id.login_password);
        Ui.tap(login, "显示");
        // While the password is shown the field uses HideReturnsTransformationMethod; after hiding
        // it goes back to PasswordTransformationMethod.
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        Ui.tap(login, "隐藏");
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void aShortPasswordLogsInButSuggestsChangingIt() {
        // The stored password is shortened to four characters directly in the store. The login
        // still succeeds, and the dialog that follows offers the change.
        server.store.first("accounts", a -> a.getString("phone").equals("13800138000")).put("password", "1234");
        logIn("13800138000", "1234");
        TestServer.await(() -> Ui.find(Ui.dialog(), "修改密码") != null);
        Ui.tapDialog("修改密码");
        Ui.started(ChangePassworkActivity.class);
    }

    @Test
    public void registrationSetsThePasswordOfANewAccount() {
        LoginActivity login = Ui.launch(LoginActivity.class, new Intent());
        Ui.tap(login, "注册");
        RegisterVerifyActivity verify = Ui.follow(RegisterVerifyActivity.class);
        Ui.type(verify, R.id.et_phone, "13600136000");
        Ui.tap(verify, "获取验证码");
        // The code is read from the server's sms_codes table, so the real verification path runs.
        Ui.type(verify, R.id.et_valid, smsCode("13600136000"));
        Ui.tap(verify, "下一步");
        PasswordActivity password = Ui.follow(PasswordActivity.class);
        Ui.type(password, R.id.password_edit, "abc_123");
        Ui.type(password, R.id.repassword_edit, "abc_123");
        Ui.tap(password, "注册");
        Ui.follow(LoginActivity.class);
        // The registration's password is written to the account in the store.
        assertEquals("abc_123", password("13600136000"));
    }

    @Test
    public void aForgottenPasswordIsResetWithAnSmsCode() {
        LoginActivity login = Ui.launch(LoginActivity.class, new Intent());
        Ui.tap(login, "忘记密码");
        PasswordVerifyActivity verify = Ui.follow(PasswordVerifyActivity.class);
        Ui.type(verify, R.id.et_phone, "13800138000");
        Ui.tap(verify, "获取验证码");
        Ui.type(verify, R.id.et_valid, smsCode("13800138000"));
        Ui.tap(verify, "下一步");
        PasswordActivity password = Ui.follow(PasswordActivity.class);
        Ui.type(password, R.id.password_edit, "new_pass1");
        Ui.type(password, R.id.repassword_edit, "new_pass1");
        Ui.tap(password, "完成");
        Ui.follow(LoginActivity.class);
        // The new password must work for a real login straight after the reset.
        logIn("13800138000", "new_pass1");
        Ui.follow(HomeActivity.class);
    }

    @Test
    public void theAuthPhoneVariantVerifiesTheCodeAsItIsTyped() {
        AuthPhoneActivity phone = Ui.launch(AuthPhoneActivity.class, new Intent());
        Ui.type(phone, R.id.user_phone, "13900139000");
        Ui.tap(phone, "获取验证码");
        AuthCodeActivity code = Ui.follow(AuthCodeActivity.class);
        // The whole code is typed into the first pin field. No button is tapped, so verification
        // starts from the typing alone.
        Ui.type(code, R.id.txt_pin_entry1, smsCode("13900139000"));
        PasswordActivity password = Ui.follow(PasswordActivity.class);
        Ui.type(password, R.id.password_edit, "pass_678");
        Ui.type(password, R.id.repassword_edit, "pass_678");
        Ui.tap(password, "完成");
        Ui.follow(LoginActivity.class);
        assertEquals("pass_678", password("13900139000"));
    }

    @Test
    public void anUnknownPhoneIsOfferedATrialApplication() {
        PasswordVerifyActivity verify = Ui.launch(PasswordVerifyActivity.class, new Intent());
        Ui.type(verify, R.id.et_phone, "13500135000");
        Ui.tap(verify, "获取验证码");
        // Waits for the send-code reply: an unknown phone answers with a dialog that offers the
        // trial application.
        TestServer.settle();
        Ui.tapDialog("申请试用");
        ApplyCommanderActivity apply = Ui.follow(ApplyCommanderActivity.class);
        typeAt(apply, "姓名", "周杰");
        typeAt(apply, "手机号", "13500135000");
        typeAt(apply, "公司名称", "周氏机械租赁");
        typeAt(apply, "职位", "经理");
        Ui.tap(apply, "提交申请");
        ApplySuccessActivity done = Ui.follow(ApplySuccessActivity.class);
        // The condition is always true, so this returns the first stored application.
        JSONObject stored = server.store.first("trial_applications", a -> true);
        assertEquals("周氏机械租赁", stored.getString("company_name"));
        Ui.tap(done, "完成");
        Ui.started(LoginActivity.class);
    }

    @Test
    public void aNewEnterpriseCanThenBeLoggedInto() {
        logIn("13700137000", "111111");
        NoCompanyActivity none = Ui.follow(NoCompanyActivity.class);
        Ui.tap(none, "申请开通指挥官");
        NewTenantActivity tenant = Ui.follow(NewTenantActivity.class);
        Ui.tap(tenant, "企业");
        Ui.tap(tenant, "创建");
        // Creating an enterprise with empty name fields is refused locally with a toast, and the
        // screen stays open.
        Ui.awaitToast("请输入联系人姓名和企业名称");
        Ui.type(tenant, R.id.new_contact_name, "赵六");
        Ui.type(tenant, R.id.new_enterprise_apellate, "赵氏工程");
        Ui.tap(tenant, "创建");
        Ui.follow(HomeActivity.class);
        JSONObject created = server.store.first("tenants", t -> t.getString("name").equals("赵氏工程"));
        // Choosing the enterprise option stores the tenant with type company.
        assertEquals("company", created.getString("type"));

        // The account now has one tenant, so a new login goes straight home as that tenant.
        logIn("13700137000", "111111");
        Ui.follow(HomeActivity.class);
        assertEquals("赵氏工程", Session.getInstance(app).loadUser().getTenant_name());
    }

    @Test
    public void theChooserLogsOut() {
        logIn("13900139000", "654321");
        SelectTenantActivity chooser = Ui.follow(SelectTenantActivity.class);
        Ui.tap(chooser, "退出");
        Ui.tapDialog("确定");
        Ui.follow(LoginActivity.class);
        // Logging out from the chooser also clears the saved tenant list.
        assertFalse(Session.getInstance(app).isTenantLogin());
    }

    @Test
    public void homeHasThreeTabsAndBackTwiceExits() {
        HomeActivity home = home();
        ViewPager pages = home.findViewById(R.id.view_pager);
        // The three tabs map to pages 1 (machines), 2 (user centre) and 0 (worktable).
        Ui.click(home.findViewById(R.id.navigation_machine));
        assertEquals(1, pages.getCurrentItem());
        Ui.click(home.findViewById(R.id.navigation_user));
        assertEquals(2, pages.getCurrentItem());
        Ui.shows(home, "王建国");
        Ui.click(home.findViewById(R.id.navigation_table));
        assertEquals(0, pages.getCurrentItem());
        // The first back press only shows the hint and keeps the screen open; a second press
        // finishes it.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", Ui.toast());
        assertFalse(home.isFinishing());
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
    }

    @Test
    public void aNewerVersionIsOfferedDownloadedAndHandedToTheInstaller() throws Exception {
        // A version row with code 201 is inserted so the update check made at home finds something
        // to offer.
        JSONObject version = new JSONObject();
        version.put("version_code", 201);
        version.put("version_name", "2.0.1");
        version.put("alert_text", "修复已知问题");
        version.put("file", "commander-2.0.0.apk");
        server.store.insert("app_versions", version);
        home();
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && Ui.find(Ui.dialog(), "更新提示") != null);
        Ui.tapDialog("确定");
        // Confirming the update starts DownloadService instead of downloading in the activity.
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        // The service is built and run by hand with the intent it was started with (flags 0, start
        // id 1), so the download runs inside the test.
        Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
        Intent install = Ui.next();
        // The download ends in an install intent typed as an Android package archive, pointing at
        // the downloaded file.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("stand-in APK of the commander app\n",
                new String(Files.readAllBytes(new File(install.getData().getPath()).toPath()), "UTF-8"));
    }

    @Test
    public void theWorktableShowsTheMachineCountAndTheUnreadDot() {
        HomeActivity home = home();
        // The count shown at home must equal the number of tenant 1's machines in the store.
        Ui.shows(home, String.valueOf(server.store.where("machines", m -> m.getLongValue("tenant_id") == 1).size()));
        View dot = home.findViewById(R.id.notice_count);
        assertEquals(View.VISIBLE, dot.getVisibility());
        // Marks every notification as read by user 1. Leaving the worktable tab and coming back
        // reloads the count, and the dot is then hidden.
        for (JSONObject n : server.store.table("notifications")) n.getJSONArray("read_by").add(1);
        Ui.click(home.findViewById(R.id.navigation_user));
        Ui.click(home.findViewById(R.id.navigation_table));
        TestServer.await(() -> dot.getVisibility() == View.GONE);
    }

    @Test
    public void eachWorktableButtonOpensItsScreen() {
        HomeActivity home = home();
        // Each pair holds a view id name and the class path of its screen under
        // com.raldania.commander.module; ids are looked up by name at run time.
        String[][] buttons = {
                {"message_center", "notification.activity.NotificationCenterActivity"},
                {"work_group_manager", "group.activity.GroupManagerActivity"},
                {"issues", "issue.activity.IssuesActivity"},
                {"upkeep", "upkeep.activity.UpkeepActivity"},
                {"contacts", "contacts.activity.ContactsListActivity"},
                {"drivers", "drivers.activity.DriverListActivity"},
                {"department", "department.activity.DepartmentListActivity"},
                {"machine_overview", "monitor.activity.MonitorOverviewActivity"},
                {"real_time_view", "monitor.activity.MonitorRealtimeActivity"},
                {"machine_map_view", "map.activity.MachineMapActivity"},
                {"machine_statistic", "statistic.activity.MachineStatisticActivity"},
                {"machine_manager", "machine.activity.MachineManagerActivity"},
                {"work_statement", "forms.activity.FormsMonitorActivity"}};
        for (String[] button : buttons) {
            Ui.click(home.findViewById(home.getResources().getIdentifier(button[0], "id", home.getPackageName())));
            // The button id is the assertion message, so a failure names the button that opened
            // the wrong screen.
            assertEquals(button[0], "com.raldania.commander.module." + button[1], Ui.next().getComponent().getClassName());
        }
    }

    @Test
    public void realTimeShowsEachStatesMachinesWithTodaysHoursAndFiltersThem() throws Exception {
        // Machine 1 worked for 12 minutes (0.2 hours) and machine 2 idled for 6 minutes (0.1
        // hours), both today.
        record("work_records", 1, 13, 1);
        record("idle_records", 2, 7, 1);
        TestServer.signIn(app, "13800138000", "123456", 1);
        RealTimeActivity realTime = Ui.launch(RealTimeActivity.class, new Intent());
        // The first list shown is the idle one, with machine 2 at 0.1 hours.
        Ui.shows(realTime, "2号挖掘机");
        Ui.shows(realTime, "0.1小时");
        Ui.tap(realTime, "工作");
        Ui.shows(realTime, "1号挖掘机");
        Ui.shows(realTime, "0.2小时");
        Ui.tap(realTime, "停机");
        // The stopped list shows a machine that has no record today.
        Ui.shows(realTime, "25吨汽车吊");

        Ui.tap(realTime, "筛选");
        Ui.tap(realTime, "机械班组");
        Ui.shows(realTime, "土方一班");
        // Filtering by this work group leaves the stopped list empty and removes the stopped
        // machine.
        Ui.tapRow(realTime, "土方一班");
        Ui.shows(realTime, "还没有机械运行数据");
        assertNull(Ui.find(Ui.root(realTime), "25吨汽车吊"));
        Ui.tap(realTime, "怠速");
        Ui.shows(realTime, "2号挖掘机");
        Ui.tap(realTime, "筛选");
        Ui.tap(realTime, "机械类型");
        Ui.shows(realTime, "起重机");
        // Filtering by the crane type removes machine 2, which is not a crane, from the idle list.
        Ui.tapRow(realTime, "起重机");
        TestServer.await(() -> Ui.find(Ui.root(realTime), "2号挖掘机") == null);
    }

    @Test
    public void realTimeFiltersStillWorkAfterTheScreenIsRecreated() {
        record("idle_records", 2, 7, 1);
        TestServer.signIn(app, "13800138000", "123456", 1);
        ActivityController<RealTimeActivity> controller = Robolectric.buildActivity(RealTimeActivity.class,
                new Intent(app, RealTimeActivity.class)).setup();
        // The screen is recreated before filtering, so the filter must still reach the new
        // instance's views.
        controller.recreate();
        RealTimeActivity realTime = controller.get();
        Ui.shows(realTime, "2号挖掘机");
        Ui.tap(realTime, "筛选");
        Ui.tap(realTime, "机械类型");
        Ui.tapRow(realTime, "起重机");
        TestServer.await(() -> Ui.find(Ui.root(realTime), "2号挖掘机") == null);
    }

    @Test
    public void workHoursShowTodaysHoursAsChartOrList() {
        record("work_records", 1, 13, 1);
        TestServer.signIn(app, "13800138000", "123456", 1);
        WorkHourActivity hours = Ui.launch(WorkHourActivity.class, new Intent());
        View chart = hours.findViewById(R.id.work_chart);
        View list = hours.findViewById(R.id.machine_sort_list);
        // The chart is shown only once the hours have arrived, so it is awaited.
        TestServer.await(() -> chart.getVisibility() == View.VISIBLE);
        // The switch hides the chart and shows the sorted list, where machine 1's 0.2 hours
        // appear.
        Ui.click(hours.findViewById(R.id.work_hour_change));
        assertEquals(View.GONE, chart.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
        Ui.shows(hours, "1号挖掘机");
        Ui.shows(hours, "0.2");
    }

    @Test
    public void memberManagementOpensContactsAndDrivers() {
        TestServer.signIn(app, "13800138000", "123456", 1);
        MemberManageActivity members = Ui.launch(MemberManageActivity.class, new Intent());
        Ui.click(members.findViewById(R.id.item_contact));
        Ui.started(ContactsListActivity.class);
        Ui.click(members.findViewById(R.id.item_driver));
        Ui.started(DriverListActivity.class);
    }

    @Test
    public void theProfileShowsTheServersUserAndEachFieldIsEdited() {
        HomeActivity home = me();
        Ui.click(home.findViewById(R.id.user_bar));
        UserInfoActivity info = Ui.follow(UserInfoActivity.class);
        Ui.shows(info, "项目经理");
        // Each row holds the view id to tap, the new value, and the users field in which the
        // server must store it.
        String[][] edits = {{"name_view", "王建军", "real_name"}, {"phone_view", "13811112222", "phone"},
                {"job_view", "总工程师", "job"}, {"mail_view", "wjj@example.com", "email"}};
        for (String[] edit : edits) {
            Ui.click(info.findViewById(info.getResources().getIdentifier(edit[0], "id", info.getPackageName())));
            ChangeNameActivity change = Ui.follow(ChangeNameActivity.class);
            Ui.type(change, R.id.username, edit[1]);
            Ui.tap(change, "保存");
            // The edit screen finishes once the save reply has come, so the store and the profile
            // can be checked right after.
            TestServer.await(change::isFinishing);
            assertEquals(edit[1], user(1).getString(edit[2]));
            Ui.shows(info, edit[1]);
        }
        // The name changed on the profile also shows on the home screen's user tab.
        Ui.shows(home, "王建军");
    }

    @Test
    public void aPickedAvatarIsUploadedAndBecomesTheUsersAvatar() throws Exception {
        TestServer.signIn(app, "13800138000", "123456", 1);
        UserInfoActivity info = Ui.launch(UserInfoActivity.class, new Intent());
        Ui.shows(info, "项目经理");
        Ui.click(info.findViewById(R.id.head_view));
        File picture = new File(app.getCacheDir(), "crop.png");
        // A copy of the server's splash picture is placed in the cache directory as the cropped
        // image to upload.
        Files.write(picture.toPath(), Files.readAllBytes(new File("stubs/server/resources/stubdata/files/splash.png").toPath()));
        Ui.pickImage(info, picture);
        Ui.awaitToast("更新个人资料成功");
        assertTrue(user(1).getString("avatar").contains("/files/uploads/"));
        // The uploaded avatar URL is saved both on the server and in the session's user.
        assertEquals(user(1).getString("avatar"), Session.getInstance(app).loadUser().getAvatar());
    }

    @Test
    public void genderAndBirthdayArePicked() throws Exception {
        TestServer.signIn(app, "13800138000", "123456", 1);
        UserInfoActivity info = Ui.launch(UserInfoActivity.class, new Intent());
        Ui.shows(info, "项目经理");
        Ui.click(info.findViewById(R.id.sex_view));
        // Choice 1 of the gender picker is stored as female.
        Ui.pick(1);
        TestServer.await(() -> "female".equals(user(1).getString("gender")));
        Ui.shows(info, "女");
        Ui.click(info.findViewById(R.id.birthday_view));
        // A birthday forty years back on 20 May; the month is passed as 5 and stored as "-05-".
        int year = Calendar.getInstance().get(Calendar.YEAR) - 40;
        Ui.pick(year, 5, 20);
        TestServer.await(() -> (year + "-05-20").equals(user(1).getString("birthday")));
        Ui.shows(info, year + "-05-20");
    }

    @Test
    public void settingsSwitchPushAndWifiWarningAndClearTheCache() {
        HomeActivity home = me();
        Ui.click(home.findViewById(R.id.setting));
        SettingActivity settings = Ui.follow(SettingActivity.class);
        CompoundButton push = settings.findViewById(R.id.setting_noti_swich);
        // Push is on by default. Turning it off needs a confirmation; turning it back on takes
        // effect at once.
        assertTrue(push.isChecked());
        Ui.click(push);
        Ui.tapDialog("确定");
        // The default passed is the opposite of the expected value, so the assertion can only pass
        // on a stored value.
        assertFalse(SPManager.getBoolean(app, "push_msg_swich", true));
        Ui.click(push);
        assertTrue(SPManager.getBoolean(app, "push_msg_swich", false));
        Ui.click(settings.findViewById(R.id.setting_wifi_check));
        Ui.tapDialog("取消");
        // Cancelling the confirmation leaves the Wi-Fi warning switch checked.
        assertTrue(((CompoundButton) settings.findViewById(R.id.setting_wifi_check)).isChecked());
        Ui.click(settings.findViewById(R.id.setting_wifi_check));
        Ui.tapDialog("确定");
        assertFalse(SPManager.getBoolean(app, "wifi_worn_swich", true));
        Ui.click(settings.findViewById(R.id.setting_clear_view));
        Ui.tapDialog("确定");
        assertEquals("清除缓存成功", Ui.toast());
        // After clearing, the size shown is 0.0M.
        Ui.shows(settings, "0.0M");
    }

    @Test
    public void settingsSwitchTheTenant() {
        logIn("13900139000", "654321");
        Ui.tapRow(Ui.follow(SelectTenantActivity.class), "华东路桥建设有限公司");
        HomeActivity home = Ui.follow(HomeActivity.class);
        Ui.click(home.findViewById(R.id.navigation_user));
        Ui.click(home.findViewById(R.id.setting));
        SettingActivity settings = Ui.follow(SettingActivity.class);
        Ui.tap(settings, "华东路桥建设有限公司");
        SelectTenantActivity chooser = Ui.follow(SelectTenantActivity.class);
        Ui.tapRow(chooser, "江南土方工程队");
        Ui.follow(HomeActivity.class);
        // Waits for the tenant-switch reply so its toast has appeared before it is checked.
        TestServer.settle();
        assertEquals("切换企业成功", Ui.toast());
        // The switch moves the session to the second tenant's user, id 3.
        assertEquals(3, Session.getInstance(app).loadUser().getId());
    }

    @Test
    public void settingsLogOut() {
        HomeActivity home = me();
        Ui.click(home.findViewById(R.id.setting));
        SettingActivity settings = Ui.follow(SettingActivity.class);
        Ui.tap(settings, "退出登录");
        Ui.tapDialog("确定");
        Ui.follow(LoginActivity.class);
        assertFalse(Session.getInstance(app).isUserLogin());
        // Logging out finishes the home screen as well as opening login.
        assertTrue(home.isFinishing());
    }

    @Test
    public void feedbackIsSentWithTheContactPhone() {
        HomeActivity home = me();
        Ui.click(home.findViewById(R.id.feedback));
        FeedbackActivity feedback = Ui.follow(FeedbackActivity.class);
        // The contact phone is prefilled with the signed-in phone; the test overwrites it to show
        // the typed value is what gets sent.
        assertEquals("13800138000", ((EditText) feedback.findViewById(R.id.feedback_phone)).getText().toString());
        Ui.type(feedback, R.id.feedback_text, "希望增加夜间模式");
        Ui.type(feedback, R.id.feedback_phone, "13822223333");
        Ui.tap(feedback, "提交");
        TestServer.await(feedback::isFinishing);
        JSONObject stored = server.store.first("feedbacks", f -> true);
        assertEquals("希望增加夜间模式", stored.getString("content"));
        assertEquals("13822223333", stored.getString("phone"));
    }

    @Test
    public void aChangedPasswordIsTheOneThatWorksNext() {
        HomeActivity home = me();
        Ui.click(home.findViewById(R.id.password));
        ChangePassworkActivity change = Ui.follow(ChangePassworkActivity.class);
        Ui.type(change, R.id.current_pwd, "123456");
        Ui.type(change, R.id.new_pwd, "zxcv_987");
        Ui.type(change, R.id.new_re_pwd, "zxcv_987");
        Ui.tap(change, "确认修改");
        Ui.tapDialog("确认");
        Ui.follow(LoginActivity.class);
        assertEquals("zxcv_987", password("13800138000"));
        logIn("13800138000", "zxcv_987");
        Ui.follow(HomeActivity.class);
    }

    @Test
    public void theServicePhoneIsDialledOrCalled() {
        HomeActivity home = me();
        Ui.click(home.findViewById(R.id.me_call_view));
        Intent dial = Ui.next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Without the call permission the button only opens the dialler with the service number.
        assertEquals("tel:000-55501234", dial.getData().toString());
        // With CALL_PHONE granted, the same button calls directly.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        Ui.click(home.findViewById(R.id.me_call_view));
        assertEquals(Intent.ACTION_CALL, Ui.next().getAction());
    }

    /**
     * The filter activities are launched by class name; each must offer the same type picker and
     * save button.
     */
    private static final String[] FILTERS = {"MachineLibFilterActivity", "MachineMapFilterActivity",
            "MachineOnlineFilterActivity", "MachineOfflineFilterActivity", "MonitorRealtimeFilterActivity",
            "ActivityHistoryFilterActivity", "ActivityLengthFilterActivity", "AttendanceStatisticsFilterActivity",
            "LocationHistoryFilterActivity", "MachineDailyFilterActivity", "FormsActivityFilterActivity",
            "FormsSerailNoActivityFilterActivity"};

    @Test
    public void eachFilterScreenReturnsTheTypeChosenFromTheServersTree() throws Exception {
        TestServer.signIn(app, "13800138000", "123456", 1);
        for (String name : FILTERS) {
            // Each screen gets an empty MachineFilterModel under machine_filter, as its starting
            // filter.
            Intent intent = new Intent().setClassName(app, "com.raldania.commander.common.filter.activity." + name)
                    .putExtra("machine_filter", new MachineFilterModel());
            Activity filter = Ui.launch(intent);
            openPicker(filter.findViewById(R.id.type_view));
            // Choice 2 in each of the picker's two columns is work group id 2, whose name must
            // then show on the screen.
            Ui.pick(2, 2);
            Ui.shows(filter, "吊装二班");
            Ui.click(filter.findViewById(R.id.save_btn));
            // The activity name is the assertion message, so a failure names the screen that
            // broke.
            assertEquals(name, Activity.RESULT_OK, shadowOf(filter).getResultCode());
            MachineFilterModel model = (MachineFilterModel) shadowOf(filter).getResultIntent().getSerializableExtra("data");
            assertEquals(name, 2, model.getWorkGroup().getId());
            assertTrue(model.isCheckSubmit());
        }
    }

    @Test
    public void aFiltersDateRangeComesFromTheDayPickerAndIsKeptOnReopening() throws Exception {
        TestServer.signIn(app, "13800138000", "123456", 1);
        ActivityHistoryFilterActivity filter = Ui.launch(ActivityHistoryFilterActivity.class,
                new Intent().putExtra("machine_filter", new MachineFilterModel()));
        Ui.tap(filter, "选择日期");
        Intent request = Ui.next();
        // The started intent is launched directly so its result can be handed back to the filter
        // with receiveResult.
        DiscoverTimeActivity days = (DiscoverTimeActivity) Ui.launch(request);
        int year = Calendar.getInstance().get(Calendar.YEAR) - 1;
        Ui.click(days.findViewById(R.id.start_time_view));
        Ui.pick(year, 3, 10);
        Ui.click(days.findViewById(R.id.end_time_view));
        // An end date before the start date is refused with a toast, so the end keeps no value.
        Ui.pick(year, 2, 1);
        assertEquals("结束时间不能早于开始时间", Ui.toast());
        Ui.click(days.findViewById(R.id.end_time_view));
        Ui.pick(year, 4, 2);
        Ui.click(days.findViewById(R.id.save_btn));
        assertEquals(year + "-04-02", shadowOf(days).getResultIntent().getStringExtra("end_date"));
        shadowOf(filter).receiveResult(request, Activity.RESULT_OK, shadowOf(days).getResultIntent());
        Ui.click(filter.findViewById(R.id.save_btn));
        MachineFilterModel model = (MachineFilterModel) shadowOf(filter).getResultIntent().getSerializableExtra("data");
        // The start date picked on the day screen ends up in the model the filter returns.
        assertEquals(year + "-03-10", model.getStartDate());

        ActivityHistoryFilterActivity again = Ui.launch(ActivityHistoryFilterActivity.class,
                new Intent().putExtra("machine_filter", model));
        // Reopening with the returned model shows the saved range as start - end.
        Ui.shows(again, year + "-03-10 - " + year + "-04-02");
    }

    @Test
    public void aDateRangeNeedsAPickedStartNotLaterThanTheEnd() {
        TestServer.signIn(app, "13800138000", "123456", 1);
        MachineOnlineFilterActivity filter = Ui.launch(MachineOnlineFilterActivity.class,
                new Intent().putExtra("machine_filter", new MachineFilterModel()));
        Ui.tap(filter, "入网日期");
        DiscoverTimeActivity days = Ui.follow(DiscoverTimeActivity.class);
        Ui.click(days.findViewById(R.id.start_time_view));
        // The start picker is cancelled, so only an end date gets set.
        Ui.tapDialog("取消");
        Ui.click(days.findViewById(R.id.end_time_view));
        Ui.pick();
        Ui.click(days.findViewById(R.id.save_btn));
        assertEquals("请选择开始日期", Ui.toast());
        // Saving without a start date is refused, and no result is set.
        assertNull(shadowOf(days).getResultIntent());

        int year = Calendar.getInstance().get(Calendar.YEAR) - 1;
        Ui.click(days.findViewById(R.id.end_time_view));
        Ui.pick(year, 4, 2);
        Ui.click(days.findViewById(R.id.start_time_view));
        // A start after the already chosen end is refused, so the start is still unset and saving
        // gives the same message.
        Ui.pick(year, 5, 1);
        assertEquals("结束时间不能早于开始时间", Ui.toast());
        Ui.click(days.findViewById(R.id.save_btn));
        assertEquals("请选择开始日期", Ui.toast());
        assertNull(shadowOf(days).getResultIntent());
    }

    /**
     * Requires RESULT_OK, then parses the JSON string the selector returned under the route's
     * result key.
     */
    private JSONObject selected(Activity selector) {
        assertEquals(Activity.RESULT_OK, shadowOf(selector).getResultCode());
        return JSON.parseObject(shadowOf(selector).getResultIntent()
                .getStringExtra(SelectRoute.getSelectorActivityResultKey()));
    }

    @Test
    public void theSelectorPicksACategoryABrandAndModelOrACategoryThenItsBrand() {
        CategorySelect.singleton().start();
        BrandSelect.singleton().start();
        // Both trees are loaded before the selector opens, because it reads them from these
        // singletons.
        TestServer.await(() -> CategorySelect.singleton().get() != null && BrandSelect.singleton().get() != null);
        // Select type 2 picks a category; tapping a top category, then its child, returns the
        // child's id, 102.
        SelectorActivity category = Ui.launch(SelectorActivity.class, new Intent().putExtra("intent_select_type", 2));
        Ui.tapRow(category, "挖掘机");
        Ui.tapRow(category, "轮式挖掘机");
        assertEquals(102, selected(category).getIntValue("categoryId"));

        SelectorActivity model = Ui.launch(SelectorActivity.class,
                new Intent().putExtra("intent_select_type", 8).putExtra("intent_category_id", 101));
        Ui.tapRow(model, "徐工");
        Ui.tapRow(model, "XE215D");
        assertEquals("徐工", selected(model).getString("brandName"));
        assertEquals(21, selected(model).getIntValue("machineModelId"));

        // Type 6 walks from a category down to a brand and returns both ids.
        SelectorActivity brand = Ui.launch(SelectorActivity.class, new Intent().putExtra("intent_select_type", 6));
        Ui.tapRow(brand, "起重机");
        Ui.tapRow(brand, "汽车起重机");
        Ui.tapRow(brand, "徐工");
        assertEquals(201, selected(brand).getIntValue("categoryId"));
        assertEquals(2, selected(brand).getIntValue("brandId"));
    }

    @Test
    public void codesTokensAndPasswordsAreChecked() {
        PasswordVerifyActivity verify = Ui.launch(PasswordVerifyActivity.class, new Intent());
        Ui.type(verify, R.id.et_phone, "13800138000");
        Ui.tap(verify, "获取验证码");
        String code = smsCode("13800138000");
        // The typed code always differs from the real one: 111111 when the real code is 000000,
        // otherwise 000000.
        Ui.type(verify, R.id.et_valid, code.equals("000000") ? "111111" : "000000");
        Ui.tap(verify, "下一步");
        TestServer.await(() -> Ui.toast().equals("验证码错误"));

        RegisterVerifyActivity register = Ui.launch(RegisterVerifyActivity.class, new Intent());
        Ui.type(register, R.id.et_phone, "13800138000");
        Ui.tap(register, "获取验证码");
        // A phone that is already registered cannot ask for a registration code.
        TestServer.await(() -> Ui.toast().equals("该手机号已注册，请直接登录"));

        // A token the server does not know sends the link to login and leaves no saved user.
        startApp(new Intent(Intent.ACTION_VIEW, Uri.parse("commanderfromh5://login?ZHCMD_TOKEN=no-such-token")));
        Ui.started(LoginActivity.class);
        assertFalse(Session.getInstance(app).isUserLogin());

        TestServer.signIn(app, "13800138000", "123456", 1);
        ChangePassworkActivity change = Ui.launch(ChangePassworkActivity.class, new Intent());
        Ui.type(change, R.id.current_pwd, "999999");
        Ui.type(change, R.id.new_pwd, "zxcv_987");
        Ui.type(change, R.id.new_re_pwd, "zxcv_987");
        Ui.tap(change, "确认修改");
        Ui.tapDialog("确认");
        TestServer.await(() -> Ui.find(Ui.dialog(), "当前密码错误，请重新输入") != null);
        // A wrong current password is refused by the server, and the stored password stays as it
        // was.
        assertEquals("123456", password("13800138000"));
    }

    @Test
    public void aBadEmailAndASecondTrialApplicationAreRefused() {
        TestServer.signIn(app, "13800138000", "123456", 1);
        ChangeNameActivity change = Ui.launch(ChangeNameActivity.class, new Intent().putExtra("change_type", "change_mail"));
        Ui.type(change, R.id.username, "not-an-email");
        Ui.tap(change, "保存");
        // A malformed address is refused locally with an immediate toast, so the stored email is
        // unchanged.
        assertEquals("请输入正确的邮箱后提交", Ui.toast());
        assertEquals("wangjianguo@example.com", user(1).getString("email"));

        // The same phone applies twice: the second application is refused, and only one row is
        // stored.
        for (int i = 0; i < 2; i++) {
            ApplyCommanderActivity apply = Ui.launch(ApplyCommanderActivity.class, new Intent());
            typeAt(apply, "姓名", "周杰");
            typeAt(apply, "手机号", "13500135000");
            Ui.tap(apply, "提交申请");
        }
        TestServer.await(() -> Ui.toast().equals("该手机号已提交过申请试用，请耐心等待申请结果"));
        assertEquals(1, server.store.table("trial_applications").size());
    }
}
