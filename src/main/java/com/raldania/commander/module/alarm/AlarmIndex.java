/*
 * Hands out the alarm API and parameter-builder objects behind their repo interfaces; each call
 * builds a new instance, so nothing is cached or shared.
 */
package com.raldania.commander.module.alarm;

import com.raldania.commander.module.alarm.model.AlarmApi;
import com.raldania.commander.module.alarm.model.AlarmParams;
import com.raldania.commander.module.alarm.repo.AlarmApiRepo;
import com.raldania.commander.module.alarm.repo.AlarmParamsRepo;

public class AlarmIndex {
    public static AlarmApiRepo getApi() {
        return new AlarmApi();
    }

    public static AlarmParamsRepo getParams() {
        return new AlarmParams();
    }
}
