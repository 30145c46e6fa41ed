/*
 * Reuses the list screen of HrTongyongsuzhiFragment but replaces its loading: refresh fetches the
 * case list, builds a new adapter around it, and a tapped case opens its shareUrl in a web page
 * titled with the case title.
 */
package com.syrozo.common.uiv2.hrPortrait;

import android.text.TextUtils;

import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.hrPortrait.adapter.CareerPlanCaseAdapter;
import com.syrozo.common.uiv2.hrPortrait.bean.HrTestBean;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

/**
 * HR立体测评的"职业规划案例"页: 案例列表 (hrPortraitCareerPlanningCaseList), 点案例打开其网页.
 */
public class CareerPlanCaseFragment extends HrTongyongsuzhiFragment {

    /**
     * No type argument is set, because the overridden refresh never reads one.
     */
    public static CareerPlanCaseFragment getInstance() {
        return new CareerPlanCaseFragment();
    }

    @Override
    public void refresh() {
        mRepository.hrPortraitCareerPlanningCaseList()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<List<HrTestBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<HrTestBean>> result) {
                        CareerPlanCaseAdapter adapter = new CareerPlanCaseAdapter();
                        adapter.setNewData(result.data);
                        adapter.setOnItemClickListener((a, view, position) -> {
                            HrTestBean item = adapter.getItem(position);
                            // A missing item or a case without a shareUrl does nothing on tap.
                            if (item != null && !TextUtils.isEmpty(item.shareUrl)) {
                                startActivity(ActivityUtil.getWebIntent(mContext, item.shareUrl, item.title));
                            }
                        });
                        // Each refresh installs a new adapter, replacing the previous list
                        // wholesale.
                        recyclerView.setAdapter(adapter);
                    }
                });
    }
}
