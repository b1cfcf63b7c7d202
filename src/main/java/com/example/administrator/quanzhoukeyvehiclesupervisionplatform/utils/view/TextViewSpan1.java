/*
 * Same click handling as TextViewSpan with the privacy policy address; the title still comes from
 * the linked words.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.view;

import android.content.Context;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.Constant;

/**
 * 隐私声明中的"隐私政策"链接：点击后在 PrivacyActivity 打开隐私政策页面
 */
public class TextViewSpan1 extends TextViewSpan {

    public TextViewSpan1(Context context) {
        super(context, Constant.PRIVACY_URL);
    }
}
