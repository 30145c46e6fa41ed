/*
 * Runs the order confirmation screen for several kinds of goods, picked by the "page" code in the
 * launch intent. onCreate reads the request parameters into paramBean and asks the server for a
 * priced preview through getData. initUI then draws the preview with the init method for that
 * page. Each later choice (validity option, learning mode, coupon, points, coins, quantity) writes
 * into paramBean or a selection field and requests a new preview, which replaces packageBean and
 * redraws. pay checks that the choices the page needs are present, sends createOrder with the
 * selection fields, and on success opens the order detail screen and closes this one.
 */
package com.syrozo.common.uiv2.store.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.store.adapter.AddressAndTimeAdapter;
import com.syrozo.common.uiv2.store.adapter.OfflinePriceAdapter;
import com.syrozo.common.uiv2.store.adapter.YouxiaoqiAdapter;
import com.syrozo.common.uiv2.store.bean.CreateOrderBean;
import com.syrozo.common.uiv2.store.bean.OfficeBean;
import com.syrozo.common.uiv2.store.bean.ParamBean;
import com.syrozo.common.uiv2.user.careerPlan.bean.PackageBean;
import com.syrozo.common.uiv2.user.careerPlan.fragment.CommonDialogFragment;
import com.syrozo.common.uiv2.user.coupon.bean.CouponBean;
import com.syrozo.common.widget.SmartHintTextView;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单 填写订单
 */
public class PayActivity extends HryBaseActivity {
    /**
     * Page codes arrive as the "page" intent extra. initUI uses them to choose a renderer, and pay
     * and the count buttons use them to choose checks. PAGE_Meal and PAGE_PACKAGE_CAREER fall into
     * the default branch of initUI, so the preview response is stored but nothing is drawn.
     */
    public static final int PAGE_COURSE = 1; //课程
    public static final int PAGE_CAMP = 2; //训练营
    public static final int PAGE_VIP = 3; //vip
    public static final int PAGE_PACKAGE = 4; //课程/班次套餐
    public static final int PAGE_Meal = 5; //套餐
    public static final int PAGE_WENKU = 6; //文库
    public static final int PAGE_OFFLINE_COURSE = 7; //线下课
    public static final int PAGE_ZHUANBAN = 8; //申请编班
    public static final int PAGE_COE_CLOUD = 9; //共道云 确认订单
    public static final int PAGE_PACKAGE_CAREER = 10; //附加职业规划套餐
    private static final int PERMISSIONS_REQUEST_CODE = 1002;
    private static final int SDK_PAY_FLAG = 1; //支付宝
    private static final int SDK_AUTH_FLAG = 2; //支付宝
    @BindView(R.id.btn_pay)
    TextView btnPay;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.iv_integral)
    ImageView ivIntegral;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.edt)
    EditText edt;
    @BindView(R.id.addbt)
    ImageView addbt;
    @BindView(R.id.subbt)
    ImageView subbt;
    @BindView(R.id.iv_bar)
    ImageView ivBar;
    @BindView(R.id.tv_bar)
    TextView tvBar;
    @BindView(R.id.ll_bar)
    LinearLayout llBar;
    @BindView(R.id.tv_open_date)
    SmartHintTextView tvOpenDate;
    @BindView(R.id.rl_open_date)
    RelativeLayout rlOpenDate;
    @BindView(R.id.iv_gb)
    ImageView ivGb;
    @BindView(R.id.iv_zy)
    ImageView ivZy;
    @BindView(R.id.ll_buy_mode)
    LinearLayout llBuyMode;
    @BindView(R.id.ll_camp)
    LinearLayout llCamp;
    @BindView(R.id.ll_cloud_platform)
    LinearLayout llCloudPlatform;
    @BindView(R.id.ll_coe_library)
    LinearLayout llCoeLibrary;
    @BindView(R.id.ll_course_yxq)
    LinearLayout llCourseYxq;
    @BindView(R.id.ll_gb)
    LinearLayout llGb;
    @BindView(R.id.ll_integral)
    LinearLayout llIntegral;
    @BindView(R.id.ll_offline_course_info)
    RelativeLayout llOfflineCourseInfo;
    @BindView(R.id.ll_offline_num)
    LinearLayout llOfflineNum;
    @BindView(R.id.ll_youxiaoqi)
    LinearLayout llYouxiaoqi;
    @BindView(R.id.ll_zy)
    LinearLayout llZy;
    @BindView(R.id.recyclerView_cloud_platform)
    RecyclerView recyclerViewCloudPlatform;
    @BindView(R.id.recyclerView_coe_library)
    RecyclerView recyclerViewCoeLibrary;
    @BindView(R.id.recyclerView_course_yxq)
    RecyclerView recyclerViewCourseYxq;
    @BindView(R.id.recyclerView_offline_price)
    RecyclerView recyclerViewOfflinePrice;
    @BindView(R.id.rl_coupon)
    RelativeLayout rlCoupon;
    @BindView(R.id.rl_org)
    RelativeLayout rlOrg;
    @BindView(R.id.tv_camp_name)
    TextView tvCampName;
    @BindView(R.id.tv_camp_price)
    TextView tvCampPrice;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_library_name)
    TextView tvLibraryName;
    @BindView(R.id.tv_org_name)
    TextView tvOrgName;
    @BindView(R.id.tv_pay_tips)
    TextView tvPayTips;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_title_a)
    TextView tvTitleA;
    @BindView(R.id.tv_title_b)
    TextView tvTitleB;
    @BindView(R.id.tv_title_c)
    TextView tvTitleC;
    /**
     * Set once in onCreate and never changed afterwards, so every later refetch through getData
     * goes back through the same initUI branch.
     */
    private int page = 1; //本页面用于不同页面跳转进来的数据解析
    /**
     * Copied from goodsInfoNo on each getData response. showCoupon sends it as "no", and
     * refreshCoupon chooses its renderer by this value rather than by page.
     */
    private int mType = -1;//商品类型 goodsInfoNo
    private int mIsSingle = -1; //为0时才能选"地点"
    private int payWay = 0;
    boolean permissionFlag = false;
    /**
     * Null means no coupon. Every change to price option, quantity or count clears it and resets
     * paramBean.couponRecordId to -1, because the available coupons depend on those values.
     */
    private CouponBean mCouponBean;
    /**
     * Replaced whole on each preview response. Every render method and pay read the most recent
     * one, so values such as integral and priceList always come from the last server answer.
     */
    private PackageBean packageBean; //整体数据类
    private String campIds = "";
    /**
     * Stays -1 except on PAGE_WENKU, where initUI copies it from paramBean before rendering. It is
     * passed unchanged to createOrder.
     */
    private int sourceType = -1;
    /**
     * Carries a different meaning per page when sent to createOrder. On the offline page it is the
     * chosen location detailId. On PAGE_ZHUANBAN pay overwrites it with mExtra. On PAGE_CAMP with
     * isFreedom 1, pay overwrites it with campSelectMode (1 or 0).
     */
    private int mSelectedDetailId = -1; //线下课程选择的开课地点id
    /**
     * -1 means no mode picked yet. getCampPayInfo and refreshCoupon copy it into
     * paramBean.isFreedom, and showCoupon sends it as "status" on the camp page.
     */
    private int campSelectMode = -1; //共道训练营的学习方式  1 自习 0跟班
    /**
     * Toggle states of the points and coin rows. They decide whether pay sends the amounts below
     * or empty strings.
     */
    private boolean mSelectIntegral = false;
    private boolean mSelectBar = false;
    /**
     * Amounts to spend, refreshed from packageBean.integral and barDebits on every render. They
     * hold the amount used for the deduction, not the account balance.
     */
    private String mIntegralNum = "";
    private String mBarNum = "";
    /**
     * Snapshots taken inside pay just before createOrder. They are empty when the matching toggle
     * is off.
     */
    private String mSelectedIntegralNum = "";
    private String mSelectedBarNum = "";
    /**
     * Mirror of the chosen coupon's recordId, or -1 when there is none. refreshCoupon sets it
     * before each coupon refetch.
     */
    private int recordId = -1;
    /**
     * Built by the launching screen and sent as the body of every beforePay request. Selections
     * are written straight into its fields, so each refetch carries all earlier choices.
     */
    private ParamBean paramBean; //基础请求参数
    /**
     * Both ids use -1 for "nothing chosen". pay uses them to refuse an order when a required
     * option list is present but no option has been picked.
     */
    private int mPriceId = -1; //有效期id
    private int mId;// 商品id
    /**
     * Reassigned from packageBean.detailList on each offline refetch. This is why the chosen
     * location is tracked by mSelectedDetailId rather than by the item objects.
     */
    List<PackageBean.DetailList> mDetailList;
    private int mPriceId2 = -1; //一考多有效期id
    private int mCampId = -1;//  训练营
    /**
     * Kept as a field so the custom Submit and Cancel buttons built inside initOrgSelect can reach
     * the picker after build() returns.
     */
    private OptionsPickerView pvOfficeOptions;
    private int mSelectOfficeId = -1; //组织id
    private ArrayList<OfficeBean> officeData;
    /**
     * Adapter positions of the selected option in each option list, with -1 meaning none. They
     * survive a refetch, so the rebuilt adapters can restore the highlight through singleChoose.
     */
    private int mOfflinePricePosition = -1;
    private int mCoeCloudPosition = -1;
    private int mCoeLibraryPosition = -1;
    private int mCourseYxqPosition = -1; //课程（公务、政府）有效期
    private OfflinePriceAdapter offlinePriceAdapter;
    /**
     * Highlight flags for the three cloud-page sections. Tapping a section header or an option
     * inside it changes them.
     */
    private boolean typeA = false;
    private boolean typeB = false;
    private boolean typeC = false;
    /**
     * The course, camp and cloud pages all reuse this adapter field. The click handlers always
     * read items from the adapter most recently assigned to it.
     */
    private YouxiaoqiAdapter youxiaoqiAdapter;
    private YouxiaoqiAdapter youxiaoqi2Adapter;
    private SelectOpenDateDialog selectOpenDateDialog;
    /**
     * Purchase quantity as shown in edt. It starts at 1 and the buttons and the text watcher keep
     * it at 1 or more.
     */
    private int num = 1;
    /**
     * -1 until a page that shows the quantity row renders. From then on it follows num, and it is
     * sent as goodsCount to beforePay, showCoupon and createOrder.
     */
    private int mOfflineGoodsCount = -1; //线下课选择的份数
    /**
     * Taken from the "extra" intent extra. On PAGE_ZHUANBAN pay uses it as the detail id when it
     * is not -1.
     */
    private int mExtra;
    /**
     * Empty until a date is picked in the open-date dialog. It is passed to createOrder as is.
     */
    private String openDate="";

    /**
     * Binds the views, reads the launch extras, starts the first preview request, and prepares the
     * quantity field. paramBean and page must be read before getData, because the request and the
     * renderer both depend on them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        ButterKnife.bind(this);
        setHeadTitle("下单");
        paramBean = (ParamBean) getIntent().getSerializableExtra("paramBean");
        page = getIntent().getIntExtra("page", 1);
        mExtra = getIntent().getIntExtra("extra",-1);
        // The preview result is rendered by initUI, whose renderers attach adapters to the three
        // flexbox lists configured just below.
        getData();//购买总控制
        recyclerViewCloudPlatform.setLayoutManager(new FlexboxLayoutManager(this));

        recyclerViewCoeLibrary.setLayoutManager(new FlexboxLayoutManager(this));

        recyclerViewCourseYxq.setLayoutManager(new FlexboxLayoutManager(this));
        // The quantity field is set up last, after the first request has been issued.
        forNum();

    }

    /**
     * Limits edt to digit input and shows the starting quantity. SetViewListener runs after
     * setText, so the watcher does not see the initial "1" and does not start a second preview
     * request.
     */
    private void forNum() {
        //设置输入的数字为阿拉伯数字
        edt.setInputType(InputType.TYPE_CLASS_NUMBER);
        edt.setText(String.valueOf(num));
        SetViewListener();
    }

    /**
     * The tags let a single OnButtonClickListener class tell increment from decrement. A separate
     * listener instance is attached to each button.
     */
    private void SetViewListener() {
        addbt.setTag("+");
        subbt.setTag("-");
        addbt.setOnClickListener(new OnButtonClickListener());
        subbt.setOnClickListener(new OnButtonClickListener());
        edt.addTextChangedListener(new OnTextChangeListener());
    }

    /**
     * Loads the organisation list used by the org picker on the cloud page. A response without
     * data leaves officeData unchanged, and an org tap then shows a toast instead of the picker.
     */
    private void getOrgData() {
        mRepository.officeList().compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ArrayList<OfficeBean>>>() {
                    @Override
                    public void onNext(HttpResult<ArrayList<OfficeBean>> result) {

                        if (result.data == null) {
                            return;
                        }
                        officeData = result.data;
                    }

                });
    }

    /**
     * Renders the shared header (image, title, list price, payable price) plus the points and coin
     * rows. It is used on the transfer page and by refreshCoupon for goods types without a
     * dedicated renderer.
     */
    private void initCommonInfo() {
        Glide.with(this).load(packageBean.goodsUrl).apply(GlideUtil.getCourseOption()).into(ivPic);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(packageBean.goodsName);
        tvPrice.setText("￥" + packageBean.goodsPrice);
        tvCost.setText("￥" + packageBean.showPayPrice);
        mIntegralNum = packageBean.integral;
        mBarNum = packageBean.barDebits;
        // The points row appears only when the account balance is present and not "0". Its text
        // shows the balance, the amount that would be used, and the resulting deduction in yuan.
        if (packageBean.currentIntegral != null && !packageBean.currentIntegral.equals("0")) {
            llIntegral.setVisibility(View.VISIBLE);
            tvIntegral.setText(Html.fromHtml("账户一共" + packageBean.currentIntegral + "积分，使用" + packageBean.integral + "积分可抵扣"
                    + "<font color='#FD4E23'>" + packageBean.integralDebits + "</font>元。"));
        } else {
            llIntegral.setVisibility(View.GONE);
        }
        // The coin row is shown when the balance is present and the deduction amount is not "0".
        // With barDebits "0" the row stays hidden even for a non-zero balance.
        if (packageBean.currentBar != null && !packageBean.barDebits.equals("0")) {
            llBar.setVisibility(View.VISIBLE);
            tvBar.setText(Html.fromHtml("账户一共" + packageBean.currentBar + "云币，使用" + packageBean.barDebits + "云币可抵扣"
                    + "<font color='#FD4E23'>" + packageBean.barDebits + "</font>元。"));
        } else {
            llBar.setVisibility(View.GONE);
        }
        // For free goods the coupon row is hidden. No branch in this class shows it again.
        if (packageBean.isFree == 1) {
            rlCoupon.setVisibility(View.GONE);
        }
    }

    /**
     * Same header and deduction rows as initCommonInfo, but the coupon row is always hidden for
     * this page.
     */
    private void initWenkuInfo() {
        Glide.with(this).load(packageBean.goodsUrl).apply(GlideUtil.getCourseOption()).into(ivPic);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(packageBean.goodsName);
        tvPrice.setText("￥" + packageBean.goodsPrice);
        tvCost.setText("￥" + packageBean.showPayPrice);
        mIntegralNum = packageBean.integral;
        mBarNum = packageBean.barDebits;
        if (packageBean.currentIntegral != null && !packageBean.currentIntegral.equals("0")) {
            llIntegral.setVisibility(View.VISIBLE);
            tvIntegral.setText(Html.fromHtml("账户一共" + packageBean.currentIntegral + "积分，使用" + packageBean.integral + "积分可抵扣"
                    + "<font color='#FD4E23'>" + packageBean.integralDebits + "</font>元。"));
        } else {
            llIntegral.setVisibility(View.GONE);
        }
        if (packageBean.currentBar != null && !packageBean.barDebits.equals("0")) {
            llBar.setVisibility(View.VISIBLE);
            tvBar.setText(Html.fromHtml("账户一共" + packageBean.currentBar + "云币，使用" + packageBean.barDebits + "云币可抵扣"
                    + "<font color='#FD4E23'>" + packageBean.barDebits + "</font>元。"));
        } else {
            llBar.setVisibility(View.GONE);
        }
        rlCoupon.setVisibility(View.GONE);
    }

    /**
     * 初始化信息 共道云
     */
    private void initCoeCloudInfo() {
        // Draws the cloud page: header, remark, an optional camp section and two independent
        // option lists. A change in any of these calls updateDataCoeCloud, which calls this method
        // again on the new packageBean.
        Glide.with(this).load(packageBean.goodsUrl).apply(GlideUtil.getCourseOption()).into(ivPic);
        tvTitle.setVisibility(View.VISIBLE);
        llYouxiaoqi.setVisibility(View.VISIBLE);
        rlOrg.setVisibility(View.VISIBLE);
        tvTitle.setText(packageBean.goodsName);
        tvLibraryName.setText(packageBean.remark);
        tvPrice.setText("￥" + packageBean.goodsPrice);
        // A campId of 0 means the response has no camp section. Tapping this section sets or
        // clears mCampId in onClick.
        if (packageBean.campId != 0) {//公务
            llCamp.setVisibility(View.VISIBLE);
            tvCampName.setText(packageBean.campName);
            tvCampPrice.setText("￥" + packageBean.priceC);
        }
        // The first option list feeds mPriceId. Tapping the selected option again clears it, and
        // tapping another option selects it and lights up its section.
        if (packageBean.priceList.size() > 0) {//显示a、b有效期
            llCloudPlatform.setVisibility(View.VISIBLE);
            youxiaoqiAdapter = new YouxiaoqiAdapter(R.layout.item_youxiaoqi, packageBean.priceList);
            recyclerViewCloudPlatform.setAdapter(youxiaoqiAdapter);
            // Brings back the highlight saved before the refetch, because a new adapter is built
            // on every render.
            youxiaoqiAdapter.singleChoose(mCoeCloudPosition);
            // The lambda parameter hides the field of the same name, so this.mCoeCloudPosition is
            // the stored selection and the bare name is the tapped position.
            youxiaoqiAdapter.setOnItemClickListener((adapter, view, mCoeCloudPosition) -> {
                if (mCoeCloudPosition == this.mCoeCloudPosition) {
                    typeA = false;
                    llCloudPlatform.setBackgroundResource(R.drawable.bg_white_with_gray_stroke_2);
                    tvTitleA.setTextColor(getResources().getColor(R.color.gray));
                    this.mCoeCloudPosition = -1;
                    mPriceId = -1;
                } else {
                    typeA = true;
                    llCloudPlatform.setBackgroundResource(R.drawable.bg_white_with_green_stroke_2);
                    tvTitleA.setTextColor(getResources().getColor(R.color.green));
                    this.mCoeCloudPosition = mCoeCloudPosition;
                    mPriceId = youxiaoqiAdapter.getItem(mCoeCloudPosition).id;

                }
                // Requests a new preview for every toggle. The response redraws this page with the
                // new selection.
                updateDataCoeCloud();
            });
        }
        // The second list does the same job for mPriceId2 and its own section. The two lists can
        // be selected independently.
        if (packageBean.priceList2.size() > 0) {//显示a、b有效期
            llCoeLibrary.setVisibility(View.VISIBLE);
            youxiaoqi2Adapter = new YouxiaoqiAdapter(R.layout.item_youxiaoqi, packageBean.priceList2);
            recyclerViewCoeLibrary.setAdapter(youxiaoqi2Adapter);
            youxiaoqi2Adapter.singleChoose(mCoeLibraryPosition);
            youxiaoqi2Adapter.setOnItemClickListener((adapter, view, mCoeLibraryPosition) -> {
                if (mCoeLibraryPosition == this.mCoeLibraryPosition) {
                    typeB = false;
                    llCoeLibrary.setBackgroundResource(R.drawable.bg_white_with_gray_stroke_2);
                    tvTitleB.setTextColor(getResources().getColor(R.color.gray));
                    this.mCoeLibraryPosition = -1;
                    mPriceId2 = -1;
                } else {
                    typeB = true;
                    llCoeLibrary.setBackgroundResource(R.drawable.bg_white_with_green_stroke_2);
                    tvTitleB.setTextColor(getResources().getColor(R.color.green));
                    this.mCoeLibraryPosition = mCoeLibraryPosition;
                    mPriceId2 = youxiaoqi2Adapter.getItem(mCoeLibraryPosition).id;

                }
                updateDataCoeCloud();
            });
        }
        // Set after the lists so the payable price comes from the same response that built them.
        tvCost.setText("￥" + packageBean.showPayPrice);
        mIntegralNum = packageBean.integral;
        mBarNum = packageBean.barDebits;
        // Unlike initCommonInfo, this check does not test currentIntegral for null first.
        if (!packageBean.currentIntegral.equals("0")) {
            llIntegral.setVisibility(View.VISIBLE);
            tvIntegral.setText(Html.fromHtml("账户一共" + packageBean.currentIntegral + "积分，使用" + packageBean.integral + "积分可抵扣"
                    + "<font color='#FD4E23'>" + packageBean.integralDebits + "</font>元。"));
        } else {
            llIntegral.setVisibility(View.GONE);
        }
        if (packageBean.currentBar != null && !packageBean.barDebits.equals("0")) {
            llBar.setVisibility(View.VISIBLE);
            tvBar.setText(Html.fromHtml("账户一共" + packageBean.currentBar + "云币，使用" + packageBean.barDebits + "云币可抵扣"
                    + "<font color='#FD4E23'>" + packageBean.barDebits + "</font>元。"));
        } else {
            llBar.setVisibility(View.GONE);
        }
        rlCoupon.setVisibility(View.GONE);
    }

    /**
     * 请求前置数据 共道云
     */
    private void updateDataCoeCloud() {
        // Sends the three current selections (-1 for each one not chosen) with the goods ids from
        // the last response. A successful answer replaces packageBean and re-runs
        // initCoeCloudInfo.
        mRepository.beforePayCoeCloud(packageBean.goodsInfoId, packageBean.goodsInfoNo, mPriceId, mPriceId2, mCampId).compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<PackageBean>>() {
                    @Override
                    public void onNext(HttpResult<PackageBean> result) {
                        // No null check here, unlike getData.
                        packageBean = result.data;
                        initCoeCloudInfo();
                    }
                });
    }

    /**
     * 初始化信息 线下课
     */
    private void initOffLineCourseInfo() {
        // Syncs the count sent to the server with the quantity field whenever the offline page
        // renders.
        mOfflineGoodsCount = num;//初始化购买数量
        llOfflineCourseInfo.setVisibility(View.VISIBLE);
        llOfflineNum.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(PayActivity.this));
        recyclerViewOfflinePrice.setLayoutManager(new FlexboxLayoutManager(this));
        // mIsSingle goes to the adapter, and the click handler below also checks it. Locations can
        // be picked only when it is 0.
        AddressAndTimeAdapter adapter = new AddressAndTimeAdapter(R.layout.item_offline_course_info, mDetailList, mIsSingle);

        // A tap marks only the tapped location as selected and records its detailId. No server
        // request is made, because location does not change the price.
        adapter.setOnItemClickListener((adapter1, view, i) -> {
            if (mIsSingle == 0) {
                mSelectedDetailId = mDetailList.get(i).detailId;
                for (int k = 0; k < mDetailList.size(); k++) {
                    if (i == k) {
                        mDetailList.get(k).isSelected = true;
                    } else {
                        mDetailList.get(k).isSelected = false;
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        // mDetailList is a new list after each refetch, so the selection flags are rebuilt from
        // the stored detailId before the adapter is attached.
        if (mSelectedDetailId != -1) {
            for (int k = 0; k < mDetailList.size(); k++) {
                if (mSelectedDetailId == mDetailList.get(k).detailId) {
                    mDetailList.get(k).isSelected = true;
                } else {
                    mDetailList.get(k).isSelected = false;
                }
            }
        }
        recyclerView.setAdapter(adapter);
        Glide.with(this).load(packageBean.goodsUrl).apply(GlideUtil.getCourseOption()).into(ivPic);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(packageBean.goodsName);
        tvPrice.setText("￥" + packageBean.goodsPrice);
        tvCost.setText("￥" + packageBean.showPayPrice);
        mIntegralNum = packageBean.integral;
        mBarNum = packageBean.barDebits;
        // These options are the price choices. pay refuses the order when the list is not empty
        // and none is chosen.
        if (packageBean.priceList.size() > 0) {//显示a、b有效期
            offlinePriceAdapter = new OfflinePriceAdapter(R.layout.item_youxiaoqi, packageBean.priceList);
            recyclerViewOfflinePrice.setAdapter(offlinePriceAdapter);
            offlinePriceAdapter.singleChoose(mOfflinePricePosition);
            // Toggles the option, drops any coupon because its validity depends on the price, then
            // refetches through getData together with the current count.
            offlinePriceAdapter.setOnItemClickListener((adapter1, view, mOfflinePricePosition) -> {
                if (mOfflinePricePosition == this.mOfflinePricePosition) {
                    this.mOfflinePricePosition = -1;
                    mPriceId = -1;
                } else {
                    this.mOfflinePricePosition = mOfflinePricePosition;
                    mPriceId = offlinePriceAdapter.getItem(mOfflinePricePosition).id;
                }
                mCouponBean = null;
                paramBean.couponRecordId = -1;
                tvContent.setText("使用优惠券");
                paramBean.priceId = mPriceId;
                paramBean.goodsCount = mOfflineGoodsCount;
                getData();
            });

        }
        if (!packageBean.currentIntegral.equals("0")) {
            llIntegral.setVisibility(View.VISIBLE);
            tvIntegral.setText(Html.fromHtml("账户一共" + packageBean.currentIntegral + "积分，使用" + packageBean.integral + "积分可抵扣"
                    + "<font color='#FD4E23'>" + packageBean.integralDebits + "</font>元。"));
        } else {
            llIntegral.setVisibility(View.GONE);
        }
        if (packageBean.currentBar != null && !packageBean.barDebits.equals("0")) {
            llBar.setVisibility(View.VISIBLE);
            tvBar.setText(Html.fromHtml("账户一共" + packageBean.currentBar + "云币，使用" + packageBean.barDebits + "云币可抵扣"
                    + "<font color='#FD4E23'>" + packageBean.barDebits + "</font>元。"));
        } else {
            llBar.setVisibility(View.GONE);
        }
        if (packageBean.isFree == 1) {
            rlCoupon.setVisibility(View.GONE);
        }

    }

    /**
     * Draws the membership header from the bundled image instead of goodsUrl. The title puts
     * goodsName between the "VIP会员" and "个月" text. The coupon row is always hidden here.
     */
    private void initVipPayInfo(PackageBean packageBean) {
        Glide.with(this).load(R.mipmap.vip_head).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(ivPic);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("VIP会员"+packageBean.goodsName+"个月");
        tvPrice.setText("￥" + packageBean.goodsPrice);
        mId = packageBean.goodsInfoId;
        tvCost.setText("￥" + packageBean.showPayPrice);
        mIntegralNum = packageBean.integral;
        mBarNum = packageBean.barDebits;
        if (!packageBean.currentIntegral.equals("0")) {
            llIntegral.setVisibility(View.VISIBLE);
            tvIntegral.setText(Html.fromHtml("账户一共" + packageBean.currentIntegral + "积分，使用" + packageBean.integral + "积分可抵扣"
                    + "<font color='#FD4E23'>" + packageBean.integralDebits + "</font>元。"));
        } else {
            llIntegral.setVisibility(View.GONE);
        }
        if (packageBean.currentBar != null && !packageBean.barDebits.equals("0")) {
            llBar.setVisibility(View.VISIBLE);
            tvBar.setText(Html.fromHtml("账户一共" + packageBean.currentBar + "云币，使用" + packageBean.barDebits + "云币可抵扣"
                    + "<font color='#FD4E23'>" + packageBean.barDebits + "</font>元。"));
        } else {
            llBar.setVisibility(View.GONE);
        }
        rlCoupon.setVisibility(View.GONE);
    }

    /**
     * The central refresh: posts paramBean to beforePay and, on data, stores the goods id and type
     * and redraws through initUI. Called at start-up and after every change to option, points,
     * coins or count.
     */
    private void getData() {
        mRepository.beforePay(paramBean).compose((this.bindUntilEvent(ActivityEvent.DESTROY)))
                .subscribe(new CommonObserver<HttpResult<PackageBean>>() {
                    @Override
                    public void onNext(HttpResult<PackageBean> result) {
                        // A response without data leaves the screen and all fields as they were.
                        if (result.data == null) {
                            return;
                        }
                        packageBean = result.data;
                        // pay and showCoupon read these ids, so they always refer to the goods in
                        // the latest preview.
                        mId = packageBean.goodsInfoId;
                        mType = packageBean.goodsInfoNo;
                        initUI();
                    }


                });
    }

    /**
     * Picks the renderer by the launch page code. Because getData calls it after each refetch,
     * each renderer must be safe to run many times on the same views.
     */
    private void initUI() {
        switch (page) {
            case PAGE_COURSE:
            case PAGE_PACKAGE:
                initCoursePage();
                break;
            case PAGE_CAMP:
                initCampPage();
                break;
            case PAGE_VIP:
                initVipPayInfo(packageBean);
                break;
            case PAGE_WENKU:
                // The source type is known only for this page, which is why it is copied here
                // before rendering.
                sourceType = paramBean.sourceType;
                initWenkuInfo();
                break;
            case PAGE_OFFLINE_COURSE:
                // These must be updated before initOffLineCourseInfo, which builds its adapter
                // from them.
                mIsSingle = packageBean.isSingle;
                mDetailList = packageBean.detailList;
                initOffLineCourseInfo();
                break;
            case PAGE_ZHUANBAN:
                initCommonInfo();
                break;
            case PAGE_COE_CLOUD:
                // The org list is requested each time this branch runs, and the picker uses
                // whichever answer arrived last.
                getOrgData();
                initCoeCloudInfo();//填写共道云、公务训练营、一考多
                break;
            default:
                break;
        }
    }

    /**
     * 通过 带有 学习模式的参数 再次请求商品数据（公务或政府）
     */
    private void getCampPayInfo() {
        // Adds the chosen learning mode and current count to the request, then redraws the camp
        // page directly rather than through initUI.
        paramBean.isFreedom = campSelectMode;
        paramBean.goodsCount = mOfflineGoodsCount;
        mRepository.beforePay(paramBean).compose((this.bindUntilEvent(ActivityEvent.DESTROY)))
                .subscribe(new CommonObserver<HttpResult<PackageBean>>() {
                    @Override
                    public void onNext(HttpResult<PackageBean> result) {
                        if (result.data == null) {
                            return;
                        }
                        packageBean = result.data;
                        // No call to initUI, so mId and mType keep the values from the last
                        // getData response.
                        initCampPage();
                    }


                });
    }

    /**
     * Renders the course and package pages. They share the header, the optional validity list and
     * the deduction rows.
     */
    private void initCoursePage() {
        // Only goods type 12 shows the open-date row and its tip. pay then sends openDate, which
        // the date dialog fills.
        if (paramBean.goodsInfoNo == 12) {
            rlOpenDate.setVisibility(View.VISIBLE);
            tvTip.setVisibility(View.VISIBLE);
        }
        Glide.with(this).load(packageBean.goodsUrl).apply(GlideUtil.getCourseOption()).into(ivPic);
        tvSubject.setText(packageBean.goodsName);
        tvPrice.setText("￥" + packageBean.goodsPrice);
        tvCost.setText("￥" + packageBean.showPayPrice);
        if (packageBean.priceList.size() > 0) {

            llCourseYxq.setVisibility(View.VISIBLE);
            youxiaoqiAdapter = new YouxiaoqiAdapter(R.layout.item_youxiaoqi, packageBean.priceList);

            recyclerViewCourseYxq.setAdapter(youxiaoqiAdapter);
            youxiaoqiAdapter.singleChoose(mCourseYxqPosition);
            // Toggle-style choice: tapping the selected option clears mPriceId. Either way the
            // coupon is dropped and a new preview is requested.
            youxiaoqiAdapter.setOnItemClickListener((adapter, view, mCourseYxqPosition) -> {
                if (mCourseYxqPosition == this.mCourseYxqPosition) {
                    this.mCourseYxqPosition = -1;
                    mPriceId = -1;
                } else {
                    this.mCourseYxqPosition = mCourseYxqPosition;
                    mPriceId = youxiaoqiAdapter.getItem(mCourseYxqPosition).id;
                }
                mCouponBean = null;
                paramBean.couponRecordId = -1;
                tvContent.setText("使用优惠券");
                // Updates the highlight at once from the new stored position, before the refetch
                // redraws the list.
                youxiaoqiAdapter.singleChoose(this.mCourseYxqPosition);
                paramBean.priceId = mPriceId;
                getData();
            });
        } else {
            llCourseYxq.setVisibility(View.GONE);
        }
        mIntegralNum = packageBean.integral;
        mBarNum = packageBean.barDebits;
        if (!packageBean.currentIntegral.equals("0")) {
            llIntegral.setVisibility(View.VISIBLE);
            tvIntegral.setText(Html.fromHtml("账户一共" + packageBean.currentIntegral + "积分，使用" + packageBean.integral + "积分可抵扣"
                    + "<font color='#FD4E23'>" + packageBean.integralDebits + "</font>元。"));
        } else {
            llIntegral.setVisibility(View.GONE);
        }
        if (packageBean.currentBar != null && !packageBean.barDebits.equals("0")) {
            llBar.setVisibility(View.VISIBLE);
            tvBar.setText(Html.fromHtml("账户一共" + packageBean.currentBar + "云币，使用" + packageBean.barDebits + "云币可抵扣"
                    + "<font color='#FD4E23'>" + packageBean.barDebits + "</font>元。"));
        } else {
            llBar.setVisibility(View.GONE);
        }
        if (packageBean.isFree == 1) {
            rlCoupon.setVisibility(View.GONE);
        }

    }

    /**
     * Renders the camp page. It is like initCoursePage but also shows the quantity row and, when
     * the goods allow it, the learning-mode choice.
     */
    private void initCampPage() {
        // Keeps the count in step with num on every camp render, including those from
        // getCampPayInfo and refreshCoupon.
        mOfflineGoodsCount = num;
        llOfflineNum.setVisibility(View.VISIBLE);
        Glide.with(this).load(packageBean.goodsUrl).apply(GlideUtil.getCourseOption()).into(ivPic);
        tvSubject.setText(packageBean.goodsName);
        tvPrice.setText("￥" + packageBean.goodsPrice);
        tvCost.setText("￥" + packageBean.showPayPrice);
        if (packageBean.priceList.size() > 0) {

            llCourseYxq.setVisibility(View.VISIBLE);
            youxiaoqiAdapter = new YouxiaoqiAdapter(R.layout.item_youxiaoqi, packageBean.priceList);

            recyclerViewCourseYxq.setAdapter(youxiaoqiAdapter);
            youxiaoqiAdapter.singleChoose(mCourseYxqPosition);
            youxiaoqiAdapter.setOnItemClickListener((adapter, view, mCourseYxqPosition) -> {
                if (mCourseYxqPosition == this.mCourseYxqPosition) {
                    this.mCourseYxqPosition = -1;
                    mPriceId = -1;
                } else {
                    this.mCourseYxqPosition = mCourseYxqPosition;
                    mPriceId = youxiaoqiAdapter.getItem(mCourseYxqPosition).id;
                }
                mCouponBean = null;
                paramBean.couponRecordId = -1;
                tvContent.setText("使用优惠券");
                youxiaoqiAdapter.singleChoose(this.mCourseYxqPosition);
                paramBean.priceId = mPriceId;
                getData();
            });
        } else {
            llCourseYxq.setVisibility(View.GONE);
        }
        // isFreedom 1 means the buyer must pick a mode. pay and the quantity controls refuse to
        // continue until campSelectMode is set.
        if (packageBean.isFreedom == 1) {
            llBuyMode.setVisibility(View.VISIBLE);
        }

        mIntegralNum = packageBean.integral;
        mBarNum = packageBean.barDebits;
        if (!packageBean.currentIntegral.equals("0")) {
            llIntegral.setVisibility(View.VISIBLE);
            tvIntegral.setText(Html.fromHtml("账户一共" + packageBean.currentIntegral + "积分，使用" + packageBean.integral + "积分可抵扣"
                    + "<font color='#FD4E23'>" + packageBean.integralDebits + "</font>元。"));
        } else {
            llIntegral.setVisibility(View.GONE);
        }
        if (packageBean.currentBar != null && !packageBean.barDebits.equals("0")) {
            llBar.setVisibility(View.VISIBLE);
            tvBar.setText(Html.fromHtml("账户一共" + packageBean.currentBar + "云币，使用" + packageBean.barDebits + "云币可抵扣"
                    + "<font color='#FD4E23'>" + packageBean.barDebits + "</font>元。"));
        } else {
            llBar.setVisibility(View.GONE);
        }
        if (packageBean.isFree == 1) {
            rlCoupon.setVisibility(View.GONE);
        }


    }


    /**
     * One handler for all bound clicks, chosen by view id. Most branches change a selection and
     * then request a new preview, so the totals stay in step with the choice.
     */
    @OnClick({R.id.btn_pay, R.id.rl_coupon, R.id.ll_zy, R.id.ll_gb, R.id.rl_org, R.id.ll_cloud_platform,
            R.id.ll_coe_library, R.id.ll_camp, R.id.ll_integral, R.id.ll_bar, R.id.rl_open_date})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_pay) {
            pay();//购买
        } else if (id == R.id.rl_coupon) {//显示优惠卷
            showCoupon();
        } else if (id == R.id.ll_zy) {//自习
            // Self-study is mode 1 and following a class is mode 0. The radio icons are swapped by
            // hand and a new preview is fetched with the mode.
            campSelectMode = 1;
            ivZy.setImageResource(R.mipmap.radio_checked2);
            ivGb.setImageResource(R.mipmap.radio_uncheck2);
            getCampPayInfo();
        } else if (id == R.id.ll_gb) {//跟班
            campSelectMode = 0;
            ivZy.setImageResource(R.mipmap.radio_uncheck2);
            ivGb.setImageResource(R.mipmap.radio_checked2);
            getCampPayInfo();
        } else if (id == R.id.rl_org) {//选择组织点
            // Needs the list that getOrgData loaded. With no data, or an empty list, a toast is
            // shown and the picker does not open.
            if (officeData == null || officeData.size() == 0) {
                ToastManager.show("请先去企业端创建组织");
                return;
            }
            initOrgSelect(officeData);
        } else if (id == R.id.ll_cloud_platform) {//共道云
            // Tapping the section header toggles only its highlight. Turning it off while an
            // option is chosen also clears the option and refetches. Turning it on does not choose
            // an option.
            typeA = !typeA;
            if (typeA) {
                llCloudPlatform.setBackgroundResource(R.drawable.bg_white_with_green_stroke_2);
                tvTitleA.setTextColor(getResources().getColor(R.color.green));
            } else {
                // When no option is chosen, no request is sent, because the preview would not
                // change.
                if (mPriceId != -1) {
                    mPriceId = -1;
                    mCoeCloudPosition = -1;
                    if (youxiaoqiAdapter != null) {
                        youxiaoqiAdapter.singleChoose(-1);
                    }
                    updateDataCoeCloud();
                }
                tvTitleA.setTextColor(getResources().getColor(R.color.gray));
                llCloudPlatform.setBackgroundResource(R.drawable.bg_white_with_gray_stroke_2);
            }
        } else if (id == R.id.ll_coe_library) {//一考多
            typeB = !typeB;
            if (typeB) {
                llCoeLibrary.setBackgroundResource(R.drawable.bg_white_with_green_stroke_2);
                tvTitleB.setTextColor(getResources().getColor(R.color.green));

            } else {
                if (mPriceId2 != -1) {
                    mPriceId2 = -1;
                    mCoeLibraryPosition = -1;
                    if (youxiaoqi2Adapter != null) {
                        youxiaoqi2Adapter.singleChoose(-1);
                    }
                    updateDataCoeCloud();
                }
                llCoeLibrary.setBackgroundResource(R.drawable.bg_white_with_gray_stroke_2);
                tvTitleB.setTextColor(getResources().getColor(R.color.gray));
            }
        } else if (id == R.id.ll_camp) {//公务、政务
            // The camp section has no option list, so its header toggle alone sets or clears
            // mCampId, and every tap refetches.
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
        } else if (id == R.id.ll_integral) {//积分抵扣
            // Turning points on sends the whole balance as paramBean.integral, and the server
            // answers with the amount it will use. Turning it off sends an empty string.
            mSelectIntegral = !mSelectIntegral;
            if (mSelectIntegral) {
                ivIntegral.setImageResource(R.mipmap.pay_radio_checked);
                paramBean.integral = packageBean.currentIntegral;
            } else {
                ivIntegral.setImageResource(R.mipmap.pay_radio_un_checked);
                paramBean.integral = "";
            }
            getData();
        } else if (id == R.id.ll_bar) {//云币抵扣
            // Coin deduction works the same way, using paramBean.bar and the coin balance.
            mSelectBar = !mSelectBar;
            if (mSelectBar) {
                ivBar.setImageResource(R.mipmap.pay_radio_checked);
                paramBean.bar = packageBean.currentBar;
            } else {
                ivBar.setImageResource(R.mipmap.pay_radio_un_checked);
                paramBean.bar = "";
            }
            getData();
        } else if (id == R.id.rl_open_date) {//选择开课日期
            // A new dialog is built on each tap. Its callback stores the picked text in openDate
            // and shows it.
            selectOpenDateDialog = new SelectOpenDateDialog(this, new SelectOpenDateDialog.PriorityListener() {
                @Override
                public void refreshPriorityUI(String tag) {
                    openDate=tag;
                    tvOpenDate.setText(openDate);
                }
            });
            selectOpenDateDialog.setCanceledOnTouchOutside(true);
            selectOpenDateDialog.setCancelable(true);
            selectOpenDateDialog.show();
        }
    }

    /**
     * Opens a single-column picker over a copy of the org list. The select callback reads from
     * that same copy by index, so the name and the id match the row that was picked.
     */
    private void initOrgSelect(ArrayList<OfficeBean> officeData) {
        ArrayList<OfficeBean> options1Items = new ArrayList<>();
        options1Items.addAll(officeData);
        pvOfficeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvOrgName.setText(options1Items.get(options1).getPickerViewText());
                // pay requires this id on the cloud page.
                mSelectOfficeId = options1Items.get(options1).officeId;
            }
        }).setLayoutRes(R.layout.pickerview_options, v -> {
            //自定义布局中的控件初始化及事件处理
            TextView btnSubmit = v.findViewById(R.id.btnSubmit);
            TextView btnCancel = v.findViewById(R.id.btnCancel);

            // The custom layout replaces the picker's own buttons. returnData hands the current
            // wheel position to the select listener above, before the picker closes.
            btnSubmit.setOnClickListener(v1 -> {
                pvOfficeOptions.returnData();
                pvOfficeOptions.dismiss();

            });

            btnCancel.setOnClickListener(v12 -> pvOfficeOptions.dismiss());

        }).build();
        pvOfficeOptions.setPicker(options1Items);
        pvOfficeOptions.show();
    }

    /**
     * Checks run in order and the first one that fails shows a toast and stops. Only then are the
     * selection fields sent to createOrder.
     */
    private void pay() {//购买点击
        // -1 tells the server that no coupon is used.
        int couponId = mCouponBean == null ? -1 : mCouponBean.recordId;
        // Offline course: a price option is required when options exist, and a location is
        // required when mIsSingle is 0.
        if (page == PAGE_OFFLINE_COURSE && packageBean.priceList.size() > 0 && mPriceId == -1) {
            ToastManager.show("请先选择学习方式");
            return;
        }
        if (page == PAGE_OFFLINE_COURSE && mIsSingle == 0 && mSelectedDetailId == -1) {
            ToastManager.show("请先选择地点");
            return;
        }
        // Transfer page: a detail id passed by the launching screen replaces any value already in
        // mSelectedDetailId.
        if (page == PAGE_ZHUANBAN) {
            if (mExtra != -1) {//外部跳转带过来的
                mSelectedDetailId = mExtra;
            }
        }
        // Cloud page: at least one of the two options or the camp must be chosen, and an
        // organisation is always required.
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
        // For course, camp and package pages an option is required only when the latest preview
        // has a non-empty option list.
        if ((page == PAGE_COURSE || page == PAGE_CAMP || page == PAGE_PACKAGE) && packageBean.priceList.size() > 0 && mPriceId == -1) {
            ToastManager.show("请先选择学习方式");
            return;
        }
        // The chosen mode is sent in the detail-id slot, so a camp order carries 1 for self-study
        // or 0 for follow-class there.
        if (page == PAGE_CAMP && packageBean.isFreedom == 1) {
            if (campSelectMode == -1) {
                ToastManager.show("请先选择学习模式");
                return;

            } else {
                mSelectedDetailId = campSelectMode;
            }
        }
        // Amounts come from the last rendered preview, so they match the totals the buyer saw.
        if (mSelectIntegral) {
            mSelectedIntegralNum = mIntegralNum;
        } else {
            mSelectedIntegralNum = "";
        }
        if (mSelectBar) {
            mSelectedBarNum = mBarNum;
        } else {
            mSelectedBarNum = "";
        }
        // A null paramBean.extra is sent as -1.
        mRepository.createOrder(mId, mType, couponId, paramBean.goodsOrderPrice, campIds, sourceType, mSelectedDetailId,
                mSelectedIntegralNum, mPriceId, mSelectOfficeId, mPriceId2, mCampId, mSelectedBarNum, mOfflineGoodsCount,
                paramBean.extra ==null?-1:paramBean.extra,openDate).compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<CreateOrderBean>>() {
                    @Override
                    public void onNext(HttpResult<CreateOrderBean> result) {
                        if (result.data == null) {
                            return;
                        }
                        // Opens the new order with status 0 and the page code, then closes this
                        // screen so Back does not return to a form that has already been
                        // submitted.
                        String goodsOrderNo = result.data.goodsOrderNo;
                        Intent intentOrder = new Intent(PayActivity.this, OrderDetailActivity.class);
                        intentOrder.putExtra("goodsOrderNo", goodsOrderNo);
                        intentOrder.putExtra("goodsOrderStatus", 0);
                        intentOrder.putExtra("page", page);
                        startActivity(intentOrder);
                        finish();
                    }

                });

    }

    private void dealYunbiDialog() {
        CommonDialogFragment commonDialogFragment = new CommonDialogFragment();
        commonDialogFragment.setOnCallbackListener(new CommonDialogFragment.OnCallBackListener() {
            @Override
            public void onCallback() {
                startActivity(ActivityUtil.getCommonContainerActivity(PayActivity.this, HryBaseContainerActivity.PAGE_MY_BALANCE));
            }
        });
        Bundle args = new Bundle();
        args.putString("title", "您的云币余额不足，如需购买\n请充值云币");
        args.putString("confirm", "立即充值");
        args.putString("cancel", "取消");
        commonDialogFragment.setArguments(args);
        if (!commonDialogFragment.isAdded()) {
            commonDialogFragment.show(getSupportFragmentManager(), "YbBuZuDialogFragment");
        }
    }

    /**
     * Opens the coupon list for the current goods and selection. Optional arguments are added only
     * when set, for example goodsCount only after a quantity row has rendered.
     */
    public void showCoupon() {
        CouponAvailableDialogFragment couponAvailableDialogFragment = new CouponAvailableDialogFragment();
        couponAvailableDialogFragment.setSelectedListener(new CouponAvailableDialogFragment.OnSelectedListener() {
            @Override
            public void onSelected(CouponBean bean) {
                mCouponBean = bean;
                refreshCoupon();
            }
        });
        Bundle args = new Bundle();
        args.putInt("id", mId);
        args.putInt("no", mType);
        // The camp mode is sent only on the camp page; elsewhere "status" is left out of the
        // arguments.
        if (page == PAGE_CAMP) {
            args.putInt("status", campSelectMode);
        }
        // Passing the current coupon lets the list show it as chosen.
        if (mCouponBean != null) {
            args.putSerializable("bean", mCouponBean);
        }
        if (mPriceId != -1) {
            args.putInt("mPriceId", mPriceId);
        }
        if (mOfflineGoodsCount != -1) {
            args.putInt("goodsCount", mOfflineGoodsCount);
        }
        couponAvailableDialogFragment.setArguments(args);
        if (!couponAvailableDialogFragment.isAdded()) {
            couponAvailableDialogFragment.show(getSupportFragmentManager(), "CouponAvailableDialogFragment");
        }
    }

    /**
     * Sends the chosen coupon (or -1) with the mode and goods type and redraws by goods type: 15
     * uses the camp renderer, 12 and 37 the course renderer, 25 the offline renderer, and any
     * other type the common one.
     */
    private void refreshCoupon() {//重新请求并显示所有数据
        if (mCouponBean != null) {

            recordId = mCouponBean.recordId;

        } else {
            recordId = -1;
        }
        // The coupon record id is stored in paramBean, so later getData calls keep the discount
        // until an option or count change resets it.
        paramBean.couponRecordId = recordId;
        paramBean.isFreedom = campSelectMode;
        paramBean.goodsInfoNo = mType;
        mRepository.beforePay(paramBean).compose((this.bindUntilEvent(ActivityEvent.DESTROY)))
                .subscribe(new CommonObserver<HttpResult<PackageBean>>() {
                    @Override
                    public void onNext(HttpResult<PackageBean> result) {
                        if (result.data == null) {
                            return;
                        }
                        packageBean = result.data;
                        // The renderer is chosen by mType from the last getData, not by page as
                        // initUI does.
                        if (mType == 15) {
                            initCampPage();
                        } else if (mType == 12 || mType == 37) {
                            initCoursePage();
                        } else if (mType == 25) {
                            initOffLineCourseInfo();
                        } else {
                            initCommonInfo();
                        }
                    }

                });
        // The label changes before the response arrives. For example, a coupon with discountMoney
        // 20 shows "立减20元", and no coupon shows "使用优惠券".
        tvContent.setText(mCouponBean == null ? "使用优惠券" : "立减" + mCouponBean.discountMoney + "元");
    }

    /**
     * Closes the order screen after the base class handles the forced logout.
     */
    @Override
    public void onUserKickout() {
        super.onUserKickout();
        finish();
    }

    /**
     * Steps the quantity by one for the tagged buttons. It refuses to step while a required price
     * or mode is missing, and keeps the count at 1 or more.
     */
    class OnButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // These guards match the ones in the text watcher, so the count cannot change until
            // the preview it depends on can be requested.
            if (page == PAGE_OFFLINE_COURSE && mPriceId == -1) {
                ToastManager.show("请先选择价格");
                return;
            }
            if (page == PAGE_CAMP && packageBean.isFreedom == 1 && campSelectMode == -1) {
                ToastManager.show("请先选择学习模式");
                return;
            }
            // The local num is the field text, which hides the outer field. The outer count is
            // reached through PayActivity.this.num.
            String num = edt.getText().toString();
            // An empty field is reset to 1 and nothing else is done on this tap.
            if (num == null || num.equals("")) {
                PayActivity.this.num = 1;
                edt.setText("1");
                return;
            }
            // The button tagged "+" raises the count by one and the one tagged "-" lowers it. The
            // lower branch backs the step out and shows a toast when the result would fall below
            // 1. Any count change also drops the chosen coupon, because the coupon list depends on
            // goodsCount.
            if (v.getTag().equals("+")) {//加按钮被点击
                PayActivity.this.num++;
                if (PayActivity.this.num < 1) {
                    PayActivity.this.num--;
                    ToastManager.show("购买数量不能小于1");
                    return;
                }
                // Setting the text sends the new count on to OnTextChangeListener. For example, 3
                // with "+" becomes 4 and "4" is shown.
                edt.setText(String.valueOf(PayActivity.this.num));
                mOfflineGoodsCount = PayActivity.this.num;
                paramBean.goodsCount = mOfflineGoodsCount;
                mCouponBean = null;
                paramBean.couponRecordId = -1;
                tvContent.setText("使用优惠券");

            } else if (v.getTag().equals("-")) {
                // At 1, "-" makes 0, which is turned back to 1 with a toast, so the field keeps
                // "1".
                PayActivity.this.num--;
                if (PayActivity.this.num < 1) {
                    PayActivity.this.num++;
                    ToastManager.show("购买数量不能小于1");
                    return;
                }
                edt.setText(String.valueOf(PayActivity.this.num));
                mOfflineGoodsCount = PayActivity.this.num;
                paramBean.goodsCount = mOfflineGoodsCount;
                mCouponBean = null;
                paramBean.couponRecordId = -1;
                tvContent.setText("使用优惠券");
            }

        }
    }

    /**
     * Only afterTextChanged does work. It turns each edit into a new count and, when the guards
     * pass, a new preview without a coupon.
     */
    class OnTextChangeListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {


        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String num = s.toString();
            // Clearing the field sets the count to 1 but leaves the text empty and sends no
            // request, so the user can type a new number.
            if (num == null || num.equals("")) {
                PayActivity.this.num = 1;
                return;
            }
            // The input type limits the field to digits, so the text is parsed as a non-negative
            // number.
            int changeNum = Integer.parseInt(num);
            // "0" shows a toast and leaves num and the count at their old values.
            if (changeNum < 1) {
                ToastManager.show("购买数量不能小于1");
                return;
            }
            // Moves the cursor to the end, because a setText from the buttons would otherwise
            // leave it at the start.
            edt.setSelection(edt.getText().toString().length());
            PayActivity.this.num = changeNum;
            // The count is stored before the guards below. A blocked refetch still leaves the new
            // count for pay and showCoupon.
            mOfflineGoodsCount = PayActivity.this.num;
            // The same missing-price and missing-mode checks as the buttons. When one fails, no
            // preview is requested.
            if (page == PAGE_OFFLINE_COURSE && mPriceId == -1) {
                ToastManager.show("请先选择价格");
                return;
            }
            if (page == PAGE_CAMP && packageBean.isFreedom == 1 && campSelectMode == -1) {
                ToastManager.show("请先选择学习模式");
                return;
            }

            // This refetch runs on every accepted edit, including the setText calls from the
            // buttons.
            paramBean.goodsCount = mOfflineGoodsCount;
            mCouponBean = null;
            paramBean.couponRecordId = -1;
            tvContent.setText("使用优惠券");
            getData();
        }
    }
}
