/*
 * Collects a registration form (name, phone, city, industry, post and company name) and submits it
 * as an offline purchase for the id passed in the launching intent. On creation it starts three
 * asynchronous loads: the user's check-data info, the industry tree and the post list. The
 * check-data result then decides whether the province/city list comes from the local cache or from
 * the server. Each tap on a selector field builds a new options picker from whatever list has
 * loaded by then. A confirmed pick writes both the visible text and a string field, and the
 * header's right button checks those fields before sending them and closing with RESULT_OK.
 */
package com.syrozo.common.uiv2.store.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HryBaseObserver;
import com.syrozo.common.abase.api.HryRepository;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.CacheManager;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.bean.HryCheckDataInfo;
import com.syrozo.common.bean.response.ResponseIndustry2;
import com.syrozo.common.bean.response.ResponsePostName;
import com.syrozo.common.bean.response.ResponseProvinceAndCity;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 报名登记表
 */
public class InfoInputActivity extends HryBaseActivity {

    /**
     * Read and trimmed only when the header's right button is pressed; empty values block
     * submission.
     */
    private EditText etName,etPhone;

    // 省市区选择器
    private OptionsPickerView pvProvinceAndCityOptions;
    private TextView tvCity;
    private HryCheckDataInfo infoData;
    /**
     * Filled in place from the cache or the server by getCityData; until then it is empty and the
     * city picker has no options.
     */
    private ArrayList<ResponseProvinceAndCity> provinceAndCitiesData = new ArrayList<>();
    /**
     * Region string stored under the "city" cache key, compared with the server's region to decide
     * whether the cached city list is still usable.
     */
    private String localRegion;
    /**
     * Empty until a city is confirmed in the picker; an empty mCity stops submission, and
     * mProvince is always set in the same step.
     */
    private String mCity = "";
    private String mProvince = "";


    // 行业
    private TextView tvIndustry,tvPostName;
    /**
     * Replaced as a whole by getIndustryData when a non-null list arrives; empty before that.
     */
    private ArrayList<ResponseIndustry2> industry2Data = new ArrayList<>();

    private OptionsPickerView pvIndustryOptions;
    private OptionsPickerView pvPostNameOptions;
    private ArrayList<ResponsePostName> responsePostNameData = new ArrayList<>();

    private EditText etCompanyName;
    /**
     * Taken from the "totalId" intent extra, or -1 when the extra is absent, and passed unchanged
     * to addOfflineBuy.
     */
    private int totalId;
    /**
     * Holds "parent/child" industry text, e.g. "A/a1"; empty means no industry picked yet.
     */
    private String mIndustryName = "";
    private String mPostName = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_input);
        ButterKnife.bind(this);
        setHeadTitle("报名登记表");
        setHeadRightText("确定");
        etName = findViewById(R.id.et_name);
        etPhone = findViewById(R.id.et_phone);
        tvCity = findViewById(R.id.tv_city);
        tvIndustry = findViewById(R.id.tv_industry);
        tvPostName = findViewById(R.id.tv_post_name);
        etCompanyName = findViewById(R.id.et_company_name);
        // The three loads below run independently; no picker waits for them, so a tap before a
        // response arrives shows an empty picker.
        totalId = getIntent().getIntExtra("totalId", -1);
        getData();
        getIndustryData();
        getPostData();

        // Each tap builds a fresh picker from the field's current list, so data that arrives later
        // is used on the next tap.
        tvCity.setOnClickListener(v -> {
            closePan();
            initProVinceAndCity(provinceAndCitiesData);
        });

        tvIndustry.setOnClickListener(v -> {
            closePan();
            initIndustry2(industry2Data);
        });

        tvPostName.setOnClickListener(v -> {
            closePan();
            initPostName(responsePostNameData);
        });
    }

    /**
     * Builds a one-level picker over a local copy of the post list; the select listener reads that
     * copy, not the field getPostData may later replace.
     */
    private void initPostName(ArrayList<ResponsePostName> responsePostNameData) {
        //选项1
        ArrayList<ResponsePostName> options1Items = new ArrayList<>();
        options1Items.addAll(responsePostNameData);

        //条件选择器
        pvPostNameOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // With no options the wheel still reports index 0, and get(0) on an empty list
                // would throw, so the selection is ignored.
                if (options1Items.isEmpty()) {
                    return;
                }

                tvPostName.setText(options1Items.get(options1).getPickerViewText());
                // The same text goes to the label and to mPostName, which is what gets submitted.
                mPostName = options1Items.get(options1).getPickerViewText();
            }
        })
                .setLayoutRes(R.layout.pickerview_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvCancel = v.findViewById(R.id.btnCancel);
                        final TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                        // The custom layout supplies its own buttons; cancel only dismisses, so
                        // any earlier selection and mPostName stay as they were.
                        tvCancel.setOnClickListener(v1 -> pvPostNameOptions.dismiss());
                        //确定按钮
                        tvSubmit.setOnClickListener(v2 -> {
                            // returnData makes the picker call onOptionsSelect with the current
                            // wheel positions, and this must run before dismiss.
                            pvPostNameOptions.returnData();
                            pvPostNameOptions.dismiss();
                        });
                    }
                })
                .build();
        pvPostNameOptions.setPicker(options1Items);
        pvPostNameOptions.show();

    }

    private void getPostData() {
        // A null data payload leaves the previous list in place, which is the initial empty list
        // on the first call.
        mRepository.selectCompanyPost()
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ArrayList<ResponsePostName>>>() {
                    @Override
                    public void onNext(HttpResult<ArrayList<ResponsePostName>> result) {
                        if (result.data == null) {
                            return;
                        }
                        responsePostNameData = result.data;
                    }
                });
    }

    private void getIndustryData() {
        mRepository.selectHangYeList()
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ArrayList<ResponseIndustry2>>>() {
                    @Override
                    public void onNext(HttpResult<ArrayList<ResponseIndustry2>> result) {
                        if (result.data == null) {
                            return;
                        }
                        industry2Data = result.data;
                    }
                });
    }

    /**
     * Builds a two-level picker whose second column lists the children of the selected
     * first-column entry.
     */
    private void initIndustry2(ArrayList<ResponseIndustry2> mHangYeDtos) {
        //选项1
        ArrayList<ResponseIndustry2> options1Items = new ArrayList<>();
        //选项2
        ArrayList<ArrayList<ResponseIndustry2.Children>> options2Items = new ArrayList<>();
        options1Items.addAll(mHangYeDtos);

        //剔除没有二级列表的数据
        for (int i = 0; i < mHangYeDtos.size(); i++) {
            // Entries with no children are removed from options1Items and get no row in
            // options2Items, so both lists stay aligned by index. Example: A(a1,a2), B(), C(c1)
            // gives options1Items [A,C] and options2Items [[a1,a2],[c1]], and selection (1,0)
            // yields "C/c1".
            if (mHangYeDtos.get(i).children.size() > 0) {
                ArrayList<ResponseIndustry2.Children> options2 = new ArrayList<>();
                for (int j = 0; j < mHangYeDtos.get(i).children.size(); j++) {
                    options2.add(mHangYeDtos.get(i).children.get(j));
                }
                options2Items.add(options2);
            } else {
                options1Items.remove(mHangYeDtos.get(i));
            }
        }

        //条件选择器
        pvIndustryOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (options1Items.isEmpty()) {
                    return;
                }

                // The label and mIndustryName get the same "parent/child" string.
                tvIndustry.setText(options1Items.get(options1).getPickerViewText() + "/" + options2Items.get(options1).get(option2).getPickerViewText());
                mIndustryName = options1Items.get(options1).getPickerViewText() + "/" + options2Items.get(options1).get(option2).getPickerViewText();
            }
        })
                .setLayoutRes(R.layout.pickerview_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvCancel = v.findViewById(R.id.btnCancel);
                        final TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                        tvCancel.setOnClickListener(v1 -> pvIndustryOptions.dismiss());
                        //确定按钮
                        tvSubmit.setOnClickListener(v2 -> {
                            pvIndustryOptions.returnData();
                            pvIndustryOptions.dismiss();
                        });
                    }
                })
                .build();
        pvIndustryOptions.setPicker(options1Items, options2Items);//二级选择器
        pvIndustryOptions.show();
    }

    /**
     * The region from this response decides in getCityData whether the cached city list may be
     * reused.
     */
    private void getData() {
        HryRepository.getInstance().checkDataInfo()
                .compose(this.bindToLifecycle())
                .subscribe(new HryBaseObserver<HttpResult<HryCheckDataInfo>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(HttpResult<HryCheckDataInfo> result) {
                        if (result.data == null) {
                            return;
                        }
                        // infoData must be set before getCityData, which reads infoData.region.
                        infoData = result.data;
                        //如果存的地区和后台的数据一样，就利用缓存的数据
                        getCityData();
                        // The new region is written only after getCityData has compared against
                        // the old cached value. If the order were reversed the comparison would
                        // always match, and a city list cached for another region would be reused.
                        CacheManager.getInstance().setKeyValue(InfoInputActivity.this, "city", result.data.region);
                    }
                });
    }

    /**
     * The cache is reused only when it holds a non-empty list and the cached region equals the
     * server's. For example, cached "X" and server "X" reuse the cache, while server "Y" or an
     * empty cache triggers a fetch.
     */
    private void getCityData() {
        localRegion = CacheManager.getInstance().getValue(this, "city");
        List<ResponseProvinceAndCity> cityData = CacheManager.getInstance().getCity();
        if (cityData.size() != 0 && localRegion.equals(infoData.region)) {
            // Clear then addAll keeps the same list object that the city picker is built from.
            provinceAndCitiesData.clear();
            provinceAndCitiesData.addAll(cityData);
        } else {
            HryRepository.getInstance().getProvinceAndCityList()
                    .compose(this.bindToLifecycle())
                    .subscribe(new HryBaseObserver<HttpResult<ArrayList<ResponseProvinceAndCity>>>() {
                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onNext(HttpResult<ArrayList<ResponseProvinceAndCity>> result) {
                            // Only a non-empty response replaces the list and refreshes the cached
                            // copy, so an empty reply keeps whatever was there.
                            if (result.data != null && result.data.size() > 0) {
                                provinceAndCitiesData.clear();
                                provinceAndCitiesData.addAll(result.data);
                                CacheManager.getInstance().addCityData(result.data);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }

    /**
     * Uses the same alignment rule as initIndustry2: provinces without cities are dropped, so
     * options2Items index i always holds the cities of options1Items index i.
     */
    private void initProVinceAndCity(ArrayList<ResponseProvinceAndCity> mCityDtos) {
        //选项1
        ArrayList<ResponseProvinceAndCity> options1Items = new ArrayList<>();
        //选项2
        ArrayList<ArrayList<ResponseProvinceAndCity.CityChild>> options2Items = new ArrayList<>();
        options1Items.addAll(mCityDtos);

        //剔除没有二级列表的数据
        for (int i = 0; i < mCityDtos.size(); i++) {
            if (mCityDtos.get(i).child.size() > 0) {
                ArrayList<ResponseProvinceAndCity.CityChild> options2 = new ArrayList<>();
                for (int j = 0; j < mCityDtos.get(i).child.size(); j++) {
                    options2.add(mCityDtos.get(i).child.get(j));
                }
                options2Items.add(options2);
            } else {
                options1Items.remove(mCityDtos.get(i));
            }
        }


        pvProvinceAndCityOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (options1Items.isEmpty()) {
                    return;
                }

                // The label shows "province/city", but mCity keeps only the city and mProvince
                // only the province, and they are submitted as separate arguments.
                tvCity.setText(options1Items.get(options1).getPickerViewText() + "/" + options2Items.get(options1).get(option2).getPickerViewText());
                mCity = options2Items.get(options1).get(option2).getPickerViewText();
                mProvince = options1Items.get(options1).getPickerViewText();
            }
        })
                .setLayoutRes(R.layout.pickerview_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvCancel = v.findViewById(R.id.btnCancel);
                        final TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                        tvCancel.setOnClickListener(v1 -> pvProvinceAndCityOptions.dismiss());
                        //确定按钮
                        tvSubmit.setOnClickListener(v2 -> {
                            pvProvinceAndCityOptions.returnData();
                            pvProvinceAndCityOptions.dismiss();
                        });
                    }
                })
                .build();
        pvProvinceAndCityOptions.setPicker(options1Items, options2Items);//二级选择器
        pvProvinceAndCityOptions.show();
    }

    /**
     * Checks run in a fixed order, and the first failure shows its toast and returns, so the user
     * sees one message per press.
     */
    @Override
    public void onHeadRightButtonClick() {
        super.onHeadRightButtonClick();
        String name = etName.getText().toString().trim();
        String phoneNum = etPhone.getText().toString().trim();
        String companyName = etCompanyName.getText().toString().trim();
        if (name.equals("")) {
            ToastManager.show("请填写姓名");
            return;
        }
        if (phoneNum.equals("")) {
            ToastManager.show("请填写手机号");
            return;
        }
        // Requires exactly 11 digits, starting with 1 and then 3 to 9. "13812345678" passes,
        // "12812345678" fails on the second digit, and "1381234567" fails on length.
        Pattern pattern = Pattern.compile("^(1[3-9])\\d{9}$");
        if (!pattern.matcher(phoneNum).matches()) {
            ToastManager.show("手机号格式不正确");
            return;
        }

        // Only mCity is checked, because mProvince is assigned in the same selection step.
        if (mCity.equals("")) {
            ToastManager.show("请选择所在城市");
            return;
        }
        if (mIndustryName.equals("")) {
            ToastManager.show("请选择行业");
            return;
        }
        if (mPostName.equals("")) {
            ToastManager.show("请选择职位");
            return;
        }
        if (companyName.equals("")) {
            ToastManager.show("请填写公司名称");
            return;
        }

        // onNext does not look at the returned string; any delivered response sets RESULT_OK with
        // an empty intent and closes the form.
        HryRepository.getInstance().addOfflineBuy(name, phoneNum, mCity, mProvince, mIndustryName, mPostName, companyName, totalId)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> result) {

                        Intent intent=new Intent();
                        setResult(Activity.RESULT_OK,intent);
                        finish();
                    }
                });
    }
}
