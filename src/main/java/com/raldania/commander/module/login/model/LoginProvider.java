/*
 * Holds the Login form data that LoginParams reads and offers checks over it. Most checks combine
 * the TUtils empty, mobile-number and password tests. A timer flag, true at start, gates requests
 * for an SMS code.
 */
package com.raldania.commander.module.login.model;

import com.raldania.commander.base.BaseProvider;
import com.raldania.commander.common.utils.TUtils;

public class LoginProvider implements BaseProvider<Login> {
    private Login login = new Login();

    private boolean isTimerStop = true;

    public boolean isTimerStop() {
        return isTimerStop;
    }

    public void setTimerStop(boolean timerStop) {
        isTimerStop = timerStop;
    }

    public boolean isPhoneValid() {
        // Stricter than the other phone checks: the number must also be exactly 11 characters long
        // before TUtils.isMobileNO is consulted.
        return !TUtils.isEmpty(getData().getPhone()) && getData().getPhone().length() == 11 && TUtils.isMobileNO(getData().getPhone());
    }

    public boolean isLoginValid() {
        return !TUtils.isEmpty(getData().getPassword()) && TUtils.isMobileNO(getData().getPhone());
    }

    public boolean isVerifyValid() {
        return !TUtils.isEmpty(getData().getCode()) && TUtils.isMobileNO(getData().getPhone());
    }

    public boolean isPasswordValid() {
        return TUtils.passwordIsRight(getData().getPassword());
    }

    public boolean loginPasswordValid() {
        return TUtils.passwordLoginRight(getData().getPassword());
    }

    public boolean isAuthCodeValid() {
        return !TUtils.isEmpty(getData().getPhone()) && !TUtils.isEmpty(getData().getCode());
    }

    public boolean canGetCode() {
        // The timer flag is tested first, so while it is false no phone check runs and the answer
        // is false.
        return isTimerStop() && !TUtils.isEmpty(getData().getPhone()) && TUtils.isMobileNO(getData().getPhone());
    }

    public String getCodePhone() {
        return TUtils.formatPhone(getData().getPhone());
    }

    public boolean isPasswordSame() {
        // getNew_password must not be null, or equals throws NullPointerException; a null
        // re-entered password only gives false.
        return getData().getNew_password().equals(getData().getRe_password());
    }

    @Override
    public void setData(Login login) {
        this.login = login;
    }

    @Override
    public Login getData() {
        return login;
    }
}
