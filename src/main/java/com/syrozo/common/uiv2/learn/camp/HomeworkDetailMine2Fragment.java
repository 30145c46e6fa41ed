/*
 * Shows a camp member's homework summary as three counters and one tab per task. onCreate reads
 * the camp id and page type from the arguments and starts the request at once. When data arrives,
 * initPage writes the counters, builds one HomeworkDetailMineItemFragment per commit entry with a
 * matching 任务n title, and binds the pager and tabs. onCreateView binds the views, and only
 * initPage uses them.
 */
package com.syrozo.common.uiv2.learn.camp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hgx.foundation.adapter.CommonTabAdapter;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.bean.response.HomeworkCommitList2;
import com.syrozo.common.bean.response.ResponseHomeworkMine2;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的作业
 */
public class HomeworkDetailMine2Fragment extends HryBaseFragment {

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private TextView tvTotal, tvComplete, tvGood;
    private View view;

    /**
     * Filled by initPage with one page per commit entry; the pager adapter is built on this same
     * list.
     */
    List<HryBaseFragment> fragments = new ArrayList<>();
    /**
     * id campId
     * type 类型
     */
    int campId;
    int mPageType;
    public static final int TYPE_CLASS = 0;
    public static final int TYPE_USER = 1;
    private ResponseHomeworkMine2 mData;

    /**
     * Tab titles, matched to fragments by index.
     */
    String[] titles;


    /**
     * Stores the camp id under "id" and the page type under "type"; onCreate reads both back with
     * those keys.
     */
    public static HomeworkDetailMine2Fragment getInstance(int campId, int type) {
        HomeworkDetailMine2Fragment homeworkDetailFragment = new HomeworkDetailMine2Fragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", campId);
        bundle.putInt("type", type);
        homeworkDetailFragment.setArguments(bundle);
        return homeworkDetailFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_mine_homework_detail, null);
        tvTotal = view.findViewById(R.id.tv_total);
        tvComplete = view.findViewById(R.id.tv_complete);
        tvGood = view.findViewById(R.id.tv_good);
        tabLayout = view.findViewById(R.id.tab);
        viewPager = view.findViewById(R.id.viewpager);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        campId = getArguments().getInt("id");
        mPageType = getArguments().getInt("type");
        // The request starts before onCreateView has run, so the response handler depends on the
        // views being bound by the time the data arrives.
        getData();
    }

    private void getData() {
        mRepository.selectMyHomeworkCommitListV2(campId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ResponseHomeworkMine2>>() {
                    @Override
                    public void onNext(HttpResult<ResponseHomeworkMine2> responseHomeworkMineHttpResult) {

                        // With no data, the counters keep their layout text and no tabs are
                        // created.
                        if(responseHomeworkMineHttpResult.data == null) return;
                         mData = responseHomeworkMineHttpResult.data;

                        initPage();

                    }
                });
    }

    private void initPage() {
        // Uses the views bound in onCreateView.
        tvTotal.setText(String.valueOf(mData.countHomework));
        tvComplete.setText(String.valueOf(mData.commitHomework));
        tvGood.setText(String.valueOf(mData.greatHomework));
        // One title and one page per entry; three entries give tabs 任务1, 任务2 and 任务3.
        titles = new String[mData.homeworkCommitList.size()];
        for(int i=0;i<mData.homeworkCommitList.size();i++){
            HomeworkCommitList2 item = mData.homeworkCommitList.get(i);
            titles[i] = "任务"+ (i+1);
            fragments.add(HomeworkDetailMineItemFragment.getInstance(mData.homeworkCommitList.get(i)));
        }

        // Pages go through the child fragment manager so they are managed by this fragment rather
        // than the activity.
        viewPager.setAdapter(new CommonTabAdapter(getChildFragmentManager(),fragments,titles));

        // The limit equals the page count, so with three tasks all three pages stay loaded while
        // the user switches tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setupWithViewPager(viewPager);
        // Scrollable mode keeps any number of task tabs in one row that the user can swipe.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

    }

    @Override
    public void refresh() {

    }
}
