package com.belrirex.speedone.vo;

/**
 * The verify code reply; msg tells the user what happened.
 */
public class VerifyVo {
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
