package com.belrirex.speedone.base;

/**
 * Request paths (relative to the base URL set in the Application) and the login state.
 */
public class Api {
    /**
     * Sent as the token parameter by CustomSignInterceptor; set by a successful login.
     */
    public static String Token = "";
    public static boolean ISLOGIN = false;

    public static final String START_PAGE = "startPage";
    public static final String IP = "ip";
    public static final String VERIFY = "verify";
    public static final String LOGIN = "login";
}
