/*
 * Detail page for one portrait post: refresh loads hrPortraitInfo for the id argument, shows the
 * definition text when present and lists its groups with a detail adapter.
 */
package com.syrozo.common.uiv2.hrPortrait;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.syrozo.common.R;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.uiv2.hrPortrait.adapter.ZhuanyehuaxiangDetailAdapter;
import com.syrozo.common.uiv2.hrPortrait.bean.FuctionModel;
import com.trello.rxlifecycle3.android.FragmentEvent;

/**
 * HR画像职位详情 (容器页 69): hrPortraitInfo(id) 的职位定义和各能力分组.
 */
public class HrZhuanyehuaxiangDetailFragment extends HrTongyongsuzhiFragment {

    public static HrZhuanyehuaxiangDetailFragment getInstance(int id) {
        // withType creates the bundle with type 0, and the id is then added to that same bundle.
        HrZhuanyehuaxiangDetailFragment fragment = withType(new HrZhuanyehuaxiangDetailFragment(), 0);
        fragment.getArguments().putInt("id", id);
        return fragment;
    }

    @Override
    public void refresh() {
        // A missing id falls back to -1.
        mRepository.hrPortraitInfo(getArguments().getInt("id", -1))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<FuctionModel>>() {
                    @Override
                    public void onNext(HttpResult<FuctionModel> result) {
                        if (result.data == null) {
                            return;
                        }
                        TextView tvDescribe = getView().findViewById(R.id.tv_describe);
                        // An empty definition leaves the description view as the layout declares
                        // it; it is only made visible when there is text.
                        if (!TextUtils.isEmpty(result.data.defineName)) {
                            tvDescribe.setVisibility(View.VISIBLE);
                            tvDescribe.setText(result.data.defineName);
                        }
                        // Uses the same group row layout as the other portrait lists.
                        recyclerView.setAdapter(new ZhuanyehuaxiangDetailAdapter(R.layout.item_hr_portrait_group, result.data.list));
                    }
                });
    }
}
