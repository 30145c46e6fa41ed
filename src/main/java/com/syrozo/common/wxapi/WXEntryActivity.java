/*
 * Receives callbacks from WeChat through the opensdk IWXAPI: each incoming Intent goes to
 * handleIntent, which calls onReq or onResp on this activity, and the activity always closes
 * afterwards. Only a successful authorization response is passed on to LoginActivity, as its code.
 */
package com.syrozo.common.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.syrozo.common.uiv2.sign.LoginActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信回调页: 授权登录成功后把 code 交回 LoginActivity, 然后关闭.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, LoginActivity.WX_APP_ID, false);
        // An Intent that the API does not handle would leave an empty screen open, so the activity
        // closes at once.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra(LoginActivity.EXTRA_WX_CODE, ((SendAuth.Resp) resp).code);
            // CLEAR_TOP with SINGLE_TOP brings an existing LoginActivity in the task to the front
            // and hands it the Intent through onNewIntent, instead of stacking a new instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        // Cancelled or failed responses, and responses of any other type, also reach this line and
        // close the activity without telling LoginActivity.
        finish();
    }
}
