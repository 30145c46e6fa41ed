/*
 * Supplies the invite-record page to the base refresh fragment: a vertical linear layout manager,
 * a UserInviteRecordAdapter, and a loader that asks the repository for the current page.
 */
package com.syrozo.common.uiv2.main;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.abase.api.HryRepository;
import com.syrozo.common.bean.InviteBean;

public class UserInviteRecordFragment extends HryBaseRefreshFragment<InviteBean> {

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
    }

    @Override
    public void initAdapter() {
        adapter=new UserInviteRecordAdapter(R.layout.item_invite_record);

    }

    @Override
    public void getData() {
        // page comes from the base class; bindToLifecycle ties the request to the fragment's
        // lifecycle so it is disposed with it.
        HryRepository.getInstance().selectInviteRecordList(page).compose(bindToLifecycle())
                .subscribe(new CommonRefreshObserver());

    }
}
