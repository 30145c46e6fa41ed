/*
 * Shows one student's homework submissions in a camp as a paged, pull-to-refresh list under a
 * summary header. It fills the hooks of HryBaseRefreshFragment. initLayoutManager sets a vertical
 * manager and item padding. initAdapter builds the adapter and the header, and keeps references to
 * the header's text views. getData requests the current page for userId and campId; each response
 * refreshes the header counts and passes the page to showData, which replaces or appends items and
 * decides whether more can load.
 */
package com.syrozo.common.uiv2.user.camp;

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
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.adapter.HomeworkStudentCommitAdapter;
import com.syrozo.common.bean.response.ResponseHomeworkStudentCommit;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class HomeworkStudentCommitFragment extends HryBaseRefreshFragment<ResponseHomeworkStudentCommit.HomeworkCommitList.MList> {

    private TextView tvName;
    private TextView tvCampName;
    private TextView tvTotalScore;
    private TextView tvHomeworkNum;
    private TextView tvCommitNum;
    private TextView tvGreatNum;


    private int userId;
    private int campId;
    int dp10 =0;

    public static HomeworkStudentCommitFragment getInstantce(int userId, int campId) {
        HomeworkStudentCommitFragment fragment = new HomeworkStudentCommitFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        bundle.putInt("campId", campId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = getArguments().getInt("userId");
        campId = getArguments().getInt("campId");
    }

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
        // Same item padding as elsewhere: left, right and top offsets with no bottom offset, so
        // rows are separated by one padding.
        dp10 = mContext.getResources().getDimensionPixelOffset(R.dimen.common_item_padding);
        listview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left =dp10;
                outRect.right = dp10;
                outRect.top = dp10;
            }
        });
    }

    @Override
    public void initAdapter() {
        adapter = new HomeworkStudentCommitAdapter();
        // The header is inflated against the list's parent without attaching it. Its text views
        // are kept in fields so every response can rewrite them.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.item_header_homework_student_commit,(ViewGroup)listview.getParent(), false);
        tvName = headerView.findViewById(R.id.tv_name);
        tvCampName = headerView.findViewById(R.id.tv_camp_name);
        tvTotalScore = headerView.findViewById(R.id.tv_total_score);
        tvHomeworkNum = headerView.findViewById(R.id.tv_homework_num);
        tvCommitNum = headerView.findViewById(R.id.tv_commit_num);
        tvGreatNum = headerView.findViewById(R.id.tv_great_num);
        adapter.addHeaderView(headerView);
    }

    @Override
    public void getData() {
        // page is the inherited counter. showData advances it only after a full page, so the next
        // call asks for the following page.
        mRepository.studentHomeworkCommitList(page,userId,campId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY)) .subscribe(new CommonObserver<HttpResult<ResponseHomeworkStudentCommit>> (){
            @Override
            public void onNext(HttpResult<ResponseHomeworkStudentCommit>  result) {
                if (result.data == null){
                    return;
                }
                tvName.setText(result.data.campStudentName);
                tvCampName.setText(result.data.campName);
                // Concatenating with an empty string turns the score into text for setText.
                tvTotalScore.setText(result.data.campStudentScore+ "");
                // Each count is wrapped in a label, e.g. countHomework 5 shows 作业数5个.
                tvHomeworkNum.setText("作业数"+result.data.countHomework+"个");
                tvCommitNum.setText("已提交"+result.data.commitHomework+"个");
                tvGreatNum.setText("优秀作业"+result.data.greatHomework+"个");
                showData(result.data.homeworkCommitList);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // loadComplete runs once the request stream finishes, after onNext has applied the
                // page.
                loadComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    private void showData(ResponseHomeworkStudentCommit.HomeworkCommitList homeworkCommitList){
        // A first page replaces all items, switches load-more back on and stops the
        // pull-to-refresh spinner. Any later page is appended instead.
        if (homeworkCommitList.isFirstPage ){
            adapter.setNewData(homeworkCommitList.list);
            adapter.setEnableLoadMore(true);
            swipeLayout.setRefreshing(false);
        }else {
            adapter.addData(homeworkCommitList.list);
        }
        // On the last page, load-more ends. The end footer is hidden when that page was also the
        // first, because loadMoreEnd receives isFirstPage as true.
        if (homeworkCommitList.isLastPage) {
            adapter.loadMoreEnd(homeworkCommitList.isFirstPage);
        } else {
            adapter.loadMoreComplete();
            // A page shorter than 20 items also ends paging, and page is not advanced. E.g. 20
            // items on page 1 that is not the last moves page to 2, while 12 items stops further
            // loading.
            if (homeworkCommitList.list.size() < 20) {
                adapter.loadMoreEnd(true);
                return;
            }
            page++;
        }
    }
}
