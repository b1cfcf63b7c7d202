/*
 * A title-less activity that only hosts PhoToDialog. start puts a callback and a show-state value
 * in the intent; onCreate reads them back, configures the dialog and shows it as non-cancelable.
 * Any activity result is passed on to the dialog, and then the activity finishes.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.dialog.PhoToDialog;

public class PhotoActivity extends Activity {

    static final String PHOTOTCANBANCK = "phototcanback";
    static final String SHOWSTATE = "showstate";

    PhoToDialog phoToDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The callback arrives as a Serializable extra, so implementations of SendFilePathCanback
        // must be serializable.
        PhoToDialog.SendFilePathCanback canback = (PhoToDialog.SendFilePathCanback) getIntent().getSerializableExtra(PHOTOTCANBANCK);
        // When the extra is absent, the show state defaults to 0.
        int showState = getIntent().getIntExtra(SHOWSTATE, 0);
        phoToDialog = new PhoToDialog(this, R.style.MyDialog);
        phoToDialog.setActivity(this);
        phoToDialog.setShowStatus(showState);
        phoToDialog.setCanback(canback);
        phoToDialog.setCancelable(false);
        phoToDialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public static void start(Context context, PhoToDialog.SendFilePathCanback canback, int showState) {
        Intent intent = new Intent(context, PhotoActivity.class);
        intent.putExtra(PHOTOTCANBANCK, canback);
        intent.putExtra(SHOWSTATE, showState);
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (phoToDialog != null) {
            phoToDialog.onActivityResult(requestCode, resultCode, data);
        }
        // Finishes after every result, whatever its request or result code, so the screen never
        // outlives one round trip.
        finish();
    }
}
