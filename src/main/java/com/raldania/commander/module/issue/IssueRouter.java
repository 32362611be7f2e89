/*
 * Opens the issue screens and pickers through Intents and holds the extra keys and request codes
 * that the launching and launched activities must agree on. Methods using startActivityForResult
 * pass a request code that the caller's onActivityResult has to match; BaseIssueInfoActivity
 * checks SELECT_REPORTER and SELECT_ASSIGNEE this way. Models travel as Intent extras, so lists
 * are cast to Serializable, and the objects placed in them must be serializable too.
 */
package com.raldania.commander.module.issue;

import android.content.Intent;

import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.common.upload.UploadItem;
import com.raldania.commander.module.contacts.activity.ContactsListActivity;
import com.raldania.commander.module.issue.activity.CreateIssueActivity;
import com.raldania.commander.module.issue.activity.EditIssueActivity;
import com.raldania.commander.module.issue.activity.IssueDetailActivity;
import com.raldania.commander.module.issue.activity.IssueFilesActivity;
import com.raldania.commander.module.issue.activity.IssueImagesActivity;
import com.raldania.commander.module.issue.activity.IssueScreeningActivity;
import com.raldania.commander.module.issue.activity.IssuesActivity;
import com.raldania.commander.module.issue.activity.IssuesSearchActivity;
import com.raldania.commander.module.issue.activity.ShowImageActivity;
import com.raldania.commander.module.issue.model.Issue;
import com.raldania.commander.module.issue.model.IssueAndUpkeepFilter;
import com.raldania.commander.module.issue.model.IssueSimple;
import com.raldania.commander.module.machine.model.MachineLib;
import com.raldania.commander.module.upkeep.activity.UpkeepIssueActivity;
import com.raldania.commander.module.upkeep.activity.UpkeepIssueSetActivity;
import com.raldania.library.picker.ImagePicker;
import com.raldania.library.picker.ui.ImageGridActivity;
import com.raldania.library.utils.loader.FrescoImageLoader;

import java.io.Serializable;
import java.util.List;

public class IssueRouter {

    /**
     * The request codes 100, 101, 102 and 103 are distinct so that one activity can tell which
     * screen returned a result; a new code must not reuse any of them.
     */
    public static final int SELECT_IMAGE = 100;

    /**
     * Extra key for the MachineLib sent by createIssue, goUpkeepIssue and goIssueSet.
     */
    public static final String MACHINE_LIB = "machine_lib";

    public static final String ISSUE = "issue";

    public static final String CONTACT_TYPE = "contact_type";

    public static final int SELECT_REPORTER = 101;

    public static final int SELECT_ASSIGNEE = 102;

    /**
     * Extra key for the issue id string sent by issueDetail, goIssueImages, goIssueFiles and
     * proviewImage.
     */
    public static final String ISSUE_ID = "issue_id";

    public static final String SHOW_IMAGES = "show_images";

    /**
     * Position extra that proviewImage pairs with the SHOW_IMAGES list.
     */
    public static final String SHOW_IAMGES_POSITION = "show_image_position";

    public static final int SCREENING_ISSUE = 103;

    // 维保单相关路由
    public static final String ISSUE_SET_LIST = "issue_set_list";

    //拍照
    public static void goCapture(BaseActivity context) {
        // ImagePicker.getInstance() returns a shared instance, so the settings below remain in
        // effect for any later use of the picker until something changes them.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new FrescoImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setMultiMode(true);
        // Multi-select of up to 10 images, with the camera shown and no cropping. The result comes
        // back to the caller's onActivityResult under SELECT_IMAGE.
        imagePicker.setSelectLimit(10);
        imagePicker.setCrop(false);
        Intent intent = new Intent(context, ImageGridActivity.class);
        context.startActivityForResult(intent, SELECT_IMAGE);
    }

    //进入问题单搜索
    public static void goIssueSearch(BaseActivity act) {
        Intent in = new Intent(act, IssuesSearchActivity.class);
        act.startActivity(in);
    }

    //创建问题单的接口
    public static void createIssue(BaseActivity act, MachineLib machineLib) {
        Intent in = new Intent(act, CreateIssueActivity.class);
        in.putExtra(MACHINE_LIB, machineLib);
        act.startActivity(in);
    }

    //编辑问题单
    public static void editIssue(BaseActivity act, Issue issue) {
        Intent in = new Intent(act, EditIssueActivity.class);
        in.putExtra(ISSUE, issue);
        act.startActivity(in);
    }

    //问题列表页面
    public static void goIssues(BaseActivity act) {
        Intent in = new Intent(act, IssuesActivity.class);
        act.startActivity(in);
    }

    //跳转到问题详情界面
    public static void issueDetail(BaseActivity act, String issueId) {
        Intent in = new Intent(act, IssueDetailActivity.class);
        in.putExtra(ISSUE_ID, issueId);
        act.startActivity(in);
    }


    /**
     * selectType becomes the request code, so callers pass SELECT_REPORTER or SELECT_ASSIGNEE to
     * learn which role the returned contact fills. The value "select" is sent under CONTACT_TYPE.
     */
    public static void goContacts(BaseActivity act, int selectType) {
        Intent in = new Intent(act, ContactsListActivity.class);
        in.putExtra(CONTACT_TYPE, "select");
        act.startActivityForResult(in, selectType);
    }

    public static void goIssueImages(BaseActivity act, String issueId) {
        Intent in = new Intent(act, IssueImagesActivity.class);
        in.putExtra(ISSUE_ID, issueId);
        act.startActivity(in);
    }

    public static void goIssueFiles(BaseActivity act, String issueId) {
        Intent in = new Intent(act, IssueFilesActivity.class);
        in.putExtra(ISSUE_ID, issueId);
        act.startActivity(in);
    }

    public static void proviewImage(BaseActivity act, List<UploadItem> avatars, int clickPostion, String issueId) {
        Intent in = new Intent(act, ShowImageActivity.class);
        // The cast throws ClassCastException if the list implementation is not Serializable; an
        // ArrayList passes. clickPostion is the index of the tapped image within avatars.
        in.putExtra(SHOW_IMAGES, (Serializable) avatars);
        in.putExtra(SHOW_IAMGES_POSITION, clickPostion);
        in.putExtra(ISSUE_ID, issueId);
        act.startActivity(in);
    }

    // 维保单相关路由
    public static void goIssueScreening(BaseActivity act, int type, IssueAndUpkeepFilter filter) {
        Intent intent = new Intent(act, IssueScreeningActivity.class);
        // The filter goes under the literal key "filter", and type is used as the request code, so
        // the caller receives the result in onActivityResult with that code.
        intent.putExtra("filter", filter);
        act.startActivityForResult(intent, type);

    }

    public static void goUpkeepIssue(BaseActivity act, String upkeep_id, MachineLib machine) {
        Intent intent = new Intent(act, UpkeepIssueActivity.class);
        // "upkeep_id" is a literal key here and in goIssueSet, so both target screens depend on
        // that exact spelling.
        intent.putExtra("upkeep_id", upkeep_id);
        intent.putExtra(MACHINE_LIB, machine);
        act.startActivity(intent);
    }

    public static void goIssueSet(BaseActivity act, List<IssueSimple> list, String upkeep_id, MachineLib machine) {
        Intent intent = new Intent(act, UpkeepIssueSetActivity.class);
        // The same Serializable cast rule as in proviewImage applies to this issue list.
        intent.putExtra(ISSUE_SET_LIST, (Serializable) list);
        intent.putExtra("upkeep_id", upkeep_id);
        intent.putExtra(MACHINE_LIB, machine);
        act.startActivity(intent);
    }

}
