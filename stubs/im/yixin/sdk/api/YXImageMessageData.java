// Stand-in for the YiXin SDK, not the real SDK: see README.
package im.yixin.sdk.api;

import android.graphics.Bitmap;

import im.yixin.sdk.util.BitmapUtil;

public class YXImageMessageData {
    public final byte[] imageData;

    /** Keeps the image as bytes at once, so the caller may recycle the bitmap. */
    public YXImageMessageData(Bitmap bitmap) {
        imageData = BitmapUtil.bmpToByteArray(bitmap, false);
    }
}
