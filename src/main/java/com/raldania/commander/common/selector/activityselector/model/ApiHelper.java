/*
 * Static helpers that turn a raw JSON response string into an ApiResult with fastjson, then decode
 * that result's getXCmdrResult payload into a BaseModel subclass through JsonUtil.
 */
package com.raldania.commander.common.selector.activityselector.model;

import com.alibaba.fastjson.JSON;
import com.raldania.commander.base.BaseModel;
import com.raldania.commander.common.http.ApiResult;
import com.raldania.commander.common.utils.JsonUtil;

import java.io.IOException;

public class ApiHelper {
	/**
	 * Throws IOException with the raw text attached whenever fastjson returns null, so callers
	 * never receive a null ApiResult.
	 */
	public static ApiResult parseResponse(String re)  throws IOException {
		ApiResult result = JSON.parseObject(re, ApiResult.class);
		if (result == null)
			throw new IOException(re + "parse data is null~");
		return result;
	}

	public static <T extends BaseModel> T parseModel(ApiResult apiResult,Class<T> clazz){
		return JsonUtil.decodeJson(apiResult.getXCmdrResult() , clazz);
	}

}
