// Stand-in for the Baidu game SDK, not the real SDK: see README.
package com.baidu.gamesdk;

/** Answers a call of BDGameSDK: 0 for success, a negative code otherwise. */
public interface IResponse<T> {
    void onResponse(int resultCode, String resultDesc, T extraData);
}
