/*
 * Compares the user's own company figures with one chosen comparison company at a time, all loaded
 * by a single server call. getData stores the response in data, then fills in order the page dots,
 * the own-company panel with its company list adapter, and the comparison panel. mCurrentPosition
 * is shared state. A fling on the horizontal company list snaps to a page, sets it, redraws the
 * comparison panel and checks the matching dot. Deleting an entry or calling refresh resets it to
 * zero before reloading.
 */
package com.syrozo.common.uiv2.work;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.syrozo.common.CoeEvent;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.api.HryRepository;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.adapter.CompanyTitleAdapter;
import com.syrozo.common.uiv2.work.bean.ConclusionBean;
import com.syrozo.common.widget.view.CircularProgressView;
import com.syrozo.common.widget.view.WaveProgressView;
import com.trello.rxlifecycle3.android.FragmentEvent;

import org.greenrobot.eventbus.EventBus;

public class WorkAnalyseFragment extends HryBaseFragment {
    private static final String TAG = "WorkAnalyseFragment";
    protected Unbinder unbinder;
    @BindView(R2.id.cp_01)
    CircularProgressView cp01;
    @BindView(R2.id.cp_02)
    CircularProgressView cp02;
    @BindView(R2.id.text_progress_01)
    TextView textProgress01;
    @BindView(R2.id.text_progress_02)
    TextView textProgress02;
    @BindView(R2.id.iv_edit)
    ImageView ivEdit;
    @BindView(R2.id.tv_company)
    TextView tvCompany;
    @BindView(R2.id.tv_year)
    TextView tvYear;
    @BindView(R2.id.tv_value_01)
    TextView tvValue01;
    @BindView(R2.id.tv_value_02)
    TextView tvValue02;
    @BindView(R2.id.tv_own_company_1)
    TextView tvOwnCompany1;
    @BindView(R2.id.tv_pk_company_1)
    TextView tvPkCompany1;
    @BindView(R2.id.tv_content_1)
    TextView tvContent1;
    @BindView(R2.id.wave_01)
    WaveProgressView wave01;
    @BindView(R2.id.wave_02)
    WaveProgressView wave02;
    @BindView(R2.id.tv_own_company_2)
    TextView tvOwnCompany2;
    @BindView(R2.id.tv_pk_company_2)
    TextView tvPkCompany2;
    @BindView(R2.id.tv_content_2)
    TextView tvContent2;
    @BindView(R2.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R2.id.radioGroup)
    RadioGroup radioGroup;

    /**
     * Last response that carried data; the init methods read it, so they run only after getData
     * has set it.
     */
    private ConclusionBean data;
    /**
     * Index into data.list of the comparison company on screen; it also serves as the RadioButton
     * id to check, because initBottom gives each button its index as id.
     */
    private int mCurrentPosition = 0;
    private CompanyTitleAdapter companyTitleAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_work_analyse, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewTitle.setLayoutManager(linearLayoutManager);
        // Moves the horizontal company list one page per fling and uses the snap target to drive
        // the comparison panel.
        PagerSnapHelper snapHelper = new PagerSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                int targetSnapPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                Log.i(TAG, "findTargetSnapPosition: " + targetSnapPosition);
                // NO_POSITION means no target was found; returning early leaves mCurrentPosition
                // and the panel unchanged.
                if (targetSnapPosition == RecyclerView.NO_POSITION) {
                    return targetSnapPosition;
                }
                mCurrentPosition = targetSnapPosition;
                initPkUi();
                // Works because initBottom set each RadioButton's id to its list index, so
                // position 2 checks the third dot.
                radioGroup.check(mCurrentPosition);
                return targetSnapPosition;
            }
        };
        snapHelper.attachToRecyclerView(recyclerViewTitle);
        getData();
        // Opens HumanEffectActivity in "pk" mode and adds the own record id only once a response
        // with that id has loaded.
        ivEdit.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, HumanEffectActivity.class);
            if (data != null && data.myData != null && data.myData.id != null) {
                intent.putExtra("ownId", data.myData.id);
            }
            intent.putExtra("mFrom", "pk");
            startActivity(intent);
        });

    }

    private void getData() {
        // The subscription lasts until the fragment's DESTROY event; a response with no data is
        // ignored and the previous screen stays as it was.
        mRepository.selectPkConclusion().compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new CommonObserver<HttpResult<ConclusionBean>>() {
            @Override
            public void onNext(HttpResult<ConclusionBean> result) {
                if (result.data == null)
                    return;
                data = result.data;
                // Dots are rebuilt first, then the own panel, which also installs a fresh adapter
                // over data.list, then the comparison entry at mCurrentPosition.
                initBottom();
                initOwnUi();
                initPkUi();
            }
        });
    }

    private void initBottom() {
        // Removes the old buttons so a reload leaves no dots for entries that are gone; with an
        // empty list the group stays empty.
        radioGroup.removeAllViews();
        if (data.list.size() > 0) {
            for (int i = 0; i < data.list.size(); i++) {
                RadioButton radioButton = (RadioButton) LayoutInflater.from(mContext).inflate(R.layout.item_radio_button_guide_navi, null);
                // The id equals the list index so that radioGroup.check(position) in the snap
                // helper finds it; the first button starts checked to match position zero.
                radioButton.setId(i);
                if (i == 0) {
                    radioButton.setChecked(true);
                }
                radioGroup.addView(radioButton);
            }
        }
    }

    private void initPkUi() {
        // With entries, mCurrentPosition must be a valid index; with none, every comparison field
        // is reset to blank text, "0W" and zero progress.
        if (data.list.size() > 0) {
            tvPkCompany1.setText(data.list.get(mCurrentPosition).companyName);
            tvPkCompany2.setText(data.list.get(mCurrentPosition).companyName);
            tvValue02.setText(data.list.get(mCurrentPosition).averageIncome + "W");
            textProgress02.setText(data.list.get(mCurrentPosition).averageProfit + "W");
            tvContent1.setText(data.list.get(mCurrentPosition).conclusion1);
            tvContent2.setText(data.list.get(mCurrentPosition).conclusion2);

            // Fractions become whole percents by truncation: a percent1 of 0.456 gives 45.6, cast
            // to 45.
            int progress01 = (int) (data.list.get(mCurrentPosition).percent1 * 100.0F);
            int progress02 = (int) (data.list.get(mCurrentPosition).percent2 * 100.0F);
            cp02.setProgress(progress01);
            // percent1 drives the circle and percent2 the wave, the same split the own panel uses;
            // the empty branch passes 0 for both wave arguments.
            wave02.setProgressNum(progress02, 2000);
        } else {
            tvPkCompany1.setText("");
            tvPkCompany2.setText("");
            tvValue02.setText("0W");
            textProgress02.setText("0W");
            tvContent1.setText("");
            tvContent2.setText("");
            cp02.setProgress(0);
            wave02.setProgressNum(0.0F, 0);
        }
    }

    private void initOwnUi() {
        tvCompany.setText(data.company);
        tvOwnCompany1.setText(data.company);
        tvOwnCompany2.setText(data.company);
        tvYear.setText(data.myData.year);

        tvValue01.setText(data.myData.averageIncome + "W");
        textProgress01.setText(data.myData.averageProfit + "W");
        // Same truncation as the comparison panel, for example a percent2 of 0.999 gives 99, not
        // 100.
        int progress01 = (int) (data.myData.percent1 * 100.0F);
        int progress02 = (int) (data.myData.percent2 * 100.0F);

        cp01.setProgress(progress01);
        wave01.setProgressNum(progress02, 2000);

        // A new adapter is built on each load over the current data.list, so the positions in the
        // click handler below index that same list.
        companyTitleAdapter = new CompanyTitleAdapter(R.layout.item_table_group_company_2, data.list);
        companyTitleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_edit) {
                Intent intent = new Intent(mContext, IndustryDataActivity.class);
                // Passes the tapped entry itself as the "mData" extra.
                intent.putExtra("mData", data.list.get(position));
                startActivity(intent);
            } else if (view.getId() == R.id.delete) {
                if (data != null) {
                    // CoeEvent(11) is posted right after the delete request is sent, not when its
                    // reply arrives.
                    delItemInfo(data.list.get(position).id, data.list.get(position).type);
                    EventBus.getDefault().post(new CoeEvent(11));
                }
            }
        });
        recyclerViewTitle.setAdapter(companyTitleAdapter);
    }

    private void delItemInfo(String id, int type) {
        HryRepository.getInstance()
                .deleteTalentsAnalyzeRecord(id, type)
                .compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new HryBaseFragment.CommonObserver<HttpResult<String>>() {


            @Override
            public void onNext(HttpResult<String> value) {
                if (value != null) {
                    // Any non-null reply is treated as success; the position returns to 0 before
                    // reloading because the shorter list may no longer contain the old index.
                    mCurrentPosition = 0;
                    getData();
                }
            }
        });


    }

    @Override
    public void refresh() {
        // Starts again from the first comparison entry, the one initBottom checks by default.
        mCurrentPosition = 0;
        getData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Calls the binding's unbind, which sets every bound view field back to null.
        unbinder.unbind();
    }
}
