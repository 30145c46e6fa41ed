/*
 * Shows one camp's screen. It reads the camp id and sort from the launching intent and loads the
 * camp's student info, and it builds the tab pages only when that request returns data, so the
 * pager stays empty until then. The student info decides which tabs appear, whether the
 * mode-change button shows and whether the end badge shows. A separate blackboard request fills
 * mCampInfo, which drives the one-time prompts and the bottom comment and certificate bar. That
 * request runs on every resume while isFreedom is 0 and again after a certificate is received.
 * dealAction is called from both requests and from page changes, and shows the bar only once the
 * camp category and mCampInfo are both known.
 */
package com.syrozo.common.uiv2.learn.camp;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aliyun.vodplayerview.utils.download.AliyunDownloadManager;
import com.google.android.material.tabs.TabLayout;
import com.hgx.foundation.AppConfig;
import com.hgx.foundation.adapter.CommonTabAdapter;
import com.syrozo.common.CoeEvent;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.activity.HryBaseImageReaderActivity;
import com.syrozo.common.abase.api.HryRepository;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.CacheManager;
import com.syrozo.common.abase.utils.CommonUtils;
import com.syrozo.common.abase.utils.HryToast;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.abase.utils.widgets.widget.ConfirmDialog;
import com.syrozo.common.abase.utils.widgets.widget.GestureForbidViewPager;
import com.syrozo.common.bean.CampMode;
import com.syrozo.common.bean.HryCamp;
import com.syrozo.common.bean.HryImageViewer;
import com.syrozo.common.bean.HryTask;
import com.syrozo.common.bean.HryUser;
import com.syrozo.common.bean.response.ResponseBoard;
import com.syrozo.common.bean.response.ResponseVideoList;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.circle.dialog.PortfolioEmpowerConfirmFragment;
import com.syrozo.common.uiv2.circle.dialog.PortfolioEmpowerFragment;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CampActivity extends HryBaseActivity {

    @BindView(R2.id.viewpager)
    GestureForbidViewPager viewpager;
    @BindView(R2.id.tablayout)
    TabLayout tablayout;
    /**
     * Hidden unless the camp info allows changing study mode; its text then depends on isFreedom.
     */
    @BindView(R2.id.tv_change_status)
    TextView tvChangeStatus;
    /**
     * fragment集合
     */
    private List<HryBaseFragment> list = new ArrayList<>();
    /**
     * fragment标题
     */
    private String title[] = {"学习任务", "班级黑板", "同学录"};
    /**
     * Result of the blackboard unread request; null until it returns, and dealDialog, dealAction
     * and clickEventCert all return early while it is null.
     */
    private ResponseBoard mCampInfo;
    /**
     * Assigned only for campCategory 1 and otherwise stays null, which is why receiveCertificate
     * and dealCustomEvent check it before use.
     */
    Board2Fragment mBoardFragment;
    @BindView(R2.id.action_certify)
    TextView actionCertify;
    /**
     * Bottom bar holding the comment and certificate actions, shown or hidden by dealAction and by
     * the page listener.
     */
    @BindView(R2.id.camp_action)
    LinearLayout campAction;
    @BindView(R2.id.action_comment)
    TextView actionComment;
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.camp_end)
    ImageView campEnd;

    /**
     * Copied from the camp info; it holds the int default 0 before that arrives, so early checks
     * take the isFreedom == 0 branches.
     */
    private int isFreedom;
    private int changeFreedom;
    /**
     * Compared with 2 in setShowUi to decide whether the end badge may show.
     */
    private int openStatus;
    private CommonTabAdapter mAdapter;
    /**
     * 班级id
     */
    private int mCampId;
    /**
     * Taken from the intent, -1 when absent, and passed unchanged to MissionFragment.
     */
    private int sort;
    /**
     * Set only by the category-1 task page's onInit; while it is null the page listener ignores
     * tab changes.
     */
    private HryTask mTask;
    private int isSchoolYearbook;
    /**
     * Value 1 selects the multi-tab layout with blackboard; any other value gives a single task
     * tab.
     */
    private int campCategory;
    private CampMode mCampMode;
    /**
     * Reused request body for updateUser; each call overwrites its one authorizedWorks key.
     */
    private HashMap<Object, Object> map = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camp);
        ButterKnife.bind(this);
        setHeadVisibility(View.GONE);
        // Defaults to -1 when the launcher passes no camp id, and that value is still sent in
        // every request.
        mCampId = getIntent().getIntExtra("campid", -1);
        sort = getIntent().getIntExtra("sort", -1);
        // Asynchronous; the tabs are built in its callback, not here.
        getCampInfo();
        // Queries the current mode on each tap; status 1 opens the transfer screen with the
        // current isFreedom, any other status shows the server's tip text.
        tvChangeStatus.setOnClickListener(view -> {
            HryRepository.getInstance().queryFreedomStatus(mCampId)
                    .compose(bindToLifecycle())
                    .subscribe(new CommonObserver<HttpResult<CampMode>>() {
                        @Override
                        public void onNext(HttpResult<CampMode> result) {
                            if (result.data != null) {
                                mCampMode = result.data;
                                if (mCampMode.status == 1) {
                                    Intent intent = new Intent(CampActivity.this, ShiftTransferActivity.class);
                                    intent.putExtra("mCampMode", mCampMode);
                                    intent.putExtra("isFreedom", isFreedom);
                                    startActivity(intent);
                                } else {
                                    ToastManager.show(mCampMode.showTips);
                                }
                            }
                        }
                    });
        });
        //提示作品授权
        if (AppConfig.getInstance().getUserInfo().authorizedWorks == 0) {
            // The prompt appears only while the cached user has authorizedWorks 0; accepting sends
            // 1, cancelling sends 2.
            PortfolioEmpowerFragment fragment = new PortfolioEmpowerFragment();
            fragment.setOnClickListener(new PortfolioEmpowerFragment.OnClickedListener() {
                @Override
                public void onClick() {
                    updateInfo(1);
                }

                @Override
                public void onClickCancel() {
                    updateInfo(2);
                }
            });
            if (!fragment.isAdded()) {
                fragment.show(getSupportFragmentManager(), "PortfolioEmpowerFragment");
            }
        }
    }

    /**
     * Sends authorizedWorks = i and stores the value the server returns into the cached user info.
     * The confirmation dialog opens unless that stored value is 2; for example, accepting and
     * getting 1 back shows PortfolioEmpowerConfirmFragment.
     */
    private void updateInfo(int i) {
        map.put("authorizedWorks", i);
        mRepository.updateUser(map)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<HryUser>>() {
                    @Override
                    public void onNext(HttpResult<HryUser> result) {
                        ToastManager.show(result.message);
                        AppConfig.getInstance().getUserInfo().authorizedWorks = result.data.authorizedWorks;
                        if (result.data.authorizedWorks != 2) {
                            PortfolioEmpowerConfirmFragment fragment = new PortfolioEmpowerConfirmFragment();
                            if (!fragment.isAdded()) {
                                fragment.show(getSupportFragmentManager(), "PortfolioEmpowerConfirmFragment");
                            }
                        }
                    }
                });
    }

    /**
     * When the response has no data it returns without building any tabs, leaving the screen
     * empty.
     */
    private void getCampInfo() {
        mRepository.queryStudentInfo(mCampId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<HryCamp>>() {
                    @Override
                    public void onNext(HttpResult<HryCamp> result) {
                        if (result.data == null) {
                            return;
                        }
                        openStatus = result.data.openStatus;
                        changeFreedom = result.data.changeFreedom;
                        campCategory = result.data.campCategory;
                        isFreedom = result.data.isFreedom;
                        isSchoolYearbook = result.data.isSchoolYearbook;
                        // setShowUi runs first because dealAction reads the pager's current item
                        // and the category set here; dealAction still does nothing until mCampInfo
                        // exists.
                        setShowUi();
                        dealAction();
                    }
                });
    }

    /**
     * Adds pages to list and then creates the adapter, so each title entry must line up with a
     * page in the same order.
     */
    private void setShowUi() {
        //是否展示转班自由按钮
        if (changeFreedom == 0) {
            tvChangeStatus.setVisibility(View.GONE);
        } else {
            tvChangeStatus.setVisibility(View.VISIBLE);
            if (isFreedom == 0) {
                tvChangeStatus.setText("转自由学");
            } else {
                tvChangeStatus.setText("转跟班学");
            }
        }
        //学习已结束
        if (openStatus == 2) {
            if (isFreedom == 0) {
                campEnd.setVisibility(View.VISIBLE);
            }
        }
        if (campCategory == 1) {// 1 显示班级黑板
            list.add(MissionFragment.getInstance(mCampId, isFreedom, sort, campCategory).setExitListener(new MissionFragment.OnExitClickListener() {
                @Override
                public void onExit() {
                    showConfirmDialog("", "退出工作坊后将返还您的入场券及退出群聊，并清除当前工作坊缓存", "了解看看", new ConfirmDialog.OnClickListener() {
                        @Override
                        public void onClick(Dialog dialog) {

                        }
                    }, "去意已决", new ConfirmDialog.OnClickListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            // The download cleanup runs right away, without waiting for the quit
                            // request's result.
                            exitCamp();
                            clearVideoMedia();
                        }
                    });
                }

                @Override
                public void onInit(HryTask task) {
                    // Keeps the task for the page listener and onActivityResult, and asks for a
                    // declaration only when none exists and isFreedom is 0.
                    if (task != null) {
                        mTask = task;
                        if(task.hasDeclaration == 0&&isFreedom == 0) {
                            showConfirmDialog("", "工作坊开营前，需要填写你的宣言，现在就立下宣言鞭策自己学习吧～", "立即填写", new ConfirmDialog.OnClickListener() {
                                @Override
                                public void onClick(Dialog dialog) {
                                        Intent intent = new Intent(CampActivity.this, WriteDeclarationActivity.class);
                                        intent.putExtra("campId", mCampId);
                                        startActivity(intent);
                                }
                            }, "稍后填写", new ConfirmDialog.OnClickListener() {
                                @Override
                                public void onClick(Dialog dialog) {

                                }
                            });
                        }
                    }
                }
            }));
            // Passes a fresh instance to CommonUtils.findFragment and keeps what it returns, so
            // refresh and mute calls reach the page the adapter holds.
            list.add(mBoardFragment = CommonUtils.findFragment(getSupportFragmentManager(), Board2Fragment.class, Board2Fragment.getInstantce(mCampId, isFreedom)));
            // Three titles go with three pages when the classmate tab is added, and two titles
            // with two pages otherwise.
            if (isSchoolYearbook == 1) {
                title = new String[]{"学习任务", "班级黑板", "同学录"};
                list.add(ClassmateShowFragment.getInstantce(mCampId));
            } else {
                title = new String[]{"学习任务", "班级黑板"};
            }
        } else {
            // Selected and unselected colors are the same because there is only one tab.
            tablayout.setTabTextColors(Color.parseColor("#282828"), Color.parseColor("#282828"));
            title = new String[]{"我的学习"};
            // Same exit handling as the category-1 task page, but onInit is empty, so mTask stays
            // null in this layout.
            list.add(MissionFragment.getInstance(mCampId, isFreedom, sort, campCategory).setExitListener(new MissionFragment.OnExitClickListener() {
                @Override
                public void onExit() {
                    showConfirmDialog("", "退出工作坊后将返还您的入场券及退出群聊，并清除当前工作坊缓存", "了解看看", new ConfirmDialog.OnClickListener() {
                        @Override
                        public void onClick(Dialog dialog) {

                        }
                    }, "去意已决", new ConfirmDialog.OnClickListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            exitCamp();
                            clearVideoMedia();
                        }
                    });
                }

                @Override
                public void onInit(HryTask task) {

                }
            }));
        }
        mAdapter = new CommonTabAdapter(getSupportFragmentManager(), list, title);
        viewpager.setAdapter(mAdapter);
        // A limit equal to the page count keeps every page alive; for example, three pages give a
        // limit of 3.
        viewpager.setOffscreenPageLimit(list.size());
        tablayout.setupWithViewPager(viewpager);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // In the single-tab layout mTask is never set, so this listener always returns
                // early; dealAction hides the bar there anyway.
                if (mTask == null) {
                    return;
                }
                if (position == 0) {
                    dealAction();
                } else {
                    campAction.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 填写心得
     *
     * @param view
     */
    public void clickEvent(View view) {
        // Passes the user id and camp id with type=1 in the query string; dealDialog's comment
        // prompt opens the same page.
        startActivity(ActivityUtil.getWebIntent(this, "https://learn.example/mobile/learningExperience.html#/?userId=" + AppConfig.getInstance().getUid() + "&totalId=" + mCampId + "&type=1", "填写心得和评价信息"));
    }

    /**
     * 领取或者查看证书证书
     *
     * @param view
     */
    public void clickEventCert(View view) {
        // Does nothing until the blackboard request has filled mCampInfo.
        if (mCampInfo == null) {
            return;
        }
        // Status 1 opens the image viewer with the single certificate URL; any other status asks
        // the server to issue the certificate.
        if (mCampInfo.certificateStatus == 1) {
            HryImageViewer viewer = new HryImageViewer();
            List<String> urls = new ArrayList<>();
            urls.add(mCampInfo.certificateUrl);
            viewer.urls = urls;
            Intent intent = new Intent(this, HryBaseImageReaderActivity.class);
            intent.putExtra("images", viewer);
            startActivity(intent);
        } else {
            receiveCertificate();
        }
    }

    /**
     * After a successful receive, the unread request is repeated when isFreedom is 0; its callback
     * re-runs dealAction, so the button can switch to the view text.
     */
    private void receiveCertificate() {
        HryRepository.getInstance().receiveCertificate(mCampId)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> result) {
                        ToastManager.show(result.message);
                        if (isFreedom == 0) {
                            getUnReadNum();
                        }
                        // 只有班级黑板存在时才刷新
                        if (mBoardFragment != null) {
                            mBoardFragment.refresh();
                        }
                    }
                });
    }

    /**
     * Accepts any request code; on RESULT_OK it copies the returned content extra into mTask, and
     * nothing happens while mTask is null.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (mTask != null) {
                mTask.content = data.getStringExtra("content");
            }
        }
    }

    /**
     * Finds the first cached download entry whose totalId matches this camp and deletes the file
     * of each video that has info. It then removes that entry and saves the list back.
     */
    private void clearVideoMedia() {
        List<ResponseVideoList> cachedData = CacheManager.getInstance().getDownloads();
        for (int i = 0; i < cachedData.size(); i++) {
            ResponseVideoList list = cachedData.get(i);
            if (list.totalId == mCampId) {
                List<ResponseVideoList.Video> videos = list.videoList;
                for (int j = 0; j < videos.size(); j++) {
                    ResponseVideoList.Video video = videos.get(j);
                    if (video.info != null) {
                        AliyunDownloadManager.getInstance(this).deleteFile(video.info);
                    }
                }
                cachedData.remove(list);
                // Stops right after removing, so the loop never goes on over the list it just
                // changed.
                break;
            }
        }
        // Written back even when nothing matched, leaving the cache unchanged in that case.
        CacheManager.getInstance().setDownloads(cachedData);
    }

    @Override
    public void dealCustomEvent(CoeEvent event) {
        super.dealCustomEvent(event);
        // Event code 13 carries an int index of the blackboard audio to mute; it is ignored when
        // the board page is absent or not added.
        if (event.getCode() == 13) {
            if (mBoardFragment != null && mBoardFragment.isAdded()) {
                int index = (int) event.getObject();
                mBoardFragment.muteAudio(index);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Before the camp info arrives isFreedom is still 0, so the first resume also requests the
        // unread count.
        if (isFreedom == 0) {
            getUnReadNum();
        }
    }

    private void getUnReadNum() {
        mRepository.blackboardUnReadMessageNum(mCampId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ResponseBoard>>() {
                    @Override
                    public void onNext(HttpResult<ResponseBoard> result) {
                        // Stored even when null; both calls below then return at once.
                        mCampInfo = result.data;
                        dealDialog();
                        dealAction();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 处理学员的弹框
     */
    public void dealDialog() {
        if (mCampInfo == null) {
            return;
        }
        // The three flags are checked independently, so one response can ask for up to three
        // dialogs in the same call.
        if (mCampInfo.isFirstSend == 1) {
            showConfirmDialog("", "您的教练" + mCampInfo.campCoach + "给您填写了毕业寄语", "查看寄语", new ConfirmDialog.OnClickListener() {
                @Override
                public void onClick(Dialog dialog) {
                    startActivity(ActivityUtil.getCommonContainerActivity(CampActivity.this, HryBaseContainerActivity.PAGE_JIYU, mCampInfo));
                }
            }, "取消", new ConfirmDialog.OnClickListener() {
                @Override
                public void onClick(Dialog dialog) {

                }
            });
        }
        if (mCampInfo.isFirstCertificate == 1) {
            // certificateType 2 gives the graduation wording; any other value gives the excellence
            // wording.
            showConfirmDialog("", "经COE私塾专家一致评审通过 为您颁发\"" + (mCampInfo.certificateType == 2 ? "毕业证书" : "优秀证书") + "\"", "领取证书", new ConfirmDialog.OnClickListener() {
                @Override
                public void onClick(Dialog dialog) {
                    receiveCertificate();
                }
            }, "取消", new ConfirmDialog.OnClickListener() {
                @Override
                public void onClick(Dialog dialog) {

                }
            });
        }
        if (mCampInfo.isFirstComment == 1) {
            showConfirmDialog("", "本次工作坊学习已经顺利结束，请您对本次学习进行评价", "马上填写", new ConfirmDialog.OnClickListener() {
                @Override
                public void onClick(Dialog dialog) {
                    String url = "https://learn.example/mobile/learningExperience.html#/?userId=" + AppConfig.getInstance().getUid() + "&totalId=" + mCampId + "&type=1";
                    startActivity(ActivityUtil.getWebIntent(CampActivity.this, url, "填写心得和评价信息"));
                }
            }, "取消", new ConfirmDialog.OnClickListener() {
                @Override
                public void onClick(Dialog dialog) {
                }
            });
        }
    }

    /**
     * 是否显示评价和证书操作栏
     */
    public void dealAction() {
        // The bar shows only when mCampInfo exists, campCategory is 1, isSummary is 1 and page 0
        // is current. For example, an empty summary with certificateStatus 0 shows the comment
        // button and the receive text. A non-empty summary hides the comment button and turns the
        // certificate button white on green.
        if (mCampInfo == null) {
            return;
        }
        if (campCategory == 1) {
            if (mCampInfo.isSummary == 1) {//是否显示填写评价
                if (viewpager.getCurrentItem() == 0) {
                    campAction.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(mCampInfo.summary)) {
                        actionComment.setVisibility(View.VISIBLE);
                    } else {
                        actionComment.setVisibility(View.GONE);
                        actionCertify.setTextColor(getResources().getColor(R.color.white));
                        actionCertify.setBackgroundColor(getResources().getColor(R.color.green));
                    }
                    //查看或领取证书
                    if (mCampInfo.certificateStatus == 1) {
                        actionCertify.setText("查看证书");
                    } else {
                        actionCertify.setText("领取证书");
                    }
                } else {
                    campAction.setVisibility(View.GONE);
                }
            } else {
                campAction.setVisibility(View.GONE);
            }
        } else {
            campAction.setVisibility(View.GONE);
        }
    }

    @OnClick(R2.id.iv_back)
    public void onClick() {
        finish();
    }

    /**
     * 退营
     */
    private void exitCamp() {
        mRepository.quitCamp(mCampId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<String>>() {

                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        HryToast.show(CampActivity.this, "退营成功！");
                        finish();
                    }
                });
    }
}
