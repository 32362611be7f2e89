/*
 * Declares abstract builders of ApiParams for personal-center requests, each taking the model that
 * request needs (a T, a User, a Feedback, or a User with a url); subclasses supply the bodies.
 */
package com.raldania.commander.module.usercenter.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.base.BaseModel;
import com.raldania.commander.base.BaseParamsRepo;
import com.raldania.commander.common.user.User;
import com.raldania.commander.module.usercenter.model.Feedback;

/**
 * 个人中心
 */

public abstract class CenterParamsRepo<T extends BaseModel> extends BaseParamsRepo {

    //获取用户信息
    public abstract ApiParams userInfoParam(T t);

    public abstract ApiParams updateUserInfoParams(User user, String url);

    //获取提交反馈信息
    public abstract ApiParams feedbackParams(Feedback feedback);

    //上传头像
    public abstract ApiParams uploadPortraitParams(User user);
}
