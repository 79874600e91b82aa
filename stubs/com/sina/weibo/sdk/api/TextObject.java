// Stand-in for the Sina Weibo SDK, not the real SDK: see README.
package com.sina.weibo.sdk.api;

public class TextObject {
    public String text;
}
