/*
 * Declares the contract for turning a bean into JSON and back.
 */
package com.raldania.library.splash.model;

/**
 *
 * 类说明：bean类操作基类
 *
 */
public abstract class BaseBean {

    public abstract BaseBean jsonToBean(String data);

    public abstract String beanToJson();

}
