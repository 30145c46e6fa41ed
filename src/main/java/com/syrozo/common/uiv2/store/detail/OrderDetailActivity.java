/*
 * Shows one goods order fetched by its order number and lets the user pay it by Alipay or WeChat,
 * cancel it, or copy its number. onCreate reads the order number, status and page kind from the
 * launching intent, sets the button visibility from the status and calls getData, whose response
 * fills orderInfo and runs initUi to show the rows that fit the page kind. pay() asks the server
 * for payment data for the chosen way. It either treats the order as paid at once or hands off to
 * an SDK; SDK success sets isPaySuccess, and onPostResume then shows a success dialog. Every
 * success path sets RESULT_OK and posts the same EventBus event.
 */
package com.syrozo.common.uiv2.store.detail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.syrozo.common.CoeEvent;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.bean.AuthResult;
import com.syrozo.common.bean.PayResult;
import com.syrozo.common.bean.response.ResponseAuth;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.MainActivity;
import com.syrozo.common.uiv2.main.PaySuccessCommonDialogFragment;
import com.syrozo.common.uiv2.main.PaySuccessDialogFragment;
import com.syrozo.common.uiv2.store.adapter.AddressAndTimeAdapter;
import com.syrozo.common.uiv2.store.adapter.OfflinePriceAdapter;
import com.syrozo.common.uiv2.store.adapter.YouxiaoqiAdapter;
import com.syrozo.common.uiv2.store.bean.CreateOrderBean;
import com.syrozo.common.uiv2.user.careerPlan.fragment.CommonDialogFragment;
import com.syrozo.common.weixin.WXPay;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends HryBaseActivity, which supplies mRepository, bindUntilEvent, setHeadTitle and the
 * overridden onUserKickout used below.
 */
public class OrderDetailActivity extends HryBaseActivity {


    @BindView(R2.id.tv_copy)
    TextView tvCopy;
    @BindView(R2.id.ll_course_yxq)
    LinearLayout llCourseYxq;
    @BindView(R2.id.ll_ai_stydy)
    LinearLayout llYouxiaoqi;
    @BindView(R2.id.recycler_view_course_yxq)
    RecyclerView recyclerViewCourseYxq;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.tv_actual_price)
    TextView tvActualPrice;
    @BindView(R2.id.tv_alipay)
    TextView tvAlipay;
    @BindView(R2.id.rl_ali_pay)
    RelativeLayout rlAliPay;
    @BindView(R2.id.iv_ali)
    ImageView ivAli;
    @BindView(R2.id.tv_wx_pay)
    TextView tvWxPay;
    @BindView(R2.id.rl_wx_pay)
    RelativeLayout rlWxPay;
    @BindView(R2.id.iv_wx)
    ImageView ivWx;
    @BindView(R2.id.btn_cancel)
    TextView btnCancel;
    @BindView(R2.id.btn_pay)
    TextView btnPay;
    @BindView(R2.id.rl_coupon)
    RelativeLayout rlCoupon;
    @BindView(R2.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R2.id.rl_integral)
    RelativeLayout rlIntegral;
    @BindView(R2.id.tv_integral)
    TextView tvIntegral;
    @BindView(R2.id.rl_org)
    RelativeLayout rlOrg;
    @BindView(R2.id.rl_open_date)
    RelativeLayout rlOpenDate;
    @BindView(R2.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R2.id.tv_bar)
    TextView tvBar;
    @BindView(R2.id.rl_study_mode)
    RelativeLayout rlStudyMode;
    @BindView(R2.id.tv_study_mode)
    TextView tvStudyMode;
    @BindView(R2.id.tv_tips)
    TextView tvTips;
    @BindView(R2.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R2.id.tv_time)
    TextView tvTime;

    @BindView(R2.id.rl_offline_buy_num)
    RelativeLayout rlOfflineBuyNum;

    @BindView(R2.id.tv_offline_buy_num)
    TextView tvOfflineBuyNum;

    @BindView(R2.id.tv_open_date)
    TextView tvOpenDate;
    @BindView(R2.id.tv_org_name)
    TextView tvOrgName;

    @BindView(R2.id.tv_title_a)
    TextView tvTitleA;//专班授课
    @BindView(R2.id.tv_title_b)
    TextView tvTitleB;
    @BindView(R2.id.tv_title_c)
    TextView tvTitleC;

    @BindView(R2.id.ll_cloud_platform)
    LinearLayout llCloudPlatform;//专班课程所属云平台
    @BindView(R2.id.ll_coe_library)
    LinearLayout llCoeLibrary;//专班课程所属文库
    @BindView(R2.id.recycler_view_cloud_platform)
    RecyclerView recyclerViewCloudPlatform;
    @BindView(R2.id.recycler_view_coe_library)
    RecyclerView recyclerViewCoeLibrary;
    @BindView(R2.id.ll_camp)
    LinearLayout llCamp;//训练营信息
    @BindView(R2.id.tv_camp_name)
    TextView tvCampName;
    @BindView(R2.id.tv_camp_price)
    TextView tvCampPrice;
    @BindView(R2.id.tv_library_name)
    TextView tvLibraryName;//文库名称

    @BindView(R2.id.iv_pic)
    ImageView ivPic;

    @BindView(R2.id.ll_offline_course_info)
    RelativeLayout llOfflineCourseInfo;//线下课程信息
    //线下课上课信息
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    //线下课时间地点
    @BindView(R2.id.recycler_view_offline_price)
    RecyclerView recyclerViewOfflinePrice;

    @BindView(R2.id.ll_pay_way)
    LinearLayout llPayWay;


    /**
     * Only one of these adapters is built per screen, depending on page; youxiaoqiAdapter is
     * shared by the camp, package and course blocks.
     */
    private YouxiaoqiAdapter youxiaoqiAdapter;
    private OfflinePriceAdapter offlinePriceAdapter;
    /**
     * Page kind from the intent, one of the PAGE_ constants. It defaults to 1 (PAGE_COURSE) when
     * the extra is absent and selects which blocks initUi shows and whether a successful payment
     * opens MainActivity.
     */
    private int page = 1;

    /**
     * Values for page; of these, initUi branches on PAGE_COURSE, PAGE_CAMP, PAGE_PACKAGE and
     * PAGE_OFFLINE_COURSE, and the payment success paths on PAGE_ZHUANBAN.
     */
    public static final int PAGE_COURSE = 1;  //课程
    public static final int PAGE_CAMP = 2;//训练营
    public static final int PAGE_VIP = 3;//vip
    public static final int PAGE_PACKAGE = 4;//套餐
    public static final int PAGE_Meal = 5;
    public static final int PAGE_WENKU = 6;//文库
    public static final int PAGE_OFFLINE_COURSE = 7;//线下课程
    public static final int PAGE_ZHUANBAN = 8;//专班课程
    public static final int PAGE_COE_CLOUD = 9; //领航云平台
    public static final int PAGE_PACKAGE_CAREER = 10;  // 职业套餐

    /**
     * Chosen payment channel: 0 until the user picks one, 1 after tapping the Alipay row, 2 after
     * the WeChat row. pay() refuses to run while it is 0 and otherwise sends it to the server as
     * is.
     */
    private int payWay = 0;
    private String goodsOrderNo = "";
    /**
     * Status 0 shows the pay and cancel controls, 1 and 2 hide them behind a tip, and any other
     * value, including the default -1, leaves the layout as inflated.
     */
    private int goodsOrderStatus = -1;


    /**
     * Order loaded by getData; null until a response arrives with data, then read by initUi, the
     * click handlers and the common success dialog.
     */
    private CreateOrderBean orderInfo;

    /**
     * Message codes that tell mHandler which kind of Alipay result a Message carries.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Server reply to the latest pay() call; its promptStatus and promptName choose the success
     * dialog after an SDK payment.
     */
    private ResponseAuth responseAuth;


    private static final int PERMISSIONS_REQUEST_CODE = 1002;
    /**
     * Set by either SDK success callback and consumed once by onPostResume, so the success dialog
     * waits for the next resume instead of showing from inside the callback.
     */
    private boolean isPaySuccess = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        setHeadTitle("订单详情");
        goodsOrderNo = getIntent().getStringExtra("goodsOrderNo");
        goodsOrderStatus = getIntent().getIntExtra("goodsOrderStatus", -1);
        page = getIntent().getIntExtra("page", 1);
        //展示页面内容
        if (goodsOrderStatus == 2) {
            btnCancel.setVisibility(View.GONE);
            btnPay.setVisibility(View.GONE);
            llPayWay.setVisibility(View.GONE);
            tvTips.setVisibility(View.VISIBLE);
            tvTips.setText("订单已关闭");
        } else if (goodsOrderStatus == 1) {
            btnCancel.setVisibility(View.GONE);
            btnPay.setVisibility(View.GONE);
            llPayWay.setVisibility(View.GONE);
            tvTips.setVisibility(View.VISIBLE);
            tvTips.setText("订单已支付");
        } else if (goodsOrderStatus == 0) {
            btnCancel.setVisibility(View.VISIBLE);
            llPayWay.setVisibility(View.VISIBLE);
            btnPay.setVisibility(View.VISIBLE);
            tvTips.setVisibility(View.GONE);
        }
        // Flexbox managers let these item lists wrap across rows; the offline lists get their
        // managers later in initUi.
        recyclerViewCloudPlatform.setLayoutManager(new FlexboxLayoutManager(this));
        recyclerViewCoeLibrary.setLayoutManager(new FlexboxLayoutManager(this));
        recyclerViewCourseYxq.setLayoutManager(new FlexboxLayoutManager(this));
        // Loads the order only after ButterKnife has bound the views, since initUi writes into
        // them.
        getData();


    }

    private void getData() {
        // The request is bound to DESTROY so a late response cannot call initUi on a destroyed
        // activity. A response with null data leaves orderInfo null, and the pay, cancel and copy
        // clicks then do nothing.
        mRepository.orderInfo(goodsOrderNo)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<CreateOrderBean>>() {
                    @Override
                    public void onNext(HttpResult<CreateOrderBean> result) {
                        if (result.data != null) {
                            orderInfo = result.data;
                            initUi();
                        }
                    }
                });
    }

    /**
     * Fills the views from orderInfo. Optional rows are shown only when their data exists and are
     * otherwise left as the layout declares them. Shared rows come first, then one block per page
     * kind; only one of those blocks runs, because page holds a single value.
     */
    private void initUi() {
        tvName.setText(orderInfo.goodsName);
        // Prices are shown as sent with a yuan sign in front, e.g. goodsPrice 99 and showPayPrice
        // 79 read ￥99 and ￥79.
        tvPrice.setText("￥" + orderInfo.goodsPrice);
        tvActualPrice.setText("￥" + orderInfo.showPayPrice);
        tvOrderNumber.setText(orderInfo.goodsOrderNo);
        tvTime.setText(orderInfo.createTime);

        // Deduction rows appear only for a non-null amount: an integralDebits of 5 reads 5元, and a
        // zero amount still shows the row.
        if (orderInfo.integralDebits != null) {
            rlIntegral.setVisibility(View.VISIBLE);
            tvIntegral.setText(orderInfo.integralDebits + "元");
        }
        if (orderInfo.barDebits != null) {
            rlBar.setVisibility(View.VISIBLE);
            tvBar.setText(orderInfo.barDebits + "元");
        }

        //线下课程进入才有上课时间地点信息
        if (page == PAGE_OFFLINE_COURSE && orderInfo.detailList != null && orderInfo.detailList.size() > 0) {
            // Reached only for offline pages with a non-empty detailList; an offline order without
            // one shows none of these rows.
            rlOfflineBuyNum.setVisibility(View.VISIBLE);
            tvOfflineBuyNum.setText(orderInfo.goodsCount + "");
            // A null isSingle is replaced by 0 on the shared orderInfo before it goes to
            // AddressAndTimeAdapter together with detailList and extra.
            if (orderInfo.isSingle == null) {
                orderInfo.isSingle = 0;
            }
            llOfflineCourseInfo.setVisibility(View.VISIBLE);
            recyclerViewOfflinePrice.setLayoutManager(new FlexboxLayoutManager(this));
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            AddressAndTimeAdapter adapter = new AddressAndTimeAdapter(R.layout.item_offline_course_info, orderInfo.detailList, orderInfo.isSingle, orderInfo.extra);
            recyclerView.setAdapter(adapter);

            //时间地点选项展示
            if (orderInfo.priceList.size() > 0) {
                //第一步填充数据
                offlinePriceAdapter = new OfflinePriceAdapter(R.layout.item_youxiaoqi, orderInfo.priceList);
                recyclerViewOfflinePrice.setAdapter(offlinePriceAdapter);
                //第二步找到对应的id
                if (orderInfo.priceId == null) {
                    // A null priceId becomes 0 before singleMatchId, which is given the id only
                    // after the adapter is set on its list. The same default is written back in
                    // each price block below.
                    orderInfo.priceId = 0;
                }
                offlinePriceAdapter.singleMatchId(orderInfo.priceId);
            }
        }

        // The coupon row is skipped for both a null and an empty description.
        if (orderInfo.couponDesc != null && !"".equals(orderInfo.couponDesc)) {
            rlCoupon.setVisibility(View.VISIBLE);
            tvCoupon.setText(orderInfo.couponDesc);
        }

        //界面显示购买套餐的类型
        if (page == PAGE_CAMP) {
            // Camp orders also show the count row, e.g. a goodsCount of 3 displays 3.
            rlOfflineBuyNum.setVisibility(View.VISIBLE);
            tvOfflineBuyNum.setText(orderInfo.goodsCount + "");

            // For camps, extra selects the study mode label: "1" and "0" pick the two labels, and
            // any other string hides the row.
            if (orderInfo.extra.equals("1")) {
                rlStudyMode.setVisibility(View.VISIBLE);
                tvStudyMode.setText("自由学");
            } else if (orderInfo.extra.equals("0")) {
                rlStudyMode.setVisibility(View.VISIBLE);
                tvStudyMode.setText("跟班学");
            } else {
                rlStudyMode.setVisibility(View.GONE);
            }
            //有效期的展示
            if (orderInfo.priceList.size() > 0) {
                // The validity block is made visible only when priceList has entries.
                llCourseYxq.setVisibility(View.VISIBLE);
                //第一步填充数据
                youxiaoqiAdapter = new YouxiaoqiAdapter(R.layout.item_youxiaoqi, orderInfo.priceList);
                recyclerViewCourseYxq.setAdapter(youxiaoqiAdapter);
                //第二步找到对应的id
                if (orderInfo.priceId == null) {
                    orderInfo.priceId = 0;
                }
                youxiaoqiAdapter.singleMatchId(orderInfo.priceId);
            }

        }

        //套餐的有效期
        if (page == PAGE_PACKAGE && orderInfo.priceList.size() > 0) {
            // Package orders show only the validity block, using the same adapter field and the
            // same priceId default as the other kinds.
            llCourseYxq.setVisibility(View.VISIBLE);
            youxiaoqiAdapter = new YouxiaoqiAdapter(R.layout.item_youxiaoqi, orderInfo.priceList);
            recyclerViewCourseYxq.setAdapter(youxiaoqiAdapter);

            //第二步找到对应的id
            if (orderInfo.priceId == null) {
                orderInfo.priceId = 0;
            }
            youxiaoqiAdapter.singleMatchId(orderInfo.priceId);
        }

        //课程有效期时间
        if (page == PAGE_COURSE) {
            //课程开课时间
            if (orderInfo.reservationTime != null && !"".equals(orderInfo.reservationTime)) {
                // The open date row shows only for a non-empty reservationTime.
                rlOpenDate.setVisibility(View.VISIBLE);
                tvOpenDate.setText(orderInfo.reservationTime);
            }

            if (orderInfo.priceList.size() > 0) {
                llCourseYxq.setVisibility(View.VISIBLE);
                //第一步填充数据
                youxiaoqiAdapter = new YouxiaoqiAdapter(R.layout.item_youxiaoqi, orderInfo.priceList);
                recyclerViewCourseYxq.setAdapter(youxiaoqiAdapter);
                //第二步找到对应的id
                if (orderInfo.priceId == null) {
                    orderInfo.priceId = 0;
                }
                youxiaoqiAdapter.singleMatchId(orderInfo.priceId);
            }
        }


        // The cover image is loaded last with the shared course options; Glide.with(this) ties the
        // request to this activity's lifecycle.
        Glide.with(this)
                .load(orderInfo.goodsUrl)
                .apply(GlideUtil.getCourseOption())
                .into(ivPic);

    }


    @OnClick({R2.id.btn_pay, R2.id.rl_wx_pay, R2.id.rl_ali_pay, R2.id.btn_cancel, R2.id.tv_copy})
    public void onClick(View view) {
        // One handler serves all five bound views, told apart by view id.
        int id = view.getId();
        // Pay, cancel and copy need orderInfo, so they are ignored until the order loads. Choosing
        // a payment way works at once, because it only sets payWay and swaps the two radio images.
        if (orderInfo == null && (id == R.id.btn_pay || id == R.id.btn_cancel || id == R.id.tv_copy)) {
            return;
        }
        if (id == R.id.btn_pay) {

            pay();

        } else if (id == R.id.rl_wx_pay) {
            payWay = 2;
            ivWx.setImageResource(R.mipmap.pay_radio_checked);
            ivAli.setImageResource(R.mipmap.pay_radio_un_checked);
        } else if (id == R.id.rl_ali_pay) {
            payWay = 1;
            ivWx.setImageResource(R.mipmap.pay_radio_un_checked);
            ivAli.setImageResource(R.mipmap.pay_radio_checked);
        } else if (id == R.id.btn_cancel) {
            orderCancel();
        } else if (id == R.id.tv_copy) {
            ClipboardManager myClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the loaded order's number, not the one from the intent, as plain text.
            ClipData myClip = ClipData.newPlainText("text", orderInfo.goodsOrderNo);
            myClipboard.setPrimaryClip(myClip);
            ToastManager.show("复制成功!");
        }
    }

    /**
     * Asks the server to cancel the order. Any response delivered to onNext returns RESULT_OK with
     * an empty intent and closes the screen, without looking at the response body.
     */
    private void orderCancel() {
        mRepository.cancelPay(orderInfo.goodsOrderNo)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<CreateOrderBean>>() {
                    @Override
                    public void onNext(HttpResult<CreateOrderBean> result) {
                        Intent intent = new Intent();
                        OrderDetailActivity.this.setResult(RESULT_OK, intent);
                        finish();
                    }
                });
    }

    private void pay() {
        // With no payment way chosen, the toast stops the request before any server call.
        if (payWay == 0) {
            ToastManager.show("请选择支付方式");
            return;
        }

        // The reply decides the path. payStatus 1 is treated as paid, so success is handled here
        // and the dialog shown at once. Otherwise payWay picks between the WeChat fields and the
        // Alipay orderStr of the same reply.
        mRepository.orderPay(orderInfo.goodsOrderNo, payWay)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ResponseAuth>>() {
                    @Override
                    public void onNext(HttpResult<ResponseAuth> result) {
                        if (result.data != null) {
                            responseAuth = result.data;
                            Integer payStatus = responseAuth.payStatus;
                            if (payStatus != null && payStatus == 1) {
                                Toast.makeText(getApplication(), "支付成功", Toast.LENGTH_SHORT).show();
                                setResult(RESULT_OK);
                                // These are the same success steps as the SDK paths: result,
                                // event, and MainActivity for PAGE_ZHUANBAN, followed here by the
                                // dialog.
                                EventBus.getDefault().post(new CoeEvent(12));

                                if (page == PAGE_ZHUANBAN) {
                                    Intent intent = new Intent(OrderDetailActivity.this, MainActivity.class);
                                    startActivity(intent);
                                }


                                Integer promptStatus = responseAuth.promptStatus;
                                //弹框
                                showSuccessDialog(promptStatus);
                            } else {
                                if (payWay == 2) {
                                    //微信支付
                                    try {
                                        // Builds the order object for WXPay from the reply; the
                                        // field packages fills the key package because package is
                                        // a Java keyword. If put throws, the stack trace is
                                        // printed and no payment starts.
                                        JSONObject wxPayOrder = new JSONObject();
                                        wxPayOrder.put("appid", result.data.appid);
                                        wxPayOrder.put("noncestr", result.data.noncestr);
                                        wxPayOrder.put("package", result.data.packages);
                                        wxPayOrder.put("partnerid", result.data.partnerid);
                                        wxPayOrder.put("prepayid", result.data.prepayid);
                                        wxPayOrder.put("sign", result.data.sign);
                                        wxPayOrder.put("timestamp", result.data.timestamp);
                                        doWXPay(wxPayOrder);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else if (payWay == 1) {//支付宝支付通道
                                    // Hands the server's order string to the Alipay overload
                                    // below.
                                    pay(result.data.orderStr);
                                }
                            }
                        }
                    }
                });


    }

    private void dealYunbiDialog() {
        // Shows a confirm dialog whose title, confirm and cancel labels go in as arguments;
        // confirming opens the container activity on its PAGE_MY_BALANCE page.
        CommonDialogFragment commonDialogFragment = new CommonDialogFragment();
        commonDialogFragment.setOnCallbackListener(new CommonDialogFragment.OnCallBackListener() {
            @Override
            public void onCallback() {
                startActivity(ActivityUtil.getCommonContainerActivity(OrderDetailActivity.this, HryBaseContainerActivity.PAGE_MY_BALANCE));
            }
        });
        Bundle bundle = new Bundle();
        bundle.putString("title", "您的云币余额不足，如需购买\n请充值云币");
        bundle.putString("confirm", "立即充值");
        bundle.putString("cancel", "取消");
        commonDialogFragment.setArguments(bundle);
        if (!commonDialogFragment.isAdded()) {
            commonDialogFragment.show(getSupportFragmentManager(), "YbBuZuDialogFragment");
        }
    }

    /**
     * 支付宝支付业务
     *
     * @param orderInfo
     */
    public void pay(final String orderInfo) {
        // The parameter shadows the orderInfo field, so inside this method orderInfo is the Alipay
        // order string from the server. payV2 blocks until the payment UI finishes, which is why
        // it runs on a new thread, and its result map comes back through mHandler.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderDetailActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The raw result map travels as msg.obj under SDK_PAY_FLAG and is wrapped in
                // PayResult by the handler.
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Built with the no-argument constructor while the activity is constructed, so it uses the
     * main thread's looper and handleMessage runs where views and dialogs may be touched.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Alipay success does not show the dialog here. It sets isPaySuccess so
                        // onPostResume shows it, and repeats the result, event and MainActivity
                        // steps of the other success paths.
                        isPaySuccess = true;
                        setResult(RESULT_OK);
                        EventBus.getDefault().post(new CoeEvent(12));

                        if (page == PAGE_ZHUANBAN) {
                            Intent intent = new Intent(OrderDetailActivity.this, MainActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        // Any status other than 9000 gets the same failure toast and leaves the
                        // order screen open.
                        Toast.makeText(OrderDetailActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (TextUtils.equals(authResult.getResultCode(), "200")) {
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 微信支付
     *
     * @param wxPayOrder
     */
    private void doWXPay(JSONObject wxPayOrder) {
        // Initialises WXPay with this activity and an app id, then starts payment with the JSON
        // order. The callback reports success, an error code or a cancel.
        WXPay.init(this, "YOUR_WECHAT_APP_ID");      //初始化微信api
        WXPay.getInstance().doPay(wxPayOrder, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                Toast.makeText(getApplication(), "支付成功", Toast.LENGTH_SHORT).show();
                // As with Alipay, success only raises isPaySuccess; the dialog waits for
                // onPostResume.
                isPaySuccess = true;
                setResult(RESULT_OK);
                EventBus.getDefault().post(new CoeEvent(12));

                if (page == PAGE_ZHUANBAN) {
                    Intent intent = new Intent(OrderDetailActivity.this, MainActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(int error_code) {
                // Codes 1 to 3 each get their own toast; any other code is ignored silently.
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

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // responseAuth is set before either SDK starts, so it is non-null here.
        if (isPaySuccess) {
            // Cleared before the dialog is shown, so each success produces one dialog even if the
            // activity resumes again.
            isPaySuccess = false;
            showSuccessDialog(responseAuth.promptStatus);
        }
    }

    private void showSuccessDialog(Integer promptStatus) {
        // promptStatus 1 picks the dialog with the server's promptName; null or any other value
        // shows the common dialog with the order picture, which needs orderInfo to be loaded.
        if (promptStatus != null && promptStatus == 1) {
            showPaySuccessDialog(responseAuth.promptName);
        } else {
            showPayCommonSuccessDialog(orderInfo.picUrl);
        }
    }

    @Override
    public void onUserKickout() {
        // After the base class handles the kick-out, this screen closes too.
        super.onUserKickout();
        finish();
    }

    private void showPaySuccessDialog(String promptName) {
        // Passes promptName as an argument. A button click opens MainActivity with the clicked
        // index in fromPayPage, and closing the dialog finishes this screen.
        PaySuccessDialogFragment paySuccessDialogFragment = new PaySuccessDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("promptName", promptName);
        paySuccessDialogFragment.setArguments(bundle);
        paySuccessDialogFragment.setOnClickListener(new PaySuccessDialogFragment.OnClickedListener() {
            @Override
            public void onClick(int i) {
                Intent intent = new Intent(OrderDetailActivity.this, MainActivity.class);
                intent.putExtra("fromPayPage", i);
                startActivity(intent);
            }

            @Override
            public void onClickClose() {
                finish();
            }
        });
        if (!paySuccessDialogFragment.isAdded()) {
            paySuccessDialogFragment.show(getSupportFragmentManager(), "PaySuccessDialogFragment");
        }
    }

    private void showPayCommonSuccessDialog(String picUrl) {
        // Passes picUrl as an argument; closing the dialog finishes this screen.
        PaySuccessCommonDialogFragment paySuccessDialogFragment = new PaySuccessCommonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("picUrl", picUrl);
        paySuccessDialogFragment.setArguments(bundle);
        paySuccessDialogFragment.setOnClickListener(new PaySuccessCommonDialogFragment.OnClickedListener() {
            @Override
            public void onClickClose() {
                finish();
            }
        });
        Log.i("TAG", "onSuccess: --------33333333333333333------");
        if (!paySuccessDialogFragment.isAdded()) {
            Log.i("TAG", "onSuccess: --------44444444444444444------");
        }
        paySuccessDialogFragment.show(getSupportFragmentManager(), "PaySuccessCommonDialogFragment");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Drops any queued Alipay result message so handleMessage does not run for a destroyed
            // activity.
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
