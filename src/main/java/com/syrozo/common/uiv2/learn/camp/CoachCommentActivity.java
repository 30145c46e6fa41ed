/*
 * Shows a coach's comments on one camp homework submission and lets a coach score and comment on
 * it. getData fetches a ResponseCommentInfo for campHomeworkId and isFreedom, and initPage fills
 * the header, score, coach details and comment tabs for one entry of its logDtoList. The popup,
 * record and submit handlers return early until responseCommentInfo is set. setUiShow splits each
 * tab's childList into voice items (type 2), a text comment (type 1) and documents (type 3). Voice
 * playback goes through one shared MediaPlayer in mPlayer and the current item in mAudio, which
 * setAudio, startPlay, the one-second ticker and releasePlayer coordinate.
 */
package com.syrozo.common.uiv2.learn.camp;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HryRepository;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.CommonUtils;
import com.syrozo.common.abase.utils.StarBar;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.abase.utils.widgets.widget.CustomPopWindow;
import com.syrozo.common.bean.response.ChildList2;
import com.syrozo.common.bean.response.ResponseCommentInfo;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.learn.adapter.HomeworkCommentDocumentAdapter;
import com.syrozo.common.uiv2.learn.adapter.HomeworkHistoryAdapter;
import com.syrozo.common.uiv2.learn.adapter.VoiceAdapter;
import com.syrozo.common.widget.dialog.CoachCommentDialog;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CoachCommentActivity extends HryBaseActivity {
    @BindView(R2.id.ll_coach_wx)
    LinearLayout llCoachWx;
    @BindView(R2.id.tv_copy)
    TextView tvCopy;
    /**
     * Read from the launching Intent and -1 when the extra is absent. campHomeworkId is sent both
     * to queryCommentInfo and as totalId on submit, and campHomeworkLogId picks which log entry
     * getData shows first.
     */
    private int campHomeworkLogId,campHomeworkId;
    private int isFreedom;
    private int homeworkId;
    private String homeworkContent;
    private String mSort;

    @BindView(R2.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.recyclerview_document)
    RecyclerView recyclerviewDocument;
    @BindView(R2.id.tv_record)
    TextView tvRecord;
    @BindView(R2.id.tv_coach_wx)
    TextView tvCoachWx;
    @BindView(R2.id.et_coach_comment)
    EditText etCoachComment;
    @BindView(R2.id.tv_coach)
    TextView tvCoach;
    @BindView(R2.id.tv_unlock)
    TextView tvUnlock;
    @BindView(R2.id.tv_homework_content)
    TextView tvHomeworkContent;
    @BindView(R2.id.tv_upload_time)
    TextView tvUploadTime;
    @BindView(R2.id.ll_coach_comment)
    LinearLayout llCoachComment;
    @BindView(R2.id.tv_comment)
    TextView tvComment;
    @BindView(R2.id.checkZhankai)
    CheckBox checkZhankai;
    @BindView(R2.id.ll_comment)
    LinearLayout llComment;
    @BindView(R2.id.tv_score)
    TextView tvScore;
    @BindView(R2.id.tv_score_status)
    TextView tvScoreStatus;
    @BindView(R2.id.rl_container)
    RelativeLayout rlContainer;
    @BindView(R2.id.starBar)
    StarBar starBar;
    /**
     * Text of the first child of the first comment group of the latest log, handed to
     * CoachCommentDialog; it stays empty when that log has no comment groups or children.
     */
    private String mLatestContent = "";
    private VoiceAdapter mVoiceAdapter;
    /**
     * Index into responseCommentInfo.logDtoList of the entry initPage last rendered; the record
     * button opens that entry's homework file.
     */
    private int mLocalPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coach_comment);
        ButterKnife.bind(this);
        setHeadTitle("\u6559\u7ec3\u70b9\u8bc4");
        // A missing int extra yields -1, so a launch without these extras queries with -1 ids.
        campHomeworkLogId = getIntent().getIntExtra("campHomeworkLogId", -1);
        campHomeworkId = getIntent().getIntExtra("campHomeworkId", -1);
        isFreedom = getIntent().getIntExtra("isFreedom", -1);
        homeworkId = getIntent().getIntExtra("homeworkId", -1);
        homeworkContent = getIntent().getStringExtra("homeworkContent");
        mSort = getIntent().getStringExtra("mSort");


        starBar.setIntegerMark(false);//是否整星评分
        starBar.setCanTouch(true); //是否可以评分
        CommonUtils.EmojiFilter(this, etCoachComment);
        getData();

        // A one-second ticker on the main thread, disposed with the activity lifecycle. While a
        // voice item plays, it copies the player's current position into mAudio and refreshes the
        // list so the item's progress moves. mVoiceAdapter is always assigned in the voice click
        // handler before setAudio sets mAudio, so it is non-null whenever mAudio is.
        Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        if (null != mAudio && null != mPlayer) {
                            if (mPlayer.isPlaying()) {
                                mAudio.position = mPlayer.getCurrentPosition();
                                mAudio.playing = true;
                                mVoiceAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        // Opens a dropdown listing every log entry of the loaded info; picking one re-renders the
        // page through initPage and closes the popup, as wired in handleLogic.
        tvHomeworkContent.setOnClickListener(view -> {
            if (null == responseCommentInfo) {
                return;
            }
            View contentView = LayoutInflater.from(this).inflate(R.layout.pop_menu_homework, null);
            handleLogic(contentView);
            mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                    .setView(contentView)//显示的布局，还可以通过设置一个View
                    .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                    .setBgDarkAlpha(0.7f) //控制亮度
                    .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            Log.e("TAG", "onDismiss");
                        }
                    })
                    .create()
                    .showAsDropDown(tvHomeworkContent, 5, 20);
        });
        // Opens the homework file of the entry currently shown (mLocalPosition) through the
        // file-browsing intent; an empty homeworkUrl does nothing.
        tvRecord.setOnClickListener(view -> {
            if (null != responseCommentInfo && null != responseCommentInfo.logDtoList) {
                if (null != responseCommentInfo.logDtoList.get(mLocalPosition) &&
                        null != responseCommentInfo.logDtoList.get(mLocalPosition).homeworkLog) {
                    if (!responseCommentInfo.logDtoList.get(mLocalPosition).homeworkLog.homeworkUrl.equals("")) {
                        Intent intent = ActivityUtil.getFileBrowIntent(this, responseCommentInfo.logDtoList.get(mLocalPosition).homeworkLog.homeworkUrl);
                        startActivity(intent);
                    }
                }
            }

        });
        // The score comes from the star bar, which allows fractional marks because
        // setIntegerMark(false) was set in onCreate.
        tvUnlock.setOnClickListener(view -> {

            //提交点评
            String content = etCoachComment.getText().toString().trim();
            float score = starBar.getStarMark();
            HashMap<String, Object> map = new HashMap<>();
            map.put("totalId", campHomeworkId);
            map.put("score", score);
            map.put("comments", content);
            // responseCommentInfo is only set after getData succeeds. Before that, nothing is
            // submitted.
            if (null == responseCommentInfo) {
                return;
            }
            // coachUserId is added only when the loaded info has one, so the request omits the key
            // otherwise.
            if (null != responseCommentInfo.coachUserId) {
                map.put("coachUserId", responseCommentInfo.coachUserId);
            }
            // When a comment already exists, its id goes into the request; a comments object whose
            // id is -1 is treated as having no id.
            if (null != responseCommentInfo.comments && responseCommentInfo.comments.id != -1) {
                map.put("id", responseCommentInfo.comments.id);
            }
            // After a successful submit the info is fetched again, so initPage redraws the page
            // with the stored score and text.
            HryRepository.getInstance().addFreedomComments(map).compose(bindToLifecycle()).subscribe(new CommonObserver<HttpResult<String>>() {
                @Override
                public void onNext(HttpResult<String> stringHttpResult) {
                    ToastManager.show("\u8bc4\u4ef7\u6210\u529f");
                    getData();
                }
            });
        });
        // Copies whatever tvCoachWx shows, which initPage fills from coachWeChat; before the first
        // load this is the layout's initial text.
        tvCopy.setOnClickListener(view -> {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("text", tvCoachWx.getText().toString()));
            ToastManager.show("\u590d\u5236\u6210\u529f!");

        });

    }

    /**
     * Fills the popup's list with responseCommentInfo.logDtoList. mCustomPopWindow is assigned
     * right after this returns and before any item can be tapped, so the item click can dismiss
     * it.
     */
    private void handleLogic(View contentView) {
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        HomeworkHistoryAdapter adapter = new HomeworkHistoryAdapter(R.layout.pop_menu_homework_item, responseCommentInfo.logDtoList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter2, view, position) -> {
            initPage(position);
            if (null != mCustomPopWindow) {
                mCustomPopWindow.dissmiss();
            }
        });
    }

    private CustomPopWindow mCustomPopWindow;//弹出的popWindow
    private CoachCommentDialog coachCommentDialog;

    private ResponseCommentInfo responseCommentInfo;
    private boolean showDefault = true;

    /**
     * Loads the comment info, keeps it in responseCommentInfo and renders one log entry. A null
     * data payload leaves the previous info and page untouched.
     */
    private void getData() {
        mRepository.queryCommentInfo(campHomeworkId, isFreedom).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ResponseCommentInfo>>() {
                    @Override
                    public void onNext(HttpResult<ResponseCommentInfo> responseCommentInfo1) {
                        if (responseCommentInfo1.data == null) {
                            return;
                        }
                        responseCommentInfo = responseCommentInfo1.data;
                        // Renders every entry whose campHomeworkLogId matches the launch extra.
                        // For example, with log ids [7, 5, 3] and extra 5, initPage(1) runs and
                        // showDefault turns false; with extra 9 nothing matches and initPage(0)
                        // runs below.
                        for (int i = 0; i < responseCommentInfo.logDtoList.size(); i++) {
                            if (campHomeworkLogId == responseCommentInfo.logDtoList.get(i).homeworkLog.campHomeworkLogId) {
                                showDefault = false;
                                initPage(i);
                            }
                        }
                        if (showDefault) {
                            initPage(0);
                        }

                    }
                });
    }



    /**
     * Index of the tab whose children setUiShow last rendered from a tab selection; onTabSelected
     * uses it to skip rendering the same index twice in a row.
     */
    private int mTabPosition = -1;

    /**
     * Renders log entry position: header, score and status, coach fields, the unread-comment
     * dialog, and one tab per comment group. Callers pass an index from logDtoList, and an empty
     * list leaves the views unchanged.
     */
    private void initPage(int position) {
        mLocalPosition = position;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerviewDocument.setLayoutManager(new LinearLayoutManager(this));
        if (responseCommentInfo.logDtoList.size() > 0) {
            tvHomeworkContent.setText(responseCommentInfo.logDtoList.get(position).homeworkLog.homeworkName);
            String score = "\u5f97\u5206: " + responseCommentInfo.logDtoList.get(position).homeworkLog.campHomeworkScore;
            tvScore.setText(score);
            if (responseCommentInfo.comments != null) {
                starBar.setStarMark(responseCommentInfo.comments.score);
                etCoachComment.setText(responseCommentInfo.comments.comments);
            }
            // A status label appears only when the score is above zero; homeworkIsGreat values 0
            // to 3 each get their own colored label, and any other value keeps the label's
            // previous text.
            if (responseCommentInfo.logDtoList.get(position).homeworkLog.campHomeworkScore > 0f) {
                tvScoreStatus.setVisibility(View.VISIBLE);
                if (responseCommentInfo.logDtoList.get(position).homeworkLog.homeworkIsGreat == 0) {
                    tvScoreStatus.setText(Html.fromHtml("(<font color='#E6B800'>\u5408\u683c</font>)"));
                } else if (responseCommentInfo.logDtoList.get(position).homeworkLog.homeworkIsGreat == 1) {
                    tvScoreStatus.setText(Html.fromHtml("(<font color='#13d1be'>\u4f18\u79c0</font>)"));
                } else if (responseCommentInfo.logDtoList.get(position).homeworkLog.homeworkIsGreat == 2) {
                    tvScoreStatus.setText(Html.fromHtml("(<font color='#FD4E23'>\u4fee\u6539</font>)"));
                } else if (responseCommentInfo.logDtoList.get(position).homeworkLog.homeworkIsGreat == 3) {
                    tvScoreStatus.setText(Html.fromHtml("(<font color='#13d1be'>\u6536\u85cf\u7ea7</font>)"));
                }
            } else {
                tvScoreStatus.setVisibility(View.GONE);
            }
            String upLoadTime = "\u63d0\u4ea4\u65f6\u95f4: " + responseCommentInfo.logDtoList.get(position).homeworkLog.homeworkCommitTime;
            tvUploadTime.setText(upLoadTime);
            tvCoachWx.setText(responseCommentInfo.coachWeChat);
            tvCoach.setText(responseCommentInfo.coachName);

            // The coach comment box and coach contact row are made visible for isFreedom 1 unless
            // homeworkIsGreat is 2; nothing in this method hides them again.
            if (isFreedom == 1) {
                if (responseCommentInfo.logDtoList.get(position).homeworkLog.homeworkIsGreat != 2) {
                    llCoachComment.setVisibility(View.VISIBLE);
                    llCoachWx.setVisibility(View.VISIBLE);
                }
            }

            //最新一条作业的点评未读时弹出点评框
            if (isFreedom == 1 && position == 0 && null != responseCommentInfo.logDtoList.get(position).homeworkLog.isRead && responseCommentInfo.logDtoList.get(position).homeworkLog.isRead == 0) {
                // Both size checks keep get(0) from failing when the latest log has no comment
                // groups or the first group has no children.
                if (responseCommentInfo.logDtoList.get(position).list.size() > 0 && responseCommentInfo.logDtoList.get(position).list.get(0).childList.size() > 0) {
                    mLatestContent = responseCommentInfo.logDtoList.get(position).list.get(0).childList.get(0).comments;
                }

                // No dialog without a status or with a zero score. This return also leaves
                // initPage before the tab section below, so the tabs and comment lists keep
                // whatever they showed before.
                if (responseCommentInfo.logDtoList.get(position).homeworkLog.homeworkIsGreat == null || responseCommentInfo.logDtoList.get(position).homeworkLog.campHomeworkScore == 0f) {
                    return;
                }
                coachCommentDialog = new CoachCommentDialog(CoachCommentActivity.this, responseCommentInfo.logDtoList.get(position).homeworkLog.homeworkIsGreat, mLatestContent);
                coachCommentDialog.setCanceledOnTouchOutside(false);// 在外面点击不消失
                coachCommentDialog.setCancelable(true);// 点击返回消失
                coachCommentDialog.show();
            }

            // Builds one tab per comment group, labelled with its 1-based number. The listener is
            // attached before the first group's children are drawn directly through setUiShow, and
            // both share the same voiceList and documentList instances.
            if (responseCommentInfo.logDtoList.get(position).list.size() > 0) {
                tabLayout.setVisibility(View.VISIBLE);
                llComment.setVisibility(View.VISIBLE);
                rlContainer.setVisibility(View.VISIBLE);

                List<ChildList2> voiceList = new ArrayList<>();
                List<ChildList2> documentList = new ArrayList<>();
                tabLayout.removeAllTabs();
                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                for (int i = 0; i < responseCommentInfo.logDtoList.get(position).list.size(); i++) {
                    tabLayout.addTab(tabLayout.newTab().setText("\u70b9\u8bc4" + (i + 1)));
                }

                setTabListener(voiceList, documentList, position);
                setUiShow(recyclerView, tvComment, voiceList, documentList, checkZhankai, responseCommentInfo.logDtoList.get(position).list.get(0).childList);
            } else {
                // With no comment groups, the tab bar and comment area are hidden.
                tabLayout.setVisibility(View.GONE);
                llComment.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Held so setTabListener can remove the previous page's listener before adding a new one,
     * leaving only one listener on the tab bar.
     */
    private MyAddOnTabSelectedListener listener = null;

    private void setTabListener(List<ChildList2> voiceList, List<ChildList2> documentList, int position) {
        tabLayout.removeOnTabSelectedListener(listener);
        listener = new MyAddOnTabSelectedListener(voiceList, documentList, position);
        tabLayout.addOnTabSelectedListener(listener);

    }

    /**
     * Redraws the comment area when another tab is chosen. It keeps the list instances and the log
     * index of the page that created it, so it reads groups from that log entry.
     */
    public class MyAddOnTabSelectedListener implements TabLayout.OnTabSelectedListener {
        private List<ChildList2> voiceList;
        private List<ChildList2> documentList;
        private int mSelectPosition;


        public MyAddOnTabSelectedListener(List<ChildList2> voiceList, List<ChildList2> documentList, int position) {
            this.voiceList = voiceList;
            this.documentList = documentList;
            this.mSelectPosition = position;
        }

        /**
         * Playback from the previous tab is released and its item's progress cleared before the
         * index check, so any real tab switch stops the audio.
         */
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            releasePlayer();
            resetUi();
            Log.i("onTabSelected", "onTabSelected: " + tab.getPosition());
            int newPosition = tab.getPosition();
            if (mTabPosition == newPosition) {
                return;
            }
            setUiShow(recyclerView, tvComment, voiceList, documentList, checkZhankai, responseCommentInfo.logDtoList.get(mSelectPosition).list.get(tab.getPosition()).childList);
            mTabPosition = newPosition;
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }

    private boolean showText = false;

    /**
     * Rebuilds the comment area from one group's children. voiceList and documentList are cleared
     * and refilled in place, and the expand toggle and text flag are reset first so a group
     * without text hides the text view.
     */
    private void setUiShow(RecyclerView recyclerView, TextView tvComment, List<ChildList2> voiceList, List<ChildList2> documentList, CheckBox checkZhankai, ArrayList<ChildList2> mData) {
        voiceList.clear();
        documentList.clear();
        checkZhankai.setVisibility(View.GONE);
        showText = false;

        // Each type-1 child overwrites tvComment and rebinds the toggle, so when several exist the
        // last one is what remains on screen.
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).type == 2) {
                voiceList.add(mData.get(i));
            } else if (mData.get(i).type == 1) {
                showText = true;
                tvComment.setText(mData.get(i).comments);
                int finalI = i;
                // The line count is only known after layout, so it is read in a posted Runnable.
                // The full count is saved on the item; for example, a 5-line comment stores
                // maxLines 5, shows the toggle and is clamped to 3 lines.
                tvComment.post(new Runnable() {
                    @Override
                    public void run() {
                        mData.get(finalI).maxLines = tvComment.getLineCount();
                        if (tvComment.getLineCount() > 3) {
                            checkZhankai.setVisibility(View.VISIBLE);
                            tvComment.setMaxLines(3);
                        } else {
                            checkZhankai.setVisibility(View.GONE);
                        }
                    }

                });
                // Checking expands to the saved full line count and unchecking clamps back to 3;
                // the state is kept on the item so it survives tab switches.
                checkZhankai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        mData.get(finalI).isChecked = isChecked;
                        if (isChecked) {
                            checkZhankai.setText("\u6536\u8d77");
                            tvComment.setMaxLines(mData.get(finalI).maxLines);
                            tvComment.postInvalidate();
                        } else {
                            tvComment.setMaxLines(3);
                            tvComment.postInvalidate();
                            checkZhankai.setText("\u5c55\u5f00");
                        }
                    }
                });
                // Restores the item's saved expanded state through the listener set just above.
                checkZhankai.setChecked(mData.get(i).isChecked);
            } else if (mData.get(i).type == 3) {
                documentList.add(mData.get(i));
            }
        }

        if (showText) {
            tvComment.setVisibility(View.VISIBLE);
        } else {
            tvComment.setVisibility(View.GONE);
        }


        // The adapter's seek callback moves the player only while it is playing; a paused or
        // unprepared player ignores it.
        VoiceAdapter voiceAdapter = new VoiceAdapter(R.layout.item_voice, voiceList, new VoiceAdapter.PriorityListener() {
            @Override
            public void refreshPriorityUI(int position, boolean hasWork) {
                if (null != mPlayer && mPlayer.isPlaying()) {
                    mPlayer.seekTo(position);
                }
            }
        });

        recyclerView.setAdapter(voiceAdapter);

        // Tapping a voice item clears the previous item's progress, makes this adapter the one the
        // ticker and completion listener refresh, then starts, pauses, resumes or switches
        // playback in setAudio.
        voiceAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            ChildList2 audio = (ChildList2) adapter.getItem(position);
            resetUi2(audio);
            mVoiceAdapter = voiceAdapter;
            setAudio(audio, voiceAdapter);
        });

        HomeworkCommentDocumentAdapter homeworkCommentDocumentAdapter = new HomeworkCommentDocumentAdapter(R.layout.item_homework_comment_document, documentList);

        recyclerviewDocument.setAdapter(homeworkCommentDocumentAdapter);
        // Document items open their videoUrl in the file-browsing intent; an empty URL does
        // nothing.
        homeworkCommentDocumentAdapter.setOnItemClickListener((adapter, view, position) -> {
            ChildList2 audio = (ChildList2) adapter.getItem(position);
            String attachmentUrl = audio.videoUrl;
            if (!attachmentUrl.isEmpty()) {
                Intent intent = ActivityUtil.getFileBrowIntent(this, attachmentUrl);
                startActivity(intent);
            }
        });

    }

    /**
     * One player for the screen, created lazily in startPlay and released and set to null by
     * releasePlayer. mPrepared is false from each reset until the prepared callback runs. mAudio
     * is the item last chosen for playback.
     */
    MediaPlayer mPlayer;
    private boolean mPrepared;
    private ChildList2 mAudio;

    /**
     * Clears the old item's progress and playing flag only when a different item is chosen, so
     * tapping the same item again keeps its state for pause and resume.
     */
    private void resetUi2(ChildList2 audio) {
        if (null != mAudio && audio != mAudio) {
            mAudio.position = 0;
            mAudio.playing = false;
            if (null != mVoiceAdapter) {
                mVoiceAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Three cases: no item yet starts playback; the same item toggles pause and resume, with
     * resume only once prepared; a different item clears the old one and plays the new. After a
     * tab change mPlayer is null while mAudio remains, so tapping that same item restarts through
     * startPlay.
     */
    private void setAudio(ChildList2 audio, VoiceAdapter voiceAdapter) {
        if (null == mAudio) {
            mAudio = audio;
            startPlay();
            mAudio.playing = true;
            voiceAdapter.notifyDataSetChanged();
            return;
        }

        if (mAudio == audio) {
            if (null == mPlayer) {
                startPlay();
            } else {
                if (mPlayer.isPlaying()) {
                    mPlayer.pause();
                    mAudio.playing = false;
                    voiceAdapter.notifyDataSetChanged();
                } else if (mPrepared) {
                    mPlayer.start();
                    mAudio.playing = true;
                    voiceAdapter.notifyDataSetChanged();
                }
            }
        } else {
            mAudio.playing = false;
            mAudio.position = 0;
            audio.playing = true;
            voiceAdapter.notifyDataSetChanged();
            mAudio = audio;
            startPlay();
        }
    }

    /**
     * Plays mAudio.videoUrl from its saved position. An item without a URL does nothing and leaves
     * the player as it was.
     */
    private void startPlay() {
        if (null == mAudio || TextUtils.isEmpty(mAudio.videoUrl)) {
            return;
        }

        if (null == mPlayer) {
            mPlayer = new MediaPlayer();
            // Created together with the player, so it is set once per player; on completion it
            // clears the current item's progress and refreshes the list.
            mPlayer.setOnCompletionListener(mp -> {
                if (null != mAudio) {
                    mAudio.position = 0;
                    mAudio.playing = false;
                    mVoiceAdapter.notifyDataSetChanged();
                }
            });
        }

        // The player is stopped and reset so one instance can load a new source each time.
        if (mPlayer.isPlaying()) {
            mPlayer.stop();
        }
        mPlayer.reset();
        try {
            mPlayer.setDataSource(mAudio.videoUrl);
            // prepareAsync() loads the stream off the UI thread, and start() runs once it is
            // prepared. A source that cannot be set throws IOException, which is only logged,
            // and nothing plays.
            mPrepared = false;
            // The saved position is multiplied by 1000 before seeking; a position of 0 starts from
            // the beginning.
            mPlayer.setOnPreparedListener(mp -> {
                mPrepared = true;
                if (mAudio.position > 0) {
                    mp.seekTo(mAudio.position * 1000);
                }
                mp.start();
            });
            mPlayer.prepareAsync();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the current item's progress and playing flag but keeps mAudio itself; used when the
     * tab changes.
     */
    private void resetUi() {
        if (null != mAudio) {
            mAudio.position = 0;
            mAudio.playing = false;
            if (null != mVoiceAdapter) {
                mVoiceAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Releases the player when the screen is destroyed, stopping audio from continuing in the
     * background.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }

    /**
     * Setting mPlayer to null makes the next startPlay build a fresh player, and the voice tap
     * path treats a null player as needing a new start.
     */
    private void releasePlayer() {
        if (null != mPlayer) {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            }
            mPlayer.release();
            mPlayer = null;
        }
    }
}
