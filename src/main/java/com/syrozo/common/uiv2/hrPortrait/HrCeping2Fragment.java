/*
 * Shows a page of seven assessment sections and routes taps on it to the matching test or result
 * screens. Each time the fragment resumes, getData asks mRepository for one HrTestBean, and initUI
 * fills every section from it. A section shows either its cover image and a start label, or its
 * stored result and a retake label. Its instructionsList entry supplies the title, cover and
 * instructions text. The click and touch handlers then open a test activity carrying that entry's
 * instructions, or a result activity keyed by the same type code the test used.
 */
package com.syrozo.common.uiv2.hrPortrait;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.uiv2.hrPortrait.adapter.HrTestAdapter;
import com.syrozo.common.uiv2.hrPortrait.bean.HrTestBean;
import com.syrozo.common.uiv2.vip.EQResult2Activity;
import com.syrozo.common.uiv2.vip.evaluate.TestCenterActivity;
import com.syrozo.common.uiv2.vip.evaluate.TestCenterEqActivity;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;

/**
 * A single listener instance, this fragment, serves all nine clickable views, and onClick tells
 * them apart by view id.
 */
public class HrCeping2Fragment extends HryBaseFragment implements View.OnClickListener {

    /**
     * Sections are numbered 1 to 7 in layout order. Section n has a cover image ivn, a title
     * tvTitlen and a start or retake label tvTestn, and its text comes from instructionsList entry
     * n-1.
     */
    @BindView(R2.id.iv_1)
    ImageView iv1;
    @BindView(R2.id.tv_title_1)
    TextView tvTitle1;
    @BindView(R2.id.tv_test_1)
    TextView tvTest1;
    @BindView(R2.id.iv_2)
    ImageView iv2;
    @BindView(R2.id.tv_title_2)
    TextView tvTitle2;
    @BindView(R2.id.tv_test_2)
    TextView tvTest2;
    @BindView(R2.id.iv_3)
    ImageView iv3;
    @BindView(R2.id.tv_title_3)
    TextView tvTitle3;
    @BindView(R2.id.tv_test_3)
    TextView tvTest3;
    @BindView(R2.id.iv_4)
    ImageView iv4;
    @BindView(R2.id.tv_title_4)
    TextView tvTitle4;
    @BindView(R2.id.tv_test_4)
    TextView tvTest4;
    @BindView(R2.id.iv_5)
    ImageView iv5;
    @BindView(R2.id.tv_title_5)
    TextView tvTitle5;
    @BindView(R2.id.tv_test_5)
    TextView tvTest5;
    @BindView(R2.id.iv_6)
    ImageView iv6;
    @BindView(R2.id.tv_title_6)
    TextView tvTitle6;
    @BindView(R2.id.tv_test_6)
    TextView tvTest6;
    @BindView(R2.id.iv_7)
    ImageView iv7;
    @BindView(R2.id.tv_title_7)
    TextView tvTitle7;
    @BindView(R2.id.tv_test_7)
    TextView tvTest7;
    /**
     * Result views for section 1, filled from eqResult: a total score plus four text fields. They
     * sit inside llEq, which initUI shows only when a result exists.
     */
    @BindView(R2.id.tv_score_1)
    TextView tvScore1;
    @BindView(R2.id.tv_zx)
    TextView tvZx;
    @BindView(R2.id.tv_qxkz)
    TextView tvQxkz;
    @BindView(R2.id.tv_xwkz)
    TextView tvXwkz;
    @BindView(R2.id.tv_rztr)
    TextView tvRztr;
    @BindView(R2.id.ll_eq)
    LinearLayout llEq;
    /**
     * The four score cells of section 2, taken in order from hrEvaluationInfo.fraction entries 0
     * to 3 and grouped under llRg.
     */
    @BindView(R2.id.tv_rg_01)
    TextView tvRg01;
    @BindView(R2.id.tv_rg_02)
    TextView tvRg02;
    @BindView(R2.id.tv_rg_03)
    TextView tvRg03;
    @BindView(R2.id.tv_rg_04)
    TextView tvRg04;
    @BindView(R2.id.ll_rg)
    LinearLayout llRg;
    /**
     * Sections 3 to 7 each have a score label and a result list, fed by dto1 to dto5 in that
     * order. Section 3 pairs with dto1, and section 7 with dto5.
     */
    @BindView(R2.id.tv_score_3)
    TextView tvScore3;
    @BindView(R2.id.rv_3)
    RecyclerView recyclerView3;
    @BindView(R2.id.tv_score_4)
    TextView tvScore4;
    @BindView(R2.id.rv_4)
    RecyclerView recyclerView4;
    @BindView(R2.id.tv_score_5)
    TextView tvScore5;
    @BindView(R2.id.rv_5)
    RecyclerView recyclerView5;
    @BindView(R2.id.tv_score_6)
    TextView tvScore6;
    @BindView(R2.id.rv_6)
    RecyclerView recyclerView6;
    @BindView(R2.id.tv_score_7)
    TextView tvScore7;
    @BindView(R2.id.rv_7)
    RecyclerView recyclerView7;

    private int type;
    /**
     * Adapters 1 to 5 belong to recyclerView3 to recyclerView7 in order. initUI builds a new one
     * for every successful load.
     */
    private HrTestAdapter adapter1;
    private HrTestAdapter adapter2;
    private HrTestAdapter adapter3;
    private HrTestAdapter adapter4;
    private HrTestAdapter adapter5;
    /**
     * The most recent non-null payload from getData. A later successful load replaces it.
     */
    private HrTestBean hrTestData;
    /**
     * Kept in a field so onClick can read the instructions of the section that was tapped. It
     * stays null until the first successful load.
     */
    private ArrayList<HrTestBean.InstructionsList> instructionsList;
    Unbinder unbinder;

    /**
     * Builds the fragment with its int argument stored under the key "type" in the arguments
     * bundle.
     */
    public static HrCeping2Fragment getInstance(int isVip) {
        HrCeping2Fragment nativeFragment = new HrCeping2Fragment();
        Bundle mBundle = new Bundle();
        mBundle.putInt("type", isVip);
        nativeFragment.setArguments(mBundle);
        return nativeFragment;
    }

    /**
     * Overrides the base hook with no action. Data is reloaded from onResume instead.
     */
    @Override
    public void refresh() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds every @BindView field here, so the views exist before
        // onActivityCreated attaches listeners to them. The returned Unbinder is kept in a field.
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_hr_ceping, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only the seven start labels and the two result panels use the shared click listener. The
        // five result lists get touch listeners below, because a RecyclerView consumes touches for
        // scrolling.
        tvTest1.setOnClickListener(this);
        tvTest2.setOnClickListener(this);
        tvTest3.setOnClickListener(this);
        tvTest4.setOnClickListener(this);
        tvTest5.setOnClickListener(this);
        tvTest6.setOnClickListener(this);
        tvTest7.setOnClickListener(this);
        llEq.setOnClickListener(this);
        llRg.setOnClickListener(this);
        setRecyclerViewClick();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading on every resume, not only once, lets a section show the new result after the
        // user comes back from a test screen.
        getData();
    }

    // A quick tap, or a release after little movement, on a result list opens its result page
    private void setRecyclerViewClick() {
        // Each list gets its own anonymous listener, so the gesture state below is kept per list
        // and never shared between lists.
        recyclerView3.setOnTouchListener(new View.OnTouchListener() {
            // Per-gesture state: the last touch position, the distance travelled on each axis
            // since the finger went down, and the time of the down event.
            float downX = 0;
            float downY = 0;
            float moveX = 0;
            float moveY = 0;
            long currentMS = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Both thresholds come from the platform ViewConfiguration. The slop is scaled for
                // screen density, and the tap timeout is a fixed duration in milliseconds.
                int mTouchSlop = ViewConfiguration.get(mContext).getScaledTouchSlop();
                int mTapTimeout = ViewConfiguration.getTapTimeout();

                switch (event.getAction()) {
                    // A new gesture clears the travelled distances and restarts the clock, so
                    // nothing from the previous gesture carries over.
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();
                        moveX = 0;
                        moveY = 0;
                        currentMS = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Adds the absolute step since the last event and then moves the reference
                        // point. The result is total path length, not net displacement. For
                        // example, moving right 10px and back left 10px gives moveX 20 and not 0.
                        moveX += Math.abs(event.getX() - downX);
                        moveY += Math.abs(event.getY() - downY);
                        downX = event.getX();
                        downY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // A tap is either a release before the tap timeout, however far the finger
                        // went, or a release after travelling less than the slop on both axes.
                        // With a slop of 16px, steps of 5px and 6px on X and none on Y give moveX
                        // 11 and moveY 0, so it counts as a tap at any duration.
                        if (System.currentTimeMillis() - currentMS < mTapTimeout ||
                                (moveX < mTouchSlop &&
                                        moveY < mTouchSlop)) {
                            Intent intent = new Intent(mContext, HrTestResultActivity.class);
                            // Type 5 and this title match what onClick sends to the test screen
                            // for section 3, so the result screen opens the same assessment.
                            intent.putExtra("type", 5);
                            intent.putExtra("title", "中层领导力测评");
                            startActivity(intent);
                            // Returning true consumes the release once the result page opens.
                            // Every other event returns false, so the list still handles its own
                            // scrolling.
                            return true;
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
        // Same gesture rules as recyclerView3, for section 4, opening the result screen with type
        // 6.
        recyclerView4.setOnTouchListener(new View.OnTouchListener() {
            float downX = 0;
            float downY = 0;
            float moveX = 0;
            float moveY = 0;
            long currentMS = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int mTouchSlop = ViewConfiguration.get(mContext).getScaledTouchSlop();
                int mTapTimeout = ViewConfiguration.getTapTimeout();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();
                        moveX = 0;
                        moveY = 0;
                        currentMS = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        moveX += Math.abs(event.getX() - downX);
                        moveY += Math.abs(event.getY() - downY);
                        downX = event.getX();
                        downY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        if (System.currentTimeMillis() - currentMS < mTapTimeout ||
                                (moveX < mTouchSlop &&
                                        moveY < mTouchSlop)) {
                            Intent intent = new Intent(mContext, HrTestResultActivity.class);
                            intent.putExtra("type", 6);
                            intent.putExtra("title", "高层领导力测评");
                            startActivity(intent);
                            return true;
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
        // Same gesture rules, for section 5, with type 7.
        recyclerView5.setOnTouchListener(new View.OnTouchListener() {
            float downX = 0;
            float downY = 0;
            float moveX = 0;
            float moveY = 0;
            long currentMS = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int mTouchSlop = ViewConfiguration.get(mContext).getScaledTouchSlop();
                int mTapTimeout = ViewConfiguration.getTapTimeout();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();
                        moveX = 0;
                        moveY = 0;
                        currentMS = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        moveX += Math.abs(event.getX() - downX);
                        moveY += Math.abs(event.getY() - downY);
                        downX = event.getX();
                        downY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        if (System.currentTimeMillis() - currentMS < mTapTimeout ||
                                (moveX < mTouchSlop &&
                                        moveY < mTouchSlop)) {
                            Intent intent = new Intent(mContext, HrTestResultActivity.class);
                            intent.putExtra("type", 7);
                            intent.putExtra("title", "人力资源总监测评");
                            startActivity(intent);
                            return true;
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
        // Same gesture rules, for section 6, with type 8.
        recyclerView6.setOnTouchListener(new View.OnTouchListener() {
            float downX = 0;
            float downY = 0;
            float moveX = 0;
            float moveY = 0;
            long currentMS = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int mTouchSlop = ViewConfiguration.get(mContext).getScaledTouchSlop();
                int mTapTimeout = ViewConfiguration.getTapTimeout();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();
                        moveX = 0;
                        moveY = 0;
                        currentMS = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        moveX += Math.abs(event.getX() - downX);
                        moveY += Math.abs(event.getY() - downY);
                        downX = event.getX();
                        downY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        if (System.currentTimeMillis() - currentMS < mTapTimeout ||
                                (moveX < mTouchSlop &&
                                        moveY < mTouchSlop)) {
                            Intent intent = new Intent(mContext, HrTestResultActivity.class);
                            intent.putExtra("type", 8);
                            intent.putExtra("title", "人力资源经理测评");
                            startActivity(intent);
                            return true;
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
        // Same gesture rules, for section 7, with type 9.
        recyclerView7.setOnTouchListener(new View.OnTouchListener() {
            float downX = 0;
            float downY = 0;
            float moveX = 0;
            float moveY = 0;
            long currentMS = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int mTouchSlop = ViewConfiguration.get(mContext).getScaledTouchSlop();
                int mTapTimeout = ViewConfiguration.getTapTimeout();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();
                        moveX = 0;
                        moveY = 0;
                        currentMS = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        moveX += Math.abs(event.getX() - downX);
                        moveY += Math.abs(event.getY() - downY);
                        downX = event.getX();
                        downY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        if (System.currentTimeMillis() - currentMS < mTapTimeout ||
                                (moveX < mTouchSlop &&
                                        moveY < mTouchSlop)) {
                            Intent intent = new Intent(mContext, HrTestResultActivity.class);
                            intent.putExtra("type", 9);
                            intent.putExtra("title", "HR一号位测评");
                            startActivity(intent);
                            return true;
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });

    }

    /**
     * Fetches the whole page payload in one call and hands it to initUI on the observer's onNext.
     */
    private void getData() {
        mRepository.hrPortraitHrEvaluationInfo()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<HrTestBean>>() {
                    @Override
                    public void onNext(HttpResult<HrTestBean> value) {
                        // A response with no data leaves hrTestData and the views as they were, so
                        // the page keeps showing the previous load, if any.
                        if (value.data != null) {
                            hrTestData = value.data;
                            initUI();
                        }
                    }
                });
    }

    /**
     * Redraws all seven sections from hrTestData, which getData must have set first. Sections are
     * independent: each null result picks the empty layout for that section only.
     */
    public void initUI() {
        HrTestBean.EqResult eqResult = hrTestData.eqResult;
        HrTestBean.HrEvaluationInfo hrEvaluationInfo = hrTestData.hrEvaluationInfo;
        // instructionsList must hold at least seven entries, because indexes 0 to 6 are read for
        // titles, covers and, later in onClick, instructions.
        instructionsList = hrTestData.instructionsList;
        HrTestBean.Dto dto1 = hrTestData.dto1;
        HrTestBean.Dto dto2 = hrTestData.dto2;
        HrTestBean.Dto dto3 = hrTestData.dto3;
        HrTestBean.Dto dto4 = hrTestData.dto4;
        HrTestBean.Dto dto5 = hrTestData.dto5;
        tvTitle1.setText(instructionsList.get(0).name);
        tvTitle2.setText(instructionsList.get(1).name);
        tvTitle3.setText(instructionsList.get(2).name);
        tvTitle4.setText(instructionsList.get(3).name);
        tvTitle5.setText(instructionsList.get(4).name);
        tvTitle6.setText(instructionsList.get(5).name);
        tvTitle7.setText(instructionsList.get(6).name);
        // With an EQ result, the cover is hidden and the result panel shown. Without one, the
        // cover is shown with a placeholder score. The label text changes between the two cases to
        // mark retake or start.
        if (eqResult != null) {
            iv1.setVisibility(View.GONE);
            llEq.setVisibility(View.VISIBLE);
            // The score is shown followed by a fixed suffix. The same pattern is used for sections
            // 3 to 7.
            tvScore1.setText(eqResult.totalScore + "分");
            tvZx.setText(eqResult.selfConfidence);
            tvQxkz.setText(eqResult.emotionalControl);
            tvXwkz.setText(eqResult.behaviorControl);
            tvRztr.setText(eqResult.knowingOthers);
            tvTest1.setText("重新测评");
        } else {
            iv1.setVisibility(View.VISIBLE);
            llEq.setVisibility(View.GONE);
            tvTest1.setText("开始测评");
            tvScore1.setText("--");
            // The cover is loaded only when there is no result, because the result panel takes the
            // cover's place. The options come from GlideUtil.getCourseOption.
            Glide.with(mContext)
                    .load(instructionsList.get(0).coverUrl)
                    .apply(GlideUtil.getCourseOption())
                    .into(iv1);
        }
        // fraction must have at least four entries, one for each cell tvRg01 to tvRg04.
        if (hrEvaluationInfo != null) {
            iv2.setVisibility(View.GONE);
            llRg.setVisibility(View.VISIBLE);
            tvTest2.setText("重新测评");
            tvRg01.setText(hrEvaluationInfo.fraction.get(0).score);
            tvRg02.setText(hrEvaluationInfo.fraction.get(1).score);
            tvRg03.setText(hrEvaluationInfo.fraction.get(2).score);
            tvRg04.setText(hrEvaluationInfo.fraction.get(3).score);
        } else {
            iv2.setVisibility(View.VISIBLE);
            llRg.setVisibility(View.GONE);
            tvTest2.setText("开始测评");
            Glide.with(mContext)
                    .load(instructionsList.get(1).coverUrl)
                    .apply(GlideUtil.getCourseOption())
                    .into(iv2);
        }
        // dto1 drives section 3. The list adapter is built only in this branch, so recyclerView3
        // keeps no adapter until a result exists.
        if (dto1 != null) {
            tvScore3.setText(dto1.score + "分");
            // Inserts a header row at position 0 of the server list itself, so it scrolls as the
            // first item with the same item layout as the data rows. Each call uses the freshly
            // fetched list, so one load adds one header.
            dto1.list.add(0, new HrTestBean.mList("测评维度", "得分"));
            iv3.setVisibility(View.GONE);
            recyclerView3.setVisibility(View.VISIBLE);
            tvTest3.setText("重新测评");
            recyclerView3.setLayoutManager(new LinearLayoutManager(mContext));
            // The list is capped at five rows, so at most four data rows show under the header.
            // For example, 6 results become 7 rows with the header, and subList(0, 5) keeps the
            // header plus results 1 to 4. With 3 results there are 4 rows, and all of them show.
            if (dto1.list.size() > 5) {
                adapter1 = new HrTestAdapter(R.layout.item_hr_test, dto1.list.subList(0, 5));
            } else {
                adapter1 = new HrTestAdapter(R.layout.item_hr_test, dto1.list);
            }
            recyclerView3.setAdapter(adapter1);
        } else {
            tvScore3.setText("--");
            iv3.setVisibility(View.VISIBLE);
            recyclerView3.setVisibility(View.GONE);
            tvTest3.setText("开始测评");
            Glide.with(mContext)
                    .load(instructionsList.get(2).coverUrl)
                    .apply(GlideUtil.getCourseOption())
                    .into(iv3);
        }
        // Same layout rules for section 4, fed by dto2 and using instructionsList entry 3 for its
        // cover.
        if (dto2 != null) {
            tvScore4.setText(dto2.score + "分");
            dto2.list.add(0, new HrTestBean.mList("测评维度", "得分"));
            iv4.setVisibility(View.GONE);
            recyclerView4.setVisibility(View.VISIBLE);
            recyclerView4.setLayoutManager(new LinearLayoutManager(mContext));
            tvTest4.setText("重新测评");
            if (dto2.list.size() > 5) {
                adapter2 = new HrTestAdapter(R.layout.item_hr_test, dto2.list.subList(0, 5));
            } else {
                adapter2 = new HrTestAdapter(R.layout.item_hr_test, dto2.list);
            }
            recyclerView4.setAdapter(adapter2);
        } else {
            tvScore4.setText("--");
            iv4.setVisibility(View.VISIBLE);
            recyclerView4.setVisibility(View.GONE);
            tvTest4.setText("开始测评");
            Glide.with(mContext)
                    .load(instructionsList.get(3).coverUrl)
                    .apply(GlideUtil.getCourseOption())
                    .into(iv4);
        }
        // Same layout rules for section 5, fed by dto3 and using instructionsList entry 4.
        if (dto3 != null) {
            tvScore5.setText(dto3.score + "分");
            dto3.list.add(0, new HrTestBean.mList("测评维度", "得分"));
            iv5.setVisibility(View.GONE);
            recyclerView5.setVisibility(View.VISIBLE);
            recyclerView5.setLayoutManager(new LinearLayoutManager(mContext));
            tvTest5.setText("重新测评");
            if (dto3.list.size() > 5) {
                adapter3 = new HrTestAdapter(R.layout.item_hr_test, dto3.list.subList(0, 5));
            } else {
                adapter3 = new HrTestAdapter(R.layout.item_hr_test, dto3.list);
            }
            recyclerView5.setAdapter(adapter3);
        } else {
            tvScore5.setText("--");
            iv5.setVisibility(View.VISIBLE);
            recyclerView5.setVisibility(View.GONE);
            tvTest5.setText("开始测评");
            Glide.with(mContext)
                    .load(instructionsList.get(4).coverUrl)
                    .apply(GlideUtil.getCourseOption())
                    .into(iv5);
        }
        // Same layout rules for section 6, fed by dto4 and using instructionsList entry 5.
        if (dto4 != null) {
            tvScore6.setText(dto4.score + "分");
            dto4.list.add(0, new HrTestBean.mList("测评维度", "得分"));
            iv6.setVisibility(View.GONE);
            recyclerView6.setVisibility(View.VISIBLE);
            recyclerView6.setLayoutManager(new LinearLayoutManager(mContext));
            tvTest6.setText("重新测评");
            if (dto4.list.size() > 5) {
                adapter4 = new HrTestAdapter(R.layout.item_hr_test, dto4.list.subList(0, 5));
            } else {
                adapter4 = new HrTestAdapter(R.layout.item_hr_test, dto4.list);
            }
            recyclerView6.setAdapter(adapter4);
        } else {
            tvScore6.setText("--");
            iv6.setVisibility(View.VISIBLE);
            recyclerView6.setVisibility(View.GONE);
            tvTest6.setText("开始测评");
            Glide.with(mContext)
                    .load(instructionsList.get(5).coverUrl)
                    .apply(GlideUtil.getCourseOption())
                    .into(iv6);
        }
        // Same layout rules for section 7, fed by dto5 and using instructionsList entry 6.
        if (dto5 != null) {
            tvScore7.setText(dto5.score + "分");
            dto5.list.add(0, new HrTestBean.mList("测评维度", "得分"));
            iv7.setVisibility(View.GONE);
            recyclerView7.setVisibility(View.VISIBLE);
            recyclerView7.setLayoutManager(new LinearLayoutManager(mContext));
            tvTest7.setText("重新测评");
            if (dto5.list.size() > 5) {
                adapter5 = new HrTestAdapter(R.layout.item_hr_test, dto5.list.subList(0, 5));
            } else {
                adapter5 = new HrTestAdapter(R.layout.item_hr_test, dto5.list);
            }
            recyclerView7.setAdapter(adapter5);
        } else {
            tvScore7.setText("--");
            iv7.setVisibility(View.VISIBLE);
            recyclerView7.setVisibility(View.GONE);
            tvTest7.setText("开始测评");
            Glide.with(mContext)
                    .load(instructionsList.get(6).coverUrl)
                    .apply(GlideUtil.getCourseOption())
                    .into(iv7);
        }
    }

    @Override
    public void onClick(View view) {
        // The seven start labels read instructions from instructionsList, so they do nothing until
        // a load has set it. The two result panels pass no instructions and are let through.
        if (instructionsList == null && view.getId() != R.id.ll_eq && view.getId() != R.id.ll_rg) {
            return;
        }
        if (view.getId() == R.id.tv_test_1) {
            // Section 1 starts the EQ test screen with the QING id, the isHrTest flag set to 1 and
            // the instructions from entry 0.
            Intent intent = new Intent(mContext, TestCenterEqActivity.class);
            intent.putExtra("id", TestCenterEqActivity.QING);
            intent.putExtra("title", "情商与HR职业匹配测评");
            intent.putExtra("isHrTest", 1);
            intent.putExtra("instructions", instructionsList.get(0).instructions);
            startActivity(intent);
        } else if (view.getId() == R.id.tv_test_2) {
            // Section 2 uses the general test center with the NINE id, again with isHrTest 1 and
            // the instructions from entry 1.
            Intent intent = new Intent(mContext, TestCenterActivity.class);
            intent.putExtra("id", TestCenterActivity.NINE);
            intent.putExtra("title", "人格与HR职业匹配");
            intent.putExtra("isHrTest", 1);
            intent.putExtra("instructions", instructionsList.get(1).instructions);
            startActivity(intent);
        } else if (view.getId() == R.id.tv_test_3) {
            // Sections 3 to 7 all open HrTestActivity, told apart only by type 5 to 9 and their
            // title. These are the same pairs the list touch listeners send to
            // HrTestResultActivity.
            Intent intent = new Intent(mContext, HrTestActivity.class);
            intent.putExtra("type", 5);
            intent.putExtra("title", "中层领导力测评");
            intent.putExtra("instructions", instructionsList.get(2).instructions);
            startActivity(intent);
        } else if (view.getId() == R.id.tv_test_4) {
            Intent intent = new Intent(mContext, HrTestActivity.class);
            intent.putExtra("type", 6);
            intent.putExtra("title", "高层领导力测评");
            intent.putExtra("instructions", instructionsList.get(3).instructions);
            startActivity(intent);
        } else if (view.getId() == R.id.tv_test_5) {
            Intent intent = new Intent(mContext, HrTestActivity.class);
            intent.putExtra("type", 7);
            intent.putExtra("title", "人力资源总监测评");
            intent.putExtra("instructions", instructionsList.get(4).instructions);
            startActivity(intent);
        } else if (view.getId() == R.id.tv_test_6) {
            Intent intent = new Intent(mContext, HrTestActivity.class);
            intent.putExtra("type", 8);
            intent.putExtra("title", "人力资源经理测评");
            intent.putExtra("instructions", instructionsList.get(5).instructions);
            startActivity(intent);
        } else if (view.getId() == R.id.tv_test_7) {
            Intent intent = new Intent(mContext, HrTestActivity.class);
            intent.putExtra("type", 9);
            intent.putExtra("title", "HR一号位测评");
            intent.putExtra("instructions", instructionsList.get(6).instructions);
            startActivity(intent);
        } else if (view.getId() == R.id.ll_eq) {
            // The two result panels open their result screens with only a title, so these screens
            // get no type code or instructions from here.
            Intent intent = new Intent(mContext, EQResult2Activity.class);
            intent.putExtra("title", "情商与HR职业匹配测评");
            startActivity(intent);
        } else if (view.getId() == R.id.ll_rg) {
            Intent intent = new Intent(mContext, HrTestPersonalityResultActivity.class);
            intent.putExtra("title", "人格与HR职业匹配测评");
            startActivity(intent);
        }
    }
}
