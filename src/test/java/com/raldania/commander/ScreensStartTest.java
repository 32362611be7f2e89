/*
 * Checks that every activity the app's manifest declares can be created and torn down under
 * Robolectric. The test first signs in and loads real model objects through the app's own API
 * classes via fetch. It then registers named routes, which are lambdas calling the app's router
 * methods on a host activity, and plain intents for screens no router opens. Each route runs on a
 * HomeActivity host, and start receives the intent it queued on the shadow application. start
 * builds, settles and destroys each screen, recording every throwable in failures. Declared
 * activities that were never started are added as failures, and one assertion reports all of them
 * together.
 */
package com.raldania.commander;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.baidu.mapapi.model.LatLng;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.base.BaseModel;
import com.raldania.commander.common.filter.FilterRoute;
import com.raldania.commander.common.filter.model.MachineFilterModel;
import com.raldania.commander.common.selector.SelectRoute;
import com.raldania.commander.common.upload.UploadItem;
import com.raldania.commander.module.alarm.AlarmRoute;
import com.raldania.commander.module.contacts.ContactsRoute;
import com.raldania.commander.module.department.DepartmentIndex;
import com.raldania.commander.module.department.DepartmentRoute;
import com.raldania.commander.module.department.model.Contact;
import com.raldania.commander.module.department.model.Department;
import com.raldania.commander.module.department.model.ListDepartment;
import com.raldania.commander.module.drivers.DriverIndex;
import com.raldania.commander.module.drivers.DriverRoute;
import com.raldania.commander.module.drivers.model.Driver;
import com.raldania.commander.module.forms.FormsRoute;
import com.raldania.commander.module.group.GroupManagerRouter;
import com.raldania.commander.module.home.HomeActivity;
import com.raldania.commander.module.information.InformationRouter;
import com.raldania.commander.module.information.model.Information;
import com.raldania.commander.module.information.model.SpecificNewsInfo;
import com.raldania.commander.module.invitation.InvitationRouter;
import com.raldania.commander.module.issue.IssueIndex;
import com.raldania.commander.module.issue.IssueRouter;
import com.raldania.commander.module.issue.model.Issue;
import com.raldania.commander.module.issue.model.IssueAndUpkeepFilter;
import com.raldania.commander.module.login.LoginIndex;
import com.raldania.commander.module.login.LoginRouter;
import com.raldania.commander.module.login.model.LoginProvider;
import com.raldania.commander.module.login.model.TenantList;
import com.raldania.commander.module.machine.MachineRoute;
import com.raldania.commander.module.machine.model.DeviceProvider;
import com.raldania.commander.module.machine.model.MachineDetail;
import com.raldania.commander.module.machinedetail.DetailIndex;
import com.raldania.commander.module.machinedetail.DetailRouter;
import com.raldania.commander.module.machinelog.LogIndex;
import com.raldania.commander.module.machinelog.LogRoute;
import com.raldania.commander.module.machinelog.model.LogList;
import com.raldania.commander.module.machinelog.model.LogProvider;
import com.raldania.commander.module.map.MapRouter;
import com.raldania.commander.module.monitor.MonitorRoute;
import com.raldania.commander.module.notification.NotificationRoute;
import com.raldania.commander.module.ranking.RankingRouter;
import com.raldania.commander.module.splash.SplashRoute;
import com.raldania.commander.module.statistic.StatisticRoute;
import com.raldania.commander.module.upkeep.UpkeepIndex;
import com.raldania.commander.module.upkeep.UpkeepRouter;
import com.raldania.commander.module.upkeep.model.Upkeep;
import com.raldania.commander.module.usercenter.CenterRoute;
import com.raldania.commander.module.worktable.WorkTableRoute;
import com.raldania.library.picker.ImagePickerRoute;
import com.raldania.library.picker.bean.ImageItem;
import com.raldania.library.picker.ui.ImageCropActivity;
import com.raldania.library.splash.SplashWebPageActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Every activity the manifest declares starts, signed in, from the intent its route builds (or, for
 * a screen no route opens, the intent with the extras its onCreate reads), against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensStartTest {

    /**
     * A functional interface, so each entry can be a method reference or a lambda that takes the
     * host. It declares Exception so router methods with checked exceptions fit without wrapping.
     */
    private interface Route {
        void open(BaseActivity host) throws Exception;
    }

    /**
     * The Robolectric application. Its shadow holds the queue of started activities that the loop
     * reads, and it supplies the context for setClassName and the package manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Insertion order sets the order in which routes run. Reusing a name replaces the earlier
     * lambda but keeps its original position, so each case needs its own key.
     */
    private final Map<String, Route> routes = new LinkedHashMap<>();
    /**
     * Plain intents run after all routes, in insertion order, with no host activity involved.
     */
    private final Map<String, Intent> plain = new LinkedHashMap<>();
    /**
     * One message per failure, so a single run reports every broken screen instead of stopping at
     * the first.
     */
    private final List<String> failures = new ArrayList<>();
    /**
     * Fully qualified names of every activity start attempted, successful or not. The manifest
     * check subtracts this set, so a screen that crashes is reported for its crash and not again
     * as never started.
     */
    private final Set<String> started = new TreeSet<>();

    /**
     * The whole check is one test method: load data, register cases, run them all, then compare
     * against the manifest. Its checked exceptions, for example from date parsing and temp-file
     * writing, fail the test before any screen runs.
     */
    @Test
    public void everyDeclaredScreenStartsFromTheIntentItsRouteBuilds() throws Exception {
        // Base URL for files served by TestServer on the port it reports. The image item and the
        // splash web page below point under it.
        String files = "http://127.0.0.1:" + TestServer.start().port() + "/files/";
        LoginProvider login = new LoginProvider();
        login.getData().setPhone("13800138000");
        login.getData().setPassword("123456");
        // The tenant list is fetched through the login API before signIn is called. Its only use
        // is the goTenantSelect route.
        TenantList tenants = fetch(r -> LoginIndex.getApiRepo().doLogin(new TenantList(), LoginIndex.getApiParams().doLoginParams(login), r));
        // Every fetch below and every screen started later runs after this sign-in with the same
        // credentials.
        TestServer.signIn(app, "13800138000", "123456", 1);
        // Each fetch blocks until its callback fills the Result and asserts that a value arrived.
        // If any of this data is missing, the test ends here, before a single screen has run.
        MachineDetail machine = fetch(r -> DetailIndex.getApi().getMachineDetail(DetailIndex.getParams().detailParams("1"), r));
        Issue issue = fetch(r -> IssueIndex.getApi().issueDetail(IssueIndex.getParams().issueDetailParams("1"), r));
        Upkeep upkeep = fetch(r -> UpkeepIndex.getApi().upkeepDetail(UpkeepIndex.getParams().upkeepDetailParams("1"), r));
        Driver driver = fetch(r -> DriverIndex.getApi().getDriverDetail(DriverIndex.getParams().getDriverDetail("1"), r));
        LogList logs = fetch(r -> LogIndex.getApi().getLogs(LogIndex.getParams().getLogsParams(new LogList(), "1", false), r));
        ListDepartment departments = fetch(r -> DepartmentIndex.getApi().getDepartmentList(DepartmentIndex.getParams().getDepartmentListParams(), r));
        // Takes the first department, so an empty department list throws IndexOutOfBoundsException
        // before any route is registered.
        Department department = departments.getData().get(0);
        // The log detail route gets a provider wrapped around the first fetched log entry, pinned
        // to machine id "1". This also requires a non-empty log list.
        LogProvider log = new LogProvider(logs.getData().get(0));
        log.setMachineId("1");
        // An empty provider carrying only the machine id, for the create-log screen.
        LogProvider newLog = new LogProvider();
        newLog.setMachineId("1");
        // The upload item has a relative path and a full URL under the files base, so the preview
        // screen has a loadable image.
        UploadItem image = new UploadItem();
        image.setPath("issues/oil-leak-1.png");
        image.setUrl(files + "issues/oil-leak-1.png");
        DeviceProvider device = new DeviceProvider();
        device.getDevice().setModel("GT-100");
        device.getDevice().setBattery(90);
        // Two parsed times bound one day, from its first minute to its last, for the track-search
        // and work-record routes.
        Date day = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2026-12-16 00:00");
        Date dayEnd = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2026-12-16 23:59");
        // One filter instance is shared by many routes. Getters such as getStartDate are called
        // inside the lambdas, so they read the filter's state at the moment each route runs, not
        // when it is registered.
        MachineFilterModel<?> filter = new MachineFilterModel<>();

        // Registration only stores the lambda. Nothing opens until the loop below, and each lambda
        // uses the objects fetched above.
        route("FilterRoute.goMachineFilter", h -> FilterRoute.goMachineFilter(h, new MachineFilterModel<>()));
        route("FilterRoute.goDiscoverTime", h -> FilterRoute.goDiscoverTime(h, FilterRoute.SELECT_ISSUE_DISCOVER_TIME, "", ""));
        route("SelectRoute.tenantCategorySelect", h -> SelectRoute.tenantCategorySelect(h, 1));
        route("SelectRoute.machineCategorySelect", h -> SelectRoute.machineCategorySelect(h, MachineRoute.GO_CATEGORY));
        route("SelectRoute.subscribeCategorySelect", h -> SelectRoute.subscribeCategorySelect(h, 1));
        route("SelectRoute.machineBrandSelect", h -> SelectRoute.machineBrandSelect(h, 101, 1));
        route("AlarmRoute.goDetail", h -> AlarmRoute.goDetail(h, "2", "5"));
        route("AlarmRoute.goFenceAlarm", h -> AlarmRoute.goFenceAlarm(h, "1", "2"));
        route("AlarmRoute.checkAlarm", h -> AlarmRoute.checkAlarm(h, "1", "3", ""));
        route("ContactsRoute.goContactsDetail", h -> ContactsRoute.goContactsDetail(h, 1));
        route("ContactsRoute.contactsAdd", h -> ContactsRoute.contactsAdd(h, null));
        route("ContactsRoute.goContacts", h -> ContactsRoute.goContacts(h, ContactsRoute.TYPE_NORMAL, false));
        route("ContactsRoute.goContactsSelect", h -> ContactsRoute.goContactsSelect(h, true));
        route("ContactsRoute.goPhoneContacts", ContactsRoute::goPhoneContacts);
        route("ContactsRoute.goLocalSearch", h -> ContactsRoute.goLocalSearch(h, new ArrayList<>(), new ArrayList<>()));
        route("ContactsRoute.goContactsSearch", ContactsRoute::goContactsSearch);
        route("ContactsRoute.goContactsEmployeeInfo", h -> ContactsRoute.goContactsEmployeeInfo(h, 1));
        route("DepartmentRoute.goDepartment", DepartmentRoute::goDepartment);
        // The sub-department route receives the fetched department plus a path list: a fixed first
        // entry, then that department's own name.
        route("DepartmentRoute.goSubDepartment", h -> DepartmentRoute.goSubDepartment(h, department,
                new ArrayList<>(Arrays.asList("全公司", department.getDepartmentName()))));
        route("DriverRoute.goMemberList", h -> DriverRoute.goMemberList(h, new ArrayList<>(), false, "1"));
        route("DriverRoute.goChauffeur", h -> DriverRoute.goChauffeur(h, driver, true));
        route("DriverRoute.goSearch", h -> DriverRoute.goSearch(h, new ArrayList<>(), "1"));
        route("DriverRoute.goDriverSearch", DriverRoute::goDriverSearch);
        route("DriverRoute.goDriverEdit", h -> DriverRoute.goDriverEdit(h, "1"));
        route("DriverRoute.goDriverADD", h -> DriverRoute.goDriverADD(h, new Contact()));
        route("DriverRoute.goDriverDetail", h -> DriverRoute.goDriverDetail(h, "1"));
        route("DriverRoute.goCapture", h -> DriverRoute.goCapture(h, 1));
        route("FormsRoute.goFormsMoniror", FormsRoute::goFormsMoniror);
        route("FormsRoute.goProjectForms", FormsRoute::goProjectForms);
        route("FormsRoute.goWorkGroupFroms", FormsRoute::goWorkGroupFroms);
        route("FormsRoute.goActivityForms", FormsRoute::goActivityForms);
        route("FormsRoute.goActivityFormsFilter", h -> FormsRoute.goActivityFormsFilter(h, filter));
        route("FormsRoute.goActivityFormsSearch", h -> FormsRoute.goActivityFormsSearch(h, filter));
        route("FormsRoute.goNoActivityForms", FormsRoute::goNoActivityForms);
        route("FormsRoute.goNoActivityFormsSearch", h -> FormsRoute.goNoActivityFormsSearch(h, filter));
        route("FormsRoute.goSearilNoActivity", FormsRoute::goSearilNoActivity);
        route("FormsRoute.goSerailNoActivityFormsFilter", h -> FormsRoute.goSerailNoActivityFormsFilter(h, filter));
        route("FormsRoute.goSerailNoActivitySearch", h -> FormsRoute.goSerailNoActivitySearch(h, filter));
        route("GroupManagerRouter.goGroupManager", GroupManagerRouter::goGroupManager);
        route("GroupManagerRouter.goGroupAdd", GroupManagerRouter::goGroupAdd);
        route("GroupManagerRouter.goGroupEdit", h -> GroupManagerRouter.goGroupEdit(h, "1", "土方一班"));
        route("InformationRouter.goSpecific", h -> InformationRouter.goSpecific(h, new Information("系统公告", 2, 1, 3, true)));
        route("InformationRouter.goNotice", h -> InformationRouter.goNotice(h, new SpecificNewsInfo("新年快乐！", "2026-12-16", "08:00", true)));
        route("InformationRouter.goFencealarm", h -> InformationRouter.goFencealarm(h, new SpecificNewsInfo("围栏警报", "2026-12-16", "08:00", true)));
        route("InvitationRouter.goNewEnterprise", InvitationRouter::goNewEnterprise);
        route("InvitationRouter.goHome", InvitationRouter::goHome);
        route("IssueRouter.goCapture", IssueRouter::goCapture);
        route("IssueRouter.goIssueSearch", IssueRouter::goIssueSearch);
        route("IssueRouter.createIssue", h -> IssueRouter.createIssue(h, null));
        route("IssueRouter.editIssue", h -> IssueRouter.editIssue(h, issue));
        route("IssueRouter.goIssues", IssueRouter::goIssues);
        route("IssueRouter.issueDetail", h -> IssueRouter.issueDetail(h, "1"));
        route("IssueRouter.goContacts", h -> IssueRouter.goContacts(h, IssueRouter.SELECT_REPORTER));
        route("IssueRouter.goIssueImages", h -> IssueRouter.goIssueImages(h, "1"));
        route("IssueRouter.goIssueFiles", h -> IssueRouter.goIssueFiles(h, "1"));
        // A one-element list, with index 0 as the selected position, which is the only valid
        // index.
        route("IssueRouter.proviewImage", h -> IssueRouter.proviewImage(h, new ArrayList<>(Arrays.asList(image)), 0, "1"));
        route("IssueRouter.goIssueScreening", h -> IssueRouter.goIssueScreening(h, 103, new IssueAndUpkeepFilter()));
        route("IssueRouter.goUpkeepIssue", h -> IssueRouter.goUpkeepIssue(h, "1", upkeep.getMachine()));
        route("IssueRouter.goIssueSet", h -> IssueRouter.goIssueSet(h, upkeep.getIssues(), "1", upkeep.getMachine()));
        route("LoginRouter.goHome", LoginRouter::goHome);
        route("LoginRouter.goAuthPhone", LoginRouter::goAuthPhone);
        route("LoginRouter.getValidation", h -> LoginRouter.getValidation(h, "13800138000"));
        route("LoginRouter.goPassword", h -> LoginRouter.goPassword(h, true, "123456", "13800138000", true));
        route("LoginRouter.goLogin", LoginRouter::goLogin);
        route("LoginRouter.goApplySuccess", LoginRouter::goApplySuccess);
        route("LoginRouter.goApply", h -> LoginRouter.goApply(h, ""));
        route("LoginRouter.goRegisterVerify", LoginRouter::goRegisterVerify);
        route("LoginRouter.goPasswordVerify", LoginRouter::goPasswordVerify);
        route("LoginRouter.goTenantSelect", h -> LoginRouter.goTenantSelect(h, tenants, true));
        route("LoginRouter.goEnterpriseSelect", h -> LoginRouter.goEnterpriseSelect(h, "13800138000"));
        route("LoginRouter.goApplyInfo", h -> LoginRouter.goApplyInfo(h, "13800138000"));
        route("LoginRouter.goNoCompany", h -> LoginRouter.goNoCompany(h, "13800138000"));
        route("LoginRouter.goNewEnterprise", LoginRouter::goNewEnterprise);
        route("MachineRoute.goMap", MachineRoute::goMap);
        route("MachineRoute.goSearch", MachineRoute::goSearch);
        route("MachineRoute.goDetail", h -> MachineRoute.goDetail(h, "1"));
        route("MachineRoute.goEdit", h -> MachineRoute.goEdit(h, "1"));
        route("MachineRoute.goWorkTime", h -> MachineRoute.goWorkTime(h, "1"));
        route("MachineRoute.goUpkeep", h -> MachineRoute.goUpkeep(h, machine));
        route("MachineRoute.goIssue", h -> MachineRoute.goIssue(h, new ArrayList<>(), machine, false));
        // The same router is registered twice with different arguments. The second key carries a
        // suffix so the map keeps both cases.
        route("MachineRoute.goDrivers", h -> MachineRoute.goDrivers(h, 0, false, 300, ""));
        route("MachineRoute.goDrivers(choose)", h -> MachineRoute.goDrivers(h, 8, true, 100, "1"));
        route("MachineRoute.goLog", h -> MachineRoute.goLog(h, "1"));
        route("MachineRoute.goAlarm", h -> MachineRoute.goAlarm(h, "1"));
        route("MachineRoute.goContentEdit", h -> MachineRoute.goContentEdit(h, machine, "machine_name"));
        route("MachineRoute.addMachine", MachineRoute::addMachine);
        route("MachineRoute.goBindDevice", h -> MachineRoute.goBindDevice(h, "1", false));
        route("MachineRoute.goBarCode", h -> MachineRoute.goBarCode(h, "1", 4));
        route("MachineRoute.goInputBarCode", h -> MachineRoute.goInputBarCode(h, "1"));
        route("MachineRoute.machineMember", h -> MachineRoute.machineMember(h, "1"));
        route("MachineRoute.goHardware", h -> MachineRoute.goHardware(h, device));
        route("MachineRoute.memberAdd", h -> MachineRoute.memberAdd(h, "1"));
        route("MachineRoute.machineSelect", h -> MachineRoute.machineSelect(h, machine));
        route("MachineRoute.goMachineManager", MachineRoute::goMachineManager);
        route("MachineRoute.goMachineOnline", MachineRoute::goMachineOnline);
        route("MachineRoute.goMachineOnlineSearch", MachineRoute::goMachineOnlineSearch);
        route("MachineRoute.goMachineOnlineFilter", h -> MachineRoute.goMachineOnlineFilter(h, filter));
        route("MachineRoute.goMachineOffline", MachineRoute::goMachineOffline);
        route("MachineRoute.goMachineOfflineSearch", MachineRoute::goMachineOfflineSearch);
        route("MachineRoute.goMachineOfflineFilter", h -> MachineRoute.goMachineOfflineFilter(h, filter));
        route("MachineRoute.goMachineLibFiltert", h -> MachineRoute.goMachineLibFiltert(h, filter));
        route("MachineRoute.goMachineLibSearch", h -> MachineRoute.goMachineLibSearch(h, filter));
        route("MachineRoute.goImagePicker", MachineRoute::goImagePicker);
        route("DetailRouter.goDetail", h -> DetailRouter.goDetail(h, "2"));
        route("DetailRouter.goNetworkInfo", h -> DetailRouter.goNetworkInfo(h, "1", true, true));
        route("DetailRouter.goMachineFile", h -> DetailRouter.goMachineFile(h, "1"));
        route("DetailRouter.goMachineAnalysis", h -> DetailRouter.goMachineAnalysis(h, "1"));
        route("DetailRouter.machineGroup", h -> DetailRouter.machineGroup(h, "1"));
        // The machine's code is passed for both of the last two parameters.
        route("DetailRouter.machineORCode", h -> DetailRouter.machineORCode(h, machine.getMachineName(), machine.getCode(), machine.getCode()));
        route("DetailRouter.machineInfoCard", h -> DetailRouter.machineInfoCard(h, machine.getCode()));
        route("DetailRouter.goOnlineRecords", h -> DetailRouter.goOnlineRecords(h, "1"));
        route("LogRoute.goMachineLog", LogRoute::goMachineLog);
        route("LogRoute.goLogDetail", h -> LogRoute.goLogDetail(h, log, "1"));
        route("LogRoute.createLog", h -> LogRoute.createLog(h, newLog));
        route("MapRouter.goTrackMap", h -> MapRouter.goTrackMap(h, "2"));
        route("MapRouter.goTrackSearch", h -> MapRouter.goTrackSearch(h, day, dayEnd, "1"));
        route("MapRouter.goMachineMapList", MapRouter::goMachineMapList);
        route("MapRouter.goMachineMapListSearch", h -> MapRouter.goMachineMapListSearch(h, filter));
        route("MapRouter.goMachineTrack", h -> MapRouter.goMachineTrack(h, "1"));
        route("MapRouter.goMachineFence", h -> MapRouter.goMachineFence(h, "1", new LatLng(32.0603, 118.7969)));
        route("MonitorRoute.goMonitorRealtime", MonitorRoute::goMonitorRealtime);
        route("MonitorRoute.goMonitorOverview", MonitorRoute::goMonitorOverview);
        route("MonitorRoute.goMonitorRealtimeSearch", MonitorRoute::goMonitorRealtimeSearch);
        route("MonitorRoute.goMonitorRealtimeFilter", h -> MonitorRoute.goMonitorRealtimeFilter(h, filter));
        route("MonitorRoute.goDistribution", MonitorRoute::goDistribution);
        route("MonitorRoute.goOnlineCategory", MonitorRoute::goOnlineCategory);
        route("NotificationRoute.goAlarm", NotificationRoute::goAlarm);
        route("NotificationRoute.goNotice", NotificationRoute::goNotice);
        route("NotificationRoute.goRemind", NotificationRoute::goRemind);
        route("RankingRouter.goWorkStatistic", h -> RankingRouter.goWorkStatistic(h, 1));
        route("RankingRouter.goWorkRecord", h -> RankingRouter.goWorkRecord(h, day, dayEnd, "1"));
        route("RankingRouter.goWorkRanking", RankingRouter::goWorkRanking);
        route("RankingRouter.goIdleMachine", RankingRouter::goIdleMachine);
        route("RankingRouter.goWorkProject", RankingRouter::goWorkProject);
        route("RankingRouter.goWorkGroup", RankingRouter::goWorkGroup);
        route("SplashRoute.goLoginActivity", SplashRoute::goLoginActivity);
        route("StatisticRoute.goMachineStatistic", StatisticRoute::goMachineStatistic);
        route("StatisticRoute.goLocationHistory", StatisticRoute::goLocationHistory);
        route("StatisticRoute.goLocationHistoryFilter", h -> StatisticRoute.goLocationHistoryFilter(h, filter));
        route("StatisticRoute.goLocationHistorySearch", h -> StatisticRoute.goLocationHistorySearch(h, filter));
        // Start and end dates come from the shared filter when this route runs, so they reflect
        // whatever state the filter has by then.
        route("StatisticRoute.goLocationHistoryDetail", h -> StatisticRoute.goLocationHistoryDetail(h, filter.getStartDate(), filter.getEndDate(), "1"));
        route("StatisticRoute.goActivityHistory", StatisticRoute::goActivityHistory);
        route("StatisticRoute.goActivityHistorySearch", h -> StatisticRoute.goActivityHistorySearch(h, filter));
        route("StatisticRoute.goActivityHistoryFilter", h -> StatisticRoute.goActivityHistoryFilter(h, filter));
        route("StatisticRoute.goActivityHistoryDetail", h -> StatisticRoute.goActivityHistoryDetail(h, filter, "1"));
        route("StatisticRoute.goActivityLength", StatisticRoute::goActivityLength);
        route("StatisticRoute.goActivityLengthSearch", h -> StatisticRoute.goActivityLengthSearch(h, filter));
        route("StatisticRoute.goActivityLengthFilter", h -> StatisticRoute.goActivityLengthFilter(h, filter));
        route("StatisticRoute.goActivityLengthDetail", h -> StatisticRoute.goActivityLengthDetail(h, "1", filter.getOneDate()));
        route("StatisticRoute.goAttendanceStatistic", StatisticRoute::goAttendanceStatistic);
        route("StatisticRoute.goAttendanceStatisticSearch", h -> StatisticRoute.goAttendanceStatisticSearch(h, filter));
        route("StatisticRoute.goAttendanceStatisticFilter", h -> StatisticRoute.goAttendanceStatisticFilter(h, filter));
        route("StatisticRoute.goStatisticDetail", h -> StatisticRoute.goStatisticDetail(h, "1", filter.getStartDate(), filter.getEndDate()));
        route("StatisticRoute.goDaily", StatisticRoute::goDaily);
        route("StatisticRoute.goDailySearch", h -> StatisticRoute.goDailySearch(h, filter));
        route("StatisticRoute.goDailyFilter", h -> StatisticRoute.goDailyFilter(h, filter));
        route("StatisticRoute.goDailyDetail", h -> StatisticRoute.goDailyDetail(h, "1", filter.getOneDate(), true));
        route("UpkeepRouter.goUpkeep", UpkeepRouter::goUpkeep);
        route("UpkeepRouter.upkeepSearch", UpkeepRouter::upkeepSearch);
        route("UpkeepRouter.createUpkeep", h -> UpkeepRouter.createUpkeep(h, machine));
        route("UpkeepRouter.editUpkeep", h -> UpkeepRouter.editUpkeep(h, upkeep));
        route("UpkeepRouter.upkeepDetail", h -> UpkeepRouter.upkeepDetail(h, "1"));
        route("UpkeepRouter.upkeepWorn", h -> UpkeepRouter.upkeepWorn(h, upkeep));
        route("UpkeepRouter.editUpkeepWorn", h -> UpkeepRouter.editUpkeepWorn(h, upkeep, false));
        route("UpkeepRouter.goUpkeepScreening", h -> UpkeepRouter.goUpkeepScreening(h, UpkeepRouter.SCREENING_UPKEEP, new IssueAndUpkeepFilter()));
        route("CenterRoute.goSetting", CenterRoute::goSetting);
        route("CenterRoute.goFeedback", CenterRoute::goFeedback);
        route("CenterRoute.goPassword", CenterRoute::goPassword);
        route("CenterRoute.goUserDetail", CenterRoute::goUserDetail);
        route("CenterRoute.goImagePicker", CenterRoute::goImagePicker);
        route("CenterRoute.goChange", h -> CenterRoute.goChange(h, CenterRoute.CHANGE_JOB));
        route("WorkTableRoute.goRealTime", WorkTableRoute::goRealTime);
        route("WorkTableRoute.goWorkHour", WorkTableRoute::goWorkHour);
        route("WorkTableRoute.goNotificationCenter", WorkTableRoute::goNotificationCenter);
        route("WorkTableRoute.goMemberManage", WorkTableRoute::goMemberManage);
        route("ImagePickerRoute.pickImage", h -> ImagePickerRoute.pickImage(h, false, true));
        route("SplashWebPageActivity.startActivity", h -> SplashWebPageActivity.startActivity(h, files + "issues/oil-leak-1.png", "活动"));
        // If a route finishes the host, the loop launches a fresh HomeActivity before running the
        // next route.
        route("CenterRoute.goLogin", CenterRoute::goLogin);

        // Screens no route opens: the intent with the extras their onCreate reads.
        plain.put("SplashActivity (launcher)", new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, "com.raldania.commander.module.splash.SplashActivity"));
        // The helper prefixes the app package to these relative names. The launcher entry above is
        // put directly because its key is a display label, not a class name, and it needs the
        // launcher action and category.
        plain("WXEntryActivity", new Intent());
        plain("module.information.activity.InformationActivity", new Intent());
        plain("module.invitation.activity.AcceptInvitationActivity", new Intent());
        plain("module.invitation.activity.MeEnterprisesActivity", new Intent());
        plain("module.invitation.activity.MeInvitationActivity", new Intent());
        plain("module.issue.activity.BaseIssueInfoActivity", new Intent());
        plain("module.issue.activity.BaseMachineIssueActivity", new Intent());
        // This screen gets a fresh filter under the "filter" extra.
        plain("module.issue.activity.BaseScreeningActivity", new Intent().putExtra("filter", new IssueAndUpkeepFilter()));
        plain("module.upkeep.activity.BaseUpkeepInfoActivity", new Intent());
        // These two login screens get the phone number under the router's AUTH_PHONE key.
        plain("module.login.activity.AddPasswordActivity", new Intent().putExtra(LoginRouter.AUTH_PHONE, "13800138000"));
        plain("module.login.activity.BaseApplyInfoActivity", new Intent().putExtra(LoginRouter.AUTH_PHONE, "13800138000"));
        // The online-records screen gets the machine id as a plain "machine_id" extra.
        plain("module.machinedetail.activity.OnlineRecordsActivity", new Intent().putExtra("machine_id", "1"));
        plain("module.map.activity.TimeSelectActivity", new Intent());
        plain("module.notification.activity.BaseNotificationActivity", new Intent());
        // ImageGridActivity opens the crop screen with the picked image.
        File png = File.createTempFile("picked", ".png");
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", png);
        ImageItem picked = new ImageItem();
        picked.path = png.getAbsolutePath();
        // Put directly rather than through plain because the intent already names its class, and
        // the key is a descriptive label.
        plain.put("ImageCropActivity (from ImageGridActivity)",
                new Intent(app, ImageCropActivity.class).putExtra(ImageCropActivity.EXTRA_IMAGE_ITEM, picked));

        // Android creates a declared service that a screen binds; Robolectric needs its binder named.
        Ui.bindFilesDownloadService();
        // Routes run from a HomeActivity host. The result is cast because Route.open takes a
        // BaseActivity.
        BaseActivity host = (BaseActivity) Ui.launch(HomeActivity.class, new Intent());
        for (Map.Entry<String, Route> route : routes.entrySet()) {
            // A finishing host cannot reliably start the next screen, so a new one replaces it.
            if (host.isFinishing()) host = (BaseActivity) Ui.launch(HomeActivity.class, new Intent());
            // Clears leftover queued starts, such as any from launching the host. Then the next
            // queued start after open is the one this route made.
            drain();
            try {
                // A route that throws gets a "(the route itself)" entry and is skipped, since it
                // queued no intent to start.
                route.getValue().open(host);
            } catch (Throwable e) {
                fail(route.getKey() + " (the route itself)", e);
                continue;
            }
            // Takes the oldest queued start. A route that starts several screens is checked only
            // for its first, and start drains the rest.
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent == null) failures.add(route.getKey() + ": started no activity");
            else start(route.getKey(), intent);
        }
        // Plain intents are built straight into activities with no host, after every route has
        // run.
        for (Map.Entry<String, Intent> entry : plain.entrySet()) start(entry.getKey(), entry.getValue());

        PackageManager pm = app.getPackageManager();
        Set<String> declared = new TreeSet<>();
        // GET_ACTIVITIES fills the activities array. Each info.name is a fully qualified class
        // name, the same form start records from the intent's component.
        for (ActivityInfo info : pm.getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) declared.add(info.name);
        // What remains are declared screens that no route or plain intent ever attempted.
        declared.removeAll(started);
        for (String name : declared) failures.add(name + ": declared, but neither a route nor this test starts it");
        // One assertion carries the failure count and every message, separated by blank lines, so
        // a single run lists all problems.
        assertTrue(failures.size() + " screens fail:\n\n" + String.join("\n\n", failures), failures.isEmpty());
    }

    /**
     * Stores a route under a display name for the loop. It does not open anything.
     */
    private void route(String name, Route route) {
        routes.put(name, route);
    }

    /**
     * Turns a name relative to the app package into an explicit component on the intent. For
     * example, "WXEntryActivity" targets com.raldania.commander.WXEntryActivity. setClassName
     * returns the same intent, which is then stored.
     */
    private void plain(String name, Intent intent) {
        plain.put(name, intent.setClassName(app, "com.raldania.commander." + name));
    }

    /**
     * Reads the target class from the intent's explicit component, then runs setup and teardown in
     * separate try blocks so each phase reports on its own.
     */
    private void start(String name, Intent intent) {
        String type = intent.getComponent().getClassName();
        // Recorded before building, so a screen that fails to load or crashes still counts as
        // attempted.
        started.add(type);
        ActivityController<? extends Activity> screen = null;
        try {
            // Class.forName and asSubclass also throw inside the try, for a missing class or a
            // non-Activity. setup drives the screen through creation to a resumed, visible state
            // with the test's intent.
            screen = Robolectric.buildActivity(Class.forName(type).asSubclass(Activity.class), intent).setup();
            // TestServer.settle runs once after setup and once after teardown, each inside its own
            // try, so anything it throws is filed under the matching phase.
            TestServer.settle();
        } catch (Throwable e) {
            // The label ends with the simple class name. For example,
            // "com.raldania.commander.module.splash.SplashActivity" is cut after its last dot to
            // "SplashActivity"; with no dot, lastIndexOf gives -1 and the whole name stays.
            fail(name + " -> " + type.substring(type.lastIndexOf('.') + 1), e);
        }
        try {
            // screen stays null whenever setup threw, because the assignment happens only after
            // setup returns. In that case teardown is skipped and only the setup failure is
            // listed.
            if (screen != null) screen.pause().stop().destroy();
            TestServer.settle();
        } catch (Throwable e) {
            fail(name + " -> " + type.substring(type.lastIndexOf('.') + 1) + " (closing)", e);
        }
        // Drops any screens this one started, so they neither leak into the next route's
        // getNextStartedActivity nor count as started.
        drain();
    }

    /** Screens the last one opened in turn are not this test's. */
    private void drain() {
        // Empties the shadow application's queue of started intents.
        shadowOf(app).clearNextStartedActivities();
    }

    /**
     * Keeps a message short: the label, then at most the first twelve lines of the stack trace. A
     * 40-line trace keeps 12 lines; a 5-line trace keeps 5, because min stops copyOf from padding
     * with nulls.
     */
    private void fail(String name, Throwable e) {
        StringWriter trace = new StringWriter();
        e.printStackTrace(new PrintWriter(trace));
        String[] lines = trace.toString().split("\n");
        failures.add(name + ":\n" + String.join("\n", Arrays.copyOf(lines, Math.min(lines.length, 12))));
    }

    /**
     * Gives the caller's lambda a fresh Result to pass as the API callback, then waits on
     * TestServer.await until the result's done flag is set. A null value fails the assertion with
     * the callback's error message, or with an empty message when there is no error. Otherwise the
     * loaded model is returned.
     */
    private static <T extends BaseModel> T fetch(Consumer<TestServer.Result<T>> call) {
        TestServer.Result<T> result = new TestServer.Result<>();
        call.accept(result);
        TestServer.await(() -> result.done);
        assertNotNull(result.error == null ? "" : result.error.getMessage(), result.value);
        return result.value;
    }
}
