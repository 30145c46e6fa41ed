/*
 * One host activity shows one of many screens, chosen by the integer extra "page". onCreate maps
 * that number to a header title, optional header changes and a fragment built from further Intent
 * extras, then places the fragment in the container view. Any number that has no case closes the
 * activity before anything is added. The chosen fragment is kept in a field so that later header
 * right-button clicks, custom events and the sendNum callback can be routed to it by its runtime
 * type. Callers must put, on the launching Intent, the extras each case reads under its own keys.
 */
package com.syrozo.common.abase.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrozo.common.CoeEvent;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.bean.response.ResponseBoard;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.circle.CircleCollectFragment;
import com.syrozo.common.uiv2.circle.CircleCommentReplyDetailFragment;
import com.syrozo.common.uiv2.circle.CircleContentManageFragment;
import com.syrozo.common.uiv2.circle.CircleNoticeFragment;
import com.syrozo.common.uiv2.circle.GraduateHallFragment;
import com.syrozo.common.uiv2.circle.HallFameFragment;
import com.syrozo.common.uiv2.circle.SignRankFragment;
import com.syrozo.common.uiv2.circle.StudentEvaluateFragment;
import com.syrozo.common.uiv2.circle.bean.CommentBean;
import com.syrozo.common.uiv2.home.ClassMoreFragment;
import com.syrozo.common.uiv2.home.HomeRecordFragment;
import com.syrozo.common.uiv2.home.LearnMoreCourseFragment;
import com.syrozo.common.uiv2.home.LearnMoreSingleFragment;
import com.syrozo.common.uiv2.hrPortrait.HrZhuanyehuaxiangDetailFragment;
import com.syrozo.common.uiv2.learn.LearnShareFragment;
import com.syrozo.common.uiv2.learn.camp.ApplyRecordFragment;
import com.syrozo.common.uiv2.learn.camp.CampHomeworkSendDetailFragment;
import com.syrozo.common.uiv2.learn.camp.CampJiyu;
import com.syrozo.common.uiv2.learn.camp.ClassmateShowFragment;
import com.syrozo.common.uiv2.learn.camp.CourseScheduleFragment;
import com.syrozo.common.uiv2.learn.camp.HomeworkDetailMineFragment;
import com.syrozo.common.uiv2.learn.camp.HomeworkFragment;
import com.syrozo.common.uiv2.learn.camp.LearnStatisticsFragment;
import com.syrozo.common.uiv2.learn.camp.MoreHomeworkFragment;
import com.syrozo.common.uiv2.learn.camp.PersonalShowFragment;
import com.syrozo.common.uiv2.learn.camp.RankFragment;
import com.syrozo.common.uiv2.main.EditRecommendFragment;
import com.syrozo.common.uiv2.main.MainLearnMoreRecentFragment;
import com.syrozo.common.uiv2.main.UserInviteRecordFragment;
import com.syrozo.common.uiv2.portfolio.AuthorPortfolioFragment;
import com.syrozo.common.uiv2.publish.MyPublishDraftsListFragment;
import com.syrozo.common.uiv2.store.SearchCampListFragment;
import com.syrozo.common.uiv2.store.SearchCourseListFragment;
import com.syrozo.common.uiv2.store.detail.fragments.CommentListFragment;
import com.syrozo.common.uiv2.user.CampInviteFragment;
import com.syrozo.common.uiv2.user.CampManagerListFragment;
import com.syrozo.common.uiv2.user.HomeworkShareFragment;
import com.syrozo.common.uiv2.user.HonorWallFragment;
import com.syrozo.common.uiv2.user.MessageListFragment;
import com.syrozo.common.uiv2.user.MyCampListFragment;
import com.syrozo.common.uiv2.user.MyCertificateFragment;
import com.syrozo.common.uiv2.user.MyStudentIdCardFragment;
import com.syrozo.common.uiv2.user.SchoolYearbookFragment;
import com.syrozo.common.uiv2.user.balance.MingXiFragment;
import com.syrozo.common.uiv2.user.balance.MyBalanceFragment;
import com.syrozo.common.uiv2.user.balance.YunbiDetailActivity;
import com.syrozo.common.uiv2.user.camp.CampPlanFragment;
import com.syrozo.common.uiv2.user.camp.CampShareFragment;
import com.syrozo.common.uiv2.user.camp.CoachHomeworkCommentFragment;
import com.syrozo.common.uiv2.user.camp.HomeWorkStatisticsFragment;
import com.syrozo.common.uiv2.user.camp.HomeWorkTaskFragment;
import com.syrozo.common.uiv2.user.camp.HomeworkCommitRecordFragment;
import com.syrozo.common.uiv2.user.camp.HomeworkStudentCommitFragment;
import com.syrozo.common.uiv2.user.camp.MyStudentFragment;
import com.syrozo.common.uiv2.user.careerPlan.fragment.CareerPlanDetail2Fragment;
import com.syrozo.common.uiv2.user.coupon.GetCouponFragment;
import com.syrozo.common.uiv2.user.integral.IntegralFragment;
import com.syrozo.common.uiv2.user.payrecord.PayRecordFragment;
import com.syrozo.common.uiv2.vip.VipCourseFragment;
import com.syrozo.common.uiv2.vip.VipMoreFragment;
import com.syrozo.common.uiv2.work.MainWorkProgressFragment;

/**
 * Uses inherited header helpers (title, right text or image, visibility) and the event hook
 * dealCustomEvent. It implements the evaluate fragment's callback interface so that a value can be
 * written into the header's right text through sendNum.
 */
public class HryBaseContainerActivity extends HryBaseActivity implements StudentEvaluateFragment.HaCallBack {
    /**
     * Filled by ButterKnife.bind in onCreate from the inflated layout. The annotation needs the R2
     * id form, while addFragment places fragments using the matching R id rather than this field.
     */
    @BindView(R2.id.container)
    FrameLayout container;

    /**
     * 页面标识
     */
    public static final int PAGE_PAY_RECORD = 1;

    /**
     * Ids 2, 3, 4, 8 and 12 to 16 have no case in onCreate's switch, so launching with any of them
     * reaches default and the activity finishes without showing a fragment.
     */
    public static final int PAGE_COURSE_LIST = 2;

    public static final int PAGE_CAMP_LIST = 3;

    public static final int PAGE_COACH_LIST = 4;

    public static final int PAGE_STUDY_RECENT = 5;

    public static final int PAGE_STUDY_RECORD = 6;

    public static final int PAGE_STUDY_SHARE = 7;

    public static final int PAGE_MARK_COACH = 8;
    /**
     * 我的工作坊
     */
    public static final int PAGE_MY_CAMP = 9;
    /**
     * 工作坊管理
     */
    public static final int PAGE_CAMP_MANAGER_LIST = 10;
    /**
     * 全部评论
     */
    public static final int PAGE_CAMP_COMMENT_LIST = 11;
    public static final int PAGE_USER_HOMEWORK = 12;
    public static final int PAGE_MANAGE_HOMEWORK_DETAIL = 13;
    public static final int PAGE_EDIT_HOMEWORK = 14;
    public static final int PAGE_COACH_DETAIL = 15;
    public static final int PAGE_MY_HOMEWORK = 16;
    // 工作坊分享
    public static final int PAGE_CAMP_SHARE = 17;
    //消息
    public static final int PAGE_MESSAGE = 18;

    /**
     * Shown with no header title and with a right-header text; clicking that text finishes the
     * activity instead of opening anything.
     */
    public static final int PAGE_EDIT_RECOMMEND = 19;

    public static final int PAGE_CLASSMATE_SHOW = 20;
    // 工作坊邀请
    public static final int PAGE_CAMP_INVITE = 21;
    // 排行榜
    public static final int PAGE_RANK = 22;
    // 我的作业
    public static final int PAGE_CAMP_HOMEWORK = 23;
    // 作业提交动态
    public static final int PAGE_CAMP_HOMEWORK_SEND_DETAIL = 24;
    // 更多作业
    public static final int PAGE_MORE_HOMEWORK = 56;


    // 我的云币
    public static final int PAGE_MY_BALANCE = 27;
    // 我的证书
    public static final int PAGE_MY_CERTIFICATE = 28;
    // 荣誉墙
    public static final int PAGE_HONOR_WALL = 29;
    // 工作室计划
    public static final int PAGE_CAMP_PLAN = 30;
    // 我的学员
    public static final int PAGE_MY_STUDENT = 31;
    // 作业统计
    public static final int PAGE_CAMP_HOMEWORK_STATISTICS = 32;
    // 作业任务-详情
    public static final int PAGE_CAMP_HOMEWORK_TASK_DETAIL = 33;
    // 作业提交记录
    public static final int PAGE_CAMP_HOMEWORK_COMMIT_LIST = 34;
    // 我的工作坊
    public static final int PAGE_CAMP_MY_CLASS_LIST = 35;
    // 个人秀
    public static final int PAGE_PERSONAL_SHOW = 36;
    // 私塾券
    public static final int PAGE_MY_COUPON = 37;
    // 我的学生证
    public static final int PAGE_STUDENT_ID_CARD = 38;

    /**
     * Unlike most pages, this one reads its id1, id2 and id3 extras as strings. Int extras put
     * under those keys would come back from getStringExtra as null.
     */
    public static final int PAGE_COACH_COMMENT = 39;

    public static final int PAGE_HOMEWORK_COMMIT_RECORD = 40;
    /**
     * The header title and the fragment's argument both come from extras ("title" and "extra"), so
     * a missing "title" leaves the header untitled.
     */
    public static final int PAGE_MAIN_WORK_PROGRESS = 41;
    /**
     * 精选视频
     */
    public static final int PAGE_VIP_MORE_VIDEO = 42;
    /**
     * 精选音频
     */
    public static final int PAGE_VIP_MORE_AUDIO = 43;

    /**
     * Both search pages pass the "content" string extra straight to their list fragment as its
     * argument.
     */
    public static final int PAGE_SEARCH_CAMP_MORE = 44;
    public static final int PAGE_SEARCH_COURSE_MORE = 45;

    /**
     * 我的收藏
     */
    public static final int PAGE_CIRCLE_COLLECT = 46;
    /**
     * 内容管理
     */
    public static final int PAGE_CIRCLE_CONTENT_MANAGE = 47;
    public static final int PAGE_LEARN_TIME = 48;
    public static final int PAGE_CIRCLE_COMMENT_REPLY = 49;
    public static final int PAGE_YUE_DETAIL = 50;

    public static final int PAGE_INVITE_RECORD = 51;
    public static final int PAGE_DZB_NOTICE = 52;
    public static final int PAGE_JIYU = 53;
    public static final int PAGE_COURSE_MY_COURSE_LIST = 54;
    public static final int PAGE_VIP = 55;
    /**
     * 57 follows 55 because 56 is already used by PAGE_MORE_HOMEWORK, declared above; case labels
     * must stay distinct or the switch will not compile.
     */
    public static final int PAGE_INTEGRAL = 57;
    public static final int PAGE_ZHIYEGUIHUA = 58;

    // 作业共享
    public static final int PAGE_HOMEWORK_SHARE = 59;
    // 作业草稿箱
    public static final int PAGE_PUBLISH_DRAFTS = 60;

    public static final int PAGE_SCHOOL_YEARBOOK = 62;
    /**
     * Its fragment class declares the HaCallBack interface that this activity implements, whose
     * sendNum writes into the header.
     */
    public static final int PAGE_STUDENT_EVALUATE = 63;

    // 学霸排名
    public static final int PAGE_HALL_FAME = 64;

    // 打卡排名
    public static final int PAGE_SIGN_RANK = 65;

    // 毕业墙
    public static final int PAGE_GRADUATION_WALL = 66;

    public static final int PAGE_AUTHOR_HOMEPAGE = 67;
    public static final int PAGE_APPLY_RECORD = 68;
    public static final int PAGE_HR_PORTRAIT_POSITION_DETAIL = 69;
    public static final int PAGE_COURSE_SCHEDULE = 70;
    public static final int PAGE_COURSE_MY_SINGLE_LIST = 71;
    // 工作坊作业墙 (标杆/优秀/我的作业)
    public static final int PAGE_CAMP_HOMEWORK_WALL = 72;
    /**
     * Ids and positions read from the Intent by some cases. Each is -1 when its extra is missing,
     * and keeps the int default 0 when the chosen page does not read it.
     */
    int homeworkId;
    int position;
    int taskPosition;

    int campId;

    int userId;

    /**
     * onCreate declares a local named page that shadows this field; the requested id is stored in
     * mPage instead.
     */
    int page = -1;

    /**
     * Header title chosen by the switch. It stays null for pages 5, 7, 17 and 19, and can be null
     * where it comes from a missing extra; in both cases setHeadTitle is not called.
     */
    String mTitle;
    /**
     * The one fragment created by onCreate. onHeadRightButtonClick and dealCustomEvent later test
     * it with instanceof to decide what to forward. It is null only for unknown pages, which have
     * already finished.
     */
    Fragment fragment = null;
    /**
     * Page-dependent kind value: read from "pagetype" for the comment list and from "type"
     * (default 1) for the camp homework page.
     */
    int mType;
    int mPage, mId;

    /**
     * String id used only by the coach comment page, which reads it from "id1".
     */
    String campHomeworkId;
    /**
     * Set to 1 for the featured video page and 2 for the featured audio page, then passed to
     * VipMoreFragment to pick the list.
     */
    int courseType;

    /**
     * The order is fixed: base setup, layout, view binding, the page switch, the title, then the
     * fragment transaction. The header helpers and the container must exist before they are used.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, which looks up the container in it.
        // addFragment also needs that container view to be present.
        setContentView(R.layout.activity_fragment_container);
        ButterKnife.bind(this);
        // A missing "page" extra gives -1, which matches no case, so the default branch closes the
        // activity.
        int page = getIntent().getIntExtra("page", -1);
        mPage = page;
        // Each case sets mTitle and fragment, reading only the extras it needs. Some cases also
        // change the header (right text, right image, hidden header) before the title and fragment
        // are applied below.
        switch (page) {
            case PAGE_PAY_RECORD:
                mTitle = "消费记录";
                fragment = new PayRecordFragment();
                break;
            case PAGE_MY_CAMP:
                mTitle = "我的工作坊";
                fragment = new MyCampListFragment();
                break;
            case PAGE_CAMP_MANAGER_LIST:
                mTitle = "工作坊管理";
                fragment = new CampManagerListFragment();
                break;
            case PAGE_CAMP_COMMENT_LIST:
                mTitle = "全部评论";
                // Both extras default to -1 when absent and are passed unchanged to the comment
                // list factory.
                mType = getIntent().getIntExtra("pagetype", -1);
                mId = getIntent().getIntExtra("id", -1);
                fragment = CommentListFragment.getInstantce(mType, mId);
                break;

            // 消费明细
            case PAGE_YUE_DETAIL:
                mTitle = "明细";
                fragment = new MingXiFragment();
                break;

            case PAGE_JIYU:
                mTitle = "我的寄语";
                // The "bean" extra is cast to ResponseBoard. A missing extra passes null to the
                // factory, while an extra of another Serializable type throws ClassCastException
                // here.
                fragment = CampJiyu.getInstance((ResponseBoard) getIntent().getSerializableExtra("bean"));
                break;
            case PAGE_LEARN_TIME:
                mTitle = "学习统计";
                // Here and on the rank and plan pages, id1 is the camp and id2 the user. The
                // personal-show and commit-list pages use the reverse order (id1 user, id2 camp).
                campId = getIntent().getIntExtra("id1", -1);
                userId = getIntent().getIntExtra("id2", -1);
                fragment = LearnStatisticsFragment.getInstantce(campId, userId);
                break;
            case PAGE_COURSE_MY_COURSE_LIST:
                mTitle = "我的课程";
                fragment = new LearnMoreCourseFragment();
                break;
            case PAGE_COURSE_MY_SINGLE_LIST:
                mTitle = "我的单课";
                fragment = new LearnMoreSingleFragment();
                break;
            case PAGE_VIP:
                mTitle = "VIP会员";
                fragment = new VipCourseFragment();
                break;
            case PAGE_DZB_NOTICE:
                mTitle = "通知列表";
                fragment = new CircleNoticeFragment();
                break;
            case PAGE_INVITE_RECORD:
                mTitle = "邀请纪录";
                fragment = new UserInviteRecordFragment();
                break;
            case PAGE_CAMP_SHARE:
                // Header hidden and no title set; the share fragment gets the "id" extra, or -1.
                setHeadVisibility(View.GONE);
                fragment = CampShareFragment.getInstance(getIntent().getIntExtra("id", -1));
                break;
            case PAGE_MESSAGE:
                mTitle = "消息";
                fragment = new MessageListFragment();
                break;
            case PAGE_EDIT_RECOMMEND:
                fragment = new EditRecommendFragment();
                // This right text is handled in onHeadRightButtonClick, where a click on this page
                // finishes the activity.
                setHeadRightText("跳过");
                break;
            case PAGE_CLASSMATE_SHOW:
                mTitle = "班级秀";
                campId = getIntent().getIntExtra("id", -1);
                fragment = ClassmateShowFragment.getInstantce(campId);
                break;
            // 工作室邀请-邀请加入工作室
            case PAGE_CAMP_INVITE:
                mTitle = "工作坊邀请";
                fragment = new CampInviteFragment();
                break;
            // 排行榜
            case PAGE_RANK:
                mTitle = "排行榜";
                campId = getIntent().getIntExtra("id1", -1);
                userId = getIntent().getIntExtra("id2", -1);
                fragment = RankFragment.getInstantce(campId, userId);
                break;
            // 我的作业
            case PAGE_CAMP_HOMEWORK:
                mTitle = "我的作业";
                mId = getIntent().getIntExtra("id", -1);
                // "type" defaults to 1 rather than -1, so a caller that omits it still gets a
                // valid kind.
                mType = getIntent().getIntExtra("type", 1);
                fragment = HomeworkDetailMineFragment.getInstance(mId, mType);
                break;
            // 作业详情-作业提交动态
            case PAGE_CAMP_HOMEWORK_SEND_DETAIL:
                mTitle = "作业提交动态";
                homeworkId = getIntent().getIntExtra("id", -1);
                // "str" may be absent, in which case null is passed to the fragment factory along
                // with the id and "pos" values.
                String detailStr = getIntent().getStringExtra("str");
                position = getIntent().getIntExtra("pos", -1);
                fragment = CampHomeworkSendDetailFragment.getInstantce(homeworkId, position, detailStr);
                break;
            // 我的云币
            case PAGE_MY_BALANCE:
                mTitle = "我的云币";
                // Clicking this right text opens YunbiDetailActivity through
                // onHeadRightButtonClick.
                setHeadRightText("明细");
                fragment = new MyBalanceFragment();
                break;
            // 我的证书
            case PAGE_MY_CERTIFICATE:
                mTitle = "我的证书";
                // Clicking this right text opens a rules web page through onHeadRightButtonClick.
                setHeadRightText("规则");
                fragment = new MyCertificateFragment();
                break;
            // 荣誉墙
            case PAGE_HONOR_WALL:
                mTitle = "勋章墙";
                fragment = new HonorWallFragment();
                break;
            // 工作室计划
            case PAGE_CAMP_PLAN:
                mTitle = "工作坊计划";
                fragment = CampPlanFragment.getInstantce(getIntent().getIntExtra("id1", -1), getIntent().getIntExtra("id2", -1));
                break;
            // 我的学员
            case PAGE_MY_STUDENT:
                mTitle = "我的学员";
                fragment = MyStudentFragment.getInstantce(getIntent().getIntExtra("id", -1));
                break;
            // 作业统计
            case PAGE_CAMP_HOMEWORK_STATISTICS:
                mTitle = "作业统计";
                fragment = HomeWorkStatisticsFragment.getInstantce(getIntent().getIntExtra("id", -1));
                break;
            // 作业任务-详情
            case PAGE_CAMP_HOMEWORK_TASK_DETAIL:
                // This page reuses the statistics page's header title.
                mTitle = "作业统计";
                // Four extras map in order: id1 to homeworkId, id2 to campId, id3 to taskPosition
                // and id4 to position, each -1 if missing.
                homeworkId = getIntent().getIntExtra("id1", -1);
                campId = getIntent().getIntExtra("id2", -1);
                taskPosition = getIntent().getIntExtra("id3", -1);
                position = getIntent().getIntExtra("id4", -1);
                fragment = HomeWorkTaskFragment.getInstantce(homeworkId, campId, taskPosition, position);
                break;
            // 作业提交记录
            case PAGE_CAMP_HOMEWORK_COMMIT_LIST:
                userId = getIntent().getIntExtra("id1", -1);
                campId = getIntent().getIntExtra("id2", -1);
                // The title comes from the caller's "str" extra. If that extra is absent, mTitle
                // is null and no header title is set.
                mTitle = getIntent().getStringExtra("str");
                fragment = HomeworkStudentCommitFragment.getInstantce(userId, campId);
                break;
            // 我的工作坊
            case PAGE_CAMP_MY_CLASS_LIST:
                mTitle = "我的工作坊";
                fragment = new ClassMoreFragment();
                break;
            // 个人秀
            case PAGE_PERSONAL_SHOW:
                mTitle = "个人秀";
                userId = getIntent().getIntExtra("id1", -1);
                campId = getIntent().getIntExtra("id2", -1);
                fragment = PersonalShowFragment.getInstantce(userId, campId);
                break;
            // 私塾券
            case PAGE_MY_COUPON:
                mTitle = "私塾券";
                fragment = new GetCouponFragment();
                break;
            // 我的学生证
            case PAGE_STUDENT_ID_CARD:
                mTitle = "我的学生证";
                fragment = new MyStudentIdCardFragment();
                break;
            // 教练作业点评
            case PAGE_COACH_COMMENT:
                mTitle = "教练作业点评";
                // Camp homework id, head image and coach name are all strings passed straight to
                // the comment fragment.
                campHomeworkId = getIntent().getStringExtra("id1");
                String headImg = getIntent().getStringExtra("id2");
                String coachName = getIntent().getStringExtra("id3");
                fragment = CoachHomeworkCommentFragment.getInstantce(campHomeworkId, headImg, coachName);
                break;
            // 作业提交记录
            case PAGE_HOMEWORK_COMMIT_RECORD:
                mTitle = "作业提交记录";
                homeworkId = getIntent().getIntExtra("id1", -1);
                userId = getIntent().getIntExtra("id2", -1);
                String desc = getIntent().getStringExtra("str");
                fragment = HomeworkCommitRecordFragment.getInstantce(homeworkId, userId, desc);
                break;
            case PAGE_MAIN_WORK_PROGRESS:
                mTitle = getIntent().getStringExtra("title");
                fragment = MainWorkProgressFragment.getInstantce(getIntent().getStringExtra("extra"));
                break;
            // 我的积分
            case PAGE_INTEGRAL:
                mTitle = "我的积分";
                fragment = IntegralFragment.getInstance(getIntent().getStringExtra("content"));
                break;
            case PAGE_ZHIYEGUIHUA:
                mTitle = "职业规划";
                fragment = new CareerPlanDetail2Fragment();
                break;

            // 更多作业
            case PAGE_MORE_HOMEWORK:
                mTitle = "同学作业";
                fragment = MoreHomeworkFragment.getInstance(getIntent().getIntExtra("id", -1));
                break;
            case PAGE_VIP_MORE_VIDEO:  //精选视频
                mTitle = "精选视频课";
                // For example, this page passes 1 and the next page passes 2 to the same fragment
                // factory, so one fragment class serves both lists.
                courseType = 1;
                fragment = VipMoreFragment.getInstantce(courseType);
                break;
            case PAGE_VIP_MORE_AUDIO:   //精选音频
                mTitle = "精选音频课";
                courseType = 2;
                fragment = VipMoreFragment.getInstantce(courseType);
                break;
            // 搜索更多工作坊
            case PAGE_SEARCH_CAMP_MORE:
                mTitle = "更多工作坊";
                fragment = SearchCampListFragment.getInstance(getIntent().getStringExtra("content"));
                break;
            // 搜索更多课程
            case PAGE_SEARCH_COURSE_MORE:
                mTitle = "更多课程";
                fragment = SearchCourseListFragment.getInstance(getIntent().getStringExtra("content"));
                break;
            case PAGE_CIRCLE_COLLECT:
                mTitle = "我的收藏";
                fragment = new CircleCollectFragment();
                break;
            case PAGE_CIRCLE_CONTENT_MANAGE:  //内容管理
                mTitle = "内容管理";
                // This page uses a right-header image instead of text. A click on it opens an
                // explanation web page.
                setHeadRightImg(R.mipmap.img_explain);
                fragment = new CircleContentManageFragment();
                break;
            case PAGE_CIRCLE_COMMENT_REPLY:
                mTitle = "评论详情页";
                // A missing "commentBean" extra passes null to the reply-detail factory; an extra
                // of another type throws ClassCastException on the cast.
                CommentBean commentBean = (CommentBean) getIntent().getSerializableExtra("commentBean");
                fragment = CircleCommentReplyDetailFragment.getInstance(commentBean);
                break;
            case PAGE_HOMEWORK_SHARE:
                mTitle = "作业共享";
                fragment = new HomeworkShareFragment();
                break;
            case PAGE_PUBLISH_DRAFTS:
                mTitle = "草稿箱";
                // Unlike the other id extras, a missing "id" gives 0 here, not -1.
                fragment = MyPublishDraftsListFragment.getInstance(getIntent().getIntExtra("id", 0));
                break;
            case PAGE_AUTHOR_HOMEPAGE:
                mTitle = "COE私塾";
                fragment = AuthorPortfolioFragment.getInstance(getIntent().getStringExtra("content"));
                break;
            case PAGE_SCHOOL_YEARBOOK:
                mTitle = "同学录";
                fragment = new SchoolYearbookFragment();
                break;
            case PAGE_STUDENT_EVALUATE:
                mTitle = "学员评价";
                fragment = new StudentEvaluateFragment();
                break;
            case PAGE_HALL_FAME:
                mTitle = "学霸排名";
                fragment = new HallFameFragment();
                break;
            case PAGE_SIGN_RANK:
                mTitle = "打卡排名";
                fragment = new SignRankFragment();
                break;
            case PAGE_GRADUATION_WALL:
                mTitle = "毕业墙";
                fragment = new GraduateHallFragment();
                break;
            case PAGE_APPLY_RECORD:
                mTitle = "申请记录";
                fragment = ApplyRecordFragment.getInstance(getIntent().getIntExtra("id", -1));
                break;
            // 学习记录(打卡)
            case PAGE_STUDY_RECORD:
                mTitle = "学习记录";
                // Clicking this right text calls signUp on the HomeRecordFragment in
                // onHeadRightButtonClick.
                setHeadRightText("签到");
                fragment = new HomeRecordFragment();
                break;
            case PAGE_STUDY_RECENT:
                setHeadVisibility(View.GONE);
                setStatusBarStyle(2);
                fragment = new MainLearnMoreRecentFragment();
                break;
            case PAGE_STUDY_SHARE:
                // Hides the header through the boolean form of the helper; no title is set for
                // this page.
                setHeadVisibility(false);
                fragment = new LearnShareFragment();
                break;
            // HR画像职位详情
            case PAGE_HR_PORTRAIT_POSITION_DETAIL:
                // As on the commit-list page, the title comes from "str" and may be absent.
                mTitle = getIntent().getStringExtra("str");
                fragment = HrZhuanyehuaxiangDetailFragment.getInstance(getIntent().getIntExtra("id", -1));
                break;
            // 开课计划
            case PAGE_COURSE_SCHEDULE:
                mTitle = "开课计划";
                fragment = CourseScheduleFragment.getInstance(getIntent().getIntExtra("id", -1));
                break;
            case PAGE_CAMP_HOMEWORK_WALL:
                mTitle = "作业";
                fragment = HomeworkFragment.getInstance(getIntent().getIntExtra("id", -1));
                break;
            default:
                // finish() only schedules the close, so the return is needed to skip the title and
                // addFragment when no fragment was created.
                finish();
                return;
        }
        // TextUtils.isEmpty treats null and "" alike, so untitled pages leave whatever title the
        // header already shows.
        if (!TextUtils.isEmpty(mTitle)) {
            setHeadTitle(mTitle);
        }
        // This runs after the header setup so that every page a case handled ends with its
        // fragment placed in the container; a page with no case has finished above.
        addFragment(fragment);
    }


    /**
     * replace removes any fragment already in the container before adding this one. When the
     * activity is recreated, the fragment the manager restored is swapped for the new instance
     * built in onCreate.
     */
    private void addFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment);
        // commit() schedules the transaction rather than running it at once, so the fragment's
        // views do not exist yet when onCreate returns.
        transaction.commit();
    }

    /**
     * Routes the header right-button click by the runtime type of the shown fragment. The checks
     * are separate ifs, and a fragment matching none of them makes the click do nothing here.
     */
    @Override
    public void onHeadRightButtonClick() {
        if (fragment instanceof HomeRecordFragment) {
            ((HomeRecordFragment) fragment).signUp();
        }
        if (fragment instanceof EditRecommendFragment) {
            finish();
        }
        //我的证书
        if (fragment instanceof MyCertificateFragment) {
            // Opens the rules page in the app's web screen through ActivityUtil, with a header
            // title passed as the third argument.
            startActivity(ActivityUtil.getWebIntent(this, "https://app.example/mobile/certificateRules.html#/", "规则"));
        }
        if (fragment instanceof CircleContentManageFragment) {
            startActivity(ActivityUtil.getWebIntent(this, "https://app.example/mobile/withdrawalRules.html", "内容管理说明"));
        }
        if (fragment instanceof MyBalanceFragment) {
            // The balance page's right text opens a separate detail activity rather than acting on
            // the fragment.
            startActivity(new Intent(this, YunbiDetailActivity.class));
        }
    }

    @Override
    public void onUserUpdate() {
    }


    /**
     * The base handling runs first. Only event codes 17 and 12 are forwarded, each just when the
     * shown fragment is the matching type; other codes and other pages get nothing extra here.
     */
    @Override
    public void dealCustomEvent(CoeEvent event) {
        super.dealCustomEvent(event);
        if (event.getCode() == 17) {
            if (fragment instanceof MyBalanceFragment) {
                ((MyBalanceFragment) fragment).refresh();
            }
        }
        if (event.getCode() == 12) { // 刷新课程列表
            if (fragment instanceof VipCourseFragment) {
                ((VipCourseFragment) fragment).refresh();
            }
        }
    }

    /**
     * HaCallBack hook: puts the given string in the header's right text and sets that text's color
     * from resources, so it shows the value sent by the fragment.
     */
    @Override
    public void sendNum(String num) {
        setHeadRightText(num);
        setHeadRightTextColor(getResources().getColor(R.color.black_title));
    }
}
