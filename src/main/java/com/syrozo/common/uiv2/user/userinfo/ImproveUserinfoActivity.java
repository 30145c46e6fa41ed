/*
 * Collects a new user's nickname, sex, company and job title, prefilling them from the cached
 * AppConfig user. On save it checks the fields, sends them with isPerfect 1 to updateUser, and
 * copies the same values into the cached user once the server replies. It then opens the common
 * container page with PAGE_EDIT_RECOMMEND and finishes, so going back does not return here.
 */
package com.syrozo.common.uiv2.user.userinfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.hgx.foundation.AppConfig;
import com.hgx.foundation.bean.User;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.bean.HryUser;
import com.syrozo.common.uiv2.ActivityUtil;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.HashMap;

/**
 * 微信绑定后的新用户完善信息(昵称/性别/公司/职业), 保存后进入工作年限和兴趣选择(容器页 19).
 */
public class ImproveUserinfoActivity extends HryBaseActivity {
    /**
     * Passed to ActivityUtil.getCommonContainerActivity to choose which page the container shows
     * next.
     */
    private static final int PAGE_EDIT_RECOMMEND = 19;

    private EditText etName;
    private RadioGroup rgSex;
    private EditText etCompany;
    private EditText etPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_improve_userinfo);
        setHeadTitle("完善信息");
        etName = findViewById(R.id.et_name);
        rgSex = findViewById(R.id.rg_sex);
        etCompany = findViewById(R.id.et_company);
        etPosition = findViewById(R.id.et_position);
        User user = AppConfig.getInstance().getUserInfo();
        if (user != null) {
            etName.setText(user.name);
            etCompany.setText(user.company);
            etPosition.setText(user.postName);
            // Only "0" and "1" preselect a button. Any other value, including null, leaves the
            // group unchecked and makes the user pick.
            if ("0".equals(user.sex)) {
                rgSex.check(R.id.rb_female);
            } else if ("1".equals(user.sex)) {
                rgSex.check(R.id.rb_male);
            }
        }
        findViewById(R.id.btn_save).setOnClickListener(v -> save());
    }

    private void save() {
        // isLoading belongs to the base activity. While it is set, repeated taps are ignored so a
        // second update cannot be sent.
        if (isLoading) {
            return;
        }
        final String name = etName.getText().toString().trim();
        final String company = etCompany.getText().toString().trim();
        final String postName = etPosition.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastManager.show("请输入昵称");
            return;
        } else if (name.length() > 10) {
            ToastManager.show("请输入不超过10个字符!");
            return;
        }
        int checked = rgSex.getCheckedRadioButtonId();
        // -1 is RadioGroup's value for "nothing checked".
        if (checked == -1) {
            ToastManager.show("请选择性别");
            return;
        }
        //1男 0女
        final String sex = checked == R.id.rb_male ? "1" : "0";
        HashMap<Object, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("sex", sex);
        map.put("company", company);
        map.put("postName", postName);
        map.put("isPerfect", 1);
        mRepository.updateUser(map)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<HryUser>>() {
                    @Override
                    public void onNext(HttpResult<HryUser> result) {
                        User user = AppConfig.getInstance().getUserInfo();
                        // If no user is cached, the profile is not updated locally, but the app
                        // still moves on to the next page.
                        if (user != null) {
                            user.name = name;
                            user.sex = sex;
                            user.company = company;
                            user.postName = postName;
                            user.isPerfect = 1;
                            AppConfig.getInstance().updateUserInfo(user);
                        }
                        startActivity(ActivityUtil.getCommonContainerActivity(ImproveUserinfoActivity.this, PAGE_EDIT_RECOMMEND));
                        finish();
                    }
                });
    }
}
