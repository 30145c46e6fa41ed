/*
 * Shows a paged list of outstanding homework for one camp and opens a file preview when a row's
 * preview control is tapped. The camp id comes from the arguments built by getInstance. getData
 * loads the current page through the repository, and refresh simply reloads it. The request is
 * tied to the DESTROY event.
 */
package com.syrozo.common.uiv2.store.detail.fragments;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.store.adapter.CampFineHomeworkAdapter;
import com.syrozo.common.uiv2.store.bean.HryCampFineHomework;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class CampFineHomeworkFragment extends HryBaseRefreshFragment<HryCampFineHomework> {

    private int mCampId;

    public static CampFineHomeworkFragment getInstance(int id) {
        CampFineHomeworkFragment fragment = new CampFineHomeworkFragment();
        Bundle args = new Bundle();
        args.putInt("campId", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCampId = getArguments().getInt("campId");
    }

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
    }

    @Override
    public void initAdapter() {
        // The "good" string is passed to the adapter as it stands.
        adapter = new CampFineHomeworkAdapter("good");
        // Only clicks on tv_preview act. The lambda's adapter parameter shadows the field, so the
        // item is fetched through this.adapter, the fragment's own adapter.
        adapter.setOnItemChildClickListener(((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.tv_preview) {
                HryCampFineHomework homework = this.adapter.getItem(position);
                mContext.startActivity(
                        ActivityUtil.getFileBrowIntent(mContext, homework.homeworkUrl));
            }
        }));
    }

    @Override
    public void getData() {
        mRepository.selectGreatHomeworkListV2(page, mCampId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserver());
    }

    @Override
    public void refresh() {
        // This reloads whatever page the base class currently holds; it does not reset to the
        // first page.
        getData();
    }
}
