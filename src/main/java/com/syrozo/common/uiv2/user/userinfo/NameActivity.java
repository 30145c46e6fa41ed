/*
 * Edits one text field of the logged-in user's profile and saves it through
 * mRepository.updateUser; the integer "type" extra picks which field. onCreate reads the extras,
 * sets the title, and for type 9 a decimal number keyboard, then prefills the EditText. The
 * header's right button runs changeName, which trims and checks the text, puts it under a key
 * chosen by type together with isPerfect, and sends the request. On success the same text is
 * written into AppConfig's cached user info, saved with updateUserInfo, and the screen finishes.
 */
package com.syrozo.common.uiv2.user.userinfo;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hgx.foundation.AppConfig;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.abase.utils.widgets.widget.TextInputEditTextFilter;
import com.syrozo.common.bean.HryUser;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.HashMap;

public class NameActivity extends HryBaseActivity {

    /**
     * 类型,0昵称,3职业,6邮箱,7真实姓名,8企业名称,9企业营收
     */
    private int type;
    /**
     * Read from the "isPerfect" extra, default 0, and sent unchanged with every update request.
     */
    private int isPerfect;
    /**
     * Current value passed in by the caller, used only to prefill the field; changeName reads the
     * edited text instead.
     */
    private String name;

    @BindView(R2.id.et_name)
    EditText etName;
    @BindView(R2.id.iv_clear)
    ImageView ivClear;
    /**
     * Checked at the start of changeName, which drops a submit while it is set; onNext sets it
     * back to false.
     */
    private boolean isLoading = false;

    /**
     * Request body for updateUser, filled by changeName with at most one type-specific key plus
     * isPerfect.
     */
    private HashMap<Object, Object> map = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name);
        ButterKnife.bind(this);
        // Missing extras fall back to 0, so an intent without "type" edits the nickname and sends
        // isPerfect 0.
        type = getIntent().getIntExtra("type", 0);
        isPerfect = getIntent().getIntExtra("isPerfect", 0);
        name = getIntent().getStringExtra("name");
        // Types other than 0, 3, 6, 7, 8 and 9 get no title from this class and no field key in
        // changeName.
        if (type == 0) {
            setHeadTitle("修改昵称");
        } else if (type == 3) {
            setHeadTitle("修改职业");
        } else if (type == 6) {
            setHeadTitle("修改邮箱");
        } else if (type == 7) {
            setHeadTitle("修改真实姓名");
        } else if (type == 8) {
            setHeadTitle("修改公司名称");
        } else if (type == 9) {
            setHeadTitle("公司营收");
            etName.setHint("请输入公司营收(W)");
            // Only type 9 switches the keyboard to numbers with a decimal point; the other types
            // keep the input type the field already has.
            etName.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        setHeadRightText("确定");
        // Runs before the watcher is attached, so this prefill does not change ivClear's
        // visibility; a null name leaves the field empty.
        etName.setText(name);
        // setFilters replaces the whole filter array, so any filter the field already had is
        // dropped and only the emoji filter stays.
        etName.setFilters(new InputFilter[] {new TextInputEditTextFilter.NOEmojiFilter()});
        etName.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear button whenever there is text and hides it when empty, including
                // after iv_clear empties the field.
                if (s.length() > 0) {
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    ivClear.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onHeadRightButtonClick() {
        super.onHeadRightButtonClick();
        // The base class handles the click first, then the edited text is checked and submitted.
        changeName();
    }

    private void changeName() {
        if (isLoading) {
            return;
        }
        // Trimmed, so "  Tom  " is checked and sent as "Tom", length 3. This local shadows the
        // field and is the value onNext stores.
        String name = etName.getText().toString().trim();
        if (type == 0) {
            if (TextUtils.isEmpty(name)) {
                ToastManager.show("请输入昵称");
                return;
            } else if (name.length() > 10) {
                ToastManager.show("请输入不超过10个字符!");
                return;
            }
            map.put("name", name);
        } else if (type == 3) {
            if (TextUtils.isEmpty(name)) {
                ToastManager.show("请输入职业");
                return;
            } else if (name.length() > 10) {
                ToastManager.show("请输入不超过10个字符!");
                return;
            }
            map.put("postName", name);
        } else if (type == 6) {
            if (TextUtils.isEmpty(name)) {
                ToastManager.show("请输入邮箱");
                // Email and revenue (type 9) are only checked for being non-empty, with no format
                // or length check.
                return;
            }
            map.put("email", name);
        } else if (type == 7) {
            if (TextUtils.isEmpty(name)) {
                ToastManager.show("请输入真实姓名");
                return;
            } else if (name.length() > 10) {
                ToastManager.show("请输入不超过10个字符!");
                return;
            }
            map.put("studentName", name);
        } else if (type == 8) {
            if (TextUtils.isEmpty(name)) {
                ToastManager.show("请输入公司名称");
                return;
            } else if (name.length() > 16) {
                ToastManager.show("请输入不超过16个字符!");
                return;
            }
            map.put("company", name);
        } else if (type == 9) {
            if (TextUtils.isEmpty(name)) {
                ToastManager.show("请输入公司营收");
                return;
            }
            map.put("companyRevenue", name);
        }
        // Sent for every type, including types that added no field key.
        map.put("isPerfect", isPerfect);
        // bindUntilEvent(DESTROY) disposes the subscription when the activity is destroyed, so
        // onNext does not run on a destroyed screen.
        mRepository.updateUser(map)
                   .compose(bindUntilEvent(ActivityEvent.DESTROY))
                   .subscribe(new CommonObserver<HttpResult<HryUser>>() {

                       @Override
                       public void onNext(HttpResult<HryUser> t) {
                           isLoading = false;
                           // Mirrors the update into the cached user object, using the trimmed
                           // text that was sent. updateUserInfo then stores that object, so later
                           // reads from AppConfig see the new value.
                           if (type == 0) {
                               AppConfig.getInstance().getUserInfo().name = name;
                           } else if (type == 3) {
                               AppConfig.getInstance().getUserInfo().postName = name;
                           } else if (type == 6) {
                               AppConfig.getInstance().getUserInfo().email = name;
                           } else if (type == 7) {
                               AppConfig.getInstance().getUserInfo().studentName = name;
                           } else if (type == 8) {
                               AppConfig.getInstance().getUserInfo().company = name;
                           } else if (type == 9) {
                               AppConfig.getInstance().getUserInfo().companyRevenue = name;
                           }
                           AppConfig.getInstance().updateUserInfo(AppConfig.getInstance().getUserInfo());
                           Toast.makeText(NameActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                           finish();
                       }
                   });
    }

    /**
     * 用户被踢出
     */
    @Override
    public void onUserKickout() {
        super.onUserKickout();
        // Closes this editor after the base class handles the kick-out.
        finish();
    }

    /**
     * Bound to both views, but only iv_clear acts; a tap on the EditText does nothing here.
     */
    @OnClick({R2.id.et_name, R2.id.iv_clear})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_clear) {
            // Emptying the text fires afterTextChanged, which hides ivClear.
            etName.setText("");
        }
    }
}
