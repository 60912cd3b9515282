package com.belrirex.speedone.vo;

/**
 * A registered user as saved under "users".
 */
public class UserVo {
    private String userName;
    private String psw;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPsw(String psw) {
        this.psw = psw;
    }
}
