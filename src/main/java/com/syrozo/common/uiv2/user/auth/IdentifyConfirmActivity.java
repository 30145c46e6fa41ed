/*
 * Second step of verification: the user reviews the name and ID number returned after the photo
 * upload. Both values are pre-filled in editable fields from the IdenBean passed in as the "bean"
 * extra. On submit, the possibly edited values are sent with the bean's two stored image URLs to
 * the same realNameAuth call, and the screen closes after a success toast.
 */
package com.syrozo.common.uiv2.user.auth;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HryRepository;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

// 二次确认身份校验
public class IdentifyConfirmActivity extends HryBaseActivity {
    IdenBean bean;
    EditText et_name;
    EditText et_code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSerializableExtra returns null when the extra is missing, and bean.realname below
        // would then throw. The screen must be started with "bean", as AuthIdentityActivity does.
        bean = (IdenBean) getIntent().getSerializableExtra("bean");
        setContentView(R.layout.activity_identify_confirm);
        ButterKnife.bind(this);
        setHeadTitle("身份校验确认");
        et_name = findViewById(R.id.et_name);
        et_code = findViewById(R.id.et_code);
        et_name.setText(bean.realname);
        et_code.setText(bean.idNumber);
    }

    public void clickEventSubmit(View view) {
        String name = et_name.getText().toString();
        String code = et_code.getText().toString();
        // If either field is empty, the method returns silently, with no toast.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(code))
            return;
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MediaType.parse("multipart/form-data"));
        builder.addFormDataPart("realname", name).addFormDataPart("idNumber", code);
        // The photos are referenced by the URLs the server returned earlier, so no image data is
        // uploaded again.
        builder.addFormDataPart("positiveUrl", bean.positiveUrl).addFormDataPart("holdUrl", bean.holdUrl);
        HryRepository.getInstance().realNameAuth(builder.build()).compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<IdenBean>>() {
                    @Override
                    public void onNext(HttpResult<IdenBean> ret) {
                        finish();
                        ToastManager.show("提交成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
