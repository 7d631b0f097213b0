/*
 * Stand-in for the EZVIZ camera SDK (EZAccessToken), written for this project from its callers;
 * not the vendor's code. Holds the access token set on EZOpenSDK; null until one is set.
 */
package com.videogo.openapi.bean;

public class EZAccessToken {

    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
