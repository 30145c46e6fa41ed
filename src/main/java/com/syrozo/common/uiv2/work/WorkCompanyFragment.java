/*
 * Shows the company name and two chart pages, efficiency and cost, as child fragments in the same
 * container, with a radio group deciding which one is visible. The children are added once and
 * found again by tag after recreation. Data loads once, on the first resume, and afterwards only
 * through refresh(). The same yearly list from selectTalentsAnalyzeData is given to both charts,
 * so switching tabs never needs another request.
 */
package com.syrozo.common.uiv2.work;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.hgx.foundation.AppConfig;
import com.hgx.foundation.bean.User;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.uiv2.work.bean.MyCompanyInfo;
import com.trello.rxlifecycle3.android.FragmentEvent;

/**
 * 我的公司: 人效分析 / 人力成本 两张图表, 数据为本公司各年的人效数据(selectTalentsAnalyzeData)
 */
public class WorkCompanyFragment extends HryBaseFragment {

    private TextView tvCompany;
    private RadioGroup rgType;
    private WorkCompanyEffectFragment mEffectFragment;
    private WorkCompanyCostFragment mCostFragment;
    /**
     * Set on the first resume. It keeps onResume from loading again and stops refresh() from
     * loading before then.
     */
    private boolean mLoaded;

    /**
     * @param position 仪表盘中点击的位置: 1 打开人力成本, 其它打开人效分析
     */
    public static WorkCompanyFragment getInstance(int position) {
        WorkCompanyFragment fragment = new WorkCompanyFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_work_company, container, false);
        tvCompany = view.findViewById(R.id.tv_company);
        rgType = view.findViewById(R.id.rg_type);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentManager fm = getChildFragmentManager();
        // After recreation the child manager restores the earlier children, so reusing them by tag
        // avoids adding a second pair into fl_chart.
        mEffectFragment = (WorkCompanyEffectFragment) fm.findFragmentByTag("effect");
        mCostFragment = (WorkCompanyCostFragment) fm.findFragmentByTag("cost");
        FragmentTransaction ft = fm.beginTransaction();
        if (mEffectFragment == null) {
            mEffectFragment = WorkCompanyEffectFragment.getInstance(0);
            ft.add(R.id.fl_chart, mEffectFragment, "effect");
        }
        if (mCostFragment == null) {
            mCostFragment = WorkCompanyCostFragment.getInstance(1);
            ft.add(R.id.fl_chart, mCostFragment, "cost");
        }
        // commitNow attaches both children right away, so showChart below can show and hide them.
        ft.commitNow();
        rgType.setOnCheckedChangeListener((group, checkedId) -> showChart(checkedId == R.id.rb_cost));
        int position = getArguments() == null ? 0 : getArguments().getInt("position");
        // check() does nothing when the id is already checked, so the listener may not fire. The
        // explicit showChart call makes sure exactly one chart is visible either way.
        rgType.check(position == 1 ? R.id.rb_cost : R.id.rb_effect);
        showChart(position == 1);
    }

    private void showChart(boolean cost) {
        // commitAllowingStateLoss lets a tab switch go through even after state is saved; only the
        // visibility change can be lost.
        getChildFragmentManager().beginTransaction()
                .show(cost ? mCostFragment : mEffectFragment)
                .hide(cost ? mEffectFragment : mCostFragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 图表在子页面 onActivityCreated 中初始化, 此时才可填数据
        if (!mLoaded) {
            mLoaded = true;
            getData();
        }
    }

    private void getData() {
        User user = AppConfig.getInstance().getUserInfo();
        // With no cached user or user id, nothing is requested and the charts stay empty.
        if (user == null || user.id == null) {
            return;
        }
        mRepository.selectTalentsAnalyzeData(user.id)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<MyCompanyInfo>>() {
                    @Override
                    public void onNext(HttpResult<MyCompanyInfo> result) {
                        // A tvCompany still null means the view was never created, so the result
                        // is dropped.
                        if (result.data == null || tvCompany == null) {
                            return;
                        }
                        tvCompany.setText(result.data.company);
                        // Both charts receive the same list, so the efficiency and cost tabs
                        // always show the same years.
                        mEffectFragment.reLoad(result.data.list);
                        mCostFragment.reLoad(result.data.list);
                    }
                });
    }

    @Override
    public void refresh() {
        // Before the first resume this does nothing, because that resume will do the first load.
        if (mLoaded) {
            getData();
        }
    }
}
