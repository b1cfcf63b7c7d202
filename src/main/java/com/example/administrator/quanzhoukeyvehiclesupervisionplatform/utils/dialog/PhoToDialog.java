/*
 * Bottom-anchored, full-width dialog that lets the user take a photo or pick one from the gallery,
 * then hands the resulting file path to a SendFilePathCanback. setActivity must be called before
 * the dialog is shown, since onCreate and the clicks use the host. setShowStatus must also come
 * before show, because buttons are hidden once in onCreate. Both choices start an activity for
 * result through the host, so the host must forward its onActivityResult here. The dialog must
 * stay referenced after dismissal, because the camera path waits in mCurrentPhotoPath between the
 * two calls.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.content.FileProvider;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.PhotoActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.OtherUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.ToastUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.UriToPathUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.view.BitmapUtils;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.Permission.AndPermission;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.Permission.Permission;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.Permission.PermissionListener;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.Permission.Rationale;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.Permission.RationaleListener;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 选择图片的dialog
 */


public class PhoToDialog extends Dialog implements View.OnClickListener {
    /**
     * Request codes passed to the host's startActivityForResult. onActivityResult switches on them
     * to tell camera results from gallery results.
     */
    final int cameraRequest = 1;
    final int galleryRequest = 2;
    Button photograph;
    Button photo;
    Button cancel;
    LinearLayout selectPhotolin;
    Activity activity;
    /**
     * Values for showStatus. Any value other than the two single-choice ones shows both buttons.
     */
    public static final int SHOWALL = 0;//全部显示
    public static final int ONLYSHOWPHOTOGRAPH = 1;//只显示拍照
    public static final int ONLYSHOWPHOTO = 2;//只显示选择照片
    int showStatus = SHOWALL;
    /**
     * Absolute path of the file the camera was told to write. createImageUri sets it and the
     * camera result reads it.
     */
    String mCurrentPhotoPath;

    public void setShowStatus(int showStatus) {
        this.showStatus = showStatus;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public interface SendFilePathCanback extends Serializable {
        /**
         * 获取拍照或选择照片之后的文件路径，大于500kb的图片会先压缩再保存
         *
         * @param filePath
         */
        public void sendPath(String filePath);
    }

    /**
     * Receives the final path. When it is null, results are neither compressed nor delivered.
     */
    SendFilePathCanback canback;

    public void setCanback(SendFilePathCanback canback) {
        this.canback = canback;
    }

    public PhoToDialog(@NonNull Context context) {
        super(context);
        init();
    }

    public PhoToDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        init();
    }

    public PhoToDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_photo);
        initView();
        // The window is sized to the full display width at content height and pinned bottom-left,
        // which needs the host activity's window manager.
        DisplayMetrics outMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        getWindow().setGravity(Gravity.BOTTOM | Gravity.LEFT);
        getWindow().setLayout(outMetrics.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    private void initView() {

        Button photograph = findViewById(R.id.photograph);
        Button photo = findViewById(R.id.photo);
        Button cancel = findViewById(R.id.cancel);
        LinearLayout selectPhotolin = findViewById(R.id.select_photolin);
        photograph.setOnClickListener(this);
        photo.setOnClickListener(this);
        cancel.setOnClickListener(this);
        switch (showStatus) {
            case ONLYSHOWPHOTO:
                photograph.setVisibility(View.GONE);
                break;
            case ONLYSHOWPHOTOGRAPH:
                photo.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.photograph:
                // The camera needs storage and camera permissions, requested under code 100. The
                // camera is launched only from onSucceed; a denial ends with a toast.
                AndPermission.with(activity)
                        .requestCode(100)
                        .permission(Permission.STORAGE, Permission.CAMERA)
                        .callback(new PermissionListener() {
                            @Override
                            public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                                pickPicFromCam();
                            }

                            @Override
                            public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                ToastUtils.showLongToast(activity,"您拒绝了所需的权限");

                            }
                        })
                        .rationale(new RationaleListener() {
                            @Override
                            public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                                AndPermission.rationaleDialog(activity, rationale).show();
                            }
                        })
                        .start();



                // The dialog is dismissed right after the request starts, without waiting for the
                // answer. The permission callbacks still work through the activity field.
                dismiss();
                break;
            case R.id.photo:
                pickPicFromPic();
                dismiss();
                break;
            case R.id.cancel:
                dismiss();
                // Cancel also finishes the host when it is a PhotoActivity that isn't already
                // finishing.
                if (activity instanceof PhotoActivity && activity != null && !activity.isFinishing()) {
                   activity.finish();
                }
                break;
        }
    }

    /**
     * 从摄像机获取
     */
    private void pickPicFromCam() {
        try {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Uri photoURI = createImageUri();
            // EXTRA_OUTPUT makes the camera write the full image to this URI instead of returning
            // a thumbnail in the result Intent. That is why the result handler reads the stored
            // path.
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            activity.startActivityForResult(takePictureIntent, cameraRequest);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private Uri createImageUri() throws IOException {
        String state = Environment.getExternalStorageState();
        if (!state.equals(Environment.MEDIA_MOUNTED)) {
            // No file is named, so the camera's answer can't pick up an earlier photo's path.
            mCurrentPhotoPath = null;
            return null;
        }

        // The name is the time down to milliseconds, so quick successive shots don't overwrite
        // each other.
        String time = new SimpleDateFormat("yyyy_MM_dd_hh_mm_ss_SSS").format(new Date());

        // The folder lives in the app's private files directory and is created on first use. The
        // FileProvider must declare a path covering it, or getUriForFile throws
        // IllegalArgumentException.
        File imagdir = new File(getContext().getFilesDir(), "images");

        if (!imagdir.exists()) {
            imagdir.mkdirs();
        }
        mCurrentPhotoPath = imagdir.toString() + File.separator + time + ".jpg";
        File file = new File(mCurrentPhotoPath);
        // The camera app can write to this private file only through the FileProvider's content
        // URI, which the capture intent grants it from Lollipop on (the app's lowest version); it
        // can't write through a file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The authority string must match the provider declared in the manifest.
            return FileProvider.getUriForFile(getContext(), "com.cameras.file.provider", file);
        } else {
            return Uri.fromFile(file);
        }
    }


    /**
     * 从相册获取
     */
    private void pickPicFromPic() {
        // ACTION_PICK on the external images collection returns the chosen image's content URI in
        // the result data.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, galleryRequest);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed result returns before any callback, so the callback hears only of
        // success.
        if (resultCode != Activity.RESULT_OK)
            return;
        String filePath = null;
        switch (requestCode) {
            case cameraRequest://拍照获取图片
                if (canback != null) {
                    // The path comes from the field set when the camera was launched. If that
                    // field is null, the callback receives null.
                    filePath = compressImage(mCurrentPhotoPath);
                    canback.sendPath(filePath);
                }
                break;
            case galleryRequest://从相册中选取图片
                Uri imageUri = data.getData();
                // The content URI is turned into a file path by UriToPathUtils before compression.
                filePath = UriToPathUtils.getFileAbsolutePath(activity, imageUri);
                if (canback != null) {
                    filePath = compressImage(filePath);
                    canback.sendPath(filePath);
                }
                break;
        }
    }

    /**
     * Files over 500 KB are compressed into a new file on external storage; the original path is
     * returned when the file is small, missing or the save fails, and null when there is no path.
     */
    public String compressImage(String filePath) {
        if (filePath == null) {
            return filePath;
        }
        File file = new File(filePath);
        // The threshold is 500 * 1024 = 512000 bytes. A 600 KB photo is rescaled and saved anew,
        // while a 400 KB one, or a missing file, returns its path unchanged.
        if (file.exists() && file.length() > 500 * 1024) {
            Bitmap bitmap = BitmapUtils.compressBySize(filePath);
            // Output goes to a folder named by a string resource at the root of external storage,
            // created if needed. The UUID file name keeps each save distinct, and the source file
            // is left in place.
            File imageDir = new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.myImage));
            if (!imageDir.exists()) {
                imageDir.mkdirs();
            }
            File imageFile = new File(imageDir.getPath() + File.separator + OtherUtils.getMyUUID() + ".jpg");// 照片命名
            boolean saved = BitmapUtils.saveBitmap(bitmap, imageFile.getPath());
            if (saved) {
                return imageFile.getPath();
            } else {
                return filePath;
            }
        } else
            return filePath;
    }

    private void init() {
    }
}
