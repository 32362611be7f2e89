// Part of the stand-in server (see StubServer): work records, rankings, alarms and report forms.
// Rankings, idle spans, activity days and statistics are computed from the stored work_records
// (machine_id, start_dt, end_dt; a record spanning midnight counts on each day for its part).
package com.raldania.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;

class WorkApi {

    static void register(StubServer s) {
        // One machine's records that fall in a date range, newest first, paged.
        s.route("GET", "i", "work-statistics/{machine}/work-records", req -> {
            JSONObject machine = machine(req, req.var("machine"));
            LocalDateTime from = day(req, "start_dt", null).atStartOfDay(), to = day(req, "end_dt", null).plusDays(1).atStartOfDay();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject r : s.store.where("work_records", r -> r.getLongValue("machine_id") == machine.getLongValue("id"))) {
                if (StubServer.span(r, from, to) != null) rows.add(r);
            }
            rows.sort(Comparator.comparing((JSONObject r) -> r.getString("start_dt")).reversed());
            return StubServer.page(req, rows);
        });
        // Hours worked today / this week / this month per machine, most first.
        s.route("GET", "i", "work-statistics/work-ranking", req -> {
            LocalDate today = LocalDate.now(), from;
            String type = req.param("date_type", "");
            if (type.equals("today")) from = today;
            else if (type.equals("this_week")) from = today.with(DayOfWeek.MONDAY);
            else if (type.equals("this_month")) from = today.withDayOfMonth(1);
            else throw new StubServer.ApiError(400, "date_type 不正确");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject m : req.tenantRows("machines")) {
                TreeMap<LocalDate, Long> days = workDays(s, m);
                JSONObject row = machineRow(m, from, today);
                row.put("driver_name", MachineApi.detail(s, req, m).getString("captain_name"));
                row.put("worked_time", hours(seconds(days, from, today)));
                row.put("yestoday_worked_time", hours(seconds(days, today.minusDays(1), today.minusDays(1))));
                row.put("worked_days", String.valueOf(days.subMap(from, true, today, true).size()));
                rows.add(row);
            }
            rows.sort(Comparator.comparing((JSONObject r) -> r.getDoubleValue("worked_time")).reversed());
            return StubServer.page(req, rows);
        });
        // Machines standing idle for whole days up to yesterday, longest first.
        s.route("GET", "i", "work-statistics/continue-unwork-list", req -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject m : req.tenantRows("machines")) {
                JSONObject row = idleRun(s, m, LocalDate.now().minusDays(1));
                if (row.getIntValue("unwork_days") == 0) continue;
                JSONObject detail = MachineApi.detail(s, req, m);
                row.put("driver_name", detail.getString("captain_name"));
                row.put("project_name", detail.getString("project_name"));
                rows.add(row);
            }
            rows.sort(Comparator.comparing((JSONObject r) -> r.getIntValue("unwork_days")).reversed());
            return StubServer.page(req, rows);
        });
        // Hours and days worked per machine in a range, by work state and one of category / project / work group.
        s.route("GET", "i", "work-statistics/work-list", req -> {
            LocalDate from = day(req, "start_dt", null), to = day(req, "end_dt", null);
            String state = req.param("work_status", "all");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject m : s.store.where("machines", StubServer.machineFilter(req))) {
                TreeMap<LocalDate, Long> days = workDays(s, m);
                int worked = days.subMap(from, true, to, true).size();
                if (state.equals("work") && worked == 0 || state.equals("unwork") && worked > 0) continue;
                JSONObject row = machineRow(m, from, to);
                row.put("worked_time", String.valueOf(hours(seconds(days, from, to))));
                row.put("worked_days", String.valueOf(worked));
                JSONObject detail = MachineApi.detail(s, req, m);
                row.put("brand_name", detail.getString("brand_name"));
                row.put("machine_model_name", detail.getString("machine_model_name"));
                rows.add(row);
            }
            rows.sort(Comparator.comparing((JSONObject r) -> Double.parseDouble(r.getString("worked_time"))).reversed());
            return StubServer.page(req, rows);
        });
        s.route("GET", "i", "work-statistics/work-project-list", req ->
                groupRanking(s, req, "projects", "project", "project_id", "project_name", "work_project_count", "unwork_project_count"));
        s.route("GET", "i", "work-statistics/work-group-list", req ->
                groupRanking(s, req, "work_groups", "work_group", "group_id", "group_name", "work_group_count", "unwork_group_count"));
        // The two-level type picker: 0 = machine categories, 1 = projects, 2 = work groups ("全部" clears).
        s.route("GET", "i", "category-project-workgroup-tree", req -> {
            List<JSONObject> tree = new ArrayList<>();
            tree.add(node("类型", s.store.table("categories"), "title"));
            tree.add(node("项目", req.tenantRows("projects"), "title"));
            tree.add(node("班组", req.tenantRows("work_groups"), "group_name"));
            return StubServer.page(req, tree);
        });

        s.route("GET", "i", "machine/{machine}/alarm/list", req -> {
            JSONObject machine = machine(req, req.var("machine"));
            String status = req.param("check_status", "");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject a : s.store.where("alarms", a -> a.getLongValue("machine_id") == machine.getLongValue("id")
                    && (status.isEmpty() || status.equals(a.getString("check_status"))))) {
                rows.add(alarmReply(s, a, machine));
            }
            rows.sort(Comparator.comparing((JSONObject r) -> r.getString("created_at")).reversed());
            return StubServer.page(req, rows);
        });
        s.route("GET", "i", "machine/{machine}/alarm/{alarm}", req -> {
            JSONObject machine = machine(req, req.var("machine"));
            return alarmReply(s, alarm(s, machine, req.var("alarm")), machine);
        });
        // Handling an alarm (or editing its remark): checked, with the remark and who handled it when.
        s.route("POST", "i", "machine/{machine}/alarm/{alarm}/update", req -> {
            JSONObject user = req.user();
            JSONObject alarm = alarm(s, machine(req, req.var("machine")), req.var("alarm"));
            String remark = req.param("check_remark", "").trim();
            if (remark.isEmpty()) throw new StubServer.ApiError(400, "请填写处理结果");
            if (remark.length() > 200) throw new StubServer.ApiError(400, "处理结果不能超过200字");
            alarm.put("check_status", "checked");
            alarm.put("check_remark", remark);
            alarm.put("checked_by", user.getLongValue("id"));
            alarm.put("updated_at", StubServer.now());
            return null;
        });

        // Days with activity and time active per machine in a range, most days first.
        s.route("GET", "i", "report-forms/activities", req -> {
            LocalDate[] range = formsRange(req);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject m : s.store.where("machines", StubServer.machineFilter(req))) {
                TreeMap<LocalDate, Long> days = workDays(s, m);
                JSONObject row = formsRow(req, m);
                row.put("work_days", days.subMap(range[0], true, range[1], true).size());
                row.put("work_time", seconds(days, range[0], range[1]));
                rows.add(row);
            }
            rows.sort(Comparator.comparing((JSONObject r) -> r.getIntValue("work_days")).reversed());
            return StubServer.page(req, rows);
        });
        // Days without activity per machine in a range, most first.
        s.route("GET", "i", "report-forms/inactivities", req -> {
            LocalDate[] range = formsRange(req);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject m : s.store.where("machines", StubServer.machineFilter(req))) {
                TreeMap<LocalDate, Long> days = workDays(s, m);
                LocalDate from = range[0].isBefore(since(m)) ? since(m) : range[0];
                int idle = 0;
                for (LocalDate d = from; !d.isAfter(range[1]); d = d.plusDays(1)) if (!days.containsKey(d)) idle++;
                JSONObject row = formsRow(req, m);
                row.put("unwork_days", idle);
                rows.add(row);
            }
            rows.sort(Comparator.comparing((JSONObject r) -> r.getIntValue("unwork_days")).reversed());
            return StubServer.page(req, rows);
        });
        // Consecutive days without activity up to the date (yesterday by default), with the day the run began.
        s.route("GET", "i", "report-forms/serial-inactivities", req -> {
            LocalDate date = day(req, "date", LocalDate.now().minusDays(1));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject m : s.store.where("machines", StubServer.machineFilter(req))) {
                JSONObject run = idleRun(s, m, date);
                if (run.getIntValue("unwork_days") == 0) continue;
                JSONObject row = formsRow(req, m);
                row.put("unwork_days", run.getIntValue("unwork_days"));
                row.put("start_date", run.getString("start_dt"));
                rows.add(row);
            }
            rows.sort(Comparator.comparing((JSONObject r) -> r.getIntValue("unwork_days")).reversed());
            return StubServer.page(req, rows);
        });
    }

    static JSONObject machine(StubServer.Request req, long id) throws StubServer.ApiError {
        return req.tenantRow("machines", id, "机械不存在");
    }

    static JSONObject alarm(StubServer s, JSONObject machine, long id) throws StubServer.ApiError {
        JSONObject a = s.store.find("alarms", id);
        if (a == null || a.getLongValue("machine_id") != machine.getLongValue("id")) throw new StubServer.ApiError(404, "报警不存在");
        return a;
    }

    static JSONObject alarmReply(StubServer s, JSONObject alarm, JSONObject machine) {
        JSONObject reply = new JSONObject(true);
        reply.putAll(alarm);
        reply.put("machine_name", machine.getString("machine_name"));
        JSONObject handler = s.store.find("users", alarm.getLongValue("checked_by"));
        if (handler != null) reply.put("user", StubServer.person(handler));
        return reply;
    }

    /** A yyyy-MM-dd parameter; without a fallback it must be given. */
    static LocalDate day(StubServer.Request req, String name, LocalDate fallback) throws StubServer.ApiError {
        String v = req.param(name, "");
        if (v.isEmpty() && fallback != null) return fallback;
        try {
            return LocalDate.parse(v);
        } catch (DateTimeParseException e) {
            throw new StubServer.ApiError(400, "日期不正确: " + name);
        }
    }

    /** Seconds worked per day by one machine (days with work only). */
    static TreeMap<LocalDate, Long> workDays(StubServer s, JSONObject machine) {
        TreeMap<LocalDate, Long> days = new TreeMap<>();
        for (JSONObject r : s.store.where("work_records", r -> r.getLongValue("machine_id") == machine.getLongValue("id"))) {
            LocalDateTime[] span = StubServer.span(r, LocalDateTime.MIN, LocalDateTime.MAX);
            if (span == null) continue;
            LocalDateTime start = span[0], end = span[1];
            while (start.isBefore(end)) {
                LocalDateTime dayEnd = start.toLocalDate().plusDays(1).atStartOfDay();
                LocalDateTime partEnd = end.isBefore(dayEnd) ? end : dayEnd;
                days.merge(start.toLocalDate(), Duration.between(start, partEnd).getSeconds(), Long::sum);
                start = partEnd;
            }
        }
        return days;
    }

    static long seconds(TreeMap<LocalDate, Long> days, LocalDate from, LocalDate to) {
        long sum = 0;
        for (long v : days.subMap(from, true, to, true).values()) sum += v;
        return sum;
    }

    /** Hours with one decimal. */
    static double hours(long seconds) {
        return Math.round(seconds / 360.0) / 10.0;
    }

    /** The first day a machine can have worked (the day it was added; today if unknown). */
    static LocalDate since(JSONObject machine) {
        String created = machine.getString("created_at");
        return created == null || created.length() < 10 ? LocalDate.now() : LocalDate.parse(created.substring(0, 10));
    }

    /** The run of whole days without work that ends on the given day: unwork_days, start_dt, end_dt. */
    static JSONObject idleRun(StubServer s, JSONObject machine, LocalDate last) {
        LocalDate lastWork = workDays(s, machine).floorKey(last);
        LocalDate first = lastWork == null ? since(machine) : lastWork.plusDays(1);
        if (first.isBefore(since(machine))) first = since(machine);
        JSONObject row = machineRow(machine, first, last);
        row.put("unwork_days", (int) Math.max(0, last.toEpochDay() - first.toEpochDay() + 1));
        return row;
    }

    static JSONObject machineRow(JSONObject machine, LocalDate from, LocalDate to) {
        JSONObject row = new JSONObject(true);
        row.put("machine_id", machine.getLongValue("id"));
        row.put("machine_name", machine.getString("machine_name"));
        row.put("start_dt", from.toString());
        row.put("end_dt", to.toString());
        return row;
    }

    static JSONObject node(String title, List<JSONObject> items, String nameKey) {
        List<JSONObject> children = new ArrayList<>();
        children.add(leaf("", "全部"));
        for (JSONObject item : items) children.add(leaf(item.getString("id"), item.getString(nameKey)));
        JSONObject node = leaf("", title);
        node.put("children", children);
        return node;
    }

    static JSONObject leaf(String label, String title) {
        JSONObject leaf = new JSONObject(true);
        leaf.put("label", label);
        leaf.put("title", title);
        return leaf;
    }

    /** Machines working / not working on a day per project or work group, most working first. */
    static JSONObject groupRanking(StubServer s, StubServer.Request req, String table, String machineKey, String idKey,
                                   String nameKey, String workKey, String unworkKey) throws StubServer.ApiError {
        LocalDate date = day(req, "date", null);
        List<JSONObject> machines = req.tenantRows("machines");
        List<JSONObject> rows = new ArrayList<>();
        int working = 0;
        for (JSONObject g : req.tenantRows(table)) {
            int work = 0, unwork = 0;
            for (JSONObject m : machines) {
                if (m.getLongValue(machineKey) != g.getLongValue("id")) continue;
                if (workDays(s, m).containsKey(date)) work++;
                else unwork++;
            }
            if (work > 0) working++;
            JSONObject row = new JSONObject(true);
            row.put(idKey, g.getLongValue("id"));
            row.put(nameKey, g.getString(table.equals("projects") ? "title" : "group_name"));
            if (table.equals("projects")) row.put("pricipale_name", g.getString("pricipale_name"));
            row.put("work_machine_count", work);
            row.put("unwork_machine_count", unwork);
            row.put("start_dt", date.toString());
            row.put("end_dt", date.toString());
            rows.add(row);
        }
        rows.sort(Comparator.comparing((JSONObject r) -> r.getIntValue("work_machine_count")).reversed());
        JSONObject reply = StubServer.page(req, rows);
        reply.put(workKey, working);
        reply.put(unworkKey, rows.size() - working);
        return reply;
    }

    /** start_dt..end_dt, or this month up to yesterday. */
    static LocalDate[] formsRange(StubServer.Request req) throws StubServer.ApiError {
        LocalDate yesterday = LocalDate.now().minusDays(1);
        LocalDate from = day(req, "start_dt", yesterday.withDayOfMonth(1)), to = day(req, "end_dt", yesterday);
        if (from.isAfter(to)) throw new StubServer.ApiError(400, "结束时间不能早于开始时间");
        return new LocalDate[]{from, to};
    }

    static JSONObject formsRow(StubServer.Request req, JSONObject m) {
        JSONObject row = new JSONObject(true);
        row.put("id", m.getLongValue("id"));
        row.put("machine_id", m.getLongValue("id"));
        row.put("machine_name", m.getString("machine_name"));
        row.put("image_cover_url", req.fileUrl(m.getString("image_cover")));
        row.put("online_state", m.getBooleanValue("online") ? "online" : "offline");
        return row;
    }
}
