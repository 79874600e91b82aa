// Stand-in for the YiXin SDK, not the real SDK: see README.
// It hands each request to the YiXin app in an Intent.
package im.yixin.sdk.api;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class YXAPIFactory {
    public static final String YIXIN_PACKAGE = "im.yixin";
    public static final String ACTION_SEND = "im.yixin.action.SEND";

    public static IYXAPI createYXAPI(final Context context, final String appId) {
        return new IYXAPI() {
            private boolean registered;

            @Override
            public boolean registerApp() {
                registered = isYXAppInstalled();
                return registered;
            }

            @Override
            public void unRegisterApp() {
                registered = false;
            }

            @Override
            public boolean isYXAppInstalled() {
                try {
                    context.getPackageManager().getPackageInfo(YIXIN_PACKAGE, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean sendRequest(SendMessageToYX.Req req) {
                if (!isYXAppInstalled()) {
                    return false;
                }
                Intent intent = new Intent(ACTION_SEND).setPackage(YIXIN_PACKAGE)
                        .putExtra("app_id", appId)
                        .putExtra("registered", registered)
                        .putExtra("transaction", req.transaction)
                        .putExtra("scene", req.scene)
                        .putExtra("description", req.message.description)
                        .putExtra("thumb", req.message.thumbData);
                Object data = req.message.messageData;
                if (data instanceof YXTextMessageData) {
                    intent.putExtra("text", ((YXTextMessageData) data).text);
                } else if (data instanceof YXImageMessageData) {
                    intent.putExtra("image", ((YXImageMessageData) data).imageData);
                }
                context.startActivity(intent);
                return true;
            }
        };
    }
}
