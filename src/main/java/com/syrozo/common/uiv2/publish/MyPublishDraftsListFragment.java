/*
 * Lists the user's authored items for one status in a two-column staggered grid, paging through
 * myAuthoringList. Tapping an item opens the content detail when status is 1, and the editor
 * otherwise. Tapping tv_prise_num asks for confirmation, then deletes the item and reloads from
 * page 1.
 */
package com.syrozo.common.uiv2.publish;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.syrozo.common.R;
import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.uiv2.circle.NewContentDetailActivity;
import com.syrozo.common.uiv2.circle.bean.CircleCommonBean;
import com.syrozo.common.uiv2.publish.adapter.MyPublishListAdapter;
import com.syrozo.common.widget.dialog.CommonDialog;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class MyPublishDraftsListFragment extends HryBaseRefreshFragment<CircleCommonBean> {

    /**
     * Read from the arguments in initLayoutManager. getData and the item click listener depend on
     * it having been set.
     */
    private int mStatus;


    /**
     * The status goes into the fragment arguments, so it is restored when Android recreates the
     * fragment.
     */
    public static MyPublishDraftsListFragment getInstance(int status) {
        MyPublishDraftsListFragment sf = new MyPublishDraftsListFragment();
        Bundle b = new Bundle();
        b.putInt("status",status);
        sf.setArguments(b);
        return sf;
    }

    int dp10 = 0;

    @Override
    public void initLayoutManager() {
        mStatus = getArguments().getInt("status");
        manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        dp10= mContext.getResources().getDimensionPixelOffset(R.dimen.common_item_padding);
        // Outer edges get a full dp10 and inner edges dp10/2. So a left cell has left=dp10 and
        // right=dp10/2, a right cell has left=dp10/2 and right=dp10, and each column gap totals
        // one dp10.
        RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanIndex = layoutParams.getSpanIndex();
                outRect.top = BaseApplication.dp5;
                outRect.bottom = BaseApplication.dp5;
                if (spanIndex==0){
                    outRect.left = BaseApplication.dp10;
                    outRect.right = BaseApplication.dp10/2;
                }else {
                    outRect.right = BaseApplication.dp10;
                    outRect.left = BaseApplication.dp10/2;
                }
                // The span index can change after items move between columns, so offsets are
                // recomputed on the next frame, only when the span changed.
                if (!Integer.valueOf(spanIndex).equals(view.getTag())) {//列变化时才重算, 否则会无限重排
                // The tag holds the last span seen for this view. It starts null, so every view
                // triggers one re-invalidation on its first pass.
                view.setTag(spanIndex);
                // The post defers invalidation until after the current layout pass, instead of
                // requesting it from inside getItemOffsets.
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        // The runnable can run after the list view is gone, hence the null check.
                        if (listview!=null){
                            listview.invalidateItemDecorations();
                        }
                    }
                });
                }

            }
        };
        listview.addItemDecoration(decoration);
    }

    @Override
    public void initAdapter() {
        adapter = new MyPublishListAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            CircleCommonBean circleCommonBean = this.adapter.getItem(position);
            // Status 1 opens the content detail with type, source type, id and template flag.
            // Every other status opens PublishActivity for the item's totalId.
            if (mStatus == 1){
                Intent intent = new Intent(mContext, NewContentDetailActivity.class);
                intent.putExtra("mContentType", circleCommonBean.type);
                intent.putExtra("type", circleCommonBean.sourceType);
                intent.putExtra("id", circleCommonBean.totalId);
                intent.putExtra("temp",circleCommonBean.isTemplate);
                startActivity(intent);
            }else {
                Intent intent = new Intent(mContext, PublishActivity.class);
                intent.putExtra("mTotalId",circleCommonBean.totalId);
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // tv_prise_num acts as the delete button here.
            if (view.getId() == R.id.tv_prise_num){
                commonDialog = new CommonDialog(mContext, "确定删除吗?", "确定", new CommonDialog.PriorityListener() {
                    @Override
                    public void refreshPriorityUI() {
                        // The item is looked up by the captured position only when the user
                        // confirms.
                        doDelete(MyPublishDraftsListFragment.this.adapter.getItem(position).totalId);
                    }
                });
                commonDialog.setCanceledOnTouchOutside(true);
                commonDialog.setCancelable(true);
                commonDialog.show();
            }
        });
    }

    private CommonDialog commonDialog;

    /**
     * Bound until DESTROY, so a response arriving after the fragment is destroyed is dropped. On
     * success it shows the server message and reloads starting from page 1.
     */
    private void doDelete(int totalId) {
        mRepository.authoringDelete(totalId)
                .compose(this.<HttpResult<CircleCommonBean>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<CircleCommonBean>>() {
                    @Override
                    public void onNext(HttpResult<CircleCommonBean> cardInfoHttpResult) {
                        ToastManager.show(cardInfoHttpResult.message);
                        page = 1;
                        getData();
                    }
                });
    }

    @Override
    public void getData() {
        // Requests the current page for mStatus. CommonRefreshObserver receives the result.
        mRepository.myAuthoringList(page, mStatus)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserver());
    }
}
