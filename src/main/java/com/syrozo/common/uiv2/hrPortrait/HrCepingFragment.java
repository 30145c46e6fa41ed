/*
 * Shows the HR assessments in a two-column grid, plus a report button that works only once every
 * assessment is done. Each onResume asks the server for the evaluation status. If the user has no
 * growthDirection yet, a category dialog collects one and saves it through updateUser before the
 * list loads; otherwise the list loads at once. getData stores the returned status, which both
 * colours the report button and decides what its click does. initUi builds the grid, the adapter
 * and the click routing, and a scroll listener plus a one-shot layout listener keep the scroll
 * position.
 */
package com.syrozo.common.uiv2.hrPortrait;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hgx.foundation.AppConfig;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.bean.HryUser;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.circle.dialog.SelectCategoryDialogFragment;
import com.syrozo.common.uiv2.hrPortrait.adapter.HrTotalTestAdapter;
import com.syrozo.common.uiv2.hrPortrait.bean.HrTestBean;
import com.syrozo.common.uiv2.vip.EQResult2Activity;
import com.syrozo.common.uiv2.vip.evaluate.TestCenterActivity;
import com.syrozo.common.uiv2.vip.evaluate.TestCenterEqActivity;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.HashMap;

public class HrCepingFragment extends HryBaseFragment {
    @BindView(R2.id.rlv)
    RecyclerView rlv;
    @BindView(R2.id.rl_container)
    RelativeLayout rlContainer;
    @BindView(R2.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R2.id.tv_see)
    TextView tvSee;
    /**
     * Left empty: reloading happens in onResume through queryStatus instead.
     */
    @Override
    public void refresh() {
    }
    Unbinder unbinder;
    /**
     * Request body for updateUser. submit writes the growthDirection key into this same map on
     * every call.
     */
    private HashMap<Object, Object> map = new HashMap<>();

    /**
     * Latest list from getData; the adapter is built over this list.
     */
    private ArrayList<HrTestBean> dataList;
    private HrTotalTestAdapter hrTotalTestAdapter;
    private StaggeredGridLayoutManager manager;

    /**
     * Stores type in the arguments under "type"; the code shown here never reads it back.
     */
    public static HrCepingFragment getInstance(int type) {
        HrCepingFragment fragment = new HrCepingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Adapter position and pixel top of the first attached child, saved at each scroll state
     * change. The starting values 0 and 0 mean the top of the list.
     */
    private int lastPosition = 0;
    private int lastOffset = 0;

    /**
     * Last status from getData, where 1 unlocks the report. It stays 0 until data arrives, so an
     * early click only shows the toast.
     */
    private int status;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Inflated with no parent, so the root's layout_ attributes are not resolved against
        // container.
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_hr_ceping_2, null);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        rlContainer.setBackgroundColor(mContext.getResources().getColor(R.color.gray_app));
        // For a cell in span 0, the left edge gets dp10 and the right edge gets dp10 / 2; span 1
        // is the mirror image. The two inner halves add up to one dp10 between the columns, so the
        // middle gap matches the outer edges. Every cell also gets dp5 above and below.
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.
                        getLayoutParams();
                // The cast needs a StaggeredGridLayoutManager. initUi sets one before any layout,
                // and this method only runs during layout.
                int i = params.getSpanIndex();
                outRect.top = BaseApplication.dp5;
                outRect.bottom = BaseApplication.dp5;
                if (i == 0) {
                    outRect.left = BaseApplication.dp10;
                    outRect.right = BaseApplication.dp10 / 2;
                } else {
                    outRect.right = BaseApplication.dp10;
                    outRect.left = BaseApplication.dp10 / 2;
                }
            }
        };
        rlv.addItemDecoration(itemDecoration);

        // status is read when the click happens, so the button follows the latest getData result.
        tvSee.setOnClickListener(view -> {
            if (status == 1) {
                String userId = AppConfig.getInstance().getUid();
                // The report URL carries the current uid and fromApp=1.
                String url = "https://portal.example/Store.html#/CareerReportPreview?userId=" + userId + "&fromApp=1";
                Intent intent = ActivityUtil.getWebIntent(mContext, url, "HR全方位立体测评报告");
                startActivity(intent);
            } else {
                ToastManager.show("请先做完所有测评");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from a test screen reloads both the status and the
        // list.
        queryStatus();
    }

    private void queryStatus() {
        // Only growthDirection in the result is used here. Binding to DESTROY disposes the request
        // if the fragment is destroyed first.
        mRepository.hrPortraitQueryHrEvaluationStatus(1).
                compose(this.bindUntilEvent(FragmentEvent.DESTROY)).
                subscribe(new CommonObserver<HttpResult<HrTestBean>>() {
                    @Override
                    public void onNext(HttpResult<HrTestBean> result) {
                        // With null data nothing changes: no dialog appears and the list is not
                        // reloaded.
                        if (result.data != null) {
                            if (result.data.growthDirection != null) {
                                getData();
                            } else {
                                showDialog();
                            }

                        }

                    }
                });
    }

    /**
     * A new dialog is built on each call. It therefore appears again on every resume while
     * growthDirection is still null. The chosen string is passed to submit.
     */
    private void showDialog() {

        SelectCategoryDialogFragment dialogFragment = new SelectCategoryDialogFragment();

        dialogFragment.setOnClickListener(new SelectCategoryDialogFragment.OnClickedListener() {
            @Override
            public void onClick(String data) {
                submit(data);
            }
        });

        if (!dialogFragment.isAdded()) {
            dialogFragment.show(getChildFragmentManager(),"SelectCategoryDialogFragment");
        }
    }

    /**
     * Once updateUser answers, the server message is shown and the list loads, whatever the
     * message says.
     */
    private void submit(String type) {
        map.put("growthDirection", type);//发展方向
        mRepository.updateUser(map)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<HryUser>>() {
                    @Override
                    public void onNext(HttpResult<HryUser> result) {
                        ToastManager.show(result.message);
                        getData();
                    }
                });
    }


    private void getData() {
        mRepository.hrPortraitHrEvaluationInfo().compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<HrTestBean>>() {
                    @Override
                    public void onNext(HttpResult<HrTestBean> result) {
                        if (result.data != null) {
                            status = result.data.status;
                            // status 1 gives the green background; any other value gives the gray
                            // one.
                            if (status == 1) {
                                tvSee.setBackground(getResources().getDrawable(R.drawable.bg_green_cornor_5));
                            } else {
                                tvSee.setBackground(getResources().getDrawable(R.drawable.bg_gray_cornor_5_da));
                            }
                            dataList = result.data.list;
                            // An empty list shows ll_empty and skips initUi, so no adapter is
                            // attached.
                            if (dataList.size() == 0) {
                                ll_empty.setVisibility(View.VISIBLE);
                            } else {
                                initUi();
                            }
                        }
                    }
                });
    }

    /**
     * Each call replaces the layout manager and the adapter with new ones built over the current
     * dataList.
     */
    private void initUi() {
        // Two spans, so getSpanIndex in the decoration returns only 0 or 1.
        manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rlv.setLayoutManager(manager);
        hrTotalTestAdapter = new HrTotalTestAdapter(R.layout.item_total_hr_ceping, dataList);
        rlv.setAdapter(hrTotalTestAdapter);
        // remember the first visible item so the list can return to it after a relayout
        rlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Child 0 is the first attached view. Its top is negative when it is partly
                // scrolled off. Example: item 4 with 30px hidden saves position 4 and offset -30.
                View topView = manager.getChildAt(0);
                lastOffset = topView.getTop();
                lastPosition = manager.getPosition(topView);
            }
        });
        // After the next layout pass, this scrolls back to the saved position and offset. It then
        // removes itself so later layouts do not jump back.
        rlv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Posted so the scroll runs after the current layout has finished.
                rlv.post(() -> manager.scrollToPositionWithOffset(lastPosition, lastOffset));

                rlv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // Tapping a card opens a result screen for type 3 (EQ) or type 1 (personality); other
        // types do nothing.
        hrTotalTestAdapter.setOnItemClickListener((adapter, view, position) -> {

            if (hrTotalTestAdapter.getItem(position).type == 3) {//情商与HR职业匹配
                Intent intent = new Intent(mContext, EQResult2Activity.class);
                intent.putExtra("title", "情商与HR职业匹配测评");
                startActivity(intent);
            } else if (hrTotalTestAdapter.getItem(position).type == 1) {//人格与HR职业匹配
                Intent intent = new Intent(mContext, HrTestPersonalityResultActivity.class);
                intent.putExtra("title", "人格与HR职业匹配测评");
                startActivity(intent);
            }
        });
        // Only the tv_test child starts a test. Types 3 and 1 open the shared test centers with a
        // fixed id and isHrTest=1.
        hrTotalTestAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_test) {
                if (hrTotalTestAdapter.getItem(position).type == 3) {
                    Intent intent = new Intent(mContext, TestCenterEqActivity.class);
                    intent.putExtra("id", TestCenterEqActivity.QING);
                    intent.putExtra("title", hrTotalTestAdapter.getItem(position).name);
                    intent.putExtra("isHrTest", 1);
                    intent.putExtra("instructions", hrTotalTestAdapter.getItem(position).instructions);
                    startActivity(intent);
                } else if (hrTotalTestAdapter.getItem(position).type == 1) {// 人格测评
                    Intent intent = new Intent(mContext, TestCenterActivity.class);
                    intent.putExtra("id", TestCenterActivity.NINE);
                    intent.putExtra("title", hrTotalTestAdapter.getItem(position).name);
                    intent.putExtra("isHrTest", 1);
                    intent.putExtra("instructions", hrTotalTestAdapter.getItem(position).instructions);
                    startActivity(intent);
                } else {
                    // Any other type opens HrTestActivity with the type itself and no isHrTest
                    // extra.
                    Intent intent = new Intent(mContext, HrTestActivity.class);
                    intent.putExtra("type", hrTotalTestAdapter.getItem(position).type);
                    intent.putExtra("title", hrTotalTestAdapter.getItem(position).name);
                    intent.putExtra("instructions", hrTotalTestAdapter.getItem(position).instructions);
                    startActivity(intent);
                }
            }
        });
    }
}
