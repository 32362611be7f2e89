/*
 * Robolectric tests that drive the monitoring, map, track, fence and statistics screens against a
 * stub server and check what each screen shows, starts or saves. Before each test, setUp starts
 * the server, signs in a fixed account and clears the device location fix. After each test, settle
 * runs so no pending reply leaks into the next one. Tests seed or change server data through the
 * store and the location and work helpers, then open a screen and assert on its views, started
 * intents, toasts, dialogs and private fields read by reflection. The touch helpers build
 * MotionEvent sequences so maps and lists react as they would to a finger.
 */
package com.raldania.commander;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.SeekBar;

import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.raldania.commander.module.machinedetail.activity.MachineDetailActivity;
import com.raldania.commander.module.machine.clusterutil.clustering.ClusterManager;
import com.raldania.commander.module.machine.view.MapWornDialog;
import com.raldania.commander.module.map.activity.FenceAlarmActivity;
import com.raldania.commander.module.map.activity.MachineFenceActivity;
import com.raldania.commander.module.map.activity.MachineMapActivity;
import com.raldania.commander.module.map.activity.MachineMapListActivity;
import com.raldania.commander.module.map.activity.MachineTrackActivity;
import com.raldania.commander.module.map.activity.TimeSelectActivity;
import com.raldania.commander.module.map.activity.TrackMapActivity;
import com.raldania.commander.module.map.activity.TrackSearchActivity;
import com.raldania.commander.module.monitor.activity.MachineDistributionActivity;
import com.raldania.commander.module.monitor.activity.MachineOnlineCategoryActivity;
import com.raldania.commander.module.monitor.activity.MonitorOverviewActivity;
import com.raldania.commander.module.monitor.activity.MonitorRealtimeActivity;
import com.raldania.commander.module.statistic.activity.ActivityHistoryActivity;
import com.raldania.commander.module.statistic.activity.ActivityHistoryDetailActivity;
import com.raldania.commander.module.statistic.activity.ActivityLengthActivity;
import com.raldania.commander.module.statistic.activity.ActivityLengthDetailActivity;
import com.raldania.commander.module.statistic.activity.AttendanceStatisticActivity;
import com.raldania.commander.module.statistic.activity.AttendanceStatisticDetailActivity;
import com.raldania.commander.module.statistic.activity.LocationHistoryActivity;
import com.raldania.commander.module.statistic.activity.MachineDailyActivity;
import com.raldania.commander.module.statistic.activity.MachineDailyDetailActivity;
import com.raldania.commander.module.statistic.activity.MachineStatisticActivity;
import com.raldania.library.utils.SPManager;
import com.raldania.stubserver.StubServer;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MapStatTest {

    /**
     * Stub server for the current test; tests write to its store to seed or alter data and read it
     * back to check what a screen saved.
     */
    private StubServer server;
    /**
     * Robolectric application, used for shared preferences, the package manager shadow and the
     * latest popup window.
     */
    private Application app;

    /** No reply of this test may arrive after it ends. */
    @After
    public void settle() {
        // JUnit runs this after every test, including failed ones, so a failing test still cannot
        // leave late replies behind.
        TestServer.settle();
    }

    @Before
    public void setUp() throws Exception {
        // Started before the sign-in and before any screen opens, so both have a server to reach.
        server = TestServer.start();
        app = RuntimeEnvironment.getApplication();
        TestServer.signIn(app, "13800138000", "123456", 1);
        // Passing null removes any fix a previous test installed. Tests that need a position call
        // fix() themselves, and the realtime navigation test relies on there being none.
        LocationClient.setDeviceFix(null);
    }

    // ---------------------------------------------------------------- helpers

    /** Waits until no row of the list shows the text (a narrowed list). */
    private static void gone(Activity activity, int id, String text) {
        // await re-evaluates the condition until it holds, because the list narrows only after the
        // filtered reload arrives, not at the moment the filter is saved.
        TestServer.await(() -> Ui.find(Ui.list(activity.findViewById(id)), text) == null);
    }

    /** Waits until the list holds this many rows. */
    private static void count(Activity activity, int id, int rows) {
        // Exact equality: a list that jumps past the expected size never satisfies the wait, so an
        // over-long page is caught as well as a short one.
        TestServer.await(() -> Ui.list(activity.findViewById(id)).getAdapter().getItemCount() == rows);
    }

    /** Confirms the app's own confirm dialog (DialogCustomText). */
    private static void confirm() {
        // The button id comes from the com.raldania.R class rather than this package's R, since
        // the confirm dialog's layout is declared there.
        Ui.click(Ui.dialog().findViewById(com.raldania.R.id.library_dialog_positive));
    }

    private static String webUrl(Activity activity) {
        // Reads the Robolectric WebView shadow, so it returns the last URL the screen asked the
        // view to load, not a page that was actually fetched.
        return shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                // The unchecked cast is not checked here; a wrong T fails later at the caller's
                // cast with a ClassCastException.
                return (T) field.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                // setAccessible was already called, so this should not happen for a field found
                // here; it is rethrown as a test failure rather than swallowed.
                throw new AssertionError(e);
            }
        }
        // Reached only after the walk has passed Object without a match; this fails the test with
        // the field's name instead of returning null.
        throw new AssertionError("no field " + name);
    }

    private static void fix(double latitude, double longitude, String city) {
        // Builds a fix with a 30 m radius and the given city and installs it as the fix
        // LocationClient reports. The map tests call this before launching so the screen reads it.
        BDLocation fix = new BDLocation();
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setRadius(30);
        fix.setCity(city);
        LocationClient.setDeviceFix(fix);
    }

    private static void tapCentre(MapView map) {
        // The centre comes from the view's current size, so the map must already be laid out. With
        // a zero size both events land at 0,0.
        float x = map.getWidth() / 2f;
        float y = map.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Both events share the same down time, which MotionEvent uses to tie them into one
        // gesture. There is no move between them and the up comes 50 ms later, so the map treats
        // it as a tap.
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The condition is always true, so this wait ends at its first check; it is there to give
        // the tap's effects a pass through await before the caller asserts.
        TestServer.await(() -> true);
    }

    private static void drag(View view, float dx, float dy) {
        // Starts from the view's centre, so the view needs a real size. dragToEnd lays the list
        // out first for this reason.
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves, each a tenth of the offset, 20 ms apart. For dx = -200 the x position goes
        // centre-20, centre-40, and so on to centre-200 by 200 ms.
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 20, MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
        }
        // Released at the full offset at 400 ms, so the last 200 ms pass with no movement before
        // the up event.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 400, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        TestServer.await(() -> true);
    }

    /** Drags a list up until the user reaches its last row and the next page arrives. */
    private static void dragToEnd(View listView) {
        // Snapshot of the row count before dragging; the loop stops as soon as the count changes,
        // meaning the next page has arrived.
        RecyclerView list = Ui.list(listView);
        int before = list.getAdapter().getItemCount();
        // A Robolectric RecyclerView has no size until it is measured and laid out. Fixing it at
        // 1080 by 600 gives it a viewport smaller than a page of rows, so drags actually scroll.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        // At most 20 drags. If no page arrives by then, it returns quietly and the caller's count
        // wait reports the shortfall.
        for (int i = 0; i < 20 && list.getAdapter().getItemCount() == before; i++) {
            // A negative dy moves the finger upward, which scrolls the list toward its end; 1500
            // px is more than twice the 600 px viewport.
            drag(list, 0, -1500);
            // Advances the main looper clock by a second so delayed tasks such as settling scroll
            // and end-of-list checks run before the next pass.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            TestServer.await(() -> true);
        }
    }

    private static int markers(Activity map) {
        // Reads the activity's private mClusterManager field. In the map test, this count is 2 at
        // the start and at zoom 12, then 3 at zoom 15.
        ClusterManager<?> clusters = field(map, "mClusterManager");
        return clusters.getMarkerCollection().getMarkers().size();
    }

    private static String day(int fromToday) {
        // ISO date of today plus the offset, taken from the clock at call time. For example,
        // day(-1) on 2026-12-17 gives "2026-12-16".
        return LocalDate.now().plusDays(fromToday).toString();
    }

    private void location(long machine, String time, double lat, double lng, String address) {
        // Builds one location_records row: speed, direction and altitude are fixed strings, and
        // the callers pass time as "yyyy-MM-dd HH:mm:ss".
        JSONObject record = new JSONObject();
        record.put("machine_id", machine);
        record.put("present_ts", time);
        record.put("lat", lat);
        record.put("lng", lng);
        record.put("speed", "0");
        record.put("direction", "0");
        record.put("alt", "10");
        record.put("location", address);
        // Goes straight into the stub server's store, so it takes effect only for requests made
        // after this call; tests seed before launching the screen.
        server.store.insert("location_records", record);
    }

    private static Date date(String text) throws Exception {
        // Parses to minute precision in the default time zone. Text that does not match throws
        // ParseException, which is why callers declare throws Exception.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(text);
    }

    // ---------------------------------------------------------------- monitor

    @Test
    public void theRealtimeMonitorListsTheNetworkedMachinesWithTheirStateAndOpensADetail() {
        // Reached from the worktable button rather than launched directly, so this also checks the
        // worktable routes to the realtime monitor.
        Activity realtime = Ui.fromWorktable(R.id.real_time_view);
        assertTrue(realtime instanceof MonitorRealtimeActivity);
        Ui.row(realtime, R.id.data_list, "25吨汽车吊");
        // 3号装载机 is expected to be missing from the realtime list; the location history test shows
        // it only after filtering by network state.
        assertNull(Ui.find(Ui.list(realtime.findViewById(R.id.data_list)), "3号装载机"));
        View excavator = Ui.row(realtime, R.id.data_list, "1号挖掘机");
        // The moving excavator's row shows state, speed and address; the second excavator is
        // still, with a still duration of 1天6小时0分, and the crane shows 脱离监测.
        assertNotNull(Ui.find(excavator, "活动"));
        assertNotNull(Ui.find(excavator, "3.5千米/时"));
        assertNotNull(Ui.find(excavator, "江苏省南京市玄武区中山路"));
        assertNotNull(Ui.find(Ui.row(realtime, R.id.data_list, "2号挖掘机"), "静止"));
        assertNotNull(Ui.find(Ui.row(realtime, R.id.data_list, "2号挖掘机"), "1天6小时0分"));
        assertNotNull(Ui.find(Ui.row(realtime, R.id.data_list, "25吨汽车吊"), "脱离监测"));
        Ui.click(excavator);
        Intent detail = Ui.started(MachineDetailActivity.class);
        // The detail screen receives the machine id as the string "1", not as a number.
        assertEquals("1", detail.getStringExtra("machine_id"));
    }

    @Test
    public void theRealtimeFilterNarrowsTheListToAState() {
        Activity realtime = Ui.launch(MonitorRealtimeActivity.class, new Intent());
        Ui.row(realtime, R.id.data_list, "1号挖掘机");
        Ui.click(realtime.findViewById(R.id.iv_search));
        Activity filter = Ui.follow();
        Ui.tap(filter, "状态");
        // Once the filter is saved and the list reloads, 1号挖掘机 disappears, 2号挖掘机 stays in state
        // 静止, and the crane is gone too.
        Ui.pick(4);
        Ui.click(filter.findViewById(R.id.save_btn));
        Ui.finishTo(filter, realtime);
        // Waits for the narrowed list first; asserting right after finishTo would look at the rows
        // from before the reload.
        gone(realtime, R.id.data_list, "1号挖掘机");
        assertNotNull(Ui.find(Ui.row(realtime, R.id.data_list, "2号挖掘机"), "静止"));
        assertNull(Ui.find(Ui.list(realtime.findViewById(R.id.data_list)), "25吨汽车吊"));
    }

    @Test
    public void theRealtimeSearchFindsMachinesByName() {
        Activity realtime = Ui.launch(MonitorRealtimeActivity.class, new Intent());
        Ui.row(realtime, R.id.data_list, "1号挖掘机");
        Ui.click(realtime.findViewById(R.id.search_view));
        Activity search = Ui.follow();
        // A partial name is enough: searching 汽车吊 finds the crane and leaves the excavator out.
        Ui.search(search, "汽车吊");
        Ui.row(search, R.id.search_list, "25吨汽车吊");
        assertNull(Ui.find(Ui.list(search.findViewById(R.id.search_list)), "1号挖掘机"));
    }

    @Test
    public void aRealtimeRowOpensItsHistoriesSharesItsPlaceAndNavigatesThere() {
        Activity realtime = Ui.launch(MonitorRealtimeActivity.class, new Intent());
        View row = Ui.row(realtime, R.id.data_list, "1号挖掘机");
        Ui.click(row.findViewById(R.id.ll_activity_history));
        // Both history links end at yesterday's date; the start date only has to match the
        // yyyy-MM-dd shape.
        String yesterday = day(-1);
        // The activity history page and the location history page below are served from two
        // different hosts.
        assertTrue(webUrl(Ui.follow()).matches("https://h.fleetcharts.example/position-records/1/\\d{4}-\\d\\d-\\d\\d/" + yesterday));
        Ui.click(row.findViewById(R.id.ll_location_history));
        assertTrue(webUrl(Ui.follow()).matches("https://h.example/location-records/1/\\d{4}-\\d\\d-\\d\\d/" + yesterday));

        Ui.click(row.findViewById(R.id.ll_share));
        // Item 3 of the share dialog starts an SMS intent rather than sharing in place.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(3);
        Intent sms = Ui.next();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // The body joins the name and address with a map marker link at 32.0603,118.7969 that
        // carries the URL-encoded title and content, followed by the map tag.
        assertEquals("1号挖掘机的位置：江苏省南京市玄武区中山路，打开链接查看和导航：http://api.map.baidu.com/marker?location=32.0603,118.7969"
                + "&title=1%E5%8F%B7%E6%8C%96%E6%8E%98%E6%9C%BA&content=%E6%B1%9F%E8%8B%8F%E7%9C%81%E5%8D%97%E4%BA%AC%E5%B8%82%E7%8E%84%E6%AD%A6%E5%8C%BA%E4%B8%AD%E5%B1%B1%E8%B7%AF&output=html【百度地图】",
                sms.getStringExtra("sms_body"));

        // No location fix here and no map app: the web directions start from "my position" by name.
        Ui.click(row.findViewById(R.id.ll_direction));
        // Without a fix, the origin is given by name, and the destination holds the machine's
        // coordinates and name.
        Intent web = Ui.next();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertTrue(web.getDataString(), web.getDataString().startsWith(
                "http://api.map.baidu.com/direction?origin=name:我的位置&destination=latlng:32.0603,118.7969|name:1号挖掘机&mode=driving"));
    }

    @Test
    public void theOverviewLoadsItsPageAndRoutesItsLinksToTheNativeScreens() {
        Activity overview = Ui.fromWorktable(R.id.machine_overview);
        assertTrue(overview instanceof MonitorOverviewActivity);
        // The overview page is loaded into the web view as soon as the screen opens.
        assertEquals("https://h.app.example/monitor-overview", webUrl(overview));
        WebView web = overview.findViewById(R.id.web_view);
        android.webkit.WebViewClient client = shadowOf(web).getWebViewClient();
        // A URL on the overview page itself, even with a query, returns false and stays in the web
        // view.
        assertFalse(client.shouldOverrideUrlLoading(web, "https://h.app.example/monitor-overview?tab=2"));
        // A hash route returns true, and the matching native screen is started instead; each of
        // those screens loads its own page.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://h.app.example/#/machineDistribution"));
        MachineDistributionActivity distribution = Ui.follow(MachineDistributionActivity.class);
        assertEquals("https://h.app.example/machine-distribution", webUrl(distribution));
        assertTrue(client.shouldOverrideUrlLoading(web, "https://h.app.example/#/onlineMachineCategory"));
        MachineOnlineCategoryActivity category = Ui.follow(MachineOnlineCategoryActivity.class);
        assertEquals("https://h.app.example/online-machine-category", webUrl(category));
    }

    // ---------------------------------------------------------------- map

    @Test
    public void theMachineMapClustersTheMachinesAndATappedMarkerShowsItsWindow() {
        // The fix sits on 1号挖掘机's coordinates, so the map starts centred there and the centre taps
        // below land on it.
        fix(32.0603, 118.7969, "南京市");
        Activity map = Ui.fromWorktable(R.id.machine_map_view);
        assertTrue(map instanceof MachineMapActivity);
        Dialog hint = ShadowDialog.getLatestDialog();
        // The hint dialog appears on this launch. Pressing OK stores map_worn_dialog = true in
        // shared preferences.
        assertTrue(hint instanceof MapWornDialog && hint.isShowing());
        Ui.click(hint.findViewById(R.id.map_worn_ok));
        assertTrue(SPManager.getBoolean(app, "map_worn_dialog", false));

        MapView mapView = map.findViewById(R.id.map_view);
        // Waits until the machines are drawn. The three machines appear as two markers at the
        // starting zoom.
        TestServer.await(() -> markers(map) == 2);
        // The first centre tap zooms to 12 and still shows 2 markers; the second zooms to 15 and
        // the count rises to 3. The third tap hits the excavator's marker and opens its info
        // window.
        tapCentre(mapView);
        assertEquals(12f, mapView.getMap().getMapStatus().zoom, 0);
        assertEquals(2, markers(map));
        tapCentre(mapView);
        assertEquals(15f, mapView.getMap().getMapStatus().zoom, 0);
        assertEquals(3, markers(map));
        tapCentre(mapView);
        View window = map.findViewById(R.id.info_window);
        assertEquals(View.VISIBLE, window.getVisibility());
        Ui.text(window, "1号挖掘机");
        Ui.text(window, "活动");
    }

    @Test
    public void theInfoWindowOpensTheDetailTrackFenceHistoryNavigationAndShare() {
        MachineMapActivity map = Ui.launch(MachineMapActivity.class, new Intent());
        TestServer.await(() -> markers(map) > 0);
        // Selects the first machine directly, skipping the taps, so its window is shown.
        map.swich2First(null);
        View window = map.findViewById(R.id.info_window);
        Ui.text(window, "1号挖掘机");

        Ui.tap(window, "轨迹");
        Intent track = Ui.started(MachineTrackActivity.class);
        assertEquals("1", track.getStringExtra("machine_id"));
        Ui.tap(window, "围栏");
        Intent fence = Ui.started(MachineFenceActivity.class);
        // The fence screen gets the machine's position as a LatLng extra, here 32.0603,118.7969.
        LatLng at = fence.getParcelableExtra("machine_location");
        assertEquals(32.0603, at.latitude, 0);
        assertEquals(118.7969, at.longitude, 0);
        Ui.tap(window, "活动历史");
        Ui.started(ActivityHistoryDetailActivity.class);

        // Installing a package named com.baidu.BaiduMap in the shadow package manager changes the
        // navigation choice: the 高德 option is hidden, and the Baidu option gives a geocoder URI.
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        shadowOf(app.getPackageManager()).installPackage(baidu);
        Ui.tap(window, "导航");
        assertEquals(View.GONE, Ui.dialog().findViewById(R.id.tv_gaode).getVisibility());
        Ui.click(Ui.dialog().findViewById(R.id.tv_baidu));
        assertEquals("baidumap://map/geocoder?location=32.0603,118.7969", Ui.next().getDataString());

        Ui.tap(window, "分享");
        // Item 1 of the share dialog reports success with a toast; item 3 below starts an SMS.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        assertEquals("分享成功", Ui.toast());
        // the next machine's SMS links to its own place
        map.machineNext(null);
        Ui.tap(window, "分享");
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(3);
        String sms = Ui.next().getStringExtra("sms_body");
        // After machineNext, the SMS names 2号挖掘机 and carries its own coordinates,
        // 32.0652,118.7781.
        assertTrue(sms, sms.startsWith("2号挖掘机的位置：") && sms.contains("location=32.0652,118.7781"));

        // Tapping the window itself, outside its buttons, opens the machine detail.
        Ui.click(window);
        Ui.started(MachineDetailActivity.class);
    }

    @Test
    public void theMapControlsStepThroughTheMachinesAndMoveTheCamera() {
        // This fix is on none of the machines' coordinates, so the camera move made by
        // userLocation can be seen.
        fix(32.05, 118.78, "南京市");
        MachineMapActivity map = Ui.launch(MachineMapActivity.class, new Intent());
        TestServer.await(() -> markers(map) > 0);
        BaiduMap baiduMap = ((MapView) map.findViewById(R.id.map_view)).getMap();
        View window = map.findViewById(R.id.info_window);

        map.swich2First(null);
        Ui.text(window, "1号挖掘机");
        // At the first machine the "previous" control is not clickable; the camera is at zoom 18
        // on the machine's latitude.
        assertFalse(map.findViewById(R.id.machine_last).isClickable());
        assertEquals(18f, baiduMap.getMapStatus().zoom, 0);
        assertEquals(32.0603, baiduMap.getMapStatus().target.latitude, 0);
        map.machineNext(null);
        Ui.text(window, "2号挖掘机");
        map.machineNext(null);
        Ui.text(window, "25吨汽车吊");
        // The crane is the third and last machine, so "next" turns off there; stepping back
        // returns to 2号挖掘机.
        assertFalse(map.findViewById(R.id.machine_next).isClickable());
        map.machineLast(null);
        Ui.text(window, "2号挖掘机");

        // Zoom out then in steps the map by one level: 18 to 17 and back to 18.
        map.mapSmaller(null);
        assertEquals(17f, baiduMap.getMapStatus().zoom, 0);
        map.mapBigger(null);
        assertEquals(18f, baiduMap.getMapStatus().zoom, 0);
        map.userLocation(null);
        assertEquals(32.05, baiduMap.getMapStatus().target.latitude, 0);
        map.mapSelect(null);
        // The map type popup is the latest PopupWindow tracked by the application shadow; its
        // satellite button switches the map type.
        Ui.click(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.type_satellite_img));
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, baiduMap.getMapType());

        // Refresh reads the machines again: 2号挖掘机 has started working meanwhile.
        server.store.find("machines", 2).getJSONObject("data_real_time").put("state", "working");
        // Keeps the current list object. The refresh replaces the list, so a different reference
        // means the reload has finished.
        Object before = field(map, "list");
        map.mapRefresh(null);
        TestServer.await(() -> field(map, "list") != before);
        // The selection is rebuilt from the fresh list, so the test steps back to the second
        // machine to see its new state, 活动.
        map.swich2First(null);
        map.machineNext(null);
        Ui.text(window, "活动");
        // at the last machine two others leave the network: after a refresh the one left has none above it
        map.machineNext(null);
        // Machines 1 and 2 go offline in the store. After the refresh the crane is the only
        // machine left, so "previous" is not clickable.
        server.store.find("machines", 1).put("online", false);
        server.store.find("machines", 2).put("online", false);
        Object three = field(map, "list");
        map.mapRefresh(null);
        TestServer.await(() -> field(map, "list") != three);
        assertFalse(map.findViewById(R.id.machine_last).isClickable());

        map.infoWindowGone(null);
        // Advances the looper a second before checking, so tasks the hide has queued, such as an
        // animation, can run first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, window.getVisibility());
        map.mapFinish(null);
        // mapFinish only calls finish, so the activity reports isFinishing.
        assertTrue(map.isFinishing());
    }

    @Test
    public void aMachinePickedFromTheFilteredOrSearchedListIsShownOnTheMap() {
        MachineMapActivity map = Ui.launch(MachineMapActivity.class, new Intent());
        TestServer.await(() -> markers(map) > 0);
        View window = map.findViewById(R.id.info_window);

        map.machineList(null);
        MachineMapListActivity list = Ui.follow(MachineMapListActivity.class);
        Ui.row(list, R.id.data_list, "1号挖掘机");
        Ui.click(list.findViewById(R.id.iv_search));
        Activity filter = Ui.follow();
        Ui.tap(filter, "状态");
        Ui.pick(4);
        Ui.click(filter.findViewById(R.id.save_btn));
        Ui.finishTo(filter, list);
        // Filtering here works the same way as on the realtime list: 1号挖掘机 drops out and 2号挖掘机 can
        // be picked.
        gone(list, R.id.data_list, "1号挖掘机");
        Ui.click(Ui.row(list, R.id.data_list, "2号挖掘机"));
        // When the list screen finishes, the picked machine comes back to the map, and the map's
        // window shows it.
        Ui.finishTo(list, map);
        Ui.text(window, "2号挖掘机");

        map.machineList(null);
        Activity list2 = Ui.follow();
        Ui.row(list2, R.id.data_list, "1号挖掘机");
        Ui.click(list2.findViewById(R.id.search_view));
        Activity search = Ui.follow();
        Ui.search(search, "汽车吊");
        Ui.click(Ui.row(search, R.id.search_list, "25吨汽车吊"));
        Ui.finishTo(search, list2);
        // A pick made in search travels back through both screens, search then list, before it
        // reaches the map.
        Ui.finishTo(list2, map);
        Ui.text(window, "25吨汽车吊");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        BaiduMap baiduMap = ((MapView) map.findViewById(R.id.map_view)).getMap();
        // After a second of looper time, the camera is at zoom 18 on the crane's latitude,
        // 31.2990.
        assertEquals(31.2990, baiduMap.getMapStatus().target.latitude, 0);
        assertEquals(18f, baiduMap.getMapStatus().zoom, 0);
    }

    // ---------------------------------------------------------------- tracks

    @Test
    public void theTrackDrawsThePathOfThePickedWindowAndOpensItsPointList() {
        MachineTrackActivity track = Ui.launch(MachineTrackActivity.class, new Intent().putExtra("machine_id", "1"));
        Ui.click(track.findViewById(R.id.tv_start_time));
        // The window runs from 2026-12-16 00:00 to 23:00. The drawn line has six points, starting
        // at 32.0550 and ending at 32.0603.
        Ui.pick(2026, 12, 16, 0, 0);
        assertEquals("2026-12-16 00:00", Ui.textOf(track, R.id.tv_start_time));
        Ui.click(track.findViewById(R.id.tv_end_time));
        Ui.pick(2026, 12, 16, 23, 0);
        assertEquals("2026-12-16 23:00", Ui.textOf(track, R.id.tv_end_time));
        Ui.click(track.findViewById(R.id.tv_time_confirm));
        // trackLine stays null until the track reply is drawn, so its appearance marks the end of
        // the load.
        TestServer.await(() -> field(track, "trackLine") != null);
        List<LatLng> points = ((com.baidu.mapapi.map.Polyline) field(track, "trackLine")).getPoints();
        assertEquals(6, points.size());
        assertEquals(32.0550, points.get(0).latitude, 0);
        assertEquals(32.0603, points.get(5).latitude, 0);

        Ui.click(track.findViewById(R.id.tv_start_time));
        // With start 2026-12-15 00:00 and end 2026-12-16 23:00 the window spans 47 hours, over the
        // 24-hour limit, so the query is refused with a toast.
        Ui.pick(2026, 12, 15, 0, 0);
        Ui.click(track.findViewById(R.id.tv_time_confirm));
        assertEquals("查询时间间隔不能超过24小时", Ui.toast());
        // a window holding one point is drawn too: its start and end marks on that point
        Ui.click(track.findViewById(R.id.tv_start_time));
        // With start 15:00 the window runs to 23:00 and holds one point. The start and end markers
        // are still placed, both on that point at 32.0603.
        Ui.pick(2026, 12, 16, 15, 0);
        Ui.click(track.findViewById(R.id.tv_time_confirm));
        assertEquals(32.0603, ((com.baidu.mapapi.map.Marker) field(track, "startMarker")).getPosition().latitude, 0);
        assertEquals(32.0603, ((com.baidu.mapapi.map.Marker) field(track, "endMarker")).getPosition().latitude, 0);

        Ui.click(track.findViewById(R.id.right_btn));
        // The list screen gets the same machine id, "1", as the track screen.
        Intent list = Ui.started(TrackSearchActivity.class);
        assertEquals("1", list.getStringExtra("machine_id"));
    }

    @Test
    public void theTrackPointListShowsTheRecordsOfTheWindowTwentyAPage() throws Exception {
        // Seeds 20 records for machine 1, from 17:00 to 17:19 on 2026-12-16. These come on top of
        // the records the server already holds for that day.
        for (int i = 0; i < 20; i++) {
            location(1, String.format("2026-12-16 17:%02d:00", i), 32.0603, 118.7969, "江苏省南京市玄武区中山路");
        }
        Intent intent = new Intent().putExtra("machine_id", "1")
                .putExtra("date_start", date("2026-12-16 00:00")).putExtra("date_end", date("2026-12-16 23:59"));
        TrackSearchActivity points = Ui.launch(TrackSearchActivity.class, intent);
        assertEquals("2026-12-16 00:00", Ui.textOf(points, R.id.tv_start_time));
        // The first page holds 20 rows.
        count(points, R.id.track_list, 20);
        // The 09:00 record is one the server already held; it shows speed 5.2km/h.
        View moving = Ui.row(points, R.id.track_list, "2026-12-16 09:00:00");
        assertNotNull(Ui.find(moving, "速度：5.2km/h"));
        assertNotNull(Ui.find(moving, "江苏省南京市玄武区中山路"));
        dragToEnd(points.findViewById(R.id.track_list));
        // Reaching the end loads a second page and brings the count to 26, which is six records
        // beyond the twenty seeded.
        count(points, R.id.track_list, 26);
    }

    @Test
    public void trackPlaybackAndTheTimeScreenOpenWhenTheHostStartsThem() {
        // The record is stamped one hour before now, so it falls within the playback screen's
        // window for machine 2 without a fixed date.
        location(2, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 3600000)),
                32.0652, 118.7781, "江苏省南京市鼓楼区汉中路");
        TrackMapActivity playback = Ui.launch(TrackMapActivity.class, new Intent().putExtra("machine_id", "2"));
        // moveMarker stays null until the playback data is drawn; it is then placed on the seeded
        // point.
        TestServer.await(() -> field(playback, "moveMarker") != null);
        assertEquals(32.0652, ((com.baidu.mapapi.map.Marker) field(playback, "moveMarker")).getPosition().latitude, 0);
        // Only checks that the time screen launches without throwing.
        Ui.launch(TimeSelectActivity.class, new Intent());
    }

    // ---------------------------------------------------------------- fences

    @Test
    public void aFenceIsShownChangedCancelledSavedAndDeleted() {
        // Machine 1 has a stored fence, so the screen opens showing it.
        Intent intent = new Intent().putExtra("machine_id", "1").putExtra("machine_location", new LatLng(32.0603, 118.7969));
        MachineFenceActivity fence = Ui.launch(MachineFenceActivity.class, intent);
        SeekBar radius = fence.findViewById(R.id.sb_track);
        assertEquals("1000米", Ui.textOf(fence, R.id.tv_radius));
        assertEquals("出围栏报警", Ui.textOf(fence, R.id.tv_fence_type));
        assertEquals("一标段工地", Ui.textOf(fence, R.id.et_fence_name));
        // The shown radius is the seek bar progress plus 200: progress 800 shows 1000米, 1100 shows
        // 1300米, 300 is saved as 500, and 0 shows 200米.
        assertEquals(800, radius.getProgress());

        Ui.click(fence.findViewById(R.id.btn_fence_set));
        radius.setProgress(1100);
        // Gives the progress listener's effects a pass before the label is read.
        TestServer.await(() -> true);
        assertEquals("1300米", Ui.textOf(fence, R.id.tv_radius));
        Ui.click(fence.findViewById(R.id.tv_cancel));
        // Cancel drops the edit, and the label goes back to the stored 1000米.
        assertEquals("1000米", Ui.textOf(fence, R.id.tv_radius));

        Ui.click(fence.findViewById(R.id.btn_fence_set));
        radius.setProgress(300);
        TestServer.await(() -> true);
        Ui.click(fence.findViewById(R.id.tv_fence_type));
        // The alarm type is changed here; the store then holds "in_out".
        Ui.pick(2);
        Ui.type(fence.findViewById(R.id.et_fence_name), "一标段料场");
        Ui.click(fence.findViewById(R.id.tv_save));
        // Saving asks for confirmation first, because this machine already has a fence.
        confirm();
        Ui.awaitToast("设置围栏成功");
        // Checks the record the app wrote to the server, not only the screen.
        JSONObject saved = server.store.find("fences", 1);
        assertEquals(500, saved.getIntValue("radius"));
        assertEquals("in_out", saved.getString("alarm_type"));
        assertEquals("一标段料场", saved.getString("fence_name"));

        Ui.click(fence.findViewById(R.id.btn_fence_delete));
        confirm();
        Ui.awaitToast("删除围栏成功");
        // Deleting removes the fence from the store. The screen resets to the defaults: 200米,
        // progress 0 and 出围栏报警.
        assertNull(server.store.find("fences", 1));
        assertEquals("200米", Ui.textOf(fence, R.id.tv_radius));
        assertEquals("出围栏报警", Ui.textOf(fence, R.id.tv_fence_type));
        assertEquals(0, radius.getProgress());
    }

    @Test
    public void aFenceIsCreatedAroundTheMapCentreForAMachineWithoutOne() {
        Intent intent = new Intent().putExtra("machine_id", "2").putExtra("machine_location", new LatLng(32.0652, 118.7781));
        MachineFenceActivity fence = Ui.launch(MachineFenceActivity.class, intent);
        // Machine 2 has no fence, which the screen reports with a toast on opening.
        Ui.awaitToast("该机械暂未设置围栏");
        Ui.click(fence.findViewById(R.id.btn_fence_set));
        // A new fence starts from the 200米 minimum.
        assertEquals("200米", Ui.textOf(fence, R.id.tv_radius));
        MapView mapView = fence.findViewById(R.id.map_view);
        // Dragging the map 200 px to the left moves its centre east, to a longitude greater than
        // the machine's 118.7781; the new fence is centred there.
        drag(mapView, -200, 0);
        LatLng centre = mapView.getMap().getMapStatus().target;
        assertTrue(centre.longitude > 118.7781);
        Ui.click(fence.findViewById(R.id.tv_fence_type));
        Ui.pick(0);
        Ui.click(fence.findViewById(R.id.tv_save));
        // Saving without a name is refused with a toast, and the edit panel stays open.
        assertEquals("请输入围栏名称", Ui.toast());
        assertEquals(View.VISIBLE, fence.findViewById(R.id.ll_fence_set).getVisibility());
        Ui.type(fence.findViewById(R.id.et_fence_name), "汉中路料场");
        Ui.click(fence.findViewById(R.id.tv_save));
        Ui.awaitToast("创建围栏成功");
        List<JSONObject> stored = server.store.where("fences", f -> f.getLongValue("machine_id") == 2);
        assertEquals(1, stored.size());
        assertEquals("in", stored.get(0).getString("alarm_type"));
        assertEquals(200, stored.get(0).getIntValue("radius"));
        // The stored longitude matches the map centre within 1e-9, so the fence is saved at the
        // dragged centre, not at the machine.
        assertEquals(centre.longitude, stored.get(0).getDoubleValue("longitude"), 1e-9);
        // the screen now holds the stored fence: saving again asks before changing it
        Ui.click(fence.findViewById(R.id.btn_fence_set));
        Ui.click(fence.findViewById(R.id.tv_save));
        // Once created, the fence is treated as existing, so a second save asks before changing
        // it.
        Ui.text(Ui.dialog(), "该机械已经存在电子围栏，确定要修改吗？");
    }

    @Test
    public void aFenceAlarmMessageShowsWhereTheAlarmHappened() {
        Activity centre = Ui.fromWorktable(R.id.message_center);
        Ui.click(Ui.row(centre, R.id.center_list, "报警"));
        Activity alarms = Ui.follow();
        View message = Ui.row(alarms, R.id.notification_list, "围栏报警");
        assertNotNull(Ui.find(message, "1号挖掘机驶出电子围栏“一标段工地”。"));
        Ui.click(message);
        FenceAlarmActivity alarm = Ui.follow(FenceAlarmActivity.class);
        // Waits for the title to fill, since the alarm details arrive after the screen opens.
        TestServer.await(() -> Ui.textOf(alarm, R.id.tv_alarm_title).length() > 0);
        assertEquals("1号挖掘机围栏报警", Ui.textOf(alarm, R.id.tv_alarm_title));
        assertEquals("江苏省南京市玄武区龙蟠路", Ui.textOf(alarm, R.id.tv_location));
        BaiduMap map = ((MapView) alarm.findViewById(R.id.map_view)).getMap();
        // The map centres on where the alarm happened, latitude 32.0712, not on the machine's
        // current place.
        assertEquals(32.0712, map.getMapStatus().target.latitude, 0);
    }

    // ---------------------------------------------------------------- statistics

    @Test
    public void theStatisticsMenuOpensEachList() {
        Activity menu = Ui.fromWorktable(R.id.machine_statistic);
        assertTrue(menu instanceof MachineStatisticActivity);
        View root = Ui.root(menu);
        // 周报 and 月报 only show the under-construction toast; each of the other entries starts its
        // own list screen.
        Ui.tap(root, "周报");
        assertEquals("正在施工...", Ui.toast());
        Ui.tap(root, "月报");
        assertEquals("正在施工...", Ui.toast());
        Ui.tap(root, "日报");
        Ui.started(MachineDailyActivity.class);
        Ui.tap(root, "定位监测历史");
        Ui.started(LocationHistoryActivity.class);
        Ui.tap(root, "活动监测历史");
        Ui.started(ActivityHistoryActivity.class);
        Ui.tap(root, "活动时长分析");
        Ui.started(ActivityLengthActivity.class);
        Ui.tap(root, "出勤监测统计");
        Ui.started(AttendanceStatisticActivity.class);
    }

    @Test
    public void theDailyReportsOfYesterdayOpenTheirDetailWhichStepsDays() {
        // Seeds work for the crane on each of the last three days: 2 h yesterday, 1.5 h the day
        // before, 1 h the day before that.
        TestServer.work(3, day(-1) + " 08:00:00", day(-1) + " 10:00:00");
        TestServer.work(3, day(-2) + " 09:00:00", day(-2) + " 10:30:00");
        TestServer.work(3, day(-3) + " 09:00:00", day(-3) + " 10:00:00");
        Activity daily = Ui.launch(MachineDailyActivity.class, new Intent());
        Ui.click(Ui.row(daily, R.id.data_list, "25吨汽车吊" + day(-1) + "日报"));
        MachineDailyDetailActivity detail = Ui.follow(MachineDailyDetailActivity.class);
        View root = Ui.root(detail);
        Ui.shows(detail, "25吨汽车吊" + day(-1) + "日报");
        Ui.text(root, "2小时0分");
        // Yesterday's report shows 2 hours of work and 22 hours for the rest of its 24 hours.
        Ui.text(root, "22小时0分");
        // yesterday is the last day with a report: "next" stays there
        Ui.click(detail.findViewById(R.id.tv_next));
        ViewPager pager = detail.findViewById(R.id.daily_pager);
        int yesterday = pager.getCurrentItem();
        Ui.click(detail.findViewById(R.id.tv_last));
        assertEquals(yesterday - 1, pager.getCurrentItem());
        Ui.shows(detail, "25吨汽车吊" + day(-2) + "日报");
        Ui.text(root, "1小时30分");
        Ui.click(detail.findViewById(R.id.tv_next));
        assertEquals(yesterday, pager.getCurrentItem());
        // swiping back page by page shows each page's own day
        pager.setCurrentItem(yesterday - 1);
        // Settles after each swipe so that page's reply lands before the next page is requested.
        TestServer.settle();
        pager.setCurrentItem(yesterday - 2);
        TestServer.settle();
        Ui.shows(detail, "25吨汽车吊" + day(-3) + "日报");
    }

    @Test
    public void theLocationHistoryListsEachMachinesLastPlaceAndFiltersByNetworkState() {
        // Seeds a place for the crane yesterday; the list shows this as the crane's last place.
        location(3, day(-1) + " 09:30:00", 31.3001, 120.6012, "江苏省苏州市姑苏区人民路");
        Activity history = Ui.launch(LocationHistoryActivity.class, new Intent());
        View crane = Ui.row(history, R.id.data_list, "25吨汽车吊");
        assertNotNull(Ui.find(crane, "江苏省苏州市姑苏区人民路"));
        Ui.click(crane);
        // The history link runs from the first of yesterday's month to yesterday. For example, if
        // today is 2026-12-01 it runs from 2026-11-01 to 2026-11-30.
        String first = LocalDate.now().minusDays(1).withDayOfMonth(1).toString();
        assertEquals("https://h.example/location-records/3/" + first + "/" + day(-1), webUrl(Ui.follow()));

        Ui.click(history.findViewById(R.id.iv_search));
        Activity filter = Ui.follow();
        Ui.tap(filter, "入网状态");
        // After filtering by network state, 1号挖掘机 leaves the list and 3号装载机 appears; 3号装载机 is
        // absent from the realtime list.
        Ui.pick(2);
        Ui.click(filter.findViewById(R.id.save_btn));
        Ui.finishTo(filter, history);
        gone(history, R.id.data_list, "1号挖掘机");
        Ui.row(history, R.id.data_list, "3号装载机");
    }

    @Test
    public void theActivityHistoryShowsTheLastWorkAndIsSearchedByName() {
        TestServer.work(3, day(-1) + " 09:00:00", day(-1) + " 10:00:00");
        Activity history = Ui.launch(ActivityHistoryActivity.class, new Intent());
        Ui.row(history, R.id.data_list, "25吨汽车吊");
        Ui.click(history.findViewById(R.id.search_view));
        Activity search = Ui.follow();
        Ui.search(search, "汽车吊");
        View crane = Ui.row(search, R.id.search_list, "25吨汽车吊");
        // Accepts the start time of yesterday's work written either with or without seconds.
        assertTrue(Ui.find(crane, day(-1) + " 09:00:00") != null || Ui.find(crane, day(-1) + " 09:00") != null);
        Ui.click(crane);
        // Only the host and the machine id are checked in the opened URL.
        assertTrue(webUrl(Ui.follow()).startsWith("https://h.fleetcharts.example/position-records/3/"));
    }

    @Test
    public void theActivityLengthOfAPickedDayShowsAsListOrChart() {
        ActivityLengthActivity lengths = Ui.launch(ActivityLengthActivity.class, new Intent());
        Ui.row(lengths, R.id.data_list, "1号挖掘机");
        Ui.click(lengths.findViewById(R.id.iv_search));
        Activity filter = Ui.follow();
        Ui.tap(filter, "选择日期");
        Ui.pick(2026, 12, 16);
        Ui.click(filter.findViewById(R.id.save_btn));
        Ui.finishTo(filter, lengths);
        // For 2026-12-16 the excavator shows 9小时30分 active and 14小时30分 still, which together make
        // 24 hours.
        Ui.shows(lengths, "活动时长：9小时30分");
        View excavator = Ui.row(lengths, R.id.data_list, "1号挖掘机");
        assertNotNull(Ui.find(excavator, "静止时长：14小时30分"));

        // right_btn switches the rows to the chart form, each row holding an analysis_view;
        // tapping a row passes the picked date to the detail.
        Ui.click(lengths.findViewById(R.id.right_btn));
        View chart = Ui.row(lengths, R.id.data_list, "1号挖掘机");
        assertNotNull(chart.findViewById(R.id.analysis_view));
        Ui.click(chart);
        Intent detail = Ui.started(ActivityLengthDetailActivity.class);
        assertEquals("2026-12-16", detail.getStringExtra("date"));
    }

    @Test
    public void theAttendanceOfAPickedMonthCountsWorkDays() {
        Activity attendance = Ui.launch(AttendanceStatisticActivity.class, new Intent());
        Ui.row(attendance, R.id.data_list, "1号挖掘机");
        Ui.click(attendance.findViewById(R.id.iv_search));
        Activity filter = Ui.follow();
        Ui.tap(filter, "选择月份");
        Ui.pick(2026, 11);
        Ui.click(filter.findViewById(R.id.save_btn));
        Ui.finishTo(filter, attendance);
        // For November 2026 the excavator attended 13 days and missed 17, which together make the
        // month's 30 days.
        Ui.shows(attendance, "出勤天数：13天");
        View excavator = Ui.row(attendance, R.id.data_list, "1号挖掘机");
        assertNotNull(Ui.find(excavator, "未出勤天数：17天"));
        Ui.click(excavator);
        AttendanceStatisticDetailActivity detail = Ui.follow(AttendanceStatisticDetailActivity.class);
        // The detail page spans the whole picked month, from 2026-11-01 to 2026-11-30.
        assertEquals("https://h.fleetcharts.example/attendance-detailed/1/2026-11-01/2026-11-30", webUrl(detail));
    }

    // ---------------------------------------------------------------- rules the jobs rest on

    @Test
    public void theDailyDetailStepsBackNoFurtherThanThirtyDays() {
        // Opens the detail at thirty days ago with daily_swich set.
        Intent intent = new Intent().putExtra("machine_id", "3").putExtra("daily_date", day(-30)).putExtra("daily_swich", true);
        Activity detail = Ui.launch(MachineDailyDetailActivity.class, intent);
        ViewPager pager = detail.findViewById(R.id.daily_pager);
        int shown = pager.getCurrentItem();
        Ui.click(detail.findViewById(R.id.tv_last));
        // At thirty days back "previous" does not move the pager, while "next" and then "previous"
        // move it forward one page and back.
        assertEquals(shown, pager.getCurrentItem());
        Ui.click(detail.findViewById(R.id.tv_next));
        assertEquals(shown + 1, pager.getCurrentItem());
        Ui.click(detail.findViewById(R.id.tv_last));
        assertEquals(shown, pager.getCurrentItem());
    }

    @Test
    public void statisticListsLoadTenRowsAPageAndTheNextOnReachingTheEnd() {
        // Adds eight machines by cloning machine 4 and renaming each, so the tenant has more
        // machines than one page of ten.
        for (int i = 1; i <= 8; i++) {
            JSONObject machine = (JSONObject) server.store.find("machines", 4).clone();
            machine.put("machine_name", "新增机械" + i);
            server.store.insert("machines", machine);
        }
        // The expected total is counted from the store after the inserts, so it does not depend on
        // how many machines were seeded before.
        int total = server.store.where("machines", m -> m.getLongValue("tenant_id") == 1).size();
        Activity history = Ui.launch(LocationHistoryActivity.class, new Intent());
        count(history, R.id.data_list, 10);
        dragToEnd(history.findViewById(R.id.data_list));
        // After one page of 10, reaching the end loads the rest, up to the tenant's full machine
        // count.
        count(history, R.id.data_list, total);
    }
}
