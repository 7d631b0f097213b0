package com.bm.ymqy.common.utils;

import java.util.regex.Pattern;

/**
 * Input checks shared by the login, register, phone and address screens.
 */
public class Util {

    /**
     * A mainland mobile number: 11 digits, starting with 1 and a second digit from 3 to 9.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * A password: 6 to 16 characters, letters and digits only.
     */
    private static final Pattern PWD = Pattern.compile("^[A-Za-z0-9]{6,16}$");

    private Util() {
    }

    /**
     * @param phone the text typed; null or empty is not a phone number
     * @return true when phone is a mainland mobile number such as 13812345678
     */
    public static boolean isPhoneNum(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /**
     * @param pwd the text typed; null or empty is not a valid password
     * @return true when pwd has 6 to 16 letters or digits and nothing else
     */
    public static boolean isPwd(String pwd) {
        return pwd != null && PWD.matcher(pwd).matches();
    }
}
