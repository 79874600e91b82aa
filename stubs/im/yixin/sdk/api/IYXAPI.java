// Stand-in for the YiXin SDK, not the real SDK: see README.
package im.yixin.sdk.api;

public interface IYXAPI {
    boolean registerApp();

    void unRegisterApp();

    boolean isYXAppInstalled();

    boolean sendRequest(SendMessageToYX.Req req);
}
