/*
 * Hosts four order-list fragments (to pay, all, paid, closed) in a tabbed ViewPager and sends
 * search text and refresh requests to every fragment. A search starts from the keyboard search
 * action or from tv_search. Either way, non-empty text goes to each fragment's setSearch and then
 * closePan runs. An activity result with request code 1 and RESULT_OK calls refresh on all four
 * fragments. The activity finishes when the user is kicked out.
 */
package com.syrozo.common.uiv2.user.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.utils.CommonUtils;
import com.syrozo.common.bean.HryOrder;
import com.syrozo.common.uiv2.circle.adapter.CommonCircleTabAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrderActivity extends HryBaseActivity {
    @BindView(R2.id.viewpager)
    ViewPager viewpager;
    @BindView(R2.id.tab)
    TabLayout tab;
    @BindView(R2.id.tv_search)
    TextView tvSearch;
    @BindView(R2.id.et_search)
    EditText etSearch;

    private List<OrderFragment> list = new ArrayList<>();
    /**
     * Tab titles pair with fragments by index. This order must match the order in which fragments
     * are added to list below.
     */
    private String[] title = new String[]{"待付款", "全部订单", "已付款", "已关闭"};
    private ArrayList<String> titles = new ArrayList<>();
    private CommonCircleTabAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        ButterKnife.bind(this);
        setHeadTitle("我的订单");

        titles.addAll(Arrays.asList(title));
        // Only the not-paid and all-orders fragments get an item click listener, and MyListener
        // does nothing with the clicked order.
        list.add(OrderFragment.getInstantce(OrderFragment.STATUS_NOTPAY).setItemClickListener(new MyListener()));
        list.add(OrderFragment.getInstantce(OrderFragment.STATUS_ALL).setItemClickListener(new MyListener()));
        list.add(OrderFragment.getInstantce(OrderFragment.STATUS_PAYED));
        list.add(OrderFragment.getInstantce(OrderFragment.STATUS_CLOSED));
        mAdapter = new CommonCircleTabAdapter(getSupportFragmentManager(), 1, list, titles);
        viewpager.setAdapter(mAdapter);
        // With the limit equal to the page count, no page is torn down when it goes off screen.
        // Each fragment therefore keeps the search text and data it was given.
        viewpager.setOffscreenPageLimit(list.size());
        tab.setupWithViewPager(viewpager);

        CommonUtils.EmojiFilter(this, etSearch);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search action is acted on. Returning false leaves the event unconsumed,
                // so the keyboard's default handling still runs.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    String input = etSearch.getText().toString();
                    // Empty input is ignored, so an earlier search cannot be cleared this way, and
                    // the keyboard stays open.
                    if (!TextUtils.isEmpty(input)) {
                        toSearch(input);
                        closePan();
                    }
                }
                return false;
            }
        });

        tvSearch.setOnClickListener(v -> {
            String input = etSearch.getText().toString();
            if (!TextUtils.isEmpty(input)) {
                toSearch(input);
                closePan();
            }
        });
    }

    class MyListener implements OrderFragment.OnItemClickListener {

        @Override
        public void onItemClick(HryOrder order) {
        }
    }

    /**
     * The search goes to every fragment, not only the visible tab, so switching tabs shows results
     * for the same text.
     */
    private void toSearch(String search) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSearch(search);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every fragment is refreshed, not just the current tab, because the change may move an
        // order between lists.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).refresh();
            }
        }
    }

    @Override
    public void onUserKickout() {
        super.onUserKickout();
        finish();
    }
}
