/*
 * Shows a paged, refreshable list of the user's own question-area content. The "code" argument,
 * set by getInstance, chooses which list the server returns. getData requests the current page
 * through selectMyQuestion and passes the result to the base class's refresh observer. Tapping a
 * row opens a detail screen chosen by the row's item type, passing its source type, id and
 * template flag.
 */
package com.syrozo.common.uiv2.circle.question;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.abase.api.HryRepository;
import com.syrozo.common.uiv2.circle.ContentDetailActivity;
import com.syrozo.common.uiv2.circle.VideoPlayerActivity;
import com.syrozo.common.uiv2.circle.adapter.CircleCommonAdapter;
import com.syrozo.common.uiv2.circle.bean.CircleCommonBean;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class QuestionMineFragment extends HryBaseRefreshFragment<CircleCommonBean> {
    private int mQuestionCode = 0;

    public static QuestionMineFragment getInstance(int code) {
        QuestionMineFragment fragment = new QuestionMineFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("code", code);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to -1 when "code" is absent; the value is passed unchanged to
        // selectMyQuestion.
        mQuestionCode = getArguments().getInt("code",-1);
    }

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
    }

    @Override
    public void initAdapter() {
        adapter = new CircleCommonAdapter(false, false);
        adapter.setOnItemClickListener((adapter1, view12, position) -> {
            CircleCommonBean data = (CircleCommonBean) adapter1.getItem(position);
            Intent intent = null;
            // Types 3 and 4 open content detail, 1 and 2 open the video player, and 7 opens
            // question detail; any other type leaves intent null, so the tap does nothing.
            switch (data.getItemType()) {
                case 3:
                case 4:
                    intent = new Intent(mContext, ContentDetailActivity.class);
                    break;
                case 1:
                case 2:
                    intent = new Intent(mContext, VideoPlayerActivity.class);
                    break;

                case 7:
                    intent = new Intent(mContext, QuestionDetailActivity.class);
                    break;
            }
            if (intent != null) {
                intent.putExtra("type", data.sourceType);
                intent.putExtra("id", data.totalId);
                intent.putExtra("temp", data.isTemplate);
                startActivity(intent);
            }
        });
    }

    @Override
    public void getData() {
        // Uses the base class's current page value; the subscription is disposed when the fragment
        // reaches DESTROY.
        HryRepository.getInstance().selectMyQuestion(page,mQuestionCode).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserver());
    }
}
