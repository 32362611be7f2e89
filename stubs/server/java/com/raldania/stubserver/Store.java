// Part of the stand-in server (see StubServer): the in-memory store, seeded from stubdata/*.json.
package com.raldania.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Store {

    private final Map<String, List<JSONObject>> tables = new LinkedHashMap<>();
    private long nextId = 100000;

    static Store seeded(String... names) {
        Store store = new Store();
        for (String name : names) {
            byte[] data = resource("stubdata/" + name + ".json");
            if (data == null) continue;
            JSONObject seed = JSON.parseObject(new String(data, StandardCharsets.UTF_8));
            for (String table : seed.keySet()) {
                List<JSONObject> rows = store.table(table);
                for (Object row : seed.getJSONArray(table)) rows.add((JSONObject) row);
            }
        }
        return store;
    }

    static byte[] resource(String name) {
        try (InputStream in = Store.class.getClassLoader().getResourceAsStream(name)) {
            return in == null ? null : StubServer.readAll(in);
        } catch (IOException e) {
            return null;
        }
    }

    public synchronized List<JSONObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public synchronized List<JSONObject> where(String table, Predicate<JSONObject> test) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : table(table)) if (test.test(row)) out.add(row);
        return out;
    }

    public synchronized JSONObject find(String table, long id) {
        for (JSONObject row : table(table)) if (row.getLongValue("id") == id) return row;
        return null;
    }

    public synchronized JSONObject first(String table, Predicate<JSONObject> test) {
        for (JSONObject row : table(table)) if (test.test(row)) return row;
        return null;
    }

    /** Adds a row with a new id and returns it. */
    public synchronized JSONObject insert(String table, JSONObject row) {
        row.put("id", nextId++);
        table(table).add(row);
        return row;
    }

    public synchronized boolean delete(String table, long id) {
        return table(table).removeIf(row -> row.getLongValue("id") == id);
    }
}
