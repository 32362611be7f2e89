/*
 * Holds one parsed splash response: a tag, a status code, a message and the list of splash
 * entries. The response counts as a success only when the code is 0.
 */
package com.raldania.library.splash.model;

import java.util.ArrayList;
import java.util.List;

public class SplashRootBean extends BaseBean{
    private String XETag = "";
    /**
     * Starts at -1, so a bean whose code was never set fails httpCallSuccess until a real code
     * arrives.
     */
    private int XCmdrCode = -1;
    private String XCmdrMessage = "";
    /**
     * Starts as an empty list rather than null, so the isEmpty checks in SplashDataRequestTask
     * work on a fresh bean. The setter can still replace it with null.
     */
    private List<SplashBean> XCmdrResult = new ArrayList<>();

    public String getXETag() {
        return XETag;
    }

    public void setXETag(String XETag) {
        this.XETag = XETag;
    }

    public int getXCmdrCode() {
        return XCmdrCode;
    }

    public void setXCmdrCode(int XCmdrCode) {
        this.XCmdrCode = XCmdrCode;
    }

    public String getXCmdrMessage() {
        return XCmdrMessage;
    }

    public void setXCmdrMessage(String XCmdrMessage) {
        this.XCmdrMessage = XCmdrMessage;
    }

    public List<SplashBean> getXCmdrResult() {
        return XCmdrResult;
    }

    public void setXCmdrResult(List<SplashBean> XCmdrResult) {
        this.XCmdrResult = XCmdrResult;
    }

    /**
     * Returns true only for code 0. The default -1, or any nonzero server code such as 1, gives
     * false.
     */
    public boolean httpCallSuccess(){
        //判断请求成功 0为成功
        if (XCmdrCode == 0){
            return true;
        }else {
            return false;
        }


    }

    /**
     * 解析json
     *
     * @param data
     * @return
     */
    @Override
    public BaseBean jsonToBean(String data) {
        return null;
    }

    /**
     * 生成json串
     *
     * @return
     */
    @Override
    public String beanToJson() {
        return null;
    }
}
