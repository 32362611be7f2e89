package com.raldania.library.splash.model;

/**
 * Interface fields are implicitly public static final, so these act as constants.
 */
public interface SplashType {


    //广告展示样式类型   1 样式一  2 样式二
    Integer type1 = 1;
    Integer type2 = 2;
}
