/*
 * Shows the current user's student evaluations as a paged, refreshable vertical list and reports
 * the count to its host activity. Each page is requested from the repository and handed to the
 * base class's refresh observer. After the base class processes a result, dealData formats the
 * list size and passes it to the host through HaCallBack. Tapping a row opens the detail screen
 * with that row's record.
 */
package com.syrozo.common.uiv2.circle;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.abase.api.BaseListResult;
import com.syrozo.common.bean.HryRecord;
import com.syrozo.common.uiv2.circle.adapter.StudentEvaluateAdapter;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.io.Serializable;

public class StudentEvaluateFragment extends HryBaseRefreshFragment<HryRecord> {

    /**
     * The host activity, captured in onCreate; the host must implement HaCallBack or the cast
     * there throws ClassCastException.
     */
    private HaCallBack callBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callBack = (HaCallBack) getActivity();
    }

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
        // Adds a 10 pixel gap above, left and right of every row but none below, so rows are
        // separated only by the top gap.
        listview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = 10;
                outRect.left = 10;
                outRect.right = 10;
            }
        });
    }

    @Override
    public void initAdapter() {
        adapter = new StudentEvaluateAdapter(R.layout.item_student_evaluate);
        // The lambda parameter named adapter shadows the field, so the field is reached as
        // StudentEvaluateFragment.this.adapter to fetch the tapped record.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, StudentEvaluateDetailActivity.class);
            // The record is passed under the "mData" key; the cast to Serializable fails at
            // runtime if the item type does not implement it.
            intent.putExtra("mData", (Serializable) StudentEvaluateFragment.this.adapter.getItem(position));
            startActivity(intent);
        });
    }

    @Override
    protected void dealData(BaseListResult<HryRecord> result) {
        // mListSize is read only after the base class has handled the result. For example, 250
        // gives 250 / 100 * 100 = 200, shown as "200+", while exactly 100 stays "100".
        super.dealData(result);
        // Counts above 100 are shown rounded down to hundreds with a trailing "+"
        String s;
        if (mListSize <= 100) {
            s = mListSize + "";
        } else {
            s = (mListSize / 100 * 100) + "+";
        }
        callBack.sendNum(s);
    }

    @Override
    public void getData() {
        // Requests the current page; the subscription is tied to the fragment's DESTROY event so a
        // late response is not delivered after the fragment is destroyed.
        mRepository.studentEvaluation(page)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserver());
    }

    /**
     * Implemented by the host activity to receive the formatted evaluation count string.
     */
    public interface HaCallBack {
        void sendNum(String num);
    }
}
