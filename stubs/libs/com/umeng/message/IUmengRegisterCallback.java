/*
 * Stand-in for the Umeng push SDK (IUmengRegisterCallback), written for this project from its
 * callers; not the vendor's code. PushAgent.register answers through it.
 */
package com.umeng.message;

public interface IUmengRegisterCallback {

    void onSuccess(String deviceToken);

    void onFailure(String code, String message);
}
