/*
 * Shared state and callback plumbing for a channel SDK. Subclasses implement the abstract
 * operations and report each outcome through a protected done method, which forwards it to the
 * matching listener the game registered. When no listener is set, the result is dropped without
 * any error. A single string map holds every property, integers included, so setPropInt and
 * getPropInt round-trip through decimal text.
 */
package com.netease.ntunisdk.base;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The part that every channel shares: the properties that the game sets and reads, and the
 * listeners through which each result is handed to the game.
 */
public abstract class SdkBase {
    protected Context myCtx;
    /**
     * Integer properties are stored here as decimal strings too, so getPropStr on an int key
     * returns text such as "1".
     */
    private final Map<String, String> props = new HashMap<String, String>();
    private OnLoginDoneListener loginListener;
    private OnLogoutDoneListener logoutListener;
    private OnOrderCheckListener orderCheckListener;
    private OnContinueListener continueListener;
    private OnExitListener exitListener;

    public SdkBase(Context ctx) {
        myCtx = ctx;
    }

    public abstract void init(OnFinishInitListener initListener);

    public abstract void login();

    public abstract void logout();

    public abstract void checkOrder(OrderInfo order);

    public abstract String getLoginSession();

    public abstract String getLoginUid();

    public abstract boolean hasLogin();

    public abstract int getAuthType();

    public abstract String getChannel();

    public abstract String getSDKVersion();

    public abstract String getUniSDKVersion();

    public abstract void setDebugMode(boolean debugMode);

    public abstract void openManager();

    public abstract void upLoadUserInfo();

    public abstract void sdkOnResume();

    public abstract void sdkOnPause();

    public abstract void sdkOnStop();

    /**
     * Here exit only notifies the exit listener and resets no state.
     */
    public void exit() {
        if (exitListener != null) {
            exitListener.exitDone();
        }
    }

    public void setPropStr(String key, String value) {
        props.put(key, value);
    }

    public String getPropStr(String key) {
        return props.get(key);
    }

    public void setPropInt(String key, int value) {
        props.put(key, String.valueOf(value));
    }

    /**
     * A missing key gives null, which Integer.parseInt rejects with NumberFormatException. So an
     * absent value or a non-numeric one such as "abc" yields defaultValue, while "12" yields 12.
     */
    public int getPropInt(String key, int defaultValue) {
        try {
            return Integer.parseInt(props.get(key));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Writes the signed-out values: an empty uid, the not-logged-in session marker and the
     * not-logged-in state.
     */
    protected void resetCommonProp() {
        setPropStr(ConstProp.UID, "");
        setPropStr(ConstProp.SESSION, ConstProp.S_NOT_LOGIN_SESSION);
        setPropInt(ConstProp.LOGIN_STAT, ConstProp.E_LS_NOT_LOGIN);
    }

    /**
     * Each setter replaces the previous listener; passing null turns that callback off.
     */
    public void setLoginListener(OnLoginDoneListener listener) {
        loginListener = listener;
    }

    public void setLogoutListener(OnLogoutDoneListener listener) {
        logoutListener = listener;
    }

    public void setOrderCheckListener(OnOrderCheckListener listener) {
        orderCheckListener = listener;
    }

    public void setContinueListener(OnContinueListener listener) {
        continueListener = listener;
    }

    public void setExitListener(OnExitListener listener) {
        exitListener = listener;
    }

    /**
     * Subclasses call these when an operation finishes; the code or order is passed on unchanged.
     */
    protected void loginDone(int code) {
        if (loginListener != null) {
            loginListener.loginDone(code);
        }
    }

    protected void logoutDone(int code) {
        if (logoutListener != null) {
            logoutListener.logoutDone(code);
        }
    }

    protected void checkOrderDone(OrderInfo order) {
        if (orderCheckListener != null) {
            orderCheckListener.orderCheckDone(order);
        }
    }

    protected void continueDone() {
        if (continueListener != null) {
            continueListener.continueDone();
        }
    }
}
