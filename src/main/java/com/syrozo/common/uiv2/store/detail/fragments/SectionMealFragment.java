/*
 * Shows the contents of one package as collapsible sections, loaded from the repository for the id
 * passed in through getInstance. onCreate reads that id. onActivityCreated binds every view, makes
 * each header row a click target and gives each list a LinearLayoutManager, then calls getData.
 * The response is copied into the list fields, and initUi fills the section titles and adapters,
 * hiding sections with nothing to show. After that, onClick only flips a per-section flag,
 * swapping the header arrow and the visibility of that section's body; it never reloads data.
 */
package com.syrozo.common.uiv2.store.detail.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.bean.HryChapter;
import com.syrozo.common.bean.response.ResponseMealCategory;
import com.syrozo.common.uiv2.store.adapter.MealList2Adapter;
import com.syrozo.common.uiv2.store.adapter.MealListAdapter;
import com.syrozo.common.uiv2.store.detail.GoodsCampActivity;
import com.syrozo.common.uiv2.store.detail.GoodsCourseActivity;
import com.syrozo.common.uiv2.store.detail.GoodsCourseOfflineActivity;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

/**
 * One onClick implementation serves all nine header rows, so each header is told apart only by its
 * view id.
 */
public class SectionMealFragment extends HryBaseFragment implements View.OnClickListener {

    /**
     * container
     */
    LinearLayout container1, container2, container3, container4, container5, container6, container7, container8, container9;

    /**
     * Header rows that take the clicks. llCamp and llNumber are section bodies that onClick shows
     * or hides as whole blocks; llNumber holds the rows bound to containers six to nine.
     */
    LinearLayout llContainer1, llContainer2, llContainer3, llContainer4, llContainer5, llContainer6, llContainer7, llContainer8, llContainer9, llNumber, llCamp;


    /**
     * Section titles; initUi writes each one as a label followed by the item count.
     */
    private TextView tvCamp, tvCourse, tvOffline, tvArea, tvNumberCourse, tvNumberCamp, tvNumberTest, tvNumberWenku;

    /**
     * Arrow icons next to each header. onClick sets the up icon when a section opens and the down
     * icon when it closes.
     */
    private ImageView ivArrowCamp, ivArrowCourse, ivArrowOffline, ivArrowArea, ivArrowNumber, ivArrowNumberCourse, ivArrowNumberCamp, ivArrowNumberTest, ivArrowNumberWenku;
    /**
     * 点击标识
     */
    private boolean showCamp = true, showCourse = false, showOffline = false, showArea = true, showNumber = false,
            showNumberCourse = false, showNumberCamp = false, showNumberTest = false, showNumberWenku = false;

    /**
     * Vertical lists, one per section. Each gets its adapter in initUi, and each list except
     * recyclerViewCamp is also the view that onClick toggles.
     */
    private RecyclerView recyclerViewCamp, recyclerViewCourse, recyclerViewOffline, recyclerViewArea, recyclerViewNumberCourse, recyclerViewNumberCamp, recyclerViewNumberTest, recyclerViewNumberWenku;

    /**
     * Item lists from the response. The first four come straight from the response data. The last
     * four come from hrCoeVip and are assigned only when hrCoeVip is present, so they can stay
     * null.
     */
    private List<ResponseMealCategory.mList> goodsCampList, goodsCourseList, goodsOfflineList, goodsSelectionsList, campList, courseList, toolArray, libraryList;

    /**
     * Count shown in the first header: the sum of both workshop list sizes (3 + 2 gives 5). It is
     * not reset when both lists are empty, so it keeps its earlier value (0 on first load).
     */
    private int campNums = 0;

    /**
     * Nested group from the response; when it is null, initUi hides the whole container5 block.
     */
    private ResponseMealCategory.HrCoeVip hrCoeVip;

    /**
     * mId comes from the fragment arguments. selectionsCount comes from the response and is shown
     * beside the size of goodsSelectionsList in the area title.
     */
    private int mId, selectionsCount;

    /**
     * Factory that puts the id under the key "id", which onCreate reads back. A fragment built any
     * other way has no arguments, and onCreate would fail when it dereferences them.
     */
    public static SectionMealFragment getInstance(int id) {
        SectionMealFragment fragment = new SectionMealFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    protected OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onClick(HryChapter chapter);
    }

    @Override
    public void onClick(View v) {
        // Each branch first flips its flag, then shows the body and up arrow if the flag is now
        // true, or hides the body and shows the down arrow if it is false. Ids that match no
        // header fall through with no change.
        if (v.getId() == R.id.ll_container1) {
            // The first header toggles the llCamp block rather than a single list.
            showCamp = !showCamp;
            if (showCamp) {
                ivArrowCamp.setImageResource(R.mipmap.icon_point_up);
                llCamp.setVisibility(View.VISIBLE);
            } else {
                ivArrowCamp.setImageResource(R.mipmap.icon_point_down);
                llCamp.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.ll_container2) {
            showCourse = !showCourse;
            if (showCourse) {
                ivArrowCourse.setImageResource(R.mipmap.icon_point_up);
                recyclerViewCourse.setVisibility(View.VISIBLE);
            } else {
                ivArrowCourse.setImageResource(R.mipmap.icon_point_down);
                recyclerViewCourse.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.ll_container3) {
            showOffline = !showOffline;
            if (showOffline) {
                ivArrowOffline.setImageResource(R.mipmap.icon_point_up);
                recyclerViewOffline.setVisibility(View.VISIBLE);
            } else {
                ivArrowOffline.setImageResource(R.mipmap.icon_point_down);
                recyclerViewOffline.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.ll_container4) {
            showArea = !showArea;
            if (showArea) {
                ivArrowArea.setImageResource(R.mipmap.icon_point_up);
                recyclerViewArea.setVisibility(View.VISIBLE);
            } else {
                ivArrowArea.setImageResource(R.mipmap.icon_point_down);
                recyclerViewArea.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.ll_container5) {
            // The fifth header collapses or expands the whole llNumber block, hiding rows six to
            // nine together with their own expanded state unchanged.
            showNumber = !showNumber;
            if (showNumber) {
                ivArrowNumber.setImageResource(R.mipmap.icon_point_up);
                llNumber.setVisibility(View.VISIBLE);
            } else {
                ivArrowNumber.setImageResource(R.mipmap.icon_point_down);
                llNumber.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.ll_container6) {
            showNumberCourse = !showNumberCourse;
            if (showNumberCourse) {
                ivArrowNumberCourse.setImageResource(R.mipmap.icon_point_up);
                recyclerViewNumberCourse.setVisibility(View.VISIBLE);
            } else {
                ivArrowNumberCourse.setImageResource(R.mipmap.icon_point_down);
                recyclerViewNumberCourse.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.ll_container7) {
            showNumberCamp = !showNumberCamp;
            if (showNumberCamp) {
                ivArrowNumberCamp.setImageResource(R.mipmap.icon_point_up);
                recyclerViewNumberCamp.setVisibility(View.VISIBLE);
            } else {
                ivArrowNumberCamp.setImageResource(R.mipmap.icon_point_down);
                recyclerViewNumberCamp.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.ll_container8) {
            showNumberTest = !showNumberTest;
            if (showNumberTest) {
                ivArrowNumberTest.setImageResource(R.mipmap.icon_point_up);
                recyclerViewNumberTest.setVisibility(View.VISIBLE);
            } else {
                ivArrowNumberTest.setImageResource(R.mipmap.icon_point_down);
                recyclerViewNumberTest.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.ll_container9) {
            showNumberWenku = !showNumberWenku;
            if (showNumberWenku) {
                ivArrowNumberWenku.setImageResource(R.mipmap.icon_point_up);
                recyclerViewNumberWenku.setVisibility(View.VISIBLE);
            } else {
                ivArrowNumberWenku.setImageResource(R.mipmap.icon_point_down);
                recyclerViewNumberWenku.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments set by getInstance; the id is read once here and reused by getData.
        mId = getArguments().getInt("id");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_meal_category, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are looked up here because getView is non-null only after onCreateView has
        // returned.
        container1 = (LinearLayout) getView().findViewById(R.id.container1);
        container2 = (LinearLayout) getView().findViewById(R.id.container2);
        container3 = (LinearLayout) getView().findViewById(R.id.container3);
        container4 = (LinearLayout) getView().findViewById(R.id.container4);
        container5 = (LinearLayout) getView().findViewById(R.id.container5);
        container6 = (LinearLayout) getView().findViewById(R.id.container6);
        container7 = (LinearLayout) getView().findViewById(R.id.container7);
        container8 = (LinearLayout) getView().findViewById(R.id.container8);
        container9 = (LinearLayout) getView().findViewById(R.id.container9);

        llContainer1 = (LinearLayout) getView().findViewById(R.id.ll_container1);
        llContainer2 = (LinearLayout) getView().findViewById(R.id.ll_container2);
        llContainer3 = (LinearLayout) getView().findViewById(R.id.ll_container3);
        llContainer3 = (LinearLayout) getView().findViewById(R.id.ll_container3);
        llContainer4 = (LinearLayout) getView().findViewById(R.id.ll_container4);
        llContainer5 = (LinearLayout) getView().findViewById(R.id.ll_container5);
        llContainer6 = (LinearLayout) getView().findViewById(R.id.ll_container6);
        llContainer7 = (LinearLayout) getView().findViewById(R.id.ll_container7);
        llContainer8 = (LinearLayout) getView().findViewById(R.id.ll_container8);
        llContainer9 = (LinearLayout) getView().findViewById(R.id.ll_container9);
        llNumber = (LinearLayout) getView().findViewById(R.id.ll_number);

        tvCamp = (TextView) getView().findViewById(R.id.tv_camp);
        tvCourse = (TextView) getView().findViewById(R.id.tv_course);
        tvOffline = (TextView) getView().findViewById(R.id.tv_offline);
        tvArea = (TextView) getView().findViewById(R.id.tv_area);
        tvNumberCourse = (TextView) getView().findViewById(R.id.tv_number_course);
        tvNumberCamp = (TextView) getView().findViewById(R.id.tv_number_camp);
        tvNumberTest = (TextView) getView().findViewById(R.id.tv_number_test);
        tvNumberWenku = (TextView) getView().findViewById(R.id.tv_number_wenku);

        llCamp = (LinearLayout) getView().findViewById(R.id.ll_camp);


        ivArrowCamp = (ImageView) getView().findViewById(R.id.iv_arrow_camp);
        ivArrowCourse = (ImageView) getView().findViewById(R.id.iv_arrow_course);
        ivArrowOffline = (ImageView) getView().findViewById(R.id.iv_arrow_offline);
        ivArrowArea = (ImageView) getView().findViewById(R.id.iv_arrow_area);

        // The arrow for the fifth header is bound from the iv_arrow_member id.
        ivArrowNumber = (ImageView) getView().findViewById(R.id.iv_arrow_member);
        ivArrowNumberCourse = (ImageView) getView().findViewById(R.id.iv_arrow_number_course);
        ivArrowNumberCamp = (ImageView) getView().findViewById(R.id.iv_arrow_number_camp);
        ivArrowNumberTest = (ImageView) getView().findViewById(R.id.iv_arrow_number_test);
        ivArrowNumberWenku = (ImageView) getView().findViewById(R.id.iv_arrow_number_wenku);

        recyclerViewCamp = (RecyclerView) getView().findViewById(R.id.recyclerView_camp);
        recyclerViewCourse = (RecyclerView) getView().findViewById(R.id.recyclerView_course);
        recyclerViewOffline = (RecyclerView) getView().findViewById(R.id.recyclerView_offline);
        recyclerViewArea = (RecyclerView) getView().findViewById(R.id.recyclerView_area);
        recyclerViewNumberCourse = (RecyclerView) getView().findViewById(R.id.recyclerView_number_course);
        recyclerViewNumberCamp = (RecyclerView) getView().findViewById(R.id.recyclerView_number_camp);
        recyclerViewNumberTest = (RecyclerView) getView().findViewById(R.id.recyclerView_number_test);
        recyclerViewNumberWenku = (RecyclerView) getView().findViewById(R.id.recyclerView_number_wenku);

        // All nine headers share this fragment as listener; onClick tells them apart by view id.
        llContainer1.setOnClickListener(this);
        llContainer2.setOnClickListener(this);
        llContainer3.setOnClickListener(this);
        llContainer4.setOnClickListener(this);
        llContainer5.setOnClickListener(this);
        llContainer6.setOnClickListener(this);
        llContainer7.setOnClickListener(this);
        llContainer8.setOnClickListener(this);
        llContainer9.setOnClickListener(this);

        // A RecyclerView lays out no items until it has a layout manager, so each list gets a
        // vertical LinearLayoutManager before any adapter is attached in initUi.
        recyclerViewCamp.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewCourse.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewOffline.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewArea.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewNumberCourse.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewNumberCamp.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewNumberTest.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewNumberWenku.setLayoutManager(new LinearLayoutManager(mContext));

        // Runs last so that initUi, called from the response, finds every view already bound.
        getData();
    }

    private void getData() {
        // bindUntilEvent(DESTROY) disposes the subscription when the fragment is destroyed, so
        // onNext cannot run and touch views after that.
        mRepository.selectMealCatalogue(mId)
                .compose(this.<HttpResult<ResponseMealCategory>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ResponseMealCategory>>() {
                    @Override
                    public void onNext(HttpResult<ResponseMealCategory> result) {
                        // A response without data leaves every section as the layout defined it
                        // and skips initUi.
                        if (result.data == null) {
                            return;
                        }
                        selectionsCount = result.data.selectionsCount;
                        goodsCampList = result.data.goodsCampList;
                        goodsCourseList = result.data.goodsCourseList;
                        goodsOfflineList = result.data.goodsOfflineList;
                        goodsSelectionsList = result.data.goodsSelectionsList;
                        hrCoeVip = result.data.hrCoeVip;
                        // Member lists are read only when hrCoeVip exists; otherwise they keep
                        // their previous values and initUi hides their block.
                        if (hrCoeVip != null) {
                            campList = result.data.hrCoeVip.campList;
                            courseList = result.data.hrCoeVip.courseList;
                            toolArray = result.data.hrCoeVip.toolArray;
                            libraryList = result.data.hrCoeVip.libraryList;
                        }

                        // Rebuilds every adapter from the lists just stored.
                        initUi();
                    }
                });
    }

    private void initUi() {
        // Picks the visibility of the two workshop sections and the header count. For example, 2
        // camps and 0 selections shows container1, hides container4 and gives 2. 0 camps and 3
        // selections shows both and gives 3. Both empty hides both. All size calls here and below
        // expect the four top-level lists to be non-null.
        if (goodsCampList.size() > 0 && goodsSelectionsList.size() > 0) {
            container1.setVisibility(View.VISIBLE);
            container4.setVisibility(View.VISIBLE);
            campNums = goodsCampList.size() + goodsSelectionsList.size();
        } else if (goodsCampList.size() > 0 && goodsSelectionsList.size() == 0){
            container1.setVisibility(View.VISIBLE);
            container4.setVisibility(View.GONE);
            campNums = goodsCampList.size();
        } else if (goodsCampList.size() == 0 && goodsSelectionsList.size() > 0) {
            container1.setVisibility(View.VISIBLE);
            container4.setVisibility(View.VISIBLE);
            campNums = goodsSelectionsList.size();
        } else {
            container1.setVisibility(View.GONE);
            container4.setVisibility(View.GONE);
        }
        // Header text is the label plus campNums in parentheses.
        tvCamp.setText("工作坊(" + campNums + ")");
        // Area title built from the selection list size followed by selectionsCount; for example,
        // a size of 4 and a count of 2 put 4 first and 2 after the label.
        tvArea.setText(goodsSelectionsList.size() + "个工作坊任选其" + selectionsCount);

        // Adapters are created even for empty lists; the visibility set above decides whether they
        // are seen.
        MealListAdapter adapter = new MealListAdapter(R.layout.item_meal_category, goodsCampList);
        recyclerViewCamp.setAdapter(adapter);

        MealListAdapter adapter1 = new MealListAdapter(R.layout.item_meal_category, goodsSelectionsList);
        recyclerViewArea.setAdapter(adapter1);

        // Only a tap on the tv_detail child of a row reacts. It opens the workshop detail screen
        // with that row's item id under the key "id".
        adapter.setOnItemChildClickListener((adapter3, view, position) -> {
            if (view.getId() == R.id.tv_detail) {
                Intent intent = new Intent(mContext, GoodsCampActivity.class);
                intent.putExtra("id", adapter.getItem(position).id);
                startActivity(intent);
            }
        });
        // Selection items open the same workshop detail screen as the camp list.
        adapter1.setOnItemChildClickListener((adapter3, view, position) -> {
            if (view.getId() == R.id.tv_detail) {
                Intent intent = new Intent(mContext, GoodsCampActivity.class);
                intent.putExtra("id", adapter1.getItem(position).id);
                startActivity(intent);
            }
        });

        // Online courses: the section is shown with its count only when the list has items, and
        // detail taps open the course screen.
        if (goodsCourseList.size() > 0) {
            container2.setVisibility(View.VISIBLE);
            tvCourse.setText("在线课程(" + goodsCourseList.size() + ")");
            MealListAdapter adapter2 = new MealListAdapter(R.layout.item_meal_category, goodsCourseList);
            recyclerViewCourse.setAdapter(adapter2);
            adapter2.setOnItemChildClickListener((adapter3, view, position) -> {
                if (view.getId() == R.id.tv_detail){
                    Intent intent = new Intent(mContext, GoodsCourseActivity.class);
                    intent.putExtra("id", adapter2.getItem(position).id);
                    startActivity(intent);
                }
            });
        } else {
            container2.setVisibility(View.GONE);
        }

        // Offline courses follow the same pattern but open the offline course screen.
        if (goodsOfflineList.size() > 0) {
            container3.setVisibility(View.VISIBLE);
            tvOffline.setText("线下课(" + goodsOfflineList.size() + ")");
            MealListAdapter adapter2 = new MealListAdapter(R.layout.item_meal_category, goodsOfflineList);
            recyclerViewOffline.setAdapter(adapter2);
            adapter2.setOnItemChildClickListener((adapter3, view, position) -> {
                if (view.getId() == R.id.tv_detail){
                    Intent intent = new Intent(mContext, GoodsCourseOfflineActivity.class);
                    intent.putExtra("id", adapter2.getItem(position).id);
                    startActivity(intent);
                }
            });
        } else {
            container3.setVisibility(View.GONE);
        }

        // The member block is shown whenever hrCoeVip exists. Each of its four lists is checked
        // for null as well as size, since they come from the nested object.
        if (hrCoeVip != null) {
            container5.setVisibility(View.VISIBLE);
            if (courseList != null && courseList.size() > 0) {
                container6.setVisibility(View.VISIBLE);
                tvNumberCourse.setText("在线课程(" + courseList.size() + ")");
                MealListAdapter adapter2 = new MealListAdapter(R.layout.item_meal_category, courseList);
                recyclerViewNumberCourse.setAdapter(adapter2);
                adapter2.setOnItemChildClickListener((adapter3, view, position) -> {
                    if (view.getId() == R.id.tv_detail){
                        Intent intent = new Intent(mContext, GoodsCourseActivity.class);
                        intent.putExtra("id", adapter2.getItem(position).id);
                        startActivity(intent);
                    }
                });
            } else {
                container6.setVisibility(View.GONE);
            }

            if (campList != null && campList.size() > 0) {
                container7.setVisibility(View.VISIBLE);
                tvNumberCamp.setText("工作坊(" + campList.size() + ")");
                MealListAdapter adapter2 = new MealListAdapter(R.layout.item_meal_category, campList);
                recyclerViewNumberCamp.setAdapter(adapter2);
                adapter2.setOnItemChildClickListener((adapter3, view, position) -> {
                    if (view.getId() == R.id.tv_detail){
                        Intent intent = new Intent(mContext, GoodsCampActivity.class);
                        intent.putExtra("id", adapter2.getItem(position).id);
                        startActivity(intent);
                    }
                });
            } else {
                container7.setVisibility(View.GONE);
            }

            // The tool and library lists use MealList2Adapter with a second row layout, and no
            // child click listener is set, so their rows open no detail screen.
            if (toolArray != null && toolArray.size() > 0) {
                container8.setVisibility(View.VISIBLE);
                tvNumberTest.setText("测评(" + toolArray.size() + ")");
                MealList2Adapter adapter2 = new MealList2Adapter(R.layout.item_meal_category_2, toolArray);
                recyclerViewNumberTest.setAdapter(adapter2);
            } else {
                container8.setVisibility(View.GONE);
            }

            if (libraryList != null && libraryList.size() > 0) {
                container9.setVisibility(View.VISIBLE);
                tvNumberWenku.setText("文库(" + libraryList.size() + ")");
                MealList2Adapter adapter2 = new MealList2Adapter(R.layout.item_meal_category_2, libraryList);
                recyclerViewNumberWenku.setAdapter(adapter2);
            } else {
                container9.setVisibility(View.GONE);
            }
        } else {
            // With no hrCoeVip, container5 is hidden, which also hides rows six to nine inside it.
            container5.setVisibility(View.GONE);
        }
    }

    @Override
    public void refresh() {

    }
}
