/*
 * Shows a camp's class ranking as a paged list, topped by a header with the current user's rank,
 * value, avatar and the class size. The ranking criterion mType is chosen from a popup opened from
 * the header. Choosing one resets page to 1, saves the choice in CacheManager under "mType" and
 * refetches. getData asks for the current page, mType, campId and userId. setData then replaces or
 * appends rows, while onNext fills the header with the value that matches mType. The list,
 * adapter, swipe layout, page and load-more calls come from HryBaseRefreshFragment.
 */
package com.syrozo.common.uiv2.learn.camp;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.CacheManager;
import com.syrozo.common.abase.utils.CommonUtils;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.abase.utils.widgets.widget.CustomPopWindow;
import com.syrozo.common.adapter.RankAdapter;
import com.syrozo.common.bean.response.ResponseRank;
import com.syrozo.common.uiv2.ActivityUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class RankFragment extends HryBaseRefreshFragment<ResponseRank.MList> {

    private TextView tvSign;
    private TextView tvName;
    private TextView tvTag;
    private ImageView ivAvatar;
    private TextView tvNumClass;
    private TextView tvActionRank;
    private TextView tvRank;

    View mHeadView;
    TextView mMenu1;
    TextView mMenu2;
    TextView mMenu4;
    TextView mMenu5;
    TextView mMenu6;

    private int campId;
    private int userId;
    //0学习时长 1优秀作业 3作业提交数 4作业平均分
    private int mType = 0;
    /**
     * The popup built on the latest tap of the criterion button; the menu listener reads it to
     * dismiss the popup.
     */
    private CustomPopWindow mCustomPopWindow;

    /**
     * The parameter order is (campId, userId), the reverse of PersonalShowFragment.getInstantce.
     */
    public static RankFragment getInstantce(int campId, int userId) {
        RankFragment fragment = new RankFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("campId", campId);
        bundle.putInt("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        campId = getArguments().getInt("campId");
        userId = getArguments().getInt("userId");
        // Stores the starting criterion 0 so the cached value matches mType from the start; each
        // menu choice overwrites it.
        CacheManager.getInstance().setKeyValue(mContext, "mType", String.valueOf(mType));

    }

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);

    }

    @Override
    public void initAdapter() {
        // The header is inflated against the list's parent for its layout params but not attached.
        // The adapter then adds it as a header view. Its child views are looked up here because
        // getData fills them later.
        mHeadView = LayoutInflater.from(mContext)
                .inflate(R.layout.item_header_rank, (ViewGroup) listview.getParent(), false);
        tvRank = mHeadView.findViewById(R.id.tv_rank);
        tvSign = mHeadView.findViewById(R.id.tv_sign);
        tvName = mHeadView.findViewById(R.id.tv_name);
        tvTag = mHeadView.findViewById(R.id.tv_tag);
        ivAvatar = mHeadView.findViewById(R.id.iv_avatar);
        tvNumClass = mHeadView.findViewById(R.id.tv_num_class);
        tvActionRank = mHeadView.findViewById(R.id.tv_action_rank);

        adapter = new RankAdapter();
        adapter.addHeaderView(mHeadView);
        // Tapping a row opens the common container activity on its personal-show page, passing the
        // tapped student's userId and this camp's id.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(ActivityUtil.getCommonContainerActivityWidthId(
                    mContext, HryBaseContainerActivity.PAGE_PERSONAL_SHOW,
                    this.adapter.getItem(position).userId, campId));
        });
        //排名方式切换
        tvActionRank.setOnClickListener(v -> {
            //设置contentView
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_menu, null);
            // Wires up the menu items and highlights the current mType before the popup is built
            // around the same content view.
            handleLogic(contentView, mType);
            // The popup dims the background to alpha 0.7 and drops below the button with offsets
            // -90 and 20. Its dismiss listener only logs.
            mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                    .setView(contentView)
                    .enableBackgroundDark(true)
                    .setBgDarkAlpha(0.7f)
                    .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            //弹窗消失时的事件监听
                            Log.e("TAG", "onDismiss");
                        }
                    })
                    .create()
                    .showAsDropDown(tvActionRank, -90, 20);
        });

    }

    private void handleLogic(View contentView, int type) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mCustomPopWindow is read at click time. By then the tap handler has assigned it
                // the popup built around this content view.
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                // Items map to types: menu1 to 0, menu2 to 1, menu4 to 3 and menu5 to 4; no item
                // sets type 2. Each branch resets page to 1 so the refetch starts from the first
                // page, then caches the type, relabels the button and calls getData.
                int id = v.getId();
                if (id == R.id.menu1) {
                    mType = 0;
                    page = 1;
                    CacheManager.getInstance().setKeyValue(mContext, "mType", String.valueOf(mType));
                    tvActionRank.setText("学习时长");
                    getData();
                } else if (id == R.id.menu2) {
                    mType = 1;
                    page = 1;
                    CacheManager.getInstance().setKeyValue(mContext, "mType", String.valueOf(mType));
                    tvActionRank.setText("优秀作业");
                    getData();
                } else if (id == R.id.menu4) {
                    mType = 3;
                    page = 1;
                    CacheManager.getInstance().setKeyValue(mContext, "mType", String.valueOf(mType));
                    tvActionRank.setText("作业提交数");
                    // For these two choices the current rows are also redrawn before the refetch.
                    adapter.notifyDataSetChanged();
                    getData();
                } else if (id == R.id.menu5) {
                    mType = 4;
                    page = 1;
                    CacheManager.getInstance().setKeyValue(mContext, "mType", String.valueOf(mType));
                    tvActionRank.setText("作业平均分");
                    adapter.notifyDataSetChanged();
                    getData();
                }
            }
        };

        mMenu1 = contentView.findViewById(R.id.menu1);
        mMenu2 = contentView.findViewById(R.id.menu2);
        mMenu4 = contentView.findViewById(R.id.menu4);
        mMenu5 = contentView.findViewById(R.id.menu5);

        mMenu1.setOnClickListener(listener);
        mMenu2.setOnClickListener(listener);
        mMenu4.setOnClickListener(listener);
        mMenu5.setOnClickListener(listener);

        // The selected item shows its marker icon and green text, while the other three are hidden
        // and black. For example, type 3 highlights menu4. A type with no branch leaves the
        // layout's own look.
        if (type == 0) {
            contentView.findViewById(R.id.iv_menu_1).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.iv_menu_2).setVisibility(View.GONE);
            contentView.findViewById(R.id.iv_menu_4).setVisibility(View.GONE);
            contentView.findViewById(R.id.iv_menu_5).setVisibility(View.GONE);
            mMenu1.setTextColor(mContext.getResources().getColor(R.color.green));
            mMenu2.setTextColor(mContext.getResources().getColor(R.color.black));
            mMenu4.setTextColor(mContext.getResources().getColor(R.color.black));
            mMenu5.setTextColor(mContext.getResources().getColor(R.color.black));
        } else if (type == 1) {
            contentView.findViewById(R.id.iv_menu_1).setVisibility(View.GONE);
            contentView.findViewById(R.id.iv_menu_2).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.iv_menu_4).setVisibility(View.GONE);
            contentView.findViewById(R.id.iv_menu_5).setVisibility(View.GONE);
            mMenu1.setTextColor(mContext.getResources().getColor(R.color.black));
            mMenu2.setTextColor(mContext.getResources().getColor(R.color.green));
            mMenu4.setTextColor(mContext.getResources().getColor(R.color.black));
            mMenu5.setTextColor(mContext.getResources().getColor(R.color.black));
        } else if (type == 3) {
            contentView.findViewById(R.id.iv_menu_1).setVisibility(View.GONE);
            contentView.findViewById(R.id.iv_menu_2).setVisibility(View.GONE);
            contentView.findViewById(R.id.iv_menu_4).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.iv_menu_5).setVisibility(View.GONE);
            mMenu1.setTextColor(mContext.getResources().getColor(R.color.black));
            mMenu2.setTextColor(mContext.getResources().getColor(R.color.black));
            mMenu4.setTextColor(mContext.getResources().getColor(R.color.green));
            mMenu5.setTextColor(mContext.getResources().getColor(R.color.black));
        } else if (type == 4) {
            contentView.findViewById(R.id.iv_menu_1).setVisibility(View.GONE);
            contentView.findViewById(R.id.iv_menu_2).setVisibility(View.GONE);
            contentView.findViewById(R.id.iv_menu_4).setVisibility(View.GONE);
            contentView.findViewById(R.id.iv_menu_5).setVisibility(View.VISIBLE);
            mMenu1.setTextColor(mContext.getResources().getColor(R.color.black));
            mMenu2.setTextColor(mContext.getResources().getColor(R.color.black));
            mMenu4.setTextColor(mContext.getResources().getColor(R.color.black));
            mMenu5.setTextColor(mContext.getResources().getColor(R.color.green));
        }

    }

    /**
     * Requests one page of the ranking; the rows go to setData, and the header is filled from
     * myInfo.
     */
    @Override
    public void getData() {
        mRepository
                .myClassRankingList(page, mType, campId, userId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ResponseRank>>() {
                    @Override
                    public void onNext(HttpResult<ResponseRank> tHttpResult) {
                        // Without data, neither the rows nor the header are updated.
                        if (tHttpResult.data == null) {
                            return;
                        }
                        setData(tHttpResult.data.classRanking);
                        // The user's own header fields are set only when myInfo is present; the
                        // class size below is set either way.
                        if (tHttpResult.data.myInfo != null) {
                            tvName.setText(tHttpResult.data.myInfo.campStudentName);
                            tvRank.setText("" + tHttpResult.data.myInfo.sort);
                            // The header value and its label follow mType. Type 0 shows
                            // cumulativeTime formatted by CommonUtils. Types 1 and 3 show
                            // greatHomework or commitHomework with the unit "个". Type 4 shows
                            // campStudentScore with "分".
                            if (mType == 0) {
                                tvSign.setText(CommonUtils.converLongTimeToStr2(tHttpResult.data.myInfo.cumulativeTime));
                                tvTag.setText("学习时长");
                            } else if (mType == 1) {
                                tvSign.setText(tHttpResult.data.myInfo.greatHomework + "个");
                                tvTag.setText("优秀作业");
                            } else if (mType == 3) {
                                tvSign.setText(tHttpResult.data.myInfo.commitHomework + "个");
                                tvTag.setText("作业提交数");
                            } else if (mType == 4) {
                                tvSign.setText(tHttpResult.data.myInfo.campStudentScore + "分");
                                tvTag.setText("作业平均分");

                            }

                            Glide.with(mContext)
                                    .load(tHttpResult.data.myInfo.headImgUrl)
                                    .apply(GlideUtil.getRoundAvatarOption())
                                    .into(ivAvatar);
                        }
                        // The class size is shown after a fixed label meaning "class size:".
                        tvNumClass.setText("班级人数:" + tHttpResult.data.count);

                    }

                    // Each finished request stops the pull-to-refresh spinner, if the swipe layout
                    // exists, and calls the base loadComplete.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (swipeLayout != null) {
                            swipeLayout.setRefreshing(false);
                        }
                        loadComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        swipeLayout.setRefreshing(false);
                    }
                });

    }

    /**
     * A first page replaces the rows, turns load-more back on and stops the refresh spinner; later
     * pages are appended.
     */
    private void setData(ResponseRank.ClassRanking classRanking) {
        if (classRanking.isFirstPage) {
            adapter.setNewData(classRanking.list);
            adapter.setEnableLoadMore(true);
            swipeLayout.setRefreshing(false);
        } else {
            adapter.addData(classRanking.list);
        }
        // A last page ends load-more. Otherwise page only advances after a full page. With 20
        // rows, page goes from 1 to 2, so the next load-more asks for page 2. A short page such as
        // 13 rows ends load-more and leaves page unchanged.
        if (classRanking.isLastPage) {
            adapter.loadMoreEnd(classRanking.isFirstPage);
        } else {
            adapter.loadMoreComplete();
            if (classRanking.list.size() < 20) {
                adapter.loadMoreEnd(true);

            } else {
                page++;
            }

        }
    }
}
