/*
 * Counts codeTime down by one on each timer run. Each step is posted to the given Handler, so
 * callbacks run on that Handler's thread. setCallback must be called before the first run. For
 * example, setTime(3) reports running(2), running(1) and running(0), and every later run calls
 * finish again. When incr is set, the posted runs do nothing.
 */
package com.raldania.commander.common.utils;

import android.os.Handler;

import java.util.TimerTask;

public class MyTimerTask extends TimerTask {

    private Handler handler;

    private TimerTaskCallback callback;

    private int codeTime;

    public MyTimerTask(Handler handler) {
        this.handler = handler;
    }

    public MyTimerTask setTime(int time) {
        this.codeTime = time;

        return this;
    }

    public MyTimerTask setCallback(TimerTaskCallback callback) {
        this.callback = callback;
        return this;
    }

    private boolean incr;
    private int maxNum;

    /**
     * 自增设置
     *
     * @param incr 自动增长
     * @param max  最大值
     * @return this
     */
    public MyTimerTask incr(boolean incr, int max) {
        this.incr = incr;
        // Only a max of exactly 0 is rejected; negative values pass.
        if (max == 0)
            throw new NumberFormatException("输入的最大时间必须要大于0");
        return this;
    }

    @Override
    public void run() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!incr) {
                    if (codeTime > 0) {
                        codeTime--;
                        callback.running(codeTime);
                    } else {
                        callback.finish();
                    }
                }
            }
        });
    }

}
