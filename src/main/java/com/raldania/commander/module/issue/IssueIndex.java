/*
 * Entry point to the issue data layer. Each call returns a new IssueApi or IssueParams behind the
 * IssueApiRepo and IssueParamsRepo types, so callers pass getParams() output straight into
 * getApi() calls.
 */
package com.raldania.commander.module.issue;

import com.raldania.commander.module.issue.repo.IssueApi;
import com.raldania.commander.module.issue.repo.IssueApiRepo;
import com.raldania.commander.module.issue.repo.IssueParams;
import com.raldania.commander.module.issue.repo.IssueParamsRepo;

public class IssueIndex {


    public static IssueApiRepo getApi(){
        return  new IssueApi();
    }

    public static IssueParamsRepo getParams(){
        return  new IssueParams();
    }

}
