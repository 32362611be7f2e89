/*
 * Adds display logic to a Ranking row: whether worked time rose against the yestoday value, and
 * the change as percentage text.
 */
package com.raldania.commander.module.ranking.model;

import android.support.annotation.NonNull;

import java.text.DecimalFormat;

public class RankingProvider extends BaseRankingProvider<Ranking> {
    @NonNull
    @Override
    public Ranking getData() {
        return super.getData();
    }


    /**
     * Equal values count as up.
     */
    public boolean isUp() {
        return getData().getYestodayWorkedTime() < getData().getWorkedTime() || getData().getYestodayWorkedTime() == getData().getWorkedTime();
    }

    public String getUpCount() {
        String upCount;

        // A zero on either side gives "-", which also keeps the division below from a zero
        // divisor.
        if (getData().getYestodayWorkedTime() == 0 || getData().getWorkedTime() == 0)
            upCount = "-";
        else {
            float count;
            // Both branches give the change relative to the yestoday value and never a negative
            // one: 4 to 5 gives 25, 5 to 4 gives 20.
            if (isUp())
                count = ((getData().getWorkedTime() - getData().getYestodayWorkedTime())
                        / getData().getYestodayWorkedTime()) * 100;
            else
                count = ((getData().getYestodayWorkedTime() - getData().getWorkedTime())
                        / getData().getYestodayWorkedTime()) * 100;
            String textFormator;
            // Larger values keep fewer decimals: 1100 gives "1100", 250 gives "250.0", and 25 and
            // exactly 100 give "25.00" and "100.00".
            if (count > 1000) {
                textFormator = "##0";
            } else if (count > 100) {
                textFormator = "##0.0";
            } else if (count < 100) {
                textFormator = "##0.00";
            } else {
                textFormator = "##0.00";
            }
            DecimalFormat fnum = new DecimalFormat(textFormator);
            upCount = fnum.format(count);
            upCount += "%";
        }
        return upCount;
    }

    public String getWorkTimeString(){
        return ""+getData().getWorkedTime();
    }
}
