package com.raldania.commander;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.base.BaseModel;
import com.raldania.commander.common.views.MoreRecyclerView;
import com.raldania.commander.module.alarm.AlarmIndex;
import com.raldania.commander.module.alarm.AlarmRoute;
import com.raldania.commander.module.alarm.activity.AlarmCheckActivity;
import com.raldania.commander.module.alarm.activity.AlarmDetailActivity;
import com.raldania.commander.module.alarm.model.MachineAlarm;
import com.raldania.commander.module.forms.FormsRoute;
import com.raldania.commander.module.forms.activity.ActivityFormsActivity;
import com.raldania.commander.module.forms.activity.ActivityFormsSearchActivity;
import com.raldania.commander.module.forms.activity.FormsMonitorActivity;
import com.raldania.commander.module.forms.activity.ProjectFormsActivity;
import com.raldania.commander.module.forms.activity.WorkGroupFormsActivity;
import com.raldania.commander.module.forms.model.FormsActivity;
import com.raldania.commander.module.forms.model.FormsNoActivity;
import com.raldania.commander.module.home.HomeActivity;
import com.raldania.commander.module.machine.MachineRoute;
import com.raldania.commander.module.machinedetail.activity.MachineDetailActivity;
import com.raldania.commander.module.map.activity.TrackSearchActivity;
import com.raldania.commander.module.ranking.RankingRouter;
import com.raldania.commander.module.ranking.activity.WorkRecordActivity;
import com.raldania.commander.module.ranking.fragment.WorkRecordOtherFragment;
import com.raldania.commander.module.ranking.model.IdleMachine;
import com.raldania.commander.module.ranking.model.Ranking;
import com.raldania.commander.module.ranking.model.WorkGroup;
import com.raldania.commander.module.ranking.model.WorkProject;
import com.raldania.commander.module.ranking.model.WorkRecord;
import com.raldania.commander.module.ranking.model.WorkStatistic;
import com.raldania.stubserver.StubServer;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Work records, rankings, alarms and report forms, run as a signed-in user (super admin of tenant 1). */
@RunWith(RobolectricTestRunner.class)
public class WorkTest {

    private static final LocalDate TODAY = LocalDate.now(), YESTERDAY = TODAY.minusDays(1);

    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        app = RuntimeEnvironment.getApplication();
        TestServer.signIn(app, "13800138000", "123456", 1);
        // Each test makes its own work records, relative to today.
        server.store.table("work_records").clear();
    }

    // ---- work records of one machine ----

    @Test
    public void theWorkTabOpensYesterdaysRecordsOfTheMachine() {
        work(1, YESTERDAY, "08:00", "11:30");
        work(1, YESTERDAY, "13:00", "17:00");
        work(1, YESTERDAY.minusDays(1), "08:00", "12:00");
        work(2, YESTERDAY, "08:00", "12:00");
        Activity detail = Ui.launch(MachineDetailActivity.class, new Intent().putExtra("machine_id", "1"));
        Ui.click(detail.findViewById(R.id.tv_history));
        Activity records = Ui.follow();
        assertTrue(records instanceof WorkRecordActivity);
        awaitText(records, R.id.tv_machine_count, "共 2 条工作记录");
        assertEquals(YESTERDAY.toString(), textOf(records, R.id.tv_start_time));
        assertEquals(YESTERDAY.toString(), textOf(records, R.id.tv_end_time));
        assertEquals(List.of(YESTERDAY + " 13:00:00", YESTERDAY + " 08:00:00"), rows(records, R.id.recode_list, WorkRecord::getStartDt));
    }

    @Test
    public void pickingAnEarlierStartDateWidensTheRange() {
        work(3, YESTERDAY, "08:00", "10:00");
        work(3, YESTERDAY.minusDays(2), "08:00", "10:00");
        work(3, YESTERDAY.minusDays(5), "08:00", "10:00");
        Activity records = records(3, YESTERDAY, YESTERDAY);
        awaitText(records, R.id.tv_machine_count, "共 1 条工作记录");
        Ui.click(records.findViewById(R.id.tv_start_time));
        pickDate(YESTERDAY.minusDays(2));
        awaitText(records, R.id.tv_machine_count, "共 2 条工作记录");
        assertEquals(YESTERDAY.minusDays(2).toString(), textOf(records, R.id.tv_start_time));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageOfRecords() {
        for (int i = 0; i < 55; i++) {
            work(2, YESTERDAY, String.format("%02d:%02d", i / 3, i % 3 * 20), String.format("%02d:%02d", i / 3, i % 3 * 20 + 10));
        }
        Activity records = records(2, YESTERDAY, YESTERDAY);
        awaitText(records, R.id.tv_machine_count, "共 55 条工作记录");
        MoreRecyclerView<WorkRecord> list = records.findViewById(R.id.recode_list);
        assertEquals(50, list.getDataList().size());
        scrollToEnd(list);
        TestServer.await(() -> list.getDataList().size() == 55);
        assertEquals(YESTERDAY + " 00:00:00", list.getDataList().get(54).getStartDt());
    }

    @Test
    public void tappingARecordOpensItsTrack() {
        work(1, YESTERDAY, "08:05", "11:30");
        Activity records = records(1, YESTERDAY, YESTERDAY);
        awaitText(records, R.id.tv_machine_count, "共 1 条工作记录");
        tapRow(records, R.id.recode_list, 0);
        Intent track = shadowOf(app).getNextStartedActivity();
        assertEquals(TrackSearchActivity.class.getName(), track.getComponent().getClassName());
        assertEquals("1", track.getStringExtra("machine_id"));
        assertEquals(date(YESTERDAY, 8, 5), track.getSerializableExtra("date_start"));
        assertEquals(date(YESTERDAY, 11, 30), track.getSerializableExtra("date_end"));
    }

    // ---- rankings ----

    @Test
    public void theRankingShowsTodayAndThisWeekByHoursWorked() {
        work(1, TODAY, "01:00", "02:00");
        work(2, TODAY, "01:00", "03:30");
        work(2, YESTERDAY, "08:00", "09:00");
        Activity ranking = open(RankingRouter::goWorkRanking);
        List<MoreRecyclerView<Ranking>> lists = views(ranking.findViewById(R.id.vp_ranking), MoreRecyclerView.class);
        TestServer.await(() -> !lists.get(0).getDataList().isEmpty());
        assertEquals(List.of("2号挖掘机 2.5", "1号挖掘机 1.0"),
                rows(lists.get(0), r -> r.getMachineName() + " " + r.getWorkedTime()).subList(0, 2));
        Ui.click(ranking.findViewById(R.id.rb_week));
        TestServer.await(() -> !lists.get(1).getDataList().isEmpty());
        Ranking first = lists.get(1).getDataList().get(0);
        float week = TODAY.getDayOfWeek().getValue() == 1 ? 2.5f : 3.5f;
        assertEquals("2号挖掘机", first.getMachineName());
        assertEquals(week, first.getWorkedTime(), 0.01);
    }

    @Test
    public void idleMachinesAreListedLongestFirstAndOpenTheirRecords() {
        work(1, YESTERDAY, "08:00", "09:00");
        work(2, YESTERDAY.minusDays(2), "08:00", "09:00");
        work(3, YESTERDAY.minusDays(5), "08:00", "09:00");
        Activity idle = open(RankingRouter::goIdleMachine);
        // Every machine but the one that worked yesterday; those never used count from the day they were added.
        awaitText(idle, R.id.tv_machine_count, "共 " + (machines() - 1) + " 台机械连续未开工");
        List<String> rows = rows(idle, R.id.idle_list, (IdleMachine m) -> m.getMachineName() + " " + m.getUnworkDays());
        assertTrue(rows.indexOf("25吨汽车吊 5") >= 0 && rows.indexOf("25吨汽车吊 5") + 1 == rows.indexOf("2号挖掘机 2"));
        assertFalse(rows.toString().contains("1号挖掘机"));
        tapRow(idle, R.id.idle_list, rows.indexOf("25吨汽车吊 5"));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WorkRecordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("machine_id"));
    }

    @Test
    public void workStatisticsFollowTheStateAndTheChosenProject() {
        work(1, TODAY, "01:00", "03:00");
        work(1, YESTERDAY.minusDays(3), "08:00", "09:30");
        work(3, YESTERDAY, "08:00", "09:00");
        Activity statistic = open(host -> RankingRouter.goWorkStatistic(host, RankingRouter.MODE_WEEK));
        assertEquals(TODAY.minusDays(6).toString(), textOf(statistic, R.id.tv_start_time));
        awaitText(statistic, R.id.tv_machine_count, "共 2 台机械");
        assertEquals(List.of("1号挖掘机 3.5 2", "25吨汽车吊 1.0 1"),
                rows(statistic, R.id.statistic_list, (WorkStatistic w) -> w.getMachineName() + " " + w.getWorkedTime() + " " + w.getWorkedDays()));
        Ui.click(statistic.findViewById(R.id.rb_state_all));
        awaitText(statistic, R.id.tv_machine_count, "共 " + machines() + " 台机械");
        Ui.click(statistic.findViewById(R.id.select_view));
        pickOption(1, 2);
        assertEquals("南京江北新区管廊", textOf(statistic, R.id.select_text));
        TestServer.await(() -> rows(statistic, R.id.statistic_list, WorkStatistic::getMachineName).equals(inProject(2)));
    }

    @Test
    public void projectAndGroupRankingsCountTheMachinesWorkingThatDay() {
        work(1, TODAY, "01:00", "02:00");
        work(2, YESTERDAY, "08:00", "09:00");
        work(3, YESTERDAY, "08:00", "09:00");
        Activity projects = open(RankingRouter::goWorkProject);
        awaitText(projects, R.id.tv_machine_count, "共 1 个项目开工；共 1 个项目未开工");
        assertEquals(List.of("沪宁高速扩建一标段 1 " + (inProject(1).size() - 1), "南京江北新区管廊 0 " + inProject(2).size()),
                rows(projects, R.id.project_list, (WorkProject p) -> p.getProjectName() + " " + p.getWorkMachineCount() + " " + p.getUnworkMachineCount()));
        Ui.click(projects.findViewById(R.id.rl_time_view));
        pickDate(YESTERDAY);
        assertEquals(YESTERDAY.toString(), textOf(projects, R.id.tv_date));
        awaitText(projects, R.id.tv_machine_count, "共 2 个项目开工；共 0 个项目未开工");
        Activity groups = open(RankingRouter::goWorkGroup);
        awaitText(groups, R.id.tv_machine_count, "共 1 个班组开工；共 1 个班组未开工");
        assertEquals(List.of("土方一班 1", "吊装二班 0"), rows(groups, R.id.group_list, (WorkGroup g) -> g.getGroupName() + " " + g.getWorkMachineCount()));
    }

    // ---- alarms ----

    @Test
    public void theAlarmTabsListPendingAndHandledAlarms() {
        Activity alarms = open(host -> MachineRoute.goAlarm(host, "1"));
        List<MoreRecyclerView<MachineAlarm>> lists = views(alarms.findViewById(R.id.view_pager), MoreRecyclerView.class);
        TestServer.await(() -> lists.get(0).getDataList().size() == 2);
        assertEquals(List.of("遮挡报警", "低电量报警"), rows(lists.get(0), MachineAlarm::getAlarm_type_name));
        tap(alarms, "已处理");
        TestServer.await(() -> lists.get(1).getDataList().size() == 1);
        assertEquals("收工回场，已确认", lists.get(1).getDataList().get(0).getCheck_remark());
    }

    @Test
    public void handlingAnAlarmFromItsDetailChecksItWithTheRemark() {
        Activity alarms = open(host -> MachineRoute.goAlarm(host, "1"));
        List<MoreRecyclerView<MachineAlarm>> lists = views(alarms.findViewById(R.id.view_pager), MoreRecyclerView.class);
        TestServer.await(() -> lists.get(0).getDataList().size() == 2);
        tapRow(alarms, lists.get(0), 1);
        Activity detail = Ui.follow();
        assertTrue(detail instanceof AlarmDetailActivity);
        awaitText(detail, R.id.alarm_title, "低电量报警");
        Ui.click(detail.findViewById(R.id.alarm_check));
        Activity check = Ui.follow();
        EditText remark = check.findViewById(R.id.remark);
        assertEquals("已处理", remark.getText().toString());
        remark.setText("已更换电池");
        tap(check, "提交");
        TestServer.await(check::isFinishing);
        JSONObject stored = server.store.find("alarms", 1);
        assertEquals("checked", stored.getString("check_status"));
        assertEquals("已更换电池", stored.getString("check_remark"));
        awaitText(detail, R.id.user_name, "王建国");
        TestServer.await(() -> lists.get(0).getDataList().size() == 1);
    }

    @Test
    public void editingTheRemarkOfAHandledAlarmKeepsItChecked() {
        Activity detail = open(host -> AlarmRoute.goDetail(host, "2", "5"));
        awaitShown(detail, "已加油");
        Ui.click(detail.findViewById(R.id.remark_edit));
        Activity check = Ui.follow();
        assertTrue(check instanceof AlarmCheckActivity);
        EditText remark = check.findViewById(R.id.remark);
        assertEquals("已加油", remark.getText().toString());
        remark.setText("已加油200升");
        tap(check, "提交");
        TestServer.await(check::isFinishing);
        assertEquals("已加油200升", server.store.find("alarms", 5).getString("check_remark"));
        assertEquals("checked", server.store.find("alarms", 5).getString("check_status"));
        awaitShown(detail, "已加油200升");
    }

    // ---- report forms ----

    @Test
    public void theWorktableReportMenuOpensTheActivityDaysReport() {
        work(1, YESTERDAY, "08:00", "10:30");
        work(3, YESTERDAY, "08:00", "09:00");
        Activity home = Ui.launch(HomeActivity.class, new Intent());
        Ui.click(home.findViewById(R.id.work_statement));
        Activity menu = Ui.follow();
        tap(menu, "机械活动天数报表");
        Activity report = Ui.follow();
        assertTrue(report instanceof ActivityFormsActivity);
        MoreRecyclerView<FormsActivity> list = report.findViewById(R.id.data_list);
        TestServer.await(() -> list.getDataList().size() == machines());
        FormsActivity first = list.getDataList().get(0);
        assertEquals("1号挖掘机", first.getMachineName());
        assertEquals(9000, first.getWorkTime());
        Ui.text(report.getWindow().getDecorView(), "累计活动天数：1天");
    }

    @Test
    public void theReportFilterKeepsOnlyNetworkedMachines() {
        Activity report = open(FormsRoute::goActivityForms);
        MoreRecyclerView<FormsActivity> list = report.findViewById(R.id.data_list);
        TestServer.await(() -> list.getDataList().size() == machines());
        Ui.click(report.findViewById(R.id.iv_search));
        Activity filter = Ui.follow();
        tap(filter, "入网状态");
        pickOption(1, 0);
        Ui.click(filter.findViewById(R.id.save_btn));
        shadowOf(report).receiveResult(shadowOf(report).getNextStartedActivityForResult().intent,
                shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        int online = server.store.where("machines", m -> m.getLongValue("tenant_id") == 1 && m.getBooleanValue("online")).size();
        TestServer.await(() -> list.getDataList().size() == online);
        assertFalse(rows(list, FormsActivity::getOnlineState).contains("offline"));
    }

    @Test
    public void theReportSearchFindsMachinesByName() {
        Activity report = open(FormsRoute::goActivityForms);
        tap(report, "搜索");
        Activity search = Ui.follow();
        assertTrue(search instanceof ActivityFormsSearchActivity);
        EditText edit = search.findViewById(R.id.search_edit);
        edit.setText("汽车吊");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        MoreRecyclerView<FormsActivity> list = search.findViewById(R.id.search_list);
        TestServer.await(() -> !list.getDataList().isEmpty());
        assertEquals(List.of("25吨汽车吊"), rows(list, FormsActivity::getMachineName));
    }

    @Test
    public void reportsLoadTenMachinesAPage() {
        for (int i = 0; i < 8; i++) {
            JSONObject m = new JSONObject();
            m.put("tenant_id", 1);
            m.put("machine_name", "租赁压路机" + i);
            m.put("online", true);
            m.put("created_at", "2026-01-01 08:00:00");
            server.store.insert("machines", m);
        }
        Activity report = open(FormsRoute::goNoActivityForms);
        MoreRecyclerView<FormsNoActivity> list = report.findViewById(R.id.data_list);
        TestServer.await(() -> list.getDataList().size() == 10);
        scrollToEnd(list);
        TestServer.await(() -> list.getDataList().size() == Math.min(20, machines()));
    }

    @Test
    public void theNoActivityReportsCountIdleDays() {
        work(1, YESTERDAY, "08:00", "09:00");
        work(2, YESTERDAY.minusDays(3), "08:00", "09:00");
        Activity serial = open(FormsRoute::goSearilNoActivity);
        MoreRecyclerView<FormsNoActivity> list = serial.findViewById(R.id.data_list);
        TestServer.await(() -> list.getDataList().size() == machines() - 1);
        FormsNoActivity excavator = list.getDataList().stream().filter(r -> r.getMachineId() == 2).findFirst().get();
        assertEquals(3, excavator.getUnworkDays());
        assertEquals(YESTERDAY.minusDays(2).toString(), excavator.getStartDate());

        Activity days = open(FormsRoute::goNoActivityForms);
        MoreRecyclerView<FormsNoActivity> all = days.findViewById(R.id.data_list);
        TestServer.await(() -> all.getDataList().size() == machines());
        int inMonth = YESTERDAY.getDayOfMonth();
        FormsNoActivity first = all.getDataList().stream().filter(r -> r.getMachineId() == 1).findFirst().get();
        assertEquals(inMonth - 1, first.getUnworkDays());
    }

    @Test
    public void theProjectAndGroupReportsLoadYesterdaysPages() {
        Activity menu = open(FormsRoute::goFormsMoniror);
        tap(menu, "项目活动监测报表");
        Activity project = Ui.follow();
        assertTrue(project instanceof ProjectFormsActivity);
        assertEquals("https://h.reports.example/project-report/" + YESTERDAY,
                ((android.webkit.WebView) project.findViewById(R.id.web_view)).getUrl());
        tap(menu, "机械班组活动监测报表");
        Activity group = Ui.follow();
        assertTrue(group instanceof WorkGroupFormsActivity);
        assertEquals("https://h.reports.example/work-group-report/" + YESTERDAY,
                ((android.webkit.WebView) group.findViewById(R.id.web_view)).getUrl());
    }

    // ---- rules and error paths ----

    @Test
    public void anEndDateBeforeTheStartIsRefused() {
        work(1, YESTERDAY, "08:00", "09:00");
        Activity records = records(1, YESTERDAY, YESTERDAY);
        awaitText(records, R.id.tv_machine_count, "共 1 条工作记录");
        Ui.click(records.findViewById(R.id.tv_end_time));
        pickDate(YESTERDAY.minusDays(3));
        assertEquals(YESTERDAY.toString(), textOf(records, R.id.tv_end_time));
    }

    @Test
    public void aShiftOverMidnightCountsOnBothDays() {
        work(3, YESTERDAY, "22:00", "02:30");
        Activity ranking = open(RankingRouter::goWorkRanking);
        List<MoreRecyclerView<Ranking>> lists = views(ranking.findViewById(R.id.vp_ranking), MoreRecyclerView.class);
        TestServer.await(() -> !lists.get(0).getDataList().isEmpty());
        Ranking crane = lists.get(0).getDataList().get(0);
        assertEquals("25吨汽车吊 2.5 2.0", crane.getMachineName() + " " + crane.getWorkedTime() + " " + crane.getYestodayWorkedTime());
        awaitText(records(3, TODAY, TODAY), R.id.tv_machine_count, "共 1 条工作记录");
    }

    @Test
    public void anAlarmRemarkIsRequiredAndAtMost200Characters() {
        Activity check = open(host -> AlarmRoute.checkAlarm(host, "1", "3", ""));
        ((EditText) check.findViewById(R.id.remark)).setText("");
        tap(check, "提交");
        assertFalse(check.isFinishing());
        assertEquals("unchecked", server.store.find("alarms", 3).getString("check_status"));
        TestServer.Result<BaseModel> other = new TestServer.Result<>();
        AlarmIndex.getApi().alarmCheck(
                AlarmIndex.getParams().alarmCheckParams("2", "3", "已处理"), other);
        TestServer.await(() -> other.done);
        assertEquals("报警不存在", other.error.getMessage());
        TestServer.Result<BaseModel> tooLong = new TestServer.Result<>();
        AlarmIndex.getApi().alarmCheck(AlarmIndex.getParams()
                .alarmCheckParams("1", "3", new String(new char[201]).replace('\0', '修')), tooLong);
        TestServer.await(() -> tooLong.done);
        assertEquals("处理结果不能超过200字", tooLong.error.getMessage());
    }

    @Test
    public void aFailedRankingLoadStopsTheSpinner() {
        WorkRecordOtherFragment fragment = new WorkRecordOtherFragment();
        fragment.setDataType("last_year");
        Activity host = open(RankingRouter::goWorkRanking);
        ((android.support.v4.app.FragmentActivity) host).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        fragment.setUserVisibleHint(true);
        SwipeRefreshLayout swipe = views(fragment.getView(), SwipeRefreshLayout.class).get(0);
        TestServer.await(() -> !swipe.isRefreshing());
        assertTrue(views(fragment.getView(), MoreRecyclerView.class).get(0).getDataList().isEmpty());
    }

    // ---- helpers ----

    /** Stores a work record of the machine on the day (an end before the start is on the next day). */
    private void work(long machine, LocalDate day, String from, String to) {
        JSONObject record = new JSONObject();
        record.put("machine_id", machine);
        record.put("start_dt", day + " " + from + ":00");
        record.put("end_dt", (to.compareTo(from) < 0 ? day.plusDays(1) : day) + " " + to + ":00");
        server.store.insert("work_records", record);
    }

    /** The machines of tenant 1 as stored. */
    private int machines() {
        return server.store.where("machines", m -> m.getLongValue("tenant_id") == 1).size();
    }

    private List<String> inProject(long project) {
        List<String> names = new ArrayList<>();
        for (JSONObject m : server.store.where("machines", m -> m.getLongValue("tenant_id") == 1 && m.getLongValue("project") == project)) {
            names.add(m.getString("machine_name"));
        }
        return names;
    }

    private static Date date(LocalDate day, int hour, int minute) {
        return Date.from(day.atTime(hour, minute).atZone(ZoneId.systemDefault()).toInstant());
    }

    /** The screen a route opens from a host screen (the report menu, a plain screen of the app). */
    private static Activity open(Consumer<BaseActivity> route) {
        BaseActivity host = Ui.launch(FormsMonitorActivity.class, new Intent());
        route.accept(host);
        return Ui.follow();
    }

    /** The record screen as RankingRouter.goWorkRecord opens it. */
    private static Activity records(long machine, LocalDate from, LocalDate to) {
        return open(host -> RankingRouter.goWorkRecord(host, date(from, 0, 0), date(to, 0, 0), String.valueOf(machine)));
    }

    private static String textOf(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void awaitText(Activity activity, int id, String text) {
        TestServer.await(() -> text.equals(textOf(activity, id)));
    }

    @SuppressWarnings("unchecked")
    private static <T extends BaseModel, R> List<R> rows(Activity activity, int listId, Function<T, R> column) {
        return rows((MoreRecyclerView<T>) activity.findViewById(listId), column);
    }

    private static <T extends BaseModel, R> List<R> rows(MoreRecyclerView<T> list, Function<T, R> column) {
        List<R> out = new ArrayList<>();
        for (T row : list.getDataList()) out.add(column.apply(row));
        return out;
    }

    private static <V> List<V> views(View root, Class<? super V> type) {
        List<V> out = new ArrayList<>();
        collect(root, type, out);
        return out;
    }

    @SuppressWarnings("unchecked")
    private static <V> void collect(View view, Class<? super V> type, List<V> out) {
        if (type.isInstance(view)) out.add((V) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, out);
        }
    }

    private static void awaitShown(Activity activity, String text) {
        TestServer.await(() -> views(activity.getWindow().getDecorView(), TextView.class).stream()
                .anyMatch(v -> text.contentEquals(((TextView) v).getText())));
    }

    /** Taps the clickable view that shows the text (or holds the view that shows it). */
    private static void tap(Activity activity, String text) {
        View view = Ui.text(activity.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        Ui.click(view);
    }

    private static void tapRow(Activity activity, int listId, int position) {
        tapRow(activity, (MoreRecyclerView<?>) activity.findViewById(listId), position);
    }

    private static void tapRow(Activity activity, MoreRecyclerView<?> list, int position) {
        RecyclerView recycler = list.getList();
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 800);
        Ui.click(recycler.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Scrolls the list down to its last row, as a user does (the list asks for more there). */
    private static void scrollToEnd(MoreRecyclerView<?> list) {
        RecyclerView recycler = list.getList();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        recycler.smoothScrollToPosition(recycler.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    /** Sets the wheels of the shown date picker to the day and confirms. */
    private static void pickDate(LocalDate day) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = views(dialog.getWindow().getDecorView(), NumberPicker.class);
        wheels.get(0).setValue(day.getYear());
        wheels.get(1).setValue(day.getMonthValue());
        wheels.get(2).setValue(day.getDayOfMonth());
        Ui.click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** Picks the items at these positions in the shown options picker and confirms. */
    private static void pickOption(int first, int second) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = views(dialog.getWindow().getDecorView(), NumberPicker.class);
        wheels.get(0).setValue(first);
        if (wheels.size() > 1) wheels.get(1).setValue(second);
        Ui.click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }
}
