/*
 * Abstract set of request builders implemented by IssueParams, one for each call in IssueApiRepo.
 * Each returns an ApiParams carrying the URL and the parameters. For the calls that take an id,
 * the id string goes into the URL.
 */
package com.raldania.commander.module.issue.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.base.BaseParamsRepo;
import com.raldania.commander.common.upload.UploadItem;
import com.raldania.commander.module.issue.model.IssueAndUpkeepFilter;
import com.raldania.commander.module.issue.model.IssueProvider;

public abstract class IssueParamsRepo extends BaseParamsRepo {
    //获取问题列表
    public abstract ApiParams getIssueListParams(IssueAndUpkeepFilter filter);

    //创建问题
    public abstract ApiParams createIssueParams(IssueProvider provider);

    //修改问题
    public abstract ApiParams upadetIssueParams(IssueProvider provider);

    //问题详情
    public abstract ApiParams issueDetailParams(String id);

    //删除问题
    public abstract ApiParams deleteIssueParams(String id);

    //问题图片列表
    public abstract ApiParams issueImagesParams(String id);

    //删除问题图片
    public abstract ApiParams deleteImage(String id, UploadItem item, int postion);

    //问题文件列表
    public abstract ApiParams issueFilesParams(String id);
}
