/*
 * Builds the ApiParams for each user center request. Every builder sets one of four endpoint URLs,
 * made from relative paths by HttpIndex.getIServer when the class loads, and adds the form fields
 * that request needs. updateUserInfoParams sends only the one field chosen by its type string, so
 * each profile edit is its own request.
 */
package com.raldania.commander.module.usercenter.model;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.base.BaseModel;
import com.raldania.commander.common.http.HttpIndex;
import com.raldania.commander.common.user.User;
import com.raldania.commander.module.usercenter.repo.CenterParamsRepo;

import java.io.File;

public class CenterParams extends CenterParamsRepo {

        private static final String URL_GET_USERINFO =  HttpIndex.getIServer("user");
        private static final String URL_FEEDBACK =      HttpIndex.getIServer("user/feedback/create");
        private static final String URL_UPLOAD_IMAGE =  HttpIndex.getIServer("user/upload-avatar");
        private static final String URL_UPDATA_INFO =   HttpIndex.getIServer("user/update");


        @Override
        public ApiParams userInfoParam(BaseModel model) {
            // The profile fetch sends no fields beyond the URL.
            ApiParams params = new ApiParams<>();
            params.setApiUrl(URL_GET_USERINFO);
            return params;
        }

        @Override
        public ApiParams feedbackParams(Feedback feedback) {
            ApiParams params = new ApiParams<>();
            params.setApiUrl(URL_FEEDBACK);
            params.put("content", feedback.getFeedback());
            params.put("phone", feedback.getPhone());
            return params;
        }

        @Override
        public ApiParams uploadPortraitParams(User user) {
            ApiParams params = new ApiParams<>();
            params.setApiUrl(URL_UPLOAD_IMAGE);
            // The picked image is sent as a File under "avatar_image", built from the path of the
            // user's image item, which must be set.
            params.put("avatar_image", new File(user.getImageItem().path));
            return params;
        }

        @Override
        public ApiParams updateUserInfoParams(User user, String type) {
            ApiParams params = new ApiParams<>();
            params.setApiUrl(URL_UPDATA_INFO);
            // One field per call: "change_gender" puts getGender() under "gender",
            // "change_username" puts getReal_name() under "real_name". An unrecognised or null
            // type matches no branch, since a literal's equals(null) is false, and returns params
            // holding only the URL.
            if ("change_job".equals(type)) {
                params.put("job", user.getJob());
            } else if ("change_mail".equals(type)) {
                params.put("email", user.getEmail());
            } else if ("change_avatar".equals(type)) {
                // The avatar change sends the user's path string as a plain field; uploading the
                // image file itself goes through uploadPortraitParams.
                params.put("avatar", user.getPath());
            } else if ("change_birthday".equals(type)) {
                params.put("birthday", user.getBirthday());
            } else if ("change_gender".equals(type)) {
                params.put("gender", user.getGender());
            } else if ("change_username".equals(type)) {
                params.put("real_name", user.getReal_name());
            } else if ("change_phone".equals(type)) {
                params.put("phone", user.getPhone());
            }
            return params;
        }
}
