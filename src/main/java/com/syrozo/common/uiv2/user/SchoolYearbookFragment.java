/*
 * Lists the user's records from selectHomeworkOpenList with type 2, one page at a time, and lets
 * each row switch a sharing flag. A child click on a row whose homeworkIsOpen is 1 first asks for
 * confirmation in a CloseHomeworkDialog; any other row goes straight to changeStatus. changeStatus
 * sends the flipped flag to updateHomeworkOpen. Once the server answers, it writes the new flag
 * into the row's record and redraws the list. After each page is handled by the base dealData, the
 * header text shows mListSize.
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

public class SchoolYearbookFragment extends HryBaseRefreshFragment<HryRecord> {

    private TextView tvContent;
    private TextView tvDescribe;
    private LinearLayout containers;
    /**
     * Holds the latest confirmation dialog; a new one is created on every click of an open row.
     */
    private CloseHomeworkDialog commonDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_homework_share, container, false);

        tvContent = v.findViewById(R.id.tv_content);
        tvDescribe = v.findViewById(R.id.tv_describe);
        containers = v.findViewById(R.id.container);
        containers.setBackgroundColor(mContext.getResources().getColor(R.color.white));

        tvContent.setText("同学录开启可以查看当前工作坊所有学员的信息及每个学员参加的工作坊及任务作业。");
        // The views above are looked up by hand, so this binding only serves to fill unbinder.
        unbinder = ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
    }

    @Override
    public void initAdapter() {
        adapter = new HomeworkShareAdapter(R.layout.item_homework_share, 2);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The values are read before the dialog opens so that the cancel branch can write them
            // back unchanged.
            int campStudentId = this.adapter.getItem(position).campStudentId;
            int homeworkIsOpen = this.adapter.getItem(position).homeworkIsOpen;
            int isAvailable = this.adapter.getItem(position).isAvailable;
            if (homeworkIsOpen == 1) {
                commonDialog = new CloseHomeworkDialog(mContext, "同学录", "请您再次确认：同学录关闭，如果关闭此功能，别人无法看到您学习的工作坊，同时您将无法看到本工作坊其他同学的信息。", "同学录关闭后就不能重新开启，请慎重", new CloseHomeworkDialog.PriorityListener() {
                    @Override
                    public void refreshPriorityUI(int priority) {
                        // A priority of 1 confirms; any other value restores the captured fields
                        // and redraws, so the row again shows the state it had before the click.
                        if (priority == 1) {
                            changeStatus(position, campStudentId, homeworkIsOpen, isAvailable);
                        } else {
                            ((HryRecord) SchoolYearbookFragment.this.adapter.getItem(position)).homeworkIsOpen = homeworkIsOpen;
                            ((HryRecord) SchoolYearbookFragment.this.adapter.getItem(position)).isAvailable = isAvailable;
                            SchoolYearbookFragment.this.adapter.notifyDataSetChanged();
                        }
                    }
                });
                // A back press or a tap outside closes the dialog.
                commonDialog.setCanceledOnTouchOutside(true);
                commonDialog.setCancelable(true);
                commonDialog.show();
            } else {
                changeStatus(position, campStudentId, homeworkIsOpen, isAvailable);
            }
        });
    }

    private void changeStatus(int position, int campStudentId, int homeworkIsOpen, int isAvailable) {
        // A flag of 1 becomes 0 and any other value becomes 1, so an open row sends 0.
        int finalHomeworkIsOpen = (homeworkIsOpen == 1) ? 0 : 1;
        // The record changes only in onNext, after the server replies; until then the row keeps
        // its old values.
        mRepository.updateHomeworkOpen(campStudentId, finalHomeworkIsOpen, 2)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<HryRecord>>() {
                    // isAvailable is set to the same new flag as homeworkIsOpen before the redraw.
                    @Override
                    public void onNext(HttpResult<HryRecord> result) {
                        ((HryRecord) SchoolYearbookFragment.this.adapter.getItem(position)).homeworkIsOpen = finalHomeworkIsOpen;
                        ((HryRecord) SchoolYearbookFragment.this.adapter.getItem(position)).isAvailable = finalHomeworkIsOpen;
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected void dealData(BaseListResult<HryRecord> result) {
        super.dealData(result);
        // Runs after super.dealData, so the count is whatever that call leaves in mListSize.
        tvDescribe.setText("已参加的工作坊(" + mListSize + ")");
    }

    @Override
    public void getData() {
        // page is the base class's current page; type 2 matches the value used in
        // updateHomeworkOpen and in the adapter.
        mRepository.selectHomeworkOpenList(2, page)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserver());
    }
}
