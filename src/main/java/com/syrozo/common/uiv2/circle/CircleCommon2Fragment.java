/*
 * Shows a two-column staggered feed of circle items for one tag id and optional search text, and
 * opens a detail, video, login, store or web screen chosen by each item's source type. onCreate
 * reads the arguments set by either factory. initLayoutManager sets the column spacing, and
 * initAdapter sets the click routing; when the header is enabled and tagsId is -1, initAdapter
 * also inflates a recommend header and keeps its views in fields. getData requests a page using
 * the current page, tag, search text and sort. dealHeader takes the response and fills the
 * statistics and camp section; for a logged-in user with no search, it also posts sign-in figures
 * to the parent fragment manager. The camp, coach comment and homework fields that dealHeader sets
 * are read later by the header's click listeners.
 */
package com.syrozo.common.uiv2.circle;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.hgx.foundation.AppConfig;
import com.syrozo.common.R;
import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.activity.HryBaseLazyRefreshFragment;
import com.syrozo.common.abase.api.BaseListWithHeaderResult;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.circle.adapter.CircleCommon2Adapter;
import com.syrozo.common.uiv2.circle.bean.CircleCommonBean;
import com.syrozo.common.uiv2.circle.question.QuestionDetailActivity;
import com.syrozo.common.uiv2.learn.camp.CampActivity;
import com.syrozo.common.uiv2.learn.camp.CoachCommentActivity;
import com.syrozo.common.uiv2.portfolio.PackPortfolioDetailActivity;
import com.syrozo.common.uiv2.portfolio.PortfolioDetailActivity;
import com.syrozo.common.uiv2.sign.LoginActivity;
import com.syrozo.common.uiv2.store.detail.GoodsCampActivity;
import com.syrozo.common.uiv2.store.detail.GoodsCourseActivity;
import com.syrozo.common.uiv2.user.careerPlan.CareerPlanActivity;
import com.trello.rxlifecycle3.android.FragmentEvent;

//通用圈子
public class CircleCommon2Fragment extends HryBaseLazyRefreshFragment<CircleCommonBean> {

    /**
     * The value -1 selects the recommend mode, which is the only case where the header is inflated
     * and where dealHeader fills it.
     */
    private int tagsId;
    View mHeadView;
    /**
     * Passed as the sort argument of every page request.
     */
    private int sort;
    /**
     * Null means no search; while it is non-null, dealHeader neither posts the sign-in result nor
     * fills the header.
     */
    private String searchContent;
    private BaseListWithHeaderResult.StatisticsData statisticsData;

    /**
     * These three fields come from the latest response for a logged-in user, and the header click
     * listeners read them; each one is null when the response carries none.
     */
    private BaseListWithHeaderResult<CircleCommonBean>.Camp camp;
    private BaseListWithHeaderResult<CircleCommonBean>.CoachComments coachComments;
    private BaseListWithHeaderResult<CircleCommonBean>.NewHomework newHomework;

    private TextView tvTitle1;
    private TextView tvTitle2;
    private TextView tvTitle3;
    private TextView tvTitle4;

    /**
     * Shown only when the user is logged in and the response contains a camp; hidden otherwise.
     */
    private LinearLayout llTag1;
    private LinearLayout llTag2;
    private View viewTag;

    private TextView tvCampName;
    private TextView tvCoachComment;
    private TextView tvStatus;
    private TextView tvContent;
    private TextView tvCoachTag;

    /**
     * Defaults to true; only the search factory stores false for it.
     */
    private boolean showHeader = true;

    /**
     * Stores only the tag id, so onCreate finds no "header" key and falls back to true, which
     * keeps the header on.
     */
    public static CircleCommon2Fragment getInstantce(int tagsId) {
        CircleCommon2Fragment fragment = new CircleCommon2Fragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tagsId", tagsId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores the search text and sets "header" to false, so a search list never builds the
     * recommend header.
     */
    public static CircleCommon2Fragment getInstantce(int tagsId, String searchContent) {
        CircleCommon2Fragment fragment = new CircleCommon2Fragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tagsId", tagsId);
        bundle.putString("searchContent", searchContent);
        bundle.putBoolean("header", false);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments bundle that both factories set.
        tagsId = getArguments().getInt("tagsId");
        // getString returns null when the key is absent, so an instance from the tag-only factory
        // starts with no search.
        searchContent = getArguments().getString("searchContent");
        showHeader = getArguments().getBoolean("header", true);
    }

    @Override
    public void initLayoutManager() {
        // Two spans laid out vertically; span index 0 is the left column.
        manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
                outRect.top = BaseApplication.dp5;
                outRect.bottom = BaseApplication.dp5;
                // The left column gets dp10 on its outer edge and dp10/2 on its inner edge, and
                // the right column mirrors this. With dp10 = 20px, the two inner halves add up to
                // a 20px gutter, the same width as each outer margin.
                if (position == 0) {
                    outRect.left = BaseApplication.dp10;
                    outRect.right = BaseApplication.dp10 / 2;
                } else {
                    outRect.right = BaseApplication.dp10;
                    outRect.left = BaseApplication.dp10 / 2;
                }
                // Offsets are posted to recompute after layout because in a staggered grid an
                // item's span can change once neighbours are measured; only a changed span posts,
                // else every layout would ask for another. The null check covers a view posted
                // after the list was torn down.
                if (!Integer.valueOf(position).equals(view.getTag())) {
                // The tag records the span index this pass used, so the next getItemOffsets call
                // only posts again if the span has moved.
                view.setTag(position);
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listview != null) {
                            listview.invalidateItemDecorations();
                        }
                    }
                });
                }
            }
        };
        listview.addItemDecoration(itemDecoration);
    }

    @Override
    public void initAdapter() {
        adapter = new CircleCommon2Adapter(false, false);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            CircleCommonBean item = (CircleCommonBean) adapter1.getItem(position);
            Intent intent = null;
            // Any source type without a case here, as well as SOURCE_COMMENT and SOURCE_REPLY,
            // leaves intent null, so tapping those items does nothing.
            switch (item.sourceType) {
                case CircleCommonBean.SOURCE_DOCUMENT:
                case CircleCommonBean.SOURCE_HOMEWORK:
                    // Grade 1 or 2 opens the portfolio detail with string extras; any other grade
                    // opens the generic content detail.
                    if (item.grade == 1 || item.grade == 2) {
                        intent = new Intent(mContext, PortfolioDetailActivity.class);
                        intent.putExtra("totalId", String.valueOf(item.totalId));
                        intent.putExtra("coverUrl", item.coverUrl);
                        intent.putExtra("sourceType", String.valueOf(item.sourceType));
                    } else {
                        intent = new Intent(mContext, ContentDetailActivity.class);
                    }
                    break;
                case CircleCommonBean.SOURCE_COURSE:
                case CircleCommonBean.SOURCE_CAMP:
                    intent = new Intent(mContext, VideoPlayerActivity.class);
                    break;
                case CircleCommonBean.SOURCE_SHARE:
                case CircleCommonBean.SOURCE_REVIEW:
                    // Share and review items open the video player only when the user is logged
                    // in; otherwise the user sees a toast and is sent to login.
                    if (AppConfig.getInstance().isLogin()) {
                        intent = new Intent(mContext, VideoPlayerActivity.class);
                    } else {
                        ToastManager.show("请先登录");
                        intent = new Intent(mContext, LoginActivity.class);
                    }
                    break;
                case CircleCommonBean.SOURCE_COMMENT:
                    break;
                case CircleCommonBean.SOURCE_QUESTION:
                    intent = new Intent(mContext, QuestionDetailActivity.class);
                    break;
                case CircleCommonBean.SOURCE_REPLY:
                    break;
                case CircleCommonBean.SOURCE_CAREER_PLAN:
                    if (AppConfig.getInstance().isLogin()) {
                        intent = new Intent(mContext, CareerPlanActivity.class);
                    } else {
                        ToastManager.show("请先登录");
                        intent = new Intent(mContext, LoginActivity.class);
                    }
                    break;
                case CircleCommonBean.SOURCE_AD://广告
                    // advertType 2 opens camp goods and 3 opens course goods with coursetype 0;
                    // any other value opens linkUrl in a web screen titled with the item title.
                    if (item.advertType == 2) {
                        intent = new Intent(mContext, GoodsCampActivity.class);
                        // The common block at the end writes "id" again with the same totalId.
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
                    intent = new Intent(mContext, DzbDetail2Activity.class);
                    // The jump and finish codes are passed through as given; the broadcaster's
                    // teacherName becomes the title.
                    intent.putExtra("mJumpType", 2);
                    intent.putExtra("mFinishType", 1);
                    intent.putExtra("mTitle", item.teacherName);
                    break;
                case CircleCommonBean.SOURCE_DZB_ANNO:
                    intent = new Intent(mContext, NoticeDetail2Activity.class);
                    intent.putExtra("mJumpType", 1);
                    intent.putExtra("mFinishType", 1);
                    intent.putExtra("mTitle", "公告详情");
                    break;
                case CircleCommonBean.SOURCE_ANNO:
                    intent = new Intent(mContext, DzbDetail2Activity.class);
                    intent.putExtra("mJumpType", 1);
                    intent.putExtra("mFinishType", 1);
                    intent.putExtra("mTitle", "公告详情");
                    break;
                case CircleCommonBean.SOURCE_NEW_ADD:
                    intent = new Intent(mContext, NewContentDetailActivity.class);
                    // Passes the item's own type on, so the detail screen can choose how to show
                    // it.
                    intent.putExtra("mContentType", item.type);
                    break;
                case CircleCommonBean.SOURCE_PACK:
                    intent = new Intent(mContext, PackPortfolioDetailActivity.class);
                    intent.putExtra("totalId", String.valueOf(item.totalId));
                    intent.putExtra("sourceType", String.valueOf(item.sourceType));
                    break;
            }
            // Every intent that is built gets type, id and temp extras before it starts, including
            // the login and web intents.
            if (intent != null) {
                intent.putExtra("type", item.sourceType);
                intent.putExtra("id", item.totalId);
                intent.putExtra("temp", item.isTemplate);
                startActivity(intent);
            }
        });
        // The header exists only in recommend mode with the header enabled; dealHeader writes to
        // these views under the tagsId -1, no-search condition.
        if (showHeader) {
            if (tagsId == -1) {
                // The list's parent supplies layout params; attachToRoot is false because
                // setHeaderView places the view.
                mHeadView = LayoutInflater.from(mContext).inflate(R.layout.header_circle_recommend, (ViewGroup) listview.getParent(), false);
                tvTitle1 = mHeadView.findViewById(R.id.tv_title_1);
                tvTitle2 = mHeadView.findViewById(R.id.tv_title_2);
                tvTitle3 = mHeadView.findViewById(R.id.tv_title_3);
                tvTitle4 = mHeadView.findViewById(R.id.tv_title_4);

                llTag1 = mHeadView.findViewById(R.id.ll_tag1);
                llTag2 = mHeadView.findViewById(R.id.ll_tag2);
                viewTag = mHeadView.findViewById(R.id.view_tag);

                tvCampName = mHeadView.findViewById(R.id.tv_camp_name);
                tvCoachComment = mHeadView.findViewById(R.id.tv_coach_comment);
                tvStatus = mHeadView.findViewById(R.id.tv_status);
                tvContent = mHeadView.findViewById(R.id.tv_content);
                tvCoachTag = mHeadView.findViewById(R.id.tv_coach_tag);

                // Opens the camp screen for the camp that dealHeader last stored.
                tvCampName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, CampActivity.class);
                        intent.putExtra("campid", camp.campId);
                        startActivity(intent);
                    }
                });

                tvCoachComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // no coach comment yet, the text only shows "--"
                        if (coachComments == null) {
                            return;
                        }
                        Intent intent = new Intent(mContext, CoachCommentActivity.class);
                        intent.putExtra("campHomeworkId", coachComments.campHomeworkId);
                        // isFreedom comes from the stored camp, so the coach comment screen
                        // follows the same camp as the header text.
                        intent.putExtra("isFreedom", camp.isFreedom);
                        mContext.startActivity(intent);
                    }
                });

                tvContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // no homework yet, the text only shows "--"
                        if (newHomework == null) {
                            return;
                        }
                        // Passing the homework's sort lets the camp screen open at that homework.
                        Intent intent = new Intent(mContext, CampActivity.class);
                        intent.putExtra("campid", camp.campId);
                        intent.putExtra("sort", newHomework.sort);
                        startActivity(intent);
                    }
                });
                adapter.setHeaderView(mHeadView);
            }
        }
    }

    /**
     * Replaces the search text and reloads at once; a non-null value also stops dealHeader from
     * updating the header and the sign-in result.
     */
    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
        refresh();
    }

    /**
     * Public entry point that lets other screens trigger a reload.
     */
    public void refreshData() {
        refresh();
    }

    @Override
    public void getData() {
        // Marks a load as in progress before the request; bindUntilEvent(DESTROY) ends the
        // subscription when the fragment is destroyed, so late responses are dropped.
        isLoading = true;
        mRepository.selectCirclePageList(page, tagsId, searchContent, 1, sort)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserverWithHeader(BaseListWithHeaderResult.KEY_DATA));
    }

    @Override
    public void dealHeader(HttpResult<? extends BaseListWithHeaderResult<CircleCommonBean>> data) {
        // The base handling runs first, then this screen's own header fields are filled.
        super.dealHeader(data);

        // Posts the sign-in count, ranking and sign flag to any listener registered on the parent
        // fragment manager under "requestKey", but only for a logged-in, non-search list.
        if (AppConfig.getInstance().isLogin() && searchContent == null) {
            Bundle result = new Bundle();
            result.putInt("signCount", data.data.signCount);
            result.putInt("ranking", data.data.ranking);
            result.putInt("isSign", data.data.isSign);
            getParentFragmentManager().setFragmentResult("requestKey", result);
        }
        // Matches the condition under which the header was inflated, except that it also requires
        // no search text.
        if (tagsId == -1 && searchContent == null) {
            statisticsData = data.data.statisticsData;
            if (statisticsData != null) {
                // Each count gets a unit suffix; for example, a studentCount of 120 shows as
                // "120人", and a campCount of 3 shows as "3期".
                tvTitle1.setText(statisticsData.studentCount + "人");
                tvTitle2.setText(statisticsData.certificateCount + "个");
                tvTitle3.setText(statisticsData.courseStudentCount + "人");
                tvTitle4.setText(statisticsData.campCount + "期");
            }
            // For a logged-out user the camp rows are hidden, and the stored camp fields are left
            // as they were.
            if (AppConfig.getInstance().isLogin()) {
                camp = data.data.camp;
                coachComments = data.data.coachComments;
                newHomework = data.data.newHomework;
                if (camp != null) {
                    llTag1.setVisibility(View.VISIBLE);
                    llTag2.setVisibility(View.VISIBLE);
                    viewTag.setVisibility(View.VISIBLE);
                    tvCampName.setText(camp.campName);
                    // With no coach comment the text shows "--", and the click listener returns
                    // early on the null field.
                    if (coachComments != null) {
                        tvCoachComment.setText(coachComments.content);
                    } else {
                        tvCoachComment.setText("--");
                    }

                    // With no homework, the status reads "待提交" and the content reads "--". Type 2
                    // shows "待批改" and type 3 shows "待提交"; any other type leaves the status text
                    // from the previous response unchanged.
                    if (newHomework == null) {
                        tvStatus.setText("待提交");
                        tvContent.setText("--");
                    } else {
                        if (newHomework.type == 2) {
                            tvStatus.setText("待批改");
                        } else if (newHomework.type == 3) {
                            tvStatus.setText("待提交");
                        }
                        tvContent.setText(newHomework.content);
                    }
                } else {
                    // A logged-in user with no camp gets the same hidden rows as a logged-out
                    // user.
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
