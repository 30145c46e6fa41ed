/*
 * Shows one tab of a circle feed as a two-column staggered grid, loading pages from the repository
 * and optionally placing a tab-specific header above the items. The fragment is created through
 * one of the two factories, whose arguments onCreate reads into type, searchContent and
 * showHeader. initLayoutManager and initAdapter build the grid and adapter, and getData requests a
 * page with the current type, search text and sort. dealHeader then fills the recommend header
 * from the response, storing camp, coach comment and homework data that the header click listeners
 * read later. Item clicks route to a detail, login or web screen chosen from the item's source
 * type.
 */
package com.syrozo.common.uiv2.circle;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.hgx.foundation.AppConfig;
import com.syrozo.common.R;
import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.abase.api.BaseListWithHeaderResult;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.circle.adapter.CircleCommonAdapter;
import com.syrozo.common.uiv2.circle.bean.CircleCommonBean;
import com.syrozo.common.uiv2.circle.question.QuestionActivity;
import com.syrozo.common.uiv2.circle.question.QuestionDetailActivity;
import com.syrozo.common.uiv2.circle.question.QuestionMineActivity;
import com.syrozo.common.uiv2.learn.camp.CampActivity;
import com.syrozo.common.uiv2.learn.camp.CoachCommentActivity;
import com.syrozo.common.uiv2.sign.LoginActivity;
import com.syrozo.common.uiv2.store.detail.GoodsCampActivity;
import com.syrozo.common.uiv2.store.detail.GoodsCourseActivity;
import com.syrozo.common.uiv2.user.careerPlan.CareerPlanActivity;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class CircleCommonFragment extends HryBaseRefreshFragment<CircleCommonBean> {
    /**
     * Tab index from the arguments; it picks the header layout in initAdapter, the request type in
     * getData and whether dealHeader fills anything.
     */
    private int type;

    View mHeadView;

    private TextView tvTitle1;
    private TextView tvTitle2;
    private TextView tvTitle3;

    private LinearLayout llTag1;
    private LinearLayout llTag2;
    private View viewTag;
    private TextView tvCampName;
    private TextView tvCoachComment;
    private TextView tvCoachTag;
    private TextView tvStatus;
    private TextView tvContent;

    private String searchContent;
    /**
     * Stays true unless the arguments carry "header" set to false, which only the search factory
     * does.
     */
    private boolean showHeader = true;
    /**
     * Sort order sent with every page request; only the radio group in the type 1 header changes
     * it, to a value from 0 to 4, so other tabs always send 0.
     */
    private int sort;

    /**
     * Builds a header-showing instance; searchContent is absent from the arguments, so it reads
     * back as null in onCreate, and dealHeader treats that as "not searching".
     */
    public static CircleCommonFragment getInstantce(int type) {
        CircleCommonFragment fragment = new CircleCommonFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds a search-result instance with the header turned off and the given text sent as the
     * search term on every request.
     */
    public static CircleCommonFragment getInstantce(int type, String searchContent) {
        CircleCommonFragment fragment = new CircleCommonFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("searchContent", searchContent);
        bundle.putBoolean("header", false);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here, which both factories ensure; a fragment built with
        // the bare constructor has no arguments to read.
        type = getArguments().getInt("type");
        searchContent = getArguments().getString("searchContent");
        // Defaults to true when the key is missing, as with the one-argument factory.
        showHeader = getArguments().getBoolean("header", true);
    }

    @Override
    public void initLayoutManager() {
        manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                // The span index comes from the staggered layout params, so the cast holds only
                // while the manager set above is a StaggeredGridLayoutManager.
                int spanIndex = lp.getSpanIndex();
                outRect.top = BaseApplication.dp5;
                outRect.bottom = BaseApplication.dp5;
                if (spanIndex == 0) {
                    outRect.left = BaseApplication.dp10;
                    outRect.right = BaseApplication.dp10 / 2;
                } else {
                    outRect.right = BaseApplication.dp10;
                    outRect.left = BaseApplication.dp10 / 2;
                }
            }
        };
        listview.addItemDecoration(itemDecoration);
    }

    @Override
    public void initAdapter() {
        adapter = new CircleCommonAdapter(false, false);
        // Chooses a target screen from the item's source type; a source type matching no case
        // leaves intent null and the click does nothing.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            CircleCommonBean item = (CircleCommonBean) adapter.getItem(position);
            Intent intent = null;
            switch (item.sourceType) {
                case CircleCommonBean.SOURCE_DOCUMENT:
                case CircleCommonBean.SOURCE_HOMEWORK:
                    intent = new Intent(mContext, ContentDetailActivity.class);
                    break;
                case CircleCommonBean.SOURCE_COURSE:
                case CircleCommonBean.SOURCE_CAMP:
                    intent = new Intent(mContext, VideoPlayerActivity.class);
                    break;
                case CircleCommonBean.SOURCE_SHARE:
                case CircleCommonBean.SOURCE_REVIEW:
                    // Share and review items need a signed-in user; otherwise a toast is shown and
                    // the login screen opens instead.
                    if (!AppConfig.getInstance().isLogin()) {
                        ToastManager.show("请先登录");
                        intent = new Intent(mContext, LoginActivity.class);
                    } else {
                        intent = new Intent(mContext, VideoPlayerActivity.class);
                    }
                    break;
                case CircleCommonBean.SOURCE_QUESTION:
                    intent = new Intent(mContext, QuestionDetailActivity.class);
                    break;
                case CircleCommonBean.SOURCE_CAREER_PLAN:
                    if (!AppConfig.getInstance().isLogin()) {
                        ToastManager.show("请先登录");
                        intent = new Intent(mContext, LoginActivity.class);
                    } else {
                        intent = new Intent(mContext, CareerPlanActivity.class);
                    }
                    break;
                case CircleCommonBean.SOURCE_AD:
                    // Advert type 2 opens a camp goods page, 3 a course goods page with course
                    // type 0, and any other value opens the item's link in a web page titled with
                    // the item title.
                    if (item.advertType == 2) {
                        intent = new Intent(mContext, GoodsCampActivity.class);
                        intent.putExtra("id", item.totalId);
                    } else if (item.advertType == 3) {
                        intent = new Intent(mContext, GoodsCourseActivity.class);
                        intent.putExtra("id", item.totalId);
                        intent.putExtra("coursetype", 0);
                    } else {
                        intent = ActivityUtil.getWebIntent(mContext, item.linkUrl, item.title);
                    }
                    break;
                case CircleCommonBean.SOURCE_DZB:
                    intent = new Intent(mContext, DzbDetailActivity.class);
                    intent.putExtra("mJumpType", 2);
                    intent.putExtra("mFinishType", 1);
                    intent.putExtra("mTitle", item.teacherName);
                    break;
                case CircleCommonBean.SOURCE_DZB_ANNO:
                    intent = new Intent(mContext, NoticeDetailActivity.class);
                    intent.putExtra("mJumpType", 1);
                    intent.putExtra("mFinishType", 1);
                    intent.putExtra("mTitle", "公告详情");
                    break;
                case CircleCommonBean.SOURCE_ANNO:
                    intent = new Intent(mContext, DzbDetailActivity.class);
                    intent.putExtra("mJumpType", 1);
                    intent.putExtra("mFinishType", 1);
                    intent.putExtra("mTitle", "公告详情");
                    break;
            }
            // Every chosen intent, including the login and web ones, also receives the source
            // type, item id and template flag; for adverts "id" is written a second time with the
            // same totalId.
            if (intent != null) {
                intent.putExtra("type", item.sourceType);
                intent.putExtra("id", item.totalId);
                intent.putExtra("temp", item.isTemplate);
                startActivity(intent);
            }
        });

        // Only types 0, 1 and 5 get a header, and only when showHeader is true; other tabs and
        // search instances show the plain list.
        if (showHeader) {
            if (type == 5) {
                // Question-and-answer header: each button sends signed-out users to login, and
                // otherwise opens asking or the "mine" list with code 0, 1 or 2 selecting the
                // answer, asked or collected view.
                mHeadView = LayoutInflater.from(mContext).inflate(R.layout.header_circle_qa, (ViewGroup) listview.getParent(), false);
                mHeadView.findViewById(R.id.tv_ask).setOnClickListener(view -> {
                    if (!AppConfig.getInstance().isLogin()) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        startActivity(new Intent(mContext, QuestionActivity.class));
                    }
                });

                mHeadView.findViewById(R.id.tv_answer).setOnClickListener(view -> {
                    if (!AppConfig.getInstance().isLogin()) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        Intent intent = new Intent(mContext, QuestionMineActivity.class);
                        intent.putExtra("code", 0);
                        startActivity(intent);
                    }
                });
                mHeadView.findViewById(R.id.tv_ask_mine).setOnClickListener(view -> {
                    if (!AppConfig.getInstance().isLogin()) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        Intent intent = new Intent(mContext, QuestionMineActivity.class);
                        intent.putExtra("code", 1);
                        startActivity(intent);
                    }
                });
                mHeadView.findViewById(R.id.tv_collect).setOnClickListener(view -> {
                    if (!AppConfig.getInstance().isLogin()) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        Intent intent = new Intent(mContext, QuestionMineActivity.class);
                        intent.putExtra("code", 2);
                        startActivity(intent);
                    }
                });
                adapter.setHeaderView(mHeadView);
            } else if (type == 1) {
                // Document header: the radio group maps its checked button to a sort value and
                // reloads from the first page, so the new order applies to the whole list.
                mHeadView = LayoutInflater.from(mContext).inflate(R.layout.header_circle_document, (ViewGroup) listview.getParent(), false);
                RadioGroup radioGroup = mHeadView.findViewById(R.id.radiogroup);
                radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (checkedId == R.id.tv_all) {
                            sort = 0;
                        } else if (checkedId == R.id.tv_download) {
                            sort = 1;
                        } else if (checkedId == R.id.tv_good) {
                            sort = 2;
                        } else if (checkedId == R.id.tv_view) {
                            sort = 3;
                        } else if (checkedId == R.id.tv_time) {
                            sort = 4;
                        }
                        refresh();
                    }
                });
                adapter.setHeaderView(mHeadView);
            } else if (type == 0) {
                // Recommend header: views are kept in fields because dealHeader writes into them
                // after each response.
                mHeadView = LayoutInflater.from(mContext).inflate(R.layout.header_circle_recommend, (ViewGroup) listview.getParent(), false);
                tvTitle1 = mHeadView.findViewById(R.id.tv_title_1);
                tvTitle2 = mHeadView.findViewById(R.id.tv_title_2);
                tvTitle3 = mHeadView.findViewById(R.id.tv_title_3);
                llTag1 = mHeadView.findViewById(R.id.ll_tag1);
                llTag2 = mHeadView.findViewById(R.id.ll_tag2);
                viewTag = mHeadView.findViewById(R.id.view_tag);
                tvCampName = mHeadView.findViewById(R.id.tv_camp_name);
                tvCoachComment = mHeadView.findViewById(R.id.tv_coach_comment);
                tvStatus = mHeadView.findViewById(R.id.tv_status);
                tvContent = mHeadView.findViewById(R.id.tv_content);
                tvCoachTag = mHeadView.findViewById(R.id.tv_coach_tag);
                // Reads camp, which dealHeader stores only for signed-in users with a camp; the
                // row holding this view is hidden otherwise.
                tvCampName.setOnClickListener(view -> {
                    Intent intent = new Intent(mContext, CampActivity.class);
                    intent.putExtra("campid", camp.campId);
                    intent.putExtra("openStatus", camp.openStatus);
                    intent.putExtra("isFreedom", camp.isFreedom);
                    intent.putExtra("changeFreedom", camp.changeFreedom);
                    startActivity(intent);
                });
                tvCoachComment.setOnClickListener(view -> {
                    // no coach comment yet, the header only shows "--"
                    if (coachComments == null) {
                        return;
                    }
                    Intent intent = new Intent(mContext, CoachCommentActivity.class);
                    intent.putExtra("campHomeworkId", coachComments.campHomeworkId);
                    intent.putExtra("isFreedom", camp.isFreedom);
                    mContext.startActivity(intent);
                });
                tvContent.setOnClickListener(view -> {
                    // no homework yet, the header only shows "--"
                    if (newHomework == null) {
                        return;
                    }
                    Intent intent = new Intent(mContext, CampActivity.class);
                    intent.putExtra("campid", camp.campId);
                    intent.putExtra("openStatus", camp.openStatus);
                    intent.putExtra("isFreedom", camp.isFreedom);
                    intent.putExtra("changeFreedom", camp.changeFreedom);
                    intent.putExtra("sort", newHomework.sort);
                    startActivity(intent);
                });
                adapter.setHeaderView(mHeadView);
            }
        }
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
        refresh();
    }

    /**
     * Public hook for the hosting screen to reload this tab with the current type, search text and
     * sort.
     */
    public void refreshData() {
        refresh();
    }

    @Override
    public void getData() {
        // maps the tab type to the type value of the circle page request
        int type_value = 0;
        switch (type) {
            case 0:
                type_value = 4;
                break;
            case 1:
                type_value = 3;
                break;
            case 2:
                type_value = 6;
                break;
            case 3:
                type_value = 1;
                break;
            case 4:
                type_value = 2;
                break;
            case 5:
                type_value = 5;
                break;
        }
        // Page number comes from the refresh base class; the fixed 1 is sent unchanged on every
        // request, and the subscription is dropped when the fragment is destroyed.
        mRepository.selectCirclePageList(page, type_value, searchContent, 1, sort)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserverWithHeader(BaseListWithHeaderResult.KEY_DATA));
    }

    /**
     * Header data kept from the latest response so that the recommend header's click listeners can
     * read it after dealHeader returns.
     */
    private BaseListWithHeaderResult.StatisticsData statisticsData;
    private BaseListWithHeaderResult<CircleCommonBean>.Camp camp;
    private BaseListWithHeaderResult<CircleCommonBean>.CoachComments coachComments;
    private BaseListWithHeaderResult<CircleCommonBean>.NewHomework newHomework;

    @Override
    public void dealHeader(HttpResult<? extends BaseListWithHeaderResult<CircleCommonBean>> data) {
        super.dealHeader(data);
        // Only the recommend tab outside a search fills its header, which relies on the views
        // bound in initAdapter when the header is shown.
        if (type == 0 && searchContent == null) {
            statisticsData = data.data.statisticsData;
            if (statisticsData != null) {
                // Counts are shown with a unit suffix, for example a branch count of 12 becomes
                // "12家".
                tvTitle1.setText(statisticsData.branchCount + "家");
                tvTitle2.setText(statisticsData.userCount + "人");
                tvTitle3.setText(statisticsData.campCount + "期");
            }
            // The camp block is shown only to signed-in users who have a camp; in both other cases
            // the two tag rows and divider are hidden, and the stored camp fields keep their
            // earlier values.
            if (AppConfig.getInstance().isLogin()) {
                camp = data.data.camp;
                coachComments = data.data.coachComments;
                newHomework = data.data.newHomework;
                if (camp != null) {
                    llTag1.setVisibility(View.VISIBLE);
                    llTag2.setVisibility(View.VISIBLE);
                    viewTag.setVisibility(View.VISIBLE);
                    tvCampName.setText(camp.campName);
                    if (coachComments != null) {
                        tvCoachComment.setText(coachComments.content);
                    } else {
                        // A missing coach comment shows "--", which the click listener matches by
                        // returning early.
                        tvCoachComment.setText("--");
                    }
                    if (newHomework == null) {
                        tvStatus.setText("待提交");
                        tvContent.setText("--");
                    } else {
                        // Homework type 2 shows the awaiting-review status and 3 the
                        // awaiting-submission status; any other type leaves the status text as it
                        // was.
                        if (newHomework.type == 2) {
                            tvStatus.setText("待批改");
                        } else if (newHomework.type == 3) {
                            tvStatus.setText("待提交");
                        }
                        tvContent.setText(newHomework.content);
                    }

                } else {
                    llTag1.setVisibility(View.GONE);
                    llTag2.setVisibility(View.GONE);
                    viewTag.setVisibility(View.GONE);
                }
            } else {
                llTag1.setVisibility(View.GONE);
                llTag2.setVisibility(View.GONE);
                viewTag.setVisibility(View.GONE);
            }
        }
    }
}
