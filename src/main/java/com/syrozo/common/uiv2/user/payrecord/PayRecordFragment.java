/*
 * Supplies the pieces that HryBaseRefreshFragment uses to show a paged list of HryRecord items. It
 * provides a vertical layout, an adapter for item_pay_record and the empty-list text. It also
 * loads the current `page` from payRecord, and CommonRefreshObserver passes each result back to
 * the base class.
 */
package com.syrozo.common.uiv2.user.payrecord;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.bean.HryRecord;
import com.trello.rxlifecycle3.android.FragmentEvent;

/**
 * 消费记录: 分页列出商品名、金额、时间
 */
public class PayRecordFragment extends HryBaseRefreshFragment<HryRecord> {

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
    }

    @Override
    public void initAdapter() {
        adapter = new PayRecordAdapter(R.layout.item_pay_record);
        tvTips.setText("暂无消费记录");
    }

    @Override
    public void getData() {
        // The base class sets `page` before it calls this. Binding to DESTROY drops the
        // subscription once the fragment is destroyed, so a late response is never delivered to
        // it.
        mRepository.payRecord(page)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserver());
    }
}
