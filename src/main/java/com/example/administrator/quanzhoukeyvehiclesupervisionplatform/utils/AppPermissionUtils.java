/*
 * Wraps the AndPermission request builder. Both addPermission overloads ask for the given
 * permissions under a request code, pass any rationale to the library's rationale dialog, and show
 * a long toast when the request fails. Only the overload that takes an ImplPermissionResult
 * reports back, by calling onSuccess on a grant; a denial never reaches the caller, only the
 * toast.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils;

import android.content.Context;

import com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.Permission.AndPermission;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.Permission.PermissionListener;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.Permission.Rationale;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.Permission.RationaleListener;

import java.util.List;

public class AppPermissionUtils {
    private static AppPermissionUtils instance;

    /**
     * Both null checks run while holding the class lock, so the instance is created at most once.
     */
    public static AppPermissionUtils getInstance() {
        synchronized (AppPermissionUtils.class) {
            if (instance == null) {
                synchronized (AppPermissionUtils.class) {
                    if (instance == null) {
                        instance = new AppPermissionUtils();
                    }
                }

            }
        }
        return instance;
    }

    /**
     * With this overload a grant triggers nothing, so use the listener overload when work must
     * follow the grant.
     */
    public void addPermission(final Context context, int requestCode, String[] permissions) {
        AndPermission.with(context)
                .requestCode(requestCode)
                .permission(permissions)
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, List<String> grantPermissions) {
                        // 申请权限成功。
                    }

                    @Override
                    public void onFailed(int requestCode, List<String> deniedPermissions) {
                      ToastUtils.showLongToast(context,"您拒绝了所需的权限");
                    }
                })
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                        AndPermission.rationaleDialog(context, rationale).show();
                    }
                })
                .start();
    }
    /**
     * listener may be null, in which case a grant does nothing, just as in the overload above; the
     * context is used for both the toast and the rationale dialog.
     */
    public void addPermission(final Context context, int requestCode, String[] permissions,ImplPermissionResult listener) {
        AndPermission.with(context)
                .requestCode(requestCode)
                .permission(permissions)
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, List<String> grantPermissions) {
                        // 申请权限成功。
                        if (listener != null){
                            listener.onSuccess();
                        }
                    }

                    @Override
                    public void onFailed(int requestCode, List<String> deniedPermissions) {
                        // 申请权限失败。
                        ToastUtils.showLongToast(context,"您拒绝了所需的权限");
                    }
                })
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                        AndPermission.rationaleDialog(context, rationale).show();
                    }
                })
                .start();
    }
    /**
     * Callback for a granted request only; there is no failure method, so callers learn of a
     * denial only through the toast.
     */
    public interface ImplPermissionResult {
        void onSuccess();
    }
}
