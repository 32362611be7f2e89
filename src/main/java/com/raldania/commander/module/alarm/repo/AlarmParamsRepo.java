/*
 * Abstract contract for building the ApiParams of each alarm request, implemented by AlarmParams;
 * cid names the machine and id the alarm.
 */
package com.raldania.commander.module.alarm.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.base.BaseRepo;

public abstract class AlarmParamsRepo extends BaseRepo {

    public abstract ApiParams checkedAlarmParms(String cid);

    public abstract ApiParams unCheckAlarmParams(String cid);

    public abstract ApiParams alarmCheckParams(String cid, String id, String remark);

    public abstract ApiParams alarmDetailParams(String cid, String id);
}
