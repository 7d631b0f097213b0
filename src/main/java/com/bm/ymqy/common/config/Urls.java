package com.bm.ymqy.common.config;

/**
 * Server and SDK settings.
 */
public class Urls {

    /**
     * System property naming the backend's root URL (ymqyservice is served under it). Tests point
     * it at their in-process server.
     */
    public static final String SERVER_PROPERTY = "ymqy.server";

    /**
     * Backend root used when {@link #SERVER_PROPERTY} is not set: this machine.
     */
    public static final String DEFAULT_SERVER = "http://127.0.0.1:8080/";

    /**
     * EZVIZ (萤石) open platform app key, given to EZOpenSDK.initLib.
     */
    public static final String AppKey = "YOUR_EZVIZ_APP_KEY";

    private Urls() {
    }

    /**
     * The backend's root URL, read from {@link #SERVER_PROPERTY} at each call, always ending in
     * "/".
     */
    public static String getBaseUrl() {
        String url = System.getProperty(SERVER_PROPERTY);
        if (url == null || url.trim().isEmpty()) {
            url = DEFAULT_SERVER;
        }
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }
}
