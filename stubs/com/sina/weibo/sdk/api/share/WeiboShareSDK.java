// Stand-in for the Sina Weibo SDK, not the real SDK: see README.
// It hands each message to the Weibo app in an Intent.
package com.sina.weibo.sdk.api.share;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;

public class WeiboShareSDK {
    public static final String WEIBO_PACKAGE = "com.sina.weibo";
    public static final String ACTION_SHARE = "com.sina.weibo.action.SHARE";

    public static IWeiboShareAPI createWeiboAPI(final Context context, final String appKey) {
        return new IWeiboShareAPI() {
            @Override
            public boolean registerApp() {
                // This stub's registerApp registers nothing and only reports whether the Weibo app
                // is installed, whereas the real SDK's registerApp registers the app key with the
                // Weibo app.
                return isWeiboAppInstalled();
            }

            @Override
            public boolean isWeiboAppInstalled() {
                return isInstalled(context, WEIBO_PACKAGE);
            }

            @Override
            public boolean sendRequest(SendMessageToWeiboRequest request) {
                if (!isWeiboAppInstalled()) {
                    return false;
                }
                Intent intent = new Intent(ACTION_SHARE).setPackage(WEIBO_PACKAGE)
                        .putExtra("app_key", appKey)
                        .putExtra("transaction", request.transaction);
                Object media = request.message.mediaObject;
                if (media instanceof TextObject) {
                    intent.putExtra("text", ((TextObject) media).text);
                } else if (media instanceof ImageObject) {
                    intent.putExtra("image", ((ImageObject) media).imageData);
                }
                context.startActivity(intent);
                return true;
            }

            @Override
            public void handleWeiboResponse(Intent intent, IWeiboHandler.Response handler) {
                BaseResponse response = new BaseResponse();
                response.errCode = intent.getIntExtra("errCode", 2);
                handler.onResponse(response);
            }
        };
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
