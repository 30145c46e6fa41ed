/*
 * Shows the real-name verification state of the user cached in AppConfig: the name, the ID number
 * and a status label taken from authStatus. Status 2 (failed) also reveals the re-verify row,
 * whose button returns RESULT_OK to the caller and closes the screen.
 */
package com.syrozo.common.uiv2.user.auth;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hgx.foundation.AppConfig;
import com.hgx.foundation.bean.User;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;

// 实名认证状态
public class AuthStateActivity extends HryBaseActivity {
    TextView tv_name;
    TextView tv_number;
    TextView tv_status;
    LinearLayout ll_reauth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);
        ButterKnife.bind(this);
        tv_name = findViewById(R.id.tv_name);
        tv_number = findViewById(R.id.tv_number);
        tv_status = findViewById(R.id.tv_status);
        ll_reauth = findViewById(R.id.ll_reauth);
        setHeadTitle("身份校验");
        User userInfo = AppConfig.getInstance().getUserInfo();
        String authRealName = userInfo.authRealName;
        // A null name or ID number is shown as empty text.
        tv_name.setText(authRealName == null ? "" : authRealName);
        String idNumber = userInfo.idNumber;
        tv_number.setText(idNumber == null ? "" : idNumber);
        // This default stays for any authStatus outside 0–3; for example, 5 shows "审核中". ll_reauth
        // is made visible only for 2, and in every other case it keeps its layout visibility.
        String status = "审核中";
        switch (userInfo.authStatus) {
            case 0:
                status = "审核中";
                break;
            case 1:
                status = "已认证";
                break;
            case 2:
                ll_reauth.setVisibility(View.VISIBLE);
                status = "认证失败";
                break;
            case 3:
                status = "未认证";
                break;
        }
        tv_status.setText(status);
    }

    /**
     * Only reports RESULT_OK and closes; the calling screen decides what re-verification follows.
     */
    public void clickEventAuth(View view) {
        setResult(Activity.RESULT_OK);
        finish();
    }
}
