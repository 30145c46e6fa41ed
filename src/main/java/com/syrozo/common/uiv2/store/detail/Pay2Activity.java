/*
 * A checkout screen. It reads a "page" kind and a PackageBean from the launching intent, shows the
 * goods, and lets the user pick a payment channel (Alipay, WeChat or cloud currency), a coupon and
 * a points deduction. On the cloud page the user also picks price options, an optional camp and an
 * organization, and each pick asks the server for a fresh quote. pay() checks these selections,
 * then asks mRepository for order data and hands it to the Alipay SDK on a worker thread (the
 * result returns through mHandler) or to WXPay; cloud-currency payment completes on the server. On
 * success it sets RESULT_OK, posts CoeEvent(12), opens MainActivity for PAGE_ZHUANBAN and
 * finishes.
 */
package com.syrozo.common.uiv2.store.detail;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.syrozo.common.CoeEvent;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.abase.api.HryApiException;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.bean.AuthResult;
import com.syrozo.common.bean.PayResult;
import com.syrozo.common.bean.response.ResponseAuth;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.MainActivity;
import com.syrozo.common.uiv2.store.adapter.AddressAndTimeAdapter;
import com.syrozo.common.uiv2.store.adapter.YouxiaoqiAdapter;
import com.syrozo.common.uiv2.store.bean.OfficeBean;
import com.syrozo.common.uiv2.user.balance.bean.YunbiBean;
import com.syrozo.common.uiv2.user.careerPlan.bean.PackageBean;
import com.syrozo.common.uiv2.user.careerPlan.fragment.CommonDialogFragment;
import com.syrozo.common.uiv2.user.coupon.bean.CouponBean;
import com.syrozo.common.weixin.WXPay;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The ButterKnife-bound view fields stay null until ButterKnife.bind runs in onCreate, so no other
 * method here may touch them before that call.
 */
public class Pay2Activity extends HryBaseActivity {

    /**
     * These values are what the "page" intent extra carries. onCreate switches on them to load and
     * render the bean, and pay(), showCoupon() and the payment success paths check them to add
     * page-specific validation or navigation.
     */
    public final static int PAGE_COURSE = 1;//课程
    public final static int PAGE_CAMP = 2;//训练营
    public final static int PAGE_VIP = 3;//VIP

    public final static int PAGE_PACKAGE = 4;//套餐

    public final static int PAGE_Meal = 5;//套餐

    public final static int PAGE_WENKU = 6;//文库

    public final static int PAGE_OFFLINE_COURSE = 7;//线下课程

    public final static int PAGE_ZHUANBAN = 8;//专班
    public final static int PAGE_COE_CLOUD = 9;//coe云
    public final static int PAGE_PACKAGE_CAREER = 10;//职业规划


    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_title_a)
    TextView tvTitleA;
    @BindView(R.id.tv_title_b)
    TextView tvTitleB;
    @BindView(R.id.tv_title_c)
    TextView tvTitleC;

    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.tv_teacher)
    TextView tvTeacher;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.btn_pay)
    TextView btnPay;
    @BindView(R.id.tv_pay_tips)
    TextView tvPayTips;
    @BindView(R.id.tv_wx_pay)
    TextView tvWxPay;
    @BindView(R.id.tv_alipay)
    TextView tvAlipay;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.iv_ali)
    ImageView ivAli;
    @BindView(R.id.rl_wx_pay)
    RelativeLayout rlWxPay;
    @BindView(R.id.rl_ali_pay)
    RelativeLayout rlAliPay;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rl_coupon)
    RelativeLayout rlCoupon;
    @BindView(R.id.ll_integral)
    LinearLayout llIntegral;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;

    @BindView(R.id.iv_integral)
    ImageView ivIntegral;
    @BindView(R.id.iv_yunbi)
    ImageView ivYunbi;
    @BindView(R.id.rl_yunbi_pay)
    RelativeLayout rlYunbiPay;
    @BindView(R.id.tv_can_use)
    TextView tvCanUse;

    @BindView(R.id.ll_offline_course_info)
    RelativeLayout llOfflineCourseInfo;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;


    @BindView(R.id.ll_zy)
    LinearLayout llZy;
    @BindView(R.id.ll_gb)
    LinearLayout llGb;
    @BindView(R.id.iv_zy)
    ImageView ivZy;
    @BindView(R.id.iv_gb)
    ImageView ivGb;

    @BindView(R.id.ll_camp)
    LinearLayout llCamp;
    @BindView(R.id.tv_camp_name)
    TextView tvCampName;

    @BindView(R.id.tv_camp_price)
    TextView tvCampPrice;

    @BindView(R.id.rl_org)
    RelativeLayout rlOrg;
    @BindView(R.id.tv_org_name)
    TextView tvOrgName;

    @BindView(R.id.recycler_view_cloud_platform)
    RecyclerView recyclerViewCloudPlatform;

    @BindView(R.id.ll_cloud_platform)
    LinearLayout llCloudPlatform;

    @BindView(R.id.ll_youxiaoqi)
    LinearLayout llYouxiaoqi;

    @BindView(R.id.ll_coe_library)
    LinearLayout llCoeLibrary;

    @BindView(R.id.recycler_view_coe_library)
    RecyclerView recyclerViewCoeLibrary;

    @BindView(R.id.tv_library_name)
    TextView tvLibraryName;

    @BindView(R.id.ll_buy_mode)
    LinearLayout llBuyMode;

    /**
     * These are the msg.what values the Alipay worker thread uses to tell mHandler what kind of
     * result msg.obj holds.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * The default matches PAGE_COURSE, and onCreate overwrites it from the "page" extra using the
     * same default.
     */
    private int page = 1;
    private CouponBean mCouponBean;
    /**
     * This goods-kind number is sent as the second argument of every pay request and as "no" to
     * the coupon dialog. onCreate fixes it to 12, 15 or 16 for course, camp and VIP; every other
     * page takes it from packageBean.goodsInfoNo. It stays -1 if no branch sets it.
     */
    private int mType = -1;
    /**
     * This starts as the "id" extra, but every page except course and camp replaces it with
     * packageBean.goodsInfoId.
     */
    private int mId;
    /**
     * This is only set for the offline course page. When it is 0, the address list is
     * single-choice, and pay() refuses to proceed until an entry is picked.
     */
    private int mIsSingle = -1;
    /**
     * This is the same list object as packageBean.detailList, so the isSelected flags written by
     * the click handler land on the bean's entries.
     */
    List<PackageBean.DetailList> mDetailList;
    /**
     * 0 is Alipay, 1 is WeChat and 2 is cloud currency. Because the default is 0, a user who never
     * taps a channel row pays through Alipay.
     */
    private int payWay = 0;


    private PackageBean packageBean;
    /**
     * This comes from the "extra" intent value. For PAGE_ZHUANBAN, any value other than -1 is sent
     * as the detail id in pay().
     */
    private int mExtra;

    /**
     * This holds the last cloud-currency reply. Only its bar value is shown, in tvCanUse.
     */
    private YunbiBean mData;
    // 权限申请自定义码
    private static final int PERMISSIONS_REQUEST_CODE = 1002;
    /**
     * This becomes true only once both phone-state and storage permissions are held, either at
     * check time or after a grant where nothing was denied.
     */
    boolean permissionFlag = false;
    /**
     * This is filled by a join loop on the package and career pages; for example, list [3, 7, 9]
     * becomes "3,7,9". It stays "" on other pages and is still sent with every pay request.
     */
    private String campIds = "";
    /**
     * Only the wenku page sets this, from packageBean.sourceType; other pages send -1.
     */
    private int sourceType = -1;
    /**
     * This single slot carries three different choices into pay requests: the offline address
     * detailId, the camp study mode, or mExtra for PAGE_ZHUANBAN. The value -1 means none.
     */
    private int mSelectedDetailId = -1;
    /**
     * -1 means no mode has been tapped, 1 means the ll_zy row and 0 means the ll_gb row. pay()
     * copies it into mSelectedDetailId when the camp bean has isFreedom == 1.
     */
    private int campSelectMode = -1;//班型选择

    /**
     * This is flipped by the points row. mIntegralNum holds the bean's integral count, and pay()
     * copies it into mSelectedIntegralNum only while this flag is true, otherwise sending "".
     */
    private boolean mSelectIntegral = false;
    private String mIntegralNum = "";
    private String mSelectedIntegralNum = "";

    private int recordId = -1;
    /**
     * These are the cloud-page selections: the platform price id, the library price id and the
     * camp id, where -1 means not chosen. All three go to beforePayCoeCloud and to every pay
     * request, and pay() needs at least one of them set on PAGE_COE_CLOUD.
     */
    private int mPriceId = -1;
    private int mPriceId2 = -1;
    private int mCampId = -1;

    /**
     * This is set by the organization picker. pay() blocks the cloud page while it is -1.
     */
    private int mSelectOfficeId = -1;

    /**
     * These are the adapter positions of the chosen price items, with -1 meaning none. They
     * outlive each adapter, so initCoeCloudInfo can rebuild the lists after a requote and restore
     * the highlight through singleChoose.
     */
    private int mCoeCloudPosition = -1;
    private int mCoeLibraryPosition = -1;

    /**
     * These flags track whether each cloud-page section (platform, library, camp) is drawn
     * highlighted. typeC also decides whether mCampId holds packageBean.campId or -1.
     */
    private boolean typeA = false;
    private boolean typeB = false;
    private boolean typeC = false;

    /**
     * These adapters are recreated on every initCoeCloudInfo call. They stay null when the
     * matching price list is empty, which is why onClick checks them for null.
     */
    private YouxiaoqiAdapter youxiaoqiAdapter;
    private YouxiaoqiAdapter youxiaoqi2Adapter;


    /**
     * This handler is built during activity construction on the main thread, so handleMessage runs
     * there. That lets the Alipay result, sent from the worker thread in pay(String), touch views
     * and finish the activity.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map<String, String> that PayTask.payV2 returned on the worker
                    // thread.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // setResult must come before finish so the caller receives RESULT_OK. For
                        // PAGE_ZHUANBAN, MainActivity is started before this screen closes.
                        Pay2Activity.this.setResult(Activity.RESULT_OK);
                        if (page == PAGE_ZHUANBAN){
                            Intent intent = new Intent(Pay2Activity.this, MainActivity.class);
                            startActivity(intent);
                        }
                        finish();
                        // Posting after finish() still works because finish only schedules
                        // destruction; subscribers receive the event in the same message loop
                        // turn.
                        EventBus.getDefault().post(new CoeEvent(12));
                    } else {
                        // Every status other than the success code, including a user cancel,
                        // produces the same failure toast and leaves the screen open for another
                        // try.
                        Toast.makeText(Pay2Activity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    // The auth result is parsed and checked, but neither branch acts on it, so an
                    // auth message changes no state.
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code 为“200”则代表授权成功，结果未被使用
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                    } else {
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the annotated ids
        // up in the content view.
        setContentView(R.layout.activity_pay);
        ButterKnife.bind(this);
        setHeadTitle("支付");
        // The value -1 marks a missing id. Most pages overwrite it from the bean below.
        mId = getIntent().getIntExtra("id", -1);

        page = getIntent().getIntExtra("page", 1);//1课程  2训练营
        mExtra = getIntent().getIntExtra("extra", -1);

        // The flexbox managers let the price-option chips wrap onto several rows instead of
        // scrolling in a single line.
        recyclerViewCloudPlatform.setLayoutManager(new FlexboxLayoutManager(this));
        recyclerViewCoeLibrary.setLayoutManager(new FlexboxLayoutManager(this));


        // The balance request is fired for every page and runs in parallel with the page setup
        // below. Its reply only fills tvCanUse.
        getYunbiData();

        switch (page) {
            case PAGE_COURSE:
                mType = 12;
                // If the caller passed a bean under "course", the page renders it at once;
                // otherwise getCoursePayInfo is called instead.
                packageBean = (PackageBean) getIntent().getSerializableExtra("course");
                if (packageBean == null) {
                    getCoursePayInfo();
                } else {
                    initPage();
                }


                break;
            case PAGE_CAMP:
                mType = 15;
                packageBean = (PackageBean) getIntent().getSerializableExtra("camp");
                if (packageBean == null) {
                    getCampPayInfo();
                } else {
                    initPage2();
                }


                break;
            case PAGE_VIP:
                mType = 16;
                packageBean = (PackageBean) getIntent().getSerializableExtra("mVipData");
                // The VIP bean is passed straight into initVipPayInfo, which also sets mId from
                // it.
                initVipPayInfo(packageBean);
                break;
            case PAGE_PACKAGE:
                packageBean = (PackageBean) getIntent().getSerializableExtra("packageBean");
                // From here on, each branch reads the bean under "packageBean" and dereferences it
                // right away, so these pages require that extra to be present.
                mType = packageBean.goodsInfoNo;//套餐必传  documentNo
                mId = packageBean.goodsInfoId;
                // The last element gets no trailing comma; for example, [5, 8] yields "5,8", and
                // an empty list leaves campIds as "".
                for (int i = 0; i < packageBean.list.size(); i++) {
                    if (i == packageBean.list.size() - 1) {
                        campIds += String.valueOf(packageBean.list.get(i));
                    } else {
                        campIds += String.valueOf(packageBean.list.get(i)) + ",";
                    }
                }
                initCommonInfo();
                break;
            case PAGE_WENKU:
                packageBean = (PackageBean) getIntent().getSerializableExtra("packageBean");
                mType = packageBean.goodsInfoNo;
                mId = packageBean.goodsInfoId;
                sourceType = packageBean.sourceType;
                initCommonInfo();
                break;
            case PAGE_OFFLINE_COURSE:
                packageBean = (PackageBean) getIntent().getSerializableExtra("packageBean");
                mType = packageBean.goodsInfoNo;
                mId = packageBean.goodsInfoId;
                // mIsSingle and mDetailList must be set before initOffLineCourseInfo, because the
                // adapter and its click handler read them.
                mIsSingle = packageBean.isSingle;
                mDetailList = packageBean.detailList;
                initOffLineCourseInfo();
                break;
            case PAGE_ZHUANBAN:
                packageBean = (PackageBean) getIntent().getSerializableExtra("packageBean");
                mType = packageBean.goodsInfoNo;
                mId = packageBean.goodsInfoId;
                initCommonInfo();
                break;
            case PAGE_COE_CLOUD:
                packageBean = (PackageBean) getIntent().getSerializableExtra("packageBean");
                mType = packageBean.goodsInfoNo;
                mId = packageBean.goodsInfoId;
                // The organization list loads asynchronously. If the user taps rl_org before it
                // arrives, officeData is still null and a toast is shown instead of the picker.
                getOrgData();
                initCoeCloudInfo();
                break;
            case PAGE_PACKAGE_CAREER:
                packageBean = (PackageBean) getIntent().getSerializableExtra("packageBean");
                mType = packageBean.goodsInfoNo;//套餐必传  documentNo
                mId = packageBean.goodsInfoId;
                for (int i = 0; i < packageBean.list.size(); i++) {
                    if (i == packageBean.list.size() - 1) {
                        campIds += String.valueOf(packageBean.list.get(i));
                    } else {
                        campIds += String.valueOf(packageBean.list.get(i)) + ",";
                    }
                }
                initCareerInfo();
                break;
        }

        // Each tap flips the flag and swaps the displayed cost. For example, with showPayPrice
        // "99" and integralShowPrice "89", the first tap shows ￥89 and the second shows ￥99 again.
        // It always reads the current packageBean, which the cloud page replaces after each
        // requote.
        llIntegral.setOnClickListener(v -> {

            mSelectIntegral = !mSelectIntegral;

            if (mSelectIntegral) {
                ivIntegral.setImageResource(R.mipmap.pay_radio_checked);
                tvCost.setText("￥" + packageBean.integralShowPrice);
            } else {
                ivIntegral.setImageResource(R.mipmap.pay_radio_un_checked);
                tvCost.setText("￥" + packageBean.showPayPrice);
            }
        });
    }

    private void getOrgData() {
        mRepository.officeList()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ArrayList<OfficeBean>>>() {
                    @Override
                    public void onNext(HttpResult<ArrayList<OfficeBean>> result) {
                        // A reply without data leaves officeData untouched, so it stays null if
                        // this was the first load.
                        if (result.data == null) return;
                        officeData = result.data;
                    }
                });
    }

    /**
     * This renders the package, wenku and zhuanban pages from the bean's goods fields, points data
     * and coupon flag.
     */
    private void initCommonInfo() {
        Glide.with(this).load(packageBean.goodsUrl).apply(GlideUtil.getCourseOption()).into(ivPic);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(packageBean.goodsName);
        tvPrice.setText("￥" + packageBean.goodsPrice);

        // The points flag is checked so a re-render keeps showing whichever price the user picked.
        if (mSelectIntegral) {
            tvCost.setText("￥" + packageBean.integralShowPrice);
        } else {
            tvCost.setText("￥" + packageBean.showPayPrice);
        }

        mIntegralNum = packageBean.integral;

        // The points row is hidden when the balance is null or "0". Otherwise the row text shows
        // the balance, the points to spend and the deduction amount.
        if (packageBean.currentIntegral == null || packageBean.currentIntegral.equals("0")) {
            llIntegral.setVisibility(View.GONE);
        } else {
            llIntegral.setVisibility(View.VISIBLE);
            tvIntegral.setText(Html.fromHtml("账户一共" + packageBean.currentIntegral + "积分，使用" + packageBean.integral + "积分可抵扣<font color='#FD4E23'>" + packageBean.integralPrice + "</font>元。"));
        }

        // The coupon row is only ever hidden here and is never made visible again, so a bean
        // without coupon support removes the row for the rest of this screen.
        if (!packageBean.coupon) {
            rlCoupon.setVisibility(View.GONE);
        }
    }

    /**
     * The career page shows goodsPrice as both price and cost and never shows the points row, so
     * the points toggle on this page has nothing visible to act on.
     */
    private void initCareerInfo() {
        Glide.with(this).load(packageBean.imgUrl).apply(GlideUtil.getCourseOption()).into(ivPic);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(packageBean.goodsInfoName);
        tvPrice.setText("￥" + packageBean.goodsPrice);
        tvCost.setText("￥" + packageBean.goodsPrice);
        if (!packageBean.coupon) {
            rlCoupon.setVisibility(View.GONE);
        }

    }

    /**
     * This runs on first load and again after every beforePayCoeCloud reply, each time with the
     * newly returned bean. It rebuilds both price adapters and rebinds their click handlers, then
     * restores the selected positions.
     */
    private void initCoeCloudInfo() {
        Glide.with(this).load(packageBean.goodsUrl).apply(GlideUtil.getCourseOption()).into(ivPic);
        tvTitle.setVisibility(View.VISIBLE);
        llYouxiaoqi.setVisibility(View.VISIBLE);
        rlOrg.setVisibility(View.VISIBLE);
        tvTitle.setText(packageBean.goodsName);
        tvLibraryName.setText(packageBean.remark);
        tvPrice.setText("￥" + packageBean.goodsPrice);

        // A campId of 0 means the goods offer no camp add-on, so the camp row keeps its layout
        // visibility.
        if (packageBean.campId != 0) {
            llCamp.setVisibility(View.VISIBLE);
            tvCampName.setText(packageBean.campName);
            tvCampPrice.setText("￥" + packageBean.priceC);
        }

        if (packageBean.priceList.size() > 0) {
            llCloudPlatform.setVisibility(View.VISIBLE);
            youxiaoqiAdapter = new YouxiaoqiAdapter(R.layout.item_youxiaoqi, packageBean.priceList);
            recyclerViewCloudPlatform.setAdapter(youxiaoqiAdapter);
            youxiaoqiAdapter.singleChoose(mCoeCloudPosition);


            // Tapping the selected item again clears the selection. For example, if position 2 is
            // selected, tapping 2 sets mCoeCloudPosition and mPriceId back to -1, while tapping 1
            // selects 1 and takes that item's id. Either way, a requote follows.
            youxiaoqiAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (position == mCoeCloudPosition) {
                    typeA = false;
                    llCloudPlatform.setBackgroundResource(R.drawable.bg_white_with_gray_stroke_2);
                    tvTitleA.setTextColor(getResources().getColor(R.color.gray));

                    mCoeCloudPosition = -1;
                    mPriceId = -1;
                } else {
                    typeA = true;
                    llCloudPlatform.setBackgroundResource(R.drawable.bg_white_with_green_stroke_2);
                    tvTitleA.setTextColor(getResources().getColor(R.color.green));

                    mCoeCloudPosition = position;
                    mPriceId = youxiaoqiAdapter.getItem(position).id;
                }
                // The requote must come after mPriceId is updated, because updateDataCoeCloud
                // reads the field when it builds the request.
                updateDataCoeCloud();
            });
        }

        if (packageBean.priceList2.size() > 0) {
            llCoeLibrary.setVisibility(View.VISIBLE);
            youxiaoqi2Adapter = new YouxiaoqiAdapter(R.layout.item_youxiaoqi, packageBean.priceList2);
            recyclerViewCoeLibrary.setAdapter(youxiaoqi2Adapter);
            youxiaoqi2Adapter.singleChoose(mCoeLibraryPosition);

            youxiaoqi2Adapter.setOnItemClickListener((adapter, view, position) -> {
                if (position == mCoeLibraryPosition) {
                    typeB = false;
                    llCoeLibrary.setBackgroundResource(R.drawable.bg_white_with_gray_stroke_2);
                    tvTitleB.setTextColor(getResources().getColor(R.color.gray));

                    mCoeLibraryPosition = -1;
                    mPriceId2 = -1;
                } else {
                    typeB = true;
                    llCoeLibrary.setBackgroundResource(R.drawable.bg_white_with_green_stroke_2);
                    tvTitleB.setTextColor(getResources().getColor(R.color.green));

                    mCoeLibraryPosition = position;
                    mPriceId2 = youxiaoqi2Adapter.getItem(position).id;
                }
                updateDataCoeCloud();
            });
        }


        if (mSelectIntegral) {
            tvCost.setText("￥" + packageBean.integralShowPrice);
        } else {
            tvCost.setText("￥" + packageBean.showPayPrice);
        }

        mIntegralNum = packageBean.integral;

        // Unlike initCommonInfo, this does not check currentIntegral for null, so the requoted
        // bean must carry it.
        if (packageBean.currentIntegral.equals("0")) {
            llIntegral.setVisibility(View.GONE);
        } else {
            llIntegral.setVisibility(View.VISIBLE);
            tvIntegral.setText(Html.fromHtml("账户一共" + packageBean.currentIntegral + "积分，使用" + packageBean.integral + "积分可抵扣<font color='#FD4E23'>" + packageBean.integralPrice + "</font>元。"));
        }

        if (!packageBean.coupon) {
            rlCoupon.setVisibility(View.GONE);
        }


    }

    /**
     * This sends the goods id, goods number and all three current selections. The reply replaces
     * packageBean entirely and re-renders, so prices, points and coupon visibility all follow the
     * latest quote.
     */
    private void updateDataCoeCloud() {
        mRepository.beforePayCoeCloud(packageBean.goodsInfoId, packageBean.goodsInfoNo, mPriceId, mPriceId2, mCampId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<PackageBean>>() {
                    @Override
                    public void onNext(HttpResult<PackageBean> result) {
                        packageBean = result.data;
                        initCoeCloudInfo();
                    }
                });

    }

    private void initOffLineCourseInfo() {
        llOfflineCourseInfo.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        AddressAndTimeAdapter adapter = new AddressAndTimeAdapter(R.layout.item_offline_course_info, mDetailList, mIsSingle);
        // The click handler only reacts when mIsSingle is 0. It stores the tapped entry's detailId
        // and marks that entry alone as selected; for example, tapping position 1 of three entries
        // leaves only entry 1 with isSelected true.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (mIsSingle == 0) {
                mSelectedDetailId = mDetailList.get(position).detailId;
                for (int i = 0; i < mDetailList.size(); i++) {
                    if (position == i) {
                        mDetailList.get(i).isSelected = true;
                    } else {
                        mDetailList.get(i).isSelected = false;
                    }
                }
                // A full refresh is needed because the previously selected row, wherever it was,
                // must also redraw as unselected.
                adapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(adapter);

        Glide.with(this).load(packageBean.goodsUrl).apply(GlideUtil.getCourseOption()).into(ivPic);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(packageBean.goodsName);
        tvPrice.setText("￥" + packageBean.goodsPrice);

        if (mSelectIntegral) {
            tvCost.setText("￥" + packageBean.integralShowPrice);
        } else {
            tvCost.setText("￥" + packageBean.showPayPrice);
        }

        mIntegralNum = packageBean.integral;

        if (packageBean.currentIntegral.equals("0")) {
            llIntegral.setVisibility(View.GONE);
        } else {
            llIntegral.setVisibility(View.VISIBLE);
            tvIntegral.setText(Html.fromHtml("账户一共" + packageBean.currentIntegral + "积分，使用" + packageBean.integral + "积分可抵扣<font color='#FD4E23'>" + packageBean.integralPrice + "</font>元。"));
        }

        if (!packageBean.coupon) {
            rlCoupon.setVisibility(View.GONE);
        }
    }

    /**
     * 获取云币数据
     */
    private void getYunbiData() {
        // The reply is ignored when data is null, so mData keeps its previous value or null.
        mRepository.selectCloudCurrency()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<YunbiBean>>() {
                    @Override
                    public void onNext(HttpResult<YunbiBean> result) {
                        if (result.data == null) {
                            return;
                        }
                        mData = result.data;

                        tvCanUse.setText("可用" + mData.bar);
                    }
                });
    }

    /**
     * The parameter is the same bean the caller stored in the field. The title wraps goodsName as
     * a month count, so goodsName "12" shows "VIP会员12个月", and the coupon row is always hidden for
     * VIP.
     */
    private void initVipPayInfo(PackageBean packageBean) {
        Glide.with(this).load(R.mipmap.vip_head).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(ivPic);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("VIP会员" + packageBean.goodsName + "个月");
        tvPrice.setText("￥" + packageBean.goodsPrice);

        mId = packageBean.goodsInfoId;

        if (mSelectIntegral) {
            tvCost.setText("￥" + packageBean.integralShowPrice);
        } else {
            tvCost.setText("￥" + packageBean.showPayPrice);
        }

        mIntegralNum = packageBean.integral;

        if (packageBean.currentIntegral.equals("0")) {
            llIntegral.setVisibility(View.GONE);
        } else {
            llIntegral.setVisibility(View.VISIBLE);
            tvIntegral.setText(Html.fromHtml("账户一共" + packageBean.currentIntegral + "积分，使用" + packageBean.integral + "积分可抵扣<font color='#FD4E23'>" + packageBean.integralPrice + "</font>元。"));
        }

        rlCoupon.setVisibility(View.GONE);
    }

    private void getCoursePayInfo() {

    }

    private void getCampPayInfo() {

    }

    /**
     * This renders the course page from a bean passed in by the caller, using the subject and
     * teacher views instead of tvTitle.
     */
    private void initPage() {
        Glide.with(this).load(packageBean.goodsUrl).apply(GlideUtil.getCourseOption()).into(ivPic);
        tvSubject.setText(packageBean.goodsName);
        tvTeacher.setText("讲师:" + packageBean.teacherName);
        tvPrice.setText("￥" + packageBean.goodsPrice);

        if (mSelectIntegral) {
            tvCost.setText("￥" + packageBean.integralShowPrice);
        } else {
            tvCost.setText("￥" + packageBean.showPayPrice);
        }

        mIntegralNum = packageBean.integral;

        if (packageBean.currentIntegral.equals("0")) {
            llIntegral.setVisibility(View.GONE);
        } else {
            llIntegral.setVisibility(View.VISIBLE);
            tvIntegral.setText(Html.fromHtml("账户一共" + packageBean.currentIntegral + "积分，使用" + packageBean.integral + "积分可抵扣<font color='#FD4E23'>" + packageBean.integralPrice + "</font>元。"));
        }
    }

    /**
     * This is the camp variant of initPage. It shows the seat limit in green, and when isFreedom
     * is 1 it reveals the study-mode choice that pay() then requires.
     */
    private void initPage2() {
        Glide.with(this).load(packageBean.goodsUrl).apply(GlideUtil.getCourseOption()).into(ivPic);
        tvSubject.setText(packageBean.goodsName);
        tvTeacher.setTextColor(getResources().getColor(R.color.green));
        tvTeacher.setText("限量" + packageBean.totalCount + "席");
        tvPrice.setText("￥" + packageBean.goodsPrice);

        if (mSelectIntegral) {
            tvCost.setText("￥" + packageBean.integralShowPrice);
        } else {
            tvCost.setText("￥" + packageBean.showPayPrice);
        }

        if (packageBean.isFreedom == 1) {
            llBuyMode.setVisibility(View.VISIBLE);
        }

        mIntegralNum = packageBean.integral;


        if (packageBean.currentIntegral.equals("0")) {
            llIntegral.setVisibility(View.GONE);
        } else {
            llIntegral.setVisibility(View.VISIBLE);
            tvIntegral.setText(Html.fromHtml("账户一共" + packageBean.currentIntegral + "积分，使用" + packageBean.integral + "积分可抵扣<font color='#FD4E23'>" + packageBean.integralPrice + "</font>元。"));
        }
    }


    /**
     * All bound clicks route here by view id. The three channel rows keep exactly one radio
     * checked, and the cloud-page rows toggle highlights and may trigger a requote.
     */
    @OnClick({R.id.btn_pay, R.id.rl_wx_pay, R.id.rl_ali_pay, R.id.rl_yunbi_pay, R.id.rl_coupon,
            R.id.ll_zy, R.id.ll_gb, R.id.rl_org, R.id.ll_cloud_platform, R.id.ll_coe_library, R.id.ll_camp})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_pay) {
            pay();
        } else if (id == R.id.rl_wx_pay) {
            payWay = 1;
            ivWx.setImageResource(R.mipmap.pay_radio_checked);
            ivAli.setImageResource(R.mipmap.pay_radio_un_checked);
            ivYunbi.setImageResource(R.mipmap.pay_radio_un_checked);
        } else if (id == R.id.rl_ali_pay) {
            payWay = 0;
            ivWx.setImageResource(R.mipmap.pay_radio_un_checked);
            ivAli.setImageResource(R.mipmap.pay_radio_checked);
            ivYunbi.setImageResource(R.mipmap.pay_radio_un_checked);
        } else if (id == R.id.rl_yunbi_pay) {
            payWay = 2;
            ivWx.setImageResource(R.mipmap.pay_radio_un_checked);
            ivAli.setImageResource(R.mipmap.pay_radio_un_checked);
            ivYunbi.setImageResource(R.mipmap.pay_radio_checked);
        } else if (id == R.id.rl_coupon) {
            showCoupon();
        } else if (id == R.id.ll_zy) {
            // The chosen mode is stored and the matching radio is checked, then getCampPayInfo is
            // called.
            campSelectMode = 1;
            ivZy.setImageResource(R.mipmap.radio_checked2);
            ivGb.setImageResource(R.mipmap.radio_uncheck2);

            getCampPayInfo();
        } else if (id == R.id.ll_gb) {
            campSelectMode = 0;
            ivZy.setImageResource(R.mipmap.radio_uncheck2);
            ivGb.setImageResource(R.mipmap.radio_checked2);

            getCampPayInfo();
        } else if (id == R.id.rl_org) {
            // The picker is only offered once getOrgData has stored a non-empty list.
            if (officeData == null || officeData.size() == 0) {
                ToastManager.show("请先去企业端创建组织");
                return;
            }
            initOrgSelect(officeData);
        } else if (id == R.id.ll_cloud_platform) {
            // Turning the section on only changes its highlight. Turning it off also clears a
            // chosen platform price and requotes, but only when one was chosen, which avoids a
            // server call for a plain highlight toggle.
            typeA = !typeA;
            if (typeA) {
                llCloudPlatform.setBackgroundResource(R.drawable.bg_white_with_green_stroke_2);
                tvTitleA.setTextColor(getResources().getColor(R.color.green));
            } else {
                if (mPriceId != -1) {
                    mPriceId = -1;
                    mCoeCloudPosition = -1;
                    if (youxiaoqiAdapter != null)
                        youxiaoqiAdapter.singleChoose(-1);
                    updateDataCoeCloud();
                }

                tvTitleA.setTextColor(getResources().getColor(R.color.gray));
                llCloudPlatform.setBackgroundResource(R.drawable.bg_white_with_gray_stroke_2);
            }
        } else if (id == R.id.ll_coe_library) {
            typeB = !typeB;
            if (typeB) {
                llCoeLibrary.setBackgroundResource(R.drawable.bg_white_with_green_stroke_2);
                tvTitleB.setTextColor(getResources().getColor(R.color.green));
            } else {
                if (mPriceId2 != -1) {
                    mPriceId2 = -1;
                    mCoeLibraryPosition = -1;
                    if (youxiaoqi2Adapter != null)
                        youxiaoqi2Adapter.singleChoose(-1);
                    updateDataCoeCloud();
                }

                llCoeLibrary.setBackgroundResource(R.drawable.bg_white_with_gray_stroke_2);
                tvTitleB.setTextColor(getResources().getColor(R.color.gray));
            }
        } else if (id == R.id.ll_camp) {
            // Unlike the other two sections, this toggle itself decides the selection, and it
            // always requotes whichever way it flips.
            typeC = !typeC;
            if (typeC) {
                llCamp.setBackgroundResource(R.drawable.bg_white_with_green_stroke_2);
                tvTitleC.setTextColor(getResources().getColor(R.color.green));

                mCampId = packageBean.campId;
            } else {
                llCamp.setBackgroundResource(R.drawable.bg_white_with_gray_stroke_2);
                tvTitleC.setTextColor(getResources().getColor(R.color.gray));

                mCampId = -1;
            }
            updateDataCoeCloud();
        }
    }

    /**
     * The picker is kept in a field so the custom layout's cancel and submit listeners, created
     * before build() returns, can reach it.
     */
    private OptionsPickerView pvOfficeOptions;
    private ArrayList<OfficeBean> officeData;

    /**
     * A new picker is built on every tap from a copy of the list. The submit button calls
     * returnData, which fires onOptionsSelect with the chosen index; that callback sets both the
     * shown name and mSelectOfficeId, then the picker closes.
     */
    private void initOrgSelect(ArrayList<OfficeBean> mData) {
        ArrayList<OfficeBean> options1Items = new ArrayList<>();
        options1Items.addAll(mData);
        //条件选择器初始化
        pvOfficeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvOrgName.setText(options1Items.get(options1).getPickerViewText());
                mSelectOfficeId = options1Items.get(options1).officeId;
            }
        }).setLayoutRes(R.layout.pickerview_options, new CustomListener() {
            @Override
            public void customLayout(View v) {

                TextView btnCancel = v.findViewById(R.id.btnCancel);
                TextView btnSubmit = v.findViewById(R.id.btnSubmit);
                btnCancel.setOnClickListener(v1 -> pvOfficeOptions.dismiss());

                btnSubmit.setOnClickListener(v12 -> {
                    pvOfficeOptions.returnData();
                    pvOfficeOptions.dismiss();
                });
            }
        }).build();
        pvOfficeOptions.setPicker(options1Items);
        pvOfficeOptions.show();
    }

    private void pay() {
        // The coupon record id is -1 when no coupon is chosen.
        int couponRecordId = mCouponBean == null ? -1 : mCouponBean.recordId;

        // The checks run in order, and the first failure shows a toast and returns before any
        // request is made.
        if ((page == PAGE_OFFLINE_COURSE && mIsSingle == 0) && mSelectedDetailId == -1) {
            ToastManager.show("请先选择地点");
            return;
        }

        if ((page == PAGE_CAMP && packageBean.isFreedom == 1) && campSelectMode == -1) {
            ToastManager.show("请先选择学习模式");
            return;
        }

        // The camp mode is copied into the detail id here, after the check above, so the value
        // sent is always 0 or 1.
        if (page == PAGE_CAMP && packageBean.isFreedom == 1) {
            mSelectedDetailId = campSelectMode;
        }

        if (page == PAGE_ZHUANBAN) {
            if (mExtra != -1) {
                mSelectedDetailId = mExtra;
            }
        }

        // The cloud page needs at least one of the three selections and an organization. For
        // example, picking only the camp (mCampId set, both price ids -1) passes the first check.
        if (page == PAGE_COE_CLOUD) {
            if (mPriceId == -1 && mPriceId2 == -1 && mCampId == -1) {
                ToastManager.show("请先选择商品");
                return;
            }

            if (mSelectOfficeId == -1) {
                ToastManager.show("请先选择组织");
                return;
            }
        }

        // The points amount is taken from the latest quote at the moment of paying, not from when
        // the toggle was tapped.
        if (mSelectIntegral) {
            mSelectedIntegralNum = mIntegralNum;
        } else {
            mSelectedIntegralNum = "";
        }

        // A non-null payStatus in the reply is treated as already paid with no SDK step. Otherwise
        // the reply's fields are repackaged as JSON for WXPay.
        if (payWay == 1) {
            mRepository.getWxPayInfo(mId, mType, couponRecordId, "", campIds, sourceType,
                    mSelectedDetailId, mSelectedIntegralNum, mPriceId, mSelectOfficeId, mPriceId2, mCampId)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new CommonObserver<HttpResult<ResponseAuth>>() {
                        @Override
                        public void onNext(HttpResult<ResponseAuth> result) {
                            if (result.data == null) {
                                return;
                            }
                            if (result.data.payStatus != null) {
                                Toast.makeText(getApplication(), "支付成功", Toast.LENGTH_SHORT).show();
                                setResult(Activity.RESULT_OK);
                                EventBus.getDefault().post(new CoeEvent(12));
                                if (page == PAGE_ZHUANBAN){
                                    Intent intent = new Intent(Pay2Activity.this, MainActivity.class);
                                    startActivity(intent);
                                }
                                finish();
                            } else {
                                try {
                                    JSONObject object = new JSONObject();
                                    object.put("appid", result.data.appid);
                                    object.put("noncestr", result.data.noncestr);
                                    // The WeChat key "package" is filled from the packages field
                                    // of ResponseAuth.
                                    object.put("package", result.data.packages);
                                    object.put("partnerid", result.data.partnerid);
                                    object.put("prepayid", result.data.prepayid);
                                    object.put("sign", result.data.sign);
                                    object.put("timestamp", result.data.timestamp);
                                    doWXPay(object);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            // The coupon is cleared after every reply that has data, whether
                            // payment completed or the SDK was only launched, so a retry after a
                            // failed SDK payment needs the coupon picked again.
                            mCouponBean = null;
                            tvContent.setText("使用优惠券");
                        }
                    });
        } else if (payWay == 0) {
            // The Alipay branch works the same way, except that an unpaid reply carries an
            // orderStr that goes to the SDK through pay(String).
            mRepository.getPayInfo(mId, mType, couponRecordId, "", campIds, sourceType,
                    mSelectedDetailId, mSelectedIntegralNum, mPriceId, mSelectOfficeId, mPriceId2, mCampId)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new CommonObserver<HttpResult<ResponseAuth>>() {
                        @Override
                        public void onNext(HttpResult<ResponseAuth> result) {
                            if (result.data == null) {
                                return;
                            }
                            if (result.data.payStatus != null) {
                                Toast.makeText(getApplication(), "支付成功", Toast.LENGTH_SHORT).show();
                                setResult(Activity.RESULT_OK);
                                if (page == PAGE_ZHUANBAN){
                                    Intent intent = new Intent(Pay2Activity.this, MainActivity.class);
                                    startActivity(intent);
                                }
                                finish();
                                EventBus.getDefault().post(new CoeEvent(12));
                            } else {
                                final String orderInfo = result.data.orderStr;
                                pay(orderInfo);
                            }

                            mCouponBean = null;
                            tvContent.setText("使用优惠券");
                        }
                    });
        } else if (payWay == 2) {
            // The cloud-currency request has no SDK step: any onNext is taken as success, whatever
            // the string body holds.
            mRepository.payBybar2(mId, mType, couponRecordId, campIds, sourceType,
                    mSelectedDetailId, mSelectedIntegralNum, mPriceId, mSelectOfficeId, mPriceId2, mCampId)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new CommonObserver<HttpResult<String>>() {

                        @Override
                        public void onNext(HttpResult<String> result) {
                            mCouponBean = null;
                            tvContent.setText("使用优惠券");
                            Toast.makeText(getApplication(), "支付成功", Toast.LENGTH_SHORT).show();
                            Pay2Activity.this.setResult(Activity.RESULT_OK);
                            EventBus.getDefault().post(new CoeEvent(12));
                            if (page == PAGE_ZHUANBAN){
                                Intent intent = new Intent(Pay2Activity.this, MainActivity.class);
                                startActivity(intent);
                            }
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only error code 505 gets a response, the recharge dialog; other
                            // errors return without user feedback here.
                            if (((HryApiException) e).mErrorCode == 505) {
                                // 云币不足
                                dealYunbiDialog();
                            }
                        }
                    });
        }
    }

    private void dealYunbiDialog() {
        CommonDialogFragment fragment = new CommonDialogFragment();
        fragment.setOnCallbackListener(new CommonDialogFragment.OnCallBackListener() {
            @Override
            public void onCallback() {
                // Confirming the dialog opens the balance page in the common container activity.
                // This screen stays open behind it, so the user can pay again after recharging.
                startActivity(ActivityUtil.getCommonContainerActivity(Pay2Activity.this, HryBaseContainerActivity.PAGE_MY_BALANCE));
            }
        });
        Bundle bundle = new Bundle();
        bundle.putString("title", "您的云币余额不足，如需购买\n请充值云币");
        bundle.putString("confirm", "立即充值");
        bundle.putString("cancel", "取消");
        fragment.setArguments(bundle);
        if (!fragment.isAdded()) {
            fragment.show(getSupportFragmentManager(), "YbBuZuDialogFragment");
        }
    }

    /**
     * 调用支付宝支付，
     *
     * @param orderInfo 服务端返回
     */
    public void pay(final String orderInfo) {
        // This overloads the parameterless pay(). payV2 blocks until the Alipay flow ends, so it
        // runs on a new thread, and its result map is handed to mHandler for main-thread handling.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {

                // 构造PayTask 对象
                PayTask alipay = new PayTask(Pay2Activity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                // what tells the handler to parse obj as a payment result rather than an auth
                // result.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * WXPay is initialized on every call before doPay. The callbacks mirror the other success
     * path: toast, RESULT_OK, event, MainActivity for PAGE_ZHUANBAN, then finish.
     */
    private void doWXPay(JSONObject data) {
        WXPay.init(this, "YOUR_WECHAT_APP_ID");
        WXPay.getInstance().doPay(data, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                Toast.makeText(getApplication(), "支付成功", Toast.LENGTH_SHORT).show();
                setResult(Activity.RESULT_OK);
                EventBus.getDefault().post(new CoeEvent(12));
                if (page == PAGE_ZHUANBAN){
                    Intent intent = new Intent(Pay2Activity.this, MainActivity.class);
                    startActivity(intent);
                }
                finish();
            }

            @Override
            public void onError(int error_code) {
                // Codes 1, 2 and 3 each map to a toast; any other code is ignored and the screen
                // stays open.
                switch (error_code) {
                    case 1:
                        Toast.makeText(getApplication(), "未安装微信或微信版本过低", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(getApplication(), "参数错误", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(getApplication(), "支付失败", Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            @Override
            public void onCancel() {
                Toast.makeText(getApplication(), "支付取消", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * The dialog gets the goods id and number, the camp's isFreedom as "status" on the camp page,
     * and the current coupon so it can show what is already chosen. The chosen coupon comes back
     * through onSelected.
     */
    public void showCoupon() {
        CouponAvailableDialogFragment fragment = new CouponAvailableDialogFragment();
        fragment.setSelectedListener(new CouponAvailableDialogFragment.OnSelectedListener() {
            @Override
            public void onSelected(CouponBean bean) {
                mCouponBean = bean;
                refreshCoupon();
            }
        });
        Bundle bundle = new Bundle();
        bundle.putInt("id", mId);
        bundle.putInt("no", mType);

        if (page == PAGE_CAMP) {
            bundle.putInt("status", packageBean.isFreedom);
        }

        if (mCouponBean != null)
            bundle.putSerializable("bean", mCouponBean);
        fragment.setArguments(bundle);
        if (!fragment.isAdded()) {
            fragment.show(getSupportFragmentManager(), "CouponAvailableDialogFragment");
        }
    }

    /**
     * The label reflects the chosen coupon; for example, discountMoney 20 shows "立减20元", and a
     * null bean restores "使用优惠券".
     */
    private void refreshCoupon() {
        if (mCouponBean != null) {
            recordId = mCouponBean.recordId;
        } else {
            recordId = -1;
        }

        tvContent.setText(mCouponBean == null ? "使用优惠券" : "立减" + mCouponBean.discountMoney + "元");
    }

    /**
     * 权限相关
     */
    private void requestPermission() {
        //判断是否已经赋予权限
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            // Both permissions must already be granted to set the flag without prompting.
            permissionFlag = true;
        } else {
            //如果没有授予该权限，就去提示用户请求
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_CODE);
        }
    }

    /**
     * The flag is set only for this request code, when results are non-empty and none of them is a
     * denial; a single denial leaves it false.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            if (grantResults.length == 0) {
                return;
            }
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    return;
                }
            }
            permissionFlag = true;
        }
    }

    /**
     * When the session is ended elsewhere, the base class handles it first and this screen then
     * closes.
     */
    @Override
    public void onUserKickout() {
        super.onUserKickout();
        finish();
    }
}
