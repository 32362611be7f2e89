/*
 * A work record with only the BaseRanking fields; getBase returns this same object.
 */
package com.raldania.commander.module.ranking.model;

/**
 * 开机记录
 */
public class WorkRecord extends BaseRanking {


    @Override
    public BaseRanking getBase() {
        return this;
    }
}
