// Stand-in for the YiXin SDK, not the real SDK: see README.
package im.yixin.sdk.api;

public class YXTextMessageData {
    public String text;
}
