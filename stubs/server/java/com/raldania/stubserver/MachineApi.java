// Part of the stand-in server (see StubServer): machines, machine detail and machine logs.
package com.raldania.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;
import java.util.function.Predicate;

class MachineApi {

    private static final String[] FORM_FIELDS = {"machine_name", "factory_code", "source", "factory_date", "image_cover",
            "assets_code", "factory_company", "machine_weight", "length", "width", "height", "machine_power",
            "machine_age", "origin_worth", "net_worth"};

    static void register(StubServer s) {
        // Machine library: the tenant's machines, narrowed by the filter and the search text.
        s.route("GET", "i", "machines", req -> StubServer.page(req, machines(s, req, filter(req))));
        // Networked (online=1) or not networked (online=0) machines; online_state narrows the second list.
        s.route("GET", "i", "online-machines", req -> {
            Predicate<JSONObject> test = filter(req);
            String state = req.param("online_state", "");
            String from = req.param("start_dt", "");
            String to = req.param("end_dt", "");
            return StubServer.page(req, machines(s, req, test
                    .and(m -> state.isEmpty() || state.equals(m.getJSONObject("online_state").getString("state")))
                    .and(m -> from.isEmpty() || between(m.getString("online_date"), from, to))));
        });
        s.route("POST", "i", "machine/create", req -> {
            JSONObject m = new JSONObject();
            m.put("tenant_id", req.user().getLongValue("tenant_id"));
            m.put("creator_name", req.user().getString("real_name"));
            m.put("created_at", StubServer.now());
            m.put("online", false);
            m.put("is_bind_device", false);
            m.put("machine_state", "");
            m.put("online_state", state("unbind"));
            m.put("device", new JSONObject());
            m.put("data_real_time", new JSONObject());
            for (String field : FORM_FIELDS) m.put(field, "");
            save(s, req, m);
            s.store.insert("machines", m);
            m.put("code", String.format("M%06d", m.getLongValue("id")));
            m.put("brcode", "qr" + m.getLongValue("id"));
            return detail(s, req, m);
        });
        s.route("GET", "i", "machines/{id}", req -> detail(s, req, machine(req)));
        s.route("GET", "i", "machine/{id}/edit", req -> detail(s, req, machine(req)));
        s.route("POST", "i", "machine/{id}/update", req -> {
            JSONObject m = machine(req);
            save(s, req, m);
            m.put("editor_name", req.user().getString("real_name"));
            return detail(s, req, m);
        });
        s.route("POST", "i", "machine/upload-image", req -> s.saveUpload(req, "machine_image"));
        // A networked machine cannot be deleted (600); otherwise it goes with its links, logs, files and records.
        s.route("POST", "i", "machines/{id}/delete", req -> {
            JSONObject m = machine(req);
            if (m.getBooleanValue("online")) throw new StubServer.ApiError(600, "不能删除已入网的机械");
            long id = m.getLongValue("id");
            s.store.delete("machines", id);
            for (String table : new String[]{"machine_drivers", "machine_contacts", "machine_logs", "machine_files",
                    "work_records", "online_records"}) {
                s.store.table(table).removeIf(row -> row.getLongValue("machine_id") == id);
            }
            for (JSONObject device : s.store.where("devices", d -> d.getLongValue("machine_id") == id)) device.remove("machine_id");
            return null;
        });
        // Binding a terminal: a stocked terminal of that number becomes the machine's; the machine waits for verification.
        s.route("GET", "i", "machine/{id}/bind-with-device/{code}", req -> {
            JSONObject m = machine(req);
            String code = req.vars.get("code");
            JSONObject device = s.store.first("devices", d -> code.equals(d.getString("device_code")));
            if (device == null) throw new StubServer.ApiError(404, "终端不存在");
            if (m.getBooleanValue("is_bind_device")) throw new StubServer.ApiError(1, "该机械已绑定终端");
            if (device.containsKey("machine_id")) throw new StubServer.ApiError(1, "该终端已绑定其他机械");
            device.put("machine_id", m.getLongValue("id"));
            m.put("is_bind_device", true);
            m.put("device_code", code);
            m.put("device_model", device.getString("model"));
            m.put("device", device.getJSONObject("info").clone());
            m.put("online_state", state("binded"));
            JSONObject record = new JSONObject();
            record.put("machine_id", m.getLongValue("id"));
            record.put("device_type", device.getString("type"));
            record.put("bind_at", StubServer.now());
            record.put("operator", StubServer.person(req.user()));
            JSONObject sn = new JSONObject();
            sn.put("SN_code", code);
            sn.put("model", device.getString("model"));
            sn.put("simcard", device.getString("iccid"));
            record.put("device", sn);
            s.store.insert("online_records", record);
            return null;
        });
        s.route("GET", "i", "machine/{id}/online-info", req -> {
            JSONObject m = machine(req);
            String code = m.getString("device_code");
            JSONObject device = s.store.first("devices", d -> code != null && code.equals(d.getString("device_code")));
            if (device == null) throw new StubServer.ApiError(404, "该机械没有终端");
            JSONObject real = m.getJSONObject("data_real_time");
            JSONObject info = new JSONObject();
            info.put("device_state", device.getString("device_state"));
            info.put("simcard_info", device.getJSONObject("simcard_info"));
            info.put("iccid", device.getString("iccid"));
            info.put("present_ts", real.getString("last_communicate_at"));
            info.put("device_mode", device.getString("model"));
            info.put("address", real.getString("address"));
            info.put("device_code", code);
            info.put("online_date", m.getString("online_date"));
            return info;
        });
        s.route("GET", "i", "machines/{id}/online-records", req -> {
            long id = machine(req).getLongValue("id");
            List<JSONObject> records = s.store.where("online_records", r -> r.getLongValue("machine_id") == id);
            records.sort(Comparator.comparing((JSONObject r) -> r.getString("bind_at")).reversed());
            return StubServer.page(req, records);
        });
        registerWork(s);
        registerManage(s);
        registerMembers(s);
        registerLogs(s);
    }

    /**
     * Work time and run state, computed from the machines' work records (work.json: spans start_dt..end_dt),
     * cut to days: the working spans, and the idle gaps between the first and the last of a day.
     */
    private static void registerWork(StubServer s) {
        // The last seven days up to today, newest first, with today's, yesterday's and this month's totals.
        s.route("GET", "i", "machine/{id}/working-time-statistics", req -> {
            long id = machine(req).getLongValue("id");
            LocalDate today = LocalDate.now();
            List<JSONObject> days = new ArrayList<>();
            for (int i = 0; i < 7; i++) days.add(workTime(s, id, today.minusDays(i)));
            JSONObject reply = StubServer.page(req, days);
            reply.put("today_working_time", days.get(0).getFloatValue("working_time"));
            reply.put("yesterday_working_time", days.get(1).getFloatValue("working_time"));
            reply.put("this_month_total", workedDays(s, id, today.toString().substring(0, 7)).size());
            return reply;
        });
        // Every day with work, newest first.
        s.route("GET", "i", "machine/{id}/working-time-record", req -> {
            long id = machine(req).getLongValue("id");
            List<JSONObject> days = new ArrayList<>();
            for (LocalDate d : workedDays(s, id, "")) days.add(workTime(s, id, d));
            return StubServer.page(req, days);
        });
        // The days with work of one month (yyyy-MM), newest first, with their segments.
        s.route("GET", "i", "machine/{id}/working-record", req -> {
            long id = machine(req).getLongValue("id");
            List<JSONObject> days = new ArrayList<>();
            for (LocalDate d : workedDays(s, id, req.param("month", ""))) {
                JSONObject day = new JSONObject();
                day.put("date", d.toString());
                day.put("data", segments(s, id, d, null));
                days.add(day);
            }
            return StubServer.page(req, days);
        });
    }
    private static void registerManage(StubServer s) {
        s.route("GET", "i", "machine/{id}/manage-overview", req -> {
            JSONObject m = machine(req);
            long id = m.getLongValue("id");
            JSONObject info = new JSONObject();
            info.put("work_group_name", title(s, "work_groups", m.getLongValue("work_group")));
            info.put("brcode", m.getString("brcode"));
            info.put("log_count", s.store.where("machine_logs", l -> l.getLongValue("machine_id") == id).size());
            info.put("employee_count", s.store.where("machine_drivers", l -> l.getLongValue("machine_id") == id).size()
                    + s.store.where("machine_contacts", l -> l.getLongValue("machine_id") == id).size());
            info.put("file_count", s.store.where("machine_files", f -> f.getLongValue("machine_id") == id).size());
            return info;
        });
        s.route("GET", "i", "all-work-group", req -> StubServer.page(req, req.tenantRows("work_groups")));
        // work_group 0 leaves the machine without a group.
        s.route("POST", "i", "machine/{id}/work-group", req -> {
            JSONObject m = machine(req);
            long group = req.longParam("work_group", 0);
            if (group != 0) req.tenantRow("work_groups", group, "班组不存在");
            m.put("work_group", group);
            return null;
        });
        s.route("GET", "i", "machine/{id}/files", req -> {
            long id = machine(req).getLongValue("id");
            List<JSONObject> files = new ArrayList<>();
            for (JSONObject f : s.store.where("machine_files", f -> f.getLongValue("machine_id") == id)) files.add(StubServer.fileInfo(req, f));
            return StubServer.page(req, files);
        });
    }

    /** Captain, deputies (drivers) and members (contacts) of a machine. */
    private static void registerMembers(StubServer s) {
        s.route("GET", "i", "machines/{id}/drivers", req -> drivers(s, req, machine(req).getLongValue("id")));
        // A machine has one captain: a new captain replaces the old one. A driver holds one place on a machine.
        s.route("POST", "i", "machine/{id}/driver", req -> {
            long id = machine(req).getLongValue("id");
            long driverId = req.longParam("driver_id", -1);
            String job = req.param("job", "");
            if (s.store.find("drivers", driverId) == null) throw new StubServer.ApiError(404, "司机不存在");
            if (!job.equals("captain") && !job.equals("deputy")) throw new StubServer.ApiError(400, "职务不正确");
            s.store.table("machine_drivers").removeIf(l -> l.getLongValue("machine_id") == id
                    && (l.getLongValue("driver_id") == driverId || job.equals("captain") && "captain".equals(l.getString("job"))));
            if (job.equals("deputy") && s.store.where("machine_drivers", l -> l.getLongValue("machine_id") == id
                    && "deputy".equals(l.getString("job"))).size() >= 2) {
                throw new StubServer.ApiError(400, "副驾最多两名");
            }
            JSONObject link = new JSONObject();
            link.put("machine_id", id);
            link.put("driver_id", driverId);
            link.put("job", job);
            s.store.insert("machine_drivers", link);
            return drivers(s, req, id);
        });
        s.route("DELETE", "i", "machines/{id}/drivers/{driverId}", req -> {
            long id = machine(req).getLongValue("id");
            long driverId = req.var("driverId");
            s.store.table("machine_drivers").removeIf(l -> l.getLongValue("machine_id") == id && l.getLongValue("driver_id") == driverId);
            return drivers(s, req, id);
        });
        s.route("GET", "i", "machines/{id}/contacts", req -> StubServer.page(req, contacts(s, machine(req).getLongValue("id"))));
        s.route("POST", "i", "machines/{id}/contacts", req -> {
            long id = machine(req).getLongValue("id");
            long contactId = req.longParam("contact_id", -1);
            req.tenantRow("contacts", contactId, "联系人不存在");
            if (s.store.first("machine_contacts", l -> l.getLongValue("machine_id") == id
                    && l.getLongValue("contact_id") == contactId) != null) {
                throw new StubServer.ApiError(400, "该人员已是机械成员");
            }
            JSONObject link = new JSONObject();
            link.put("machine_id", id);
            link.put("contact_id", contactId);
            link.put("job", req.param("job", ""));
            s.store.insert("machine_contacts", link);
            return StubServer.page(req, contacts(s, id));
        });
        s.route("DELETE", "i", "machines/{id}/contacts-map/{mapId}", req -> {
            long id = machine(req).getLongValue("id");
            long mapId = req.var("mapId");
            s.store.table("machine_contacts").removeIf(l -> l.getLongValue("machine_id") == id && l.getLongValue("id") == mapId);
            return StubServer.page(req, contacts(s, id));
        });
    }

    private static void registerLogs(StubServer s) {
        s.route("GET", "i", "machine/{id}/log/list", req -> {
            long id = machine(req).getLongValue("id");
            List<JSONObject> logs = new ArrayList<>();
            for (JSONObject l : s.store.where("machine_logs", l -> l.getLongValue("machine_id") == id)) logs.add(log(s, l));
            logs.sort(Comparator.comparing((JSONObject l) -> l.getString("present_dt"))
                    .thenComparing(l -> l.getLongValue("id")).reversed());
            return StubServer.page(req, logs);
        });
        s.route("POST", "i", "machine/{id}/log/create", req -> {
            JSONObject l = new JSONObject();
            l.put("machine_id", machine(req).getLongValue("id"));
            l.put("user_id", req.user().getLongValue("id"));
            l.put("created_at", StubServer.now());
            saveLog(req, l);
            return log(s, s.store.insert("machine_logs", l));
        });
        s.route("POST", "i", "machine/{id}/log/{logId}/update", req -> {
            JSONObject l = machineLog(s, req);
            saveLog(req, l);
            return log(s, l);
        });
        s.route("GET", "i", "machine/{id}/log/{logId}", req -> log(s, machineLog(s, req)));
    }

    private static void saveLog(StubServer.Request req, JSONObject l) throws StubServer.ApiError {
        for (String field : new String[]{"title", "content", "present_dt"}) {
            String value = req.param(field, "").trim();
            if (value.isEmpty()) throw new StubServer.ApiError(400, "请输入完整的日志信息");
            l.put(field, value);
        }
        l.put("updated_at", StubServer.now());
    }

    private static JSONObject machineLog(StubServer s, StubServer.Request req) throws StubServer.ApiError {
        long id = machine(req).getLongValue("id");
        JSONObject l = s.store.find("machine_logs", req.var("logId"));
        if (l == null || l.getLongValue("machine_id") != id) throw new StubServer.ApiError(404, "日志不存在");
        return l;
    }

    private static JSONObject log(StubServer s, JSONObject row) {
        JSONObject l = (JSONObject) row.clone();
        JSONObject user = s.store.find("users", row.getLongValue("user_id"));
        l.put("user", user == null ? new JSONObject() : StubServer.person(user));
        return l;
    }

    /** The machine of the path's {id}, if it is the tenant's. */
    private static JSONObject machine(StubServer.Request req) throws StubServer.ApiError {
        return req.tenantRow("machines", req.var("id"), "机械不存在");
    }

    /** The list filter of the app's MachineFilterModel: the machine lists' filter and the state. */
    private static Predicate<JSONObject> filter(StubServer.Request req) throws StubServer.ApiError {
        String state = req.param("machine_state", "");
        return StubServer.machineFilter(req).and(m -> state.isEmpty() || state.equals(m.getString("machine_state")));
    }

    private static List<JSONObject> machines(StubServer s, StubServer.Request req, Predicate<JSONObject> test) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject m : s.store.where("machines", test)) list.add(detail(s, req, m));
        list.sort(Comparator.comparing((JSONObject m) -> m.getString("created_at")).reversed());
        return list;
    }

    /** A machine as the app reads it: its row with the names of its category, brand, group, project and captain. */
    static JSONObject detail(StubServer s, StubServer.Request req, JSONObject row) {
        JSONObject m = (JSONObject) row.clone();
        m.put("category_name", categoryTitle(s, row.getLongValue("category")));
        JSONObject brand = brand(s, row.getLongValue("category"), row.getLongValue("brand"));
        JSONObject model = brand == null ? null : child(brand, row.getLongValue("machine_model"));
        m.put("brand_name", brand == null ? "" : brand.getString("title"));
        m.put("machine_model_name", model == null ? "" : model.getString("title"));
        m.put("project_name", title(s, "projects", row.getLongValue("project")));
        m.put("work_group_name", title(s, "work_groups", row.getLongValue("work_group")));
        m.put("image_cover_url", req.fileUrl(row.getString("image_cover")));
        JSONObject captain = s.store.first("machine_drivers", l -> l.getLongValue("machine_id") == row.getLongValue("id")
                && "captain".equals(l.getString("job")));
        JSONObject contact = captain == null ? null : driverContact(s, captain.getLongValue("driver_id"));
        m.put("captain_name", contact == null ? "" : contact.getString("real_name"));
        return m;
    }

    /** Writes the form fields the request carries; category, brand and model must be known resources. */
    private static void save(StubServer s, StubServer.Request req, JSONObject m) throws StubServer.ApiError {
        if (req.param("machine_name", "").trim().isEmpty()) throw new StubServer.ApiError(400, "请输入机械名称");
        if (categoryTitle(s, req.longParam("category", -1)).isEmpty()) {
            throw new StubServer.ApiError(400, "请选择机械类型");
        }
        JSONObject brand = brand(s, req.longParam("category", -1), req.longParam("brand", -1));
        long model = req.longParam("machine_model", 0);
        if (brand == null || model > 0 && child(brand, model) == null) throw new StubServer.ApiError(400, "请选择品牌型号");
        for (String field : FORM_FIELDS) {
            if (req.param(field) != null) m.put(field, req.param(field));
        }
        m.put("category", req.longParam("category", -1));
        m.put("brand", req.longParam("brand", -1));
        m.put("machine_model", req.longParam("machine_model", -1));
        m.put("updated_at", StubServer.now());
    }

    private static JSONObject drivers(StubServer s, StubServer.Request req, long machineId) {
        JSONObject reply = new JSONObject();
        reply.put("captain", new JSONArray());
        reply.put("deputy", new JSONArray());
        for (JSONObject link : s.store.where("machine_drivers", l -> l.getLongValue("machine_id") == machineId)) {
            JSONObject driver = s.store.find("drivers", link.getLongValue("driver_id"));
            if (driver == null) continue;
            JSONObject d = new JSONObject();
            d.put("id", driver.getLongValue("id"));
            d.put("position", link.getString("job"));
            for (String doc : new String[]{"identity_card", "operation_licence", "driving_licence"}) {
                String path = driver.getString(doc);
                d.put(doc, path == null ? "" : path);
                d.put(doc + "_url", req.fileUrl(path));
            }
            JSONObject contact = driverContact(s, driver.getLongValue("id"));
            JSONObject c = new JSONObject();
            if (contact != null) {
                c.put("id", contact.getLongValue("id"));
                c.put("real_name", contact.getString("real_name"));
                c.put("phone", contact.getString("phone"));
                c.put("job", link.getString("job"));
            }
            d.put("contact", c);
            reply.getJSONArray(link.getString("job")).add(d);
        }
        return reply;
    }

    private static List<JSONObject> contacts(StubServer s, long machineId) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject link : s.store.where("machine_contacts", l -> l.getLongValue("machine_id") == machineId)) {
            JSONObject contact = s.store.find("contacts", link.getLongValue("contact_id"));
            if (contact == null) continue;
            JSONObject c = new JSONObject();
            c.put("id", contact.getLongValue("id"));
            c.put("map_id", link.getLongValue("id"));
            c.put("real_name", contact.getString("real_name"));
            c.put("phone", contact.getString("phone"));
            c.put("job", link.getString("job"));
            list.add(c);
        }
        return list;
    }

    private static JSONObject driverContact(StubServer s, long driverId) {
        JSONObject driver = s.store.find("drivers", driverId);
        return driver == null ? null : s.store.find("contacts", driver.getLongValue("contact_id"));
    }

    private static List<LocalDate> workedDays(StubServer s, long machineId, String month) {
        TreeSet<LocalDate> days = new TreeSet<>(Comparator.reverseOrder());
        for (JSONObject w : s.store.where("work_records", w -> w.getLongValue("machine_id") == machineId)) {
            LocalDateTime[] span = StubServer.span(w, LocalDateTime.MIN, LocalDateTime.MAX);
            if (span == null) continue;
            LocalDate first = span[0].toLocalDate();
            LocalDate last = span[1].minusSeconds(1).toLocalDate();
            for (LocalDate d = first; !d.isAfter(last); d = d.plusDays(1)) {
                if (d.toString().startsWith(month)) days.add(d);
            }
        }
        return new ArrayList<>(days);
    }

    /** The day's segments in hours from midnight: working spans and the idle gaps between them (type null = both). */
    private static List<JSONObject> segments(StubServer s, long machineId, LocalDate day, String type) {
        LocalDateTime from = day.atStartOfDay();
        LocalDateTime to = day.plusDays(1).atStartOfDay();
        List<float[]> spans = new ArrayList<>();
        for (JSONObject w : s.store.where("work_records", w -> w.getLongValue("machine_id") == machineId)) {
            LocalDateTime[] span = StubServer.span(w, from, to);
            if (span != null) spans.add(new float[]{hour(from, span[0]), hour(from, span[1])});
        }
        spans.sort(Comparator.comparing(a -> a[0]));
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < spans.size(); i++) {
            if (i > 0 && spans.get(i)[0] > spans.get(i - 1)[1] && !"working".equals(type)) {
                list.add(segment("idle", spans.get(i - 1)[1], spans.get(i)[0]));
            }
            if (!"idle".equals(type)) list.add(segment("working", spans.get(i)[0], spans.get(i)[1]));
        }
        return list;
    }

    private static JSONObject segment(String type, float start, float end) {
        JSONObject seg = new JSONObject();
        seg.put("type", type);
        seg.put("start", start);
        seg.put("end", end);
        return seg;
    }

    private static JSONObject workTime(StubServer s, long machineId, LocalDate day) {
        float working = sum(segments(s, machineId, day, "working"));
        float idle = sum(segments(s, machineId, day, "idle"));
        JSONObject time = new JSONObject();
        time.put("date", day.toString());
        time.put("working_time", working);
        time.put("idle_time", idle);
        time.put("total_working_time", Math.round((working + idle) * 10) / 10f);
        return time;
    }

    /** Hours of the segments, to one decimal. */
    private static float sum(List<JSONObject> segments) {
        float sum = 0;
        for (JSONObject seg : segments) sum += seg.getFloatValue("end") - seg.getFloatValue("start");
        return Math.round(sum * 10) / 10f;
    }

    private static float hour(LocalDateTime midnight, LocalDateTime t) {
        return Duration.between(midnight, t).getSeconds() / 3600f;
    }

    private static JSONObject state(String state) {
        JSONObject online = new JSONObject();
        online.put("state", state);
        online.put("updated_at", StubServer.now());
        return online;
    }

    private static String title(StubServer s, String table, long id) {
        JSONObject row = s.store.find(table, id);
        return row == null ? "" : row.getString("title");
    }

    /** The title of a machine category (a node of the category tree at any depth). */
    private static String categoryTitle(StubServer s, long id) {
        JSONObject node = StubServer.category(s.store, id);
        return node == null ? "" : node.getString("title");
    }

    /** A brand of the brand-model tree, whose top level are the categories, with the models under each brand. */
    private static JSONObject brand(StubServer s, long category, long brand) {
        for (JSONObject group : s.store.table("brand_models")) {
            if (group.getLongValue("id") == category) return child(group, brand);
        }
        return null;
    }

    private static JSONObject child(JSONObject node, long id) {
        for (Object o : StubServer.children(node)) {
            if (((JSONObject) o).getLongValue("id") == id) return (JSONObject) o;
        }
        return null;
    }

    private static boolean between(String date, String from, String to) {
        return date != null && !date.isEmpty() && date.compareTo(from) >= 0 && date.compareTo(to) <= 0;
    }
}
