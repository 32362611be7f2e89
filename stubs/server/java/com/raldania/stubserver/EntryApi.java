// Part of the stand-in server (see StubServer): login, tenants and the user's own profile.
package com.raldania.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.UUID;

class EntryApi {

    static void register(StubServer s) {
        // Password login: the tenants (one user record each) of the phone; the session cookie is set.
        s.route("POST", "ac", "login-platform", req -> {
            String phone = req.param("phone", "");
            JSONObject account = s.store.first("accounts", a -> phone.equals(a.getString("phone")));
            if (account == null) throw new StubServer.ApiError(411, "您的手机号尚未开通机械指挥官");
            if (!account.getString("password").equals(req.param("password"))) {
                throw new StubServer.ApiError(300, "手机号或密码不正确");
            }
            List<JSONObject> users = s.store.where("users", u -> phone.equals(u.getString("phone")));
            if (users.isEmpty()) throw new StubServer.ApiError(711, "您还没有加入任何企业");
            startSession(s, req, phone, 0);
            return StubServer.page(req, users);
        });
        // Choosing a tenant: the session's user becomes that tenant's user.
        s.route("GET", "ac", "login/{id}", req -> {
            JSONObject session = req.session();
            JSONObject user = s.store.find("users", req.var("id"));
            if (session == null || user == null || !user.getString("phone").equals(session.getString("phone"))) {
                throw new StubServer.ApiError(210, "登录过期");
            }
            session.put("user_id", user.getLongValue("id"));
            return user;
        });
        // Login with the token an H5 page hands over.
        s.route("GET", "ac", "login-token", req -> {
            String token = req.param("token", "");
            JSONObject grant = s.store.first("login_tokens", t -> token.equals(t.getString("token")));
            JSONObject user = grant == null ? null : s.store.find("users", grant.getLongValue("user_id"));
            if (user == null) throw new StubServer.ApiError(10207, "登录凭证无效");
            startSession(s, req, user.getString("phone"), user.getLongValue("id"));
            return user;
        });
        s.route("GET", "i", "user", req -> req.user());
    }

    private static void startSession(StubServer s, StubServer.Request req, String phone, long userId) {
        String token = UUID.randomUUID().toString();
        JSONObject session = new JSONObject();
        session.put("phone", phone);
        session.put("user_id", userId);
        s.sessions.put(token, session);
        req.setCookie(token);
    }
}
