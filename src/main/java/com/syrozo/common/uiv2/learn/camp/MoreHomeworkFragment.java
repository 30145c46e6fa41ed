/*
 * Shows a paged list of classmates' submissions for one homework, using the base refresh
 * fragment's layout-manager, adapter and getData hooks. The homework id reaches the fragment
 * through the arguments that getInstance sets, and onCreate reads it once, so every page request
 * uses it. Tapping a row opens HomeworkCommentActivity with that row's identifiers.
 */
package com.syrozo.common.uiv2.learn.camp;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.adapter.MoreHomeworkAdapter;
import com.syrozo.common.bean.response.ResponseMyStudySchedule;
import com.trello.rxlifecycle3.android.FragmentEvent;

/**
 * 同学作业 (容器页 56): 某个作业的全部同学提交, 分页; 点击打开作业详情(点赞/收藏/评论).
 */
public class MoreHomeworkFragment extends HryBaseRefreshFragment<ResponseMyStudySchedule.ClassmateCommitList> {

    private int mHomeworkId;

    /**
     * Use this factory instead of the constructor, because onCreate reads the "homeworkId"
     * argument that it stores.
     */
    public static MoreHomeworkFragment getInstance(int homeworkId) {
        MoreHomeworkFragment fragment = new MoreHomeworkFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("homeworkId", homeworkId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to -1 when the argument is missing, and that -1 is then sent as the homework
        // id.
        mHomeworkId = getArguments().getInt("homeworkId", -1);
    }

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
    }

    @Override
    public void initAdapter() {
        adapter = new MoreHomeworkAdapter();
        // Looks up the tapped row in the adapter and passes its totalId, sourceType and
        // showRelation as extras under those exact keys.
        adapter.setOnItemClickListener((a, view, position) -> {
            ResponseMyStudySchedule.ClassmateCommitList item = adapter.getItem(position);
            Intent intent = new Intent(mContext, HomeworkCommentActivity.class);
            intent.putExtra("totalId", item.totalId);
            intent.putExtra("sourceType", item.sourceType);
            intent.putExtra("showRelation", item.showRelation);
            startActivity(intent);
        });
    }

    @Override
    public void getData() {
        // Requests the current page for this homework, with the third argument fixed at -1. The
        // subscription ends on DESTROY, and CommonRefreshObserver receives the result.
        mRepository.classmateCommitList(page, mHomeworkId, -1)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserver());
    }
}
