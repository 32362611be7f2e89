/*
 * Robolectric tests that check the app's core layers against a local test server: HTTP reply
 * conversion, clock sync, the saved session, the category tree and the splash-ad fetch. The server
 * is started before each test and settled after it. Each test starts an asynchronous call, waits
 * through TestServer.await until its effect is visible, then asserts on the stored or delivered
 * result. The login helper is shared by the error and paging tests and returns a TestServer.Result
 * that holds either a value or an error.
 */
package com.raldania.commander;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.common.http.ApiAbsConvert;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.ApiRequest;
import com.raldania.commander.common.http.HttpIndex;
import com.raldania.commander.common.http.MultiAbsConvert;
import com.raldania.commander.common.source.resource.CategorySelect;
import com.raldania.commander.common.source.resource.model.ResourceItem;
import com.raldania.commander.common.user.Session;
import com.raldania.commander.common.user.TimeSync;
import com.raldania.commander.common.user.User;
import com.raldania.commander.module.login.activity.LoginActivity;
import com.raldania.commander.module.login.model.LoginParams;
import com.raldania.commander.module.login.model.TenantList;
import com.raldania.library.splash.request.SplashDataRequestTask;
import com.raldania.library.splash.util.SplashPreferencesUtil;
import com.raldania.library.utils.SPManager;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoreTest {

    /**
     * The Robolectric application, used as the context for SPManager, Session and the splash
     * preferences.
     */
    private Application app;

    /** No reply of this test may arrive after it ends. */
    @After
    public void settle() {
        TestServer.settle();
    }

    @Before
    public void setUp() throws Exception {
        // Started before the application is fetched, so every request a test makes has the server
        // to answer it.
        TestServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Posts a login for one page of tenants and waits for the reply. When before is non-null, the
     * flag passed to MultiAbsConvert is true and the earlier list goes with it, so the new page is
     * merged into it. The second paging call below therefore holds both tenants, not just the
     * second one. The wait ends only when the convert marks the result done.
     */
    private TestServer.Result<TenantList> login(String phone, String password, int page, TenantList before) {
        TestServer.Result<TenantList> result = new TestServer.Result<>();
        ApiParams params = new ApiParams();
        params.put("phone", phone);
        params.put("password", password);
        params.put("page", page);
        // With one item per page and two tenants in total, page 1 returns one tenant and reports
        // page 2 as the current (next) page.
        params.put("count_per_page", 1);
        ApiRequest.post(LoginParams.LOGIN_URL).params(params)
                .execute(new MultiAbsConvert<TenantList, User>(before, result, before != null, TenantList.class));
        // Without this wait the caller would read the result before the reply had been converted.
        TestServer.await(() -> result.done);
        return result;
    }

    @Test
    public void timeSyncStoresTheServerClockOffset() {
        // Preset to -999 so the wait below can tell when syncTime has written its own value.
        SPManager.setLong(app, "server_timestamp", -999);
        TimeSync.syncTime(app);
        TestServer.await(() -> SPManager.getLong(app, "server_timestamp") != -999);
        // The stored offset must be within 1 of zero in either direction.
        assertTrue(Math.abs(SPManager.getLong(app, "server_timestamp")) <= 1);
    }

    @Test
    public void anErrorCodeReachesOnErrorWithItsMessage() {
        TestServer.Result<TenantList> result = login("13800138000", "wrong-password", 1, null);
        // Code 300 reaches onError with the server's message passed through unchanged.
        assertEquals(300, result.error.getCode());
        assertEquals("手机号或密码不正确", result.error.getMessage());
    }

    @Test
    public void aPagedListGrowsPageByPageUntilAnEmptyPage() {
        // Trace: page 1 gives 1 item with a total of 2 and current page 2. Page 2, merged into
        // page 1, gives both names. Page 3 is empty and ends in an error, not a value.
        TestServer.Result<TenantList> first = login("13900139000", "654321", 1, null);
        assertEquals(1, first.value.getData().size());
        assertEquals(2, first.value.getTotalItemCount());
        assertEquals(2, first.value.getCurrentPage());
        // The page to request comes from the previous reply, and that reply's list is passed as
        // the one to grow.
        TestServer.Result<TenantList> second = login("13900139000", "654321", first.value.getCurrentPage(), first.value);
        assertEquals(Arrays.asList("华东路桥建设有限公司", "江南土方工程队"),
                Arrays.asList(second.value.getData().get(0).getTenant_name(), second.value.getData().get(1).getTenant_name()));
        TestServer.Result<TenantList> third = login("13900139000", "654321", second.value.getCurrentPage(), second.value);
        // An empty page is reported to onError with NETWORK_NULL, so callers can tell that the
        // list is complete.
        assertEquals(ApiInfo.NETWORK_NULL, third.error.getCode());
    }

    @Test
    public void code210LogsTheUserOutAndOpensLogin() {
        User user = new User();
        user.setId(1);
        user.setReal_name("王建国");
        // A saved user makes isUserLogin true, so the wait below can see it turn false.
        Session.getInstance(app).saveUser(user);
        Robolectric.buildActivity(LoginActivity.class).setup();
        TestServer.Result<User> result = new TestServer.Result<>();
        ApiRequest.get(HttpIndex.getIServer("user")).execute(new ApiAbsConvert<>(result, User.class));
        // The server answers this request with code 210. The only visible effect is that the
        // session's user is cleared.
        TestServer.await(() -> !Session.getInstance(app).isUserLogin());
        // A 210 reply never completes the result, so neither onSuccess nor onError of this convert
        // ran.
        assertFalse(result.done);
        Ui.started(LoginActivity.class);
    }

    @Test
    public void theSessionKeepsTheSavedUserAndRole() {
        User user = new User();
        user.setId(7);
        user.setReal_name("李明");
        // An admin role makes isNormal false, as the assertion below expects.
        user.setRoles(Arrays.asList("admin"));
        Session.getInstance(app).saveUser(user);
        assertTrue(Session.getInstance(app).isUserLogin());
        assertFalse(Session.getInstance(app).isNormal());
        assertEquals("李明", Session.getInstance(app).loadUser().getReal_name());
        assertEquals(7, Session.getInstance(app).loadUser().getId());
    }

    @Test
    public void resourceTreesAreStoredAndReadBackThroughRealm() {
        CategorySelect select = CategorySelect.singleton();
        // start fetches the tree asynchronously, so get stays null until the reply has been
        // stored.
        select.start();
        TestServer.await(() -> select.get() != null);
        ResourceItem[] categories = select.get();
        // Three top-level categories; the first category's first child is checked to show that
        // nested children survive storing and reading back.
        assertEquals(3, categories.length);
        assertEquals("挖掘机", categories[0].getTitle());
        assertEquals("履带挖掘机", categories[0].getChildren()[0].getTitle());
    }

    @Test
    public void theSplashAdIsFetchedAndStoredForTheNextStart() {
        // The task takes the launch-event URL, the name of the header for the client key, and the
        // key itself.
        SplashDataRequestTask task = new SplashDataRequestTask(Robolectric.buildActivity(android.app.Activity.class).get(),
                HttpIndex.getACServer("app-launch-event"), "X-Cmd-Client-Key", HttpIndex.getKey());
        task.execute();
        TestServer.await(() -> SplashPreferencesUtil.getInstance(app).getSplashData() != null
                && !SplashPreferencesUtil.getInstance(app).getSplashData().isEmpty());
        String saved = SplashPreferencesUtil.getInstance(app).getSplashData();
        assertTrue(saved, saved.contains("files/splash.png"));
        // The saved text is the server's raw JSON, and the first entry of its XCmdrResult array
        // carries show_type.
        assertNotNull(com.alibaba.fastjson.JSON.parseObject(saved).getJSONArray("XCmdrResult").getJSONObject(0).getString("show_type"));
    }
}
