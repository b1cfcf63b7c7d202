/*
 * Bottom-anchored, full-width share sheet that sends a bundled drawable as an image through the
 * WeChat open SDK, either to a chat session or to the timeline scene. onCreate creates the IWXAPI
 * from an app id held in a string resource. share() uses that API object, so it can run only after
 * the dialog has been created. Each share button sets mTargetScene and then calls share().
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.Util;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ShareDielog extends Dialog implements View.OnClickListener{
    private IWXAPI api;
    private static final int THUMB_SIZE = 150;

    /**
     * Scene for the next send. Each share click overwrites it before calling share(), so the
     * default matters only when share() is called directly.
     */
    private int mTargetScene = SendMessageToWX.Req.WXSceneSession;

    public ShareDielog(@NonNull Context context) {
        super(context);
    }

    public ShareDielog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    protected ShareDielog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(getContext(), getContext().getResources().getString(R.string.wexappid));
        setContentView(R.layout.dialog_layout);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        // Width MATCH_PARENT on the window attributes stretches the sheet across the screen, and
        // the height follows the content.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        Button cancel = findViewById(R.id.cancel);
        cancel.setOnClickListener(this);
        findViewById(R.id.sharefriend).setOnClickListener(this);
        findViewById(R.id.circleofFriends).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                // Only cancel closes the dialog; sharing leaves it open.
                if (isShowing()) dismiss();
                break;
            case R.id.sharefriend:
                mTargetScene = SendMessageToWX.Req.WXSceneSession;
                share();
                break;
            case R.id.circleofFriends:
                mTargetScene = SendMessageToWX.Req.WXSceneTimeline;
                share();
                break;
        }
    }

    /**
     * 分享
     */
    public void share() {
        // The original bitmap is recycled only after both the image object and the THUMB_SIZE by
        // THUMB_SIZE thumbnail have been built from it, so keep this order.
        Bitmap  bmp= BitmapFactory.decodeResource(getContext().getResources(), R.drawable.downloader);
        WXImageObject imagObj = new WXImageObject(bmp);
        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        wxMediaMessage.mediaObject = imagObj;
        //设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        bmp.recycle();
        wxMediaMessage.thumbData = Util.bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag is the type followed by the current milliseconds, such as img plus
        // the time, so each request gets its own tag.
        req.transaction = buildTransaction("img");
        req.message = wxMediaMessage;
        req.scene = mTargetScene;
        api.sendReq(req);
    }

    //唯一标识一个请求
    private String buildTransaction(final String type) {
        // A null type yields just the millisecond count.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
