/*
 * Shows the same form as a dialog fragment: 320 x 450 dp, centered, animated, and reporting
 * canCancel as false to the base class. On creation it loads the profile, and then takes the city
 * list from the cache or the network, using the same region check as the activity. Only the city
 * field has a picker, and that picker writes just the chosen city name into the field. The confirm
 * and cancel buttons both only dismiss the dialog.
 */
package com.syrozo.common.uiv2.store.detail;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hgx.foundation.dialog.AbsDialogFragment;
import com.syrozo.common.R;
import com.syrozo.common.abase.api.HryBaseObserver;
import com.syrozo.common.abase.api.HryRepository;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.CacheManager;
import com.syrozo.common.abase.utils.DpUtil;
import com.syrozo.common.bean.HryCheckDataInfo;
import com.syrozo.common.bean.response.ResponseProvinceAndCity;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:产品详情 填单弹框
 */
public class InfoInputDialogFragment extends AbsDialogFragment {
    private EditText etName;
    private EditText etPhone;
    private TextView tvCity;
    private TextView tvIndustry;
    private TextView tvPostName;
    private EditText etCompanyName;
    /**
     * Rebuilt on each tap of the city field and kept here so the custom buttons can dismiss it.
     */
    private OptionsPickerView pvProvinceAndCityOptions;
    /**
     * Profile from checkDataInfo; its region is compared with the cached region.
     */
    private HryCheckDataInfo infoData;
    private ArrayList<ResponseProvinceAndCity> provinceAndCitiesData = new ArrayList<>();
    /**
     * Region stored under the "city" key by an earlier load.
     */
    private String localRegion;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_info_input;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Sets the open and close animation, then fixes the size and centers the window.
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = DpUtil.dp2px(450);
        lp.width = DpUtil.dp2px(320);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        etName = findViewById(R.id.et_name);
        etPhone = findViewById(R.id.et_phone);
        tvCity = findViewById(R.id.tv_city);
        tvIndustry = findViewById(R.id.tv_industry);
        tvPostName = findViewById(R.id.tv_post_name);
        etCompanyName = findViewById(R.id.et_company_name);
        // The tap handler reads provinceAndCitiesData when it runs, so a tap made before loading
        // finishes builds an empty picker.
        getData();
        tvCity.setOnClickListener(v -> {
            initProVinceAndCity(provinceAndCitiesData);
        });
        // Confirm and cancel both just close the dialog.
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确认的点击事件
                dismiss();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消的点击事件
                dismiss();
            }
        });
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
                        // Runs before the new region is stored, so the comparison uses the value
                        // saved by an earlier load.
                        getCityData();
                        CacheManager.getInstance().setKeyValue(mContext, "city", responseCheckDataInfoHttpResult.data.region);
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

        localRegion = CacheManager.getInstance().getValue(mContext, "city");
        List<ResponseProvinceAndCity> temp = CacheManager.getInstance().getCity();
        // The cached list is used only when it is non-empty and its saved region matches the
        // profile's; otherwise the list is requested again.
        if (temp.size() != 0) {
            //历史记录
            if (localRegion.equals(infoData.region)) {
                provinceAndCitiesData.clear();
                provinceAndCitiesData.addAll(temp);
            }else {
                //请求接口
                getProvinceAndCityData();
            }
        }else {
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
                        // An empty or null response leaves the existing list and cache as they
                        // are.
                        if (arrayListHttpResult.data == null || arrayListHttpResult.data.size() <= 0)
                            return;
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
        // A province without cities is dropped from options1Items, so each index in options1Items
        // matches the same index in options2Items.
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

        pvProvinceAndCityOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (options2Items.isEmpty())
                    return;
                // Only the city name is shown here; the province is not included in the text.
                tvCity.setText(options2Items.get(option1).get(options2).getPickerViewText());
            }
        })
                .setLayoutRes(R.layout.pickerview_options, v -> {
                    //自定义布局中的控件初始化及事件处理
                    TextView tvCancel = v.findViewById(R.id.btnCancel);
                    TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                    tvCancel.setOnClickListener(view -> pvProvinceAndCityOptions.dismiss());
                    tvSubmit.setOnClickListener(v12 -> {
                        // returnData sends the selected positions to the listener above, and
                        // dismiss then closes the picker.
                        pvProvinceAndCityOptions.returnData();
                        pvProvinceAndCityOptions.dismiss();
                    });
                })
                .build();
        pvProvinceAndCityOptions.setPicker(options1Items, options2Items);
        pvProvinceAndCityOptions.show();
    }


}
