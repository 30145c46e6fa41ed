/*
 * Shows a content list in a two-column staggered grid above a panel with a balance and a month's
 * income and download count. The base refresh fragment drives the list: initLayoutManager sets the
 * grid and also builds the month picker, initAdapter picks the screen each tapped item opens, and
 * getData requests the current page. onResume resets mSelectedDate to the current month and calls
 * getIncomeData, and confirming a month in the picker does the same with the chosen date. Each
 * income response replaces manageData, which showOrHide and the eye toggle read to show or mask
 * the balance.
 */
package com.syrozo.common.uiv2.circle;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.hgx.foundation.AppConfig;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.CommonUtils;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.circle.adapter.CircleCommon2Adapter;
import com.syrozo.common.uiv2.circle.bean.CircleCommonBean;
import com.syrozo.common.uiv2.circle.bean.CircleManageBean;
import com.syrozo.common.uiv2.circle.question.QuestionDetailActivity;
import com.syrozo.common.uiv2.sign.LoginActivity;
import com.syrozo.common.uiv2.store.detail.GoodsCampActivity;
import com.syrozo.common.uiv2.store.detail.GoodsCourseActivity;
import com.syrozo.common.uiv2.user.balance.WithdrawalActivity;
import com.syrozo.common.uiv2.user.careerPlan.CareerPlanActivity;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.Calendar;
import java.util.Date;

public class CircleContentManageFragment extends HryBaseRefreshFragment<CircleCommonBean> {

    @BindView(R2.id.tv_account_num)
    TextView tvAccountNum;
    @BindView(R2.id.iv_switch)
    ImageView ivSwitch;
    @BindView(R2.id.tv_withdrawal)
    TextView tvWithdrawal;
    @BindView(R2.id.tv_year)
    TextView tvYear;
    @BindView(R2.id.tv_month_income)
    TextView tvMonthIncome;
    @BindView(R2.id.tv_month)
    TextView tvMonth;
    @BindView(R2.id.tv_download_frequency)
    TextView tvDownloadFrequency;
    /**
     * Last non-null income response. It stays null until the first response arrives, and while it
     * is null showOrHide masks the balance.
     */
    private CircleManageBean manageData;
    /**
     * Whether the balance is visible. It starts true and the eye icon flips it, but the real value
     * shows only when this is true and manageData has a non-null balance.
     */
    private boolean mShow=true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_circle_manage, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void initLayoutManager() {
        // Two vertical columns whose items may differ in height, so each column fills on its own.
        manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The cast relies on the list using the staggered manager created just above.
                StaggeredGridLayoutManager.LayoutParams params1 = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                // 获取 View 的 SpanIndex，表示在第几列
                int spanIndex = params1.getSpanIndex();
                // The left column gets a full dp10 on its outer edge and half on the inner edge,
                // and the right column mirrors this. Two neighbours therefore leave a dp10 gap
                // between them, the same as each outer margin. For example, if dp10 were 20px, a
                // left item gets left 20 and right 10, and a right item gets left 10 and right 20.
                outRect.top = BaseApplication.dp5;
                outRect.bottom = BaseApplication.dp5;
                if (spanIndex == 0) {
                    outRect.left = BaseApplication.dp10;
                    outRect.right = BaseApplication.dp10 / 2;
                } else {
                    outRect.right = BaseApplication.dp10;
                    outRect.left = BaseApplication.dp10 / 2;
                }
                // Span index can change after items are laid out again, so decorations are
                // recomputed on the next frame when the span changed.
                if (!Integer.valueOf(spanIndex).equals(view.getTag())) {//列变化时才重算, 否则会无限重排
                // The tag holds the span index last used for this view, so the post below happens
                // only when the column changes.
                view.setTag(spanIndex);
                // Invalidation is queued on the view's message loop instead of being run while
                // offsets are being computed.
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        // The runnable runs later, so listview is checked again before use.
                        if (listview != null) {
                            listview.invalidateItemDecorations();
                        }
                    }
                });
                }
            }
        };
        listview.addItemDecoration(itemDecoration);
        // The picker is built here, so the month label's click handler depends on
        // initLayoutManager having run first.
        initCustomTimePicker();

    }

    private TimePickerView pvCustomTime;//自定义时间选择器
    /**
     * The month sent to myLibraryBalanceIncome. onResume writes it as year, dash, two-digit month;
     * after a pick it is whatever CommonUtils.getTime returns.
     */
    private String mSelectedDate;

    private void initCustomTimePicker() {
        //时间选择器 ，自定义布局
        Calendar selectedDate = Calendar.getInstance();
        int year = selectedDate.get(Calendar.YEAR);

        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based: from January five years back to December this year.
        startDate.set(year - 5, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // The range ends at month index 11, day 30 of the current year.
        endDate.set(year, 11, 30);
        // The picker opens on today. On confirmation it stores the date, rewrites the year and
        // month labels, and reloads income for that month.
        pvCustomTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = CommonUtils.getTime(date);
                mSelectedDate = time;
                tvYear.setText(CommonUtils.getYear(date) + "年");
                // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists only from API 24, so
                // older devices use the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvMonth.setText(Html.fromHtml("<font color='#333333'><big><strong>" + CommonUtils.getMonth(date) + "</strong></big></font>" + "月", Html.FROM_HTML_MODE_LEGACY));
                } else {
                    tvMonth.setText(Html.fromHtml("<font color='#333333'><big><strong>" + CommonUtils.getMonth(date) + "</strong></big></font>" + "月"));
                }
                getIncomeData();
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout replaces the picker's own buttons. Submit calls
                        // returnData, which fires onTimeSelect, before dismissing. Cancel only
                        // dismisses, so mSelectedDate and the labels stay as they were.
                        TextView btnCancel = v.findViewById(R.id.btnCancel);
                        TextView btnSubmit = v.findViewById(R.id.btnSubmit);

                        btnCancel.setOnClickListener(v1 -> {
                            pvCustomTime.dismiss();
                        });
                        btnSubmit.setOnClickListener(v12 -> {
                            pvCustomTime.returnData();
                            pvCustomTime.dismiss();
                        });
                    }
                })
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("", "", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2.0f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.gray_line_1))
                .build();
    }

    @Override
    public void initAdapter() {
        adapter = new CircleCommon2Adapter(true,false);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped item is read from the adapter by position and cast to the list's bean
            // type.
            CircleCommonBean bean = (CircleCommonBean) adapter.getItem(position);
            Intent i = null;
            // Each source type picks a target screen. Any type not listed leaves i null, so the
            // tap does nothing.
            switch (bean.sourceType) {
                case CircleCommonBean.SOURCE_DOCUMENT:
                case CircleCommonBean.SOURCE_HOMEWORK:
                    i = new Intent(mContext, ContentDetailActivity.class);
                    break;
                case CircleCommonBean.SOURCE_COURSE:
                case CircleCommonBean.SOURCE_CAMP:
                    i = new Intent(mContext, VideoPlayerActivity.class);
                    break;
                case CircleCommonBean.SOURCE_SHARE:
                case CircleCommonBean.SOURCE_REVIEW:
                    // Share and review items need a login. Without one, a toast appears and the
                    // login screen opens instead, and the common extras below are still added to
                    // that login intent.
                    if (AppConfig.getInstance().isLogin()) {
                        i = new Intent(mContext, VideoPlayerActivity.class);
                    } else {
                        ToastManager.show("请先登录");
                        i = new Intent(mContext, LoginActivity.class);
                    }
                    break;
                case CircleCommonBean.SOURCE_QUESTION:
                    i = new Intent(mContext, QuestionDetailActivity.class);
                    break;
                case CircleCommonBean.SOURCE_CAREER_PLAN:
                    if (AppConfig.getInstance().isLogin()) {
                        i = new Intent(mContext, CareerPlanActivity.class);
                    } else {
                        ToastManager.show("请先登录");
                        i = new Intent(mContext, LoginActivity.class);

                    }
                    break;
                case CircleCommonBean.SOURCE_AD:
                    // advertType 2 opens the camp goods page, and 3 opens the course goods page
                    // with coursetype 0. Any other value opens linkUrl in a web page built by
                    // ActivityUtil.
                    if (bean.advertType == 2){
                        i = new Intent(mContext, GoodsCampActivity.class);
                        i.putExtra("id", bean.totalId);
                    }else if (bean.advertType == 3){
                        i = new Intent(mContext, GoodsCourseActivity.class);
                        i.putExtra("id", bean.totalId);
                        i.putExtra("coursetype", 0);
                    }else {
                        i = ActivityUtil.getWebIntent(mContext, bean.linkUrl, bean.title);
                    }

                    break;
                case CircleCommonBean.SOURCE_DZB:
                    // This case uses mJumpType 2 with teacherName as the title. The two
                    // announcement cases below use mJumpType 1 with a fixed title, and one of them
                    // reuses this same detail screen.
                    i = new Intent(mContext, DzbDetail2Activity.class);
                    i.putExtra("mJumpType", 2);
                    i.putExtra("mFinishType", 1);
                    i.putExtra("mTitle", bean.teacherName);
                    break;
                case CircleCommonBean.SOURCE_DZB_ANNO:
                    i = new Intent(mContext, NoticeDetail2Activity.class);
                    i.putExtra("mJumpType", 1);
                    i.putExtra("mFinishType", 1);
                    i.putExtra("mTitle", "公告详情");
                    break;
                case CircleCommonBean.SOURCE_ANNO:
                    i = new Intent(mContext, DzbDetail2Activity.class);
                    i.putExtra("mJumpType", 1);
                    i.putExtra("mFinishType", 1);
                    i.putExtra("mTitle", "公告详情");
                    break;
                case CircleCommonBean.SOURCE_NEW_ADD:
                    i = new Intent(mContext, NewContentDetailActivity.class);
                    i.putExtra("mContentType", bean.type);
                    break;
            }
            // Every intent that is started carries sourceType, totalId and isTemplate, including
            // web and login intents.
            if (i != null){
                i.putExtra("type", bean.sourceType);
                i.putExtra("id", bean.totalId);
                i.putExtra("temp", bean.isTemplate);
                startActivity(i);
            }
        });
    }


    /**
     * Shows **** with the closed-eye icon when the balance is hidden or not yet loaded. Otherwise
     * it prints the balance string with the open-eye icon.
     */
    private void showOrHide() {
        if (!mShow || manageData ==null || manageData.balance == null ){
            tvAccountNum.setText("****");
            ivSwitch.setImageResource(R.mipmap.img_eye_close);
        }else {
            tvAccountNum.setText(manageData.balance);
            ivSwitch.setImageResource(R.mipmap.img_eye);
        }
    }


    @Override
    public void onResume() {
        // Every resume goes back to the current month, discarding a month picked earlier, and then
        // reloads income.
        super.onResume();
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so one is added, and months below 10 get a leading zero.
        // For example, month index 2 becomes 3, which is below 10, giving the suffix -03, while
        // index 10 gives -11.
        mSelectedDate = calendar.get(Calendar.YEAR) + (calendar.get(Calendar.MONTH) + 1 < 10 ? "-0" : "-") + (calendar.get(Calendar.MONTH) + 1);
        tvYear.setText(calendar.get(Calendar.YEAR) + "年");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvMonth.setText(Html.fromHtml("<font color='#333333'><big><strong>" + (calendar.get(Calendar.MONTH) + 1) + "</strong></big></font>" + "月", Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvMonth.setText(Html.fromHtml("<font color='#333333'><big><strong>" + (calendar.get(Calendar.MONTH) + 1) + "</strong></big></font>" + "月"));
        }
        getIncomeData();
    }

    @Override
    public void getData() {
        // The result goes to the base class's shared refresh observer, and the stream ends when
        // the fragment is destroyed.
        mRepository.selectMyContentManagement(page)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HryBaseRefreshFragment.CommonRefreshObserver());
    }

    private void getIncomeData() {
        // The request is keyed by mSelectedDate, so it must be set before this call, as onResume
        // and the picker do.
        mRepository.myLibraryBalanceIncome(mSelectedDate)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<CircleManageBean>>() {
                    @Override
                    public void onNext(HttpResult<CircleManageBean> manageResult) {
                        // A null payload keeps the previous manageData and labels unchanged.
                        if (manageResult.data == null) {
                            return;
                        }
                        manageData = manageResult.data;
                        // Refreshes the balance with the new data while keeping the user's current
                        // show or hide choice.
                        showOrHide();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // Income and download count are inserted into bold, enlarged markup,
                            // with the count followed by its unit character.
                            tvMonthIncome.setText(Html.fromHtml("<font color='#333333'><big><strong>" + manageData.incomeMoney + "</strong></big></font>", Html.FROM_HTML_MODE_LEGACY));
                            tvDownloadFrequency.setText(Html.fromHtml("<font color='#333333'><big><strong>" + manageData.downloadCount + "</strong></big></font>" + "个", Html.FROM_HTML_MODE_LEGACY));
                        } else {
                            tvMonthIncome.setText(Html.fromHtml("<font color='#333333'><big><strong>" + manageData.incomeMoney + "</strong></big></font>"));
                            tvDownloadFrequency.setText(Html.fromHtml("<font color='#333333'><big><strong>" + manageData.downloadCount + "</strong></big></font>" + "个"));
                        }
                    }
                });
    }

    @OnClick({R2.id.iv_switch, R2.id.tv_withdrawal, R2.id.tv_month})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The annotation uses R2 ids, but at runtime the click is matched against R ids, which are
        // what the views carry.
        if (id == R.id.iv_switch) {
            mShow = !mShow;
            showOrHide();
        } else if (id == R.id.tv_withdrawal) {
            startActivity(new Intent(mContext, WithdrawalActivity.class));
        } else if (id == R.id.tv_month) {
            // The picker exists only after initLayoutManager has run.
            pvCustomTime.show();
        }
    }

}
