/*
 * Renders a student's own homework list, numbering each row by adapter position. Submitted rows
 * (del == 0) show name, time and score with a grade suffix, plus one tab per coach comment when
 * comments exist. Choosing a tab calls setUiShow, which splits that comment's children into voice
 * clips (type 2) for a fresh VoiceAdapter and a text comment (type 1) that collapses to three
 * lines behind an expand checkbox. Playback stays with the host: the VoiceListener releases the
 * player on each tab switch, receives clip taps along with their VoiceAdapter, and gets progress
 * refreshes relayed to it. Unsubmitted rows hide the comment area and show "--" placeholders.
 */
package com.syrozo.common.uiv2.learn.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ChildList2;
import com.syrozo.common.bean.response.HomeworkList2;

import java.util.ArrayList;
import java.util.List;

public class MineHomeworkMainAdapter extends BaseQuickAdapter<HomeworkList2, BaseViewHolder> {

    /**
     * Host callbacks for audio, held for the adapter's lifetime and called from the tab and clip
     * handlers.
     */
    private VoiceListener listener;
    Activity activity;

    public MineHomeworkMainAdapter(int layoutResId, @Nullable List<HomeworkList2> data, Activity activity, VoiceListener listener) {
        super(layoutResId, data);
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeworkList2 item) {
        // The title counts from 1, so position 0 reads "作业1".
        int position = holder.getAdapterPosition();
        holder.setText(R.id.tv_homework_name, "作业" + (position + 1));

        TextView record = holder.getView(R.id.tv_record);//查看 记录
        TextView tv_coach_tag = holder.getView(R.id.tv_coach_tag);//点评 几
        TextView tv_homework_content = holder.getView(R.id.tv_homework_content);//作业名字
        TextView unCommit_tv = holder.getView(R.id.tv_un_commit);//未提交
        TabLayout tabLayout = holder.getView(R.id.tab);//tab
        CheckBox checkBox = holder.getView(R.id.check_zhankai);//展开收起
        TextView comment = holder.getView(R.id.tv_comment);//评论内容
        RecyclerView mRecyclerView = holder.getView(R.id.recyclerView);//点评音频
        // Each bind installs a new LinearLayoutManager on the nested list, replacing the one a
        // recycled row carried.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        if (item.del == 0) {//已提交作业
            record.setTextColor(mContext.getResources().getColor(R.color.green));
            tv_homework_content.setVisibility(View.VISIBLE);
            unCommit_tv.setVisibility(View.GONE);
            tabLayout.setVisibility(View.VISIBLE);
            comment.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_homework_content, item.homeworkName)
                    .setText(R.id.tv_upload_time, "提交时间：" + item.homeworkCommitTime);
            // Only homeworkIsGreat 1 and 3 add a suffix; any other value shows the bare score.
            if (item.homeworkIsGreat == 1) {
                holder.setText(R.id.tv_score, "得分:" + item.campHomeworkScore + "(优秀)");
            } else if (item.homeworkIsGreat == 3) {
                holder.setText(R.id.tv_score, "得分:" + item.campHomeworkScore + "(收藏级)");
            } else {
                holder.setText(R.id.tv_score, "得分:" + item.campHomeworkScore);
            }

            // commentList must be non-null here; an empty list hides the tag, tab strip and
            // comment area.
            if (item.commentList.size() > 0) {
                tv_coach_tag.setVisibility(View.VISIBLE);
                // A new voiceList per bind keeps rows from sharing clips; this row's tab listener
                // and setUiShow both use it, and setUiShow clears and refills it.
                List<ChildList2> voiceList = new ArrayList<>();
                tabLayout.clearOnTabSelectedListeners();
                tabLayout.removeAllTabs();
                // One tab per comment, e.g. two comments give "点评1" and "点评2". Tabs are added
                // before the listener, so the first tab's automatic selection fires no callback.
                for (int i = 0; i < item.commentList.size(); i++) {
                    tabLayout.addTab(tabLayout.newTab().setText("点评" + (i + 1)));
                }

                // Earlier listeners are cleared above, so a recycled row holds only the listener
                // for the current item.
                tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {//tab 联动
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // The host releases playback first, then the row's audio list and text are
                        // rebuilt for the comment at the tab's index.
                        listener.releaseMediaPlayer();
                        //根据获取到的位置选择响应页面
                        setUiShow(mRecyclerView, comment, voiceList, checkBox, item.commentList.get(tab.getPosition()).childList);
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                });
                // The first tab was selected before this row's listener existed, so the first
                // comment is drawn by this direct call.
                setUiShow(mRecyclerView, comment, voiceList, checkBox, item.commentList.get(0).childList);
            } else {
                tv_coach_tag.setVisibility(View.GONE);
                tabLayout.setVisibility(View.GONE);
                comment.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.GONE);
            }

        } else {//未提交作业
            tv_coach_tag.setVisibility(View.GONE);
            tabLayout.setVisibility(View.GONE);
            comment.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            record.setTextColor(mContext.getResources().getColor(R.color.gray));
            tv_homework_content.setVisibility(View.GONE);
            unCommit_tv.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_score, "得分：--")
                    .setText(R.id.tv_upload_time, "提交时间：--");
        }
        // Both click targets are registered on every row, submitted or not, so the host's
        // item-child listener decides what a tap on an unsubmitted row does.
        holder.addOnClickListener(R.id.tv_record);
        holder.addOnClickListener(R.id.tv_homework_content);
    }

    /**
     * Resets the comment area, then walks one comment's children in order: type 2 entries are
     * appended to voiceList, and each type 1 entry sets or hides the text, so the last type 1
     * entry decides what shows. Other types are skipped, and a type 1 entry's comments must be
     * non-null.
     */
    private void setUiShow(RecyclerView mRecyclerView, TextView comment, List<ChildList2> voiceList, CheckBox checkBox, ArrayList<ChildList2> childList) {
        voiceList.clear();
        checkBox.setVisibility(View.GONE);
        comment.setVisibility(View.GONE);
        for (int i = 0; i < childList.size(); i++) {
            if (childList.get(i).type == 2) {
                voiceList.add(childList.get(i));
            } else if (childList.get(i).type == 1) {
                if (childList.get(i).comments.equals("")) {
                    comment.setVisibility(View.GONE);
                } else {
                    comment.setVisibility(View.VISIBLE);
                    comment.setText(childList.get(i).comments);
                    int finalI = i;
                    // Line count is known only after layout, so it is read in a posted Runnable.
                    // The full count is saved for expanding, and the text is capped at 3 lines
                    // only when longer, e.g. 5 lines saves 5, shows 3 and reveals the checkbox.
                    comment.post(new Runnable() {
                        @Override
                        public void run() {
                            childList.get(finalI).maxLines = comment.getLineCount();
                            if (comment.getLineCount() > 3) {
                                checkBox.setVisibility(View.VISIBLE);
                                comment.setMaxLines(3);
                            } else {
                                checkBox.setVisibility(View.GONE);
                            }
                        }
                    });
                    // The listener is attached before setChecked below, so restoring a stored
                    // state that differs from the box's current one fires it; isChecked true, for
                    // example, relabels the box "收起" and reapplies the saved line count.
                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Storing the choice on the ChildList2 lets it survive rebinding and
                            // tab switches.
                            childList.get(finalI).isChecked = isChecked;
                            if (isChecked) {
                                checkBox.setText("收起");
                                comment.setMaxLines(childList.get(finalI).maxLines);
                                comment.postInvalidate();
                            } else {
                                comment.setMaxLines(3);
                                comment.postInvalidate();
                                checkBox.setText("展开");
                            }
                        }
                    });
                    checkBox.setChecked(childList.get(i).isChecked);
                }
            }
        }
        // A new VoiceAdapter is built per call over voiceList, and its progress callbacks pass
        // straight through to the host.
        VoiceAdapter voiceAdapter = new VoiceAdapter(R.layout.item_voice, voiceList,
                new VoiceAdapter.PriorityListener() {//点评音频 adapter
                    @Override
                    public void refreshPriorityUI(int position, boolean isStop) {
                        listener.refreshProgress(position, isStop);
                    }
                });
        mRecyclerView.setAdapter(voiceAdapter);
        // A tap on a clip's child view hands that clip and this VoiceAdapter to the host, which
        // owns playback.
        voiceAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
            listener.refreshVoiceUI(voiceAdapter.getItem(position), voiceAdapter);
        });
    }

    public interface VoiceListener {
        void refreshProgress(int position, boolean isStop);

        void refreshVoiceUI(ChildList2 homeworkList, VoiceAdapter voiceAdapter);

        void releaseMediaPlayer();
    }
}
