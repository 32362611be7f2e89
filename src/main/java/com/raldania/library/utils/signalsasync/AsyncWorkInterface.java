package com.raldania.library.utils.signalsasync;

/**
 * onWork 在工作线程执行；onSuccess / onTimeOut 在调用 SignalAsync.run() 的线程执行
 */
public interface AsyncWorkInterface<T> {

    T onWork();

    void onSuccess(T result);

    void onTimeOut();

    /**
     * 最长等待时间（毫秒）
     */
    long getTimeOut();
}
