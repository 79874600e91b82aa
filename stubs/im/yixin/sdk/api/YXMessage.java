// Stand-in for the YiXin SDK, not the real SDK: see README.
package im.yixin.sdk.api;

public class YXMessage {
    /** A YXTextMessageData or a YXImageMessageData. */
    public Object messageData;
    public String description;
    public byte[] thumbData;
}
