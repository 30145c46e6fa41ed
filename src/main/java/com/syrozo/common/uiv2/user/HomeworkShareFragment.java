/*
 * Lists the workshops the user has joined, each with a homework-sharing switch, and toggles
 * sharing through the repository. The fragment inflates its own layout with a fixed explanation
 * and a header whose count is updated in dealData. Turning sharing off first asks for confirmation
 * in CloseHomeworkDialog; turning it on is sent at once. changeStatus flips the flag and, once the
 * server answers, stores the new value in both homeworkIsOpen and isAvailable.
 */
package com.syrozo.common.uiv2.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.abase.api.BaseListResult;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.bean.HryRecord;
import com.syrozo.common.uiv2.user.integral.HomeworkShareAdapter;
import com.syrozo.common.widget.dialog.CloseHomeworkDialog;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class HomeworkShareFragment extends HryBaseRefreshFragment<HryRecord> {


    private TextView tvContent;
    private TextView tvDescribe;
    private LinearLayout containers;
    private CloseHomeworkDialog commonDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_homework_share, container, false);
        // These views are found by hand; ButterKnife is still bound below so the base class's
        // unbinder is set.
        tvContent = (TextView) rootView.findViewById(R.id.tv_content);
        tvDescribe = (TextView) rootView.findViewById(R.id.tv_describe);
        containers = (LinearLayout) rootView.findViewById(R.id.container);
        containers.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        tvContent.setText("作业共享开启可以查看当前工作坊所有学员提交的同学作业及优秀作业。");
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
    }

    @Override
    public void initAdapter() {
        adapter = new HomeworkShareAdapter(R.layout.item_homework_share, 1);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            // Captured before the dialog opens so a cancel can put the row back to these values.
            int campStudentId = adapter.getItem(position).campStudentId;
            int homeworkIsOpen = adapter.getItem(position).homeworkIsOpen;
            int isAvailable = adapter.getItem(position).isAvailable;
            // 1 means sharing is on; only switching it off asks for confirmation.
            if (homeworkIsOpen == 1) {
                commonDialog = new CloseHomeworkDialog(mContext, "关闭共享", "请您再次确认：作业共享关闭，如果关闭共享功能，别人无法看到您提交的作业，同时您将无法看到本工作坊其他同学的作业。", "作业共享关闭后1个月才可以重新开启", new CloseHomeworkDialog.PriorityListener() {
                    @Override
                    public void refreshPriorityUI(int type) {
                        // Type 1 confirms; any other type writes the captured values back and
                        // redraws the list.
                        if (type == 1) {
                            changeStatus(position, campStudentId, homeworkIsOpen, isAvailable);
                        } else {
                            adapter.getItem(position).homeworkIsOpen = homeworkIsOpen;
                            adapter.getItem(position).isAvailable = isAvailable;
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
                commonDialog.setCanceledOnTouchOutside(true);
                commonDialog.setCancelable(true);
                commonDialog.show();
            } else {
                changeStatus(position, campStudentId, homeworkIsOpen, isAvailable);
            }
        });
    }

    private void changeStatus(int position, int campStudentId, int homeworkIsOpen, int isAvailable) {
        // Flips the flag: 1 becomes 0, and 0 or any other value becomes 1.
        int finalHomeworkIsOpen = homeworkIsOpen == 1 ? 0 : 1;
        mRepository.updateHomeworkOpen(campStudentId, finalHomeworkIsOpen, 1).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<HryRecord>>() {
                    @Override
                    public void onNext(HttpResult<HryRecord> httpResult) {
                        // Applied only in onNext, so a failed request leaves the row unchanged.
                        adapter.getItem(position).homeworkIsOpen = finalHomeworkIsOpen;
                        // isAvailable is set to the new open flag itself, not to a value read from
                        // the response.
                        adapter.getItem(position).isAvailable = finalHomeworkIsOpen;
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected void dealData(BaseListResult<HryRecord> data) {
        super.dealData(data);
        // Reads mListSize after the base class has handled the page.
        tvDescribe.setText("已参加的工作坊(" + mListSize + ")");
    }


    @Override
    public void getData() {
        mRepository.selectHomeworkOpenList(1, page).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserver());
    }

}
