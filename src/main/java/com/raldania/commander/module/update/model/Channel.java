package com.raldania.commander.module.update.model;

import com.raldania.commander.base.BaseModel;

/**
 * 版本所属的渠道
 */
public class Channel extends BaseModel {

}
