/*
 * Holds the app's custom push-receive permission name as a string constant.
 */
package com.raldania.commander;

public final class Manifest {
  public static final class permission {
    public static final String MIPUSH_RECEIVE = "com.raldania.commander.permission.MIPUSH_RECEIVE";
  }
}
