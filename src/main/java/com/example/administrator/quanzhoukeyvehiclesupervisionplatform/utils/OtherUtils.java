/*
 * Static helpers that generate a random UUID string, copy large images into a compressed JPEG,
 * hide the soft keyboard, fill blank TextViews in a view tree with placeholder text, and append
 * query parameters to a URL. compressImage calls getMyUUID to name its output file. The
 * fillEmptyTexts overloads delegate to the four-argument form, which recurses into nested groups.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.view.BitmapUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class OtherUtils {
    /**
     * UUID.randomUUID gives a random (version 4) id; its text form is also logged at debug level.
     */
    public static String getMyUUID(){
        UUID uuid=UUID.randomUUID();
        String uuidText = uuid.toString();
        Log.d("debug","----->UUID"+uuid);
        return uuidText;
    }

    /**
     * Returns the input path unchanged when it is null, the file is missing, the file is 307,200
     * bytes or less, or saving fails. Otherwise it returns a new JPEG path under the
     * external-storage directory named by R.string.myImage, and the original file is left in
     * place.
     */
    public static String compressImage(String filePath, Context context) {
        if (filePath == null) {
            return filePath;
        }
        File file = new File(filePath);
        if (file.exists()) {
            //判断图片大小，大于300K时压缩
            if (file.length() > 1024 * 300) {
                Bitmap bitmap = BitmapUtils.compressBySize(filePath);
                File imgMyDir = new File(Environment.getExternalStorageDirectory(), context
                        .getString(R.string.myImage));
                if (!imgMyDir.exists()) {
                    imgMyDir.mkdirs();
                }
                // A fresh UUID name on every call, so compressing the same file twice creates two
                // separate copies.
                String image = imgMyDir.getPath() + File.separator + OtherUtils.getMyUUID() + ".jpg";
                //保存压缩后的图片
                boolean isDoing = BitmapUtils.saveBitmap(bitmap, image);
                if (isDoing) {
                    filePath = image;
                }
            }
        }
        return filePath;
    }


    public static void hintKbTwo(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method is active and a focused view with a window
        // token exists; otherwise it does nothing.
        if (imm.isActive() && activity.getCurrentFocus() != null) {
            if (activity.getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }


    public static void fillEmptyTexts(ViewGroup group, String text) {
        // A color of -1 means text only: color and click listeners are left unchanged.
        fillEmptyTexts(group, text, -1, false);

    }

    /**
     * color is a color resource id. isClick removes click listeners from filled views, but only
     * when a color is given.
     */
    public static void fillEmptyTexts(ViewGroup group, String text, int color, boolean isClick) {
        for (int i = 0, j = group.getChildCount(); i < j; i++) {
            View view = group.getChildAt(i);

            if (view instanceof ViewGroup) {
                // Nested groups are filled with the same color and isClick.
                fillEmptyTexts((ViewGroup) view, text, color, isClick);
            } else if (view instanceof TextView) {
                if (view instanceof EditText) {
                    // break ends the loop for this whole group, so later siblings of an EditText
                    // are not filled. Nested groups visited earlier keep their changes.
                    break;
                }
                TextView textView = (TextView) view;
                // Only fully empty text is replaced; whitespace counts as content.
                if (TextUtils.isEmpty(textView.getText().toString())) {
                    textView.setText(text);
                    if (color != -1) {
                        Context context = textView.getContext();
                        if (context != null) {
                            textView.setTextColor(context.getResources().getColor(color));
                        }
                        if (isClick) {
                            textView.setOnClickListener(null);

                        }
                    }
                }
            }
        }
    }

    /**
     * Builds url?k=v&k=v in HashMap iteration order, writing keys and values with their string
     * form and no encoding. For example, {"id"=5} gives "url?id=5".
     */
    public static String addGetParameter(String url, HashMap<String, Object> map) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(url);
        stringBuffer.append("?");
        Set<Map.Entry<String, Object>> entries = map.entrySet();
        for(HashMap.Entry entry:entries){
            stringBuffer
                    .append(entry.getKey())
                    .append("=")
                    .append(entry.getValue())
                    .append("&");

        }
        // Drops the trailing '&'. With an empty map it drops the '?' instead, so the plain url is
        // returned.
        return stringBuffer.toString().substring(0,stringBuffer.length()-1);
    }



}
