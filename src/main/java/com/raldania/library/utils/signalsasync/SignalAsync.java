/*
 * Runs an AsyncWorkInterface's onWork on a new daemon thread and blocks the calling thread on a
 * one-count latch. The wait lasts until the work ends or getTimeOut milliseconds pass. The caller
 * then gets onSuccess with the result, or onTimeOut if the wait ran out, was interrupted, or
 * onWork threw an Exception.
 */
package com.raldania.library.utils.signalsasync;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 在工作线程执行任务，run() 阻塞调用线程直到任务完成或超时
 */
public class SignalAsync {

    private AsyncWorkInterface<?> work;

    public SignalAsync(AsyncWorkInterface<?> work) {
        this.work = work;
    }

    public void run() {
        runWork(work);
    }

    /**
     * 任务抛出异常时按超时处理
     */
    private static <T> void runWork(final AsyncWorkInterface<T> work) {
        final CountDownLatch latch = new CountDownLatch(1);
        final Object[] result = new Object[1];
        final boolean[] failed = new boolean[1];
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    result[0] = work.onWork();
                } catch (Exception e) {
                    e.printStackTrace();
                    failed[0] = true;
                }
                latch.countDown();
            }
        }, "SignalAsync");
        // The thread is a daemon so that a worker still running after a timeout does not keep the
        // JVM alive. That worker is not stopped, and its result is dropped.
        thread.setDaemon(true);
        thread.start();
        boolean done = false;
        try {
            done = latch.await(work.getTimeOut(), TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (done && !failed[0]) {
            @SuppressWarnings("unchecked")
            T t = (T) result[0];
            work.onSuccess(t);
        } else {
            work.onTimeOut();
        }
    }
}
