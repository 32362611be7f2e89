// Part of the stand-in server (see StubServer): clock, splash ads, resource dictionaries and uploads.
package com.raldania.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

class CoreApi {

    static void register(StubServer s) {
        s.route("GET", "ac", "server-timestamp", req -> {
            JSONObject reply = new JSONObject();
            reply.put("timestamp", System.currentTimeMillis() / 1000);
            return reply;
        });
        // The splash ads stored for the app's version; each show_resource names a served file.
        s.route("GET", "ac", "app-launch-event", req -> {
            long version = req.longParam("version_code", 0);
            List<JSONObject> ads = new ArrayList<>();
            for (JSONObject row : s.store.where("splash_ads", ad -> ad.getLongValue("min_version_code") <= version)) {
                JSONObject ad = (JSONObject) row.clone();
                ad.put("show_resource", req.fileUrl(row.getString("file")));
                ads.add(ad);
            }
            return ads;
        });
        resource(s, "resource/area", "areas");
        resource(s, "resource/category", "categories");
        resource(s, "resource/brand-model", "brand_models");
        resource(s, "resources/lease-category-attr", "lease_categories");
        s.route("POST", "i", "issues/images", req -> s.saveUpload(req, "issue_image"));
        s.route("POST", "i", "driver/upload-image", req -> s.saveUpload(req, "driver_image"));
        s.route("POST", "i", "user/upload-avatar", req -> s.saveUpload(req, "avatar_image"));
    }

    /** A resource tree with its e-tag; an unchanged tree (X-E-Tag equal) is answered empty. */
    private static void resource(StubServer s, String path, String table) {
        s.route("GET", "i", path, req -> {
            JSONObject list = new JSONObject();
            list.put("data_list", s.store.table(table));
            String json = list.toJSONString();
            req.etag = Integer.toHexString(json.hashCode());
            return req.etag.equals(req.header("X-E-Tag")) ? "" : list;
        });
    }
}
