/*
 * Hosts a three-tab pager for one camp. Each tab is a homework fragment built from the campId
 * given in the arguments, and a link opens a web page describing how to submit homework. onCreate
 * reads campId, onCreateView binds the annotated views, onActivityCreated fills the pager, and
 * onDestroyView releases the bindings.
 */
package com.syrozo.common.uiv2.learn.camp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.hgx.foundation.adapter.CommonTabAdapter;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.uiv2.ActivityUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeworkFragment extends HryBaseFragment {

    @Override
    public void refresh() {

    }
    @BindView(R2.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R2.id.viewpager)
    ViewPager viewpager;

    @BindView(R2.id.tv_see)
    TextView tvSee;

    /**
     * Read from the arguments in onCreate and passed to every tab fragment.
     */
    int campId;

    private View view;
    Unbinder unbinder;

    /**
     * Page order must match titles by index, because the tab adapter pairs them position by
     * position.
     */
    List<HryBaseFragment> fragments=new ArrayList<>();

    String[] titles={"标杆作业","优秀作业","我的作业"};

    public static HomeworkFragment getInstance(int campId){
        HomeworkFragment fragment=new HomeworkFragment();
        Bundle b=new Bundle();
        b.putInt("campId",campId);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        campId=getArguments().getInt("campId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = LayoutInflater.from(mContext).inflate(R.layout.fragment_homework, null);
        unbinder=ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        fragments.add(HomeworkDetailBiaoganFragment.getInstance(campId));
        fragments.add(HomeworkDetailGoodFragment.getInstance(campId));
        fragments.add(HomeworkDetailMine2Fragment.getInstance(campId,HomeworkDetailMine2Fragment.TYPE_CLASS));
        viewpager.setAdapter(new CommonTabAdapter(getChildFragmentManager(),fragments,titles));
        // A limit equal to the page count keeps all three tab fragments alive while the user
        // switches tabs.
        viewpager.setOffscreenPageLimit(fragments.size());
        tabLayout.setupWithViewPager(viewpager);

        // Opens the submission-steps web page in the app's web screen.
        tvSee.setOnClickListener(v -> {
            startActivity(ActivityUtil.getWebIntent(mContext,"https://mobile.example/mobile/submitworks.html#/","作业提交步骤"));
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields after the view is destroyed.
        unbinder.unbind();
    }
}
