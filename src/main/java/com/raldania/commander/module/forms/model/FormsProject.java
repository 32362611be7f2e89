/*
 * Empty model with no fields of its own; it only inherits from BaseModel.
 */
package com.raldania.commander.module.forms.model;

import com.raldania.commander.base.BaseModel;

public class FormsProject extends BaseModel {
}
