/*
 * Carries an error code and message handed to callbacks. The factories build client-side errors
 * with fixed codes. convertError maps a server ApiResult code to a local message and falls back to
 * the server's own message for codes it does not list.
 */
package com.raldania.commander.common.http;

/**
 * 错误结构信息
 */
public class ApiInfo {

    public static final String RESULT_CODE = "XCmdrCode";
    public static final String RESULT_OBJECT = "XCmdrResult";

    /**
     * Client-side codes 10001–10004 come from the factories below; 0 matches the code
     * ApiResult.httpCallSuccess treats as success.
     */
    public static final int NETWORK_SUCCESS = 0;
    public static final int NETWORK_ERROR = 10001;
    public static final int NETWORK_FAILED = 10002;
    public static final int NETWORK_NULL = 10003;
    public static final int NEWWORK_PARSE_ERROR = 10004;
    public static final int NO_NETWORK = 1; // 无网络

    /**
     * Server codes that get fixed messages in convertError(ApiResult); NOT_LOGIN is not among
     * them.
     */
    public static final int NOT_LOGIN = 210;// 未登录
    public static final int USER_OFFLINE = 10111;// 用户离线
    public static final int USER_NO_PERMISSION1 = 10142;// 没有操作权限
    public static final int USER_NO_PERMISSION = 10140;// 没有操作权限
    public static final int USER_DATA_NULL = 10207;// 数据不存在
    public static final int USER_DATA_ERROR = 10209;// 数据错误

    public static final int CODE_120 = 120;
    public static final int CODE_300 = 300;
    public static final int CODE_320 = 320;
    public static final int CODE_411 = 411;

    public static final int CODE_600 = 600;
    public static final int CODE_711 = 711;

    private int code;
    private String message;


    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /** 初始化解析错误 */
    public static ApiInfo createParseError() {
        ApiInfo errorInfo = new ApiInfo();
        errorInfo.setCode(NEWWORK_PARSE_ERROR);
        errorInfo.setMessage("解析数据失败");
        return errorInfo;
    }


    /** 初始化空数据错误 */
    public static ApiInfo createNullError() {
        // Unlike the other factories, this one sets no message, so getMessage returns null.
        ApiInfo errorInfo = new ApiInfo();
        errorInfo.setCode(NETWORK_NULL);
        return errorInfo;
    }

    /** 初始化请求错误 */
    public static ApiInfo createNetworkError() {
        ApiInfo errorInfo = new ApiInfo();
        errorInfo.setCode(NETWORK_ERROR);
        errorInfo.setMessage("数据请求失败");
        return errorInfo;
    }

    /** 初始化无网络错误 */
    public static ApiInfo createNoNetworkError() {
        ApiInfo errorInfo = new ApiInfo();
        errorInfo.setCode(NO_NETWORK);
        errorInfo.setMessage("请检查网络设置");
        return errorInfo;
    }

    /** 转换错误 */
    public static ApiInfo convertError(ApiResult model) {
        // The code is kept as sent and only the message changes. For example, 10142 gives the
        // contact-administrator message, while an unlisted code such as 411 keeps the server's
        // XCmdrMessage.
        int code = model.getXCmdrCode();
        ApiInfo errorInfo = new ApiInfo();

        errorInfo.setCode(code);
        if (NETWORK_ERROR == code) {
            errorInfo.setMessage("获取网络数据失败");
        } else if (NETWORK_FAILED == code) {
            errorInfo.setMessage("网络连接失败");
        } else if (NETWORK_NULL == code) {
            errorInfo.setMessage("网络数据为空");
        } else if(USER_OFFLINE == code) {
            errorInfo.setMessage("用户离线");
        } else if(USER_DATA_NULL == code) {
            errorInfo.setMessage("数据不存在");
        }else if(USER_DATA_ERROR == code) {
            errorInfo.setMessage("网络数据错误");
        }else if (USER_NO_PERMISSION1 == code) {
            errorInfo.setMessage("您没有该操作权限，请联系管理员处理");
        }else if (USER_NO_PERMISSION == code) {
            errorInfo.setMessage("没有操作权限");
        }else {
            errorInfo.setCode(code);
            errorInfo.setMessage(model.getXCmdrMessage());
        }
        return errorInfo;
    }

    /** 转换错误 */
    public static ApiInfo convertError(int code) {
        // Used with a bare code and no response; every code gets the same generic message.
        ApiInfo errorInfo = new ApiInfo();
        errorInfo.setCode(code);
        errorInfo.setMessage("获取网络数据失败");
        return errorInfo;
    }

}
