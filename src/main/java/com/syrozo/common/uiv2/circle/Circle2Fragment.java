/*
 * Builds a home screen that shows an advert banner, a daily sign-in panel, a search bar with a
 * code scanner, and a tab strip of pages keyed by the user's tags. When the view is ready, several
 * server requests start in parallel: adverts fill the banner, the user's tags build the tabs, and
 * the tag settings may open an interest picker. The tag list comes back from the server and has
 * two fixed entries inserted, ids -2 and -3; it then becomes the titles and cached child pages
 * behind the adapter. Child pages send sign-in stats back through a fragment result, and a scanned
 * code is parsed for a query value that is sent to the server.
 */
package com.syrozo.common.uiv2.circle;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentResultListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.hgx.foundation.AppConfig;
import com.syrozo.common.R;
import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.api.HryRepository;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.abase.utils.widgets.widget.CustomViewPager;
import com.syrozo.common.bean.HryTag;
import com.syrozo.common.bean.response.ResponseSign;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.circle.adapter.CommonCircleTabAdapter;
import com.syrozo.common.uiv2.circle.bean.AdvertBean;
import com.syrozo.common.uiv2.circle.bean.TagBean;
import com.syrozo.common.uiv2.circle.dialog.InterestDialog;
import com.syrozo.common.uiv2.hrPortrait.CareerReportActivity;
import com.syrozo.common.uiv2.learn.camp.CampSignDialogActivity;
import com.syrozo.common.uiv2.portfolio.PortfolioActivity;
import com.syrozo.common.uiv2.sign.LoginActivity;
import com.syrozo.common.uiv2.store.detail.GoodsCampActivity;
import com.syrozo.common.uiv2.store.detail.GoodsCourseActivity;
import com.syrozo.common.uiv2.store.detail.GoodsCourseOfflineActivity;
import com.syrozo.common.uiv2.store.detail.GoodsMealActivity;
import com.syrozo.common.uiv2.user.careerPlan.CareerPlanDetail2Activity;
import com.syrozo.common.widget.dialog.SnackBarUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.holder.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Circle2Fragment extends HryBaseFragment {

    BannerViewPager<AdvertBean, NetViewHolder> mBannerViewPager;
    @BindView(4611)
    TextView tvClockDay;
    @BindView(4612)
    TextView tvClockRank;
    @BindView(4747)
    TextView tvGoClock;
    @BindView(4748)
    TextView tvGoClockRank;
    @BindView(3777)
    LinearLayout llContainer2;
    @BindView(3671)
    ImageView ivScanCode;
    /**
     * 广告位信息
     */
    List<AdvertBean> lunboData;

    @BindView(4265)
    RelativeLayout rlSearch;
    @BindView(5000)
    TextView tvSearch;
    @BindView(5241)
    CustomViewPager viewpager;
    @BindView(4439)
    TabLayout tablayout;
    @BindView(3156)
    ImageView addChannelIv;
    private static final String TAG = "CircleFragment";

    Unbinder unbinder;
    /**
     * Replaced with a new list by every initTabs call; it holds one page per entry of myTagsList,
     * in the same order.
     */
    private List<CircleCommon2Fragment> fragmentList = new ArrayList<>();
    private List<String> titleList;
    private CommonCircleTabAdapter mAdapter;
    /**
     * After getData, this includes the two inserted fixed entries; the channel button replaces it
     * with the server's list, which does not have them.
     */
    private List<HryTag.TagBean> myTagsList;
    private List<HryTag.TagBean> tagList;
    private InterestDialog interestDialog;
    /**
     * Caches pages by tagsId so a reload reuses the existing page for a tag instead of creating a
     * new one.
     */
    private Map<Integer, CircleCommon2Fragment> map = new HashMap<>();
    private int mSignStatus = 0;
    /**
     * Filled by getTagData and passed to the search screen; it stays null until that request
     * succeeds or when the user is not logged in.
     */
    private String topSearch;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with a null parent; ButterKnife then binds the annotated fields, and the
        // Unbinder is kept so onDestroyView can release them.
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_store_2, null);
        mBannerViewPager = view.findViewById(R.id.banner_view);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tvSearch.setText("请输入搜索内容");
        ivScanCode.setVisibility(View.VISIBLE);
        // initView must run before the tag data arrives, because it links the tab strip to the
        // pager and registers the sign-in result listener.
        initView();
        getLunboData();
        getData();
        getTagData();
        // The sign-in panel is only shown here, never hidden; refresh is the path that hides it
        // again after logout.
        if (AppConfig.getInstance().isLogin()) {
            llContainer2.setVisibility(View.VISIBLE);
        }


        tvGoClockRank.setOnClickListener(v -> {
            startActivity(ActivityUtil.getCommonContainerActivity(mContext, HryBaseContainerActivity.PAGE_SIGN_RANK));
        });
        tvGoClock.setOnClickListener(v -> {
            signUp();
        });

        // Fetches the tags again and opens the category dialog with them; closing that dialog
        // saves the order and rebuilds the tabs via submitTag.
        addChannelIv.setOnClickListener(v -> {

            if (!AppConfig.getInstance().isLogin()) {
                startActivity(new Intent(mContext, LoginActivity.class));
                return;
            }

            // The argument 2 is passed the same way as in getData, so both flows read the same
            // kind of tag set.
            mRepository.myTags(2)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new CommonObserver<HttpResult<HryTag>>() {
                        @Override
                        public void onNext(HttpResult<HryTag> tagHttpResult) {
                            if (tagHttpResult.data == null) {
                                return;
                            }

                            myTagsList = tagHttpResult.data.myTags;
                            tagList = tagHttpResult.data.tagList;

                            showDialog();

                        }
                    });
        });

    }

    /**
     * 获取banner数据
     */
    private void getLunboData() {
        // The banner is made visible only when the list is non-empty; with null or empty data, its
        // visibility stays as the layout set it.
        mRepository.advertList()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<List<AdvertBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<AdvertBean>> httpResult) {
                        if (httpResult.data != null) {
                            lunboData = httpResult.data;
                            if (!lunboData.isEmpty()) {
                                mBannerViewPager.setVisibility(View.VISIBLE);
                                initViewPager(lunboData);
                            }

                        }

                    }
                });
    }

    /**
     * 初始化viewPager
     */
    private void initViewPager(List<AdvertBean> data) {

        // Auto-scrolls every 3000 ms with a 1000 ms page animation, and each page is drawn by
        // NetViewHolder.
        mBannerViewPager.showIndicator(true)
                .setInterval(3000)
                .setScrollDuration(1000)
                .setHolderCreator(() -> new NetViewHolder())
                .setOnPageClickListener(position -> {
                    //广告位点击回调接口 type --1-图片、2-训练营、3-课程、4-H5链接、5-HR立体测评、6-作品集、7-生涯规划、8-线下课程、9-课程包（其中goodsId对应某种类型即有值）
                    mRepository.addViewCount(lunboData.get(position).id)
                            .compose(bindUntilEvent(FragmentEvent.DESTROY))
                            .subscribe(new CommonObserver<HttpResult<Object>>() {
                                @Override
                                public void onNext(HttpResult<Object> httpResult) {
                                }
                            });
                    // Type 1 and any unlisted type only record the view; the goods types parse
                    // goodsId with Integer.parseInt, which throws NumberFormatException unless
                    // goodsId is a decimal integer string.
                    switch (lunboData.get(position).type) {
                        case 2:
                            Intent intent = new Intent(mContext, GoodsCampActivity.class);
                            intent.putExtra("id", Integer.parseInt(lunboData.get(position).goodsId));
                            startActivity(intent);
                            break;
                        case 3:
                            Intent intent2 = new Intent(mContext, GoodsCourseActivity.class);
                            intent2.putExtra("id", Integer.parseInt(lunboData.get(position).goodsId));
                            intent2.putExtra("coursetype", -1);
                            startActivity(intent2);
                            break;
                        case 4:
                            startActivity(ActivityUtil.getWebIntent(mContext, lunboData.get(position).linkUrl,
                                    lunboData.get(position).title));
                            break;
                        case 5:
                            if (!AppConfig.getInstance().isLogin()) {
                                startActivity(new Intent(mContext, LoginActivity.class));
                                return;
                            }
                            startActivity(new Intent(mContext, CareerReportActivity.class));
                            break;
                        case 6:
                            startActivity(new Intent(mContext, PortfolioActivity.class));

                            break;
                        case 7:
                            if (!AppConfig.getInstance().isLogin()) {
                                startActivity(new Intent(mContext, LoginActivity.class));
                                return;
                            }
                            startActivity(ActivityUtil.getCommonContainerActivity(mContext, HryBaseContainerActivity.PAGE_MY_BALANCE));
                            break;
                        case 8:
                            Intent intent8 = new Intent(mContext, GoodsCourseOfflineActivity.class);
                            intent8.putExtra("id", Integer.parseInt(lunboData.get(position).goodsId));
                            startActivity(intent8);
                            break;
                        case 9:
                            // mealId
                            Intent intent9 = new Intent(mContext, GoodsMealActivity.class);
                            intent9.putExtra("id", Integer.parseInt(lunboData.get(position).goodsId));
                            startActivity(intent9);
                            break;
                        default:
                            break;
                    }
                })
                .create(data);
    }

    /**
     * A non-static inner class, so it can use the fragment's mContext to load each advert image
     * into the banner item.
     */
    public class NetViewHolder implements ViewHolder<AdvertBean> {
        @Override
        public int getLayoutId() {
            return R.layout.banner_itemhome;
        }

        @Override
        public void onBind(View view, AdvertBean data, int position, int size) {
            ImageView iv = view.findViewById(R.id.bannerhome_img);
            GlideUtil.loadCourseCoverWithoutCorner(mContext, data.imgUrl, iv);
        }
    }

    /**
     * Returns without a request while the inherited isLoading flag is set. On success, a
     * signStatus of 1 marks the button as done, and the sign dialog activity opens with the
     * response for any status.
     */
    public void signUp() {

        if (isLoading) {
            return;
        }

        HryRepository.getInstance().addSign()
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<ResponseSign>>() {
                    @Override
                    public void onNext(HttpResult<ResponseSign> result) {
                        mSignStatus = result.data.signStatus;
                        if (mSignStatus == 1) {
                            ToastManager.show("打卡成功!");
                            tvGoClock.setText("已打卡");
                        }
                        Intent intent = new Intent(mContext, CampSignDialogActivity.class);
                        intent.putExtra("data", result.data);
                        startActivity(intent);
                    }
                });
    }


    /**
     * The dismiss listener saves tags whenever the dialog closes, whether or not the user changed
     * anything.
     */
    private void showDialog() {
        CategoryDialogFragment dialogFragment = new CategoryDialogFragment(myTagsList, tagList);
        //设置对话框的dismiss监听器
        dialogFragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //对话框的弹框被关闭的时候回调的方法，这个方法是由系统调用的
                submitTag();


            }
        });
        if (!dialogFragment.isAdded()) {
            dialogFragment.show(getFragmentManager(), "CategoryDialogFragment");
        }
    }

    /**
     * Sends myTagsList as it stands when the dialog closes, then reloads the tabs from the server
     * so they follow the saved order.
     */
    private void submitTag() {
        mRepository.updateSortTags(myTagsList)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> tagHttpResult) {
                        getData();
                    }
                });
    }

    /**
     * Child pages report sign-in stats under the key requestKey; a missing key reads as 0, so an
     * empty bundle shows zero days, rank zero and the not-signed text.
     */
    private void initView() {
        tablayout.setupWithViewPager(viewpager);
        tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);


        getChildFragmentManager().setFragmentResultListener("requestKey", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle bundle) {
                int signCount = bundle.getInt("signCount", 0);
                int ranking = bundle.getInt("ranking", 0);
                int isSign = bundle.getInt("isSign", 0);
                if (isSign == 1) {
                    tvGoClock.setText("已打卡");
                } else {
                    tvGoClock.setText("去打卡");
                }
                // The null checks guard the case where a result arrives while the views are not
                // bound.
                if (tvClockDay != null) {
                    tvClockDay.setText("你已累计坚持打卡" + signCount + "天");
                }

                if (tvClockRank != null) {
                    tvClockRank.setText("当前你的打卡排名为" + ranking + "名");
                }
            }
        });
    }

    /**
     * Runs only while mAdapter is null, so the tab listener below is added once even though the
     * tags are reloaded many times.
     */
    private void initData() {
        initTabs();
        // The 1 is passed to the adapter together with the page and title lists that initTabs has
        // just built.
        mAdapter = new CommonCircleTabAdapter(getChildFragmentManager(), 1, fragmentList, titleList);
        viewpager.setAdapter(mAdapter);
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The fixed tabs move with the tag count, so they are found by their tag ids.
                int tagsId = fragmentList.get(tab.getPosition()).getArguments().getInt("tagsId");
                // Tab -2 opens the portfolio screen right away. Tab -3 opens the login screen for
                // guests and the career report for users who are logged in. Other tabs just show
                // their page.
                if (tagsId == -2) {
                    Intent intent3 = new Intent(mContext, PortfolioActivity.class);
                    startActivity(intent3);
                } else if (tagsId == -3) {
                    if (!AppConfig.getInstance()
                            .isLogin()) {
                        Intent intent3 = new Intent(mContext, LoginActivity.class);
                        startActivity(intent3);
                    } else {

                        startActivity(new Intent(mContext, CareerReportActivity.class));
                    }

                }
            }


            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Builds titles and pages in the order of myTagsList. For tags [A, B] where A is cached, A's
     * existing page is reused, and only B's new page is created and stored in the map.
     */
    private void initTabs() {
        fragmentList = new ArrayList<>();
        titleList = new ArrayList<>();

        for (HryTag.TagBean bean : myTagsList) {
            CircleCommon2Fragment fragment = null;
            int id = bean.tagsId;
            titleList.add(bean.name);
            if (map.containsKey(id)) {
                fragmentList.add(map.get(id));
            } else {
                fragment = CircleCommon2Fragment.getInstantce(id);
                fragmentList.add(fragment);
            }
            if (fragment != null) {
                map.put(id, fragment);
            }
        }
        // Sets the offscreen limit to the page count so every tab page stays alive rather than
        // being rebuilt when swiped away.
        viewpager.setOffscreenPageLimit(fragmentList.size());
    }

    /**
     * Reads the user's tags and inserts the fixed portfolio (-2) and HR test (-3) tabs. The first
     * load builds the adapter; later loads rebuild the lists and hand them to the existing
     * adapter.
     */
    private void getData() {
        mRepository.myTags(2)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<HryTag>>() {
                    @Override
                    public void onNext(HttpResult<HryTag> tagHttpResult) {
                        if (tagHttpResult.data == null) {
                            return;
                        }
                        myTagsList = tagHttpResult.data.myTags;
                        tagList = tagHttpResult.data.tagList;

                        // A null tag list leaves the current tabs unchanged.
                        if (myTagsList == null) {
                            return;
                        }


                        HryTag.TagBean tagBean = new HryTag.TagBean();
                        HryTag.TagBean tagBean2 = new HryTag.TagBean();
                        tagBean.tagsId = -2;
                        tagBean.name = "作品集";
                        tagBean.type = 0;

                        tagBean2.tagsId = -3;
                        tagBean2.name = "HR立体测评";
                        tagBean2.type = 0;

                        // With more than one tag, the fixed tabs go after the first one: [A, B, C]
                        // becomes [A, -2, -3, B, C]. With one tag or none, they lead: [A] becomes
                        // [-2, -3, A], and [] becomes [-2, -3].
                        if (myTagsList.size() > 1) {
                            myTagsList.add(1, tagBean);
                            myTagsList.add(2, tagBean2);
                        } else {
                            myTagsList.add(0, tagBean);
                            myTagsList.add(1, tagBean2);
                        }

                        if (mAdapter == null) {
                            initData();
                        } else {
                            initTabs();
                            // Clearing hasLoad on every page, cached ones included, lets each page
                            // load its content again after the tag change.
                            for (int i = 0; i < fragmentList.size(); i++) {
                                CircleCommon2Fragment f = fragmentList.get(i);
                                f.hasLoad = false;
                            }
                            mAdapter.recreateItems(fragmentList, titleList);
                        }
                    }
                });
    }

    /**
     * Guests skip this entirely, so topSearch stays unset. For a logged-in user whose setting flag
     * is false, the available tags are fetched and the interest dialog is shown.
     */
    private void getTagData() {
        if (!BaseApplication.isLogin()) {
            return;
        }
        mRepository.selectTag()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<TagBean>>() {
                    @Override
                    public void onNext(@NonNull HttpResult<TagBean> result) {
                        if (result.data == null) {
                            return;
                        }
                        topSearch = result.data.topSearch;

                        if (!result.data.setting) {
                            mRepository.selectTagList().compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new CommonObserver<HttpResult<ArrayList<TagBean>>>() {
                                @Override
                                public void onNext(@NonNull HttpResult<ArrayList<TagBean>> result) {
                                    // With no tags to choose from, the dialog is not shown.
                                    if (result.data == null || result.data.size() <= 0) {
                                        return;
                                    }
                                    interestDialog = new InterestDialog(mContext, result.data, new InterestDialog.PriorityListener() {
                                        @Override
                                        public void refreshPriorityUI(String mSelectTabIds) {
                                            // Sends the selected ids without their last character,
                                            // then shows the server message and closes the dialog.
                                            mRepository.insertTag(mSelectTabIds.substring(0, mSelectTabIds.length() - 1)).subscribe(new CommonObserver<HttpResult<String>>() {
                                                @Override
                                                public void onNext(@NonNull HttpResult<String> result) {
                                                    ToastManager.show(result.message);
                                                    interestDialog.dismiss();
                                                }
                                            });
                                        }
                                    });
                                    interestDialog.setCancelable(true);
                                    // The back key can close the dialog, but a touch outside it
                                    // cannot.
                                    interestDialog.setCanceledOnTouchOutside(false);
                                    interestDialog.show();
                                }
                            });
                        }
                    }
                });
    }

    /**
     * 外部交互
     */
    @Override
    public void refresh() {
        getTagData();
        getData();
        if (AppConfig.getInstance().isLogin()) {
            llContainer2.setVisibility(View.VISIBLE);
        } else {
            llContainer2.setVisibility(View.GONE);
        }

        if (fragmentList != null && fragmentList.size() > 0) {
            CircleCommon2Fragment fragment = fragmentList.get(0);
            fragment.refreshData();
        }
    }

    /**
     * These two numbers are the same ones bound to rlSearch and ivScanCode, so the id checks below
     * tell the search bar and the scan icon apart.
     */
    @OnClick({4265, 3671})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rl_search) {
            Intent intent = new Intent(mContext, CircleSearchActivity.class);
            intent.putExtra("topSearch", topSearch);
            startActivity(intent);
        } else if (id == R.id.iv_scan_code) {
            // Guests are sent to the login screen, and no permission request is made for them.
            if (!AppConfig.getInstance().isLogin()) {
                startActivity(new Intent(mContext, LoginActivity.class));
                return;
            }

            requestPermission(view);
        }
    }

    private void requestPermission(View view) {
        // checkSelfPermission returns 0 (PackageManager.PERMISSION_GRANTED) when a permission is
        // held, so a nonzero value below means that permission is missing.
        int hasCameraPermission = ActivityCompat.checkSelfPermission(mContext, android.Manifest.permission.CAMERA);
        int hasWriteStoragePermission = ActivityCompat.checkSelfPermission(
                mContext,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        );
        // Shows one explanation snackbar naming whichever permissions are missing; when both are
        // held, no snackbar is shown and the request goes straight through.
        if (hasCameraPermission != 0 && hasWriteStoragePermission != 0) {
            SnackBarUtil.show(mActivity,
                    view,
                    "相机权限说明：",
                    "用于拍照、扫码、上传图片等场景",
                    "存储权限说明",
                    "用于APP写入/下载/保存/读取视频、图片、文件等场景"

            );
        } else if (hasCameraPermission == 0 && hasWriteStoragePermission != 0) {
            SnackBarUtil.show(mActivity,
                    view,
                    "存储权限说明：",
                    "用于APP写入/下载/保存/读取视频、图片、文件等场景",
                    "",
                    ""

            );
        } else if (hasCameraPermission != 0 && hasWriteStoragePermission == 0) {
            SnackBarUtil.show(mActivity,
                    view,
                    "相机权限说明：",
                    "用于拍照、扫码、上传图片等场景",
                    "",
                    ""

            );
        }
        RxPermissions rxPermissions = new RxPermissions(requireActivity());
        // requestEachCombined emits one combined result for both permissions, so granted means
        // both were allowed; the snackbar is closed first in every case.
        rxPermissions.requestEachCombined(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    SnackBarUtil.dis();
                    if (permission.granted) {
                        jumpScanPage();
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // Denied permission without ask never again
                    } else {
                        // Denied permission with ask never again
                        // Need to go to the settings
                        openPermissionsDialog();
                    }
                });
    }

    /**
     * Opens this app's system settings page, built from the package name as a package URI, so the
     * user can grant the permissions by hand.
     */
    private void openPermissionsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("需要获取相机和存储权限 ，请允许授权，否则会影响您的使用。如需关闭，请到 设置-应用信息 -> 权限 中关闭！");
        builder.setPositiveButton("去手动授权", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
                intent.setData(uri);
                // Reuses REQUEST_SCAN, so coming back from settings also reaches onActivityResult
                // with that code; it only acts on RESULT_OK with a non-null intent.
                startActivityForResult(intent, REQUEST_SCAN);

            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * Shared by the scan screen and the settings screen, which both return through
     * onActivityResult.
     */
    private static final int REQUEST_SCAN = 0;

    private void jumpScanPage() {
        // The scanner hands back its text in the barCode extra, which onActivityResult reads.
        Intent intent = new Intent(mContext, CaptureActivity.class);
        startActivityForResult(intent, REQUEST_SCAN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with data is parsed; a cancelled scan is ignored.
        if (requestCode == REQUEST_SCAN && resultCode == Activity.RESULT_OK) {
            if (data == null) return;
            String barCode = data.getStringExtra("barCode"); //返回扫码结果
            Log.i(TAG, "onActivityResult: " + barCode);


            dataIntercept(barCode);


        }
    }

    /**
     * 拦截第三个参数，拿出HR许愿码
     *
     * @param data
     */
    private void dataIntercept(String data) {


        if (data.contains("?")) {
            String str = data.substring(0, data.indexOf("?"));
            String subStr = data.substring(str.length() + 1, data.length());

            // 判断&参数是否存在
            if (subStr.contains("&")) {
                String[] barcodeStr = subStr.split("&");
                // 判断&后面第一个参数（扫码标识）
                if (barcodeStr.length > 0) {
                    // The check only asks whether the first parameter contains jytScan anywhere.
                    // If it has no '=', indexOf returns -1 and substring(0) yields the whole
                    // parameter as its value.
                    if (barcodeStr[0].contains("jytScan")) {
                        int firstEqualIndex = barcodeStr[0].indexOf("=");
                        String string = barcodeStr[0].substring(firstEqualIndex + 1);
                        // 证明扫的是HR许愿的码
                        if (string.equals("1")) {
                            // 判断扫码标识后第三个参数是否存在
                            if (barcodeStr.length > 2) {
                                int firstEqualIndex3 = barcodeStr[2].indexOf("=");
                                String string3 = barcodeStr[2].substring(firstEqualIndex3 + 1);
                                doRequest(string3);
                            }
                        } else {
                            ToastManager.show("请更新到最新版本~");
                        }
                    }
                }
            }
        }


    }


    /**
     * 提交扫码交换名片活动对应的数据
     *
     * @param string3
     */
    private void doRequest(String string3) {
        // Any successful response opens the career plan detail screen; the returned string is not
        // read.
        mRepository.addInviteRecord(string3)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(@NonNull HttpResult<String> result) {
                        startActivity(new Intent(mContext, CareerPlanDetail2Activity.class));
                    }
                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings, after which the bound view fields must not be used.
        unbinder.unbind();
    }


}
