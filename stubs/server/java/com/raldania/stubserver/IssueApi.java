// Part of the stand-in server (see StubServer): issues and upkeep.
package com.raldania.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

class IssueApi {

    private static final List<String> STATES = Arrays.asList("waiting", "done", "discard");

    static void register(StubServer s) {
        // Issues of the tenant, narrowed by the filter the app sends, latest found first.
        s.route("GET", "i", "issues", req -> {
            String from = req.param("find_date_start", "");
            String to = req.param("find_date_end", "");
            List<JSONObject> rows = req.tenantRows("issues");
            rows.sort(Comparator.comparing((JSONObject i) -> i.getString("find_time")).reversed());
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject i : rows) {
                String day = i.getString("find_time").substring(0, 10);
                if (!listed(s, req, i, "title", "description") || !same(req, "issue_state", i.getString("issue_state"))) continue;
                if (!from.isEmpty() && (day.compareTo(from) < 0 || day.compareTo(to) > 0)) continue;
                out.add(issue(s, req, i, false));
            }
            return StubServer.page(req, out);
        });
        s.route("POST", "i", "issues", req -> {
            JSONObject user = req.user();
            JSONObject i = new JSONObject();
            i.put("tenant_id", user.getLongValue("tenant_id"));
            i.put("machine", machine(req).getLongValue("id"));
            JSONArray images = new JSONArray();
            for (String path : req.params("images[]")) {
                if (!path.isEmpty()) images.add(image(path));
            }
            i.put("images", images);
            i.put("created_at", StubServer.now());
            issueFields(s, req, i);
            s.store.insert("issues", i);
            return null;
        });
        s.route("GET", "i", "issues/{id}", req -> issue(s, req, issue(req), true));
        s.route("PUT", "i", "issues/{id}", req -> {
            issueFields(s, req, issue(req));
            return null;
        });
        // The issue goes with its files and leaves every upkeep plan it was linked to.
        s.route("DELETE", "i", "issues/{id}", req -> {
            long id = issue(req).getLongValue("id");
            s.store.delete("issues", id);
            s.store.table("issue_files").removeIf(f -> f.getLongValue("issue_id") == id);
            for (JSONObject m : s.store.table("maintenance")) m.getJSONArray("issue_ids").remove((Object) (int) id);
            return null;
        });
        s.route("GET", "i", "issues/{id}/images-list", req -> StubServer.page(req, images(req, issue(req))));
        s.route("POST", "i", "issues/{id}/images", req -> {
            JSONObject i = issue(req);
            JSONObject saved = s.saveUpload(req, "issue_image");
            i.getJSONArray("images").add(image(saved.getString("path")));
            i.put("updated_at", StubServer.now());
            return saved;
        });
        // Removes the image at the given position when its path is there, and answers the rest.
        s.route("POST", "i", "issues/{id}/delete-images", req -> {
            JSONObject i = issue(req);
            JSONArray images = i.getJSONArray("images");
            int position = (int) req.longParam("position", -1);
            String path = req.param("path", "");
            if (position < 0 || position >= images.size() || !path.equals(images.getJSONObject(position).getString("path"))) {
                throw new StubServer.ApiError(10404, "图片不存在");
            }
            images.remove(position);
            i.put("updated_at", StubServer.now());
            return StubServer.page(req, images(req, i));
        });
        s.route("GET", "i", "issues/{id}/files", req -> {
            long id = issue(req).getLongValue("id");
            return StubServer.page(req, files(s, req, id));
        });

        // Upkeep plans of the tenant, narrowed by the filter, earliest plan date first.
        s.route("GET", "i", "maintenance", req -> {
            String planDate = req.param("plan_date", "");
            String remindDate = req.param("remind_date", "");
            List<JSONObject> rows = req.tenantRows("maintenance");
            rows.sort(Comparator.comparing((JSONObject m) -> m.getString("plan_date")));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject m : rows) {
                if (!listed(s, req, m, "name", "remark")) continue;
                if (!planDate.isEmpty() && !planDate.equals(m.getString("plan_date"))) continue;
                if (!remindDate.isEmpty() && !m.getString("remind_date").startsWith(remindDate)) continue;
                out.add(upkeep(s, req, m));
            }
            return StubServer.page(req, out);
        });
        s.route("POST", "i", "maintenance", req -> {
            JSONObject user = req.user();
            JSONObject m = new JSONObject();
            m.put("tenant_id", user.getLongValue("tenant_id"));
            upkeepFields(s, req, m);
            remindFields(req, m);
            m.put("issue_ids", issueIds(s, req, m));
            s.store.insert("maintenance", m);
            return null;
        });
        s.route("GET", "i", "maintenance/{id}", req -> upkeep(s, req, upkeep(req)));
        s.route("PUT", "i", "maintenance/{id}", req -> {
            JSONObject m = upkeep(req);
            long machine = m.getLongValue("machine");
            upkeepFields(s, req, m);
            if (m.getLongValue("machine") != machine) m.put("issue_ids", new JSONArray());
            return upkeep(s, req, m);
        });
        s.route("DELETE", "i", "maintenance/{id}", req -> {
            s.store.delete("maintenance", upkeep(req).getLongValue("id"));
            return null;
        });
        s.route("PUT", "i", "maintenance/{id}/remind", req -> {
            JSONObject m = upkeep(req);
            remindFields(req, m);
            return upkeep(s, req, m);
        });
        s.route("GET", "i", "maintenance/{id}/issues", req -> {
            JSONObject m = upkeep(req);
            List<JSONObject> out = new ArrayList<>();
            for (Object id : m.getJSONArray("issue_ids")) {
                JSONObject i = s.store.find("issues", ((Number) id).longValue());
                if (i != null) out.add(issue(s, req, i, false));
            }
            return StubServer.page(req, out);
        });
        s.route("POST", "i", "maintenance/{id}/issues", req -> {
            JSONObject m = upkeep(req);
            m.put("issue_ids", issueIds(s, req, m));
            m.put("updated_at", StubServer.now());
            return upkeep(s, req, m);
        });
    }

    /** True when the request does not filter on the key, or its value equals the row's. */
    private static boolean same(StubServer.Request req, String key, String value) {
        String wanted = req.param(key, "");
        return wanted.isEmpty() || wanted.equals(value);
    }

    /**
     * The filter both lists share: the search text (in the given fields or the machine's name), the
     * machine, the reporter, the assignee and the machine's category, project and work group.
     */
    private static boolean listed(StubServer s, StubServer.Request req, JSONObject row, String... textFields) {
        JSONObject machine = s.store.find("machines", row.getLongValue("machine"));
        if (machine == null || !StubServer.inGroups(req, machine)) return false;
        String text = req.param("search_text", "");
        boolean found = text.isEmpty() || machine.getString("machine_name").contains(text);
        for (String field : textFields) found = found || row.getString(field).contains(text);
        return found && same(req, "machine", row.getString("machine")) && same(req, "reporter", row.getString("reporter"))
                && same(req, "assignee", row.getString("assignee"));
    }

    private static JSONObject issue(StubServer.Request req) throws StubServer.ApiError {
        return req.tenantRow("issues", req.var("id"), "问题单不存在");
    }

    private static JSONObject upkeep(StubServer.Request req) throws StubServer.ApiError {
        return req.tenantRow("maintenance", req.var("id"), "保养计划不存在");
    }

    /** The machine the request names, which must be one of the user's tenant. */
    private static JSONObject machine(StubServer.Request req) throws StubServer.ApiError {
        return req.tenantRow("machines", req.longParam("machine", -1), "请先选择机械");
    }

    /** Title, find time, description, people and state: sent alike by create and update. */
    private static void issueFields(StubServer s, StubServer.Request req, JSONObject i) throws StubServer.ApiError {
        String title = req.param("title", "");
        String findTime = req.param("find_time", "");
        String state = req.param("issue_state", "waiting");
        if (title.isEmpty()) throw new StubServer.ApiError(10400, "请输入问题单标题");
        if (findTime.length() < 19) throw new StubServer.ApiError(10400, "请选择问题发现时间");
        if (!STATES.contains(state)) throw new StubServer.ApiError(10400, "问题状态不正确");
        i.put("title", title);
        i.put("find_time", findTime);
        i.put("description", req.param("description", ""));
        i.put("issue_state", state);
        person(s, req, i, "reporter");
        person(s, req, i, "assignee");
        i.put("updated_at", StubServer.now());
    }

    private static void upkeepFields(StubServer s, StubServer.Request req, JSONObject m) throws StubServer.ApiError {
        String name = req.param("name", "");
        String planDate = req.param("plan_date", "");
        if (name.isEmpty()) throw new StubServer.ApiError(10400, "请输入保养标题");
        if (planDate.length() < 10) throw new StubServer.ApiError(10400, "请选择保养时间");
        m.put("machine", machine(req).getLongValue("id"));
        m.put("name", name);
        m.put("plan_date", planDate);
        m.put("remark", req.param("remark", ""));
        m.put("mileage", req.param("mileage", ""));
        m.put("worked_hours", req.param("worked_hours", ""));
        person(s, req, m, "reporter");
        person(s, req, m, "assignee");
        m.put("updated_at", StubServer.now());
    }

    private static void remindFields(StubServer.Request req, JSONObject m) {
        m.put("remind", "1".equals(req.param("remind")));
        m.put("remind_date", req.param("remind_date", ""));
        m.put("updated_at", StubServer.now());
    }

    /** A reporter or assignee: a contact of the tenant, or none when the key is not sent. */
    private static void person(StubServer s, StubServer.Request req, JSONObject row, String key) throws StubServer.ApiError {
        long id = req.longParam(key, -1);
        if (id <= 0) {
            row.remove(key);
            return;
        }
        JSONObject c = s.store.find("contacts", id);
        if (c == null || c.getLongValue("tenant_id") != row.getLongValue("tenant_id")) {
            throw new StubServer.ApiError(10400, "联系人不存在");
        }
        row.put(key, id);
    }

    /** The issue_ids[] sent (an empty one means none), each an issue of the plan's machine. */
    private static JSONArray issueIds(StubServer s, StubServer.Request req, JSONObject m) throws StubServer.ApiError {
        JSONArray ids = new JSONArray();
        for (String value : req.params("issue_ids[]")) {
            if (value.isEmpty()) continue;
            JSONObject i = s.store.find("issues", Long.parseLong(value));
            if (i == null || i.getLongValue("machine") != m.getLongValue("machine")) {
                throw new StubServer.ApiError(10400, "问题单不属于该机械");
            }
            if (!ids.contains(i.getIntValue("id"))) ids.add(i.getIntValue("id"));
        }
        return ids;
    }

    /** An issue as the app reads it (IssueSimple; the detail adds images and files). */
    private static JSONObject issue(StubServer s, StubServer.Request req, JSONObject i, boolean detail) {
        JSONObject out = new JSONObject(true);
        for (String key : new String[]{"id", "title", "description", "find_time", "issue_state", "created_at", "updated_at"}) {
            out.put(key, i.get(key));
        }
        putMachine(s, req, out, i);
        putPerson(s, out, i, "reporter");
        putPerson(s, out, i, "assignee");
        List<JSONObject> images = images(req, i);
        List<JSONObject> files = files(s, req, i.getLongValue("id"));
        out.put("image_count", String.valueOf(images.size()));
        out.put("file_count", String.valueOf(files.size()));
        if (detail) {
            out.put("images", images);
            out.put("files", files);
        }
        return out;
    }

    private static JSONObject upkeep(StubServer s, StubServer.Request req, JSONObject m) {
        JSONObject out = new JSONObject(true);
        for (String key : new String[]{"id", "name", "plan_date", "mileage", "worked_hours", "remind", "remind_date",
                "remark", "updated_at"}) {
            out.put(key, m.get(key));
        }
        putMachine(s, req, out, m);
        putPerson(s, out, m, "reporter");
        putPerson(s, out, m, "assignee");
        out.put("issue_count", String.valueOf(m.getJSONArray("issue_ids").size()));
        return out;
    }

    private static void putMachine(StubServer s, StubServer.Request req, JSONObject out, JSONObject row) {
        JSONObject stored = s.store.find("machines", row.getLongValue("machine"));
        if (stored == null) return;
        JSONObject machine = MachineApi.detail(s, req, stored);
        JSONObject m = new JSONObject(true);
        for (String key : new String[]{"id", "machine_name", "assets_code", "image_cover_url", "category_name",
                "brand_name", "machine_model_name"}) {
            if (machine.containsKey(key)) m.put(key, machine.get(key));
        }
        out.put("machine", m);
    }

    /** {id, real_name} of the contact; left out when none is set (the app reads that as 未分配). */
    private static void putPerson(StubServer s, JSONObject out, JSONObject row, String key) {
        JSONObject c = row.containsKey(key) ? s.store.find("contacts", row.getLongValue(key)) : null;
        if (c == null) return;
        JSONObject p = new JSONObject(true);
        p.put("id", c.getLongValue("id"));
        p.put("real_name", c.getString("real_name"));
        out.put(key, p);
    }

    private static JSONObject image(String path) {
        JSONObject image = new JSONObject(true);
        image.put("path", path);
        image.put("created_at", StubServer.now());
        return image;
    }

    /** The images of an issue, each with its position and served url. */
    private static List<JSONObject> images(StubServer.Request req, JSONObject i) {
        JSONArray stored = i.getJSONArray("images");
        List<JSONObject> out = new ArrayList<>();
        for (int k = 0; k < stored.size(); k++) {
            JSONObject image = new JSONObject(true);
            image.put("path", stored.getJSONObject(k).getString("path"));
            image.put("url", req.fileUrl(image.getString("path")));
            image.put("position", k);
            out.add(image);
        }
        return out;
    }

    private static List<JSONObject> files(StubServer s, StubServer.Request req, long issueId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject f : s.store.where("issue_files", f -> f.getLongValue("issue_id") == issueId)) out.add(StubServer.fileInfo(req, f));
        return out;
    }
}
