/*
 * Static factory that returns a new log API repository and a new request-parameter builder on
 * every call; the log activities use both for their server requests.
 */
package com.raldania.commander.module.machinelog;

import com.raldania.commander.module.machinelog.model.LogApi;
import com.raldania.commander.module.machinelog.model.LogParams;
import com.raldania.commander.module.machinelog.repo.LogApiRepo;
import com.raldania.commander.module.machinelog.repo.LogParamsRepo;

public class LogIndex {

    public static LogApiRepo getApi(){
        return new LogApi();
    }

    public static LogParamsRepo getParams(){
        return new LogParams();
    }
}
