/*
 * Shows the paged list of benchmark homework for one camp, on top of HryBaseRefreshFragment, which
 * provides the inherited manager, adapter, page, tvTips, mMessage and CommonRefreshObserver.
 * getInstance stores campId in the arguments, and onCreate reads it back, so the id survives
 * fragment recreation. getData requests the current page for that camp. A row's preview button
 * opens its file when the URL is present.
 */
package com.syrozo.common.uiv2.learn.camp;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.abase.api.BaseListResult;
import com.syrozo.common.adapter.HomeworkDetailBiaoganAdapter;
import com.syrozo.common.bean.HryBiaoGan;
import com.syrozo.common.uiv2.ActivityUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class HomeworkDetailBiaoganFragment extends HryBaseRefreshFragment<HryBiaoGan> {

    int campId;

    public static HomeworkDetailBiaoganFragment getInstance(int campId) {
        HomeworkDetailBiaoganFragment fragment = new HomeworkDetailBiaoganFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("campId", campId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getInt yields 0 if the fragment was built without the argument.
        campId = getArguments().getInt("campId");
    }

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
    }

    @Override
    public void initAdapter() {
        adapter = new HomeworkDetailBiaoganAdapter();
        // The lambda's adapter parameter shadows the field, hence this.adapter below.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {

            if (view.getId() == R.id.tv_preview) {
                String homeworkUrl = this.adapter.getItem(position).homeworkUrl;
                String homeworkName = this.adapter.getItem(position).homeworkName;
                // Null or empty URLs make the preview tap do nothing.
                if (homeworkUrl == null || "".equals(homeworkUrl)) {
                    return;
                }
                mContext.startActivity(ActivityUtil.getFileBrowIntent2(mContext, homeworkUrl,
                        homeworkName, 2));
            }

        });
    }


    @Override
    protected void dealData(BaseListResult<HryBiaoGan> result) {
        super.dealData(result);
        // Runs after the base class handles the page, so tvTips shows whatever mMessage holds at
        // that point.
        tvTips.setText(mMessage);
    }

    @Override
    public void getData() {
        mRepository.selectBenchmarkingHomeworkList(campId, page)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserver());
    }
}
