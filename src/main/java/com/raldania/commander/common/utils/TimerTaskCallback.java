/*
 * Receives countdown steps from MyTimerTask on its Handler's thread.
 */
package com.raldania.commander.common.utils;

public interface TimerTaskCallback {

    void running(int codeTime);

    void finish();

}
