/*
 * Lists the submission records of one homework task in a paged pull-to-refresh list, under a
 * header that shows the task label and a submitted-over-total count. getData requests the page
 * given by the shared page counter for homeworkId. initPage then refreshes the header counts and
 * either replaces or appends rows, and it advances page only when a full page of 20 rows came
 * back. The header views bound in initAdapter must exist before any response reaches initPage,
 * which writes to them without null checks.
 */
package com.syrozo.common.uiv2.learn.camp;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.adapter.CampHomeworkSendDetailAdapter;
import com.syrozo.common.bean.response.ResponseHwCommitDy;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class CampHomeworkSendDetailFragment extends HryBaseRefreshFragment<ResponseHwCommitDy.MList> {

    private int homeworkId;
    private int position;
    private String str;
    private TextView tvLabel;
    private TextView tvDetailSend;
    private TextView tvDetailTotal;
    private TextView tvDetailLabel;

    /**
     * Packs the task id, the number shown after "任务" in the header, and the header text into
     * arguments, so onCreate can read them back when the fragment is created or re-created.
     */
    public static CampHomeworkSendDetailFragment getInstantce(int homeworkId, int position, String str) {
        CampHomeworkSendDetailFragment fragment = new CampHomeworkSendDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("homeworkId", homeworkId);
        bundle.putInt("position",position);
        bundle.putString("str",str);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeworkId = getArguments().getInt("homeworkId");
        position = getArguments().getInt("position");
        str = getArguments().getString("str");
    }

    /**
     * Row inset in pixels, taken from the common padding dimension in initLayoutManager and read
     * by the decoration on every layout pass.
     */
    int dp10 = 0;

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);

        dp10 = mContext.getResources().getDimensionPixelOffset(R.dimen.common_item_padding);
        // Gives every row equal left, right and top insets and leaves the bottom as super sets it,
        // so neighbouring rows are separated by one top gap.
        listview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = dp10;
                outRect.right = dp10;
                outRect.top = dp10;
            }
        });
    }

    @Override
    public void initAdapter() {
        adapter = new CampHomeworkSendDetailAdapter();
        // Inflated with the list's parent only for layout params and not attached here;
        // addHeaderView puts it above the submission rows.
        View header = LayoutInflater.from(mContext).inflate(R.layout.item_header_camp_homework_send_detail_user, (ViewGroup) listview.getParent(), false);
        tvLabel = header.findViewById(R.id.tv_label);
        tvDetailSend = header.findViewById(R.id.tv_detail_send);
        tvDetailTotal = header.findViewById(R.id.tv_detail_total);
        tvDetailLabel = header.findViewById(R.id.tv_detail_tabel);

        tvLabel.setText("任务" + position);
        tvDetailLabel.setText(str);
        adapter.addHeaderView(header);
    }

    @Override
    public void getData() {
        // Ignores the call while isLoading is set, so a second trigger does not start a parallel
        // request for the same page.
        if (isLoading) return;
        mRepository.homeworkSubmitDynamics(page, homeworkId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ResponseHwCommitDy>>() {
                    @Override
                    public void onNext(HttpResult<ResponseHwCommitDy> responseBody) {
                        // A response without data leaves the list and header untouched, and
                        // onComplete still calls loadComplete.
                        if (responseBody.data == null) return;
                        initPage(responseBody.data);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        loadComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    private void initPage(ResponseHwCommitDy data) {
        tvDetailSend.setText(String.valueOf(data.commitHomework));
        // The total is submitted plus not submitted, so 12 submitted and 8 pending shows "12" and
        // "/20".
        tvDetailTotal.setText("/" + (data.unCommitHomework+data.commitHomework));

        // The first page replaces all rows, re-enables load-more and stops the refresh spinner,
        // while later pages append.
        if (data.homeworkList.isFirstPage) {
            adapter.setNewData(data.homeworkList.list);
            adapter.setEnableLoadMore(true);
            swipeLayout.setRefreshing(false);
        } else {
            adapter.addData(data.homeworkList.list);
        }
        // On the last page loadMoreEnd receives isFirstPage. Otherwise a page shorter than 20 rows
        // also ends loading, and a full page moves page forward: 20 rows on page 1 makes the next
        // request page 2, while 15 rows stops loading.
        if (data.homeworkList.isLastPage) {
            adapter.loadMoreEnd(data.homeworkList.isFirstPage);
        } else {
            adapter.loadMoreComplete();
            if (data.homeworkList.list.size()<20) {
                adapter.loadMoreEnd(true);
            } else {
                page++;
            }
        }
    }
}
