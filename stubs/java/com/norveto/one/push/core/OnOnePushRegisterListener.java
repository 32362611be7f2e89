// Stands in for OnePush (com.norveto.one.push.core.OnOnePushRegisterListener): asked whether a
// push platform (type, name) is the one to register with.
package com.norveto.one.push.core;

public interface OnOnePushRegisterListener {
    boolean onRegisterPush(int type, String platformName);
}
