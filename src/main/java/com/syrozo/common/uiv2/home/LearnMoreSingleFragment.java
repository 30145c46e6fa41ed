/*
 * Lists the user's single courses with the same expiry filter and search box as the course list.
 * Unlike that list, it routes row taps by studyType and starts playback with ids taken from each
 * row. The layout is inflated and bound here, initAdapter wires the listeners, and getData sends
 * the stored filter, page and search text to mySingleCourse. Changing the filter or searching
 * resets paging before reloading.
 */
package com.syrozo.common.uiv2.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.abase.api.HryRepository;
import com.syrozo.common.bean.HryCourse;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.home.adapter.LearnMoreSingleAdapter;
import com.syrozo.common.uiv2.store.detail.GoodsCourseActivity;
import com.syrozo.common.uiv2.store.detail.SingleCourseActivity;
import com.syrozo.common.widget.dialog.XiaLaDialog;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class LearnMoreSingleFragment extends HryBaseRefreshFragment<HryCourse> {

    @BindView(R2.id.tv_type)
    TextView tvType;
    @BindView(R2.id.et_search)
    EditText etSearch;

    /**
     * Starts at 1; the dialog callback replaces it and gives labels only to 1 and 2.
     */
    private int expireTimeType = 1;
    /**
     * Holds the last trimmed search text so that later pages keep the same query.
     */
    private String mSearchContent = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_my_course, container, false);
        // The binding is kept in the base class's unbinder field.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
    }

    @Override
    public void initAdapter() {
        adapter = new LearnMoreSingleAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The row is fetched once here, but the studyType 2 branch reads it again through
            // this.adapter; both refer to the same position.
            HryCourse item = this.adapter.getItem(position);

            // studyType 2 opens the course detail, and 6 opens the single-course screen with
            // goodsType. Any other studyType does nothing on tap.
            if (item.studyType == 2) {
                Intent intent = new Intent(mContext, GoodsCourseActivity.class);
                intent.putExtra("id", this.adapter.getItem(position).audiototalId);
                intent.putExtra("coursetype", this.adapter.getItem(position).courseType);
                startActivity(intent);
            } else if (item.studyType == 6) {
                Intent intent = new Intent(mContext, SingleCourseActivity.class);
                intent.putExtra("goodsType", item.goodsType);
                intent.putExtra("id", item.audiototalId);
                startActivity(intent);
            }

        });
        // Playback passes totalId, detailId, studyType and courseType, all from the tapped row, to
        // ActivityUtil.getVideoIntent.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.tv_enter) {
                startActivity(ActivityUtil.getVideoIntent(mContext, this.adapter.getItem(position).totalId, this.adapter.getItem(position).detailId, this.adapter.getItem(position).studyType, this.adapter.getItem(position).courseType));
            }
        });
        etSearch.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3 is EditorInfo.IME_ACTION_SEARCH. The query is stored, paging restarts at 1,
                // and true marks the action as handled.
                if (actionId == 3) {
                    mSearchContent = etSearch.getText().toString().trim();
                    page = 1;
                    getData();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void getData() {
        // The repository singleton receives the filter, the page and the search text in that
        // order.
        HryRepository.getInstance().mySingleCourse(expireTimeType, page, mSearchContent)
                .compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new CommonRefreshObserver());
    }

    @OnClick({R2.id.tv_type, R2.id.tv_search})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_type) {
            // The callback stores the chosen filter, sets the label for 1 or 2, and then calls the
            // base refresh to reload.
            XiaLaDialog xiaLaDialog = new XiaLaDialog(mContext, expireTimeType, new XiaLaDialog.PriorityListener() {
                @Override
                public void refreshPriorityUI(int mPriority) {
                    expireTimeType = mPriority;
                    if (expireTimeType == 1) {
                        tvType.setText("未过期");
                    } else if (expireTimeType == 2) {
                        tvType.setText("已过期");
                    }
                    refresh();
                }
            });
            xiaLaDialog.setCanceledOnTouchOutside(true);
            xiaLaDialog.setCancelable(true);
            xiaLaDialog.show();
        } else if (id == R.id.tv_search) {
            // The search button repeats the keyboard search: trimmed text, page reset to 1,
            // reload.
            mSearchContent = etSearch.getText().toString().trim();
            page = 1;
            getData();
        }
    }

}
