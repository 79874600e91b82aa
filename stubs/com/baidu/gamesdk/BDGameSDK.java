// Stand-in for the Baidu game SDK (sign-in and billing), not the real SDK: see README.
// It signs in local accounts and never charges: pay answers unpaid unless a test says otherwise.
package com.baidu.gamesdk;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.platformsdk.PayOrderInfo;

import java.util.UUID;

public class BDGameSDK {
    static final String TAG = "BDGameSDK";
    public static final int RESULT_UNPAID = -31;

    private static int accounts;
    private static String loginUid;
    private static String loginAccessToken;
    private static IResponse<Void> changeAccountListener;
    private static IResponse<Void> sessionInvalidListener;
    private static int nextLoginResult;
    private static int nextPayResult = RESULT_UNPAID;

    public static void init(Activity activity, BDGameSDKSetting setting, IResponse<Void> response) {
        Log.i(TAG, "init appId=" + setting.appId + ", domain=" + setting.domain
                + ", orientation=" + setting.orientation);
        if (setting.appId > 0 && !TextUtils.isEmpty(setting.appKey)) {
            response.onResponse(0, "init ok", null);
        } else {
            response.onResponse(-10, "app id or app key missing", null);
        }
    }

    public static void oldDKSdkSetting(String dkAppId, String dkAppKey) {
        Log.i(TAG, "oldDKSdkSetting dkAppId=" + dkAppId + ", dkAppKey=" + dkAppKey);
    }

    public static void setSuspendWindowChangeAccountListener(IResponse<Void> listener) {
        changeAccountListener = listener;
    }

    public static void setSessionInvalidListener(IResponse<Void> listener) {
        sessionInvalidListener = listener;
    }

    public static void login(IResponse<Void> response) {
        int resultCode = nextLoginResult;
        nextLoginResult = 0;
        if (resultCode == 0) {
            signInNewAccount();
        }
        response.onResponse(resultCode, "login", null);
    }

    public static boolean isLogined() {
        return loginUid != null;
    }

    public static String getLoginUid() {
        return loginUid;
    }

    public static String getLoginAccessToken() {
        return loginAccessToken;
    }

    public static void pay(PayOrderInfo order, String callbackUrl, IResponse<PayOrderInfo> response) {
        Log.i(TAG, "pay " + order + ", callbackUrl=" + callbackUrl);
        int resultCode = nextPayResult;
        nextPayResult = RESULT_UNPAID;
        response.onResponse(resultCode, "pay", order);
    }

    public static void logout() {
        loginUid = null;
        loginAccessToken = null;
    }

    public static void destroy() {
        logout();
    }

    /** For tests: the code that the next login answers, instead of 0. */
    public static void setNextLoginResult(int resultCode) {
        nextLoginResult = resultCode;
    }

    /** For tests: the code that the next pay answers, instead of unpaid. */
    public static void setNextPayResult(int resultCode) {
        nextPayResult = resultCode;
    }

    /** The user switches account in the floating window; 0 signs in another account. */
    public static void changeAccountInSuspendWindow(int resultCode) {
        if (resultCode == 0) {
            signInNewAccount();
        }
        changeAccountListener.onResponse(resultCode, "change account", null);
    }

    /** The session runs out: the user is signed out and told so. */
    public static void expireSession() {
        logout();
        sessionInvalidListener.onResponse(0, "session invalid", null);
    }

    private static void signInNewAccount() {
        loginUid = String.valueOf(++accounts);
        loginAccessToken = UUID.randomUUID().toString();
    }
}
