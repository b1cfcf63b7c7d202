/*
 * Progress dialog showing a title text and a ProgressBar, both found in its layout during
 * onCreate.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;

public class UpDataDialog extends Dialog {
    private TextView tv_title_dialog;
    private Activity context;
    private ProgressBar pro_updata;
    private int progress;
    /**
     * Holds the last setTitle value, so a title set before show is applied in onCreate.
     */
    private String Title;
    public UpDataDialog(Activity context) {
        super(context);
        this.context = context;
    }
    public UpDataDialog(Activity context,int progress) {
        super(context);
        this.context = context;
        this.progress = progress;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.updata_dialog);
        this.pro_updata = findViewById(R.id.pro_updata);
        this.tv_title_dialog = findViewById(R.id.tv_title_dialog);
        if (!TextUtils.isEmpty(Title)) {
            tv_title_dialog.setText(Title);
        }
    }

    public void setTitle(String title) {
        if (tv_title_dialog != null) {
            tv_title_dialog.setText(title);
        }
        Title = title;
    }

    /**
     * pro_updata is assigned only in onCreate, so setProgress and setProMax must be called after
     * the dialog has been shown.
     */
    public void setProgress(int progress) {
        pro_updata.setProgress( progress);
    }

    public void setProMax(int max) {
        pro_updata.setMax( max);
    }
}
