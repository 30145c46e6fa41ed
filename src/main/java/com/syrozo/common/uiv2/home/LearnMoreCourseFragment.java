/*
 * Lists the user's courses, filtered by an expiry choice and an optional search text, using the
 * base refresh fragment's paging. The layout is inflated and bound here with ButterKnife.
 * initAdapter wires row taps, the enter button and the keyboard search action. expireTimeType and
 * mSearchContent are kept in fields so that every getData call, including later pages, sends the
 * same filter.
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
import com.syrozo.common.uiv2.home.adapter.LearnMoreCourseAdapter;
import com.syrozo.common.uiv2.store.detail.GoodsCourseActivity;
import com.syrozo.common.widget.dialog.XiaLaDialog;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class LearnMoreCourseFragment extends HryBaseRefreshFragment<HryCourse> {

    /**
     * The annotations use R2 ids, as ButterKnife requires in library modules, while runtime id
     * comparisons use R.
     */
    @BindView(R2.id.tv_type)
    TextView tvType;
    @BindView(R2.id.et_search)
    EditText etSearch;

    /**
     * 1 and 2 are the two values the dialog callback gives labels to; the list starts with 1.
     */
    private int expireTimeType = 1;
    /**
     * Replaced with the trimmed editor text on each search and kept for paging.
     */
    private String mSearchContent = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_my_course, container, false);
        // The binding is stored in the base class's unbinder field.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
    }

    @Override
    public void initAdapter() {
        adapter = new LearnMoreCourseAdapter();
        // Opens the course detail with the tapped row's audiototalId and courseType. this.adapter
        // is used because the lambda parameter shadows the field.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, GoodsCourseActivity.class);
            intent.putExtra("id", this.adapter.getItem(position).audiototalId);
            intent.putExtra("coursetype", this.adapter.getItem(position).courseType);
            startActivity(intent);
        });
        // Only the tv_enter child starts playback, with the row's audiototalId and courseType plus
        // the fixed arguments -1 and 2.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.tv_enter) {
                startActivity(ActivityUtil.getVideoIntent(mContext, this.adapter.getItem(position).audiototalId, -1, 2, this.adapter.getItem(position).courseType));
            }
        });
        etSearch.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3 is EditorInfo.IME_ACTION_SEARCH. The search restarts from page 1, and
                // returning true consumes the action; other actions return false and are left to
                // the default handling.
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
        // Calls the repository singleton with the current expiry filter, page and search text.
        HryRepository.getInstance().selectMyStudyCourseList(expireTimeType, page, mSearchContent)
                .compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new CommonRefreshObserver());
    }

    @OnClick({R2.id.tv_type, R2.id.tv_search})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_type) {
            // The dialog opens at the current filter. Its callback stores the choice, relabels the
            // button for 1 or 2 (any other value keeps the old label), then calls the base class's
            // refresh.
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
            // Same steps as the keyboard search: trim the text, reset page to 1, reload.
            mSearchContent = etSearch.getText().toString().trim();
            page = 1;
            getData();
        }
    }

}
