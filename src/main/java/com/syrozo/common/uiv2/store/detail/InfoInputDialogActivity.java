/*
 * Shows a centered window of 320 x 450 dp holding a form: name, phone and company are typed, while
 * city, industry and post are chosen from pickers. onCreate starts three independent requests, and
 * each one fills the list for one picker. A picker is rebuilt from its current list each time its
 * field is tapped, so a tap made before the data arrives builds the picker from an empty list. The
 * city list is reused from the cache when the cached region matches the profile region; otherwise
 * it is fetched again and the cache is refreshed. Confirmed choices are written both to the text
 * views and to the m* string fields.
 */
package com.syrozo.common.uiv2.store.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HryBaseObserver;
import com.syrozo.common.abase.api.HryRepository;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.CacheManager;
import com.syrozo.common.abase.utils.DpUtil;
import com.syrozo.common.bean.HryCheckDataInfo;
import com.syrozo.common.bean.response.ResponseIndustry2;
import com.syrozo.common.bean.response.ResponsePostName;
import com.syrozo.common.bean.response.ResponseProvinceAndCity;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:产品详情 填单弹框
 */
public class InfoInputDialogActivity extends HryBaseActivity {
    /**
     * Name, phone and company are typed by the user; the city, industry and post text views only
     * show what the pickers set.
     */
    private EditText etName;
    private EditText etPhone;
    private TextView tvCity;
    private TextView tvIndustry;
    private TextView tvPostName;
    private EditText etCompanyName;
    /**
     * Each picker is rebuilt on every tap of its field and kept here so its custom Cancel and
     * Submit buttons can dismiss it.
     */
    private OptionsPickerView pvProvinceAndCityOptions;
    private OptionsPickerView pvIndustryOptions;
    private OptionsPickerView pvPostNameOptions;
    /**
     * Profile returned by checkDataInfo; its region decides whether the cached city list can be
     * reused.
     */
    private HryCheckDataInfo infoData;
    /**
     * Source list for the city picker, filled in place from the cache or the network, and empty
     * until one of them supplies data.
     */
    private ArrayList<ResponseProvinceAndCity> provinceAndCitiesData = new ArrayList<>();
    /**
     * Region value read from the "city" cache key, as saved by an earlier load, before this
     * profile's region overwrites it.
     */
    private String localRegion;
    private ArrayList<ResponseIndustry2> industry2Data = new ArrayList<>();//行业大类
    /**
     * Read from the "totalId" intent extra, and -1 when the extra is absent.
     */
    private int totalId;
    private ArrayList<ResponsePostName> responsePostNameData = new ArrayList<>();
    /**
     * Confirmed picker selections, empty until the user submits one; mIndustryName holds
     * "industry/sub-industry".
     */
    private String mCity="" ;
    private String mProvince ="" ;
    private String mIndustryName="" ;
    private String mPostName ="" ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_input_dialog);
        setHeadVisibility(false);
        setScale();
        etName = findViewById(R.id.et_name);
        etPhone = findViewById(R.id.et_phone);
        tvCity = findViewById(R.id.tv_city);
        tvIndustry = findViewById(R.id.tv_industry);
        tvPostName = findViewById(R.id.tv_post_name);
        etCompanyName = findViewById(R.id.et_company_name);
        totalId = getIntent().getIntExtra("totalId",-1);
        // The three requests complete in any order, and each one only stores its list, so it is
        // the taps that turn the data into pickers.
        getData();
        getIndustryData();
        getPostData();
        tvCity.setOnClickListener(v -> {
            // Hides the soft keyboard left open by the edit fields so it does not stay over the
            // picker.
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

    protected InputMethodManager inputMethodManager;

    /**
     * 关闭键盘
     */
    @Override
    protected void closePan() {
        // The manager is fetched once and reused; hiding needs the focused view's window token, so
        // nothing happens when no view has focus.
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if (getCurrentFocus() != null)
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void setScale(){
        Window window = getWindow();
        // Rounds density to the nearest whole factor: a density of 2.75 gives (int)3.25 = 3, so
        // each side gets 30 px of padding.
        final int scale = (int) (getResources().getDisplayMetrics().density + 0.5f); //density 四舍五入转换成int，内距再乘以10
        window.getDecorView().setPadding(10 * scale, 10 * scale, 10 * scale, 10 * scale);//设置个内距
        WindowManager.LayoutParams lp = window.getAttributes();
        // A fixed size and centered gravity make the activity look like a dialog box.
        lp.width=DpUtil.dp2px(320);
        lp.height=DpUtil.dp2px(450);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }
    /**
     * 职位
     */
    private void initPostName(ArrayList<ResponsePostName> list) {
        // Copies the list, so the listener indexes the same items the picker was built from even
        // if getPostData later replaces the field.
        ArrayList<ResponsePostName> options1Items = new ArrayList<>();
        options1Items.addAll(list);

        pvPostNameOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (options1Items.isEmpty()) return;
                // option1 indexes the copy, so the text shown and the stored mPostName always come
                // from the same item.
                tvPostName.setText(options1Items.get(option1).getPickerViewText());
                mPostName=options1Items.get(option1).getPickerViewText();
            }
        }).setLayoutRes(R.layout.pickerview_options, v -> {
            //自定义布局中的控件初始化及事件处理
            TextView tvCancel = v.findViewById(R.id.btnCancel);
            TextView tvSubmit = v.findViewById(R.id.btnSubmit);
            // Cancel only dismisses, which leaves the previous text and mPostName unchanged.
            tvCancel.setOnClickListener(v1 -> pvPostNameOptions.dismiss());
            tvSubmit.setOnClickListener(v12 -> {
                // returnData reports the current wheel positions to the select listener above,
                // which updates the text and the field; dismiss then closes the picker.
                pvPostNameOptions.returnData();
                pvPostNameOptions.dismiss();
            });
        }).build();
        pvPostNameOptions.setPicker(options1Items);
        pvPostNameOptions.show();
    }
    /**
     * 职位
     */
    private void getPostData() {
        // The subscription is dropped when the activity is destroyed; a null payload leaves the
        // current list in place.
        HryRepository.getInstance()
                .selectCompanyPost()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ArrayList<ResponsePostName>>>() {
                    @Override
                    public void onNext(HttpResult<ArrayList<ResponsePostName>> arrayListHttpResult) {
                        if (arrayListHttpResult.data == null) {
                            return;
                        }
                        // Replaces the list object, so the next tap on the post field builds from
                        // the new data.
                        responsePostNameData = arrayListHttpResult.data;
                    }
                });
    }
    /**
     * 获取行业大类
     */
    private void getIndustryData() {
        HryRepository.getInstance()
                .selectHangYeList()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ArrayList<ResponseIndustry2>>>() {
                    @Override
                    public void onNext(HttpResult<ArrayList<ResponseIndustry2>> arrayListHttpResult) {
                        if (arrayListHttpResult.data == null)
                            return;
                        // A null payload keeps the previous list; otherwise the next industry tap
                        // uses this one.
                        industry2Data = arrayListHttpResult.data;
                    }
                });
    }

    /**
     * 行业大类
     */
    private void initIndustry2(ArrayList<ResponseIndustry2> list) {
        ArrayList<ResponseIndustry2> options1Items = new ArrayList<>();
        ArrayList<ArrayList<ResponseIndustry2.Children>> options2Items = new ArrayList<>();
        options1Items.addAll(list);
        // Builds the second level in step with the first. A parent with no children is removed
        // from options1Items, so index i names the same parent in both lists. Example: A with 2
        // children, B with none and C with 1 give options1Items [A, C] and options2Items [[a1,
        // a2], [c1]].
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).children.size() > 0) {
                ArrayList<ResponseIndustry2.Children> mChildren = new ArrayList<>();
                for (int j = 0; j < list.get(i).children.size(); j++) {
                    mChildren.add(list.get(i).children.get(j));
                }
                options2Items.add(mChildren);
            } else {
                // The removal is made on the copy, so the loop over the original list keeps its
                // indexes.
                options1Items.remove(list.get(i));
            }
        }
        pvIndustryOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int options2, int options3, View v) {
                if (options1Items.isEmpty()) return;
                // The two positions index the aligned lists and give text such as "C/c1", which is
                // also stored in mIndustryName.
                tvIndustry.setText(options1Items.get(option1).getPickerViewText() + "/" +
                        options2Items.get(option1).get(options2).getPickerViewText());
                mIndustryName=options1Items.get(option1).getPickerViewText() + "/" +
                        options2Items.get(option1).get(options2).getPickerViewText();
            }
        }).setLayoutRes(R.layout.pickerview_options, v -> {

            TextView tvCancel = v.findViewById(R.id.btnCancel);
            TextView tvSubmit = v.findViewById(R.id.btnSubmit);
            tvCancel.setOnClickListener(view -> pvIndustryOptions.dismiss());
            tvSubmit.setOnClickListener(v12 -> {
                pvIndustryOptions.returnData();
                pvIndustryOptions.dismiss();
            });
        }).build();
        // Passing both levels makes a linked picker: the second wheel shows the children of the
        // parent selected in the first.
        pvIndustryOptions.setPicker(options1Items, options2Items);
        pvIndustryOptions.show();
    }

    /**
     * 获取资料信息并加载城市数据
     */
    private void getData() {
        HryRepository.getInstance()
                .checkDataInfo()
                .compose(bindToLifecycle())
                .subscribe(new HryBaseObserver<HttpResult<HryCheckDataInfo>>() {

                    @Override
                    public void onNext(@NonNull HttpResult<HryCheckDataInfo> responseCheckDataInfoHttpResult) {
                        if (responseCheckDataInfoHttpResult.data == null)
                            return;
                        infoData = responseCheckDataInfoHttpResult.data;
                        // getCityData must run before the new region is saved, because it compares
                        // the region stored by an earlier load with this profile's region.
                        getCityData();
                        CacheManager.getInstance().setKeyValue(InfoInputDialogActivity.this, "city", responseCheckDataInfoHttpResult.data.region);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 所在城市
     */
    private void getCityData() {
        localRegion = CacheManager.getInstance().getValue(this, "city");
        List<ResponseProvinceAndCity> temp = CacheManager.getInstance().getCity();
        // The cached list is reused only when it is non-empty and the stored region equals the
        // profile region. For example, stored "A" with profile "A" reuses the cache, while profile
        // "B" fetches the list again.
        if (temp.size() != 0) {
            //历史记录
            if (localRegion.equals(infoData.region)) {
                provinceAndCitiesData.clear();
                provinceAndCitiesData.addAll(temp);
            } else {
                //请求接口
                getProvinceAndCityData();
            }
        } else {
            //请求接口
            getProvinceAndCityData();
        }
    }

    /**
     * 城市名称
     */
    private void getProvinceAndCityData() {
        HryRepository.getInstance()
                .getProvinceAndCityList()
                .compose(bindToLifecycle())
                .subscribe(new HryBaseObserver<HttpResult<ArrayList<ResponseProvinceAndCity>>>() {
                    @Override
                    public void onNext(@NonNull HttpResult<ArrayList<ResponseProvinceAndCity>> arrayListHttpResult) {
                        // A missing or empty response keeps the list and cache that already exist.
                        if (arrayListHttpResult.data == null || arrayListHttpResult.data.size() <= 0)
                            return;
                        // Refills the list in place and updates the cache, so that a later load
                        // whose region matches can reuse it.
                        provinceAndCitiesData.clear();
                        provinceAndCitiesData.addAll(arrayListHttpResult.data);
                        CacheManager.getInstance().addCityData(arrayListHttpResult.data);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 所在城市
     */
    private void initProVinceAndCity(ArrayList<ResponseProvinceAndCity> list) {
        ArrayList<ResponseProvinceAndCity> options1Items = new ArrayList<>();
        ArrayList<ArrayList<ResponseProvinceAndCity.CityChild>> options2Items = new ArrayList<>();
        options1Items.addAll(list);
        // Aligns provinces with their cities in the same way as initIndustry2: a province with no
        // cities is dropped from options1Items, which keeps both lists indexed alike.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).child.size() > 0) {
                ArrayList<ResponseProvinceAndCity.CityChild> mChildren = new ArrayList<>();
                for (int j = 0; j < list.get(i).child.size(); j++) {
                    mChildren.add(list.get(i).child.get(j));
                }
                options2Items.add(mChildren);
            } else {
                options1Items.remove(list.get(i));
            }
        }

        pvProvinceAndCityOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (options1Items.isEmpty()) return;
                tvCity.setText(options1Items.get(option1).getPickerViewText() + "/" +
                        options2Items.get(option1).get(options2).getPickerViewText());
                // mCity holds only the city name and mProvince only the province name, while the
                // text view shows "province/city".
                mCity = options2Items.get(option1).get(options2).getPickerViewText();
                mProvince = options1Items.get(option1).getPickerViewText();
            }
        }).setLayoutRes(R.layout.pickerview_options, v -> {
            //自定义布局中的控件初始化及事件处理
            TextView tvCancel = v.findViewById(R.id.btnCancel);
            TextView tvSubmit = v.findViewById(R.id.btnSubmit);
            tvCancel.setOnClickListener(view -> pvProvinceAndCityOptions.dismiss());
            tvSubmit.setOnClickListener(v12 -> {
                // Submit passes the selected positions to the listener above before the picker
                // closes.
                pvProvinceAndCityOptions.returnData();
                pvProvinceAndCityOptions.dismiss();
            });
        }).build();
        pvProvinceAndCityOptions.setPicker(options1Items, options2Items);
        pvProvinceAndCityOptions.show();
    }


}
