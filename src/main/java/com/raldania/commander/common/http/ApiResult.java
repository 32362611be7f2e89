/*
 * Response envelope: an ETag from the headers plus the code, message and result text from the
 * body.
 */
package com.raldania.commander.common.http;

import com.raldania.commander.base.BaseModel;

import java.io.Serializable;

/**
 * API 返回结果
 */
public class ApiResult extends BaseModel implements Serializable {
    private String XETag = "";
    /**
     * Defaults to -1, so httpCallSuccess is false until a code is set; only exactly 0 counts as
     * success.
     */
    private int XCmdrCode = -1;
    private String XCmdrMessage = "";
    private String XCmdrResult = "";

    /** Head 中的数据 */
    public String getXETag() {
        return XETag;
    }

    public void setXETag(String XETag) {
        this.XETag = XETag;
    }

    /** RequestBody 中的数据 */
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

    public String getXCmdrResult() {
        return XCmdrResult;
    }

    public void setXCmdrResult(String XCmdrResult) {
        this.XCmdrResult = XCmdrResult;
    }

    public boolean httpCallSuccess() { // Code为0表示正常
        return getXCmdrCode() == 0;
    }
}
