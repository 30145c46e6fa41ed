/*
 * getUrl gives the base activity the "url" extra; the "title" extra replaces the header title only
 * when it is non-empty, so otherwise the header keeps its default.
 */
package com.syrozo.common.uiv2;

import android.os.Bundle;
import android.text.TextUtils;

import com.syrozo.common.abase.activity.HryBaseAgentActivity;

/**
 * H5 页面(帮助、协议、规则、报告、表单等), 由 ActivityUtil.getWebIntent 打开: extra "url" 网址, "title" 标题
 */
public class WebActivity extends HryBaseAgentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            setHeadTitle(title);
        }
    }

    @Override
    protected String getUrl() {
        return getIntent().getStringExtra("url");
    }
}
