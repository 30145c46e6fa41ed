/*
 * Shows the submission records of one homework as a list under a title header, and opens a tapped
 * record's file. The factory packs homeworkId, userId and str into arguments, and onCreate reads
 * them back. onCreateView builds the padded list. onActivityCreated builds the header from str
 * before calling getData, so the header exists by the time a response arrives. getData loads
 * records by homeworkId only; each response with data gets a fresh adapter carrying the header,
 * set on the list.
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
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.adapter.HomeworkCommitRecordAdapter;
import com.syrozo.common.bean.HryHomeworkStatistics;
import com.syrozo.common.uiv2.ActivityUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

public class HomeworkCommitRecordFragment extends HryBaseFragment {

    int homeworkId;
    int userId;
    String str;
    private View view;
    private RecyclerView recyclerView;
    private HomeworkCommitRecordAdapter adapter;
    private View headerView;
    private TextView tvName;
    private TextView tvStudentNum;
    int dp10 = 0;

    /**
     * Arguments travel in a Bundle so they are restored when the system recreates the fragment;
     * onCreate reads them back under the same keys.
     */
    public static HomeworkCommitRecordFragment getInstantce(int homeworkId, int userId, String str) {
        HomeworkCommitRecordFragment fragment = new HomeworkCommitRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("homeworkId", homeworkId);
        bundle.putInt("userId", userId);
        bundle.putString("str", str);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeworkId = getArguments().getInt("homeworkId");
        userId = getArguments().getInt("userId");
        str = getArguments().getString("str");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.item_recyclerview, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // Pixel size of the shared item padding, stored in a field that the decoration reads at
        // layout time. Each item is offset by it on the left, right and top but not the bottom, so
        // two neighbouring rows end up one padding apart.
        dp10 = mContext.getResources().getDimensionPixelOffset(R.dimen.common_item_padding);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left =dp10;
                outRect.right = dp10;
                outRect.top = dp10;
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Inflated against the list's parent so its layout params resolve, but not attached
        // (false), because the adapter adds it as a header instead.
        headerView = LayoutInflater.from(mContext).inflate(R.layout.item_header_my_student,(ViewGroup)recyclerView.getParent(), false);
        tvName = headerView.findViewById(R.id.tv_name);
        // The title is built from the str argument, e.g. str "3" gives 作业3的提交记录.
        tvName.setText("作业"+str+"的提交记录");
        getData();
    }

    @Override
    public void refresh() {

    }
    public void getData(){
        // The subscription is bound to the fragment's DESTROY event, so a response arriving after
        // destruction is dropped instead of touching the views.
        mRepository.homeworkCommitRecordList(homeworkId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY)) .subscribe(new CommonObserver<HttpResult<List<HryHomeworkStatistics>>> (){
            @Override
            public void onNext(HttpResult<List<HryHomeworkStatistics>>  result) {
                // With null data no adapter is set, so neither the header nor any rows are shown.
                if (result.data == null){
                    return;
                }
                // Every response with data builds a new adapter, and setting it replaces whatever
                // adapter the list had before.
                adapter = new HomeworkCommitRecordAdapter();
                adapter.addHeaderView(headerView);
                adapter.setNewData(result.data);
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
                    // A tap opens the intent that ActivityUtil builds for the tapped record's
                    // homeworkUrl.
                    startActivity(ActivityUtil.getFileBrowIntent(mContext,adapter.getItem(i).homeworkUrl));
                });
            }
        });
    }
}
