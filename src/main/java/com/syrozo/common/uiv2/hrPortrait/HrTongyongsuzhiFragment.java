/*
 * Base list page for the HR portrait screens: it inflates one RecyclerView, calls refresh once the
 * activity is created, and refresh loads hrPortraitList for the type argument and passes the items
 * to showList. Subclasses change the page by overriding showList for another adapter or refresh
 * for another request, and all of them share recyclerView and the withType helper.
 */
package com.syrozo.common.uiv2.hrPortrait;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.uiv2.hrPortrait.adapter.TongyongsuzhiAdapter;
import com.syrozo.common.uiv2.hrPortrait.bean.FuctionModel;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

/**
 * HR画像 - 通用素质: 按 type 取 hrPortraitList, 三级列表 (分类 / 素质项 / 要点).
 */
public class HrTongyongsuzhiFragment extends HryBaseFragment {

    /**
     * Shared with subclasses, which set their own adapters on it; it exists only after
     * onCreateView.
     */
    protected RecyclerView recyclerView;

    public static HrTongyongsuzhiFragment getInstance(int type) {
        return withType(new HrTongyongsuzhiFragment(), type);
    }

    /**
     * Generic so a subclass factory gets its own type back without a cast; it always replaces any
     * arguments with a bundle holding only type.
     */
    protected static <F extends HryBaseFragment> F withType(F fragment, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hr_portrait_list, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The only automatic load; later loads happen only when refresh is called again.
        refresh();
    }

    @Override
    public void refresh() {
        // Type falls back to 1 when there are no arguments or no type key.
        int type = getArguments() == null ? 1 : getArguments().getInt("type", 1);
        mRepository.hrPortraitList(type)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<List<FuctionModel>>>() {
                    @Override
                    public void onNext(HttpResult<List<FuctionModel>> result) {
                        // A null payload keeps the previous adapter.
                        if (result.data != null) {
                            showList(result.data);
                        }
                    }
                });
    }

    protected void showList(List<FuctionModel> list) {
        recyclerView.setAdapter(new TongyongsuzhiAdapter(R.layout.item_hr_portrait_group, list));
    }
}
