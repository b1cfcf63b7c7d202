/*
 * Reads its own start and end in the clicked TextView's text to build the title, then starts
 * PrivacyActivity with that title and the span's address.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.view;

import android.content.Context;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.Constant;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.PrivacyActivity;

/**
 * 隐私声明中的"服务协议"链接：点击后在 PrivacyActivity 打开协议页面，页面标题为链接文字
 */
public class TextViewSpan extends ClickableSpan {
    private final Context context;
    private final String url;

    /**
     * Defaults to the service agreement address.
     */
    public TextViewSpan(Context context) {
        this(context, Constant.SERVICE_AGREEMENT_URL);
    }

    /**
     * Package-private so subclasses can point the same click handling at another address.
     */
    TextViewSpan(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public void onClick(@NonNull View widget) {
        String title = "";
        // A widget that is not a TextView with spanned text gives an empty title, and the page
        // still opens.
        if (widget instanceof TextView && ((TextView) widget).getText() instanceof Spanned) {
            Spanned text = (Spanned) ((TextView) widget).getText();
            // The linked words, e.g. "《服务协议》", become the title without the book-title marks.
            title = text.subSequence(text.getSpanStart(this), text.getSpanEnd(this)).toString()
                    .replace("《", "").replace("》", "");
        }
        context.startActivity(PrivacyActivity.getIntent(context, title, url));
    }
}
