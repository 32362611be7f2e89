/*
 * Robolectric tests that drive the issue and upkeep screens against a stub server and check both
 * what the screens show and what ends up in `server.store`. `setUp` signs in and grants image-read
 * permission. It also writes three solid-colour PNGs and lists them through `PhoneMedia`, which is
 * registered under the MediaStore authority, so the app's image picker finds them. Each test walks
 * from a worktable or machine screen through forms, pickers and contact lists with the `Ui`
 * helpers, then asserts on stored records. Uploaded images are checked byte for byte against the
 * source files. The static `PhoneMedia.images` list and the server's seeded records are the state
 * every test shares, and tests mutate both.
 */
package com.raldania.commander;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.common.upload.UploadItem;
import com.raldania.commander.common.views.EditItemView;
import com.raldania.commander.common.views.MoreRecyclerView;
import com.raldania.commander.module.home.HomeActivity;
import com.raldania.commander.module.issue.element.UploadImageAdapter;
import com.raldania.commander.module.notification.activity.NotificationRemindActivity;
import com.raldania.commander.module.usercenter.CenterRoute;
import com.raldania.library.picker.ImagePicker;
import com.raldania.library.picker.bean.ImageItem;
import com.raldania.library.utils.SPManager;
import com.raldania.stubserver.StubServer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The issue and upkeep jobs, on a phone-sized screen (the forms are taller than Robolectric's default). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class IssueUpkeepTest {

    /**
     * Taken from Robolectric in `setUp` and passed to sign-in, the shadow permission grant, the
     * cache directory and `SPManager` lookups.
     */
    private Application app;
    /**
     * Started fresh in `setUp`. Tests read and change its `store` directly, for example to delete
     * a seeded issue or move a machine to another tenant.
     */
    private StubServer server;

    /** The phone's media provider for the run: the image files it was given, as MediaStore lists them. */
    public static class PhoneMedia extends Ui.HostProvider {
        /**
         * Static so that the provider instance Robolectric creates and the tests see the same
         * files. It is cleared in `setUp` so each test starts from exactly the three files written
         * there.
         */
        static final List<File> images = new ArrayList<>();

        /**
         * Answers every URI and selection with all listed files, ignoring selection, args and sort
         * order. The cursor has only the columns the caller asked for.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor's columns are exactly the requested projection, so the value added per
            // column below must stay in the same order as `projection`.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Rows run from the last file to the first, so the newest file comes first. The tests
            // rely on this: picker cell 1 (cell 0 is the camera) is `images.get(2)` and cell 2 is
            // `images.get(1)` when three files exist.
            for (int i = images.size() - 1; i >= 0; i--) {
                // A file deleted from disk still gets a row here, because only the list is read.
                // Its `length()` is then 0, which lets a test make an upload fail on purpose.
                File f = images.get(i);
                List<Object> row = new ArrayList<>();
                for (String column : projection) {
                    switch (column) {
                        case MediaStore.Images.Media.DISPLAY_NAME: row.add(f.getName()); break;
                        case MediaStore.Images.Media.DATA: row.add(f.getAbsolutePath()); break;
                        case MediaStore.Images.Media.SIZE: row.add(f.length()); break;
                        case MediaStore.Images.Media.MIME_TYPE: row.add("image/png"); break;
                        // Grows with the list index, which keeps the date column in step with the
                        // reversed row order: the last file has the largest value.
                        case MediaStore.Images.Media.DATE_ADDED: row.add(1700000000L + i); break;
                        // 64 by 48 match the pixel size of the images written in `setUp`.
                        case MediaStore.Images.Media.WIDTH: row.add(64); break;
                        // Any column not matched above, including the height column, gets 48. An
                        // unexpected column therefore still receives a number rather than breaking
                        // the row width.
                        default: row.add(48);
                    }
                }
                // `addRow` needs exactly one value per projection column; the switch always adds
                // one value per column.
                cursor.addRow(row);
            }
            return cursor;
        }

        /**
         * Every file here is written as PNG, so one MIME type serves all URIs.
         */
        @Override
        public String getType(Uri uri) {
            return "image/png";
        }
    }

    /** No reply of this test may arrive after it ends. */
    @After
    public void settle() {
        // Runs after each test, so a reply still pending from one test cannot reach the next
        // test's screens or store.
        TestServer.settle();
    }

    @Before
    public void setUp() throws Exception {
        // Started before sign-in, because signing in and every screen opened later talk to this
        // server.
        server = TestServer.start();
        app = RuntimeEnvironment.getApplication();
        TestServer.signIn(app, "13800138000", "123456", 1);
        // Without this grant, a permission check for reading images would fail and the picker
        // would have no media to list.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        // Clears files kept from an earlier test, such as the eleven that
        // `thePickerKeepsAMultiPickToItsLimit` adds, so grid counts like 4 hold.
        PhoneMedia.images.clear();
        for (int i = 0; i < 3; i++) {
            File f = new File(app.getCacheDir(), "DCIM/IMG_" + i + ".png");
            // `ImageIO.write` does not create directories, so the DCIM folder must exist first.
            f.getParentFile().mkdirs();
            BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
            // Each file is one solid colour that differs per index: 0x3070C0, 0x7090C0 and
            // 0xB0B0C0 for i = 0, 1, 2. The red byte (0x30, 0x70, 0xB0) tells them apart after a
            // crop or upload.
            for (int x = 0; x < 64; x++) for (int y = 0; y < 48; y++) image.setRGB(x, y, 0x3070C0 + i * 0x402000);
            ImageIO.write(image, "png", f);
            PhoneMedia.images.add(f);
        }
        // Registered last so the provider serves the files just written. `query` reads the static
        // list on each call anyway.
        Robolectric.setupContentProvider(PhoneMedia.class, MediaStore.AUTHORITY);
    }

    // ---- issues ----

    @Test
    public void issueListFromTheWorktableRefreshes() {
        Activity issues = Ui.fromWorktable(R.id.issues);
        MoreRecyclerView list = issues.findViewById(R.id.list_issue);
        // Four issues are seeded. The first check that the list reached them comes before the
        // server-side delete, so the later count of 3 can only come from a fresh load.
        TestServer.await(() -> list.getDataList().size() == 4);
        Ui.text(Ui.root(issues), "发动机异响");
        // The delete happens only on the server. The list still shows four rows until `onRefresh`
        // reloads it.
        server.store.delete("issues", 4);
        list.onRefresh();
        TestServer.await(() -> list.getDataList().size() == 3);
    }

    @Test
    public void searchIssuesByText() {
        Activity issues = Ui.fromWorktable(R.id.issues);
        Ui.click(issues.findViewById(R.id.search_layout));
        Activity search = Ui.follow();
        Ui.search(search, "履带");
        MoreRecyclerView list = search.findViewById(R.id.search_list);
        // The search text matches exactly one seeded issue.
        TestServer.await(() -> list.getDataList().size() == 1);
        Ui.text(Ui.root(search), "左侧履带松动");
    }

    @Test
    public void filterIssuesByTypeDatesStatusAndPeople() {
        Activity issues = Ui.fromWorktable(R.id.issues);
        Ui.click(issues.findViewById(R.id.filter_btn));
        Activity screening = Ui.follow();
        Ui.click(screening.findViewById(R.id.type_view));
        // The two arguments select a type entry. The screening screen must then show the chosen
        // entry's text before anything else is set.
        Ui.pick(1, 1);
        Ui.text(Ui.root(screening), "沪宁高速扩建一标段");
        Ui.click(screening.findViewById(R.id.issue_time_view));
        Activity dates = Ui.follow();
        Ui.click(dates.findViewById(R.id.start_time_view));
        Ui.pick(2026, 12, 1);
        Ui.click(dates.findViewById(R.id.end_time_view));
        Ui.pick(2026, 12, 12);
        Ui.click(dates.findViewById(R.id.save_btn));
        // The date range is saved on its own screen, which must close back to the screening screen
        // before the remaining filters are set.
        Ui.finishTo(dates, screening);
        Ui.click(screening.findViewById(R.id.issue_status_view));
        Ui.pick(0);
        Ui.click(screening.findViewById(R.id.reporter_view));
        contact(screening, "张伟");
        Ui.click(screening.findViewById(R.id.save_btn));
        Ui.finishTo(screening, issues);
        MoreRecyclerView list = issues.findViewById(R.id.list_issue);
        // All filters together (type, date range, status and reporter) leave one seeded issue.
        TestServer.await(() -> list.getDataList().size() == 1);
        Ui.text(Ui.root(issues), "液压油管渗油");
    }

    @Test
    public void createAnIssueWithUploadedImages() throws Exception {
        Activity issues = Ui.fromWorktable(R.id.issues);
        Ui.click(issues.findViewById(R.id.add_btn));
        Activity create = Ui.follow();
        fillIssueForm(create);
        Ui.click(create.findViewById(R.id.issue_status));
        Ui.pick(1);
        Ui.click(create.findViewById(R.id.issue_assignee));
        contact(create, "赵磊");
        ((EditText) create.findViewById(R.id.issue_description)).setText("斗齿磨损严重，需更换。");
        addImages(create, 1, 2);
        // The counter reads picked over limit: two images picked against a limit of 10.
        assertEquals("2/10", ((TextView) create.findViewById(R.id.tv_image_count)).getText().toString());
        Ui.click(create.findViewById(R.id.btn_save));
        Ui.awaitToast("问题单创建成功");
        // The record is found by title, because the server assigns the new id.
        JSONObject issue = server.store.first("issues", i -> "铲斗齿磨损".equals(i.getString("title")));
        assertEquals(1, issue.getIntValue("machine"));
        // The form picked 08:30 with no seconds, so only the prefix up to the minute separator is
        // fixed.
        assertTrue(issue.getString("find_time").startsWith("2026-12-15 08:30:"));
        // Status option 1 on the form is stored as "done".
        assertEquals("done", issue.getString("issue_state"));
        // 5 and 6 are the server-side ids of the two contacts picked as reporter and assignee.
        assertEquals(5, issue.getIntValue("reporter"));
        assertEquals(6, issue.getIntValue("assignee"));
        assertEquals("斗齿磨损严重，需更换。", issue.getString("description"));
        List<String> urls = imageUrls(issue);
        assertEquals(2, urls.size());
        // The second uploaded image came from picker cell 2, which is `images.get(1)` because
        // `PhoneMedia` lists files newest first. Its bytes must arrive unchanged.
        assertTrue(Arrays.equals(Files.readAllBytes(PhoneMedia.images.get(1).toPath()), fetch(urls.get(1))));
        MoreRecyclerView list = issues.findViewById(R.id.list_issue);
        // The list on the issues screen, still open underneath, goes from the four seeded issues
        // to five.
        TestServer.await(() -> list.getDataList().size() == 5);
    }

    @Test
    public void aPickedImageCanBeRemovedBeforeSaving() {
        Activity issues = Ui.fromWorktable(R.id.issues);
        Ui.click(issues.findViewById(R.id.add_btn));
        Activity create = Ui.follow();
        fillIssueForm(create);
        // Picks cells 1 and 3, that is `images.get(2)` and `images.get(0)`.
        addImages(create, 1, 3);
        RecyclerView tiles = create.findViewById(R.id.image_list);
        Ui.click(Ui.item(tiles, 0).findViewById(R.id.iv_delete));
        // Deleting tile 0 leaves one image, and only that one reaches the server on save.
        assertEquals("1/10", ((TextView) create.findViewById(R.id.tv_image_count)).getText().toString());
        Ui.click(create.findViewById(R.id.btn_save));
        TestServer.await(create::isFinishing);
        JSONObject issue = server.store.first("issues", i -> "铲斗齿磨损".equals(i.getString("title")));
        assertEquals(1, issue.getJSONArray("images").size());
    }

    @Test
    public void theAddTileLeftByADeleteShowsNoUploadState() {
        Activity issues = Ui.fromWorktable(R.id.issues);
        Ui.click(issues.findViewById(R.id.add_btn));
        Activity create = Ui.follow();
        RecyclerView tiles = create.findViewById(R.id.image_list);
        // Removing the file from disk while `PhoneMedia` still lists it makes the upload of cell 2
        // fail.
        assertTrue(PhoneMedia.images.get(1).delete());
        Ui.click(Ui.item(tiles, 0));
        pickFromPhone(create, 1, 2);
        List<UploadItem> items = ((UploadImageAdapter) tiles.getAdapter()).getData();
        // Item 1 is the second pick, `images.get(1)`, whose file was deleted above.
        TestServer.await(() -> items.get(1).getCurrentStatus() == UploadItem.STATUS_FAILED);
        Ui.text(Ui.root(create), "上传失败");
        // Deleting tile 0 shifts the failed tile to position 0 and the add tile to position 1. The
        // add tile must not inherit a status label from the tile that was at its position.
        Ui.click(Ui.item(tiles, 0).findViewById(R.id.iv_delete));
        assertEquals(View.GONE, Ui.item(tiles, 1).findViewById(R.id.tv_upload_progress).getVisibility());
    }

    @Test
    public void issueDetailShowsTheIssueWithItsCounts() {
        Activity detail = issueDetail("液压油管渗油");
        // Issue 1 is seeded with two images and one file. The counts load asynchronously, so the
        // image count is awaited before the other fields are checked.
        TestServer.await(() -> "2".equals(content(detail, R.id.issue_images)));
        Ui.text(Ui.root(detail), "问题描述：动臂油缸进油管接头处渗油，地面有油迹。");
        assertEquals("1", content(detail, R.id.issue_files));
        Ui.text(Ui.root(detail), "张伟");
    }

    @Test
    public void editAnIssueFromItsDetail() {
        Activity detail = issueDetail("液压油管渗油");
        menu(detail, "编辑");
        Activity edit = Ui.follow();
        // The edit form must open with the stored title already filled in.
        assertEquals("液压油管渗油", ((EditItemView) edit.findViewById(R.id.issue_title)).getInputContent());
        Ui.type(edit.findViewById(R.id.issue_title), "液压油管渗油已更换");
        Ui.click(edit.findViewById(R.id.issue_status));
        Ui.pick(1);
        Ui.click(edit.findViewById(R.id.btn_submit));
        TestServer.await(edit::isFinishing);
        JSONObject issue = server.store.find("issues", 1);
        assertEquals("液压油管渗油已更换", issue.getString("title"));
        assertEquals("done", issue.getString("issue_state"));
        // Editing the title and status must not drop the two seeded images.
        assertEquals(2, issue.getJSONArray("images").size());
        // The detail screen below the edit form must show the new title once the edit form closes.
        Ui.shows(detail, "液压油管渗油已更换");
    }

    @Test
    public void deleteAnIssueFromItsDetail() {
        Activity issues = Ui.fromWorktable(R.id.issues);
        Ui.tapRow(issues, "液压油管渗油");
        Activity detail = Ui.follow();
        menu(detail, "删除");
        Ui.tapDialog("确定");
        Ui.awaitToast("删除问题单成功");
        // The detail screen closes on its own after the delete succeeds.
        assertTrue(detail.isFinishing());
        assertEquals(null, server.store.find("issues", 1));
        // Deleting issue 1 also removes it from plan 2's linked issues, leaving that list empty.
        assertTrue(server.store.find("maintenance", 2).getJSONArray("issue_ids").isEmpty());
        MoreRecyclerView list = issues.findViewById(R.id.list_issue);
        // Four seeded issues minus the deleted one.
        TestServer.await(() -> list.getDataList().size() == 3);
    }

    @Test
    public void addImagesToAnIssue() throws Exception {
        Activity detail = issueDetail("液压油管渗油");
        Ui.click(detail.findViewById(R.id.issue_images));
        Activity images = Ui.follow();
        MoreRecyclerView grid = images.findViewById(R.id.image_list);
        // The grid first shows the two seeded images, before one is added.
        TestServer.await(() -> grid.getDataList().size() == 2);
        Ui.click(images.findViewById(R.id.image_add));
        // Cell 1 is the newest file, `images.get(2)`.
        pickFromPhone(images, 1);
        TestServer.await(() -> server.store.find("issues", 1).getJSONArray("images").size() == 3);
        // The new tile counts as done only once it has a URL, and that URL is used below for the
        // byte check.
        TestServer.await(() -> grid.getDataList().size() == 3 && !((UploadItem) grid.getDataList().get(2)).getUrl().isEmpty());
        // The detail screen's image count follows the added image from 2 to 3.
        assertEquals("3", content(detail, R.id.issue_images));
        String url = ((UploadItem) grid.getDataList().get(2)).getUrl();
        assertTrue(Arrays.equals(Files.readAllBytes(PhoneMedia.images.get(2).toPath()), fetch(url)));
    }

    @Test
    public void previewPagesThroughImagesAndDeletesOne() {
        Activity detail = issueDetail("液压油管渗油");
        Ui.click(detail.findViewById(R.id.issue_images));
        Activity images = Ui.follow();
        RecyclerView grid = ((MoreRecyclerView) images.findViewById(R.id.image_list)).getList();
        Ui.click(Ui.item(grid, 0));
        Activity show = Ui.follow();
        TextView title = show.findViewById(R.id.tool_bar_title);
        // The title shows the current page over the total, one-based.
        assertEquals("1/2", title.getText().toString());
        ((ViewPager) show.findViewById(R.id.vp_image)).setCurrentItem(1);
        assertEquals("2/2", title.getText().toString());
        ((ViewPager) show.findViewById(R.id.vp_image)).setCurrentItem(0);
        // Deletes the image on page 0, the first image.
        Ui.click(show.findViewById(R.id.image_delete));
        Ui.tapDialog("确定");
        Ui.awaitToast("删除图片成功");
        assertEquals(1, ((ViewPager) show.findViewById(R.id.vp_image)).getAdapter().getCount());
        // After the delete, the only image left has path `issues/oil-leak-2.png`, so the first
        // image was the one removed.
        assertEquals("issues/oil-leak-2.png", server.store.find("issues", 1).getJSONArray("images").getJSONObject(0).getString("path"));
        TestServer.await(() -> "1".equals(content(detail, R.id.issue_images)));
    }

    @Test
    public void issueFilesAreListedAndDownloaded() throws Exception {
        // Must be in place before the files screen opens, so that the row tap below can start a
        // download.
        Ui.bindFilesDownloadService();
        Activity detail = issueDetail("液压油管渗油");
        Ui.click(detail.findViewById(R.id.issue_files));
        Activity files = Ui.follow();
        Ui.tapRow(files, "液压系统检查报告.pdf");
        RecyclerView list = ((MoreRecyclerView) files.findViewById(R.id.files_list)).getList();
        Ui.click(Ui.item(list, 1));
        Ui.awaitToast("下载文件液压系统检查报告.pdf成功");
        // The local path of the download is looked up in `SPManager` under the file's full server
        // URL.
        String path = SPManager.getString(app, files() + "issues/hydraulic-check.pdf");
        assertTrue(Files.readAllBytes(new File(path).toPath()).length > 0);
        // Closing the files screen here keeps it from outliving the test alongside the download.
        files.finish();
    }

    @Test
    public void issuesOfOneMachineFromItsManageTab() {
        Activity manage = machineManageTab("2号挖掘机");
        Ui.click(manage.findViewById(R.id.machine_issue));
        Activity issues = Ui.follow();
        MoreRecyclerView list = issues.findViewById(R.id.issue_list);
        // Machine 2 has two seeded issues.
        TestServer.await(() -> list.getDataList().size() == 2);
        Ui.click(issues.findViewById(R.id.iv_icon));
        Activity create = Ui.follow();
        // Opened from a machine's own list, the form hides the machine field. The machine is still
        // stored, as the check against machine 2 below shows.
        assertEquals(View.GONE, create.findViewById(R.id.machine_name).getVisibility());
        Ui.type(create.findViewById(R.id.issue_title), "斗杆销轴异响");
        Ui.click(create.findViewById(R.id.issue_time));
        // Issue time is picked as year, month, day, hour, minute.
        Ui.pick(2026, 12, 16, 10, 0);
        Ui.click(create.findViewById(R.id.btn_save));
        TestServer.await(create::isFinishing);
        assertEquals(2, server.store.first("issues", i -> "斗杆销轴异响".equals(i.getString("title"))).getIntValue("machine"));
        TestServer.await(() -> list.getDataList().size() == 3);
    }

    // ---- upkeep ----

    @Test
    public void upkeepListFromTheWorktable() {
        Activity upkeep = Ui.fromWorktable(R.id.upkeep);
        MoreRecyclerView list = upkeep.findViewById(R.id.list_upkeep);
        // Three upkeep plans are seeded.
        TestServer.await(() -> list.getDataList().size() == 3);
        Ui.text(Ui.root(upkeep), "2号挖掘机500小时保养");
    }

    @Test
    public void searchUpkeepByText() {
        Activity upkeep = Ui.fromWorktable(R.id.upkeep);
        Ui.click(upkeep.findViewById(R.id.search_layout));
        Activity search = Ui.follow();
        Ui.search(search, "年检");
        MoreRecyclerView list = search.findViewById(R.id.search_list);
        TestServer.await(() -> list.getDataList().size() == 1);
        Ui.text(Ui.root(search), "汽车吊年检");
    }

    @Test
    public void filterUpkeepByPlanDateAndAssignee() {
        Activity upkeep = Ui.fromWorktable(R.id.upkeep);
        Ui.click(upkeep.findViewById(R.id.filter_btn));
        Activity screening = Ui.follow();
        // The shared screening screen hides the issue-status filter when opened from upkeep.
        assertEquals(View.GONE, screening.findViewById(R.id.issue_status_view).getVisibility());
        // Built from today, so the picked date is always in the future whenever the test runs.
        LocalDate nextYear = LocalDate.now().plusYears(1);
        Ui.click(screening.findViewById(R.id.upkeep_time_view));
        Ui.pick(nextYear.getYear(), nextYear.getMonthValue(), nextYear.getDayOfMonth());
        assertEquals(nextYear.toString(), content(screening, R.id.upkeep_time_view));
        Ui.click(screening.findViewById(R.id.upkeep_time_view));
        // Picking again replaces the first date. The filter then uses this date together with the
        // operator.
        Ui.pick(2026, 12, 20);
        Ui.click(screening.findViewById(R.id.operator_view));
        contact(screening, "李明");
        Ui.click(screening.findViewById(R.id.save_btn));
        Ui.finishTo(screening, upkeep);
        MoreRecyclerView list = upkeep.findViewById(R.id.list_upkeep);
        TestServer.await(() -> list.getDataList().size() == 1);
        Ui.text(Ui.root(upkeep), "2号挖掘机500小时保养");
    }

    @Test
    public void createAnUpkeepPlanWithLinkedIssuesAndAReminder() {
        Activity upkeep = Ui.fromWorktable(R.id.upkeep);
        Ui.click(upkeep.findViewById(R.id.add_btn));
        Activity create = Ui.follow();
        Ui.click(create.findViewById(R.id.upkeep_issue));
        // Linked issues belong to a machine, so asking for them before a machine is chosen only
        // gives this toast and opens no screen.
        Ui.awaitToast("请先选择机械");
        Ui.click(create.findViewById(R.id.machine_name));
        Activity select = Ui.follow();
        Ui.tapRow(select, "2号挖掘机");
        Ui.finishTo(select, create);
        Ui.type(create.findViewById(R.id.upkeep_title), "2号挖掘机履带张紧");
        // Both dates are relative to today: the reminder (13 days ahead) falls before the plan
        // date (24 days ahead), and both stay in the future.
        LocalDate planned = LocalDate.now().plusDays(24), reminded = LocalDate.now().plusDays(13);
        Ui.click(create.findViewById(R.id.upkeep_time));
        Ui.pick(planned.getYear(), planned.getMonthValue(), planned.getDayOfMonth());
        Ui.type(create.findViewById(R.id.upkeep_mileage), "1500");
        Ui.type(create.findViewById(R.id.upkeep_hours), "620");
        Ui.click(create.findViewById(R.id.upkeep_reporter));
        contact(create, "王建国");
        Ui.click(create.findViewById(R.id.upkeep_assignee));
        contact(create, "李明");
        ((EditText) create.findViewById(R.id.upkeep_remark)).setText("调整两侧履带张紧度。");
        Ui.click(create.findViewById(R.id.upkeep_issue));
        Activity pickIssues = Ui.follow();
        Ui.tapRow(pickIssues, "左侧履带松动");
        Ui.tapRow(pickIssues, "发动机异响");
        Ui.click(pickIssues.findViewById(R.id.tv_right));
        Ui.finishTo(pickIssues, create);
        // The two issues tapped on the pick screen appear as a count of 2 on the form.
        assertEquals("2", content(create, R.id.upkeep_issue));
        Ui.click(create.findViewById(R.id.upkeep_worn));
        Activity remind = Ui.follow();
        ((CompoundButton) remind.findViewById(R.id.worn_swich)).setChecked(true);
        Ui.click(remind.findViewById(R.id.remind_date));
        Ui.pick(reminded.getYear(), reminded.getMonthValue(), reminded.getDayOfMonth(), 9, 0);
        Ui.click(remind.findViewById(R.id.btn_submit));
        Ui.finishTo(remind, create);
        // The form shows the reminder as ISO date plus hour and minute.
        assertEquals(reminded + " 09:00", content(create, R.id.upkeep_worn));
        Ui.click(create.findViewById(R.id.btn_save));
        Ui.awaitToast("新增保养成功");
        JSONObject plan = server.store.first("maintenance", m -> "2号挖掘机履带张紧".equals(m.getString("name")));
        assertEquals(2, plan.getIntValue("machine"));
        assertEquals(planned.toString(), plan.getString("plan_date"));
        assertEquals("1500", plan.getString("mileage"));
        assertEquals("620", plan.getString("worked_hours"));
        // 1 and 2 are the server ids of the picked reporter and assignee.
        assertEquals(1, plan.getIntValue("reporter"));
        assertEquals(2, plan.getIntValue("assignee"));
        assertEquals("调整两侧履带张紧度。", plan.getString("remark"));
        // Compared as sets, so only which issues are linked is checked, not their order.
        assertEquals(new HashSet<>(Arrays.asList(2, 4)), new HashSet<>(plan.getJSONArray("issue_ids")));
        assertTrue(plan.getBooleanValue("remind"));
        // The reminder switch was turned on and a date set; only the prefix up to the minute is
        // fixed.
        assertTrue(plan.getString("remind_date").startsWith(reminded + " 09:00:"));
        MoreRecyclerView list = upkeep.findViewById(R.id.list_upkeep);
        // Three seeded plans plus the new one.
        TestServer.await(() -> list.getDataList().size() == 4);
    }

    @Test
    public void aReminderSetInTheAppReachesTheMessageCentreAndOpensThePlan() {
        // The row's texts are joined with "|". `split` drops the trailing empty string, so the
        // last element is the unread count. For example "a|b|2|" gives [a, b, 2] and unread 2.
        String[] before = Ui.texts(Ui.row(Ui.root(Ui.fromWorktable(R.id.message_center)), "提醒")).split("\\|");
        int unread = Integer.parseInt(before[before.length - 1]);
        Activity plan = upkeepDetail("1号挖掘机季度检查");
        Ui.click(plan.findViewById(R.id.upkeep_worn));
        Activity worn = Ui.follow();
        Ui.click(worn.findViewById(R.id.worn_set));
        Activity edit = Ui.follow();
        ((CompoundButton) edit.findViewById(R.id.worn_swich)).setChecked(true);
        LocalDate yesterday = LocalDate.now().minusDays(1);
        Ui.click(edit.findViewById(R.id.remind_date));
        // A reminder date of yesterday makes the plan due already, so a reminder for it is
        // expected in the message centre.
        Ui.pick(yesterday.getYear(), yesterday.getMonthValue(), yesterday.getDayOfMonth(), 9, 0);
        Ui.click(edit.findViewById(R.id.btn_submit));
        Ui.awaitToast("编辑提醒成功");
        Activity centre = Ui.fromWorktable(R.id.message_center);
        String reminded = "1号挖掘机已到保养时间，请及时安排保养。";
        String summary = Ui.texts(Ui.row(Ui.root(centre), reminded));
        // With unread 2 from the example above, the row must now end in "|3|". The summary is
        // passed as the assertion message to show the actual text on failure.
        assertTrue(summary, summary.endsWith("|" + (unread + 1) + "|"));
        Ui.tapRow(centre, reminded);
        Activity reminders = Ui.follow();
        assertTrue(reminders instanceof NotificationRemindActivity);
        // The reminder list also holds a seeded reminder for machine 2, so the new row is tapped
        // by its own text.
        Ui.row(Ui.root(reminders), "2号挖掘机已到保养时间，请及时安排保养。");
        Ui.tapRow(reminders, reminded);
        Activity detail = Ui.follow();
        // Plan detail fields load asynchronously; the linked-issue count of 1 is awaited before
        // the other fields are read.
        TestServer.await(() -> "1".equals(content(detail, R.id.upkeep_issue)));
        Ui.text(Ui.root(detail), "1号挖掘机季度检查");
        assertEquals(yesterday + " 09:00", content(detail, R.id.upkeep_worn));
    }

    @Test
    public void editAnUpkeepPlanFromItsDetail() {
        Activity detail = upkeepDetail("2号挖掘机500小时保养");
        menu(detail, "编辑");
        Activity edit = Ui.follow();
        // The edit form opens with the stored mileage of 1200.
        assertEquals("1200", ((EditItemView) edit.findViewById(R.id.upkeep_mileage)).getInputContent());
        Ui.type(edit.findViewById(R.id.upkeep_title), "2号挖掘机600小时保养");
        Ui.type(edit.findViewById(R.id.upkeep_hours), "600");
        Ui.click(edit.findViewById(R.id.btn_submit));
        TestServer.await(edit::isFinishing);
        JSONObject plan = server.store.find("maintenance", 1);
        assertEquals("2号挖掘机600小时保养", plan.getString("name"));
        assertEquals("600", plan.getString("worked_hours"));
        // An edit that changes only title and hours keeps the linked issues [2, 4] in their stored
        // order.
        assertEquals(Arrays.asList(2, 4), plan.getJSONArray("issue_ids"));
        Ui.text(Ui.root(detail), "2号挖掘机600小时保养");
    }

    @Test
    public void deleteAnUpkeepPlanFromItsDetail() {
        Activity upkeep = Ui.fromWorktable(R.id.upkeep);
        Ui.tapRow(upkeep, "汽车吊年检");
        Activity detail = Ui.follow();
        menu(detail, "删除");
        Ui.tapDialog("确定");
        Ui.awaitToast("删除保养计划成功");
        // Plan 3 is the one tapped by name.
        assertEquals(null, server.store.find("maintenance", 3));
        MoreRecyclerView list = upkeep.findViewById(R.id.list_upkeep);
        TestServer.await(() -> list.getDataList().size() == 2);
    }

    @Test
    public void theReminderIsShownAndSet() {
        Activity detail = upkeepDetail("2号挖掘机500小时保养");
        Ui.click(detail.findViewById(R.id.upkeep_worn));
        Activity worn = Ui.follow();
        // Plan 1's reminder starts on, and the reminder screen shows the on label.
        Ui.text(Ui.root(worn), "开启");
        Ui.click(worn.findViewById(R.id.worn_set));
        Activity edit = Ui.follow();
        ((CompoundButton) edit.findViewById(R.id.worn_swich)).setChecked(false);
        LocalDate nextYear = LocalDate.now().plusYears(1);
        Ui.click(edit.findViewById(R.id.remind_date));
        Ui.pick(nextYear.getYear(), nextYear.getMonthValue(), nextYear.getDayOfMonth(), 9, 0);
        Ui.click(edit.findViewById(R.id.btn_submit));
        Ui.awaitToast("编辑提醒成功");
        assertFalse(server.store.find("maintenance", 1).getBooleanValue("remind"));
        // ISO date (10 chars) plus " 09:00" is 16 chars, the stored value cut before the seconds.
        assertEquals(nextYear + " 09:00", server.store.find("maintenance", 1).getString("remind_date").substring(0, 16));
        // The reminder screen, still open under the edit screen, must switch to the off label
        // without being reopened.
        Ui.text(Ui.root(worn), "关闭");
        assertEquals("关闭", content(detail, R.id.upkeep_worn));
    }

    @Test
    public void linkedIssuesAreShownAndChanged() {
        Activity detail = upkeepDetail("2号挖掘机500小时保养");
        Ui.click(detail.findViewById(R.id.upkeep_issue));
        Activity linked = Ui.follow();
        MoreRecyclerView list = linked.findViewById(R.id.issue_list);
        // Plan 1 is seeded with two linked issues.
        TestServer.await(() -> list.getDataList().size() == 2);
        Ui.click(linked.findViewById(R.id.iv_icon));
        Activity set = Ui.follow();
        // The set screen starts with the current links selected, so tapping one removes it,
        // leaving issue 4.
        Ui.tapRow(set, "左侧履带松动");
        Ui.click(set.findViewById(R.id.tv_right));
        Ui.awaitToast("设置关联问题单成功");
        assertEquals(Arrays.asList(4), server.store.find("maintenance", 1).getJSONArray("issue_ids"));
        TestServer.await(() -> list.getDataList().size() == 1);
        Ui.text(Ui.root(linked), "发动机异响");
        assertEquals("1", content(detail, R.id.upkeep_issue));
    }

    @Test
    public void upkeepPlansOfOneMachineFromItsManageTab() {
        Activity manage = machineManageTab("2号挖掘机");
        Ui.click(manage.findViewById(R.id.machine_upkeep));
        Activity plans = Ui.follow();
        MoreRecyclerView list = plans.findViewById(R.id.upkeep_list);
        // Machine 2 has one seeded plan.
        TestServer.await(() -> list.getDataList().size() == 1);
        Ui.text(Ui.root(plans), "2号挖掘机500小时保养");
        Ui.click(plans.findViewById(R.id.iv_icon));
        Activity create = Ui.follow();
        assertEquals(View.GONE, create.findViewById(R.id.machine_name).getVisibility());
        Ui.type(create.findViewById(R.id.upkeep_title), "2号挖掘机1000小时保养");
        Ui.click(create.findViewById(R.id.upkeep_time));
        Ui.pick(2027, 3, 1);
        Ui.click(create.findViewById(R.id.btn_save));
        TestServer.await(create::isFinishing);
        assertEquals(2, server.store.first("maintenance", m -> "2号挖掘机1000小时保养".equals(m.getString("name"))).getIntValue("machine"));
        TestServer.await(() -> list.getDataList().size() == 2);
    }

    // ---- rules the jobs rest on ----

    @Test
    public void aSaveRetriedAfterAFailureSendsEachImageOnce() {
        Activity issues = Ui.fromWorktable(R.id.issues);
        Ui.click(issues.findViewById(R.id.add_btn));
        Activity create = Ui.follow();
        fillIssueForm(create);
        addImages(create, 1, 2);
        // Moving machine 1 to another tenant makes the first save fail with the machine toast
        // while the two images are already uploaded.
        server.store.find("machines", 1).put("tenant_id", 2);
        Ui.click(create.findViewById(R.id.btn_save));
        Ui.awaitToast("请先选择机械");
        // Restored before the second save, so that save succeeds on the same form.
        server.store.find("machines", 1).put("tenant_id", 1);
        Ui.click(create.findViewById(R.id.btn_save));
        Ui.awaitToast("问题单创建成功");
        JSONObject issue = server.store.first("issues", i -> "铲斗齿磨损".equals(i.getString("title")));
        // Two images despite two saves: the retry must not add the uploaded images again.
        assertEquals(2, issue.getJSONArray("images").size());
    }

    @Test
    public void aTypePickedAfterAnotherReplacesIt() {
        Activity issues = Ui.fromWorktable(R.id.issues);
        Ui.click(issues.findViewById(R.id.filter_btn));
        Activity screening = Ui.follow();
        Ui.click(screening.findViewById(R.id.type_view));
        Ui.pick(0, 1);
        // The first pick shows its own entry text.
        Ui.text(Ui.root(screening), "挖掘机");
        Ui.click(screening.findViewById(R.id.type_view));
        Ui.pick(1, 2);
        // The second pick's text replaces the first, and the list is filtered by the second type
        // only.
        Ui.text(Ui.root(screening), "南京江北新区管廊");
        Ui.click(screening.findViewById(R.id.save_btn));
        Ui.finishTo(screening, issues);
        MoreRecyclerView list = issues.findViewById(R.id.list_issue);
        TestServer.await(() -> list.getDataList().size() == 1);
        Ui.text(Ui.root(issues), "吊臂限位器报警");
    }

    @Test
    public void thePickerKeepsAMultiPickToItsLimit() throws Exception {
        // Copies image 0 eight times as IMG_3 to IMG_10, giving eleven files and a grid of 12
        // cells with the camera.
        for (int i = 3; i < 11; i++) {
            File f = new File(app.getCacheDir(), "DCIM/IMG_" + i + ".png");
            Files.copy(PhoneMedia.images.get(0).toPath(), f.toPath());
            PhoneMedia.images.add(f);
        }
        Activity issues = Ui.fromWorktable(R.id.issues);
        Ui.click(issues.findViewById(R.id.add_btn));
        Activity create = Ui.follow();
        Ui.click(Ui.item(create.findViewById(R.id.image_list), 0));
        Activity picker = Ui.follow();
        GridView grid = picker.findViewById(com.raldania.R.id.library_picker_grid);
        // The grid must list every file before clicks, or later positions would not exist yet.
        TestServer.await(() -> grid.getAdapter().getCount() == 12);
        // Clicks all eleven files. The eleventh is refused with a toast, because 10 is the limit.
        for (int p = 1; p <= 11; p++) grid.performItemClick(null, p, p);
        assertEquals("最多选择10张图片", ShadowToast.getTextOfLatestToast());
        Button ok = picker.findViewById(com.raldania.R.id.library_picker_ok);
        // The confirm button shows the count over the limit.
        assertEquals("完成(10/10)", ok.getText().toString());
        Ui.click(ok);
        Ui.finishTo(picker, create);
        assertEquals("10/10", ((TextView) create.findViewById(R.id.tv_image_count)).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @SuppressWarnings("unchecked")
    public void aSinglePickIsCroppedToTheOutputSize() throws Exception {
        Activity issues = Ui.fromWorktable(R.id.issues);
        CenterRoute.goImagePicker((BaseActivity) issues);
        Activity picker = Ui.follow();
        // A single pick has no confirm button; tapping a cell goes straight to cropping.
        assertEquals(View.GONE, picker.findViewById(com.raldania.R.id.library_picker_ok).getVisibility());
        GridView grid = picker.findViewById(com.raldania.R.id.library_picker_grid);
        // Three files plus the camera cell.
        TestServer.await(() -> grid.getAdapter().getCount() == 4);
        // Cell 3 is the oldest file, `images.get(0)`, coloured 0x3070C0.
        grid.performItemClick(null, 3, 3);
        Activity crop = Ui.follow();
        Ui.click(crop.findViewById(com.raldania.R.id.library_crop_ok));
        Ui.finishTo(crop, picker);
        // The picker returns its result to the caller with this code and the picked items under
        // this extra.
        assertEquals(ImagePicker.RESULT_CODE_ITEMS, shadowOf(picker).getResultCode());
        ImageItem item = ((List<ImageItem>) shadowOf(picker).getResultIntent().getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS)).get(0);
        BufferedImage cropped = ImageIO.read(new File(item.path));
        // The crop is expected at 512 by 512, whatever the 64 by 48 source size.
        assertEquals(512, cropped.getWidth());
        assertEquals(512, cropped.getHeight());
        int rgb = cropped.getRGB(256, 256) & 0xFFFFFF;
        // Checks red near 0x30 and blue near 0xC0 within 8, allowing for scaling and compression.
        // Red 0x30 holds only for `images.get(0)`; the other files have red 0x70 and 0xB0.
        assertTrue(Math.abs((rgb >> 16) - 0x30) < 8 && Math.abs((rgb & 0xFF) - 0xC0) < 8);
    }

    // ---- helpers ----

    /** Machine 1号挖掘机 picked from the machine list, a title and a find time, on a new-issue form. */
    private void fillIssueForm(Activity create) {
        Ui.click(create.findViewById(R.id.machine_name));
        Activity select = Ui.follow();
        Ui.tapRow(select, "1号挖掘机");
        Ui.finishTo(select, create);
        Ui.type(create.findViewById(R.id.issue_title), "铲斗齿磨损");
        Ui.click(create.findViewById(R.id.issue_time));
        Ui.pick(2026, 12, 15, 8, 30);
        Ui.click(create.findViewById(R.id.issue_reporter));
        contact(create, "陈静");
    }

    /** Taps the add tile of the new-issue form and picks phone images; waits until they are uploaded. */
    private void addImages(Activity create, int... positions) {
        RecyclerView tiles = create.findViewById(R.id.image_list);
        // The add tile is the last tile. On an empty form the count is 1, so tile 0 is tapped.
        int before = tiles.getAdapter().getItemCount() - 1;
        Ui.click(Ui.item(tiles, before));
        pickFromPhone(create, positions);
        List<UploadItem> items = ((UploadImageAdapter) tiles.getAdapter()).getData();
        TestServer.await(() -> items.stream().allMatch(item -> item.getCurrentStatus() == UploadItem.STATUS_SUCCESS));
    }

    /** In the image picker the caller opened: taps the grid cells (0 is the camera), then 完成. */
    private static void pickFromPhone(Activity caller, int... positions) {
        Activity picker = Ui.follow();
        GridView grid = picker.findViewById(com.raldania.R.id.library_picker_grid);
        // Waits for a full grid (files plus the camera cell) so that clicks land on loaded cells.
        TestServer.await(() -> grid.getAdapter().getCount() == PhoneMedia.images.size() + 1);
        for (int p : positions) grid.performItemClick(null, p, p);
        Ui.click(picker.findViewById(com.raldania.R.id.library_picker_ok));
        Ui.finishTo(picker, caller);
    }

    /** In the contacts list the caller opened: taps the contact. */
    private static void contact(Activity caller, String name) {
        Activity contacts = Ui.follow();
        Ui.tapRow(contacts, name);
        Ui.finishTo(contacts, caller);
    }

    /**
     * Opens the issues list and returns the detail screen of the issue with this title.
     */
    private Activity issueDetail(String title) {
        Activity issues = Ui.fromWorktable(R.id.issues);
        Ui.tapRow(issues, title);
        return Ui.follow();
    }

    /** The machine detail of a machine of home's machine tab, on its manage tab. */
    private static Activity machineManageTab(String machine) {
        Activity home = Ui.launch(HomeActivity.class, new Intent());
        ((BottomNavigationView) home.findViewById(R.id.home_navigation)).setSelectedItemId(R.id.navigation_machine);
        Ui.tapRow(home, machine);
        Activity detail = Ui.follow();
        ((BottomNavigationView) detail.findViewById(R.id.detail_navigation)).setSelectedItemId(R.id.navigation_manage);
        // Lets the manage tab's requests finish before the caller reads or taps anything on it.
        TestServer.settle();
        return detail;
    }

    /**
     * Opens the upkeep list and returns the detail screen of the plan with this name.
     */
    private Activity upkeepDetail(String name) {
        Activity upkeep = Ui.fromWorktable(R.id.upkeep);
        Ui.tapRow(upkeep, name);
        return Ui.follow();
    }

    /** Opens the toolbar menu (tv_more) of a detail screen and taps an entry. */
    private static void menu(Activity detail, String entry) {
        // The entries, such as edit and delete, are picked by their visible text.
        Ui.click(detail.findViewById(R.id.tv_more));
        Ui.menu(entry);
    }

    /**
     * Reads the value text of an `EditItemView` row; detail counts and dates are compared through
     * this.
     */
    private static String content(Activity activity, int item) {
        return ((EditItemView) activity.findViewById(item)).getInputContent();
    }

    /**
     * Server URLs of the issue's stored images, in stored order, each built from the files prefix
     * and the image's path.
     */
    private List<String> imageUrls(JSONObject issue) {
        List<String> urls = new ArrayList<>();
        for (Object image : issue.getJSONArray("images")) urls.add(files() + ((JSONObject) image).getString("path"));
        return urls;
    }

    /** Where the server serves stored files. */
    private String files() {
        // Uses the port of the server started for this test, so URLs from an earlier server never
        // match.
        return "http://127.0.0.1:" + server.port() + "/files/";
    }

    /**
     * Reads the whole response body. The stream is closed by try-with-resources even when reading
     * fails.
     */
    private static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
