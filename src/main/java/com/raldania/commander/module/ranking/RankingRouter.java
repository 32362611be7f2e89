/*
 * Starts the ranking screens from a BaseActivity. Each method builds an explicit Intent for one
 * activity class, attaches any extras under the key constants declared here, and calls
 * startActivity on the given activity. Only the work statistic and work record screens receive
 * extras; the other four are started with none.
 */
package com.raldania.commander.module.ranking;

import android.content.Intent;

import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.module.ranking.activity.IdleMachineActivity;
import com.raldania.commander.module.ranking.activity.WorkGroupActivity;
import com.raldania.commander.module.ranking.activity.WorkProjectActivity;
import com.raldania.commander.module.ranking.activity.WorkRankingActivity;
import com.raldania.commander.module.ranking.activity.WorkRecordActivity;
import com.raldania.commander.module.ranking.activity.WorkStatisticActivity;

import java.util.Date;

public class RankingRouter {

    /**
     * Values for the RANKING_MODE extra passed to goWorkStatistic; the caller chooses one, and
     * nothing here checks the int.
     */
    public static final int MODE_TODAY = 0, MODE_WEEK = 1, MODE_MONTH = 2;

    public static final String RANKING_MODE = "ranking_mode", DATE_START = "date_start", DATE_END = "date_end",
            MACHINE_ID="machine_id";

    public static void goWorkStatistic(BaseActivity act, int rankingMode) {
        Intent intent = new Intent(act, WorkStatisticActivity.class);
        intent.putExtra(RANKING_MODE, rankingMode);
        act.startActivity(intent);
    }

    /**
     * Date goes through the Serializable overload of putExtra, so the receiver has to read start
     * and end back as Serializable under DATE_START and DATE_END. The machine id travels as a
     * String under MACHINE_ID.
     */
    public static void goWorkRecord(BaseActivity act,Date start,Date end,String machineID) {
        Intent intent = new Intent(act, WorkRecordActivity.class);
        intent.putExtra(DATE_START,start);
        intent.putExtra(DATE_END,end);
        intent.putExtra(MACHINE_ID,machineID);
        act.startActivity(intent);
    }

    public static void goWorkRanking(BaseActivity act) {
        Intent intent = new Intent(act, WorkRankingActivity.class);
        act.startActivity(intent);
    }

    public static void goIdleMachine(BaseActivity act) {
        Intent intent = new Intent(act, IdleMachineActivity.class);
        act.startActivity(intent);
    }

    public static void goWorkProject(BaseActivity act) {
        Intent intent = new Intent(act, WorkProjectActivity.class);
        act.startActivity(intent);
    }

    public static void goWorkGroup(BaseActivity act) {
        Intent intent = new Intent(act, WorkGroupActivity.class);
        act.startActivity(intent);
    }
}
