package com.bm.ymqy.common.utils;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The phone and password checks of the login, register and account forms. */
public class UtilTest {

    @Test
    public void phoneNumbersAreElevenDigitMobileNumbers() {
        assertTrue(Util.isPhoneNum("13800000001"));
        assertFalse(Util.isPhoneNum("1380000000"));
        assertFalse(Util.isPhoneNum("12800000001"));
        assertFalse(Util.isPhoneNum(null));
    }

    @Test
    public void passwordsAreSixToSixteenLettersOrDigits() {
        assertTrue(Util.isPwd("abc123456"));
        assertFalse(Util.isPwd("abc12"));
        assertFalse(Util.isPwd("abc 123456"));
        assertFalse(Util.isPwd(null));
    }
}
