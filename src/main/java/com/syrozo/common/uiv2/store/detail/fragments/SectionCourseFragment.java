/*
 * Shows a course's catalog as a list and reports the lesson the user picks to an
 * OnItemClickListener. getCatalogInfo loads the catalog once the activity exists. Depending on the
 * course type the server returns, it installs either a flat SectionAdapter over mData or an
 * expandable ChapterAdapter over mChapter, which is built from mData. For VIP instances, autoplay
 * waits until both setMediaReady and a non-empty catalog load have happened; checkReady then picks
 * the lesson matching mDetailId, or the first one. The adapters, checkReady and next() share
 * mDetailId, parentPosition and childPosition, and refreshState or setFree rebinds rows so
 * highlights and status icons follow the new values.
 */
package com.syrozo.common.uiv2.store.detail.fragments;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.bean.HryChapter;
import com.syrozo.common.bean.response.ResponseChapter;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.models.ExpandableListPosition;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

public class SectionCourseFragment extends HryBaseFragment {

    RecyclerView mListView;
    /**
     * Catalog id sent to catalogList; read from the "id" argument.
     */
    private int mId;
    LinearLayout ll_empty;
    /**
     * Starts as the "coursetype" argument but is replaced by the server's value on each load. A
     * value of 1 selects chapter mode, and any other value selects the flat list.
     */
    private int mCourseType;
    /**
     * parentPosition and childPosition are the cursor that next() advances. Binding the row whose
     * detailId matches mDetailId resets them, so they follow the last bound highlighted row; the
     * VIP autoplay sets them to the item it plays.
     */
    private int parentPosition = 0;
    private int childPosition = 0;
    /**
     * Set from the catalog response. Together with isFree, it hides both status views on every
     * row.
     */
    private boolean isEffective = false;
    private boolean isFree = false;
    private boolean isVip = false;
    List<HryChapter> mData;
    LinearLayoutManager mLayoutManager;
    /**
     * The play animation most recently started by a highlighted row. A row click stops it before
     * the listener is notified.
     */
    AnimationDrawable animationDrawable;
    List<Chapter> mChapter;

    /**
     * Detail id of the lesson to highlight and autoplay. A value of 0 makes checkReady pick the
     * first lesson.
     */
    private int mDetailId;

    ChapterAdapter mChapterAdapter;

    SectionAdapter mSectionAdapter;

    protected OnItemClickListener listener;

    /**
     * Does not put "vip" into the bundle, so onCreate reads Bundle's default false and autoplay
     * and highlighting stay off.
     */
    public static SectionCourseFragment getInstance(
            final int id,
            final int courseType
    ) {
        SectionCourseFragment fragment = new SectionCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("coursetype", courseType);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static SectionCourseFragment getInstance(
            final int id,
            final int courseType,
            boolean isVip
    ) {
        SectionCourseFragment fragment = new SectionCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("coursetype", courseType);
        bundle.putBoolean("vip", isVip);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Both must be true before checkReady does anything. Neither is reset here, so each later call
     * to setMediaReady or setSectionReady can trigger another autoplay.
     */
    private boolean isMediaReady = false;
    private boolean isSectionReady = false;

    /**
     * Whichever of this call and the catalog load arrives second triggers the pick, so their order
     * does not matter.
     */
    public void setMediaReady(int detailId) {
        this.isMediaReady = true;
        mDetailId = detailId;
        checkReady();
    }

    public void setSectionReady(boolean ready) {
        this.isSectionReady = ready;
        checkReady();
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the arguments set by getInstance; a fragment created any other way has no
        // bundle to read.
        mId = getArguments().getInt("id");
        mCourseType = getArguments().getInt("coursetype");
        isVip = getArguments().getBoolean("vip");
    }

    @Override
    public void refresh() {
        // Re-fetches the catalog, which builds and installs a fresh adapter.
        getCatalogInfo();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.common_recyclerview, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The views are looked up here because onCreateView only inflates. They must exist before
        // getCatalogInfo, whose callback changes their visibility.
        mListView = getView().findViewById(R.id.rlv);
        ll_empty = getView().findViewById(R.id.ll_empty);
        mLayoutManager = new LinearLayoutManager(mContext);
        mListView.setLayoutManager(mLayoutManager);
        getCatalogInfo();

    }

    private void getCatalogInfo() {
        // bindUntilEvent(DESTROY) ends the subscription when the fragment is destroyed, so a late
        // response does not touch views that are gone.
        mRepository.catalogList(mId, mCourseType)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ResponseChapter>>() {
                    @Override
                    public void onNext(HttpResult<ResponseChapter> hryChapterHttpResult) {
                        // A response without data leaves the list as it was and does not mark the
                        // section ready, so VIP autoplay keeps waiting.
                        if (hryChapterHttpResult.data == null) {
                            return;
                        }
                        mData = hryChapterHttpResult.data.list;
                        isEffective = hryChapterHttpResult.data.isEffective;
                        // The server's course type overrides the argument. It decides the adapter
                        // here and the branch taken in checkReady and next().
                        mCourseType = hryChapterHttpResult.data.courseType;
                        if (mData != null && mData.size() > 0) {
                            mListView.setVisibility(View.VISIBLE);
                            ll_empty.setVisibility(View.GONE);
                            if (mCourseType == 1) {
                                mChapter = new ArrayList<>();
                                for (int i = 0; i < mData.size(); i++) {
                                    // Each Chapter keeps its index i, which is used both for the
                                    // "1-3" numbering and as parentPosition.
                                    Chapter chapter = new Chapter(i, mData.get(i).chapterName, mData.get(i).children);
                                    mChapter.add(chapter);
                                }
                                mChapterAdapter = new ChapterAdapter(mChapter);
                                mListView.setAdapter(mChapterAdapter);

                                if (mChapterAdapter.getGroups().size() > 0) {
                                    // Opens the first chapter. Because onGroupExpanded collapses
                                    // every other group, at most one chapter stays open.
                                    mChapterAdapter.toggleGroup(0);
                                }

                                // Readiness is signalled only after mChapter and the adapter
                                // exist, so checkReady can search them.
                                setSectionReady(true);
                            } else {
                                mSectionAdapter = new SectionAdapter();
                                mListView.setAdapter(mSectionAdapter);
                                setSectionReady(true);
                            }
                        } else {
                            // With an empty list the placeholder shows and readiness is never set,
                            // so no autoplay happens.
                            mListView.setVisibility(View.GONE);
                            ll_empty.setVisibility(View.VISIBLE);
                        }

                    }
                });


    }

    private void checkReady(){
        // Non-VIP fragments never autoplay.
        if (!isVip) {
            return;
        }
        if (!isMediaReady || !isSectionReady) {
            return;
        }
        HryChapter playItem = null;

        // With no id to match, the first lesson plays: item 0 of chapter 0 in chapter mode, or
        // mData[0] otherwise. The cursor is left unchanged, and nothing plays if chapter 0 has no
        // items.
        if(mDetailId==0){
            if(mCourseType==1){

                if(mChapter.get(0).getItems() != null){
                    if(mChapter.get(0).getItems().size() > 0){
                        listener.onClick(mChapter.get(0).getItems().get(0));
                    }
                }
            }else{
                listener.onClick(mData.get(0));
            }
            return;
        }

        // The search stops at the first lesson whose detailId matches and records where it was.
        // For example, id 42 found as item 3 of chapter 1 sets the cursor to (1,3). The inner
        // break leaves only the inner loop, so the outer loop checks playItem to stop as well.
        if (mCourseType == 1) {
            if (mChapter == null || mChapter.size()<=0) {
                return;
            }
            for (int i = 0; i < mChapter.size(); i++) {
                List<HryChapter> mSections = mChapter.get(i).getItems();
                if (mSections != null && mSections.size() > 0) {
                    for (int j = 0; j < mSections.size(); j++) {
                        HryChapter temp = mSections.get(j);
                        if (mDetailId == temp.detailId) {
                            playItem = temp;
                            parentPosition = i;
                            childPosition = j;
                            break;
                        }
                    }

                    if (playItem != null) {
                        break;
                    }
                }
            }
            // If no lesson matches, playback falls back to the first item of chapter 0 and resets
            // the cursor. If chapter 0 is empty, playItem stays null and the check below plays
            // nothing.
            if(playItem==null){
                if(mChapter.get(0).getItems() != null){
                    if(mChapter.get(0).getItems().size() > 0){
                        playItem = mChapter.get(0).getItems().get(0);
                        parentPosition = 0;
                        childPosition = 0;
                    }
                }
            }
        } else {
            // Flat mode uses only parentPosition as its cursor.
            if (mData != null && mData.size() > 0) {
                for (int i = 0; i < mData.size(); i++) {
                    HryChapter temp = mData.get(i);
                    if (mDetailId == temp.detailId) {
                        playItem = temp;
                        parentPosition = i;
                        break;
                    }
                }
                if(playItem==null){
                    playItem = mData.get(0);
                    parentPosition = 0;
                }
            }
        }


        if (playItem == null) {
            return;
        }

        listener.onClick(playItem);

    }

    /**
     * Rebinding with the new id moves the green highlight, and with it the cursor, to the matching
     * row once that row is bound.
     */
    public void refreshState(int detailId) {
        mDetailId = detailId;
        if (mSectionAdapter != null) {
            mSectionAdapter.notifyDataSetChanged();
        }

        if (mChapterAdapter != null) {
            mChapterAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Advances from the cursor set during binding. In chapter mode it rolls over to child 0 of the
     * next chapter. For example, from (0,2) in a chapter of 3 it goes to (1,0). Following
     * chapters with no items are skipped.
     */
    public void next() {
        // Flat mode is tested first. Each step forward moves to the next mData entry, and past the
        // last one a toast is shown instead of playing.
        if (mSectionAdapter != null) {
            parentPosition = parentPosition + 1;
            if (parentPosition < mData.size()) {
                listener.onClick(mData.get(parentPosition));
            } else {
                Toast.makeText(mContext, "课程播放完毕", Toast.LENGTH_SHORT).show();
            }
        } else if (mChapterAdapter != null) {
            childPosition = childPosition + 1;
            // Assumes the current chapter has items, which holds when the cursor was set by a
            // bound row or by checkReady.
            int total = mChapter.get(parentPosition).getItems().size();
            if (childPosition < total) {
                listener.onClick(mChapter.get(parentPosition).getItems().get(childPosition));
            } else {
                // The child index is reset before the scan, so the next non-empty chapter starts
                // at its first item.
                childPosition = 0;
                parentPosition = parentPosition + 1;
                while (parentPosition < mChapter.size() && (mChapter.get(parentPosition).getItems() == null
                        || mChapter.get(parentPosition).getItems().isEmpty())) {
                    parentPosition = parentPosition + 1;
                }
                if (parentPosition < mChapter.size()) {
                    listener.onClick(mChapter.get(parentPosition).getItems().get(childPosition));
                } else {
                    Toast.makeText(mContext, "课程播放完毕", Toast.LENGTH_SHORT).show();
                }

            }
        }
    }

    /**
     * Rebinds every row so the status views are hidden or shown for the new value.
     */
    public void setFree(boolean isFree) {
        this.isFree = isFree;
        if (mSectionAdapter != null) {
            mSectionAdapter.notifyDataSetChanged();
        }

        if (mChapterAdapter != null) {
            mChapterAdapter.notifyDataSetChanged();
        }

    }


    /**
     * Flat adapter over mData. Each row's position is also its parentPosition for next().
     */
    class SectionAdapter extends RecyclerView.Adapter<ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_section, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            final HryChapter info = mData.get(position);
            // Numbering is one-based; position 0 with name "Intro" shows "1 Intro".
            holder.tvName.setText((position + 1) + " " + mData.get(position).chapterName);
            holder.tvTime.setText("(" + mData.get(position).durationFormat + ")");

            // Precedence for the status views: free or effective hides both; otherwise a preview
            // lesson shows tvStatus and any other lesson shows ivStatus.
            if (isFree) {
                holder.ivStatus.setVisibility(View.GONE);
                holder.tvStatus.setVisibility(View.GONE);

            } else {
                if (isEffective) {
                    holder.ivStatus.setVisibility(View.GONE);
                    holder.tvStatus.setVisibility(View.GONE);
                } else {
                    if (info.isPreview == 1) {
                        holder.ivStatus.setVisibility(View.GONE);
                        holder.tvStatus.setVisibility(View.VISIBLE);
                    } else {
                        holder.ivStatus.setVisibility(View.VISIBLE);
                        holder.tvStatus.setVisibility(View.GONE);
                    }
                }
            }

            // VIP rows are coloured by whether they match mDetailId, and other rows by whether
            // they have been watched. Every branch sets the icon and both colours because holders
            // are recycled and would otherwise keep another row's look.
            if (isVip) {
                if (mDetailId == info.detailId) {
                    parentPosition = position;
                    holder.ivStatus.setImageDrawable(getResources().getDrawable(R.drawable.anim_play));
                    holder.ivStatus.setVisibility(View.VISIBLE);
                    // The cast depends on anim_play being an animation drawable.
                    animationDrawable = (AnimationDrawable) holder.ivStatus.getDrawable();
                    if (!animationDrawable.isRunning()) {
                        animationDrawable.start();
                    }

                    holder.ivVideo.setImageResource(R.mipmap.icon_video_play);
                    holder.tvName.setTextColor(SectionCourseFragment.this.getResources().getColor(R.color.green));
                    holder.tvTime.setTextColor(SectionCourseFragment.this.getResources().getColor(R.color.green));
                } else {
                    holder.ivVideo.setImageResource(R.mipmap.icon_video);
                    holder.ivStatus.setVisibility(View.GONE);
                    holder.tvName.setTextColor(SectionCourseFragment.this.getResources().getColor(R.color.black));
                    holder.tvTime.setTextColor(SectionCourseFragment.this.getResources().getColor(R.color.black));
                }
            } else {
                if (info.isWatched == 0) {
                    holder.ivVideo.setImageResource(R.mipmap.icon_video);
                    holder.tvName.setTextColor(mContext.getResources().getColor(R.color.black_title));
                    holder.tvTime.setTextColor(mContext.getResources().getColor(R.color.black_title));
                } else {
                    holder.ivVideo.setImageResource(R.mipmap.icon_video_play);
                    holder.tvName.setTextColor(mContext.getResources().getColor(R.color.gray));
                    holder.tvTime.setTextColor(mContext.getResources().getColor(R.color.gray));
                }
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stops the current animation before notifying the listener. Any new highlight
                    // starts when rows are rebound, for example through refreshState.
                    if (animationDrawable != null) {
                        animationDrawable.stop();
                    }

                    if (listener != null && info != null) {
                        listener.onClick(info);
                    }

                }
            });

        }

        @Override
        public int getItemCount() {
            // mData is null until the first successful load.
            if (mData == null) {
                return 0;
            }
            return mData.size();
        }
    }

    /**
     * Its fields are filled by the generated SectionCourseFragment$ViewHolder_ViewBinding through
     * ButterKnife.bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_name)
        TextView tvName;
        @BindView(R2.id.tv_time)
        TextView tvTime;
        @BindView(R2.id.rl_container)
        RelativeLayout rlContainer;
        @BindView(R2.id.iv_status)
        ImageView ivStatus;
        @BindView(R2.id.iv_video)
        ImageView ivVideo;
        @BindView(R2.id.tv_status)
        TextView tvStatus;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 章节
     */
    static class Chapter extends ExpandableGroup<HryChapter> {
        /**
         * Index of this chapter in mData, used for numbering and as parentPosition.
         */
        int position;

        public Chapter(int position, String title, List<HryChapter> items) {
            super(title, items);
            this.position = position;
        }

        public int getPosition() {
            return position;
        }

        /**
         * A chapter restored from a Parcel keeps position at its default of 0.
         */
        protected Chapter(Parcel in) {
            super(in);
        }
    }

    /**
     * 一级标题
     */
    static class ChapterViewHolder extends GroupViewHolder {
        public ImageView iv_point;
        public TextView tv_group;
        public TextView tv_group_num;
        public View view_line;

        public ChapterViewHolder(View itemView) {
            super(itemView);
            tv_group_num = itemView.findViewById(R.id.tv_group_num);
            tv_group = itemView.findViewById(R.id.tv_group);
            iv_point = itemView.findViewById(R.id.iv_point);
            view_line = itemView.findViewById(R.id.view_line);
        }

        /**
         * Groups are numbered one-based, so position 0 shows 1 after the fixed label.
         */
        public void setTitle(ExpandableGroup group, int postion) {
            tv_group.setText(group.getTitle());
            tv_group_num.setText("模块"+(postion+1));
        }

        @Override
        public void expand() {
            // An expanded group shows the other arrow icon and hides its divider; collapse()
            // restores both.
            super.expand();
            iv_point.setImageResource(R.mipmap.shangla);
            view_line.setVisibility(View.GONE);
        }

        @Override
        public void collapse() {
            super.collapse();
            iv_point.setImageResource(R.mipmap.xiala);
            view_line.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 二级，课程
     */
    static class SectionViewHolder extends ChildViewHolder {
        public TextView tvName;
        public TextView tvTime;
        public RelativeLayout rlContainer;
        public ImageView ivStatus;
        public ImageView ivVideo;
        public TextView tvStatus;

        /**
         * Uses the same item_section layout as ViewHolder but looks up the views directly instead
         * of through ButterKnife.
         */
        public SectionViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            rlContainer = itemView.findViewById(R.id.rl_container);
            tvStatus = itemView.findViewById(R.id.tv_status);
            ivStatus = itemView.findViewById(R.id.iv_status);
            ivVideo = itemView.findViewById(R.id.iv_video);
        }
    }

    /**
     * Chapter-mode adapter. Group rows are Chapters and child rows are their HryChapter lessons.
     */
    class ChapterAdapter extends ExpandableRecyclerViewAdapter<ChapterViewHolder, SectionViewHolder> {

        public ChapterAdapter(List<? extends ExpandableGroup> groups) {
            super(groups);
        }

        @Override
        public ChapterViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chapter, parent, false);
            ChapterViewHolder chapterViewHolder = new ChapterViewHolder(view);
            return chapterViewHolder;
        }

        @Override
        public SectionViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_section, parent, false);
            SectionViewHolder sectionViewHolder = new SectionViewHolder(view);
            return sectionViewHolder;
        }

        @Override
        public void onBindChildViewHolder(final SectionViewHolder holder, int flatPosition, ExpandableGroup group, final int childIndex) {
            Chapter chapter = (Chapter) group;
            // childIndex is the lesson's index within its chapter. A null item returns early, so
            // the row keeps whatever a recycled holder last showed.
            final HryChapter section = chapter.getItems().get(childIndex);
            if (section == null) {
                return;
            }

            // For example, chapter position 0 with childIndex 2 and name "Intro" gives "1-3
            // Intro".
            String title = (chapter.getPosition() + 1) + "-" + (childIndex + 1) + " " + section.chapterName;
            holder.tvName.setText(title);
            holder.tvTime.setText("(" + section.durationFormat + ")");
            if (isFree) {
                holder.ivStatus.setVisibility(View.GONE);
                holder.tvStatus.setVisibility(View.GONE);

            } else {
                if (isEffective) {
                    holder.ivStatus.setVisibility(View.GONE);
                    holder.tvStatus.setVisibility(View.GONE);
                } else {
                    if (section.isPreview == 1) {
                        holder.ivStatus.setVisibility(View.GONE);
                        holder.tvStatus.setVisibility(View.VISIBLE);
                    } else {
                        holder.ivStatus.setVisibility(View.VISIBLE);
                        holder.tvStatus.setVisibility(View.GONE);
                    }
                }
            }

            if (isVip) {
                if (mDetailId == section.detailId) {
                    // Together with childIndex, this places the next() cursor on the highlighted
                    // lesson.
                    parentPosition = chapter.getPosition();
                    childPosition = childIndex;

                    holder.ivStatus.setImageDrawable(getResources().getDrawable(R.drawable.anim_play));
                    holder.ivStatus.setVisibility(View.VISIBLE);
                    animationDrawable = (AnimationDrawable) holder.ivStatus.getDrawable();
                    if (!animationDrawable.isRunning()) {
                        animationDrawable.start();
                    }

                    holder.ivVideo.setImageResource(R.mipmap.icon_video_play);
                    holder.tvName.setTextColor(SectionCourseFragment.this.getResources().getColor(R.color.green));
                    holder.tvTime.setTextColor(SectionCourseFragment.this.getResources().getColor(R.color.green));
                } else {
                    holder.ivVideo.setImageResource(R.mipmap.icon_video);
                    holder.ivStatus.setVisibility(View.GONE);
                    holder.tvName.setTextColor(SectionCourseFragment.this.getResources().getColor(R.color.black));
                    holder.tvTime.setTextColor(SectionCourseFragment.this.getResources().getColor(R.color.black));
                }
            } else {
                if (section.isWatched == 0) {
                    holder.ivVideo.setImageResource(R.mipmap.icon_video);
                    holder.tvName.setTextColor(mContext.getResources().getColor(R.color.black_title));
                    holder.tvTime.setTextColor(mContext.getResources().getColor(R.color.black_title));
                } else {
                    holder.ivVideo.setImageResource(R.mipmap.icon_video_play);
                    holder.tvName.setTextColor(mContext.getResources().getColor(R.color.gray));
                    holder.tvTime.setTextColor(mContext.getResources().getColor(R.color.gray));
                }
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (animationDrawable != null) {
                        animationDrawable.stop();
                    }
                    // Any exception from the listener, including the one raised when no listener
                    // is set, is printed and not propagated.
                    try {
                        listener.onClick(section);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public void onBindGroupViewHolder(ChapterViewHolder holder, int flatPosition, ExpandableGroup group) {
            Chapter chapter = (Chapter) group;
            // The title number comes from the stored chapter index, not from the flat position.
            holder.setTitle(group, chapter.getPosition());
        }

        @Override
        public void onGroupExpanded(int positionStart, int itemCount) {
            super.onGroupExpanded(positionStart, itemCount);
            // positionStart is the first child row, so positionStart - 1 is the header of the
            // group just opened, and every other expanded group is collapsed. Walking downward
            // keeps indices valid, because collapsing a group removes only rows after it. Example:
            // with group A at 0 open over rows 1-2 and group B at 3, opening B gives positionStart
            // 4, so A is closed and B is skipped.
            for (int i = getItemCount() - 1; i >= 0; i--) {
                if (i <= getItemCount()) {
                    if (i != positionStart - 1) {
                        if (getItemViewType(i) == ExpandableListPosition.GROUP) {
                            if (isGroupExpanded(i)) {
                                toggleGroup(i);
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Receives the lesson chosen by a row click, by checkReady's autoplay or by next().
     */
    public interface OnItemClickListener {
        void onClick(HryChapter itemData);
    }

}
