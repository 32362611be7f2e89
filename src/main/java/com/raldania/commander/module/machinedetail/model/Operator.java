package com.raldania.commander.module.machinedetail.model;

import com.raldania.commander.base.BaseModel;

/**
 * 入网记录的操作人
 */
public class Operator extends BaseModel {

}
