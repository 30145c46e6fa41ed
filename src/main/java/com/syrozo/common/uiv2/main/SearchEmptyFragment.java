/*
 * Shows two wrapping tag lists on the search screen's first page: saved search history, read
 * locally under HISTORY_KEY, and hot words fetched from the server. Both lists share one adapter
 * type and one click path, which passes the tapped word to the hosting activity when it implements
 * CallBackListener. History is read again whenever the host calls getSearchHistoryData or refresh,
 * while hot words load only once, when the activity is created.
 */
package com.syrozo.common.uiv2.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.SearchHistoryUtil;
import com.syrozo.common.bean.response.ResponseTopSearch;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

/**
 * 搜索页的空白页: 搜索历史和热门搜索, 点一个词交给宿主 (CallBackListener) 去搜索
 */
public class SearchEmptyFragment extends HryBaseFragment {

    /** 搜索历史在 SearchHistoryUtil 中的 key, 宿主保存历史时用同一个 */
    public static final String HISTORY_KEY = "hry_online_search_history_ly";

    /**
     * Implemented by the host activity, which receives the tapped word and runs the search.
     */
    public interface CallBackListener {
        void setSearchContent(String content);
    }

    private WordAdapter mHistoryAdapter;
    private WordAdapter mHotAdapter;
    private TextView tvHistoryTitle;
    private TextView tvHotTitle;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_empty, container, false);
        tvHistoryTitle = view.findViewById(R.id.tv_history_title);
        tvHotTitle = view.findViewById(R.id.tv_hot_title);
        mHistoryAdapter = initList(view.findViewById(R.id.rv_history));
        mHotAdapter = initList(view.findViewById(R.id.rv_hot));
        return view;
    }

    private WordAdapter initList(RecyclerView recyclerView) {
        WordAdapter adapter = new WordAdapter();
        // Flexbox lets tags of different widths wrap onto new rows.
        recyclerView.setLayoutManager(new FlexboxLayoutManager(mContext));
        adapter.setOnItemClickListener((a, v, position) -> {
            // A host that does not implement the interface gets no reaction to taps.
            if (getActivity() instanceof CallBackListener) {
                ((CallBackListener) getActivity()).setSearchContent(adapter.getItem(position));
            }
        });
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so both adapters and both titles exist before any data is set.
        getSearchHistoryData();
        getHotData();
    }

    /**
     * 重新读取搜索历史 (宿主回到空白页时调用)
     */
    public void getSearchHistoryData() {
        // Skips calls from the host that arrive before onCreateView has built the adapter.
        if (mHistoryAdapter == null) return;
        List<String> history = SearchHistoryUtil.getSearchHistory(HISTORY_KEY);
        // The title is hidden when no history is saved, so the empty section shows nothing.
        tvHistoryTitle.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
        mHistoryAdapter.setNewData(history);
    }

    private void getHotData() {
        mRepository.queryTopAndUserSearchListV2(1)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ResponseTopSearch>>() {
                    @Override
                    public void onNext(HttpResult<ResponseTopSearch> result) {
                        // The hot title becomes visible once any non-null list arrives, so an
                        // empty list still shows the title with no words under it.
                        if (result.data == null || result.data.topSearch == null) return;
                        tvHotTitle.setVisibility(View.VISIBLE);
                        mHotAdapter.setNewData(result.data.topSearch);
                    }
                });
    }

    @Override
    public void refresh() {
        // Refresh reloads only history; hot words are not fetched again.
        getSearchHistoryData();
    }

    /**
     * Shows one string per tag using the item_tag layout.
     */
    static class WordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        WordAdapter() {
            super(R.layout.item_tag);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_name, item);
        }
    }
}
