/*
 * Lists consultants from selectConsultingInfo in one RecyclerView. The adapter starts with no data
 * and is filled when the single response arrives. A child-click listener on the adapter handles
 * two buttons per row: the phone field opens the dialer with the consultant's number, and the copy
 * button puts the consultant's WeChat id on the clipboard and shows a toast. No VIP check happens
 * here.
 */
package com.syrozo.common.uiv2.vip;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.uiv2.vip.adapter.AdviserAdapter;
import com.syrozo.common.uiv2.vip.bean.AdviserBean;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;

/**
 * VIP 一对一咨询: 顾问列表 (selectConsultingInfo), 点电话拨号, 点复制复制微信号.
 * 是否 VIP 由入口判断 (VipCourseFragment 的 ll_one_to_one).
 */
public class OneToOneActivity extends HryBaseActivity {

    private AdviserAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_to_one);
        setHeadTitle("一对一咨询");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with null data; the list stays empty until the response replaces it in one go.
        mAdapter = new AdviserAdapter(R.layout.item_adviser, null);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AdviserBean item = mAdapter.getItem(position);
            // getItem can return null when the position is outside the current data, so the click
            // is dropped in that case.
            if (item == null) {
                return;
            }
            if (view.getId() == R.id.tv_phone) {
                // ACTION_DIAL only opens the dialer with the number filled in; no call is placed
                // without the user.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.telephone)));
            } else if (view.getId() == R.id.tv_copy) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The copied text is only the wechatNum value, tagged with the label "wechat".
                cm.setPrimaryClip(ClipData.newPlainText("wechat", item.wechatNum));
                ToastManager.show("微信号已复制");
            }
        });
        mRepository.selectConsultingInfo()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<List<AdviserBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<AdviserBean>> result) {
                        // The whole list is replaced, so the response alone decides what is shown.
                        mAdapter.setNewData(result.data);
                    }
                });
    }
}
