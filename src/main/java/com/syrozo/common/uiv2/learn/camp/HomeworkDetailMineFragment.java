/*
 * Shows a user's homework for a camp as a paged list under a header of counters. The page type
 * from the arguments picks the header layout in initAdapter, which binds the counter views that
 * dealHeader later fills from the header part of the response. convertData flattens tasks and
 * sub-tasks into header rows and entry rows. It stamps each entry with a 作业n label and a position
 * number, which the click handlers pass on when they open the detail, coach comment or commit
 * record pages.
 */
package com.syrozo.common.uiv2.learn.camp;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.abase.activity.HryBaseMultiRefreshFragment;
import com.syrozo.common.abase.api.BaseListWithHeaderResult;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.adapter.MyCampHomeworkListAdapter;
import com.syrozo.common.bean.HryMultiItem;
import com.syrozo.common.bean.HryMyHomework;
import com.syrozo.common.bean.response.ResponseHomeworkMine;
import com.syrozo.common.uiv2.ActivityUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的作业
 *
 */

public class HomeworkDetailMineFragment extends HryBaseMultiRefreshFragment<HryMyHomework, HryMyHomework.HomeworkList> {


    /**
     * id campId
     * type 类型
     */
    int campId;
    /**
     * Compared with TYPE_CLASS and TYPE_USER; it picks the header layout and decides whether the
     * good counter is filled.
     */
    int mPageType;

    public static final int TYPE_CLASS = 0;
    public static final int TYPE_USER = 1;

    /**
     * Stores the camp id under "id" and the page type under "type", the keys onCreate reads back.
     */
    public static HomeworkDetailMineFragment getInstance(int campId,int type) {
        HomeworkDetailMineFragment homeworkDetailFragment = new HomeworkDetailMineFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", campId);
        bundle.putInt("type", type);
        homeworkDetailFragment.setArguments(bundle);
        return homeworkDetailFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        campId = getArguments().getInt("id");
        mPageType = getArguments().getInt("type");
    }

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);

    }



    @Override
    public void initAdapter() {

        adapter = new MyCampHomeworkListAdapter();

        // Stays null when mPageType matches neither constant; then no header is added and the
        // counter views stay unbound.
        View headerView = null;

        // TYPE_CLASS has three counters; TYPE_USER's header has no good-homework counter, so
        // tv_good stays null.
        if(mPageType == TYPE_CLASS) {
            headerView = LayoutInflater.from(mContext).inflate(R.layout.item_header_homework_detail_mine, null, false);
            tv_total = headerView.findViewById(R.id.tv_total);
            tv_complete = headerView.findViewById(R.id.tv_complete);
            tv_good = headerView.findViewById(R.id.tv_good);
        } else if(mPageType == TYPE_USER) {
            headerView = LayoutInflater.from(mContext).inflate(R.layout.item_header_mycamp_homework, null, false);
            tv_total = headerView.findViewById(R.id.tv_total);
            tv_complete = headerView.findViewById(R.id.tv_complete);
        }

        if(headerView !=null) {
            adapter.addHeaderView(headerView);
        }

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The row is cast to an entry before the view id is checked, so every child click
                // reads a HomeworkList.
                HryMyHomework.HomeworkList data = ((HryMultiItem<HryMyHomework.HomeworkList>)adapter.getItem(position)).getData();
                if(view.getId() == R.id.tv_detail_watch) {//作业查看
                    // Passes homeworkId, the position number set in convertData and the 作业n label
                    // written there.
                    Intent intent = ActivityUtil.getCommonContainerActivityWidthContent(mContext,HryBaseContainerActivity.PAGE_CAMP_HOMEWORK_SEND_DETAIL,data.homeworkId,data.position,data.homeworkContent);//skip 详情
                    startActivity(intent);
                } else if(view.getId() == R.id.rl_comment) {//评论

                    // Only isComments equal to 1 opens the coach comment page, keyed by
                    // campHomeworkId and titled 任务 plus position; any other value shows a toast.
                    if(data.isComments == 1) {
                        Intent intent = ActivityUtil.getCommonContainerActivityWidthId(mContext,HryBaseContainerActivity.PAGE_COACH_COMMENT,
                                data.campHomeworkId,"任务"+data.position,data.homeworkContent);
                        startActivity(intent);
                    } else {
                        ToastManager.show("暂未评论");
                    }

                } else if(view.getId() == R.id.rl_submit_record) {//提交记录
                    // Only del equal to 0 opens the commit record page for homeworkId; any other
                    // value shows a toast.
                    if(data.del == 0) {
                        Intent intent = ActivityUtil.getCommonContainerActivityWidthId(mContext,HryBaseContainerActivity.PAGE_HOMEWORK_COMMIT_RECORD,data.homeworkId,1,data.homeworkContent);
                        startActivity(intent);
                    } else {
                        ToastManager.show("暂无提交记录");
                    }

                }
            }
        });
    }

    @Override
    public void getData() {
        // Requests the inherited page for this camp through the header-aware observer; the
        // subscription ends at DESTROY.
        mRepository.selectMyHomeworkCommitList(page,campId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserverWithHeader(4));
    }

    @Override
    public List<HryMultiItem<HryMyHomework.HomeworkList>> convertData(List<HryMyHomework> data) {

        // A null response yields null rather than an empty list.
        if(data == null) return null;
        List<HryMultiItem<HryMyHomework.HomeworkList>> mList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            //任务头部
            mList.add(new HryMultiItem(1,1,"任务"+(i+1)));
            List<HryMyHomework.HomeworkList> list = data.get(i).homeworkList;
            List<HryMyHomework.ChildList> childList = data.get(i).childList;

            if(list != null && list.size() > 0) {
                for (int j = 0; j < list.size(); j++) {
                    HryMyHomework.HomeworkList bean = list.get(j);
                        // Writes the label and position into the response bean itself, and the
                        // click handlers read them back later. Top-level entries get the task
                        // number, so the second entry of task 3 becomes 作业2 with position 3.
                        bean.homeworkContent = "作业"+(j+1);
                        bean.position = (i+1);
                        mList.add(new HryMultiItem(2,bean));
                }

            }

            if(childList !=null && childList.size() > 0) {
                for (int j = 0; j < childList.size(); j++) {
                    mList.add(new HryMultiItem(1,1,childList.get(j).taskSortName));
                    List<HryMyHomework.HomeworkList> childHomeworkList = childList.get(j).homeworkList;
                    if(childHomeworkList != null && childHomeworkList.size() > 0) {
                        for (int n = 0; n < childHomeworkList.size(); n++) {
                            HryMyHomework.HomeworkList childBean = childHomeworkList.get(n);
                            // Inside a sub-task, position is the sub-task's index in childList,
                            // not the task's. For example, the first entry of task 2's first
                            // sub-task becomes 作业1 with position 1, so its comment page title
                            // reads 任务1.
                            childBean.homeworkContent = "作业"+(n+1);
                            childBean.position = (j+1);

                            mList.add(new HryMultiItem(2,childBean));
                        }
                    }


                }

            }


        }

        return mList;
    }

    /**
     * Bound in initAdapter from the chosen header view; tv_good is bound only for TYPE_CLASS.
     */
    TextView tv_total,tv_complete,tv_good;

    @Override
    public void dealHeader(HttpResult<? extends BaseListWithHeaderResult<HryMyHomework>> data) {
        // Assumes the header payload is a ResponseHomeworkMine, and needs initAdapter to have
        // bound tv_total and tv_complete first.
        ResponseHomeworkMine mData = (ResponseHomeworkMine) data.data;
        tv_total.setText(String.valueOf(mData.countHomework));
        tv_complete.setText(String.valueOf(mData.commitHomework));
        // Guarded because tv_good is bound only for TYPE_CLASS.
        if(mPageType == TYPE_CLASS) {
            tv_good.setText(String.valueOf(mData.greatHomework));
        }

    }


}
