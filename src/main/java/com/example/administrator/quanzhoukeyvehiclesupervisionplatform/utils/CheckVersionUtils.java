/*
 * Runs an in-app update. gcxt_AppVersion sends the current version name to the server, and a
 * retCode of zero leads to a confirmation dialog, a storage permission request, a tracked download
 * with a progress dialog, and finally the system package installer. The steps are chained through
 * callbacks, so each one starts only after the previous one succeeds or is accepted. The Activity
 * given to the constructor is used for every dialog, toast and intent. apkFile keeps the last
 * downloaded file so installApk() can be called again later, and CheckVersionUtilsResult, if set,
 * hears about the no-update and error outcomes.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.Config;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.ApiCallBack;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.CombinApi;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.AppVersion;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.BaseResultEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.dialog.UpDataDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.downlaod.DownInfo;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.downlaod.DownState;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.downlaod.HttpDownManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpDownOnNextListener;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.DbDwonUtil;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.Permission.Permission;

import java.io.File;

public class CheckVersionUtils {
    private File apkFile;
    /**
     * When false, tipVersionUpdate does nothing, so a found update is neither shown nor recorded
     * in preferences.
     */
    private boolean isAlert = true;

    public boolean isAlert() {
        return isAlert;
    }

    public void setAlert(boolean alert) {
        isAlert = alert;
    }

    private Activity activity;
    /**
     * Optional; both of its callbacks are null-checked before they are used.
     */
    CheckVersionUtilsResult checkVersionUtilsResult;

    public CheckVersionUtilsResult getCheckVersionUtilsResult() {
        return checkVersionUtilsResult;
    }

    public void setCheckVersionUtilsResult(CheckVersionUtilsResult checkVersionUtilsResult) {
        this.checkVersionUtilsResult = checkVersionUtilsResult;
    }

    public CheckVersionUtils(Activity activity) {
        this.activity = activity;
    }

    public void gcxt_AppVersion() {
        String version = AppUtils.getVersionName(activity);
        new CombinApi(new ApiCallBack() {
            @Override
            public void success(String result, String tag) {
                Gson gson = new Gson();
                // The TypeToken keeps the generic AppVersion type that Gson would otherwise lose
                // to erasure, so getData returns an AppVersion.
                BaseResultEntity<AppVersion> appVersionBaseResultEntity = gson.fromJson(result, new TypeToken<BaseResultEntity<AppVersion>>() {
                }.getType());
                // A retCode of 0 is treated as a new version to offer; any other value goes to
                // versionNOChangeTip. For example, retCode 1 with a listener set calls
                // versionNOChangeTip and shows no dialog.
                if (appVersionBaseResultEntity.getRetCode() == 0) {
                    tipVersionUpdate(appVersionBaseResultEntity.getData());
                } else {
                    if (checkVersionUtilsResult != null) {
                        checkVersionUtilsResult.versionNOChangeTip();
                    }
                }
            }
            @Override
            public void onErrorTwo(ApiException e) {
                if (checkVersionUtilsResult != null) {
                    checkVersionUtilsResult.Error();
                }
            }
        }, (RxAppCompatActivity) null).gcxt_AppVersion(version);
    }

    public interface CheckVersionUtilsResult {
        void versionNOChangeTip();

        void Error();
    }

    public void tipVersionUpdate(AppVersion data) {
        if (isAlert) {
            // The offered version is stored under the newversion preference before the user
            // answers, so it is saved even if they choose the negative button.
            SharedPreferencesUtils.setParam(activity, "newversion", data.getAPP_VERSION());
            AlertDialog.Builder upDate = new AlertDialog.Builder(activity);
            // Not cancelable, so back or an outside tap cannot dismiss it; only the two buttons
            // close it.
            upDate.setCancelable(false);
            upDate.setTitle("有新的版本是否更新？");
            upDate.setMessage("信息:" + "\napp大小：" + data.getAPP_SIZE() + "\n" + "app版本：" + data.getAPP_VERSION() + "\n" + "更新内容：" + data.getUPD_CONTENT());
            upDate.setPositiveButton("是", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    tipPermission(data);
                }
            });
            upDate.setNegativeButton("否", null);
            upDate.show();
        }
    }

    public void tipPermission(AppVersion data) {
        // Request code 1001 with the listener overload means the download starts only after
        // storage is granted; a denial ends the flow with a toast.
        AppPermissionUtils.getInstance().addPermission(activity, 1001, Permission.STORAGE, new AppPermissionUtils.ImplPermissionResult() {
            @Override
            public void onSuccess() {
                downloadApk(data);
            }
        });
    }

    /**
     * 下载最新的版本
     */
    private void downloadApk(AppVersion data) {
        String state = Environment.getExternalStorageState();
        // External storage must be mounted; otherwise the flow stops here with a toast, and
        // nothing is saved or downloaded.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            final File file = new File(Config.APKDOWNLOAD);//获取升级地址
            // This folder is created if absent; the APK itself is written to the
            // Config.APKDOWNLOAD path built above.
            File path = new File(Environment.getExternalStorageDirectory(),
                    File.separator + "QQKCTaxi" + File.separator);
            //检查并创建路径
            if (!path.exists()) {
                path.mkdirs();
            }
            DownInfo downInfo = new DownInfo(data.getAPP_URL());
            downInfo.setState(DownState.START);
            downInfo.setSavePath(file.getAbsolutePath());
            DbDwonUtil.getInstance().save(downInfo);//设置下载状态到数据库
            final UpDataDialog upDataDialog = new UpDataDialog(activity);
            upDataDialog.setCancelable(false);
            // Download manager callbacks drive the dialog: it is shown on start, updated with
            // progress, and dismissed on completion or error.
            downInfo.setListener(new HttpDownOnNextListener() {
                @Override
                public void onStart() {
                    upDataDialog.show(); //开始下载则显示对话框
                }
                @Override
                public void onComplete() {
                    // The install starts before the dialog is dismissed, and installApk also
                    // stores the file in apkFile for the no-argument installApk.
                    installApk(file);
                    if (upDataDialog != null&&upDataDialog.isShowing()) {
                        upDataDialog.dismiss();
                    }
                }
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (upDataDialog != null&&upDataDialog.isShowing()) {
                        upDataDialog.dismiss();
                    }
                    ToastUtils.showShortToast(activity, "失败:" +e.toString() );
                }
                @Override
                public void updateProgress(long readLength, long countLength) {
                    // Both byte counts are cast to int, and the max is reset on every update. For
                    // example, 1024 read of 4096 sets max 4096 and progress 1024.
                    upDataDialog.setProMax((int) countLength);
                    upDataDialog.setProgress((int) readLength);
                }
                @Override
                public void onNext(Object t) {
                }
            });
            HttpDownManager.getInstance().startDown(downInfo);
        } else {
            ToastUtils.showShortToast(activity, "您没有足够的存储空间");
        }
    }

    /**
     * 点击直接安装
     */
    public void installApk(){
        // Reuses the file kept by the last completed download; apkFile stays null until a download
        // has completed.
        installApk(apkFile);
    }
    /**
     * 安装
     */
    private void installApk(File result) {
        apkFile = result;
        // From Android 7.0 a file Uri handed to another app is refused, so the file is shared
        // through the FileProvider with a temporary read grant. The authority string must match
        // the provider declared in the manifest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判读版本是否在7.0以上
            Uri apkUri =
                    FileProvider.getUriForFile(activity, "com.cameras.file.provider", result);//在AndroidManifest中的android:authorities值
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
            install.setDataAndType(apkUri, "application/vnd.android.package-archive");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From Android 8.0 the app needs permission to install unknown apps. Without it
                // the user is offered the settings screen and the install intent is not started,
                // so installApk() must be called again afterwards.
                boolean hasInstallPermission = activity.getPackageManager().canRequestPackageInstalls();
                if (!hasInstallPermission) {
                    AlertDialog.Builder upDate = new AlertDialog.Builder(activity);
                    upDate.setTitle("软件安装");
                    upDate.setMessage("是否设置允许安装该应用？");
                    upDate.setPositiveButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startInstallPermissionSettingActivity(activity);
                        }
                    });
                    upDate.setNegativeButton("否", null);
                    upDate.show();
                } else {
                    activity.startActivity(install);
                }
            } else {
                activity.startActivity(install);
            }
        } else {//版本小于7.0
            // Below 7.0 a plain file Uri is accepted by the installer, so no FileProvider or read
            // grant is needed.
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setDataAndType(Uri.fromFile(result),
                    "application/vnd.android.package-archive");
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(install);
        }
    }
    //开启安装未知来源应用权限界面
    private void startInstallPermissionSettingActivity(Context context) {
        // A null context is ignored; any other context is cast to Activity, so it must be one.
        if (context == null) return;
        // Opens the settings screen for installing unknown apps; the result comes back to the
        // activity's onActivityResult under request code 0X105.
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);//注意这个是8.0新API
        ((Activity) context).startActivityForResult(intent, 0X105);
    }
}
