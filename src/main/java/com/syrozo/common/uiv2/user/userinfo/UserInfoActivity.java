/*
 * Shows the signed-in user's profile and lets them edit it one field at a time. onCreate binds
 * views, loads the avatar and QR images from the user cached in AppConfig, and fetches the
 * company-scale options once. Each onResume, getData reloads the profile and the experience,
 * industry and post option lists. Free-text rows open NameActivity, AddressActivity or
 * PersonIntroduceActivity with the current value as an extra. Picker rows write the choice into
 * the shared map, post the whole map through updateUser, and copy the server's reply into the
 * cached user. The avatar and QR rows go through a permission request and the Matisse picker to
 * onActivityResult and uploadAvatar, with mUploadType choosing which image is replaced.
 */
package com.syrozo.common.uiv2.user.userinfo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.hgx.foundation.AppConfig;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.bean.HryUser;
import com.syrozo.common.bean.response.ResponseCompanyScale;
import com.syrozo.common.bean.response.ResponseIndustry;
import com.syrozo.common.bean.response.ResponseIndustry2;
import com.syrozo.common.bean.response.ResponsePostName;
import com.syrozo.common.bean.response.ResponseWorkingExperience;
import com.syrozo.common.widget.dialog.SnackBarUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Relies on mRepository and bindUntilEvent from HryBaseActivity; every request here is bound to
 * DESTROY, so callbacks stop once the activity is destroyed.
 */
public class UserInfoActivity extends HryBaseActivity {
    private static final String TAG = "UserInfoActivity";

    /**
     * Bound by ButterKnife.bind in onCreate and null before it. Annotations use R2 ids because
     * annotation values must be constants; onViewClicked compares against R.id, which holds the
     * same values at run time.
     */
    @BindView(R2.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R2.id.rl_avatar)
    RelativeLayout rlAvatar;
    @BindView(R2.id.iv_wx_erweima)
    ImageView ivWxErweima;
    @BindView(R2.id.rl_wx_erweima)
    RelativeLayout rlWxErweima;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.rl_name)
    RelativeLayout rlName;
    @BindView(R2.id.tv_student_name)
    TextView tvStudentName;
    @BindView(R2.id.rl_student_name)
    RelativeLayout rlStudentName;
    @BindView(R2.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R2.id.tv_company_income)
    TextView tvCompanyIncome;
    @BindView(R2.id.rl_company_income)
    RelativeLayout rlCompanyIncome;
    @BindView(R2.id.tv_sex)
    TextView tvSex;
    @BindView(R2.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R2.id.tv_industry)
    TextView tvIndustry;
    @BindView(R2.id.rl_industry)
    RelativeLayout rlIndustry;
    @BindView(R2.id.tv_company_size)
    TextView tvCompanySize;
    @BindView(R2.id.rl_company_size)
    RelativeLayout rlCompanySize;
    @BindView(R2.id.tv_position)
    TextView tvPosition;
    @BindView(R2.id.rl_position)
    RelativeLayout rlPosition;
    @BindView(R2.id.tv_working_years)
    TextView tvWorkingYears;
    @BindView(R2.id.rl_working_years)
    RelativeLayout rlWorkingYears;
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.rl_address)
    RelativeLayout rlAddress;

    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    @BindView(R2.id.tv_email)
    TextView tvEmail;
    @BindView(R2.id.rl_email)
    RelativeLayout rlEmail;
    @BindView(R2.id.rl_introduce)
    RelativeLayout rlIntroduce;

    /**
     * Reused by several click branches; each branch builds a fresh Intent before reading it, so no
     * stale extras carry over.
     */
    Intent intent;
    /**
     * Only read as the "type" extra sent to NameActivity; picker branches also set it, but the
     * pickers themselves never read it.
     */
    private int updateType = 0;//0名字，1性别，2行业，3职位，4工作年限，6邮箱, 7学员花名, 8公司名称, 9 公司收入
    /**
     * Null until the first getUserInfo response arrives; onViewClicked ignores the rows that read
     * its fields while it is null.
     */
    private HryUser mUserData;

    /**
     * Replaced only by a non-empty response, so an empty reload keeps the list that initExperience
     * last had.
     */
    private ArrayList<ResponseWorkingExperience> workingExperiencesData = new ArrayList<>();
    private ArrayList<ResponseIndustry> responseIndustriesData = new ArrayList<>();
    private ArrayList<ResponsePostName> responsePostNameData = new ArrayList<>();

    /**
     * Holds the full payload for every updateUser call. getData seeds it with the profile, and
     * each picker overwrites only its own keys before posting the whole map. Values picked earlier
     * in the session are therefore sent again with every later update.
     */
    private HashMap<Object, Object> map = new HashMap<>();

    /**
     * Copied from the profile in getData so AddressActivity opens pre-filled with the current
     * province, city and street.
     */
    private String provinceName;
    private String cityName;
    private String address;
    private int provinceId;
    private int cityId;
    /**
     * Stays -1 until a company scale is picked; the picker then stores the chosen id here and in
     * map.
     */
    private int companyScaleId = -1;
    /**
     * Filled once from onCreate and not refreshed on resume; the same list instance is kept and
     * its contents replaced.
     */
    private ArrayList<ResponseCompanyScale> companyScaleData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks views up in the
        // inflated hierarchy.
        setContentView(R.layout.activity_userinfo);
        ButterKnife.bind(this);

        initpage();

        // Not called from onResume, so the scale options are fetched once per activity instance,
        // unlike the lists in getData.
        getCompanyScaleData();
    }

    private void getCompanyScaleData() {
        mRepository.selectCompanyScale()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ArrayList<ResponseCompanyScale>>>() {
                    @Override
                    public void onNext(HttpResult<ArrayList<ResponseCompanyScale>> result) {
                        // A null payload leaves the previous options in place rather than emptying
                        // the picker.
                        if (result.data == null) {
                            return;
                        }
                        // Clears and refills the same list instead of swapping the reference, so
                        // any holder of companyScaleData sees the new entries.
                        companyScaleData.clear();
                        companyScaleData.addAll(result.data);
                    }
                });
    }

    /**
     * Sends four independent requests whose responses may arrive in any order. It runs from
     * onResume, so returning from NameActivity, AddressActivity or the settings screen redraws the
     * page with server values.
     */
    private void getData() {
        mRepository.getUserInfo()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<HryUser>>() {
                    @Override
                    public void onNext(HttpResult<HryUser> result) {
                        Log.i(TAG, "onNext: " + result.data);
                        mUserData = result.data;
                        tvName.setText(mUserData.getNameLabel());
                        tvStudentName.setText(mUserData.studentName);
                        tvCompanyName.setText(mUserData.company);
                        // Revenue is shown with a "W" suffix only when it is non-empty; "50"
                        // displays as "50W", while null or "" leaves the text unchanged.
                        if (mUserData.companyRevenue != null && !mUserData.companyRevenue.isEmpty())
                            tvCompanyIncome.setText(mUserData.companyRevenue + "W");
                        // "0" displays 女 and any other non-null value displays 男, matching
                        // showSex, which sends "1" for 男 and "0" for 女. A null sex leaves the text
                        // as it was.
                        if (mUserData.sex != null) {
                            if (mUserData.sex.equals("0"))
                                tvSex.setText("女");
                            else
                                tvSex.setText("男");
                        }
                        tvIndustry.setText(mUserData.industryName);
                        tvCompanySize.setText(mUserData.scale);
                        tvPosition.setText(mUserData.postName);
                        tvWorkingYears.setText(mUserData.workExperience);
                        tvPhone.setText(mUserData.cellphone);
                        tvEmail.setText(mUserData.email);

                        provinceName = mUserData.proName;
                        cityName = mUserData.cityName;
                        provinceId = mUserData.yl6;
                        cityId = mUserData.yl8;
                        address = mUserData.address;
                        // The three parts are joined with no separator.
                        tvAddress.setText(provinceName + cityName + address);

                        // Seeds map with the current server values so a later picker posts the
                        // complete profile and not just the changed key. Some map keys differ from
                        // the HryUser field they come from.
                        map.put("postName", mUserData.postName);
                        map.put("cellphone", mUserData.cellphone);
                        map.put("experience", mUserData.experience);
                        map.put("industryOne", mUserData.industryOne);
                        map.put("industryTwo", mUserData.industryTwo);
                        map.put("industryThree", mUserData.industryId);
                        map.put("industryName", mUserData.industryThree);
                        map.put("name", mUserData.name);
                        map.put("sex", mUserData.sex);
                        map.put("email", mUserData.email);
                        map.put("address", mUserData.address);
                        map.put("isPerfect", mUserData.isPerfect);
                    }
                });
        mRepository.getWorkingExperience()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ArrayList<ResponseWorkingExperience>>>() {
                    @Override
                    public void onNext(HttpResult<ArrayList<ResponseWorkingExperience>> result) {
                        Log.i(TAG, "onNext: " + result.data);
                        // Null or empty responses are ignored, so the previous options stay in
                        // use.
                        if (result.data != null && result.data.size() > 0)
                            workingExperiencesData = result.data;
                    }
                });
        mRepository.selectHangYeList()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ArrayList<ResponseIndustry2>>>() {
                    @Override
                    public void onNext(HttpResult<ArrayList<ResponseIndustry2>> result) {
                        if (result.data == null) {
                            return;
                        }
                        // Stores the server list by reference; initIndustry2 copies it into its
                        // own picker lists, so filtering there does not change this list.
                        industry2Data = result.data;
                    }
                });
        mRepository.selectCompanyPost()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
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

    private void initpage() {
        setHeadTitle("个人资料");
        loadAvatar();
    }

    /**
     * Reads image URLs from the cached AppConfig user, not from mUserData, which is why
     * uploadAvatar updates that cache before calling here again.
     */
    private void loadAvatar() {
        // The avatar is circle-cropped and shows the mr mipmap while loading or on error; the QR
        // image below gets no transform or placeholder.
        Glide.with(this)
                .load(AppConfig.getInstance().getUserInfo().headPortrait)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.mipmap.mr).placeholder(R.mipmap.mr)).into(ivAvatar);


        Glide.with(this)
                .load(AppConfig.getInstance().getUserInfo().qrUrl)
                .into(ivWxErweima);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the first one right after onCreate, so the profile is
        // fetched even on first open.
        getData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches forResult(1) in chooseImg. Code 0 from the settings screen is not
        // handled here, and the onResume reload follows it.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                List<String> mSelected;
                // maxSelectable(1) limits the selection to one item, so only the first path is
                // used.
                mSelected = Matisse.obtainPathResult(data);
                File file = new File(mSelected.get(0));
                // mUploadType was set in onViewClicked before the permission request, so it still
                // tells which image this file replaces.
                uploadAvatar(mUploadType, file);
            }
        }
    }

    /**
     * Sends the file with type "1" or "2". On success, type "1" stores result.data.head as
     * headPortrait, and any other type stores it as qrUrl.
     */
    private void uploadAvatar(String type, File file) {
        mRepository.setUserAvatar(type, file)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<HryUser>>() {
                    @Override
                    public void onNext(HttpResult<HryUser> result) {
                        Toast.makeText(UserInfoActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                        if (type.equals("1")) {
                            AppConfig.getInstance().getUserInfo().headPortrait = result.data.head;
                        } else {
                            AppConfig.getInstance().getUserInfo().qrUrl = result.data.head;
                        }
                        // Persists the edited cached user so other screens reading AppConfig see
                        // the new URL, then reloads both images from it.
                        AppConfig.getInstance().updateUserInfo(AppConfig.getInstance().getUserInfo());
                        loadAvatar();
                    }
                });
    }

    @Override
    public void onUserKickout() {
        super.onUserKickout();
        // Closes the page once the base class has handled the kick-out, so no profile stays
        // visible for a session that ended.
        finish();
    }

    /**
     * "1" targets the avatar and "2" the WeChat QR image; it is set just before each permission
     * request.
     */
    private String mUploadType = "1";

    /**
     * Handles every editable row. Text rows open a sub-screen, option rows open a picker, and
     * image rows start the permission and picking flow.
     */
    @OnClick({R2.id.rl_avatar, R2.id.rl_wx_erweima, R2.id.rl_name, R2.id.rl_student_name, R2.id.rl_company_name, R2.id.rl_sex,
            R2.id.rl_industry, R2.id.rl_position, R2.id.rl_working_years, R2.id.rl_address,
            R2.id.rl_email, R2.id.rl_introduce, R2.id.rl_company_size, R2.id.rl_company_income})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Only rows that read mUserData fields wait for the profile. Sex, industry, position,
        // working years, company size and the image rows work from their own option lists and
        // proceed.
        if (mUserData == null && (id == R.id.rl_name || id == R.id.rl_student_name || id == R.id.rl_company_name
                || id == R.id.rl_address || id == R.id.rl_email || id == R.id.rl_introduce || id == R.id.rl_company_income)) {
            return;
        }
        if (id == R.id.rl_avatar) {
            mUploadType = "1";
            requestPermission(view);
        } else if (id == R.id.rl_wx_erweima) {
            mUploadType = "2";
            requestPermission(view);
        } else if (id == R.id.rl_name) {
            updateType = 0;
            intent = new Intent(this, NameActivity.class);
            intent.putExtra("type", updateType);
            intent.putExtra("isPerfect", mUserData.isPerfect);
            // Pre-fills NameActivity with the trimmed text on screen, not the raw server value.
            intent.putExtra("name", tvName.getText().toString().trim());
            startActivity(intent);
        } else if (id == R.id.rl_student_name) {
            updateType = 7;
            intent = new Intent(this, NameActivity.class);
            intent.putExtra("type", updateType);
            intent.putExtra("isPerfect", mUserData.isPerfect);
            intent.putExtra("name", tvStudentName.getText().toString().trim());
            startActivity(intent);
        } else if (id == R.id.rl_company_name) {
            updateType = 8;
            intent = new Intent(this, NameActivity.class);
            intent.putExtra("type", updateType);
            intent.putExtra("isPerfect", mUserData.isPerfect);
            intent.putExtra("name", tvCompanyName.getText().toString().trim());
            startActivity(intent);
        } else if (id == R.id.rl_sex) {
            updateType = 1;
            showSex();
        } else if (id == R.id.rl_industry) {
            updateType = 2;
            // Until selectHangYeList returns, industry2Data is empty and the picker opens with
            // nothing to choose.
            initIndustry2(industry2Data);
        } else if (id == R.id.rl_position) {
            updateType = 3;
            initPostName(responsePostNameData);
        } else if (id == R.id.rl_working_years) {
            updateType = 4;
            initExperience(workingExperiencesData);
        } else if (id == R.id.rl_address) {
            intent = new Intent(this, AddressActivity.class);
            intent.putExtra("provinceName", provinceName);
            intent.putExtra("cityName", cityName);
            intent.putExtra("address", address);
            intent.putExtra("provinceId", provinceId);
            intent.putExtra("cityId", cityId);
            intent.putExtra("isPerfect", mUserData.isPerfect);
            startActivity(intent);
        } else if (id == R.id.rl_email) {
            updateType = 6;
            intent = new Intent(this, NameActivity.class);
            intent.putExtra("type", updateType);
            intent.putExtra("isPerfect", mUserData.isPerfect);
            intent.putExtra("name", tvEmail.getText().toString().trim());
            startActivity(intent);
        } else if (id == R.id.rl_introduce) {
            // A local Intent that shadows the field; the introduction text comes straight from
            // mUserData.
            Intent intent = new Intent(this, PersonIntroduceActivity.class);
            intent.putExtra("introduce", mUserData.introduce);
            startActivity(intent);
        } else if (id == R.id.rl_company_size) {
            // Leaves updateType unchanged; the scale picker does not use it.
            initCompanyScale(companyScaleData);
        } else if (id == R.id.rl_company_income) {
            updateType = 9;
            intent = new Intent(this, NameActivity.class);
            intent.putExtra("type", updateType);
            intent.putExtra("isPerfect", mUserData.isPerfect);
            // Sends the raw revenue without the "W" suffix shown on screen, and "" when it is
            // null.
            intent.putExtra("name", mUserData.companyRevenue == null ? "" : mUserData.companyRevenue);
            startActivity(intent);
        }
    }

    /**
     * First shows an explanation snackbar for whichever of camera and storage is missing: both
     * texts, storage only, or camera only, and none if both are granted. It then requests both
     * together.
     */
    @SuppressLint("CheckResult")
    private void requestPermission(View v) {
        //检查相机和存储权限
        int permissionExists = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int storageExists = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        //对未授予的权限显示说明
        if (permissionExists != PackageManager.PERMISSION_GRANTED && storageExists != PackageManager.PERMISSION_GRANTED) {
            SnackBarUtil.show(this, v,
                    "相机权限说明：",
                    "用于拍照、扫码、上传图片等场景",
                    "存储权限说明", "用于APP写入/下载/保存/读取视频、图片、文件等信息");
        } else if (permissionExists == PackageManager.PERMISSION_GRANTED && storageExists != PackageManager.PERMISSION_GRANTED) {
            SnackBarUtil.show(this, v, "存储权限说明：", "用于APP写入/下载/保存/读取视频、图片、文件等信息",
                    "", "");
        } else if (permissionExists != PackageManager.PERMISSION_GRANTED && storageExists == PackageManager.PERMISSION_GRANTED) {
            SnackBarUtil.show(this, v, "相机权限说明：",
                    "用于拍照、扫码、上传图片等场景",
                    "", "");
        }
        //申请权限
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEachCombined emits one combined result, granted only when both permissions are
        // granted. The snackbar is dismissed whatever the outcome.
        rxPermissions.requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    SnackBarUtil.dis();
                    if (permission.granted) {
                        //用户已授予权限

                        chooseImg();
                    } else {
                        // 用户拒绝并选中『不再询问』时，引导到设置中手动授权
                        if (!permission.shouldShowRequestPermissionRationale) {
                            openPermissionsDialog();
                        }
                    }
                });
    }

    /**
     * Opens an image-only picker that allows one pick and also offers a camera capture saved
     * through the app's file provider; the result comes back to onActivityResult with request code
     * 1.
     */
    private void chooseImg() {
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.syrozo.hryun818.fileprovider", "hryun818"))
                .maxSelectable(1)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .showSingleMediaType(true)
                .imageEngine(new GlideEngine())
                .forResult(1);
    }

    /**
     * The positive button opens this app's details page in system settings. Cancel only closes the
     * dialog.
     */
    private void openPermissionsDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage("需要获取相机和存储权限 ，请允许授权，否则会影响您的使用。如需关闭，请到 设置-应用信息 -> 权限 中关闭！");
        dialog.setPositiveButton("去手动授权", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                // Request code 0 gets no handling in onActivityResult; coming back triggers
                // onResume, which reloads the profile.
                startActivityForResult(intent, 0);
            }
        });
        dialog.setNegativeButton("取消", null);
        dialog.show();
    }

    /**
     * Builds a two-level industry picker. options1Items and options2Items must stay index-aligned:
     * a top-level industry with no children is dropped from options1Items and gets no
     * options2Items entry.
     */
    private void initIndustry2(ArrayList<ResponseIndustry2> responseIndustriesData) {
        /**
         * 注意：返回数据list的泛型类型，要跟监听回调的三个参数泛型类型一致，三个list的对应下标，也必须一致，数量也必须一致
         */
        ArrayList<ResponseIndustry2> options1Items = new ArrayList<>();
        ArrayList<ArrayList<ResponseIndustry2.Children>> options2Items = new ArrayList<>();

        // Removals happen on this copy while the loop walks the unchanged parameter list, so loop
        // indices are not disturbed. For example, input [A(a1,a2), B(), C(c1)] gives options1Items
        // [A, C] and options2Items [[a1,a2],[c1]].
        options1Items.addAll(responseIndustriesData);

        for (int i = 0; i < responseIndustriesData.size(); i++) {//遍历一级行业
            if (!(responseIndustriesData.get(i).children.size() > 0)) {//如果没有二级行业
                options1Items.remove(responseIndustriesData.get(i));//移除该一级行业
            } else {
                ArrayList<ResponseIndustry2.Children> child_1 = new ArrayList<>();//第二级内容

                for (int j = 0; j < responseIndustriesData.get(i).children.size(); j++) {//遍历二级行业
                    child_1.add(responseIndustriesData.get(i).children.get(j));
                }
                options2Items.add(child_1);
            }
        }

        pvIndustryOptions = (new OptionsPickerBuilder(UserInfoActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                map.put("industryOne", options1Items.get(options1).id);
                map.put("industryTwo", options2Items.get(options1).get(option2).id);
                map.put("industryName", options1Items.get(options1).getPickerViewText() + "/" + options2Items.get(options1).get(option2).getPickerViewText());
                mRepository.updateUser(map)
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new CommonObserver<HttpResult<HryUser>>() {
                            @Override
                            public void onNext(HttpResult<HryUser> result) {
                                // The row text changes only after the server accepts the update.
                                tvIndustry.setText(options1Items.get(options1).getPickerViewText() + "/" + options2Items.get(options1).get(option2).getPickerViewText());
                                ToastManager.show("修改成功");
                                AppConfig.getInstance().getUserInfo().industryOne = result.data.industryOne;
                                AppConfig.getInstance().getUserInfo().industryTwo = result.data.industryTwo;
                                AppConfig.getInstance().getUserInfo().industryName = result.data.industryName;
                                AppConfig.getInstance().updateUserInfo(AppConfig.getInstance().getUserInfo());
                            }
                        });
            }
        })
                .setLayoutRes(R.layout.pickerview_options, v -> {
                    final TextView btnCancel = v.findViewById(R.id.btnCancel);
                    final TextView btnSubmit = v.findViewById(R.id.btnSubmit);

                    // pvIndustryOptions is assigned from build() before show(), so it is set by
                    // the time either button can be tapped. The same field is also used by
                    // initIndustry.
                    btnCancel.setOnClickListener(v14 -> pvIndustryOptions.dismiss());
                    btnSubmit.setOnClickListener(v15 -> {
                        pvIndustryOptions.returnData();
                        pvIndustryOptions.dismiss();
                    });
                })
                .build());

        // Two-level wheels; the second wheel shows the options2Items entry at the first wheel's
        // index.
        pvIndustryOptions.setPicker(options1Items, options2Items);//二级选择器
        pvIndustryOptions.show();
    }


    private OptionsPickerView pvCompanyScaleOptions;

    /**
     * @return void
     * @description 公司规模选择器
     */
    private void initCompanyScale(ArrayList<ResponseCompanyScale> responseCompanyScales) {
        ArrayList<ResponseCompanyScale> options1Items = new ArrayList<>();
        options1Items.addAll(responseCompanyScales);
        pvCompanyScaleOptions = (new OptionsPickerBuilder(UserInfoActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3, View v) {
                //返回的分别是三个级别的选中位置
                tvCompanySize.setText(options1Items.get(options1).getPickerViewText());

                // The id is kept in a field and put into map, so later picker updates send it
                // again.
                companyScaleId = options1Items.get(options1).companyScaleId;

                map.put("companyScaleId", companyScaleId);

                mRepository.updateUser(map)
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new CommonObserver<HttpResult<HryUser>>() {
                            @Override
                            public void onNext(HttpResult<HryUser> result) {
                                tvCompanySize.setText(options1Items.get(options1).getPickerViewText());
                                ToastManager.show("修改成功");
                                // Stores both the id and the display string from the server reply
                                // in the cached user.
                                AppConfig.getInstance().getUserInfo().companyScaleId = result.data.companyScaleId;
                                AppConfig.getInstance().getUserInfo().scale = result.data.scale;
                                AppConfig.getInstance().updateUserInfo(AppConfig.getInstance().getUserInfo());
                            }
                        });
            }
        })
                .setLayoutRes(R.layout.pickerview_options, v -> {
                    final TextView btnCancel = v.findViewById(R.id.btnCancel);
                    final TextView btnSubmit = v.findViewById(R.id.btnSubmit);

                    btnCancel.setOnClickListener(v14 -> pvCompanyScaleOptions.dismiss());
                    btnSubmit.setOnClickListener(v15 -> {
                        pvCompanyScaleOptions.returnData();
                        pvCompanyScaleOptions.dismiss();
                    });
                })
                .build());
        pvCompanyScaleOptions.setPicker(options1Items);//一级选择器
        pvCompanyScaleOptions.show();
    }

    private OptionsPickerView pvIndustryOptions;

    /**
     * @return void
     * @description 行业选择器
     */
    private void initIndustry(ArrayList<ResponseIndustry> responseIndustries) {
        ArrayList<ResponseIndustry> options1Items = new ArrayList<>();
        options1Items.addAll(responseIndustries);
        pvIndustryOptions = (new OptionsPickerBuilder(UserInfoActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3, View v) {
                //返回的分别是三个级别的选中位置
                map.put("industryId", options1Items.get(options1).industryId);
                map.put("industryName", options1Items.get(options1).getPickerViewText());

                mRepository.updateUser(map)
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new CommonObserver<HttpResult<HryUser>>() {
                            @Override
                            public void onNext(HttpResult<HryUser> result) {
                                tvIndustry.setText(options1Items.get(options1).getPickerViewText());
                                ToastManager.show("修改成功");
                                AppConfig.getInstance().getUserInfo().industryId = result.data.industryId;
                                AppConfig.getInstance().getUserInfo().industryName = result.data.industryName;
                                AppConfig.getInstance().updateUserInfo(AppConfig.getInstance().getUserInfo());
                            }
                        });
            }
        })
                .setLayoutRes(R.layout.pickerview_options, v -> {
                    final TextView btnCancel = v.findViewById(R.id.btnCancel);
                    final TextView btnSubmit = v.findViewById(R.id.btnSubmit);

                    btnCancel.setOnClickListener(v14 -> pvIndustryOptions.dismiss());
                    btnSubmit.setOnClickListener(v15 -> {
                        pvIndustryOptions.returnData();
                        pvIndustryOptions.dismiss();
                    });
                })
                .build());
        pvIndustryOptions.setPicker(options1Items);//一级选择器
        pvIndustryOptions.show();
    }


    /**
     * Filled by getData and read by initIndustry2 when the industry row is tapped.
     */
    private ArrayList<ResponseIndustry2> industry2Data = new ArrayList<>();

    private OptionsPickerView pvPostNameOptions;

    /**
     * @return void
     * @description 职位选择器
     */
    private void initPostName(ArrayList<ResponsePostName> responsePostNames) {
        ArrayList<ResponsePostName> options1Items = new ArrayList<>();
        options1Items.addAll(responsePostNames);
        pvPostNameOptions = (new OptionsPickerBuilder(UserInfoActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3, View v) {
                //返回的分别是三个级别的选中位置
                map.put("postName", options1Items.get(options1).getPickerViewText());

                mRepository.updateUser(map)
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new CommonObserver<HttpResult<HryUser>>() {
                            @Override
                            public void onNext(HttpResult<HryUser> result) {
                                tvPosition.setText(options1Items.get(options1).getPickerViewText());
                                ToastManager.show("修改成功");
                                AppConfig.getInstance().getUserInfo().postName = result.data.postName;
                                AppConfig.getInstance().updateUserInfo(AppConfig.getInstance().getUserInfo());
                            }
                        });
            }
        })
                .setLayoutRes(R.layout.pickerview_options, v -> {
                    final TextView btnCancel = v.findViewById(R.id.btnCancel);
                    final TextView btnSubmit = v.findViewById(R.id.btnSubmit);

                    btnCancel.setOnClickListener(v14 -> pvPostNameOptions.dismiss());
                    btnSubmit.setOnClickListener(v15 -> {
                        pvPostNameOptions.returnData();
                        pvPostNameOptions.dismiss();
                    });
                })
                .build());
        pvPostNameOptions.setPicker(options1Items);//一级选择器
        pvPostNameOptions.show();
    }


    private OptionsPickerView pvExperienceOptions;

    /**
     * @return void
     * @description 工作年限选择器
     */
    private void initExperience(ArrayList<ResponseWorkingExperience> responseWorkingExperiences) {
        ArrayList<ResponseWorkingExperience> options1Items = new ArrayList<>();
        options1Items.addAll(responseWorkingExperiences);
        pvExperienceOptions = (new OptionsPickerBuilder(UserInfoActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3, View v) {
                //返回的分别是三个级别的选中位置
                map.put("experience", options1Items.get(options1).experienceId);

                mRepository.updateUser(map)
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new CommonObserver<HttpResult<HryUser>>() {
                            @Override
                            public void onNext(HttpResult<HryUser> result) {
                                tvWorkingYears.setText(options1Items.get(options1).getPickerViewText());
                                ToastManager.show("修改成功");
                                AppConfig.getInstance().getUserInfo().experience = result.data.experience;
                                AppConfig.getInstance().getUserInfo().workExperience = result.data.workExperience;
                                AppConfig.getInstance().updateUserInfo(AppConfig.getInstance().getUserInfo());
                            }
                        });
            }
        })
                .setLayoutRes(R.layout.pickerview_options, v -> {
                    final TextView btnCancel = v.findViewById(R.id.btnCancel);
                    final TextView btnSubmit = v.findViewById(R.id.btnSubmit);

                    btnCancel.setOnClickListener(v14 -> pvExperienceOptions.dismiss());
                    btnSubmit.setOnClickListener(v15 -> {
                        pvExperienceOptions.returnData();
                        pvExperienceOptions.dismiss();
                    });
                })
                .build());
        pvExperienceOptions.setPicker(options1Items);//一级选择器
        pvExperienceOptions.show();
    }

    private OptionsPickerView pvSexOptions;

    /**
     * @return void
     * @description 性别选择器
     */
    private void showSex() {
        ArrayList<String> options1Items = new ArrayList<>();
        options1Items.add("男");
        options1Items.add("女");
        pvSexOptions = (new OptionsPickerBuilder(UserInfoActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3, View v) {
                //返回的分别是三个级别的选中位置
                String sex = options1Items.get(options1).equals("男") ? "1" : "0";
                map.put("sex", sex);

                mRepository.updateUser(map)
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new CommonObserver<HttpResult<HryUser>>() {
                            @Override
                            public void onNext(HttpResult<HryUser> result) {
                                // Shows the picked label rather than the server value, which
                                // getData will redraw on the next resume.
                                tvSex.setText(options1Items.get(options1));
                                ToastManager.show("修改成功");
                                AppConfig.getInstance().getUserInfo().sex = result.data.sex;
                                AppConfig.getInstance().updateUserInfo(AppConfig.getInstance().getUserInfo());
                            }
                        });
            }
        })
                .setLayoutRes(R.layout.pickerview_options, v -> {
                    final TextView btnCancel = v.findViewById(R.id.btnCancel);
                    final TextView btnSubmit = v.findViewById(R.id.btnSubmit);

                    btnCancel.setOnClickListener(v14 -> pvSexOptions.dismiss());
                    btnSubmit.setOnClickListener(v15 -> {
                        pvSexOptions.returnData();
                        pvSexOptions.dismiss();
                    });
                })
                .build());
        pvSexOptions.setPicker(options1Items);//一级选择器
        pvSexOptions.show();
    }
}
