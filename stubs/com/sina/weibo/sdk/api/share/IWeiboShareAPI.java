// Stand-in for the Sina Weibo SDK, not the real SDK: see README.
package com.sina.weibo.sdk.api.share;

import android.content.Intent;

public interface IWeiboShareAPI {
    boolean registerApp();

    boolean isWeiboAppInstalled();

    boolean sendRequest(SendMessageToWeiboRequest request);

    void handleWeiboResponse(Intent intent, IWeiboHandler.Response handler);
}
