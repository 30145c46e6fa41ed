/*
 * Runs the store search screen as a two-page pager: page 0 shows history and hot words, and page 1
 * shows results for the column given in the "type" extra. A search starts in one of two ways: the
 * keyboard's search action, or a word tapped in SearchEmptyFragment that arrives through
 * setSearchContent. Both reach toSearch, which records the word, calls closePan, hands the word to
 * the result fragment and moves to page 1. The cancel button walks back the other way. The hint
 * fetched by getTopSearch doubles as the query when the box is left empty.
 */
package com.syrozo.common.uiv2.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.hgx.foundation.adapter.CommonTabAdapter;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.CommonUtils;
import com.syrozo.common.abase.utils.PageRouteUtil;
import com.syrozo.common.abase.utils.SearchHistoryUtil;
import com.syrozo.common.abase.utils.widgets.widget.GestureForbidViewPager;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城搜索: 第 0 页搜索历史和热搜(SearchEmptyFragment), 第 1 页结果.
 * extra "type" 为商城当前栏目, 企业服务栏目搜服务(SearchServiceListFragment), 其余搜工作坊和课程(SearchListNewFragment).
 */
public class SearchActivity extends HryBaseActivity implements SearchEmptyFragment.CallBackListener {

    private EditText etSearch;
    private GestureForbidViewPager viewpager;
    private SearchEmptyFragment emptyFragment;
    private HryBaseFragment resultFragment;
    /**
     * Stays null until getTopSearch returns a non-empty list; while it is null, an empty search
     * box starts no search.
     */
    private String topSearch; //搜索框内置文字, 空搜索时用它

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        setHeadVisibility(false);
        setStatusBarStyle(2);
        etSearch = findViewById(R.id.et_search);
        viewpager = findViewById(R.id.viewpager);
        // Defaults to -1 when the extra is missing; only PageRouteUtil.COLUMN_SERVICE picks the
        // service result list.
        int type = getIntent().getIntExtra("type", -1);
        List<Fragment> list = new ArrayList<>();
        // Order matters: index 0 must be the history page and index 1 the result page, because
        // setCurrentItem calls and the cancel button rely on those positions.
        list.add(emptyFragment = new SearchEmptyFragment());
        list.add(resultFragment = type == PageRouteUtil.COLUMN_SERVICE
                ? new SearchServiceListFragment() : new SearchListNewFragment());
        viewpager.setAdapter(new CommonTabAdapter(getSupportFragmentManager(), list, null));
        // Keeps both pages created off screen, so the fragments held in emptyFragment and
        // resultFragment are not torn down while the other page is showing.
        viewpager.setOffscreenPageLimit(list.size());
        CommonUtils.EmojiFilter(this, etSearch);
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Example: the box is empty and a hint was loaded, so the hint is copied into the
                // box and searched. If the box is empty and there is no hint, nothing is searched.
                if (TextUtils.isEmpty(etSearch.getText().toString()) && !TextUtils.isEmpty(topSearch)) {
                    etSearch.setText(topSearch);
                }
                // Trimmed, so a box holding only spaces starts no search.
                String search = etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(search)) {
                    toSearch(search);
                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return false;
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            // 结果页: 回到历史页; 历史页: 关闭
            if (viewpager.getCurrentItem() == 0) {
                finish();
            } else {
                etSearch.setText("");
                viewpager.setCurrentItem(0);
                // History is reloaded so a word searched just before shows up in the list.
                emptyFragment.getSearchHistoryData();
            }
        });
        getTopSearch();
    }

    private void getTopSearch() {
        mRepository.topSearch()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ArrayList<String>>>() {
                    @Override
                    public void onNext(HttpResult<ArrayList<String>> result) {
                        // An empty or missing list leaves topSearch null and the layout's hint in
                        // place.
                        if (result.data == null || result.data.isEmpty()) return;
                        topSearch = result.data.get(0);
                        etSearch.setHint(topSearch);
                    }
                });
    }

    /**
     * Common path for typed and tapped searches. History is saved under the same HISTORY_KEY that
     * the empty page reads, and the result page is refreshed before it is shown.
     */
    private void toSearch(String search) {
        SearchHistoryUtil.saveSearchHistory(search, SearchEmptyFragment.HISTORY_KEY);
        closePan();
        resultFragment.refresh(search);
        viewpager.setCurrentItem(1);
    }

    @Override
    public void setSearchContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            etSearch.setText(content);
            toSearch(content);
        }
    }
}
