// Stand-in for the Sina Weibo SDK, not the real SDK: see README.
package com.sina.weibo.sdk.api.share;

public interface IWeiboHandler {
    interface Response {
        void onResponse(BaseResponse baseResp);
    }
}
