/*
 * Robolectric tests that drive the work-record, ranking, alarm and report screens against a
 * StubServer, signed in as tenant 1. Each test first seeds its own work records through work(),
 * relative to today. It then opens a screen through a router from a plain host screen, or by
 * launching it. Because replies arrive asynchronously, every assertion on a list or text is
 * preceded by TestServer.await on the condition it checks. Expected counts and names are read back
 * from the server's store through machines() and inProject(), so they follow whatever machines the
 * store holds.
 */
package com.raldania.commander;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.base.BaseModel;
import com.raldania.commander.common.views.MoreRecyclerView;
import com.raldania.commander.module.alarm.AlarmRoute;
import com.raldania.commander.module.alarm.activity.AlarmCheckActivity;
import com.raldania.commander.module.alarm.activity.AlarmDetailActivity;
import com.raldania.commander.module.alarm.activity.MachineAlarmActivity;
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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Work records, rankings, alarms and report forms, run as a signed-in user (super admin of tenant 1). */
@RunWith(RobolectricTestRunner.class)
public class WorkTest {

    /**
     * Computed once when the class loads, in the system default zone; all seeded records and
     * expected dates are offsets from these two days.
     */
    private static final LocalDate TODAY = LocalDate.now(), YESTERDAY = TODAY.minusDays(1);

    /**
     * Replaced in every setUp; its store is used both to seed records and to check what the
     * screens wrote back.
     */
    private StubServer server;
    private Application app;

    /** No reply of this test may arrive after it ends. */
    @After
    public void settle() {
        TestServer.settle();
    }

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        app = RuntimeEnvironment.getApplication();
        // The tenant id 1 here is the one machines() and inProject() filter on, so their counts
        // match what the signed-in user sees.
        TestServer.signIn(app, "13800138000", "123456", 1);
        // Each test makes its own work records, relative to today.
        server.store.table("work_records").clear();
    }

    // ---- work records of one machine ----

    @Test
    public void theWorkTabOpensYesterdaysRecordsOfTheMachine() {
        // Two records of machine 1 fall on yesterday; the record of the day before and the record
        // of machine 2 must not be counted on the screen opened from machine 1.
        work(1, YESTERDAY, "08:00", "11:30");
        work(1, YESTERDAY, "13:00", "17:00");
        work(1, YESTERDAY.minusDays(1), "08:00", "12:00");
        work(2, YESTERDAY, "08:00", "12:00");
        Activity detail = Ui.launch(MachineDetailActivity.class, new Intent().putExtra("machine_id", "1"));
        Ui.click(detail.findViewById(R.id.tv_history));
        WorkRecordActivity records = Ui.follow(WorkRecordActivity.class);
        awaitText(records, R.id.tv_machine_count, "共 2 条工作记录");
        assertEquals(YESTERDAY.toString(), Ui.textOf(records, R.id.tv_start_time));
        assertEquals(YESTERDAY.toString(), Ui.textOf(records, R.id.tv_end_time));
        // Rows come newest first, so the 13:00 record is listed above the 08:00 one.
        assertEquals(List.of(YESTERDAY + " 13:00:00", YESTERDAY + " 08:00:00"), rows(records, R.id.recode_list, WorkRecord::getStartDt));
    }

    @Test
    public void pickingAnEarlierStartDateWidensTheRange() {
        // The range is yesterday only, so 1 record shows; moving the start back two days takes in
        // the record at minus two but not the one at minus five, which gives 2.
        work(3, YESTERDAY, "08:00", "10:00");
        work(3, YESTERDAY.minusDays(2), "08:00", "10:00");
        work(3, YESTERDAY.minusDays(5), "08:00", "10:00");
        Activity records = records(3, YESTERDAY, YESTERDAY);
        awaitText(records, R.id.tv_machine_count, "共 1 条工作记录");
        Ui.click(records.findViewById(R.id.tv_start_time));
        pickDate(YESTERDAY.minusDays(2));
        awaitText(records, R.id.tv_machine_count, "共 2 条工作记录");
        assertEquals(YESTERDAY.minusDays(2).toString(), Ui.textOf(records, R.id.tv_start_time));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageOfRecords() {
        // The records are ten minutes long and start twenty minutes apart, so none overlap: i = 0
        // gives 00:00–00:10 and i = 54 gives 18:00–18:10.
        for (int i = 0; i < 55; i++) {
            work(2, YESTERDAY, String.format("%02d:%02d", i / 3, i % 3 * 20), String.format("%02d:%02d", i / 3, i % 3 * 20 + 10));
        }
        Activity records = records(2, YESTERDAY, YESTERDAY);
        awaitText(records, R.id.tv_machine_count, "共 55 条工作记录");
        MoreRecyclerView<WorkRecord> list = records.findViewById(R.id.recode_list);
        // Only the first page of 50 rows loads until the list is scrolled to its end.
        assertEquals(50, list.getDataList().size());
        scrollToEnd(list);
        TestServer.await(() -> list.getDataList().size() == 55);
        // Sorted newest first, the last of the 55 rows is the earliest, i = 0 at midnight.
        assertEquals(YESTERDAY + " 00:00:00", list.getDataList().get(54).getStartDt());
    }

    @Test
    public void tappingARecordOpensItsTrack() {
        work(1, YESTERDAY, "08:05", "11:30");
        Activity records = records(1, YESTERDAY, YESTERDAY);
        awaitText(records, R.id.tv_machine_count, "共 1 条工作记录");
        Ui.click(Ui.item(records, R.id.recode_list, 0));
        Intent track = Ui.started(TrackSearchActivity.class);
        assertEquals("1", track.getStringExtra("machine_id"));
        // The extras are java.util.Date values, so they are built in the same system zone as the
        // seeded record times.
        assertEquals(date(YESTERDAY, 8, 5), track.getSerializableExtra("date_start"));
        assertEquals(date(YESTERDAY, 11, 30), track.getSerializableExtra("date_end"));
    }

    // ---- rankings ----

    @Test
    public void theRankingShowsTodayAndThisWeekByHoursWorked() {
        // Today machine 2 works 01:00–03:30, which is 2.5 hours, and machine 1 works 1.0 hour; the
        // yesterday record counts only in the week tab.
        work(1, TODAY, "01:00", "02:00");
        work(2, TODAY, "01:00", "03:30");
        work(2, YESTERDAY, "08:00", "09:00");
        Activity ranking = open(RankingRouter::goWorkRanking);
        // Index 0 is taken as the today tab and index 1 as the week tab, in the order the pager
        // holds its lists.
        List<MoreRecyclerView<Ranking>> lists = Ui.views(ranking.findViewById(R.id.vp_ranking), MoreRecyclerView.class);
        TestServer.await(() -> !lists.get(0).getDataList().isEmpty());
        assertEquals(List.of("2号挖掘机 2.5", "1号挖掘机 1.0"),
                rows(lists.get(0), r -> r.getMachineName() + " " + r.getWorkedTime()).subList(0, 2));
        Ui.click(ranking.findViewById(R.id.rb_week));
        TestServer.await(() -> !lists.get(1).getDataList().isEmpty());
        Ranking first = lists.get(1).getDataList().get(0);
        // On a Monday, yesterday falls in the previous week, so machine 2 has only its 2.5 hours;
        // on other days its 1.0 hour from yesterday is added, giving 3.5.
        float week = TODAY.getDayOfWeek().getValue() == 1 ? 2.5f : 3.5f;
        assertEquals("2号挖掘机", first.getMachineName());
        assertEquals(week, first.getWorkedTime(), 0.01);
    }

    @Test
    public void idleMachinesAreListedLongestFirstAndOpenTheirRecords() {
        // Machine 1 worked yesterday and so is not idle; machine 2 last worked two days before
        // yesterday (2 idle days) and machine 3 five days before (5 idle days).
        work(1, YESTERDAY, "08:00", "09:00");
        work(2, YESTERDAY.minusDays(2), "08:00", "09:00");
        work(3, YESTERDAY.minusDays(5), "08:00", "09:00");
        Activity idle = open(RankingRouter::goIdleMachine);
        // Every machine but the one that worked yesterday; those never used count from the day they were added.
        awaitText(idle, R.id.tv_machine_count, "共 " + (machines() - 1) + " 台机械连续未开工");
        List<String> rows = rows(idle, R.id.idle_list, (IdleMachine m) -> m.getMachineName() + " " + m.getUnworkDays());
        // The two machines must be next to each other, the 5-day one first, which checks the
        // longest-first order.
        assertTrue(rows.indexOf("25吨汽车吊 5") >= 0 && rows.indexOf("25吨汽车吊 5") + 1 == rows.indexOf("2号挖掘机 2"));
        assertFalse(rows.toString().contains("1号挖掘机"));
        // The crane row belongs to machine 3, so the record screen it opens must carry id "3".
        Ui.click(Ui.item(idle, R.id.idle_list, rows.indexOf("25吨汽车吊 5")));
        Intent next = Ui.started(WorkRecordActivity.class);
        assertEquals("3", next.getStringExtra("machine_id"));
    }

    @Test
    public void workStatisticsFollowTheStateAndTheChosenProject() {
        // In a week range of today minus six to today, machine 1 has 2 h today plus 1.5 h four
        // days ago (3.5 h over 2 days), and machine 3 has 1.0 h on 1 day.
        work(1, TODAY, "01:00", "03:00");
        work(1, YESTERDAY.minusDays(3), "08:00", "09:30");
        work(3, YESTERDAY, "08:00", "09:00");
        Activity statistic = open(host -> RankingRouter.goWorkStatistic(host, RankingRouter.MODE_WEEK));
        assertEquals(TODAY.minusDays(6).toString(), Ui.textOf(statistic, R.id.tv_start_time));
        awaitText(statistic, R.id.tv_machine_count, "共 2 台机械");
        assertEquals(List.of("1号挖掘机 3.5 2", "25吨汽车吊 1.0 1"),
                rows(statistic, R.id.statistic_list, (WorkStatistic w) -> w.getMachineName() + " " + w.getWorkedTime() + " " + w.getWorkedDays()));
        // Switching the state filter to all lists every machine of the tenant, worked or not.
        Ui.click(statistic.findViewById(R.id.rb_state_all));
        awaitText(statistic, R.id.tv_machine_count, "共 " + machines() + " 台机械");
        Ui.click(statistic.findViewById(R.id.select_view));
        Ui.pick(1, 2);
        assertEquals("南京江北新区管廊", Ui.textOf(statistic, R.id.select_text));
        // After a project is picked, the rows must equal the stored names of project 2, in store
        // order.
        TestServer.await(() -> rows(statistic, R.id.statistic_list, WorkStatistic::getMachineName).equals(inProject(2)));
    }

    @Test
    public void projectAndGroupRankingsCountTheMachinesWorkingThatDay() {
        // Today only machine 1 works, so only its project counts as working; that project has one
        // machine fewer idle than it holds.
        work(1, TODAY, "01:00", "02:00");
        work(2, YESTERDAY, "08:00", "09:00");
        work(3, YESTERDAY, "08:00", "09:00");
        Activity projects = open(RankingRouter::goWorkProject);
        awaitText(projects, R.id.tv_machine_count, "共 1 个项目开工；共 1 个项目未开工");
        assertEquals(List.of("沪宁高速扩建一标段 1 " + (inProject(1).size() - 1), "南京江北新区管廊 0 " + inProject(2).size()),
                rows(projects, R.id.project_list, (WorkProject p) -> p.getProjectName() + " " + p.getWorkMachineCount() + " " + p.getUnworkMachineCount()));
        Ui.click(projects.findViewById(R.id.rl_time_view));
        // On yesterday, machines 2 and 3 work, and both projects then show a working machine.
        pickDate(YESTERDAY);
        assertEquals(YESTERDAY.toString(), Ui.textOf(projects, R.id.tv_date));
        awaitText(projects, R.id.tv_machine_count, "共 2 个项目开工；共 0 个项目未开工");
        Activity groups = open(RankingRouter::goWorkGroup);
        awaitText(groups, R.id.tv_machine_count, "共 1 个班组开工；共 1 个班组未开工");
        assertEquals(List.of("土方一班 1", "吊装二班 0"), rows(groups, R.id.group_list, (WorkGroup g) -> g.getGroupName() + " " + g.getWorkMachineCount()));
    }

    // ---- alarms ----

    @Test
    public void theAlarmTabsListPendingAndHandledAlarms() {
        listsMachineOnesAlarms(open(host -> MachineRoute.goAlarm(host, "1")));
    }

    @Test
    public void theAlarmTabsStillListTheMachinesAlarmsWhenTheScreenIsRecreated() {
        // goAlarm runs on a host only to produce its intent; the screen is then built from that
        // intent so the test holds a controller that can recreate it.
        MachineRoute.goAlarm(Ui.launch(FormsMonitorActivity.class, new Intent()), "1");
        ActivityController<MachineAlarmActivity> controller = Robolectric.buildActivity(MachineAlarmActivity.class, Ui.started(MachineAlarmActivity.class)).setup();
        // Settling before recreate lets the first loads finish, and settling after it lets the
        // recreated screen's loads finish before the lists are read.
        TestServer.settle();
        controller.recreate();
        TestServer.settle();
        listsMachineOnesAlarms(controller.get());
    }

    /** The pending tab lists machine 1's two alarms, and the handled tab its one handled alarm. */
    private static void listsMachineOnesAlarms(Activity alarms) {
        // Index 0 is the pending tab and index 1 the handled tab; each list is awaited to its
        // expected size before it is read.
        List<MoreRecyclerView<MachineAlarm>> lists = Ui.views(alarms.findViewById(R.id.view_pager), MoreRecyclerView.class);
        TestServer.await(() -> lists.get(0).getDataList().size() == 2);
        assertEquals(List.of("遮挡报警", "低电量报警"), rows(lists.get(0), MachineAlarm::getAlarm_type_name));
        Ui.tap(alarms, "已处理");
        TestServer.await(() -> lists.get(1).getDataList().size() == 1);
        assertEquals("收工回场，已确认", lists.get(1).getDataList().get(0).getCheck_remark());
    }

    @Test
    public void anAlarmIsHandledFromItsDetailAndItsRemarkEditedAfter() {
        Activity alarms = open(host -> MachineRoute.goAlarm(host, "1"));
        List<MoreRecyclerView<MachineAlarm>> lists = Ui.views(alarms.findViewById(R.id.view_pager), MoreRecyclerView.class);
        TestServer.await(() -> lists.get(0).getDataList().size() == 2);
        // Row 1 of the pending tab is the low-battery alarm, which is alarm 1 in the store.
        Ui.click(Ui.item(lists.get(0), 1));
        AlarmDetailActivity detail = Ui.follow(AlarmDetailActivity.class);
        awaitText(detail, R.id.alarm_title, "低电量报警");
        Ui.click(detail.findViewById(R.id.alarm_check));
        remark("已处理", "已更换电池");
        // The store is checked directly, so this confirms the server received the check and its
        // remark.
        assertEquals("checked", server.store.find("alarms", 1).getString("check_status"));
        assertEquals("已更换电池", server.store.find("alarms", 1).getString("check_remark"));
        awaitText(detail, R.id.user_name, "王建国");
        // The handled alarm leaves the pending tab, which shrinks from 2 to 1.
        TestServer.await(() -> lists.get(0).getDataList().size() == 1);

        // Editing the remark afterwards changes only the remark; the status must stay checked.
        Ui.click(detail.findViewById(R.id.remark_edit));
        remark("已更换电池", "已更换电池并充电");
        assertEquals("已更换电池并充电", server.store.find("alarms", 1).getString("check_remark"));
        assertEquals("checked", server.store.find("alarms", 1).getString("check_status"));
        Ui.shows(detail, "已更换电池并充电");
    }

    /** The remark screen just opened: it starts with the shown remark; the typed one is submitted. */
    private static void remark(String shown, String typed) {
        AlarmCheckActivity check = Ui.follow(AlarmCheckActivity.class);
        assertEquals(shown, Ui.textOf(check, R.id.remark));
        Ui.type(check, R.id.remark, typed);
        Ui.tap(check, "提交");
        // The screen finishes only after the submit reply, so waiting on it orders the store
        // assertions after the request.
        TestServer.await(check::isFinishing);
    }

    // ---- report forms ----

    @Test
    public void theWorktableReportMenuOpensTheActivityDaysReport() {
        // Machine 1 works 2.5 hours yesterday, which the report gives as 9000 seconds.
        work(1, YESTERDAY, "08:00", "10:30");
        work(3, YESTERDAY, "08:00", "09:00");
        Activity home = Ui.launch(HomeActivity.class, new Intent());
        Ui.click(home.findViewById(R.id.work_statement));
        Activity menu = Ui.follow();
        Ui.tap(menu, "机械活动天数报表");
        ActivityFormsActivity report = Ui.follow(ActivityFormsActivity.class);
        MoreRecyclerView<FormsActivity> list = report.findViewById(R.id.data_list);
        // The report lists every machine of the tenant, including ones without records.
        TestServer.await(() -> list.getDataList().size() == machines());
        FormsActivity first = list.getDataList().get(0);
        assertEquals("1号挖掘机", first.getMachineName());
        assertEquals(9000, first.getWorkTime());
        Ui.text(Ui.root(report), "累计活动天数：1天");
    }

    @Test
    public void theReportFilterKeepsOnlyNetworkedMachines() {
        work(1, YESTERDAY, "08:00", "10:30");
        // This record falls on the last day of the previous month, outside the default range, so
        // machine 1 keeps 9000 seconds rather than 12600.
        work(1, YESTERDAY.withDayOfMonth(1).minusDays(1), "08:00", "09:00");
        Activity report = open(FormsRoute::goActivityForms);
        MoreRecyclerView<FormsActivity> list = report.findViewById(R.id.data_list);
        TestServer.await(() -> list.getDataList().size() == machines());
        Ui.click(report.findViewById(R.id.iv_search));
        Activity filter = Ui.follow();
        Ui.tap(filter, "入网状态");
        Ui.pick(1);
        Ui.click(filter.findViewById(R.id.save_btn));
        Ui.finishTo(filter, report);
        // The expected count is derived from the store's online flags, not fixed.
        int online = server.store.where("machines", m -> m.getLongValue("tenant_id") == 1 && m.getBooleanValue("online")).size();
        TestServer.await(() -> list.getDataList().size() == online);
        assertFalse(rows(list, FormsActivity::getOnlineState).contains("offline"));
        // The filter's default range is the report's own: yesterday's month up to yesterday.
        assertEquals(9000, list.getDataList().stream().filter(r -> r.getMachineId() == 1).findFirst().get().getWorkTime());
    }

    @Test
    public void theReportSearchFindsMachinesByName() {
        Activity report = open(FormsRoute::goActivityForms);
        Ui.tap(report, "搜索");
        ActivityFormsSearchActivity search = Ui.follow(ActivityFormsSearchActivity.class);
        Ui.search(search, "汽车吊");
        MoreRecyclerView<FormsActivity> list = search.findViewById(R.id.search_list);
        TestServer.await(() -> !list.getDataList().isEmpty());
        assertEquals(List.of("25吨汽车吊"), rows(list, FormsActivity::getMachineName));
    }

    @Test
    public void theNoActivityReportsCountIdleDays() {
        // Machine 1 worked yesterday and machine 2 three days before yesterday; machine 1 is
        // therefore left out of the continuous-idle report.
        work(1, YESTERDAY, "08:00", "09:00");
        work(2, YESTERDAY.minusDays(3), "08:00", "09:00");
        Activity serial = open(FormsRoute::goSearilNoActivity);
        MoreRecyclerView<FormsNoActivity> list = serial.findViewById(R.id.data_list);
        TestServer.await(() -> list.getDataList().size() == machines() - 1);
        FormsNoActivity excavator = list.getDataList().stream().filter(r -> r.getMachineId() == 2).findFirst().get();
        // Idle days run from the day after the last work up to yesterday: today minus three, two
        // and one make 3, starting on yesterday minus two.
        assertEquals(3, excavator.getUnworkDays());
        assertEquals(YESTERDAY.minusDays(2).toString(), excavator.getStartDate());

        Activity days = open(FormsRoute::goNoActivityForms);
        MoreRecyclerView<FormsNoActivity> all = days.findViewById(R.id.data_list);
        TestServer.await(() -> all.getDataList().size() == machines());
        // The days report covers the month up to yesterday; machine 1 worked on one of those days,
        // so on the 15th it has 14 idle days.
        int inMonth = YESTERDAY.getDayOfMonth();
        FormsNoActivity first = all.getDataList().stream().filter(r -> r.getMachineId() == 1).findFirst().get();
        assertEquals(inMonth - 1, first.getUnworkDays());
    }

    @Test
    public void theProjectAndGroupReportsLoadYesterdaysPages() {
        Activity menu = open(FormsRoute::goFormsMoniror);
        Ui.tap(menu, "项目活动监测报表");
        ProjectFormsActivity project = Ui.follow(ProjectFormsActivity.class);
        // The report page URL ends with yesterday's ISO date.
        assertEquals("https://h.reports.example/project-report/" + YESTERDAY,
                ((android.webkit.WebView) project.findViewById(R.id.web_view)).getUrl());
        Ui.tap(menu, "机械班组活动监测报表");
        WorkGroupFormsActivity group = Ui.follow(WorkGroupFormsActivity.class);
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
        // The earlier end date is rejected, so the end field keeps yesterday.
        assertEquals(YESTERDAY.toString(), Ui.textOf(records, R.id.tv_end_time));
    }

    @Test
    public void anEmptyAlarmRemarkIsRefused() {
        Activity check = open(host -> AlarmRoute.checkAlarm(host, "1", "3", ""));
        Ui.type(check, R.id.remark, "");
        Ui.tap(check, "提交");
        assertEquals("请填写处理结果", Ui.toast());
        assertFalse(check.isFinishing());
        // The refused submit leaves alarm 3 unchecked in the store and the screen open.
        assertEquals("unchecked", server.store.find("alarms", 3).getString("check_status"));
    }

    @Test
    public void aFailedRankingLoadStopsTheSpinner() {
        WorkRecordOtherFragment fragment = new WorkRecordOtherFragment();
        // The data type is set before the fragment is attached, so the load it makes uses it.
        fragment.setDataType("last_year");
        Activity host = open(RankingRouter::goWorkRanking);
        ((android.support.v4.app.FragmentActivity) host).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        // Marking the fragment visible starts its load; the test then waits for the spinner to
        // stop and expects an empty list.
        fragment.setUserVisibleHint(true);
        SwipeRefreshLayout swipe = Ui.views(fragment.getView(), SwipeRefreshLayout.class).get(0);
        TestServer.await(() -> !swipe.isRefreshing());
        assertTrue(Ui.views(fragment.getView(), MoreRecyclerView.class).get(0).getDataList().isEmpty());
    }

    // ---- helpers ----

    /** Stores a work record of the machine on the day (an end before the start is on the next day). */
    private static void work(long machine, LocalDate day, String from, String to) {
        // Times are zero-padded "HH:mm", so string comparison orders them: from "23:00" to "01:00"
        // ends at 01:00 on the following day.
        TestServer.work(machine, day + " " + from + ":00", (to.compareTo(from) < 0 ? day.plusDays(1) : day) + " " + to + ":00");
    }

    /** The machines of tenant 1 as stored. */
    private int machines() {
        // The count is re-read from the store on each call, so tests can compare against the
        // current stored machines.
        return server.store.where("machines", m -> m.getLongValue("tenant_id") == 1).size();
    }

    private List<String> inProject(long project) {
        List<String> names = new ArrayList<>();
        // Names are collected in store order, which the statistic rows are compared against.
        for (JSONObject m : server.store.where("machines", m -> m.getLongValue("tenant_id") == 1 && m.getLongValue("project") == project)) {
            names.add(m.getString("machine_name"));
        }
        return names;
    }

    private static Date date(LocalDate day, int hour, int minute) {
        // Converts through the system default zone, the same zone the seeded record times are read
        // in.
        return Date.from(day.atTime(hour, minute).atZone(ZoneId.systemDefault()).toInstant());
    }

    /** The screen a route opens from a host screen (the report menu, a plain screen of the app). */
    private static Activity open(Consumer<BaseActivity> route) {
        // A report menu screen serves as a plain host from which each route is started; Ui.follow
        // then returns the screen the route opened.
        BaseActivity host = Ui.launch(FormsMonitorActivity.class, new Intent());
        route.accept(host);
        return Ui.follow();
    }

    /** The record screen as RankingRouter.goWorkRecord opens it. */
    private static Activity records(long machine, LocalDate from, LocalDate to) {
        // Both ends are passed at midnight of their day.
        return open(host -> RankingRouter.goWorkRecord(host, date(from, 0, 0), date(to, 0, 0), String.valueOf(machine)));
    }

    private static void awaitText(Activity activity, int id, String text) {
        TestServer.await(() -> text.equals(Ui.textOf(activity, id)));
    }

    /** Sets the wheels of the shown date picker to the day and confirms. */
    private static void pickDate(LocalDate day) {
        // The wheels take the year, the month counted from 1, and the day of the month.
        Ui.pick(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
    }

    @SuppressWarnings("unchecked")
    private static <T extends BaseModel, R> List<R> rows(Activity activity, int listId, Function<T, R> column) {
        // The cast is unchecked, so the caller's column function must match the list's row type.
        return rows((MoreRecyclerView<T>) activity.findViewById(listId), column);
    }

    private static <T extends BaseModel, R> List<R> rows(MoreRecyclerView<T> list, Function<T, R> column) {
        List<R> out = new ArrayList<>();
        // Reads only the rows loaded so far, not rows of pages still to come.
        for (T row : list.getDataList()) out.add(column.apply(row));
        return out;
    }

    /** Scrolls the list down to its last row, as a user does (the list asks for more there). */
    private static void scrollToEnd(MoreRecyclerView<?> list) {
        RecyclerView recycler = list.getList();
        // Idling first lets the list lay out its rows before the scroll starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        recycler.smoothScrollToPosition(recycler.getAdapter().getItemCount() - 1);
        // Five seconds of idling let the smooth scroll reach the end and the next-page request go
        // out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

}
