/*
 * Hosts the HR portrait screen: a horizontal tab bar built from server titles, above a frame that
 * shows one of four fragments at a time. onCreate binds the views, finds any fragments the
 * fragment manager restored by their class-name tags, then getData loads the titles. The tab bar
 * and the first fragment are set up only after the titles arrive. selectFragment hides every
 * fragment it holds, then shows the one for the requested type, or creates and adds it under its
 * class-name tag. Each fragment is therefore reused on later picks and keeps its state while
 * hidden.
 */
package com.syrozo.common.uiv2.hrPortrait;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.uiv2.hrPortrait.adapter.TabbarAdapter;
import com.syrozo.common.uiv2.hrPortrait.bean.FuctionModel;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;

public class HrPortrait2Activity extends HryBaseActivity {
    @BindView(R2.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R2.id.frameLayout)
    FrameLayout frameLayout;

    /**
     * Set only in initView, so selectFragment can run only after the titles have arrived.
     */
    private FragmentManager fragmentManager;
    private HrZhuanyehuaxiangFragment hrZhuanyehuaxiangFragment;
    private HrYihaoweiFragment hrYihaoweiFragment;
    private HrCepingFragment hrCepingFragment;
    private HrTongyongsuzhiFragment hrTongyongsuzhiFragment;

    private List<FuctionModel> titleList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hr_portrait);
        ButterKnife.bind(this);
        // These lookups use the same tags that selectFragment adds with. A recreated activity
        // therefore shows the restored fragments again instead of adding duplicates.
        FragmentManager restoredManager = getSupportFragmentManager();
        hrTongyongsuzhiFragment = (HrTongyongsuzhiFragment) restoredManager.findFragmentByTag(HrTongyongsuzhiFragment.class.getName());
        hrYihaoweiFragment = (HrYihaoweiFragment) restoredManager.findFragmentByTag(HrYihaoweiFragment.class.getName());
        hrZhuanyehuaxiangFragment = (HrZhuanyehuaxiangFragment) restoredManager.findFragmentByTag(HrZhuanyehuaxiangFragment.class.getName());
        hrCepingFragment = (HrCepingFragment) restoredManager.findFragmentByTag(HrCepingFragment.class.getName());

        setHeadTitle("HR画像");

        getData();

    }

    private void getData() {
        mRepository.hrPortraitTitle().compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<List<FuctionModel>>>() {
                    @Override
                    public void onNext(HttpResult<List<FuctionModel>> result) {
                        // With null data there are no tabs and no fragment.
                        if (result.data != null) {
                            titleList = result.data;

                                // initTitile comes first, but both calls need titleList, and
                                // initView also sets fragmentManager.
                                initTitile();
                                initView();
                        }
                    }
                });
    }

    private void initView() {
        fragmentManager = getSupportFragmentManager();

        // An empty title list leaves the frame with no fragment.
        if (titleList.size() > 0)
        selectFragment(titleList.get(0).type);
    }

    private void initTitile() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewTitle.setLayoutManager(manager);

        TabbarAdapter adapter = new TabbarAdapter(R.layout.item_title_bar, titleList);
        recyclerViewTitle.setAdapter(adapter);
        // Highlights the first tab to match the fragment that initView opens for titleList.get(0).
        adapter.singleChoose(0);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            adapter.singleChoose(position);

            // Tabs choose a fragment by the item's type, not its position. For example, a tab of
            // type 4 opens HrCepingFragment wherever that tab sits.
            selectFragment(adapter.getItem(position).type);
        });
    }

    /**
     * index is a type value from 1 to 4. Any other value hides all the fragments and shows
     * nothing.
     */
    private void selectFragment(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragment(transaction);
        switch (index) {
            case 1://通用素质
                if (hrTongyongsuzhiFragment == null) {
                    hrTongyongsuzhiFragment = HrTongyongsuzhiFragment.getInstance(index);
                    transaction.add(R.id.frameLayout, hrTongyongsuzhiFragment, HrTongyongsuzhiFragment.class.getName());
                } else {
                    transaction.show(hrTongyongsuzhiFragment);
                }
                break;

            case 2:
                if (hrYihaoweiFragment == null) {
                    hrYihaoweiFragment = HrYihaoweiFragment.getInstance(index);
                    transaction.add(R.id.frameLayout, hrYihaoweiFragment, HrYihaoweiFragment.class.getName());
                } else {
                    transaction.show(hrYihaoweiFragment);
                }
                break;
            case 3:
                if (hrZhuanyehuaxiangFragment == null) {
                    hrZhuanyehuaxiangFragment = HrZhuanyehuaxiangFragment.getInstance(index);
                    transaction.add(R.id.frameLayout, hrZhuanyehuaxiangFragment, HrZhuanyehuaxiangFragment.class.getName());
                } else {
                    transaction.show(hrZhuanyehuaxiangFragment);
                }
                break;
            case 4://测评
                if (hrCepingFragment == null) {
                    hrCepingFragment = HrCepingFragment.getInstance(index);
                    transaction.add(R.id.frameLayout, hrCepingFragment, HrCepingFragment.class.getName());
                } else {
                    transaction.show(hrCepingFragment);
                }
                break;
            default:
        }


        // Lets the commit go through even after the state is saved, for example when the titles
        // arrive while the activity is in the background. Such a change can be lost when the state
        // is restored.
        transaction.commitAllowingStateLoss();
    }

    private void hideFragment(FragmentTransaction transaction) {
        if (hrTongyongsuzhiFragment != null) {
            transaction.hide(hrTongyongsuzhiFragment);
        }
        if (hrZhuanyehuaxiangFragment != null) {
            transaction.hide(hrZhuanyehuaxiangFragment);
        }
        if (hrYihaoweiFragment != null) {
            transaction.hide(hrYihaoweiFragment);
        }
        if (hrCepingFragment != null) {
            transaction.hide(hrCepingFragment);
        }

    }
}
