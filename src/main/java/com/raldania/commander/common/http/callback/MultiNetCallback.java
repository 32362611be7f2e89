/*
 * Declares start, success, error and empty-result events, plus a matching set of Muti variants,
 * for a model type.
 */
package com.raldania.commander.common.http.callback;

import com.raldania.commander.base.BaseModel;

public interface MultiNetCallback <T extends BaseModel>{
	void onStart(T t);
	void onSuccess(T t);
	void onError(T t);
	void onNull();
	void onMutiSuccess(T t);
	void onMutiError();
	void onMutiNull();
}
