/*
 * Lets the user pick one working-experience entry and any number of interest labels, then saves
 * both. Two independent requests start once the activity is created. The experience list builds
 * the single-choice work adapter. The user's label data preselects the saved experience and marks
 * every label whose labelType is non-zero. initTagUi relies on workYearAdapter, which
 * showWorkYearsTag creates when the experience list arrives. num drives the confirm text and the
 * at-least-one check; on success the host activity finishes.
 */
package com.syrozo.common.uiv2.main;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.adapter.LabelAdapter;
import com.syrozo.common.adapter.WorkYearsAdapter;
import com.syrozo.common.bean.response.ResponseLabel;
import com.syrozo.common.bean.response.ResponseWorkingExperience;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;

public class EditRecommendFragment extends HryBaseFragment {
    private static final String TAG = "EditRecommendFragment";
    /**
     * Holds the binding returned by ButterKnife.bind and is released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R2.id.recyclerView_interest)
    RecyclerView recyclerViewInterest;
    @BindView(R2.id.recyclerView_work)
    RecyclerView recyclerViewWork;
    RelativeLayout rlWorkingCity;
    @BindView(R2.id.confirm)
    TextView confirm;
    private Activity mActivity;
    private String goodsTagIds;
    private ResponseLabel mData;
    private WorkYearsAdapter workYearAdapter;
    /**
     * -1 means no experience is chosen, and confirm refuses to save while it holds that value.
     */
    private int selectedExperienceId = -1;
    private ArrayList<ResponseWorkingExperience> workingExperiencesData = new ArrayList<>();
    /**
     * Counts the selected labels; the confirm text and the minimum check read it, and it changes
     * only by +1 or -1 and is never recounted from the list.
     */
    private int num = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent, so the container's layout params are not applied to the root.
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_edit_recommend,
                null);
        unbinder = ButterKnife.bind(this, view);
        // Flexbox layout managers wrap the tags onto new rows instead of one scrolling line.
        recyclerViewInterest
                .setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerViewWork
                .setLayoutManager(new FlexboxLayoutManager(mContext));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading starts only here, after onCreateView, because the callbacks set adapters on
        // views bound there.
        getData();
    }

    @Override
    public void refresh() {
    }
    private void getData() {
        // If the list is null or empty, workingExperiencesData stays empty and no work adapter is
        // created.
        mRepository.getWorkingExperience()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ArrayList<ResponseWorkingExperience>>>() {
                    @Override
                    public void onNext(HttpResult<ArrayList<ResponseWorkingExperience>> response) {
                        Log.i(TAG,
                                "onNext: " + response.data);
                        if(response.data!=null&&response.data.size()>0){
                            workingExperiencesData = response.data;
                            showWorkYearsTag(workingExperiencesData);
                        }
                    }
                });

        mRepository.selectCampType()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ResponseLabel>>() {
                    @Override
                    public void onNext(HttpResult<ResponseLabel> response) {
                        // Null data returns early and leaves mData null, which makes confirm
                        // return without saving.
                        if (null == response.data) {
                            return;
                        }
                        mData = response.data;
                        initTagUi();
                    }
                });

    }

    /**
     * The tags act as a single choice. Tapping the selected item clears it and resets the id to
     * -1; tapping another item selects it, and the loop clears every item with a different
     * experienceId. Example: ids 3, 5 and 7 with 5 selected; tapping 7 selects it, sets the id to
     * 7, and clears 3 and 5.
     */
    private void showWorkYearsTag(ArrayList<ResponseWorkingExperience> list) {
        workYearAdapter = new WorkYearsAdapter(R.layout.item_tag,
                list);
        recyclerViewWork.setAdapter(workYearAdapter);
        workYearAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(workYearAdapter.getItem(position).isSelected()){
                workYearAdapter.getItem(position).isSelected = false;
                selectedExperienceId = -1;
            }else{
                workYearAdapter.getItem(position).isSelected = true;
                selectedExperienceId = workYearAdapter.getItem(position).experienceId;
            }
            for(int i = 0;i<list.size();i++){
                // Items are compared by experienceId rather than by position, so items sharing the
                // tapped item's id are left as they are.
                if(list.get(i).experienceId != workYearAdapter.getItem(position).experienceId){
                    workYearAdapter.getItem(i).isSelected = false;
                }
            }
            workYearAdapter.notifyDataSetChanged();
        });
    }
    private void initTagUi() {
        // Index i is used for both workingExperiencesData and the adapter, which assumes that both
        // hold the same items in the same order.
        selectedExperienceId = mData.experience;
        for (int i = 0; i < workingExperiencesData.size(); i++) {
            if(workingExperiencesData.get(i).experienceId==selectedExperienceId){
                workYearAdapter.getItem(i).isSelected = true;
            }else{
                workYearAdapter.getItem(i).isSelected = false;
            }
            workYearAdapter.notifyDataSetChanged();
        }

        for (int i = 0; i < mData.labelList.size(); i++) {
            // A labelType of 0 means not chosen, and any other value counts as chosen; for
            // labelTypes 0, 1 and 2, two labels are selected and the button reports 2.
            if (0 == mData.labelList.get(i).labelType) {
                mData.labelList.get(i).setSelected(false);
            } else {
                mData.labelList.get(i).setSelected(true);
                num++;
            }
        }
        confirm.setText("确定(已选" + num + "个)");
        LabelAdapter adapter = new LabelAdapter(R.layout.item_tag,
                mData.labelList);
        recyclerViewInterest.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Each tap flips one label, moves num by one, and rewrites the button text to match.
            if (adapter.getItem(position).isSelected()) {
                adapter.getItem(position).isSelected = false;
                num--;
            } else {
                adapter.getItem(position).isSelected = true;
                num++;
            }
            adapter.notifyDataSetChanged();
            confirm.setText("确定(已选" + num + "个)");
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @OnClick(R2.id.confirm)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.confirm) {
            // Checks run in order: an experience must be chosen, the label data must be loaded, at
            // least one label must be selected, and no request may be in flight.
            if (selectedExperienceId==-1) {
                ToastManager.show("请选择工作年限");
                return;
            }
            if (mData == null) {
                return;
            }
            // Rebuilt on every click from the selected labels' campTypeIds, each followed by a
            // comma; ids 4 and 9 give "4,9,".
            goodsTagIds = "";
            for (int i = 0; i < mData.labelList.size(); i++) {
                if (mData.labelList.get(i).isSelected()) {
                    goodsTagIds = goodsTagIds + mData.labelList.get(i).campTypeId + ",";
                }
            }
            if (num < 1) {
                ToastManager.show("请至少选择一个兴趣点");
                return;
            }
            // isLoading is a base-class flag; while it is set, the click does nothing.
            if (isLoading) {
                return;
            }
            // drop the trailing comma from the id list
            mRepository.saveUserInterest(goodsTagIds.substring(0, goodsTagIds.length() - 1),String.valueOf(selectedExperienceId))
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new CommonObserver<HttpResult<String>>() {
                        @Override
                        public void onNext(HttpResult<String> response) {
                            // mActivity is the activity passed to onAttach, and finishing it
                            // closes the screen once the save succeeds.
                            if(mActivity!=null){
                                mActivity.finish();
                            }
                        }
                    });
        }
    }
}
