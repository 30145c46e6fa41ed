/*
 * Shows a camp's outstanding homework as a paged, flat list built from a nested response. getData
 * requests the current page for the camp id taken from the arguments, and convertData flattens
 * each task into rows: a task header, a numbered header per homework group, and one row per
 * outstanding entry. It then repeats that for each sub-task. initLayoutManager and initAdapter set
 * the inherited manager and adapter fields. Tapping the watch control on an entry row opens that
 * entry's homework file.
 */
package com.syrozo.common.uiv2.learn.camp;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseMultiRefreshFragment;
import com.syrozo.common.adapter.HomeworkDetailGoodAdapter;
import com.syrozo.common.bean.HryMultiItem;
import com.syrozo.common.bean.response.ResponseGreatHomework;
import com.syrozo.common.uiv2.ActivityUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 作业优秀
 *
 */

public class HomeworkDetailGoodFragment extends HryBaseMultiRefreshFragment<ResponseGreatHomework, ResponseGreatHomework.GreatHomework> {

    /**
     * Camp id read from the arguments in onCreate and sent with every page request.
     */
    int campId;

    /**
     * Stores campId in the argument bundle under "campId", the same key onCreate reads back, so
     * the value comes back with the fragment's arguments when it is recreated.
     */
    public static HomeworkDetailGoodFragment getInstance(int campId) {
        HomeworkDetailGoodFragment homeworkDetailGoodFragment = new HomeworkDetailGoodFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("campId",campId);
        homeworkDetailGoodFragment.setArguments(bundle);
        return homeworkDetailGoodFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        campId = getArguments().getInt("campId");
    }

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
    }

    @Override
    public void initAdapter() {
        adapter = new HomeworkDetailGoodAdapter();
        // The listener parameter named adapter shadows the fragment's field, so the body reaches
        // the field through HomeworkDetailGoodFragment.this.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_homework_watch) {
                    // The cast only yields an entry for rows added in convertData with a
                    // GreatHomework; header rows are built from a title string instead.
                    ResponseGreatHomework.GreatHomework data = ((HryMultiItem<ResponseGreatHomework.GreatHomework>) HomeworkDetailGoodFragment
                            .this.adapter.getItem(position)).getData();

                    // Builds an intent from the entry's homeworkUrl through ActivityUtil and
                    // starts it from the host context.
                    mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext,data.homeworkUrl));
                }
            }
        });
    }

    @Override
    public void getData() {
        // Requests the page held in the inherited page field for this camp; bindUntilEvent ends
        // the subscription when the fragment reaches DESTROY, so responses arriving later are not
        // delivered.
        mRepository.selectGreatHomeworkList(page,campId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserver());
    }

    @Override
    public List<HryMultiItem<ResponseGreatHomework.GreatHomework>> convertData(List<ResponseGreatHomework> data) {
        // A null response yields null rather than an empty list.
        if(data == null) return null;
        List<HryMultiItem<ResponseGreatHomework.GreatHomework>> mList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            //任务头部
            mList.add(new HryMultiItem(1,1,"任务"+(i+1)));
            List<ResponseGreatHomework.GreatHomeworkList> greatHomeworkList = data.get(i).taskGreatHomeworkList;
            List<ResponseGreatHomework.ChildList> childList = data.get(i).childList;

            // Homework headers restart at 作业1 in every task and again in every sub-task. Example:
            // a task with two groups holding 2 and 0 entries gives 任务1, the 作业1 header, two entry
            // rows, then the 作业2 header with no rows beneath it.
            if(greatHomeworkList != null && greatHomeworkList.size() > 0) {
                for (int j = 0; j < greatHomeworkList.size(); j++) {
                    ResponseGreatHomework.GreatHomeworkList bean = greatHomeworkList.get(j);
                    /**
                     * 作业item头部View
                     */
                    mList.add(new HryMultiItem(3,1,"作业"+(j+1)+":优秀作业展示"));
                    List<ResponseGreatHomework.GreatHomework> bigList = bean.greatList;
                    // A null or empty entry list still leaves its homework header in the list.
                    if(bigList !=null && bigList.size() > 0) {
                        for (int k = 0; k < bigList.size(); k++) {
                            mList.add(new HryMultiItem(2,bigList.get(k)));
                        }

                    }
                }

            }

            // Sub-tasks come after all of the task's own homework, and their header shows
            // taskSortName instead of a number.
            if(childList !=null && childList.size() > 0) {
                for (int j = 0; j < childList.size(); j++) {
                    mList.add(new HryMultiItem(1,1,childList.get(j).taskSortName));
                    List<ResponseGreatHomework.GreatHomeworkList> childHomeworkList = childList.get(j).taskGreatHomeworkList;

                    if(childHomeworkList != null && childHomeworkList.size() > 0) {
                        for (int n = 0; n < childHomeworkList.size(); n++) {
                            ResponseGreatHomework.GreatHomeworkList childBean = childHomeworkList.get(n);
                            /**
                             * 作业item头部View
                             */
                            mList.add(new HryMultiItem(3,1,"作业"+(n+1)+":优秀作业展示"));
                            List<ResponseGreatHomework.GreatHomework> childbigList = childBean.greatList;
                            if(childbigList !=null && childbigList.size() > 0) {
                                for (int m = 0; m < childbigList.size(); m++) {
                                    mList.add(new HryMultiItem(2,childbigList.get(m)));
                                }

                            }
                        }

                    }


                }

            }


        }

        // Rows come out in depth-first order: task header, its homework groups and entries, then
        // each sub-task with its own groups and entries.
        return mList;
    }
}
