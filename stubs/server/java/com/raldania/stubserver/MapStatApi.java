// Part of the stand-in server (see StubServer): map, tracks, fences, real-time monitor and statistics.
// Positions come from the machines' data_real_time and the location_records table; work times,
// daily reports and attendance are computed from the work_records table (work.json) for the asked
// dates.
package com.raldania.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

class MapStatApi {

    private static final List<String> ALARM_TYPES = Arrays.asList("in", "out", "in_out");

    static void register(StubServer s) {
        // The networked machines with their real-time record; filters and state narrow the list.
        s.route("GET", "i", "monitor/overview/real-time", req -> {
            String state = req.param("state", "");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject m : machines(req)) {
                JSONObject real = m.getJSONObject("data_real_time");
                if (!m.getBooleanValue("online") || real == null) continue;
                if (!state.isEmpty() && !state.equals(real.getString("state"))) continue;
                JSONObject item = machineHead(req, m);
                JSONObject data = (JSONObject) real.clone();
                data.put("standing_time", standingTime(s, m.getLongValue("id")));
                item.put("data_real_time", data);
                item.put("device", m.getJSONObject("device"));
                out.add(item);
            }
            return StubServer.page(req, out);
        });

        // Location records of a machine between start_dt and end_dt, oldest first, each with its
        // distance (m) from the one before.
        StubServer.Handler records = req -> {
            JSONObject m = machine(req, req.var("id"));
            LocalDateTime from = time(req.param("start_dt"), false);
            LocalDateTime to = time(req.param("end_dt"), true);
            List<JSONObject> out = new ArrayList<>();
            JSONObject before = null;
            for (JSONObject r : locations(s, m.getLongValue("id"), from, to)) {
                JSONObject item = (JSONObject) r.clone();
                item.put("distance", before == null ? 0 : (float) distance(before, r));
                out.add(item);
                before = r;
            }
            return StubServer.page(req, out);
        };
        s.route("GET", "i", "machine/{id}/location-record-list", records);
        s.route("GET", "i", "machine/{id}/location-record", records);
        s.route("GET", "i", "machines/{id}/tracks", req -> {
            JSONObject m = machine(req, req.var("id"));
            JSONArray points = new JSONArray();
            for (JSONObject r : locations(s, m.getLongValue("id"), time(req.param("start_time"), false), time(req.param("end_time"), true))) {
                JSONObject location = new JSONObject();
                location.put("latitude", r.getDoubleValue("lat"));
                location.put("longitude", r.getDoubleValue("lng"));
                JSONObject point = new JSONObject();
                point.put("location", location);
                point.put("present_ts", r.getString("present_ts"));
                points.add(point);
            }
            JSONObject reply = new JSONObject();
            reply.put("track_points", points);
            return reply;
        });

        // Fences: one machine's list, create, change, delete.
        s.route("GET", "i", "fences", req -> {
            JSONObject m = machine(req, req.longParam("machine_id", 0));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject f : s.store.where("fences", f -> f.getLongValue("machine_id") == m.getLongValue("id"))) {
                out.add(fenceOut(f));
            }
            return fences(out);
        });
        s.route("POST", "i", "fences", req -> {
            JSONObject m = machine(req, req.longParam("machine_id", 0));
            JSONObject f = new JSONObject();
            f.put("machine_id", m.getLongValue("id"));
            fenceFields(req, f);
            return fences(Arrays.asList(fenceOut(s.store.insert("fences", f))));
        });
        s.route("PUT", "i", "fences/{id}", req -> {
            JSONObject f = fence(s, req);
            JSONObject changed = (JSONObject) f.clone();
            fenceFields(req, changed);
            f.putAll(changed);
            return fences(Arrays.asList(fenceOut(f)));
        });
        s.route("DELETE", "i", "fences/{id}", req -> {
            s.store.delete("fences", fence(s, req).getLongValue("id"));
            return null;
        });

        // Daily reports: one per machine that reported on a day that is over (default yesterday).
        s.route("GET", "i", "monitor/report/daily-list", req -> {
            LocalDate date = day(req.param("date"), LocalDate.now().minusDays(1));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject m : machines(req)) {
                JSONObject report = dailyReport(s, m, date);
                if (report.getString("date").isEmpty()) continue;
                JSONObject item = new JSONObject();
                item.put("id", m.getLongValue("id"));
                item.put("date", report.getString("date"));
                item.put("created_at", report.getString("created_at"));
                item.put("machine", machineHead(req, m));
                out.add(item);
            }
            return StubServer.page(req, out);
        });
        s.route("GET", "i", "monitor/report/daily/{id}", req -> {
            JSONObject m = machine(req, req.var("id"));
            LocalDate date = day(req.param("date"), LocalDate.now().minusDays(1));
            JSONObject report = dailyReport(s, m, date);
            JSONObject reply = machineHead(req, m);
            JSONObject work = workDay(s, m.getLongValue("id"), date);
            reply.put("daily_report", report);
            reply.put("work_record", report.getString("date").isEmpty() ? new JSONArray() : work.getJSONArray("work_record"));
            reply.put("last_location", lastLocation(locations(s, m.getLongValue("id"), date.atStartOfDay(),
                    date.plusDays(1).atStartOfDay().minusSeconds(1))));
            return reply;
        });

        // Per machine: its last location between start_dt and end_dt.
        s.route("GET", "i", "monitor/locations", req -> {
            LocalDateTime from = time(req.param("start_dt"), false);
            LocalDateTime to = time(req.param("end_dt"), true);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject m : machines(req)) {
                JSONObject item = statItem(req, m);
                item.put("last_location", lastLocation(locations(s, m.getLongValue("id"), from, to)));
                out.add(item);
            }
            return StubServer.page(req, out);
        });
        // Per machine: the start of its last work record between start_dt and end_dt.
        s.route("GET", "i", "monitor/work-records", req -> {
            LocalDateTime from = time(req.param("start_dt"), false);
            LocalDateTime to = time(req.param("end_dt"), true);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject m : machines(req)) {
                String lastStart = "";
                for (JSONObject w : works(s, m.getLongValue("id"))) {
                    LocalDateTime start = time(w.getString("start_dt"), false);
                    if ((from == null || !start.isBefore(from)) && (to == null || !start.isAfter(to))) {
                        lastStart = w.getString("start_dt");
                    }
                }
                JSONObject item = statItem(req, m);
                JSONObject record = new JSONObject();
                record.put("time", lastStart);
                item.put("last_work_record", record);
                out.add(item);
            }
            return StubServer.page(req, out);
        });
        // Per machine: work and static time of one day (default today, up to now).
        s.route("GET", "i", "monitor/work-times", req -> {
            LocalDate date = day(req.param("date"), LocalDate.now());
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject m : machines(req)) {
                JSONObject item = statItem(req, m);
                item.put("machine_id", m.getLongValue("id"));
                item.putAll(workDay(s, m.getLongValue("id"), date));
                out.add(item);
            }
            return StubServer.page(req, out);
        });
        // Per machine: days with work and days without, from start_dt to end_dt (default this
        // month), counted up to today.
        s.route("GET", "i", "monitor/on-duty", req -> {
            LocalDate today = LocalDate.now();
            LocalDate from = day(req.param("start_dt"), today.withDayOfMonth(1));
            LocalDate to = day(req.param("end_dt"), today.withDayOfMonth(today.lengthOfMonth()));
            if (to.isAfter(today)) to = today;
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject m : machines(req)) {
                int workDays = 0;
                int days = 0;
                for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
                    days++;
                    if (workDay(s, m.getLongValue("id"), d).getIntValue("work_time") > 0) workDays++;
                }
                JSONObject item = statItem(req, m);
                item.put("work_days", workDays);
                item.put("unwork_days", days - workDays);
                out.add(item);
            }
            return StubServer.page(req, out);
        });
    }

    /** The machines of the user's tenant that pass the list filters (category, project, work group, search text, online). */
    private static List<JSONObject> machines(StubServer.Request req) throws StubServer.ApiError {
        return req.server.store.where("machines", StubServer.machineFilter(req));
    }

    private static JSONObject machine(StubServer.Request req, long id) throws StubServer.ApiError {
        return req.tenantRow("machines", id, "机械不存在");
    }

    private static JSONObject fence(StubServer s, StubServer.Request req) throws StubServer.ApiError {
        JSONObject f = s.store.find("fences", req.var("id"));
        if (f == null) throw new StubServer.ApiError(10404, "围栏不存在");
        machine(req, f.getLongValue("machine_id"));
        return f;
    }

    private static void fenceFields(StubServer.Request req, JSONObject f) throws StubServer.ApiError {
        String name = req.param("fence_name", "").trim();
        String type = req.param("alarm_type", "");
        int radius = (int) req.longParam("radius", 0);
        if (name.isEmpty()) throw new StubServer.ApiError(10301, "请输入围栏名称");
        if (!ALARM_TYPES.contains(type)) throw new StubServer.ApiError(10301, "请选择报警类型");
        if (radius <= 0) throw new StubServer.ApiError(10301, "围栏半径不正确");
        f.put("fence_name", name);
        f.put("alarm_type", type);
        f.put("radius", radius);
        f.put("latitude", Double.parseDouble(req.param("latitude", "0")));
        f.put("longitude", Double.parseDouble(req.param("longitude", "0")));
    }

    private static JSONObject fenceOut(JSONObject f) {
        JSONObject out = (JSONObject) f.clone();
        out.put("fence_id", f.getLongValue("id"));
        return out;
    }

    private static JSONObject fences(List<JSONObject> list) {
        JSONObject reply = new JSONObject();
        reply.put("fences", list);
        return reply;
    }

    /** id, name and cover picture of a machine. */
    private static JSONObject machineHead(StubServer.Request req, JSONObject m) {
        JSONObject out = new JSONObject();
        out.put("id", m.getLongValue("id"));
        out.put("machine_name", m.getString("machine_name"));
        out.put("image_cover_url", req.fileUrl(m.getString("image_cover")));
        return out;
    }

    /** A statistics row: the machine head and whether the machine is networked. */
    private static JSONObject statItem(StubServer.Request req, JSONObject m) {
        JSONObject out = machineHead(req, m);
        out.put("online_state", m.getBooleanValue("online") ? "online" : "offline");
        return out;
    }

    /** The machine's location records between two times (null: open), oldest first. */
    private static List<JSONObject> locations(StubServer s, long machineId, LocalDateTime from, LocalDateTime to) {
        List<JSONObject> list = s.store.where("location_records", r -> {
            if (r.getLongValue("machine_id") != machineId) return false;
            LocalDateTime t = time(r.getString("present_ts"), false);
            return (from == null || !t.isBefore(from)) && (to == null || !t.isAfter(to));
        });
        list.sort(Comparator.comparing(r -> r.getString("present_ts")));
        return list;
    }

    private static List<JSONObject> works(StubServer s, long machineId) {
        List<JSONObject> list = s.store.where("work_records", w -> w.getLongValue("machine_id") == machineId);
        list.sort(Comparator.comparing(w -> w.getString("start_dt")));
        return list;
    }

    /** The last of the location records (oldest first); empty fields when there is none. */
    private static JSONObject lastLocation(List<JSONObject> records) {
        JSONObject r = records.isEmpty() ? null : records.get(records.size() - 1);
        JSONObject out = new JSONObject();
        out.put("time", r == null ? "" : r.getString("present_ts"));
        out.put("address", r == null ? "" : r.getString("location"));
        out.put("baidu_lat", r == null ? 0 : r.getDoubleValue("lat"));
        out.put("baidu_lng", r == null ? 0 : r.getDoubleValue("lng"));
        return out;
    }

    /**
     * One day of a machine, up to now: the work records cut to the day (hours from midnight), the
     * work time and the static time (s). A day without work or location records has neither.
     */
    private static JSONObject workDay(StubServer s, long machineId, LocalDate date) {
        LocalDateTime dayStart = date.atStartOfDay();
        LocalDateTime dayEnd = date.plusDays(1).atStartOfDay();
        LocalDateTime now = LocalDateTime.now();
        if (dayEnd.isAfter(now)) dayEnd = now;
        JSONArray records = new JSONArray();
        long work = 0;
        for (JSONObject w : works(s, machineId)) {
            LocalDateTime[] span = StubServer.span(w, dayStart, dayEnd);
            if (span == null) continue;
            JSONObject record = new JSONObject();
            record.put("type", "working");
            record.put("start", Duration.between(dayStart, span[0]).getSeconds() / 3600f);
            record.put("end", Duration.between(dayStart, span[1]).getSeconds() / 3600f);
            records.add(record);
            work += Duration.between(span[0], span[1]).getSeconds();
        }
        boolean reported = work > 0 || !locations(s, machineId, dayStart, dayEnd).isEmpty();
        JSONObject out = new JSONObject();
        out.put("work_time", work);
        out.put("off_time", reported && dayEnd.isAfter(dayStart) ? Duration.between(dayStart, dayEnd).getSeconds() - work : 0);
        out.put("work_record", records);
        return out;
    }

    /** The daily report of a day that is over, made at the following midnight; empty fields when there is none. */
    private static JSONObject dailyReport(StubServer s, JSONObject m, LocalDate date) {
        JSONObject report = new JSONObject();
        report.put("date", "");
        report.put("created_at", "");
        if (!date.isBefore(LocalDate.now())) return report;
        JSONObject work = workDay(s, m.getLongValue("id"), date);
        if (work.getLongValue("off_time") + work.getLongValue("work_time") == 0) return report;
        report.put("date", date.toString());
        report.put("created_at", date.plusDays(1).atStartOfDay().format(StubServer.TIME));
        report.put("work_time", work.getLongValue("work_time"));
        report.put("off_time", work.getLongValue("off_time"));
        return report;
    }

    /** Seconds the machine has stood still at its last position (the trailing run of records with speed 0). */
    private static long standingTime(StubServer s, long machineId) {
        List<JSONObject> list = locations(s, machineId, null, null);
        if (list.isEmpty() || list.get(list.size() - 1).getDoubleValue("speed") > 0) return 0;
        int first = list.size() - 1;
        while (first > 0 && list.get(first - 1).getDoubleValue("speed") == 0) first--;
        return Duration.between(time(list.get(first).getString("present_ts"), false),
                time(list.get(list.size() - 1).getString("present_ts"), false)).getSeconds();
    }

    /** Great-circle distance in metres between two location records. */
    private static double distance(JSONObject a, JSONObject b) {
        double lat1 = Math.toRadians(a.getDoubleValue("lat"));
        double lat2 = Math.toRadians(b.getDoubleValue("lat"));
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getDoubleValue("lng") - a.getDoubleValue("lng"));
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /**
     * "yyyy-MM-dd", "yyyy-MM-dd HH:mm" or "yyyy-MM-dd HH:mm:ss"; a bare day is its first second, or
     * its last when it ends a range. Null for an empty value.
     */
    private static LocalDateTime time(String value, boolean endOfRange) {
        if (value == null || value.trim().isEmpty()) return null;
        String v = value.trim();
        if (v.length() == 10) return endOfRange ? LocalDate.parse(v).atTime(23, 59, 59) : LocalDate.parse(v).atStartOfDay();
        if (v.length() == 16) v = v + (endOfRange ? ":59" : ":00");
        return LocalDateTime.parse(v, StubServer.TIME);
    }

    private static LocalDate day(String value, LocalDate fallback) {
        return value == null || value.trim().isEmpty() ? fallback : LocalDate.parse(value.trim().substring(0, 10));
    }
}
