// Stand-in for the YiXin SDK, not the real SDK: see README.
package im.yixin.sdk.api;

public class SendMessageToYX {
    public static class Req {
        public String transaction;
        public YXMessage message;
        /** 0: a chat, 1: moments. */
        public int scene;
    }
}
