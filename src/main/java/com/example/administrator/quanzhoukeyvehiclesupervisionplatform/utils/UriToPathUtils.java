package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 相册返回的Uri转文件路径
 */
public class UriToPathUtils {

    /**
     * A file: uri gives its path; a content: uri gives the file path the provider reports, or,
     * when it reports none (newer systems), a copy of its content in the app's cache folder.
     * Returns null when the uri is null or cannot be read.
     */
    public static String getFileAbsolutePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Any other scheme, such as http, gives null.
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return null;
        }
        String path = null;
        // Only the DATA column is asked for. The cursor is closed even when the query fails.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0) {
                    path = cursor.getString(index);
                }
            }
        } catch (Exception e) {
            // the provider has no _data column
        }
        // The reported path is used only if the file is really there; otherwise the content is
        // copied.
        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            return path;
        }
        return copyToCache(context, uri);
    }

    private static String copyToCache(Context context, Uri uri) {
        // Each call writes a new file named with OtherUtils.getMyUUID() and ending in .jpg
        // whatever the content. The system may clear the cache folder.
        File file = new File(context.getCacheDir(), OtherUtils.getMyUUID() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream gives null when the provider has recently crashed.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file.getPath();
        } catch (Exception e) {
            // Any read or write failure gives null, as for an unreadable uri.
            return null;
        }
    }
}
