/*
 * Wraps the YiXin SDK to register the app and send text or a local image to YiXin, either to a
 * chat or to moments depending on a flag set through enableMoments. register creates the API
 * object once and registers it. The send methods build a message, wrap it in a request with a
 * timestamped transaction id and hand it to the API. Images larger than 1280 pixels on a side are
 * first scaled down keeping their aspect ratio, and a 200x200 thumbnail is attached.
 */
package com.netease.readygo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import im.yixin.sdk.api.IYXAPI;
import im.yixin.sdk.api.SendMessageToYX;
import im.yixin.sdk.api.YXAPIFactory;
import im.yixin.sdk.api.YXImageMessageData;
import im.yixin.sdk.api.YXMessage;
import im.yixin.sdk.api.YXTextMessageData;
import im.yixin.sdk.util.BitmapUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

class YiXin {
    private IYXAPI m_api = null;
    private boolean m_is_registered = false;
    private boolean m_enable_moments = false;

    // 缩略图的边长
    private static final int THUMB_SIZE = 200;
    // 位图缩放后的长或者宽的最大值
    private static final int MAX_IMAGE_SIZE = 1280;

    public YiXin() {
        m_is_registered = false;
    }

    /**
     * The API object is created on the first call and reused, but registerApp runs on every call
     * and its result replaces the registered flag.
     */
    public boolean register(Context context, String app_id) {
        if (m_api == null) {
            m_api = YXAPIFactory.createYXAPI(context, app_id);
        }
        m_is_registered = m_api.registerApp();

        return m_is_registered;
    }

    /**
     * Needs a prior register call, since it calls into m_api before clearing it; the moments
     * choice is also reset to chat.
     */
    public void unRegister() {
        m_api.unRegisterApp();
        m_api = null;
        m_is_registered = false;
        m_enable_moments = false;
    }

    public boolean isRegistered() {
        return m_is_registered;
    }

    /**
     * Also depends on register having created m_api.
     */
    public boolean isYXInstalled() {
        return m_api.isYXAppInstalled();
    }

    public void enableMoments(boolean enable) {
        m_enable_moments = enable;
    }

    public boolean isMomentsEnabled() {
        return m_enable_moments;
    }

    public boolean sendText(String text) {
        boolean result = false;

        // Null or empty text, or a missing API object, returns false without sending anything.
        if (text != null && text.length() != 0 && m_api != null) {
            YXTextMessageData textObj = new YXTextMessageData();
            textObj.text = text;

            YXMessage msg = new YXMessage();
            msg.messageData = textObj;
            msg.description = text;

            SendMessageToYX.Req req = new SendMessageToYX.Req();
            req.transaction = buildTransaction("text");
            req.message = msg;
            // 1: 朋友圈, 0: 会话
            req.scene = m_enable_moments ? 1 : 0;

            result = m_api.sendRequest(req);

        }

        return result;
    }

    public boolean sendImage(String image_path) {
        boolean result = false;

        File file = new File(image_path);
        // A missing file, an undecodable image or an IOException while reading all return false.
        if(!file.exists()) {
            return result;
        }

        // 获取本地一张图片
        try (FileInputStream fis = new FileInputStream(file)) {
            Bitmap bitmap = BitmapFactory.decodeStream(fis);
            if (bitmap == null) {
                return result;
            }

            // Only oversized images are scaled; scaleBitmap recycles the decoded bitmap, and the
            // scaled copy takes its place from here on.
            if (bitmap.getWidth() > MAX_IMAGE_SIZE || bitmap.getHeight() > MAX_IMAGE_SIZE) {
                bitmap = scaleBitmap(bitmap, true);
            }

            YXImageMessageData imgObj = new YXImageMessageData(bitmap);
            YXMessage msg = new YXMessage();
            msg.messageData = imgObj;

            // The thumbnail is forced to 200x200, so non-square images are distorted. The full
            // bitmap is recycled right after, once the image data and thumbnail have been built
            // from it; a 200x200 image is its own thumbnail and is recycled with it.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
            if (thumbBmp != bitmap) {
                bitmap.recycle();
            }
            msg.thumbData = BitmapUtil.bmpToByteArray(thumbBmp, true);

            SendMessageToYX.Req req = new SendMessageToYX.Req();
            req.transaction = buildTransaction("img");
            req.message = msg;
            req.scene = m_enable_moments ? 1 : 0;

            result = m_api.sendRequest(req);

        } catch (IOException e) {
            return false;
        }

        return result;
    }

    /**
     * For "img" the id is "img" followed by the current millisecond count, so two requests in the
     * same millisecond get the same id.
     */
    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Fits the longer side to MAX_IMAGE_SIZE and scales the other side by the same ratio,
     * truncating. For 2560x1920 the width branch gives 1280x960; for 1000x2000 the height branch
     * gives 640x1280. After the width branch the height is at most 1280 and no greater than the
     * width, so the second branch never also fires.
     */
    private static Bitmap scaleBitmap(Bitmap bitmap, boolean needRecycle) {
        int outWidth = bitmap.getWidth();
        int outHeight = bitmap.getHeight();

        if (outWidth >= outHeight && outWidth > MAX_IMAGE_SIZE) {
            outHeight = (int) (MAX_IMAGE_SIZE / (float) outWidth * outHeight);
            outWidth = MAX_IMAGE_SIZE;
        }
        if (outWidth < outHeight && outHeight > MAX_IMAGE_SIZE) {
            outWidth = (int) (MAX_IMAGE_SIZE / (float) outHeight * outWidth);
            outHeight = MAX_IMAGE_SIZE;
        }

        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, outWidth, outHeight, true);
        // When true, the input bitmap is unusable after return, so callers must use only the
        // result.
        if (needRecycle) {
            bitmap.recycle();
        }
        return scaledBitmap;
    }

} //~class YiXin
