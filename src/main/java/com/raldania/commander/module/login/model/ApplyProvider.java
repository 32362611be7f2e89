/*
 * Holds the ApplyCommander form for a trial application and answers validity questions about it.
 * Every field check reads whatever object setData last installed. A separate timer flag gates
 * requests for a verification code.
 */
package com.raldania.commander.module.login.model;

import com.raldania.commander.base.BaseProvider;
import com.raldania.commander.common.utils.TUtils;

public class ApplyProvider implements BaseProvider<ApplyCommander> {
    private ApplyCommander commander = new ApplyCommander();

    @Override
    public void setData(ApplyCommander applyCommander) {
        this.commander = applyCommander;
    }

    @Override
    public ApplyCommander getData() {
        return commander;
    }

    public boolean isPhoneRight() {
        return TUtils.isMobileNO(getData().getPhone());
    }

    /**
     * Phone, name, company and position must each be non-empty, and the phone must also pass the
     * TUtils mobile-number check.
     */
    public boolean canSubmit() {
        return !TUtils.isEmpty(getData().getPhone()) && !TUtils.isEmpty(getData().getUsername()) && !TUtils.isEmpty(getData().getCompany())
                && !TUtils.isEmpty(getData().getPosition()) && isPhoneRight();
    }

    /**
     * Starts false, so canGetCode stays false until setTimerStop(true) is called, even for a valid
     * phone.
     */
    private boolean isTimerStop;

    public boolean isTimerStop() {
        return isTimerStop;
    }

    public void setTimerStop(boolean timerStop) {
        isTimerStop = timerStop;
    }

    /**
     * Same test as the phone clause of canSubmit.
     */
    public boolean phoneValid() {
        return !TUtils.isEmpty(getData().getPhone()) && isPhoneRight();    }

    public boolean nameValid() {
        return !TUtils.isEmpty(getData().getUsername());
    }

    public boolean companyValid() {
        return !TUtils.isEmpty(getData().getCompany());
    }

    public boolean postionValid() {
        return !TUtils.isEmpty(getData().getPosition());
    }

    public boolean canGetCode() {
        return TUtils.isMobileNO(getData().getPhone()) && isTimerStop;
    }

    public boolean isValid(){
        return TUtils.isMobileNO(getData().getPhone())&&TUtils.isEmpty(getData().getCode());
    }
}
