/*
 * Shows a coach's review of one submitted homework. The factory stores a homework id and two
 * display names in the arguments, and onCreate reads them back. onActivityCreated shows both names
 * immediately, then fetches the comment by id and fills the score, times, homework name and
 * comment text when it arrives.
 */
package com.syrozo.common.uiv2.user.camp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.bean.HryCoachComment;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class CoachHomeworkCommentFragment extends HryBaseFragment {
    @BindView(R2.id.tv_taskName)
    TextView tvTaskName;
    @BindView(R2.id.tv_homework_num)
    TextView tvHomeworkNum;
    @BindView(R2.id.tv_score)
    TextView tvScore;
    @BindView(R2.id.tv_commitTime)
    TextView tvCommitTime;
    @BindView(R2.id.tv_comment_tag)
    TextView tvCommentTag;
    @BindView(R2.id.ll_tag)
    LinearLayout llTag;
    @BindView(R2.id.tv_comment_time)
    TextView tvCommentTime;
    @BindView(R2.id.tv_homework_name)
    TextView tvHomeworkName;
    @BindView(R2.id.tv_comment)
    TextView tvComment;
    Unbinder unbinder;
    private String campHomeworkId;
    private String taskName;
    private String homeworkName;
    private View view;

    /**
     * The three argument keys must match those read in onCreate.
     */
    public static CoachHomeworkCommentFragment getInstantce(String campHomeworkId, String taskName, String homeworkName) {
        CoachHomeworkCommentFragment fragment = new CoachHomeworkCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("campHomeworkId", campHomeworkId);
        bundle.putString("taskName", taskName);
        bundle.putString("homeworkName", homeworkName);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_coach_comment, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        campHomeworkId = getArguments().getString("campHomeworkId");
        taskName = getArguments().getString("taskName");
        homeworkName = getArguments().getString("homeworkName");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The names come from the caller, so they appear before and independently of the network
        // reply.
        tvTaskName.setText(taskName);
        tvHomeworkNum.setText(homeworkName);
        getData();
    }

    private void getData() {
        // The request is disposed when the fragment is destroyed, so onNext never touches views
        // after that.
        mRepository.checkHomeworkComments(campHomeworkId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<HryCoachComment>>() {
                    @Override
                    public void onNext(HttpResult<HryCoachComment> res) {
                        // With no data, only the caller-supplied names stay filled, and every
                        // other view keeps its layout default.
                        if (res.data == null) return;
                        HryCoachComment data = res.data;
                        tvCommitTime.setText("提交时间：" + data.homeworkCommitTime);
                        // The homeworkIsGreat flag picks a suffix: 1 adds "(优秀)" and 3 adds
                        // "(收藏级)", while any other value shows the bare score. For example, a
                        // score of 95 with flag 1 shows "得分: 95(优秀)".
                        if (data.homeworkIsGreat == 1)
                            tvScore.setText("得分: " + data.campHomeworkScore + "(优秀)");
                        else if (data.homeworkIsGreat == 3)
                            tvScore.setText("得分: " + data.campHomeworkScore + "(收藏级)");
                        else
                            tvScore.setText("得分: " + data.campHomeworkScore);

                        tvCommentTime.setText(data.commentsTime);
                        tvHomeworkName.setText(data.homeworkName);
                        tvComment.setText(data.comments);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void refresh() {

    }
}
