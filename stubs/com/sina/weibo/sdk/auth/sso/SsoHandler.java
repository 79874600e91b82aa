// Stand-in for the Sina Weibo SDK, not the real SDK: see README.
// Sign-in goes through the Weibo app, which answers the app's Activity with a token.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.auth.WeiboAuth;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

public class SsoHandler {
    public static final int REQUEST_CODE_SSO_AUTH = 7001;
    public static final String ACTION_SSO = "com.sina.weibo.action.SSO";

    private final Activity activity;
    private final WeiboAuth auth;
    private WeiboAuthListener listener;

    public SsoHandler(Activity activity, WeiboAuth auth) {
        this.activity = activity;
        this.auth = auth;
    }

    public void authorize(WeiboAuthListener listener) {
        this.listener = listener;
        Intent intent = new Intent(ACTION_SSO).setPackage(WeiboShareSDK.WEIBO_PACKAGE)
                .putExtra("app_key", auth.appKey)
                .putExtra("redirect_uri", auth.redirectUrl)
                .putExtra("scope", auth.scope);
        // This stub only starts the Weibo app, so startActivityForResult throws
        // ActivityNotFoundException when that app is missing, whereas the real SsoHandler falls
        // back to web authorization.
        activity.startActivityForResult(intent, REQUEST_CODE_SSO_AUTH);
    }

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_SSO_AUTH || listener == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            listener.onComplete(data.getExtras());
        } else if (resultCode == Activity.RESULT_CANCELED) {
            listener.onCancel();
        } else {
            listener.onWeiboException(new WeiboException("authorization failed, result " + resultCode));
        }
    }
}
