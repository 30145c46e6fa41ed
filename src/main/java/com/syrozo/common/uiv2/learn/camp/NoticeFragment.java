/*
 * Shows a camp's announcements, which the host hands in through refreshData, with an empty-state
 * tip when the list is empty. The list may arrive before or after the view exists. refreshData
 * always stores it but only builds the page once onActivityCreated has set created.
 * onActivityCreated in turn builds the page if a list is already stored. Tapping a row opens one
 * of two detail screens, chosen by the row's type.
 */
package com.syrozo.common.uiv2.learn.camp;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.adapter.BoardNoticeAdapter;
import com.syrozo.common.bean.response.ResponseBoard;
import com.syrozo.common.uiv2.user.MessageDetailActivity;

import java.util.ArrayList;

/**
 * @Desc 公告
 */
public class NoticeFragment extends HryBaseFragment {

    @BindView(R2.id.rlv)
    RecyclerView rlv;
    @BindView(R2.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R2.id.tv_tips)
    TextView tvTips;
    private BoardNoticeAdapter adapter;
    /**
     * Set in onActivityCreated after the RecyclerView has its layout manager; refreshData checks
     * it so fillPage only runs once the views are bound.
     */
    private boolean created = false;
    private ArrayList<ResponseBoard.MessageList> dataList;
    private int mCampid;
    Unbinder unbinder;

    /**
     * The camp id is stored under the key "id", which onActivityCreated reads back into mCampid.
     */
    public static NoticeFragment getInstance(int campId) {
        NoticeFragment fragment = new NoticeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", campId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.common_recyclerview, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        created = true;
        mCampid = getArguments().getInt("id");

        rlv.setLayoutManager(new LinearLayoutManager(mContext));
        if (dataList != null) {
            fillPage();
        }
    }

    /**
     * Needs a non-null dataList and bound views. An empty list shows the empty view with the tip
     * "no announcements". Otherwise a new adapter is built over the list on each call, replacing
     * the previous one.
     */
    private void fillPage() {
        if (dataList.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
            tvTips.setText("暂无公告");
        } else {
            llEmpty.setVisibility(View.GONE);
            adapter = new BoardNoticeAdapter(R.layout.item_board_notice, dataList);
            rlv.setAdapter(adapter);
            adapter.setOnItemClickListener((adapter, view, position) -> {
                // Type 2 rows open GainActivity with the record id, the row's user id and the camp
                // id. Every other type opens MessageDetailActivity with only the record id,
                // started for a result with request code 0.
                if (this.adapter.getItem(position).type == 2) {
                    Intent intent = new Intent(mContext, GainActivity.class);
                    intent.putExtra("messageRecordId", this.adapter.getItem(position).messageRecordId);
                    intent.putExtra("userId", this.adapter.getItem(position).userId);
                    intent.putExtra("campId", mCampid);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, MessageDetailActivity.class);
                    intent.putExtra("messageRecordId", this.adapter.getItem(position).messageRecordId);
                    startActivityForResult(intent, 0);

                }
            });
        }


    }

    @Override
    public void refresh() {

    }

    /**
     * Called before the view exists, the list is only kept, and onActivityCreated shows it later.
     * Called afterwards, the page is rebuilt at once.
     */
    public void refreshData(ArrayList<ResponseBoard.MessageList> dataList) {
        this.dataList = dataList;
        if (created) {
            fillPage();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
