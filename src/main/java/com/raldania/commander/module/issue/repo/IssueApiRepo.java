/*
 * Abstract contract for the issue network calls that IssueApi implements. Each method takes an
 * ApiParams from the matching IssueParamsRepo builder and reports its outcome through a
 * SimpleNetCallback instead of returning a value.
 */
package com.raldania.commander.module.issue.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.base.BaseRepo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;

public abstract class IssueApiRepo extends BaseRepo {
    //问题列表
    public abstract void getIssueList(ApiParams params, SimpleNetCallback callback);

    //创建问题
    public abstract void createIssue(ApiParams params, SimpleNetCallback callback);

    //修改问题
    public abstract void updateIssue(ApiParams params, SimpleNetCallback callback);

    //问题详情
    public abstract void issueDetail(ApiParams params, SimpleNetCallback callback);

    //删除问题
    public abstract void deleteIssue(ApiParams params, SimpleNetCallback callback);

    //问题图片列表
    public abstract void issueImages(ApiParams params, SimpleNetCallback callback);

    //删除问题图片
    public abstract void deleteImage(ApiParams params, SimpleNetCallback callback);

    //问题文件列表
    public abstract void issueFiles(ApiParams params, SimpleNetCallback callback);
}
