/*
 * Adapts OkGo's request lifecycle to a SimpleNetCallback. onBefore signals the start,
 * convertSuccess parses the raw body into an ApiResult, and onSuccess routes that result either to
 * the subclass's onSuccess or to the callback's onError. Cached results take the same success path
 * with a cache flag set.
 */
package com.raldania.commander.common.http.callback;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.BaseRequest;
import com.raldania.commander.app.CmdApplication;
import com.raldania.commander.base.BaseModel;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.ApiResult;
import com.raldania.commander.common.selector.activityselector.model.ApiHelper;
import com.raldania.commander.common.utils.GeneralTools;
import com.raldania.library.utils.prompt.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public abstract class BaseAbsCallback<T extends BaseModel> extends AbsCallback<ApiResult> {

    public SimpleNetCallback callback;

    public BaseAbsCallback(SimpleNetCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onBefore(BaseRequest request) {
        super.onBefore(request);
        callback.onStart();
    }

    @Override
    public void onSuccess(ApiResult apiResult, Call call, Response response) {
	    // A null parse result is reported as a generic network error rather than passed on.
	    if(apiResult == null){
		    callback.onError(ApiInfo.createNetworkError());
	    }else if(apiResult.httpCallSuccess()){
		    // 成功
		    onSuccess(apiResult);
	    }else{
		    // 210: 登录过期
		    if(apiResult.getXCmdrCode() == 210){
			    ToastUtil.toast(CmdApplication.getInstance(),"登录过期，请重新登录！");
			    CmdApplication.getInstance().reLogin();
		    }else{
			    callback.onError(ApiInfo.convertError(apiResult));
		    }
	    }
    }

	public abstract T onSuccess(ApiResult apiResult);

	@Override
	public void onCacheSuccess(ApiResult apiResult, Call call) {
		// Null cached results are ignored; the others are marked as cache data before the normal
		// success handling.
		if(apiResult != null) {
            apiResult.setCacheData(true);
            onSuccess(apiResult);
        }
	}

	@Override
    public ApiResult convertSuccess(Response response) throws Exception {
        return ApiHelper.parseResponse(response.body().string());
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);

		// Transport failures are split by connectivity into a network error or a no-network error.
		if(GeneralTools.isNetworkConnected(CmdApplication.getInstance())){
			callback.onError(ApiInfo.createNetworkError());
		}else{
			callback.onError(ApiInfo.createNoNetworkError());
		}
    }
}
