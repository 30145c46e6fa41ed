/*
 * Collects a consultation request of name, phone, company, a project type picked from a list and a
 * requirement text, then submits it with addWebsiteDemand and closes on success. The type list is
 * fetched in onCreate into mData; the picker reads it and stores the chosen entry in mType, whose
 * type code commit sends. The picker only opens after that fetch has delivered, since showPicker
 * returns while mData is null.
 */
package com.syrozo.common.uiv2.service;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HryRepository;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.bean.HryType;
import com.syrozo.common.bean.response.ResponseCompanyService;

import java.util.List;

public class ServiceUploadActivity extends HryBaseActivity {


    @BindView(R2.id.label_name)
    TextView labelName;
    @BindView(R2.id.et_name)
    EditText etName;
    @BindView(R2.id.label_phone)
    TextView labelPhone;
    @BindView(R2.id.et_phone)
    EditText etPhone;
    @BindView(R2.id.label_company)
    TextView labelCompany;
    @BindView(R2.id.et_company)
    EditText etCompany;
    @BindView(R2.id.label_type)
    TextView labelType;
    @BindView(R2.id.tv_type)
    TextView tvType;
    @BindView(R2.id.et_req)
    EditText etReq;
    @BindView(R2.id.btn_commit)
    Button btnCommit;
    @BindView(R2.id.listview)
    LinearLayout listview;
    ResponseCompanyService.CompanyService item;

    /**
     * Type options from selectDemandTypeList; null until that request answers.
     */
    private List<HryType> mData;
    private OptionsPickerView mPickerView;
    /**
     * Last picked type, assigned only in the picker's select callback.
     */
    private HryType mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_service_upload);
        ButterKnife.bind(this);

        setHeadTitle("咨询内容");

        HryRepository.getInstance().selectDemandTypeList()
                .compose(this.bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<HryType>>>() {
                    @Override
                    public void onNext(HttpResult<List<HryType>> httpResult) {
                        // Replaces the option list wholesale; a null data field keeps the picker
                        // from opening.
                        mData = httpResult.data;
                    }
                });
    }

    @OnClick({R2.id.tv_type, R2.id.btn_commit})
    public void onViewClicked(View view) {
        // Both views share one handler, and dispatch is by view id.
        if (view.getId() == R.id.tv_type) {
            showPicker();
        } else if (view.getId() == R.id.btn_commit) {
            commit();
        }
    }

    /**
     * Checks the fields in screen order and stops at the first empty one with a toast naming it;
     * only when all five hold text is the request sent. Values go out as typed, untrimmed, so a
     * field of spaces passes.
     */
    private void commit() {
        String name = etName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastManager.show("请输入姓名");
            return;
        }
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastManager.show("请输入手机号");
            return;
        }
        String company = etCompany.getText().toString();
        if (TextUtils.isEmpty(company)) {
            ToastManager.show("请输入公司名称");
            return;
        }
        // The type check reads tvType's text, which only the picker callback fills, at the same
        // moment it sets mType.
        String type = tvType.getText().toString();
        if (TextUtils.isEmpty(type)) {
            ToastManager.show("请选择项目类型");
            return;
        }
        String text = etReq.getText().toString();
        if (TextUtils.isEmpty(text)) {
            ToastManager.show("请填写项目需求");
            return;
        }
        // On success a toast confirms and finish closes the form; errors are left to
        // CommonObserver.
        HryRepository.getInstance().addWebsiteDemand(name, phone, company, mType.type, text)
                .compose(this.bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onNext(HttpResult<Object> httpResult) {
                        ToastManager.show("提交成功，我们会在3日内与您联系!");
                        finish();
                    }
                });
    }

    private void showPicker() {
        //强制隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focusView = getWindow().peekDecorView();
        if (null != focusView) {
            imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        }
        // Until the type list has arrived a tap only hides the keyboard.
        if (mData == null) {
            return;
        }
        // A new picker is built on each tap; options1 is the index into mData of the chosen row of
        // this single-column picker.
        mPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                mType = mData.get(options1);
                tvType.setText(mType.name);
            }
        })
                .setLayoutRes(R.layout.pickerview_options, v -> {
                    final TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                    TextView tvCancel = v.findViewById(R.id.btnCancel);
                    tvCancel.setOnClickListener(view -> mPickerView.dismiss());
                    tvSubmit.setOnClickListener(view -> {
                        mPickerView.returnData();
                        mPickerView.dismiss();
                    });
                })
                .build();


        mPickerView.setPicker(mData);
        mPickerView.show();
    }
}
