// Stand-in for the Sina Weibo SDK, not the real SDK: see README.
package com.sina.weibo.sdk.auth;

import android.content.Context;

/** What the app asks the Weibo app to authorize. */
public class WeiboAuth {
    public final String appKey;
    public final String redirectUrl;
    public final String scope;

    public WeiboAuth(Context context, String appKey, String redirectUrl, String scope) {
        this.appKey = appKey;
        this.redirectUrl = redirectUrl;
        this.scope = scope;
    }
}
