/*
 * Wraps the Sina Weibo SDK so the app can authorize a user and share plain text or a local image
 * to Weibo. register builds the share API, the auth object and an SSO handler. It then either
 * starts SSO authorization or, once a valid token is held, registers the app; the token and the
 * registered flag are otherwise filled in later by the inner AuthListener. The host activity must
 * forward onActivityResult so SSO can finish, and onNewIntent so Weibo's reply reaches onResponse,
 * which only logs the outcome. unRegister drops all SDK objects and the token, so the next
 * register starts over.
 */
package com.netease.readygo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMessage;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuth;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

class SinaWeibo implements IWeiboHandler.Response {
    private WeiboAuth m_weibo_auth = null;
    private SsoHandler m_sso_handler = null;
    /**
     * Becomes true only from a registerApp call, either in register once a valid token exists or
     * in AuthListener.onComplete.
     */
    private boolean m_is_registered = false;
    /**
     * Set only by AuthListener.onComplete and cleared by unRegister; register checks it to choose
     * between authorizing and registering.
     */
    private Oauth2AccessToken m_access_token = null;
    private IWeiboShareAPI m_weibo_share_api = null;

    public SinaWeibo() {
        m_is_registered = false;
        m_weibo_auth = null;
        m_sso_handler = null;
    }

    /**
     * Returns true while authorization has merely been started, so a true result does not mean the
     * app is registered; check isRegistered after the SSO flow completes. Returns false only if
     * the share API cannot be created or registerApp fails. Once registered, further calls do
     * nothing and return true.
     */
    public boolean register(Context context, String app_id) {
        if (!m_is_registered) {
            if (m_weibo_share_api == null) {
                // 创建微博分享接口实例
                m_weibo_share_api = WeiboShareSDK.createWeiboAPI(context, app_id);
                if(m_weibo_share_api == null) {
                    return false;
                }
            }

            if (m_weibo_auth == null) {
                // 创建授权信息
                final String REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";
                final String SCOPE = "";
                m_weibo_auth = new WeiboAuth(context, app_id, REDIRECT_URL, SCOPE);
            }

            // 创建单点登录处理器
            if (m_sso_handler == null) {
                // The context must be an Activity, since SSO is driven through activity results;
                // any other Context fails this cast.
                m_sso_handler = new SsoHandler((Activity) context, m_weibo_auth);
            }

            // Without a valid token this call only launches authorization, and
            // AuthListener.onComplete registers the app later if the returned token is valid.
            if (m_access_token == null || !m_access_token.isSessionValid()) {
                // 发起授权行为
                m_sso_handler.authorize(new AuthListener());
            } else {
                m_is_registered = m_weibo_share_api.registerApp();
                return m_is_registered;
            }
        }

        return true;
    }

    /**
     * The next register call rebuilds these objects, and because it then has no token it
     * authorizes again.
     */
    public void unRegister() {
        m_weibo_share_api = null;
        m_weibo_auth = null;
        m_sso_handler = null;
        m_access_token = null;
        m_is_registered = false;
    }

    public boolean isRegistered() {
        return m_is_registered;
    }

    public boolean isSinaWeiboInstalled() {
        if (m_weibo_share_api != null) {
            return m_weibo_share_api.isWeiboAppInstalled();
        } else {
            return false;
        }
    }

    /**
     * Returns false when register has not created the share API; otherwise returns what
     * sendRequest reports, while the final outcome arrives later through onNewIntent and
     * onResponse.
     */
    public boolean sendText(String text) {
        if(m_weibo_share_api == null) {
            return false;
        }

        // 3 初始化微博的分享消息
        WeiboMessage weiboMessage = new WeiboMessage();

        TextObject textObject = new TextObject();
        textObject.text = text;
        weiboMessage.mediaObject = textObject;

        // 4 初始化从第三方到微博的消息请求
        SendMessageToWeiboRequest request = new SendMessageToWeiboRequest();
        // 用transaction唯一标识一个请求
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.message = weiboMessage;

        // 5 发送请求消息到微博，唤起微博分享界面
        return m_weibo_share_api.sendRequest(request);
    }

    /**
     * Returns false when the share API is missing, the file does not exist, reading fails or the
     * file is not a decodable image. The decoded bitmap is sent at full size without scaling.
     */
    public boolean sendImage(String image_path) {
        if(m_weibo_share_api == null) {
            return false;
        }

        // 图片分享
        File file = new File(image_path);
        if(!file.exists()) {
            return false;
        }

        // 获取本地一张图片
        Bitmap bmp;
        try (FileInputStream fis = new FileInputStream(file)) {
            // decodeStream returns null for an undecodable file, which is not shared.
            bmp = BitmapFactory.decodeStream(fis);
        } catch (IOException e) {
            return false;
        }
        if (bmp == null) {
            return false;
        }

        // 3 初始化微博的分享消息
        WeiboMessage weiboMessage = new WeiboMessage();

        ImageObject imageObject = new ImageObject();
        imageObject.setImageObject(bmp);
        weiboMessage.mediaObject = imageObject;

        // 4 初始化从第三方到微博的消息请求
        SendMessageToWeiboRequest request = new SendMessageToWeiboRequest();
        // 用transaction唯一标识一个请求
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.message = weiboMessage;

        // 5 发送请求消息到微博，唤起微博分享界面
        return m_weibo_share_api.sendRequest(request);
    }

    /**
     * Must be forwarded from the host activity; without it the SSO result never reaches
     * AuthListener, so the token and registration are never set.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (m_sso_handler != null) {
            m_sso_handler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    public void onNewIntent(Intent intent) {
        // 接受微客户端博请求的数据。
        // 当微博客户端唤起当前应用并进行分享时，该方法被调用。
        if(m_weibo_share_api != null) {
            m_weibo_share_api.handleWeiboResponse(intent, this);
        }
    }

    /**
     * Codes other than 0, 1 and 2 fall through the switch and log nothing.
     */
    @Override
    public void onResponse(BaseResponse baseResp) {
        // 0: 成功, 1: 取消, 2: 失败
        switch (baseResp.errCode) {
            case 0:
                Log.i("NeoX", "Succeed to share message of Sina Weibo");
                break;
            case 1:
                Log.i("NeoX", "Cancel sharing message of Sina Weibo");
                break;
            case 2:
                Log.i("NeoX", "Failed to share message of Sina Weibo");
                break;
        }
    }

    /**
     * Carries out the second half of register: it stores the token and, when the token is valid
     * and the share API still exists, registers the app.
     */
    class AuthListener implements WeiboAuthListener {

        @Override
        public void onComplete(Bundle values) {
            m_access_token = Oauth2AccessToken.parseAccessToken(values);
            if (m_access_token.isSessionValid()) {
                // 注册分享
                Log.i("NeoX", "Succeed to authorize for sina weibo");
                // The share API is null if unRegister ran while authorization was pending; the
                // token is then kept but the app stays unregistered.
                if(m_weibo_share_api != null) {
                    m_is_registered = m_weibo_share_api.registerApp();
                }
            } else {
                Log.i("NeoX", "Failed to autorize to sina weibo, code " + values.getString("code"));
            }
        }

        @Override
        public void onCancel() {
            Log.i("NeoX", "Sina weibo authorization cancelled!");
        }

        @Override
        public void onWeiboException(WeiboException e) {
            Log.i("NeoX", "Sina weibo authorization exception: " + e.getMessage());
        }
    }
} //~class SinaWeibo
