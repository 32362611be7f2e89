package com.raldania.commander.module.map.model;

import com.raldania.commander.base.BaseModel;

/**
 * 圆形围栏的圆心
 */
public class CircleCenter extends BaseModel {

}
