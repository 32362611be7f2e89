/*
 * Profile screen that loads the current user from the server, binds it to the layout and lets each
 * field be edited. Name, phone, job and mail rows open a separate change screen through
 * CenterRoute with a type key. Gender and birthday use local pickers. The avatar row opens an
 * image picker whose result is uploaded. Local edits to the user field go through updataInfo,
 * which replaces the field with the server's copy, saves it to Session and posts a FreshMessage. A
 * SpotsDialog is shown during uploads and updates, and EventBus messages rebind the view after
 * outside changes.
 */
package com.raldania.commander.module.usercenter.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.umeng.analytics.MobclickAgent;
import com.raldania.commander.R;
import com.raldania.commander.app.CmdApplication;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.imageloader.ImageLoader;
import com.raldania.commander.common.message.FreshMessage;
import com.raldania.commander.common.user.Avatar;
import com.raldania.commander.common.user.Session;
import com.raldania.commander.common.user.User;
import com.raldania.commander.common.utils.DisplayUtils;
import com.raldania.commander.common.utils.GeneralTools;
import com.raldania.commander.databinding.ActivityUserInfoBinding;
import com.raldania.commander.module.usercenter.CenterIndex;
import com.raldania.commander.module.usercenter.CenterRoute;
import com.raldania.commander.module.usercenter.repo.CenterParamsRepo;
import com.raldania.commander.module.usercenter.repo.CenterRepo;
import com.raldania.library.picker.bean.ImageItem;
import com.raldania.library.utils.prompt.ToastUtil;
import com.raldania.library.views.dialog.load.SpotsDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人资料
 */
public class UserInfoActivity extends BaseActivity {

    private ActivityUserInfoBinding binding;
    private UserInfoActivity act;
    /**
     * Working copy that the pickers and the upload edit; it is replaced by each successful server
     * response and by a type 3 FreshMessage.
     */
    private User user;
    private CenterRepo centerApi;
    private CenterParamsRepo params;
    /**
     * Loading dialog created in initViews, shown from onStart of the upload and update callbacks,
     * and dismissed on success, on error and in onPause.
     */
    private AlertDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        act = this;
        // Unregistered in onDestroy before super, so the subscribers below run only while the
        // activity exists.
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.setContentView(act, R.layout.activity_user_info);
        binding.setUser(user);
        initViews();
    }

    @Override
    protected void onResume() {
        CmdApplication.getInstance().addActivity(this);
        MobclickAgent.onResume(act);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUser(User user) {
        binding.setUser(user);
    }

    @Override
    public void initViews() {
        initToolbar(binding.toolBarView.toolBar, "个人资料");

        // Builds the gender picker before the click listeners exist, so sexView is ready when the
        // gender row is tapped.
        initSexView();
        centerApi = CenterIndex.getApi();
        params = CenterIndex.getParams();
        dialog = new SpotsDialog(act, "请稍候");

        MyClickListener listener = new MyClickListener();
        binding.headView.setOnClickListener(listener);
        binding.nameView.setOnClickListener(listener);
        binding.sexView.setOnClickListener(listener);
        binding.phoneView.setOnClickListener(listener);
        binding.birthdayView.setOnClickListener(listener);
        binding.mailView.setOnClickListener(listener);
        binding.jobView.setOnClickListener(listener);

        getUserInfo();


    }

    private OptionsPickerView sexView;

    /**
     * Params are built from the current field. A non-null result becomes the field, its avatar is
     * drawn with a 48dp corner radius, and it is saved to Session. A null result leaves everything
     * unchanged.
     */
    private void getUserInfo() {

        centerApi.getUserInfo(params.userInfoParam(user), new SimpleNetCallback<User>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(User user) {
                if (user != null) {
                    binding.setUser(user);
                    UserInfoActivity.this.user = user;
                    ImageLoader.getInstance().displayRadiusImage(user.getAvatar(), binding.userIcon, DisplayUtils.dip2px(act, 48));
                    Session.getInstance(act).saveUser(UserInfoActivity.this.user);
                }
            }

            @Override
            public void onError(ApiInfo error) {
                // Load errors only toast the server's message; the screen keeps whatever is bound.
                ToastUtil.toastColor(act, error.getMessage());
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(act);
        // Hides the loading dialog when the screen leaves the foreground; the network callbacks
        // may still call dismiss later.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    class MyClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            // Text fields route to a change screen keyed by type, gender and birthday are edited
            // in place, and the head row's picker result comes back in onActivityResult.
            switch (v.getId()) {
                case R.id.name_view://修改个人姓名
                    CenterRoute.goChange(act, "change_username");
                    break;

                case R.id.phone_view://修改手机号
                    CenterRoute.goChange(act, "change_phone");
                    break;

                case R.id.job_view://修改职位
                    CenterRoute.goChange(act, "change_job");
                    break;

                case R.id.head_view://修改头像
                    CenterRoute.goImagePicker(act);
                    break;

                case R.id.sex_view://修改性别
                    sexView.show();


                    break;

                case R.id.mail_view://修改邮箱
                    CenterRoute.goChange(act, "change_mail");
                    break;

                case R.id.birthday_view://修改出生日期
                    timeClick();
                    break;


            }

        }

    }

    TimePickerView pvTime;

    private void timeClick() {
        // Built once on first tap and reused, so later taps show the same picker.
        if (pvTime == null) {
            // Shows year, month and day only, starting at today. In year Y the selectable range is
            // Y-100 to Y.
            Calendar calendar = Calendar.getInstance();
            //时间选择器
            pvTime = new TimePickerView.Builder(act, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    String time = GeneralTools.formatDate(date, "yyyy-MM-dd");
                    GeneralTools.formatDate(date, "yyyy年MM月");
                    // A date picked before the user has loaded is ignored.
                    if (UserInfoActivity.this.user == null) {
                        return;
                    }
                    // Stored as yyyy-MM-dd, e.g. 5 March 1990 becomes "1990-03-05", then sent with
                    // type "change_birthday".
                    UserInfoActivity.this.user.setBirthday(time);
                    binding.setUser(user);
                    updataInfo(user, "change_birthday");
                }
            })
                    .isCyclic(false)//是否循环滚动
                    .setOutSideCancelable(true)//点击外部dismiss
                    .setType(new boolean[]{true, true, true, false, false, false})//只显示年月日
                    .setRange(calendar.get(Calendar.YEAR) - 100, calendar.get(Calendar.YEAR))
                    .setDate(calendar)
                    .build();
        }

        pvTime.show();
    }

    private String sexTag;
    protected List<String> sexList = new ArrayList<>();

    private void initSexView() {
        // options1 indexes sexList: 0 gives "男" and 1 gives "女". The list is filled after build
        // but before setPicker, so it is populated before any selection can happen.
        sexView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (user == null) {
                    return;
                }
                user.setGenderString(sexList.get(options1));
                binding.setUser(user);
                updataInfo(user, "change_gender");


            }
        })
                .setTitleText("性别")
                .setDividerColor(Color.parseColor("#E5E5E5"))
                .build();

        sexList.add("男");
        sexList.add("女");

        sexView.setPicker(sexList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only result code 1004 with request code 100. The first returned image is used; a
        // missing user or an empty or null list is ignored.
        if (resultCode == 1004) {
            if (data != null && requestCode == 100) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (user != null && images != null && !images.isEmpty()) {
                    user.setImageItem(images.get(0));
                    uploadImage();
                }
            }
        }

    }

    /**
     * 上传头像
     */
    private void uploadImage() {
        // Uploading is the first of two server calls, and each one shows and dismisses the loading
        // dialog. On success the returned path is set on the field, then updataInfo sends it with
        // type "change_avatar".
        centerApi.uploadPortrait(params.uploadPortraitParams(user), new SimpleNetCallback<Avatar>() {
            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onSuccess(Avatar avatar) {
                dialog.dismiss();
                UserInfoActivity.this.user.setPath(avatar.getPath());
                updataInfo(user, "change_avatar");
            }

            @Override
            public void onError(ApiInfo error) {
                dialog.dismiss();
                ToastUtil.toastColor(act, "上传头像失败，请稍后重试");
            }
        });
    }

    /**
     * 修改用户信息
     */
    private void updataInfo(User info, final String type) {
        // Sends the given user with a type key. On success the returned user replaces the field,
        // so the screen, Session and avatar all show the server's version.
        centerApi.updateUserInfo(params.updateUserInfoParams(info, type), new SimpleNetCallback<User>() {
            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onSuccess(User user1) {
                dialog.dismiss();
                UserInfoActivity.this.user = user1;
                binding.setUser(UserInfoActivity.this.user);
                Session.getInstance(act).saveUser(UserInfoActivity.this.user);
                ImageLoader.getInstance().displayRadiusImage(UserInfoActivity.this.user.getAvatar(),
                        binding.userIcon, DisplayUtils.dip2px(act, 48));
                // Lets FreshMessage subscribers on other screens reload after a successful update.
                EventBus.getDefault().post(FreshMessage.userFresh());
                ToastUtil.toastColor(act, "更新个人资料成功");

            }

            @Override
            public void onError(ApiInfo error) {
                dialog.dismiss();
                ToastUtil.toastColor(act, error.getMessage());
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFresh(FreshMessage message) {
        // Type 3 replaces the field with the user stored in Session and rebinds it.
        if (3 == message.getMessage()) {

            user = Session.getInstance(act).loadUser();
            binding.setUser(user);


        }
    }
}
