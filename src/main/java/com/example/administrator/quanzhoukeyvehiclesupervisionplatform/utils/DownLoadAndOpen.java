/*
 * Downloads a file from a URL into a "QQKCTaxi" directory on external storage through
 * HttpDownManager, showing a non-cancelable progress dialog, and reports the saved path or a
 * failure to an optional callback. Callers construct it with an Activity, may set the callback,
 * then call download. The listener reads isShowDialog and the callback field only when each event
 * fires, so a callback set before completion is still used. getDownLoadFilePath builds the same
 * path used for saving, so other code can find a downloaded file by name.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils;

import android.app.Activity;
import android.os.Environment;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.dialog.UpDataDialog;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.downlaod.DownInfo;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.downlaod.DownState;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.downlaod.HttpDownManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpDownOnNextListener;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.DbDwonUtil;

import java.io.File;

public class DownLoadAndOpen {
    /**
     * Read by onStart and updateProgress: when false, the dialog is neither shown nor updated, but
     * onComplete and onError still dismiss it if it is showing.
     */
    boolean isShowDialog=true;
    DownLoadCanback downLoadCanback;
    Activity activity;
    public DownLoadAndOpen(Activity activity){
        this.activity=activity;
    }
    public void setDownLoadCanback(DownLoadCanback downLoadCanback) {
        this.downLoadCanback = downLoadCanback;
    }
    /* 下载文件到外部存储的 QQKCTaxi 目录，并显示进度对话框 */
    public void download(final String url, final String filename){
        final File saveFile;
        // When storage is not mounted, only a toast is shown: nothing is downloaded and neither
        // callback method runs.
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            File file = new File(Environment.getExternalStorageDirectory(), "/QQKCTaxi/");
            saveFile = getDownLoadFilePath(filename);
            // The result of mkdirs is not checked; the download proceeds either way.
            if(!file.exists()){
                file.mkdirs();
            }
            DownInfo  downInfo=new DownInfo(url);
            downInfo.setState(DownState.START);
            downInfo.setSavePath(saveFile.getAbsolutePath());
            DbDwonUtil.getInstance().save(downInfo);
            final  UpDataDialog upDataDialog=new UpDataDialog(activity);
            upDataDialog.setTitle("文件下载中...");
            // Non-cancelable, so the user cannot close the dialog while the download runs; only
            // onComplete or onError dismiss it.
            upDataDialog.setCancelable(false);
            downInfo.setListener(new HttpDownOnNextListener(){
                @Override
                public void onNext(Object o) {

                }
                @Override
                public void onStart() {
                    if (isShowDialog)
                        upDataDialog.show();


                }
                @Override
                public void onComplete() {
                    if (upDataDialog!=null&&upDataDialog.isShowing()){
                        upDataDialog.dismiss();
                    }


                    if (DownLoadAndOpen.this.downLoadCanback!=null){
                        // Passes the full path built by getDownLoadFilePath, not the URL.
                        DownLoadAndOpen.this.downLoadCanback.success(saveFile.getPath());
                    }
                }
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (upDataDialog!=null&&upDataDialog.isShowing()){
                        upDataDialog.dismiss();
                    }
                    if (DownLoadAndOpen.this.downLoadCanback!=null){
                        DownLoadAndOpen.this.downLoadCanback.fail();
                    }

                }

                @Override
                public void updateProgress(long readLength, long countLength) {
                    if (isShowDialog){
                        // Both lengths are narrowed to int for the dialog, which covers byte
                        // counts up to Integer.MAX_VALUE (about 2 GB).
                        upDataDialog.setProMax((int) countLength);
                        upDataDialog.setProgress((int) readLength);

                    }
                }
            });
            HttpDownManager.getInstance().startDown(downInfo);



        }else {
            ToastUtils.showShortToast(activity,"您没有足够的存储空间");
        }
    }
    /**
     * Builds the path without creating the directory; for example "a.apk" becomes <external
     * storage>/QQKCTaxi/a.apk.
     */
    public static File getDownLoadFilePath(String filename){
        File file = new File(Environment.getExternalStorageDirectory(), "/QQKCTaxi/");
        return new File(file, filename);
    }


    /**
     * success receives the saved file path; fail is called from onError.
     */
    public interface  DownLoadCanback{
        void success(String path);
        void fail();
    }
}
