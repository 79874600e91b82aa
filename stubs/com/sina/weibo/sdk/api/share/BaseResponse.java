// Stand-in for the Sina Weibo SDK, not the real SDK: see README.
package com.sina.weibo.sdk.api.share;

public class BaseResponse {
    /** 0: done, 1: cancelled, 2: failed. */
    public int errCode;
}
