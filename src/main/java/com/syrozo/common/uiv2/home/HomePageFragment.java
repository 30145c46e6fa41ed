/*
 * Hosts the home page: shortcut links to several container pages, a help link, a sign button, and
 * a four-tab pager of child fragments. onCreateView inflates the layout and binds the views.
 * onActivityCreated then wires the links and builds the pager. The learning and living fragments
 * are kept in fields so the sign click and refresh can reach the learning fragment. The sign
 * button is shown or hidden by login state each time the fragment resumes or its hidden state
 * changes.
 */
package com.syrozo.common.uiv2.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.utils.CommonUtils;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.store.ClassOpeningPlanFragment;
import com.syrozo.common.uiv2.store.RecommendStudyFragment;

import java.util.ArrayList;
import java.util.List;

public class HomePageFragment extends HryBaseFragment{

    Unbinder unbinder;
    HomeLearningFragment mLearningFragment;
    HomeLivingFragment mLivingFragment;
    @BindView(R2.id.tablayout)
    TabLayout tablayout;
    @BindView(R2.id.viewpager)
    ViewPager viewpager;
    @BindView(R2.id.sign)
    TextView sign;
    private CommonTabAdapter mAdapter;
    private List<HryBaseFragment> list = new ArrayList<>();
    /**
     * The title order must match the order in which fragments are added to list, because
     * CommonTabAdapter pairs them by position.
     */
    private String[] title = {"正在学习", "开营围观", "开班计划", "推荐学习"};
    @BindView(R2.id.tv_student_evaluate)
    TextView tvStudentEvaluate;
    @BindView(R2.id.tv_hall_fame)
    TextView tvHallFame;
    @BindView(R2.id.tv_graduation_hall)
    TextView tvGraduationHall;
    @BindView(R2.id.ll_container)
    LinearLayout llContainer;
    @BindView(R2.id.tv_help)
    TextView tvHelp;

    public HomePageFragment() {
    }

    public static HomePageFragment getInstance() {
        return new HomePageFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_homepage, container, false);
        // The binder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        llContainer.setVisibility(View.VISIBLE);
        tvStudentEvaluate.setOnClickListener(view -> startActivity(ActivityUtil.getCommonContainerActivity(mContext, HryBaseContainerActivity.PAGE_STUDENT_EVALUATE)));
        tvHallFame.setOnClickListener(view -> startActivity(ActivityUtil.getCommonContainerActivity(mContext, HryBaseContainerActivity.PAGE_HALL_FAME)));
        tvGraduationHall.setOnClickListener(view -> startActivity(ActivityUtil.getCommonContainerActivity(mContext, HryBaseContainerActivity.PAGE_GRADUATION_WALL)));
        llContainer.findViewById(R.id.tv_study_record).setOnClickListener(view -> startActivity(ActivityUtil.getCommonContainerActivity(mContext, HryBaseContainerActivity.PAGE_STUDY_RECORD)));

        // The first two tabs are looked up through CommonUtils.findFragment in the child manager,
        // with a fresh instance as the third argument. The result is also stored in a field. The
        // third and fourth tabs are always new instances.
        list.add(mLearningFragment = CommonUtils.findFragment(getChildFragmentManager(), HomeLearningFragment.class, new HomeLearningFragment()));
        list.add(mLivingFragment=CommonUtils.findFragment(getChildFragmentManager(), HomeLivingFragment.class, new HomeLivingFragment()));
        list.add(ClassOpeningPlanFragment.getInstance(8));
        list.add(new RecommendStudyFragment());
        mAdapter = new CommonTabAdapter(getChildFragmentManager(), list, title);
        viewpager.setAdapter(mAdapter);
        // The off-screen limit equals the page count (four), so every tab stays alive while the
        // pager shows another one. This keeps mLearningFragment added when sign or refresh reach
        // it.
        viewpager.setOffscreenPageLimit(list.size());
        tablayout.setupWithViewPager(viewpager);
        // Passing null removes the tab indicator drawable, so only the tab text marks the
        // selection.
        tablayout.setSelectedTabIndicator(null);
    }

    @OnClick({R2.id.sign,R2.id.tv_help})
    public void onClick(View view) {
        if (view.getId() == R.id.sign) {
            // A logged-out tap on sign does nothing. The sign action is only forwarded when the
            // learning fragment is currently attached.
            if (!AppConfig.getInstance().isLogin()) {
                return;
            }
            if (mLearningFragment!=null && mLearningFragment.isAdded()) {
                mLearningFragment.signUp();
            }
        }else if(view.getId() == R.id.tv_help){
            startActivity(ActivityUtil.getWebIntent(mContext,"http://help.example/mobile/helpDocument.html","学习指南"));
        }
    }

    @Override
    public void refresh() {
        // Refresh only reaches the learning tab, and only while it is attached.
        if (mLearningFragment!=null && mLearningFragment.isAdded()) {
            mLearningFragment.refresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The sign button is shown only for logged-in users. This runs on every hide and show
        // change as well as in onResume, so it picks up a login that happened while the page was
        // hidden or paused.
        if (AppConfig.getInstance().isLogin()) {
            sign.setVisibility(View.VISIBLE);
        } else {
            sign.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AppConfig.getInstance().isLogin()) {
            sign.setVisibility(View.VISIBLE);
        } else {
            sign.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings after the base has torn down the view.
        unbinder.unbind();
    }
}
