// Part of the stand-in server (see StubServer): accounts, login, registration, passwords, tenants,
// the user's own profile, the app version, and the worktable's figures.
package com.raldania.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

class EntryApi {

    private static final Random RANDOM = new Random();

    static void register(StubServer s) {
        // Password login: the tenants (one user record each) of the account; the session cookie is
        // set for the account, which chooses its tenant with login/{id}.
        s.route("POST", "ac", "login-platform", req -> {
            JSONObject account = account(s, req);
            if (account == null) throw new StubServer.ApiError(411, "您的手机号尚未开通机械指挥官");
            if (!account.getString("password").equals(req.param("password"))) {
                throw new StubServer.ApiError(300, "手机号或密码不正确");
            }
            startSession(s, req, account, 0);
            List<JSONObject> users = new ArrayList<>();
            for (JSONObject u : s.store.where("users", u -> u.getLongValue("account_id") == account.getLongValue("id"))) {
                users.add(user(s, u));
            }
            if (users.isEmpty()) throw new StubServer.ApiError(711, "您还没有加入任何企业");
            return StubServer.page(req, users);
        });
        // Choosing a tenant: the session's user becomes that tenant's user.
        s.route("GET", "ac", "login/{id}", req -> {
            JSONObject session = req.session();
            JSONObject user = s.store.find("users", req.var("id"));
            if (session == null || user == null || user.getLongValue("account_id") != session.getLongValue("account_id")) {
                throw new StubServer.ApiError(210, "登录过期");
            }
            session.put("user_id", user.getLongValue("id"));
            return user(s, user);
        });
        // Login with the token an H5 page hands over.
        s.route("GET", "ac", "login-token", req -> {
            String token = req.param("token", "");
            JSONObject grant = s.store.first("login_tokens", t -> token.equals(t.getString("token")));
            JSONObject user = grant == null ? null : s.store.find("users", grant.getLongValue("user_id"));
            if (user == null) throw new StubServer.ApiError(10207, "登录凭证无效");
            startSession(s, req, s.store.find("accounts", user.getLongValue("account_id")), user.getLongValue("id"));
            return user(s, user);
        });

        // Registration: a code by SMS, its check (passport: the phone has an account without a
        // password yet), then the password, which creates the account or completes it.
        s.route("POST", "ac", "passport/send-sms", req -> {
            JSONObject account = account(s, req);
            if (account != null && !account.getString("password").isEmpty()) {
                throw new StubServer.ApiError(342, "该手机号已注册，请直接登录");
            }
            return sendCode(s, req, "passport");
        });
        s.route("POST", "ac", "passport/verify-sms", req -> {
            checkCode(s, req, "passport");
            JSONObject reply = new JSONObject();
            reply.put("passport", account(s, req) != null);
            return reply;
        });
        s.route("POST", "ac", "passport/password", req -> {
            checkCode(s, req, "passport");
            String password = password(req);
            JSONObject account = account(s, req);
            if (account == null) {
                account = new JSONObject();
                account.put("phone", req.param("phone"));
                s.store.insert("accounts", account);
            }
            account.put("password", password);
            useCode(s, req, "passport");
            return new JSONObject();
        });
        // Forgotten password: the phone must have an account.
        s.route("POST", "ac", "reset-password/send-sms", req -> {
            if (account(s, req) == null) throw new StubServer.ApiError(411, "您的手机号尚未开通机械指挥官");
            return sendCode(s, req, "reset");
        });
        s.route("POST", "ac", "reset-password/verify-sms", req -> {
            checkCode(s, req, "reset");
            return null;
        });
        s.route("POST", "ac", "reset-password/set-password", req -> {
            checkCode(s, req, "reset");
            JSONObject account = account(s, req);
            if (account == null) throw new StubServer.ApiError(341, "手机用户不存在");
            account.put("password", password(req));
            useCode(s, req, "reset");
            return new JSONObject();
        });
        s.route("POST", "i", "user/change-password", req -> {
            JSONObject account = s.store.find("accounts", req.user().getLongValue("account_id"));
            if (!account.getString("password").equals(req.param("password"))) {
                throw new StubServer.ApiError(300, "当前密码错误");
            }
            String password = password(req);
            if (!password.equals(req.param("confirm_new_password"))) throw new StubServer.ApiError(400, "两次输入的新密码不一致");
            account.put("password", password);
            return user(s, req.user());
        });

        // A trial application (a sales lead); one per phone.
        s.route("POST", "ac", "trial-apply", req -> {
            String phone = req.param("phone", "");
            if (s.store.first("trial_applications", a -> phone.equals(a.getString("phone"))) != null) {
                throw new StubServer.ApiError(409, "A record matching the input was found");
            }
            JSONObject apply = new JSONObject();
            for (String key : new String[]{"real_name", "phone", "company_name", "job"}) apply.put(key, req.param(key, ""));
            apply.put("created_at", StubServer.now());
            s.store.insert("trial_applications", apply);
            return null;
        });
        // A new tenant of the logged-in account, with the account as its first (super) user, who
        // becomes the session's user.
        s.route("POST", "ac", "create-tenant", req -> {
            JSONObject session = req.session();
            JSONObject account = session == null ? null : s.store.find("accounts", session.getLongValue("account_id"));
            if (account == null) throw new StubServer.ApiError(210, "登录过期");
            String name = req.param("name", "").trim();
            String contact = req.param("contact_name", "").trim();
            if (name.isEmpty() || contact.isEmpty()) throw new StubServer.ApiError(600, "创建企业失败");
            JSONObject tenant = new JSONObject();
            tenant.put("name", name);
            tenant.put("type", req.param("type", "personal"));
            tenant.put("contact_name", contact);
            s.store.insert("tenants", tenant);
            JSONObject user = new JSONObject();
            user.put("account_id", account.getLongValue("id"));
            user.put("tenant_id", tenant.getLongValue("id"));
            user.put("phone", account.getString("phone"));
            user.put("real_name", contact);
            for (String key : new String[]{"job", "email", "gender", "birthday", "avatar"}) user.put(key, "");
            JSONArray roles = new JSONArray();
            roles.add("super_admin");
            user.put("roles", roles);
            s.store.insert("users", user);
            session.put("user_id", user.getLongValue("id"));
            return tenant;
        });

        s.route("GET", "i", "user", req -> user(s, req.user()));
        // One field of the profile; the avatar is the path of an uploaded image.
        s.route("POST", "i", "user/update", req -> {
            JSONObject user = req.user();
            for (String key : new String[]{"real_name", "phone", "job", "email", "gender", "birthday", "avatar"}) {
                String value = req.param(key);
                if (value == null) continue;
                if (key.equals("real_name") && value.trim().isEmpty()) throw new StubServer.ApiError(400, "姓名不能为空");
                if (key.equals("avatar")) value = req.fileUrl(value);
                user.put(key, value);
            }
            return user(s, user);
        });
        s.route("POST", "i", "user/feedback/create", req -> {
            JSONObject user = req.user();
            String content = req.param("content", "").trim();
            if (content.isEmpty()) throw new StubServer.ApiError(400, "请填写问题或建议");
            JSONObject feedback = new JSONObject();
            feedback.put("user_id", user.getLongValue("id"));
            feedback.put("content", content);
            feedback.put("phone", req.param("phone", user.getString("phone")));
            feedback.put("created_at", StubServer.now());
            s.store.insert("feedbacks", feedback);
            return null;
        });

        // The newest version of the app; download_url names a served file.
        s.route("GET", "ac", "app-version/check", req -> {
            List<JSONObject> versions = new ArrayList<>(s.store.table("app_versions"));
            if (versions.isEmpty()) throw new StubServer.ApiError(404, "没有版本信息");
            versions.sort(Comparator.comparingInt(v -> -v.getIntValue("version_code")));
            JSONObject reply = (JSONObject) versions.get(0).clone();
            reply.put("download_url", req.fileUrl(reply.getString("file")));
            return reply;
        });

        // The pick lists of the selectors (common/selector): machine categories and the tenant's projects.
        s.route("GET", "i", "all-category", req -> StubServer.page(req, s.store.table("categories")));
        s.route("GET", "i", "project-tree", req -> StubServer.page(req, req.tenantRows("projects")));

        // Worktable: machine counts of the tenant.
        s.route("GET", "i", "desktop/machine-state", req -> {
            List<JSONObject> machines = req.tenantRows("machines");
            LocalDate today = LocalDate.now();
            int on = 0, off = 0, unbind = 0, newToday = 0, newWeek = 0, newMonth = 0;
            for (JSONObject m : machines) {
                String state = m.getString("machine_state");
                if (!m.getBooleanValue("is_bind_device")) unbind++;
                else if ("off".equals(state)) off++;
                else if ("working".equals(state) || "idle".equals(state)) on++;
                LocalDate created = LocalDateTime.parse(m.getString("created_at"), StubServer.TIME).toLocalDate();
                if (created.equals(today)) newToday++;
                if (!created.isBefore(today.minusDays(today.getDayOfWeek().getValue() - 1))) newWeek++;
                if (!created.isBefore(today.withDayOfMonth(1))) newMonth++;
            }
            JSONObject reply = new JSONObject();
            reply.put("total", machines.size());
            reply.put("on", on);
            reply.put("off", off);
            reply.put("unbind", unbind);
            reply.put("today", newToday);
            reply.put("this_week", newWeek);
            reply.put("this_month", newMonth);
            return reply;
        });
        // Machines now in one state (working / idle / off), with today's hours in that state.
        s.route("GET", "i", "desktop/machine-today-statistics", req -> {
            String state = req.param("origin_state", "");
            int index = state.equals("working") ? 0 : state.equals("idle") ? 1 : 2;
            List<JSONObject> machines = new ArrayList<>();
            Map<JSONObject, double[]> days = new IdentityHashMap<>();
            for (JSONObject m : req.tenantRows("machines")) {
                if (!state.equals(m.getString("machine_state")) || !StubServer.inGroups(req, m)) continue;
                machines.add(m);
                days.put(m, today(s, m.getLongValue("id")));
            }
            // the longest in the state first
            machines.sort(Comparator.comparingDouble(m -> -days.get(m)[index]));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject m : machines) {
                double[] day = days.get(m);
                JSONObject item = new JSONObject();
                item.put("id", m.getLongValue("id"));
                item.put("machine_name", m.getString("machine_name"));
                item.put("image_cover_url", req.fileUrl(m.getString("image_cover")));
                item.put("working_time", hours(day[0]));
                item.put("idle_time", hours(day[1]));
                item.put("off_time", hours(day[2]));
                out.add(item);
            }
            return StubServer.page(req, out);
        });
        // Today's working and idle hours of each bound machine, most work first, with its total.
        s.route("GET", "i", "desktop/working-time-record", req -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject m : req.tenantRows("machines")) {
                if (!m.getBooleanValue("is_bind_device")) continue;
                double[] day = today(s, m.getLongValue("id"));
                double total = 0;
                for (JSONObject w : s.store.where("work_records", w -> w.getLongValue("machine_id") == m.getLongValue("id"))) {
                    total += hours(w, LocalDateTime.MIN, LocalDateTime.now());
                }
                JSONObject item = new JSONObject();
                item.put("id", m.getLongValue("id"));
                item.put("machine_name", m.getString("machine_name"));
                item.put("working_time", round(day[0]));
                item.put("idle_time", round(day[1]));
                item.put("total_working_time", round(total));
                out.add(item);
            }
            out.sort(Comparator.comparingDouble(i -> -i.getDoubleValue("working_time")));
            for (int i = 0; i < out.size(); i++) out.get(i).put("item_sort", String.valueOf(i + 1));
            return StubServer.page(req, out);
        });
    }

    private static void startSession(StubServer s, StubServer.Request req, JSONObject account, long userId) {
        String token = UUID.randomUUID().toString();
        JSONObject session = new JSONObject();
        session.put("account_id", account.getLongValue("id"));
        session.put("phone", account.getString("phone"));
        session.put("user_id", userId);
        s.sessions.put(token, session);
        req.setCookie(token);
    }

    private static JSONObject account(StubServer s, StubServer.Request req) {
        String phone = req.param("phone", "");
        return s.store.first("accounts", a -> phone.equals(a.getString("phone")));
    }

    /** Stores a new code for the phone (the stand-in of the SMS: it is printed) and replaces older ones. */
    private static Object sendCode(StubServer s, StubServer.Request req, String purpose) throws StubServer.ApiError {
        String phone = req.param("phone", "");
        if (!phone.matches("1\\d{10}")) throw new StubServer.ApiError(353, "验证码发送失败，请稍后重试");
        useCode(s, req, purpose);
        JSONObject code = new JSONObject();
        code.put("phone", phone);
        code.put("purpose", purpose);
        code.put("code", String.format("%06d", RANDOM.nextInt(1000000)));
        code.put("sent_at", StubServer.now());
        s.store.insert("sms_codes", code);
        System.out.println("[stand-in SMS] " + phone + ": " + code.getString("code"));
        return new JSONObject();
    }

    /** 351: wrong code, 352: older than ten minutes. */
    private static void checkCode(StubServer s, StubServer.Request req, String purpose) throws StubServer.ApiError {
        String phone = req.param("phone", "");
        String given = req.param("code", "");
        JSONObject code = s.store.first("sms_codes", c -> phone.equals(c.getString("phone")) && purpose.equals(c.getString("purpose")));
        if (code == null || !code.getString("code").equals(given)) throw new StubServer.ApiError(351, "验证码错误");
        if (LocalDateTime.parse(code.getString("sent_at"), StubServer.TIME).plusMinutes(10).isBefore(LocalDateTime.now())) {
            throw new StubServer.ApiError(352, "验证码过期");
        }
    }

    private static void useCode(StubServer s, StubServer.Request req, String purpose) {
        String phone = req.param("phone", "");
        s.store.table("sms_codes").removeIf(c -> phone.equals(c.getString("phone")) && purpose.equals(c.getString("purpose")));
    }

    private static String password(StubServer.Request req) throws StubServer.ApiError {
        String password = req.param("new_password", "");
        if (!password.matches("\\w{6,32}")) throw new StubServer.ApiError(400, "密码长度应为6-32位，支持字母、数字和下划线");
        return password;
    }

    /** A user record as the app reads it: with the name of its tenant. */
    private static JSONObject user(StubServer s, JSONObject user) {
        JSONObject reply = (JSONObject) user.clone();
        JSONObject tenant = s.store.find("tenants", user.getLongValue("tenant_id"));
        reply.put("tenant_name", tenant == null ? "" : tenant.getString("name"));
        return reply;
    }

    /**
     * Today so far, in hours: working (the work records), idle (the idle records: engine on, not
     * working) and off (the rest).
     */
    private static double[] today(StubServer s, long machineId) {
        LocalDateTime from = LocalDate.now().atStartOfDay();
        LocalDateTime now = LocalDateTime.now();
        double work = 0, idle = 0;
        for (JSONObject w : s.store.where("work_records", w -> w.getLongValue("machine_id") == machineId)) work += hours(w, from, now);
        for (JSONObject w : s.store.where("idle_records", w -> w.getLongValue("machine_id") == machineId)) idle += hours(w, from, now);
        double elapsed = Duration.between(from, now).getSeconds() / 3600.0;
        return new double[]{work, idle, Math.max(0, elapsed - work - idle)};
    }

    /** Hours of a record within [from, to]. */
    private static double hours(JSONObject record, LocalDateTime from, LocalDateTime to) {
        LocalDateTime[] span = StubServer.span(record, from, to);
        return span == null ? 0 : Duration.between(span[0], span[1]).getSeconds() / 3600.0;
    }

    private static double round(double hours) {
        return Math.round(hours * 10) / 10.0;
    }

    private static String hours(double hours) {
        return round(hours) + "小时";
    }
}
