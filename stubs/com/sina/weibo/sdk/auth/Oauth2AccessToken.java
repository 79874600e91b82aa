// Stand-in for the Sina Weibo SDK, not the real SDK: see README.
package com.sina.weibo.sdk.auth;

import android.os.Bundle;
import android.text.TextUtils;

public class Oauth2AccessToken {
    private String token;
    private String uid;
    private long expiresAt;

    /** Reads access_token, expires_in (seconds from now) and uid. */
    public static Oauth2AccessToken parseAccessToken(Bundle values) {
        Oauth2AccessToken accessToken = new Oauth2AccessToken();
        accessToken.token = values.getString("access_token");
        accessToken.uid = values.getString("uid");
        try {
            accessToken.expiresAt = System.currentTimeMillis() + 1000 * Long.parseLong(values.getString("expires_in"));
        } catch (NumberFormatException e) {
            accessToken.expiresAt = 0;
        }
        return accessToken;
    }

    public boolean isSessionValid() {
        return !TextUtils.isEmpty(token) && System.currentTimeMillis() < expiresAt;
    }
}
