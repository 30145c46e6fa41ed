/*
 * Shows a paged list of workshop invitations and lets the user accept or refuse each one. getData
 * asks the repository for the current page and hands the result to the base class's refresh
 * observer. Taps on a row's accept or refuse button call dealInvite, which sends the new status,
 * updates the row once the server answers and, after an accept, opens a declaration dialog whose
 * text is saved for that camp. The list and invite requests are bound to the fragment's DESTROY
 * event.
 */
package com.syrozo.common.uiv2.user;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.abase.api.BaseListResult;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.adapter.CampInviteAdapter;
import com.syrozo.common.bean.HryMyCampInvite;
import com.syrozo.common.widget.dialog.DeclarationDialog;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class CampInviteFragment extends HryBaseRefreshFragment<HryMyCampInvite> {



    /**
     * Item padding in pixels, read in initLayoutManager before the decoration first runs; it stays
     * 0 until then.
     */
    int dp10 = 0;

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
        dp10 = mContext.getResources().getDimensionPixelOffset(R.dimen.common_item_padding);
        // Padding goes on the left, right and top only, so rows are separated by one padding and
        // nothing is added below the last row.
        listview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = dp10;
                outRect.right = dp10;
                outRect.top = dp10;
            }
        });
    }

    @Override
    public void initAdapter() {
        adapter = new CampInviteAdapter();
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.tv_accept) { //接受
                // Status 1 accepts and 3 refuses; the same number is sent to the server and then
                // stored on the item.
                dealInvite(adapter.getItem(position), 1);
            } else if (id == R.id.tv_cancel) { //拒绝
                dealInvite(adapter.getItem(position), 3);
            }
        });
    }

    private void dealInvite(HryMyCampInvite invite, int status) {
        // While the base fragment is loading, a tap is dropped rather than queued.
        if(isLoading) return;
        mRepository.agreeOrRefuseInvite(String.valueOf(invite.inviteId), status)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<BaseListResult<String>>>() {
                    @Override
                    public void onNext(HttpResult<BaseListResult<String>> stringHttpResult) {
                        // The row changes only in onNext, so a request that ends in error leaves
                        // it as it was.
                        invite.status = status;
                        adapter.notifyDataSetChanged();
                        int campid = invite.campId;
                        // Only an accept leads to the declaration prompt, using the camp id of the
                        // accepted invite.
                        if(status == 1) {
                            showDecDialog(campid);
                        }
                    }
                });
    }

    private DeclarationDialog declarationDialog;

    public void showDecDialog(int campid) {

        // Kept in a field so the inner observer can close it after the save; each call replaces
        // the previous dialog.
        declarationDialog = new DeclarationDialog(mContext, new DeclarationDialog.PriorityListener() {
            @Override
            public void refreshPriorityUI(String declaration) {
                mRepository.insertCampDeclaration(campid, declaration).subscribe(new CommonObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> httpResult) {
                        // The dialog stays open unless the declaration is saved successfully.
                        declarationDialog.dismiss();
                    }
                });
            }
        });
        declarationDialog.setCanceledOnTouchOutside(true);
        declarationDialog.setCancelable(true);
        declarationDialog.show();

    }

    @Override
    public void getData() {
        mRepository.selectCampInviteList(page)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserver());
    }
}
