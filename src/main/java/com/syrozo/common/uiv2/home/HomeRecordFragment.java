/*
 * Shows the user's study record: a chart header followed by a paged list of recently studied
 * items. A logged-out user gets a prompt with a login button. getData picks between the two states
 * and, when logged in, loads a page through the header-aware refresh observer. That observer hands
 * the response to dealHeader, which feeds totals, the seven-day chart and sign info into
 * HomeRecordHeaderHelper. signUp posts a sign-in, refreshes the header and opens a result dialog.
 */
package com.syrozo.common.uiv2.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.abase.api.BaseListWithHeaderResult;
import com.syrozo.common.abase.api.HryRepository;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.adapter.MainLearnMoreRecordAdapter;
import com.syrozo.common.bean.response.ResponseMyStudy;
import com.syrozo.common.bean.response.ResponseSign;
import com.syrozo.common.bean.response.ResponseStudyRecord;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.learn.camp.CampSignDialogActivity;
import com.syrozo.common.uiv2.sign.LoginActivity;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class HomeRecordFragment extends HryBaseRefreshFragment<ResponseMyStudy.LearnRecent> {

    /**
     * Holds the last sign status seen, from either the header response or a signUp reply. It
     * starts at 0.
     */
    private int mSignStatus = 0;
    HomeRecordHeaderHelper mHelper;

    @BindView(R2.id.ll_notlogin)
    LinearLayout llNotlogin;

    public HomeRecordFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_main_learn, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
    }

    @Override
    public void initAdapter() {
        // The header is inflated against the list's parent only to get layout params, and not
        // attached. The helper owns it and fills it on each header response.
        View headView = LayoutInflater.from(mContext).inflate(R.layout.item_study_chart,
                (ViewGroup) listview.getParent(), false);
        mHelper = new HomeRecordHeaderHelper(mContext, headView);
        adapter = new MainLearnMoreRecordAdapter();
        adapter.addHeaderView(headView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ResponseMyStudy.LearnRecent learnRecent = (ResponseMyStudy.LearnRecent) adapter.getItem(position);
                Intent learnRecentIntent = ActivityUtil.getLearnRecentIntent(mContext, learnRecent.status, learnRecent.moduleType, learnRecent.totalId, -1,
                        learnRecent.audioPowerType, learnRecent.courseType, 1, learnRecent.isVip);
                // getLearnRecentIntent can return null for some item types, and then the tap is
                // ignored.
                if (learnRecentIntent != null) {
                    startActivity(learnRecentIntent);
                }
            }
        });
    }

    @Override
    public void getData() {
        // Logged-out users see the not-logged-in panel, and no request is made. In that case the
        // list stays empty and hidden.
        if (!BaseApplication.isLogin()) {
            llNotlogin.setVisibility(View.VISIBLE);
            listview.setVisibility(View.GONE);
        } else {
            llNotlogin.setVisibility(View.GONE);
            listview.setVisibility(View.VISIBLE);
            // KEY_STUDY_RECORD tells the shared observer which header result to expect. Binding to
            // DESTROY drops replies after the fragment is gone.
            mRepository.queryStudyRecord(page)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new CommonRefreshObserverWithHeader(BaseListWithHeaderResult.KEY_STUDY_RECORD));
        }
    }

    @Override
    public void dealHeader(HttpResult<? extends BaseListWithHeaderResult<ResponseMyStudy.LearnRecent>> httpResult) {
        super.dealHeader(httpResult);
        // The header data is cast to ResponseStudyRecord, so this fragment depends on
        // queryStudyRecord returning that subtype.
        ResponseStudyRecord data = (ResponseStudyRecord) httpResult.data;
        mHelper.refreshData(data.countDuration, data.continuityStudy, data.totalStudyHour, data.sevenData);
        // Without sign info, the stored sign status and the sign counter keep their previous
        // values.
        if(data.signInfo!=null){
            mSignStatus = data.signInfo.signStatus;
            mHelper.refreshSignInfo(data.signInfo.signStatus, data.signInfo.totalSign);
        }
    }

    @OnClick({R2.id.tv_login})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_login) {
            startActivity(new Intent(mContext, LoginActivity.class));
        }
    }

    @Override
    public void refresh() {
        // swipeLayout is null until the view exists, so a refresh requested before that is
        // ignored.
        if (swipeLayout != null) {
            pull2refresh();
        }
    }

    public void signUp() {
        // A sign request is not sent while a list load is in progress.
        if (isLoading) return;
        HryRepository.getInstance().addSign()
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<ResponseSign>>() {
                    @Override
                    public void onNext(HttpResult<ResponseSign> response) {
                        mSignStatus = response.data.signStatus;
                        // The toast appears only for status 1. The header counter update and the
                        // dialog with the full response happen for every reply.
                        if (mSignStatus == 1) {
                            ToastManager.show("打卡成功!");
                        }

                        if (mHelper != null) {
                            mHelper.refreshSignInfo(response.data.signStatus, response.data.totalSign);
                        }

                        Intent intent = new Intent(mContext, CampSignDialogActivity.class);
                        intent.putExtra("data", response.data);
                        startActivity(intent);
                    }
                });
    }
}
