package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享工具
 */
public class Util {

    /**
     * JPEG bytes of the bitmap (the share's thumbnail, which WeChat takes up to 64 KB); the bitmap
     * is recycled afterwards when needRecycle is true.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Quality 85; the byte count still depends on the bitmap's size, so a large one can pass
        // 64 KB.
        bmp.compress(Bitmap.CompressFormat.JPEG, 85, output);
        if (needRecycle) {
            // The bytes are already taken; after recycle the bitmap cannot be drawn.
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
