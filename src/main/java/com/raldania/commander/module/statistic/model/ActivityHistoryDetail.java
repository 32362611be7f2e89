/*
 * An empty model extending BaseModel; it declares no fields of its own.
 */
package com.raldania.commander.module.statistic.model;

import com.raldania.commander.base.BaseModel;

public class ActivityHistoryDetail extends BaseModel {

}
