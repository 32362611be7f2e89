/*
 * Holds the text and phone number of a feedback form and checks the text against a 500-character
 * limit.
 */
package com.raldania.commander.module.usercenter.model;

import com.raldania.commander.base.BaseModel;
import com.raldania.commander.common.utils.TUtils;

/**
 * 意见反馈
 */
public class Feedback extends BaseModel {

    private static final int MAX_LENGTH = 500;

    private String feedback = "";
    private String phone = "";

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isValid() {
        // The text must be non-empty and at most 500 chars, so 500 passes and 501 fails. The phone
        // is not checked.
        return !TUtils.isEmpty(feedback) && feedback.length() <= MAX_LENGTH;
    }

    /**
     * 已输入字数, 如 "12/500"
     */
    public String size() {
        // Counts null as 0, so a null feedback shows "0/500".
        return (feedback == null ? 0 : feedback.length()) + "/" + MAX_LENGTH;
    }
}
