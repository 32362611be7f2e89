package com.raldania.commander;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.base.BaseModel;
import com.raldania.commander.common.http.ApiAbsConvert;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.ApiRequest;
import com.raldania.commander.common.http.HttpIndex;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.user.Session;
import com.raldania.commander.common.user.User;
import com.raldania.commander.module.login.model.LoginParams;
import com.raldania.stubserver.StubServer;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** The stand-in server for the tests (one per JVM, back to its seed data at each start). */
public final class TestServer {

    private static StubServer server;

    /**
     * The server at its seed data, and the process-wide state of earlier tests gone: their replies
     * still under way, the screens they left subscribed to the default event bus, and the Session
     * kept on an earlier application.
     */
    public static synchronized StubServer start() throws IOException {
        if (server == null) server = StubServer.startForApp();
        settle();
        server.reset();
        try {
            for (Field field : new Field[]{EventBus.class.getDeclaredField("defaultInstance"),
                    Session.class.getDeclaredField("instance")}) {
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return server;
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until no request is under way and the main looper has run what their replies posted. */
    public static void settle() {
        okhttp3.Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        for (int i = 0; i < 3; i++) await(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
    }

    /** Collects what a request's callback is given. */
    public static class Result<T extends BaseModel> implements SimpleNetCallback<T> {
        public T value;
        public ApiInfo error;
        public boolean done;

        @Override
        public void onStart() {
        }

        @Override
        public void onSuccess(T t) {
            value = t;
            done = true;
        }

        @Override
        public void onError(ApiInfo e) {
            error = e;
            done = true;
        }
    }

    /**
     * A saved session, as a user who logged in before has it: the login cookie of the phone, the
     * tenant user chosen with login/{id}, and that user saved in Session.
     */
    public static User signIn(Context context, String phone, String password, long userId) {
        ApiParams params = new ApiParams();
        params.put("phone", phone);
        params.put("password", password);
        Result<BaseModel> login = new Result<>();
        ApiRequest.post(LoginParams.LOGIN_URL).params(params).execute(new ApiAbsConvert<>(login, BaseModel.class));
        await(() -> login.done);
        Result<User> user = new Result<>();
        ApiRequest.get(HttpIndex.getACServer("login/" + userId)).execute(new ApiAbsConvert<>(user, User.class));
        await(() -> user.done);
        if (user.value == null) throw new AssertionError("sign-in failed: " + (user.error == null ? "" : user.error.getMessage()));
        Session.getInstance(context).saveUser(user.value);
        return user.value;
    }

    /** Stores a record of a machine in a table (work_records, idle_records) from start to end ("yyyy-MM-dd HH:mm:ss"). */
    public static void record(String table, long machine, String start, String end) {
        JSONObject row = new JSONObject();
        row.put("machine_id", machine);
        row.put("start_dt", start);
        row.put("end_dt", end);
        server.store.insert(table, row);
    }

    /** Stores a work record of a machine. */
    public static void work(long machine, String start, String end) {
        record("work_records", machine, start, end);
    }
}
