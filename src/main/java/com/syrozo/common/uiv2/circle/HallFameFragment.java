package com.syrozo.common.uiv2.circle;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.bean.HryRecord;
import com.syrozo.common.uiv2.circle.adapter.HallFameAdapter;
import com.trello.rxlifecycle3.android.FragmentEvent;

/**
 * 学霸排名: 按证书数排序的分页列表
 */
public class HallFameFragment extends HryBaseRefreshFragment<HryRecord> {

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
        listview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = 10;
                outRect.left = 10;
                outRect.right = 10;
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_hall_fame, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initAdapter() {
        adapter = new HallFameAdapter(R.layout.item_hall_fame);
    }

    @Override
    public void getData() {
        mRepository.hallFame(page)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserver());
    }
}
