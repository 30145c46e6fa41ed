/*
 * Shows a paged list of the camps the user has joined. Each row has three child buttons that open
 * container pages for ranking, homework and study time. All three use the row's camp id, and
 * ranking and study time also get the current user id. Loading and paging come from the base
 * refresh fragment, which calls getData with its page counter.
 */
package com.syrozo.common.uiv2.user;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hgx.foundation.AppConfig;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.adapter.MyCampListAdapter;
import com.syrozo.common.bean.HryCamp;
import com.syrozo.common.uiv2.ActivityUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

/**
 * 我的工作坊(已加入): 每行可看排名、我的作业、学习统计
 */
public class MyCampListFragment extends HryBaseRefreshFragment<HryCamp> {

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
    }

    @Override
    public void initAdapter() {
        adapter = new MyCampListAdapter();
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            // The camp id is read from the tapped row at click time, so it always matches the row
            // that is shown.
            int campId = adapter.getItem(position).campId;
            // The user id is looked up on every click instead of being cached, so it follows the
            // current login.
            int userId = parseUserId();
            int id = view.getId();
            // The clicked child view's id picks the container page, and clicks on any other child
            // view do nothing.
            if (id == R.id.ll_rank) { // 排行榜
                startActivity(ActivityUtil.getCommonContainerActivityWidthId(mContext, HryBaseContainerActivity.PAGE_RANK, campId, userId));
            } else if (id == R.id.ll_homework) { // 我的作业
                // The homework page gets only the camp id, while ranking and study time also get
                // the user id.
                startActivity(ActivityUtil.getCommonContainerActivityWidthId(mContext, HryBaseContainerActivity.PAGE_CAMP_HOMEWORK, campId));
            } else if (id == R.id.ll_date) { // 学习统计
                startActivity(ActivityUtil.getCommonContainerActivityWidthId(mContext, HryBaseContainerActivity.PAGE_LEARN_TIME, campId, userId));
            }
        });
    }

    /**
     * Parses the logged-in user's id from AppConfig and returns -1 if any runtime exception is
     * thrown during the lookup or the parse. For example, an id of "abc" throws
     * NumberFormatException and gives -1, so a broken id never crashes the click handler.
     */
    private static int parseUserId() {
        try {
            return Integer.parseInt(AppConfig.getInstance().getUserInfo().id);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    @Override
    public void getData() {
        mRepository.getMyCampList(page)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserver());
    }
}
