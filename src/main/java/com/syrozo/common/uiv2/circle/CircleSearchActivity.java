/*
 * Runs the circle search screen: a view pager whose page 0 is SearchEmptyFragment and page 1 is
 * CircleSearch2Fragment, with results shown there. onCreate starts loading the user's tags, builds
 * the pager and focuses the search field with the keyboard shown. A search can start from the
 * keyboard's search action or from SearchEmptyFragment through setSearchContent. Both paths go
 * through toSearch, which saves the query to history, hides the keyboard, passes the tags and text
 * to the results fragment and moves to page 1. The cancel button goes back to page 0, or finishes
 * the activity if it is already there.
 */
package com.syrozo.common.uiv2.circle;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hgx.foundation.adapter.CommonTabAdapter;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.CommonUtils;
import com.syrozo.common.abase.utils.SearchHistoryUtil;
import com.syrozo.common.abase.utils.widgets.widget.GestureForbidViewPager;
import com.syrozo.common.bean.HryTag;
import com.syrozo.common.uiv2.main.SearchEmptyFragment;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

public class CircleSearchActivity extends HryBaseActivity  implements SearchEmptyFragment.CallBackListener {

    @BindView(R2.id.iv_search_tag)
    ImageView ivSearchTag;
    @BindView(R2.id.et_search)
    EditText etSearch;
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;
    @BindView(R2.id.viewpager)
    GestureForbidViewPager viewpager;
    private List<HryTag.TagBean> tagList;
    private String topSearch; //搜索框内置文字
    private List<HryTag.TagBean> myTagsList;


    private List<Fragment> list = new ArrayList<>();
    SearchEmptyFragment emptyFragment;
    CircleSearch2Fragment mCircleSearchFragment;
    private CommonTabAdapter mAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // topSearch is null when the launching intent has no such extra. It is used as the hint
        // and as the fallback query.
        topSearch = getIntent().getStringExtra("topSearch");
        ButterKnife.bind(this);
        setHeadVisibility(false);
        setStatusBarStyle(2);
        // The tags load asynchronously. A search sent before they arrive passes an empty tag list
        // to CircleSearch2Fragment.getData.
        getData();
        // The order matters: page indexes 0 and 1 in toSearch and onViewClicked depend on the
        // empty fragment being first and the results fragment second.
        list.add(emptyFragment = new SearchEmptyFragment());
        list.add(mCircleSearchFragment = new CircleSearch2Fragment());
        mAdapter = new CommonTabAdapter(getSupportFragmentManager(), list, null);
        viewpager.setAdapter(mAdapter);
        // The limit equals the page count (2), so both fragments stay alive while the user moves
        // between pages.
        viewpager.setOffscreenPageLimit(list.size());
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);//强制键盘弹起
        etSearch.setHint(topSearch);
        //屏蔽editText输入表情符号
        CommonUtils.EmojiFilter(this, etSearch);
        //搜索事件
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An empty field falls back to topSearch. With a hint of "abc" and an empty field,
                // the field is set to "abc" and "abc" is searched. If topSearch is empty too,
                // nothing is searched.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(etSearch.getText().toString())) {
                        etSearch.setText(topSearch);
                    }
                    String search = etSearch.getText().toString();
                    if (!TextUtils.isEmpty(search)) {
                        toSearch(search);
                        closePan();
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the search.
                return false;
            }
        });
    }

    private void getData() {
        // The argument 2 is passed through to the repository unchanged. The subscription ends when
        // the activity is destroyed.
        mRepository.myTags(2)

                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<HryTag>>() {
                    @Override
                    public void onNext(HttpResult<HryTag> listHttpResult) {
                        // When data is null, both lists stay as they were, which is null if no
                        // earlier response arrived.
                        if (listHttpResult.data ==null) return;
                        myTagsList = listHttpResult.data.myTags;
                        tagList = listHttpResult.data.tagList;
                    }
                });
    }

    private void toSearch(String search) {
        // The query is saved before the page switch, under this search's history key.
        SearchHistoryUtil.saveSearchHistory(search, "hry_online_search_history_ly");
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        if (mCircleSearchFragment != null) {
            // myTagsList is null until the tag request succeeds. Passing an empty list instead
            // keeps the loop in getData from failing on null.
            mCircleSearchFragment.getData(myTagsList != null ? myTagsList : new ArrayList<HryTag.TagBean>(), search);
            viewpager.setCurrentItem(1);
        }
    }

    @Override
    public void setSearchContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            etSearch.setText(content);
            toSearch(content);
        }
    }

    @OnClick(R2.id.tv_cancel)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_cancel) {
            // On the history page, cancel closes the screen. On the results page, it clears the
            // field, returns to page 0 and asks the empty fragment to reload its search history.
            if (viewpager.getCurrentItem() == 0) {
                finish();
            } else {
                etSearch.setText("");
                viewpager.setCurrentItem(0);
                emptyFragment.getSearchHistoryData();
            }
        }
    }
}
