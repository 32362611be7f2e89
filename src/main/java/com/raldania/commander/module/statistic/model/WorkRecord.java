/*
 * Declares a model with no fields or methods beyond what BaseModel provides.
 */
package com.raldania.commander.module.statistic.model;

import com.raldania.commander.base.BaseModel;

public class WorkRecord extends BaseModel {
}
