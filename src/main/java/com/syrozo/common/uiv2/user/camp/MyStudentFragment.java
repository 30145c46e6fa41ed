/*
 * Shows the students of one camp as a paged, pull-to-refresh list and opens a student's homework
 * submissions on tap. A header above the list shows the camp name and student count. It fills
 * HryBaseRefreshFragment's hooks: initLayoutManager sets a vertical manager and item padding, and
 * initAdapter builds the adapter, header and click handler. getData fetches the current page for
 * campId. Each response updates the header, then replaces or appends rows and moves the page
 * counter, where a full 20-item page is needed to move on.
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
import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.adapter.MyStudentAdapter;
import com.syrozo.common.bean.response.ResponseMyStudent;
import com.syrozo.common.uiv2.ActivityUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class MyStudentFragment extends HryBaseRefreshFragment<ResponseMyStudent.StudentList.StuList> {

    private TextView tvName;
    private TextView tvStudentNum;


    private int campId;
    int dp10 =0;

    public static MyStudentFragment getInstantce(int campId) {
        MyStudentFragment fragment = new MyStudentFragment();
        Bundle bundle = new Bundle();
        // The key is lower-case campid, and it must match the key that onCreate reads.
        bundle.putInt("campid", campId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        campId = getArguments().getInt("campid");
    }

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
        // Item padding applied on the left, right and top of every row, so neighbouring rows are
        // one padding apart.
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
        adapter = new MyStudentAdapter();
        // Inflated against the list's parent but not attached. The adapter shows it as a header,
        // and its two text views are kept for getData to fill.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.item_header_my_student,(ViewGroup)listview.getParent(), false);
        tvName = headerView.findViewById(R.id.tv_name);
        tvStudentNum = headerView.findViewById(R.id.tv_student_num);
        adapter.addHeaderView(headerView);
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // Opens the submission list page in the common container, passing the tapped student's
            // userId, campId and campStudentName.
            startActivity(ActivityUtil.getCommonContainerActivityWidthId(mContext, HryBaseContainerActivity.PAGE_CAMP_HOMEWORK_COMMIT_LIST, adapter.getItem(i).userId,adapter.getItem(i).campId,adapter.getItem(i).campStudentName));
        });
    }

    @Override
    public void getData() {
        // Returns at once while the inherited isLoading flag is set, so no request is made then.
        if(isLoading){
            return;
        }
        mRepository.getMyCampStudent(page,campId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY)) .subscribe(new CommonObserver<HttpResult<ResponseMyStudent>> (){
            @Override
            public void onNext(HttpResult<ResponseMyStudent>  result) {
                if (result.data == null){
                    return;
                }
                tvName.setText(result.data.campName);
                // The count follows a label and a space, e.g. studentNum 12 shows 学员人数 12.
                tvStudentNum.setText("学员人数 "+result.data.studentNum);
                // A first page replaces the rows, re-enables load-more and stops the refresh
                // spinner. Any later page is appended.
                if (result.data.studentList.isFirstPage){
                    adapter.setNewData(result.data.studentList.list);
                    adapter.setEnableLoadMore(true);
                    swipeLayout.setRefreshing(false);
                }else {
                    adapter.addData(result.data.studentList.list);
                }
                // On the last page paging ends, with the end footer hidden when that page was also
                // the first.
                if (result.data.studentList.isLastPage) {
                    adapter.loadMoreEnd(result.data.studentList.isFirstPage);
                }else {
                    adapter.loadMoreComplete();
                    // A short page also ends paging, without advancing page. E.g. 20 rows on a
                    // page that is not the last move page from 1 to 2, while 7 rows stop loading
                    // more.
                    if (result.data.studentList.list.size() < 20) {
                        adapter.loadMoreEnd(true);
                        return;
                    }
                    page++;
                }

            }

            @Override
            public void onComplete() {
                // loadComplete is called when the stream finishes, after any onNext has updated
                // the list.
                loadComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void refresh() {

    }
}
