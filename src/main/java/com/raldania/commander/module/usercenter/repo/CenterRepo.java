package com.raldania.commander.module.usercenter.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.base.BaseRepo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;

/**
 * 个人中心
 */

public abstract class CenterRepo extends BaseRepo{

    /**
     * 获取用户信息
     */
    public abstract void getUserInfo(ApiParams params,SimpleNetCallback callback);

    /**
     * 提交意见反馈
     */
    public abstract void submitFeedback(ApiParams params,SimpleNetCallback callback);


    /**
     * 上传头像
     */
    public abstract void uploadPortrait(ApiParams params, SimpleNetCallback callback);

    /**
     * 保存用户信息到后台
     */
    public abstract void updateUserInfo(ApiParams apiParams, SimpleNetCallback netCallback);
}
