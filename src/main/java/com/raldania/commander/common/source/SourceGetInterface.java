/*
 * Contract for a source with a start step and synchronous and asynchronous fetches.
 */
package com.raldania.commander.common.source;

public interface SourceGetInterface {
    void start();
    void syncGet();
    void asyncGet();
}
