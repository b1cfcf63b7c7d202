/*
 * Checks the app's first start under Robolectric. The package's launcher intent opens
 * LoginActivity, which shows a privacy dialog on a first run. Agreeing closes the dialog, keeps
 * the screen and stores is_first as true. Cancelling finishes the activity. Both tests build the
 * screen through launch.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.LoginActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 1: the launcher opens LoginActivity under MyApplication; a first run shows the privacy dialog. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    static LoginActivity launch() {
        // getLaunchIntentForPackage resolves the activity the manifest marks as launcher, so the
        // screen starts with the same intent the home screen would send.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() runs create, start, resume and makes the window visible, so the privacy dialog
        // is already showing when this returns.
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    @Test
    public void launcherOpensLoginAndAgreeingKeepsTheApp() {
        // Proves the manifest's application class is the one Robolectric instantiated.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        LoginActivity login = launch();
        // The privacy dialog is the newest one shown right after launch, so getLatestDialog picks
        // it.
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        privacy.findViewById(R.id.btn_sure).performClick();
        assertFalse(privacy.isShowing());
        assertFalse(login.isFinishing());
        // getParam returns an Object, and the Boolean default keeps the cast valid when the key is
        // absent.
        assertTrue((Boolean) SharedPreferencesUtils.getParam(login, "is_first", false));
    }

    @Test
    public void cancellingThePrivacyDialogClosesTheApp() {
        LoginActivity login = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        assertTrue(login.isFinishing());
    }
}
