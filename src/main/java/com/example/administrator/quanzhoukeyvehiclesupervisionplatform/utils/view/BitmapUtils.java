package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩与保存
 */
public class BitmapUtils {
    /**
     * Longest side, in pixels, that a compressed picture keeps at most.
     */
    private static final int MAX_SIDE = 1280;

    /**
     * Decodes the file at a reduced size: the sample step halves the picture until its longest
     * side is at most 1280 pixels. Returns null when the file is not a picture.
     */
    public static Bitmap compressBySize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Reads only the size; no pixels are decoded.
        BitmapFactory.decodeFile(path, options);
        // For a file that is not a picture the sides are -1, so sample stays 1 and the second
        // decode returns null.
        int side = Math.max(options.outWidth, options.outHeight);
        int sample = 1;
        // For example, a 4000-pixel side: at 2 it is still 2000, at 4 it is 1000, so the sample is
        // 4.
        while (side / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Writes the bitmap as a JPEG (quality 80) to the path; false when there is no bitmap or the
     * file cannot be written.
     */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        if (bitmap == null) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            // compress gives false when encoding fails; the stream is closed either way.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            return false;
        }
    }
}
