/*
 * Pages through the user's classes of one type and lets a tap either open a camp or join it first.
 * getInstance stores the type in the arguments, onCreate reads it back, and getData sends it with
 * the base class's page number to the repository. A successful join reloads the list from page 1
 * so the row's new join state appears.
 */
package com.syrozo.common.uiv2.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.adapter.MainLearnMoreClassAdapter;
import com.syrozo.common.bean.HryCamp;
import com.syrozo.common.uiv2.learn.camp.CampActivity;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class LearnMoreClassFragment extends HryBaseRefreshFragment<HryCamp> {

    /**
     * Read from the arguments in onCreate, so the fragment must be built through getInstance.
     * Otherwise getArguments() returns null and getInt throws.
     */
    private int type;

    public static LearnMoreClassFragment getInstance(int type) {
        LearnMoreClassFragment fragment = new LearnMoreClassFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getArguments().getInt("type");
    }

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
    }

    @Override
    public void initAdapter() {
        adapter = new MainLearnMoreClassAdapter();
        // The lambda parameter named adapter shadows the field, so rows are read through
        // this.adapter. Only camps with isFreedom 1 whose isJoin is not 1 go through JoinStudy;
        // every other tap opens CampActivity directly.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            int campId = this.adapter.getItem(position).campId;
            int isJoin = this.adapter.getItem(position).isJoin;
            if (this.adapter.getItem(position).isFreedom == 1) {
                if (isJoin == 1) {
                    Intent intent = new Intent(mContext, CampActivity.class);
                    intent.putExtra("campid", campId);
                    startActivity(intent);
                } else {
                    JoinStudy(campId);
                }
            } else {
                Intent intent = new Intent(mContext, CampActivity.class);
                intent.putExtra("campid", campId);
                startActivity(intent);
            }
        });
    }

    /**
     * Shows the server message, then resets page to 1 and reloads. The subscription is disposed on
     * DESTROY, so a late reply does not reach a destroyed fragment.
     */
    private void JoinStudy(int campid) {
        mRepository.campJoinStudentForecast(campid).
                compose(bindUntilEvent(FragmentEvent.DESTROY)).
                subscribe(new CommonObserver<HttpResult<Integer>>() {
                    @Override
                    public void onNext(HttpResult<Integer> result) {
                        ToastManager.show(result.message);
                        page = 1;
                        getData();
                    }
                });
    }

    @Override
    public void getData() {
        // Sends the current page and type; the result is handed to the base class's
        // CommonRefreshObserver.
        mRepository.myClassesPage(page, type).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new CommonRefreshObserver());
    }

}
