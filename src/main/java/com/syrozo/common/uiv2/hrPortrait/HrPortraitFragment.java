/*
 * Loads portrait categories with its own refresh and overrides showList, so the base class list
 * request is never made. Categories of type 4 are filtered out before display, and tapping a
 * remaining category opens HrPortrait2Activity.
 */
package com.syrozo.common.uiv2.hrPortrait;

import android.content.Intent;

import com.syrozo.common.R;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.uiv2.hrPortrait.adapter.TabbarAdapter;
import com.syrozo.common.uiv2.hrPortrait.bean.FuctionModel;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * HR立体测评的"HR画像"页: 画像分类 (hrPortraitTitle, 不含测评类 4), 点分类进入 HrPortrait2Activity 浏览.
 */
public class HrPortraitFragment extends HrTongyongsuzhiFragment {

    public static HrPortraitFragment getInstance() {
        return new HrPortraitFragment();
    }

    @Override
    public void refresh() {
        mRepository.hrPortraitTitle()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<List<FuctionModel>>>() {
                    @Override
                    public void onNext(HttpResult<List<FuctionModel>> result) {
                        // A null payload leaves the current list untouched.
                        if (result.data != null) {
                            showList(result.data);
                        }
                    }
                });
    }

    @Override
    protected void showList(List<FuctionModel> list) {
        // Filtering into a new list leaves the response list unchanged; for example types [1, 4,
        // 2] display as [1, 2].
        List<FuctionModel> titles = new ArrayList<>();
        for (FuctionModel item : list) {
            if (item.type != 4) {
                titles.add(item);
            }
        }
        TabbarAdapter adapter = new TabbarAdapter(R.layout.item_title_bar, titles);
        // The listener starts HrPortrait2Activity with a plain intent.
        adapter.setOnItemClickListener((a, view, position) -> startActivity(new Intent(mContext, HrPortrait2Activity.class)));
        recyclerView.setAdapter(adapter);
    }
}
