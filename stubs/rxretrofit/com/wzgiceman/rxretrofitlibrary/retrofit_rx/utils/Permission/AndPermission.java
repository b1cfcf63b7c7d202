/*
 * Requests the permissions that checkSelfPermission reports as not granted. start answers the
 * listener at once when none are missing or the context is not an Activity; otherwise a set
 * rationale listener may first get a Rationale, whose resume adds a PermissionFragment and asks
 * the system and whose cancel reports failure. On the result the fragment removes itself and
 * answer re-checks every permission to call onSucceed or onFailed.
 */
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.Permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the RxRetrofit library (com.wzgiceman.rxretrofitlibrary.retrofit_rx), which no registry serves;
 * written from its callers. Asks for runtime permissions through Android's API: granted ones answer
 * onSucceed at once; otherwise the rationale (if Android says to show one) and then the system request,
 * whose result a headless fragment receives, so the activity need not forward it.
 */
public class AndPermission {

    public static Request with(Context context) {
        return new Request(context);
    }

    public static AlertDialog.Builder rationaleDialog(Context context, Rationale rationale) {
        return new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle("权限申请")
                .setMessage("需要以下权限才能继续，是否授权？")
                .setPositiveButton(android.R.string.ok, (dialog, which) -> rationale.resume())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> rationale.cancel());
    }

    public static class Request {
        private final Context context;
        private final List<String> permissions = new ArrayList<>();
        private int requestCode;
        private PermissionListener listener;
        private RationaleListener rationaleListener;

        Request(Context context) {
            this.context = context;
        }

        public Request requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Request permission(String[]... groups) {
            for (String[] group : groups) {
                permissions.addAll(Arrays.asList(group));
            }
            return this;
        }

        public Request callback(PermissionListener listener) {
            this.listener = listener;
            return this;
        }

        public Request rationale(RationaleListener rationaleListener) {
            this.rationaleListener = rationaleListener;
            return this;
        }

        public void start() {
            List<String> denied = denied();
            if (denied.isEmpty() || !(context instanceof Activity)) {
                answer();
                return;
            }
            Activity activity = (Activity) context;
            Rationale rationale = new Rationale() {
                @Override
                public void resume() {
                    PermissionFragment fragment = new PermissionFragment();
                    fragment.request = Request.this;
                    activity.getFragmentManager().beginTransaction().add(fragment, "AndPermission").commitNow();
                    fragment.requestPermissions(denied.toArray(new String[0]), requestCode);
                }

                @Override
                public void cancel() {
                    listener.onFailed(requestCode, denied);
                }
            };
            for (String permission : denied) {
                if (rationaleListener != null && activity.shouldShowRequestPermissionRationale(permission)) {
                    rationaleListener.showRequestPermissionRationale(requestCode, rationale);
                    return;
                }
            }
            rationale.resume();
        }

        private List<String> denied() {
            List<String> denied = new ArrayList<>();
            for (String permission : permissions) {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
            return denied;
        }

        void answer() {
            List<String> denied = denied();
            if (denied.isEmpty()) {
                listener.onSucceed(requestCode, permissions);
            } else {
                listener.onFailed(requestCode, denied);
            }
        }
    }

    /** Receives the system's answer for the activity, then leaves. */
    public static class PermissionFragment extends Fragment {
        Request request;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (request != null) {
                request.answer();
            }
        }
    }
}
