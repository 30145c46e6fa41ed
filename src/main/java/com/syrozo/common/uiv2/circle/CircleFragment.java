/*
 * Hosts a screen with a search bar, a scan icon and six tabs, each a CircleCommonFragment created
 * from its index in title. On activity creation it loads the user's tags and all tags for the
 * add-channel dialog, then builds the tab pager. For logged-in users it also checks whether
 * interests are set and offers an InterestDialog if they are not. Scanning needs a login plus
 * camera and storage permission. The scanner's result returns through onActivityResult and is
 * parsed in dataIntercept, and a matching code sends addInviteRecord and then opens the career
 * plan detail screen. refresh repeats the interest check and reloads the first tab.
 */
package com.syrozo.common.uiv2.circle;

import android.Manifest;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.hgx.foundation.AppConfig;
import com.hgx.foundation.adapter.CommonTabAdapter;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.bean.HryTag;
import com.syrozo.common.uiv2.circle.bean.TagBean;
import com.syrozo.common.uiv2.circle.dialog.InterestDialog;
import com.syrozo.common.uiv2.sign.LoginActivity;
import com.syrozo.common.uiv2.user.careerPlan.CareerPlanDetailActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

public class CircleFragment extends HryBaseFragment {

    /**
     * Request code shared by the scanner and the app settings screen. Only a RESULT_OK result with
     * data is parsed.
     */
    private static final int REQUEST_SCAN = 0;
    private static final String TAG = "CircleFragment";
    @BindView(R2.id.tv_search)
    TextView tvSearch;
    @BindView(R2.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R2.id.tablayout)
    TabLayout tablayout;
    @BindView(R2.id.viewpager)
    ViewPager viewpager;
    Unbinder unbinder;
    private List<CircleCommonFragment> list = new ArrayList<>();
    /**
     * Tab labels. Each label's index becomes the argument to CircleCommonFragment.getInstantce, so
     * reordering them changes which page each tab shows.
     */
    private String[] title = new String[]{"推荐", "文库", "弟子班", "视频", "音频", "问答"};
    private CommonTabAdapter mAdapter;
    @BindView(R2.id.iv_scan_code)
    ImageView ivScanCode;
    private String topSearch;
    private InterestDialog interestDialog;
    /**
     * Filled by getData and null until the myTags response arrives. Both lists are passed as they
     * are to the category dialog.
     */
    private List<HryTag.TagBean> myTagsList;
    private List<HryTag.TagBean> tagList;
    @BindView(R2.id.addChannelIv)
    ImageView addChannelIv;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.fragment_store, null);
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tvSearch.setText("请输入搜索内容");
        tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        ivScanCode.setVisibility(View.VISIBLE);
        // The tag request is asynchronous, so the tag lists can still be null if the add-channel
        // icon is tapped before it returns.
        getData();
        for (int i = 0; i < title.length; i++) {
            list.add(CircleCommonFragment.getInstantce(i));
        }
        mAdapter = new CommonTabAdapter(getChildFragmentManager(), list, title);
        viewpager.setAdapter(mAdapter);
        // Keeps all six pages alive, so switching tabs does not recreate them.
        viewpager.setOffscreenPageLimit(list.size());
        tablayout.setupWithViewPager(viewpager);
        getTagData();
        addChannelIv.setOnClickListener(v -> {
            // A new dialog is built on each tap, using the tag lists as they stand at that moment.
            CategoryDialogFragment dialogBottomSheet = new CategoryDialogFragment(myTagsList,tagList);
            dialogBottomSheet.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });
            if(!dialogBottomSheet.isAdded()) {
                dialogBottomSheet.show(getFragmentManager(), "CategoryDialogFragment");
            }
        });
    }

    private void getData() {
        // One response fills both lists. A null payload leaves the previous lists in place.
        mRepository.myTags(2)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<HryTag>>() {
                    @Override
                    public void onNext(HttpResult<HryTag> resp) {
                        if (resp.data == null) {
                            return;
                        }
                        myTagsList = resp.data.myTags;
                        tagList = resp.data.tagList;
                    }
                });

    }

    private void getTagData() {
        // Nothing happens when logged out, including when refresh calls this.
        if (!BaseApplication.isLogin()) return;
        mRepository.selectTag().compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<TagBean>>() {
                    @Override
                    public void onNext(HttpResult<TagBean> resp) {
                        if (resp.data == null) return;

                        // Only when interests are not yet set are the choices fetched and the
                        // dialog shown.
                        if (!resp.data.setting) {
                            // The nested list request is bound to the fragment lifecycle, like the
                            // outer one; the insert request is not.
                            mRepository.selectTagList().compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new CommonObserver<HttpResult<ArrayList<TagBean>>>() {
                                @Override
                                public void onNext(HttpResult<ArrayList<TagBean>> resp2) {
                                    // A null or empty choice list shows no dialog.
                                    if (resp2.data != null && resp2.data.size() > 0) {
                                        interestDialog = new InterestDialog(mContext,
                                                resp2.data,
                                                new InterestDialog.PriorityListener() {
                                                    @Override
                                                    public void refreshPriorityUI(String id) {
                                                        // Drops the final character of the id string before
                                                        // sending; a five-character string is sent as its
                                                        // first four characters.
                                                        mRepository.insertTag(id.substring(0, id.length() - 1)).subscribe(new CommonObserver<HttpResult<String>>() {
                                                            @Override
                                                            public void onNext(HttpResult<String> resp3) {
                                                                // Shows the server's message and closes the dialog
                                                                // on any response that reaches onNext.
                                                                ToastManager.show(resp3.message);
                                                                interestDialog.dismiss();
                                                            }
                                                        });
                                                    }
                                                });
                                        interestDialog.setCancelable(true);
                                        interestDialog.setCanceledOnTouchOutside(false);
                                        interestDialog.show();
                                    }
                                }
                            });
                        }
                    }
                });

    }

    @Override
    public void refresh() {
        //刷新推荐榜单
        getTagData();
        // Only the first tab is reloaded; the other pages keep their data.
        if (list != null && list.size() > 0) {
            list.get(0).refreshData();
        }

    }


    @OnClick({R2.id.rl_search, R2.id.iv_scan_code})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rl_search) {
            Intent intent = new Intent(mContext, CircleSearchActivity.class);
            intent.putExtra("topSearch", topSearch);
            startActivity(intent);
        } else if (id == R.id.iv_scan_code) {
            // Logged-out users are sent to login instead of the scanner.
            if (!AppConfig.getInstance().isLogin()) {
                Intent i = new Intent(mContext, LoginActivity.class);
                startActivity(i);
            } else {
                requestPermission();
            }
        }
    }

    private void requestPermission() {
        RxPermissions rxPermissions = new RxPermissions(requireActivity());
        // requestEachCombined emits one result for both permissions, and granted is true only when
        // both are granted. After a denial, shouldShowRequestPermissionRationale is false only
        // when no denied permission can be asked again, and only then is the settings dialog
        // offered; otherwise nothing happens.
        rxPermissions.requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    if (permission.granted) {
                        jumpScanPage();
                    } else {
                        //勾选了不再询问
                        if (!permission.shouldShowRequestPermissionRationale) {
                            //引导用户到设置中去进行设置
                            openPermissionsDialog();
                        }
                    }
                });
    }

    private void openPermissionsDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setMessage("需要获取相机和存储权限 ，请允许授权，否则会影响您的使用。如需关闭，请到 设置-应用信息 -> 权限 中关闭！");
        alertDialog.setPositiveButton("去手动授权", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
                intent.setData(uri);
                // onActivityResult parses only a RESULT_OK result with data, so returning from
                // settings does not open the scanner by itself.
                startActivityForResult(intent, REQUEST_SCAN);
            }
        });
        alertDialog.setNegativeButton("取消", null);
        alertDialog.show();
    }

    private void jumpScanPage() {
        Intent intent = new Intent(mContext, CaptureActivity.class);
        startActivityForResult(intent, REQUEST_SCAN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, a cancelled scan, or missing data is ignored.
        if (requestCode == REQUEST_SCAN && resultCode == Activity.RESULT_OK && data != null) {
            String barCode = data.getStringExtra("barCode");
            Log.i(TAG, "onActivityResult: " + barCode);
            dataIntercept(barCode);
        }
    }

    /**
     * For example, with code h/p?jytScan=1&a=x&id=42 the query is jytScan=1&a=x&id=42. The first
     * pair's value is 1, so the third pair's value, 42, goes to doRequest. A code with no question
     * mark or ampersand, or whose first pair lacks jytScan, is ignored. A first value other than 1
     * asks the user to update.
     */
    private void dataIntercept(String barCode) {
        String param;
        if (barCode.contains("?")) {
            int chatIndex = barCode.indexOf("?");
            String textUrl = barCode.substring(0, chatIndex);
            // Takes everything after the first question mark.
            param = barCode.substring(textUrl.length() + 1, barCode.length());
            if (param.contains("&")) {
                String[] split = param.split("&");
                if (split.length > 0 && split[0].contains("jytScan")) {
                    int index = split[0].indexOf("=");
                    String versionData = split[0].substring(index + 1);
                    if (versionData.equals("1")) {
                        // Needs at least three pairs; fewer are ignored.
                        if (split.length > 2) {
                            // If the third pair has no equals sign, indexOf returns -1 and the
                            // whole pair is sent.
                            index = split[2].indexOf("=");
                            doRequest(split[2].substring(index + 1));
                        }
                    } else {
                        ToastManager.show("请更新到最新版本~");
                    }
                }
            }
        }
    }

    private void doRequest(String id) {
        // Once the server's reply reaches onNext, the career plan detail screen opens without the
        // reply being inspected.
        mRepository.addInviteRecord(id).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> resp) {
                        startActivity(new Intent(mContext, CareerPlanDetailActivity.class));
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

}
