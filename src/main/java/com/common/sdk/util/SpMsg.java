/*
 * Holds shared constants: short string keys and integer codes written in hex.
 */
package com.common.sdk.util;

public class SpMsg {
    /**
     * The string keys are plain static fields, not final like the int codes below, so they are not
     * compile-time constants and can be reassigned at run time.
     */
    public static String USERPASSWORD = "userpwd";
    public static String USERNAME = "username";
    public static String USERTOKEN = "signcode";
    public static String COOKIE = "cookie";
    public static String LANG = "lang";
    public static String LOGCODE = "logincode";
    public static String URL = "url";
    public static String TOKEN = "appToken";
    public static String INTENT_CODE = "intentCode";
    public static String INTENT_STR = "intentStr";
    public static String TITLE = "title";
    public static String IMGHEAD = "imghead";
    public static String NICKNAME = "nickname";
    public static String USER_PHONE = "userphone";
    public static String FIRST_USE = "first_use";
    public static String OPENID = "openid";
    public static String REPORT_INSTALL = "report_install";

    /**
     * The two TYPE_ values are adjacent, and the CODE_ values run from 1 to 6.
     */
    public static final int TYPE_TYPE2 = 0XFF03;
    public static final int TYPE_TYPE3 = 0XFF04;
    public static final int CODE_1 = 0X01;
    public static final int CODE_2 = 0X02;
    public static final int CODE_3 = 0X03;
    public static final int CODE_4 = 0X04;
    public static final int CODE_5 = 0X05;
    public static final int CODE_6 = 0X06;
}
