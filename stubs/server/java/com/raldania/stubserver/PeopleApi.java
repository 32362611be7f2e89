// Part of the stand-in server (see StubServer): contacts, departments, drivers, work groups, notifications and invitations.
package com.raldania.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class PeopleApi {

    static void register(StubServer s) {
        // Contacts of the tenant; search_text narrows by name or phone.
        s.route("GET", "i", "contacts", req -> {
            String text = req.param("search_text", "");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : req.tenantRows("contacts")) {
                if (c.getString("real_name").contains(text) || c.getString("phone").contains(text)) out.add(employee(s, c));
            }
            return StubServer.page(req, out);
        });
        // Contacts to choose from; exclude=driver leaves out those who are drivers already.
        s.route("GET", "i", "contacts-option", req -> {
            boolean noDrivers = "driver".equals(req.param("exclude"));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : req.tenantRows("contacts")) {
                if (!noDrivers || driverOf(s, c.getLongValue("id")) == null) out.add(employee(s, c));
            }
            return StubServer.page(req, out);
        });
        s.route("POST", "i", "contacts", req -> {
            long tenant = tenant(req);
            s.store.insert("contacts", contactFields(s, req, new JSONObject(), tenant));
            return null;
        });
        // Phone-book import: contacts[] holds one JSON {real_name, phone} per contact.
        s.route("POST", "i", "contacts/batch", req -> {
            long tenant = tenant(req);
            int success = 0;
            int fail = 0;
            for (String item : req.params("contacts[]")) {
                JSONObject in = JSON.parseObject(item);
                String name = in.getString("real_name");
                String phone = in.getString("phone");
                if (name == null || name.isEmpty() || !isMobile(phone) || contactByPhone(s, tenant, phone) != null) {
                    fail++;
                    continue;
                }
                JSONObject c = new JSONObject();
                c.put("tenant_id", tenant);
                c.put("real_name", name);
                c.put("phone", phone);
                c.put("gender", "unknown");
                c.put("job", "");
                s.store.insert("contacts", c);
                success++;
            }
            JSONObject reply = new JSONObject();
            reply.put("success_count", success);
            reply.put("fail_count", fail);
            return reply;
        });
        s.route("GET", "i", "contacts/{id}", req -> employee(s, contact(req, req.var("id"))));
        s.route("PUT", "i", "contacts/{id}", req -> {
            JSONObject c = contact(req, req.var("id"));
            contactFields(s, req, c, c.getLongValue("tenant_id"));
            return null;
        });
        s.route("DELETE", "i", "contacts/{id}", req -> {
            JSONObject c = contact(req, req.var("id"));
            if (c.containsKey("user_id")) throw new StubServer.ApiError(10302, "不能删除已设为员工的联系人");
            JSONObject driver = driverOf(s, c.getLongValue("id"));
            if (driver != null) deleteDriver(s, driver);
            s.store.delete("contacts", c.getLongValue("id"));
            return null;
        });

        // Users (app accounts) of the tenant in one department; -1 and -2 are "no department".
        s.route("GET", "i", "users", req -> {
            long department = req.longParam("department_id", -1);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject u : req.tenantRows("users")) {
                JSONObject d = departmentOf(s, u.getLongValue("id"));
                if (department < 0 ? d == null : d != null && d.getLongValue("id") == department) out.add(user(s, u));
            }
            return StubServer.page(req, out);
        });
        s.route("GET", "i", "users/{id}", req -> user(s, req.tenantRow("users", req.var("id"), "员工不存在")));
        // The department tree from the top, with head counts.
        s.route("GET", "i", "departments", req -> {
            List<JSONObject> top = new ArrayList<>();
            for (JSONObject d : req.tenantRows("departments")) {
                if (d.getLongValue("parent_id") == 0) top.add(department(s, d));
            }
            List<JSONObject> users = req.tenantRows("users");
            int unassigned = 0;
            for (JSONObject u : users) if (departmentOf(s, u.getLongValue("id")) == null) unassigned++;
            JSONObject reply = StubServer.page(req, top);
            reply.put("total_user_count", users.size());
            reply.put("unassign_user_count", unassigned);
            return reply;
        });

        // Drivers; search_text narrows by name or phone.
        s.route("GET", "i", "drivers", req -> StubServer.page(req, drivers(s, req)));
        // The members a machine can get: the drivers (search_text as above).
        s.route("GET", "i", "employee/all", req -> StubServer.page(req, drivers(s, req)));
        // Drivers not yet on the machine.
        s.route("GET", "i", "drivers-option", req -> {
            long machine = req.longParam("except_machine_id", -1);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject d : req.tenantRows("drivers")) {
                long id = d.getLongValue("id");
                if (s.store.first("machine_drivers", m -> m.getLongValue("machine_id") == machine && m.getLongValue("driver_id") == id) == null) {
                    out.add(driver(s, req, d));
                }
            }
            return StubServer.page(req, out);
        });
        s.route("POST", "i", "drivers", req -> {
            long tenant = tenant(req);
            JSONObject c = contact(req, req.longParam("contact_id", -1));
            if (driverOf(s, c.getLongValue("id")) != null) throw new StubServer.ApiError(10303, "该联系人已是司机");
            JSONObject d = new JSONObject();
            d.put("tenant_id", tenant);
            d.put("contact_id", c.getLongValue("id"));
            licences(req, d);
            return driver(s, req, s.store.insert("drivers", d));
        });
        s.route("GET", "i", "drivers/{id}", req -> driver(s, req, driverRow(req)));
        s.route("GET", "i", "drivers/{id}/edit", req -> driver(s, req, driverRow(req)));
        s.route("PUT", "i", "drivers/{id}", req -> {
            JSONObject d = driverRow(req);
            licences(req, d);
            return driver(s, req, d);
        });
        s.route("DELETE", "i", "drivers/{id}", req -> {
            deleteDriver(s, driverRow(req));
            return null;
        });
        // The machines a driver is captain or deputy of.
        s.route("GET", "i", "drivers/{id}/machines", req -> {
            long id = driverRow(req).getLongValue("id");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject link : s.store.where("machine_drivers", m -> m.getLongValue("driver_id") == id)) {
                JSONObject stored = s.store.find("machines", link.getLongValue("machine_id"));
                if (stored == null) continue;
                JSONObject m = MachineApi.detail(s, req, stored);
                JSONObject row = new JSONObject();
                for (String key : new String[]{"id", "machine_name", "assets_code", "image_cover_url", "category_name",
                        "brand_name", "machine_model_name"}) {
                    row.put(key, m.containsKey(key) ? m.get(key) : "");
                }
                row.put("job", link.getString("job"));
                out.add(row);
            }
            return StubServer.page(req, out);
        });
        // A machine's drivers become the ones in driver[]; a driver kept keeps his job, the first new
        // one is captain when the machine has none, the others deputies.
        s.route("POST", "i", "machine/{id}/driver/set", req -> {
            long machine = req.tenantRow("machines", req.var("id"), "机械不存在").getLongValue("id");
            List<JSONObject> old = s.store.where("machine_drivers", l -> l.getLongValue("machine_id") == machine);
            s.store.table("machine_drivers").removeAll(old);
            for (String value : req.params("driver[]")) {
                long driverId = Long.parseLong(value);
                JSONObject kept = null;
                for (JSONObject l : old) if (l.getLongValue("driver_id") == driverId) kept = l;
                JSONObject link = new JSONObject();
                link.put("machine_id", machine);
                link.put("driver_id", driverId);
                boolean hasCaptain = s.store.first("machine_drivers",
                        l -> l.getLongValue("machine_id") == machine && "captain".equals(l.getString("job"))) != null;
                link.put("job", kept != null ? kept.getString("job") : hasCaptain ? "deputy" : "captain");
                s.store.insert("machine_drivers", link);
            }
            return null;
        });

        // Work groups (the rows live in machine.json's work_groups).
        s.route("GET", "i", "work-groups", req -> StubServer.page(req, req.tenantRows("work_groups")));
        s.route("POST", "i", "work-groups", req -> {
            JSONObject g = new JSONObject();
            g.put("tenant_id", tenant(req));
            groupName(req, g);
            s.store.insert("work_groups", g);
            return null;
        });
        s.route("PUT", "i", "work-groups/{id}", req -> {
            groupName(req, group(req));
            return null;
        });
        s.route("DELETE", "i", "work-groups/{id}", req -> {
            s.store.delete("work_groups", group(req).getLongValue("id"));
            return null;
        });

        // Per type that has messages: unread count and the newest message.
        s.route("GET", "i", "notifications/overview", req -> {
            JSONObject user = req.user();
            List<JSONObject> out = new ArrayList<>();
            for (String type : new String[]{"notice", "alarm", "remind"}) {
                List<JSONObject> rows = notifications(s, user, type);
                if (rows.isEmpty()) continue;
                JSONObject o = new JSONObject();
                o.put("type", type);
                int unread = 0;
                for (JSONObject n : rows) if (!isRead(n, user)) unread++;
                o.put("unread_count", unread);
                String changed = rows.get(0).getString("created_at");
                o.put("last_title", rows.get(0).getString("title"));
                o.put("last_content", rows.get(0).getString("content"));
                o.put("last_created_at", changed);
                // The summary changes when a message comes or the user reads the list.
                long userId = user.getLongValue("id");
                JSONObject read = s.store.first("notification_reads",
                        r -> r.getLongValue("user_id") == userId && type.equals(r.getString("type")));
                if (read != null && read.getString("read_at").compareTo(changed) > 0) changed = read.getString("read_at");
                o.put("updated_at", changed);
                out.add(o);
            }
            return StubServer.page(req, out);
        });
        // All unread messages of the user (the worktable badge).
        s.route("GET", "i", "notification/unread-count", req -> {
            JSONObject user = req.user();
            int unread = 0;
            for (String type : new String[]{"notice", "alarm", "remind"}) {
                for (JSONObject n : notifications(s, user, type)) if (!isRead(n, user)) unread++;
            }
            JSONObject reply = new JSONObject();
            reply.put("unread_count", unread);
            return reply;
        });
        // One type's messages, newest first; reading the list marks them read.
        s.route("GET", "i", "notifications", req -> {
            JSONObject user = req.user();
            String type = req.param("type", "");
            List<JSONObject> out = new ArrayList<>();
            boolean unread = false;
            for (JSONObject n : notifications(s, user, type)) {
                JSONObject base = new JSONObject();
                for (String key : new String[]{"id", "title", "content", "created_at", "source_type", "source_id"}) {
                    base.put(key, n.get(key));
                }
                JSONObject row = new JSONObject();
                row.put("id", n.getLongValue("id"));
                row.put("is_read", isRead(n, user) ? 1 : 0);
                row.put("machine_id", n.getString("machine_id"));
                row.put("notification", base);
                out.add(row);
                if (!isRead(n, user)) {
                    n.getJSONArray("read_by").add(user.getLongValue("id"));
                    unread = true;
                }
            }
            if (unread) {
                long userId = user.getLongValue("id");
                s.store.table("notification_reads").removeIf(r -> r.getLongValue("user_id") == userId && type.equals(r.getString("type")));
                JSONObject read = new JSONObject();
                read.put("user_id", userId);
                read.put("type", type);
                read.put("read_at", StubServer.now());
                s.store.insert("notification_reads", read);
            }
            return StubServer.page(req, out);
        });
    }

    private static long tenant(StubServer.Request req) throws StubServer.ApiError {
        return req.user().getLongValue("tenant_id");
    }

    private static boolean isMobile(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    private static JSONObject contact(StubServer.Request req, long id) throws StubServer.ApiError {
        return req.tenantRow("contacts", id, "联系人不存在");
    }

    private static JSONObject contactByPhone(StubServer s, long tenant, String phone) {
        return s.store.first("contacts", c -> c.getLongValue("tenant_id") == tenant && phone.equals(c.getString("phone")));
    }

    /** Fills a contact from the form (real_name and a mobile phone required, one phone per tenant). */
    private static JSONObject contactFields(StubServer s, StubServer.Request req, JSONObject c, long tenant) throws StubServer.ApiError {
        String name = req.param("real_name", "");
        String phone = req.param("phone", "");
        if (name.isEmpty()) throw new StubServer.ApiError(10301, "请填写联系人姓名");
        if (!isMobile(phone)) throw new StubServer.ApiError(10301, "请填写正确的手机号");
        JSONObject same = contactByPhone(s, tenant, phone);
        if (same != null && same != c) throw new StubServer.ApiError(10301, "该手机号的联系人已存在");
        c.put("tenant_id", tenant);
        c.put("real_name", name);
        c.put("phone", phone);
        c.put("gender", req.param("gender", "unknown"));
        c.put("job", req.param("job", ""));
        c.put("updated_at", StubServer.now());
        return c;
    }

    /** A contact as the app's Employee reads it; user and driver only when linked. */
    private static JSONObject employee(StubServer s, JSONObject c) {
        JSONObject e = new JSONObject();
        for (String key : new String[]{"id", "real_name", "phone", "gender", "job", "updated_at"}) {
            if (c.containsKey(key)) e.put(key, c.get(key));
        }
        if (c.containsKey("user_id")) e.put("user", idOnly(c.getLongValue("user_id")));
        JSONObject driver = driverOf(s, c.getLongValue("id"));
        if (driver != null) e.put("driver", idOnly(driver.getLongValue("id")));
        return e;
    }

    private static JSONObject idOnly(long id) {
        JSONObject o = new JSONObject();
        o.put("id", id);
        return o;
    }

    /** A contact as the app's department Contact reads it. */
    private static JSONObject contactJson(JSONObject c) {
        JSONObject o = new JSONObject();
        for (String key : new String[]{"id", "real_name", "phone", "job"}) o.put(key, c.get(key));
        return o;
    }

    private static JSONObject departmentOf(StubServer s, long userId) {
        return s.store.first("departments", d -> d.getJSONArray("user_ids").contains(userId)
                || d.getJSONArray("user_ids").contains((int) userId));
    }

    /** A department with its sub-departments and its head count (sub-departments included). */
    private static JSONObject department(StubServer s, JSONObject d) {
        long id = d.getLongValue("id");
        JSONObject o = new JSONObject();
        o.put("id", id);
        o.put("department_name", d.getString("department_name"));
        JSONArray subs = new JSONArray();
        int count = d.getJSONArray("user_ids").size();
        for (JSONObject sub : s.store.where("departments", x -> x.getLongValue("parent_id") == id)) {
            JSONObject subJson = department(s, sub);
            count += subJson.getIntValue("user_count");
            subs.add(subJson);
        }
        o.put("user_count", count);
        o.put("sub_departments", subs);
        return o;
    }

    /** A user (app account) as the app's department User reads it. */
    private static JSONObject user(StubServer s, JSONObject u) {
        long id = u.getLongValue("id");
        JSONObject o = new JSONObject();
        o.put("id", id);
        JSONObject c = s.store.first("contacts", x -> x.containsKey("user_id") && x.getLongValue("user_id") == id);
        JSONObject contact = contactJson(c != null ? c : u);
        if (c == null) contact.remove("id");
        o.put("contact", contact);
        JSONObject d = departmentOf(s, id);
        JSONObject dept = new JSONObject();
        if (d != null) {
            dept.put("id", d.getLongValue("id"));
            dept.put("department_name", d.getString("department_name"));
        }
        o.put("department", dept);
        JSONObject login = s.store.first("user_logins", l -> l.getLongValue("user_id") == id);
        o.put("login_status", login == null ? "inactive" : login.getString("login_status"));
        o.put("login_count", login == null ? 0 : login.getIntValue("login_count"));
        o.put("last_login_time", login == null ? "" : login.getString("last_login_time"));
        o.put("roles", u.getJSONArray("roles"));
        return o;
    }

    private static List<JSONObject> drivers(StubServer s, StubServer.Request req) throws StubServer.ApiError {
        String text = req.param("search_text", "");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject d : req.tenantRows("drivers")) {
            JSONObject c = s.store.find("contacts", d.getLongValue("contact_id"));
            if (c.getString("real_name").contains(text) || c.getString("phone").contains(text)) out.add(driver(s, req, d));
        }
        return out;
    }

    private static JSONObject driverOf(StubServer s, long contactId) {
        return s.store.first("drivers", d -> d.getLongValue("contact_id") == contactId);
    }

    private static JSONObject driverRow(StubServer.Request req) throws StubServer.ApiError {
        return req.tenantRow("drivers", req.var("id"), "司机不存在");
    }

    private static void deleteDriver(StubServer s, JSONObject d) {
        long id = d.getLongValue("id");
        s.store.table("machine_drivers").removeAll(s.store.where("machine_drivers", l -> l.getLongValue("driver_id") == id));
        s.store.delete("drivers", id);
    }

    private static void licences(StubServer.Request req, JSONObject d) {
        for (String key : new String[]{"identity_card", "operation_licence", "driving_licence"}) {
            d.put(key, req.param(key, ""));
        }
        d.put("updated_at", StubServer.now());
    }

    /** A driver as the app's Driver reads it: licence paths with their served urls, and the contact. */
    private static JSONObject driver(StubServer s, StubServer.Request req, JSONObject d) {
        JSONObject o = new JSONObject();
        o.put("id", d.getLongValue("id"));
        o.put("updated_at", d.getString("updated_at"));
        for (String key : new String[]{"identity_card", "operation_licence", "driving_licence"}) {
            String path = d.getString(key);
            o.put(key, path);
            o.put(key + "_url", req.fileUrl(path));
        }
        JSONObject c = s.store.find("contacts", d.getLongValue("contact_id"));
        if (c != null) o.put("contact", contactJson(c));
        return o;
    }

    private static JSONObject group(StubServer.Request req) throws StubServer.ApiError {
        return req.tenantRow("work_groups", req.var("id"), "班组不存在");
    }

    private static void groupName(StubServer.Request req, JSONObject g) throws StubServer.ApiError {
        String name = req.param("group_name", "");
        if (name.isEmpty()) throw new StubServer.ApiError(10301, "请输入班组名称");
        g.put("group_name", name);
        g.put("title", name);
        g.put("updated_at", StubServer.now());
    }

    private static List<JSONObject> notifications(StubServer s, JSONObject user, String type) {
        long tenant = user.getLongValue("tenant_id");
        remindersDue(s, tenant);
        List<JSONObject> rows = s.store.where("notifications", n -> n.getLongValue("tenant_id") == tenant && type.equals(n.getString("type")));
        rows.sort(Comparator.comparing((JSONObject n) -> n.getString("created_at")).reversed());
        return rows;
    }

    /** An upkeep plan whose reminder is on and whose remind time has passed has its one unread reminder. */
    private static synchronized void remindersDue(StubServer s, long tenant) {
        String now = StubServer.now();
        for (JSONObject plan : s.store.where("maintenance", m -> m.getLongValue("tenant_id") == tenant
                && m.getBooleanValue("remind") && !m.getString("remind_date").isEmpty()
                && m.getString("remind_date").compareTo(now) <= 0)) {
            String id = plan.getString("id");
            String at = plan.getString("remind_date");
            if (s.store.first("notifications", n -> "remind".equals(n.getString("type"))
                    && id.equals(n.getString("source_id")) && at.equals(n.getString("created_at"))) != null) continue;
            JSONObject machine = s.store.find("machines", plan.getLongValue("machine"));
            JSONObject n = new JSONObject();
            n.put("tenant_id", tenant);
            n.put("type", "remind");
            n.put("source_type", "maintenance");
            n.put("source_id", id);
            n.put("machine_id", plan.getString("machine"));
            n.put("title", "保养提醒");
            n.put("content", (machine == null ? plan.getString("name") : machine.getString("machine_name")) + "已到保养时间，请及时安排保养。");
            n.put("created_at", at);
            n.put("read_by", new JSONArray());
            s.store.insert("notifications", n);
        }
    }

    private static boolean isRead(JSONObject n, JSONObject user) {
        JSONArray readBy = n.getJSONArray("read_by");
        return readBy.contains(user.getLongValue("id")) || readBy.contains(user.getIntValue("id"));
    }
}
