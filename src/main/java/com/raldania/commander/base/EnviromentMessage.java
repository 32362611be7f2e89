/*
 * Message object describing an app-wide event, identified by msgType with optional text in
 * typeContent. The static factories build the three shown kinds: logout, finish all activities,
 * and machine status, where only the last one carries content.
 */
package com.raldania.commander.base;

/**
 * 运行环境信息
 */

public class EnviromentMessage extends BaseModel {

    public final static int LOGIN_OUT = 1;//登出
    public final static int FINISH_ACT = 2;//关闭所有Activity

    public static final int MACHINE_STATUS = 4;
    private static final int STATE_VALUE = 1;
    private int currentNetwork = -1;

    /**
     * Defaults to 1, the same value as LOGIN_OUT, so an instance built without setMsgType reads as
     * a logout message.
     */
    private int msgType = 1;
    private String typeContent = "";

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getTypeContent() {
        return typeContent;
    }

    public void setTypeContent(String typeContent) {
        this.typeContent = typeContent;
    }

    /**
     * 登出消息
     */
    public static EnviromentMessage logoutMsg() {
        EnviromentMessage msg = new EnviromentMessage();
        msg.setMsgType(LOGIN_OUT);
        return msg;
    }


    /**
     * 关闭所有Activity
     */
    public static EnviromentMessage finishActivity() {
        EnviromentMessage msg = new EnviromentMessage();
        msg.setMsgType(FINISH_ACT);
        return msg;
    }


    public static EnviromentMessage machineStatus(String machineStatus) {
        EnviromentMessage msg = new EnviromentMessage();
        msg.setMsgType(MACHINE_STATUS);
        msg.setTypeContent(machineStatus);
        return msg;
    }
}
