/*
 * Edits the user's province, city and street address. Starting values come from intent extras. The
 * province/city tree loads once in the background, and the picker is built from it each time it is
 * opened. The header's right button checks the input and sends the fields to updateUser. Only
 * after the server replies are the same fields written into the cached user from AppConfig and
 * persisted, and then the screen closes. provinceName doubles as the "has a region been chosen"
 * flag.
 */
package com.syrozo.common.uiv2.user.userinfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hgx.foundation.AppConfig;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.bean.HryUser;
import com.syrozo.common.bean.response.ResponseProvinceAndCity;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 修改地址: 选择省市 + 填写详细地址, 保存到个人资料
 */
public class AddressActivity extends HryBaseActivity {

    /**
     * The name and id fields start from the caller's extras and are overwritten only by a
     * confirmed picker choice.
     */
    private TextView tvCity;
    private EditText etAddress;
    private String provinceName;
    private String cityName;
    private int provinceId;
    private int cityId;
    /**
     * Never changed here; the caller's value is sent back to updateUser as given.
     */
    private int isPerfect;
    /**
     * Filled only by the province list request. It stays empty until that request succeeds, and
     * while it is empty the picker does not open.
     */
    private final ArrayList<ResponseProvinceAndCity> mProvinces = new ArrayList<>();
    /**
     * Kept as a field so the custom layout's buttons, which are wired while the picker is still
     * being built, can refer to the picker.
     */
    private OptionsPickerView<Object> pvCityOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        setHeadTitle("修改地址");
        setHeadRightText("确定");
        tvCity = findViewById(R.id.tv_city);
        etAddress = findViewById(R.id.et_address);
        provinceName = getIntent().getStringExtra("provinceName");
        cityName = getIntent().getStringExtra("cityName");
        provinceId = getIntent().getIntExtra("provinceId", 0);
        cityId = getIntent().getIntExtra("cityId", 0);
        isPerfect = getIntent().getIntExtra("isPerfect", 0);
        etAddress.setText(getIntent().getStringExtra("address"));
        // Shows the region the caller passed before any network data arrives.
        showCity();
        tvCity.setOnClickListener(v -> showCityPicker());
        mRepository.getProvinceAndCityList()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ArrayList<ResponseProvinceAndCity>>>() {
                    @Override
                    public void onNext(HttpResult<ArrayList<ResponseProvinceAndCity>> result) {
                        // On a null payload the previous list is left unchanged.
                        if (result.data == null) {
                            return;
                        }
                        // Cleared first so that a repeated delivery cannot duplicate provinces.
                        mProvinces.clear();
                        // 没有下级城市的省份不能选
                        for (ResponseProvinceAndCity province : result.data) {
                            // The filter guarantees that every province has at least one city, so
                            // the picker's second-column index is always valid in
                            // `province.child.get(options2Index)`.
                            if (province.child != null && !province.child.isEmpty()) {
                                mProvinces.add(province);
                            }
                        }
                    }
                });
    }

    private void showCity() {
        // For example, provinceName "A" with a null cityName shows "A". An empty or null
        // provinceName shows the prompt no matter what cityName holds.
        tvCity.setText(TextUtils.isEmpty(provinceName) ? "请选择省市" : provinceName + (cityName == null ? "" : cityName));
    }

    private void showCityPicker() {
        if (mProvinces.isEmpty()) {
            return;
        }
        // options1 and options2 run in parallel with mProvinces: entry i of options2 holds the
        // cities of province i. This is why the selection indexes can be looked up straight in
        // mProvinces.
        ArrayList<Object> options1 = new ArrayList<>();
        ArrayList<List<Object>> options2 = new ArrayList<>();
        for (ResponseProvinceAndCity province : mProvinces) {
            options1.add(province);
            options2.add(new ArrayList<>(province.child));
        }
        pvCityOptions = new OptionsPickerBuilder(this, (options1Index, options2Index, options3Index, v) -> {
            ResponseProvinceAndCity province = mProvinces.get(options1Index);
            ResponseProvinceAndCity.CityChild city = province.child.get(options2Index);
            provinceName = province.regionName;
            provinceId = province.regionId;
            cityName = city.regionName;
            cityId = city.regionId;
            showCity();
        }).setLayoutRes(R.layout.pickerview_options, v -> {
            v.findViewById(R.id.btnCancel).setOnClickListener(v1 -> pvCityOptions.dismiss());
            v.findViewById(R.id.btnSubmit).setOnClickListener(v2 -> {
                pvCityOptions.returnData();
                pvCityOptions.dismiss();
            });
        }).build();
        pvCityOptions.setPicker(options1, options2);
        pvCityOptions.show();
    }

    @Override
    public void onHeadRightButtonClick() {
        // Validation checks the region first, then the trimmed address, so an address made only of
        // spaces counts as empty.
        super.onHeadRightButtonClick();
        String address = etAddress.getText().toString().trim();
        if (TextUtils.isEmpty(provinceName)) {
            ToastManager.show("请选择省市");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ToastManager.show("请输入详细地址");
            return;
        }
        HashMap<Object, Object> map = new HashMap<>();
        map.put("proName", provinceName);
        map.put("cityName", cityName);
        // The ids go out under the server's keys yl6 and yl8, the same names the cached user uses.
        map.put("yl6", provinceId);
        map.put("yl8", cityId);
        map.put("address", address);
        map.put("isPerfect", isPerfect);
        mRepository.updateUser(map)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<HryUser>>() {
                    @Override
                    public void onNext(HttpResult<HryUser> result) {
                        // The cached user is changed only after the update succeeds, so a failed
                        // request leaves the local profile as it was. isPerfect is sent but not
                        // copied locally.
                        AppConfig.getInstance().getUserInfo().proName = provinceName;
                        AppConfig.getInstance().getUserInfo().cityName = cityName;
                        AppConfig.getInstance().getUserInfo().yl6 = provinceId;
                        AppConfig.getInstance().getUserInfo().yl8 = cityId;
                        AppConfig.getInstance().getUserInfo().address = address;
                        AppConfig.getInstance().updateUserInfo(AppConfig.getInstance().getUserInfo());
                        Toast.makeText(AddressActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
    }

    /**
     * When the session is kicked out, the screen closes along with it.
     */
    @Override
    public void onUserKickout() {
        super.onUserKickout();
        finish();
    }
}
