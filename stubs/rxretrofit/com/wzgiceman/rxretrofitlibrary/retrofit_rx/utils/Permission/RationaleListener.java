package com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.Permission;

/**
 * Stand-in for the RxRetrofit library (com.wzgiceman.rxretrofitlibrary.retrofit_rx), which no registry serves;
 * written from its callers. Asked to show why the permissions are needed, when Android says to.
 */
public interface RationaleListener {

    void showRequestPermissionRationale(int requestCode, Rationale rationale);
}
