package com.bm.ymqy.common.utils;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic for prices. Each value goes through its decimal text, so for example
 * 0.1 + 0.2 gives 0.3 and not 0.30000000000000004.
 */
public class CalculateUtils {

    private CalculateUtils() {
    }

    /**
     * @return v1 + v2, computed on the decimal text of both values
     */
    public static double add(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    /**
     * Float prices are read through their own decimal text, so 299.9f + 19.6f gives 319.5 rather
     * than the widened binary values' sum.
     *
     * @return v1 + v2 as a double
     */
    public static double add(float v1, float v2) {
        BigDecimal b1 = new BigDecimal(Float.toString(v1));
        BigDecimal b2 = new BigDecimal(Float.toString(v2));
        return b1.add(b2).doubleValue();
    }
}
