/*
 * Runs a screen for writing a post: a title, body text, content tags and at most one kind of
 * attachment (images, one video or one document), with free or paid options for video and
 * documents. Tapping an add button records the kind in chooseType, asks for camera and storage
 * permission and opens a picker, whose result arrives in onActivityResult and fills the matching
 * list. Save and publish both go through doUpLoad: it checks the form, then uploads new images or
 * documents as multipart, or a new video through the VOD upload client, and each path ends in
 * doPublish, which posts one map of fields. When the intent carries mTotalId, tags are loaded
 * first and the stored draft is fetched only after that, because filling in a draft marks entries
 * in the loaded tag list. chooseType, the selection lists and the upload results are shared fields
 * that these steps read and overwrite in turn.
 */
package com.syrozo.common.uiv2.publish;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.hgx.foundation.AppContext;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HryRepository;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.FileUtils;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.abase.utils.LoadingDialog;
import com.syrozo.common.abase.utils.MoneyEditUtils;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.bean.HryImage;
import com.syrozo.common.bean.HryTag;
import com.syrozo.common.uiv2.circle.bean.CircleCommonBean;
import com.syrozo.common.uiv2.publish.adapter.ContentTagAdapter;
import com.syrozo.common.uiv2.publish.adapter.PublishImageVideoAdapter;
import com.syrozo.common.uiv2.publish.dialog.PublishExitDialogFragment;
import com.syrozo.common.widget.ItemDragHelperCallback;
import com.syrozo.common.widget.dialog.SnackBarUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.rosuh.filepicker.bean.FileItemBeanImpl;
import me.rosuh.filepicker.config.AbstractFileFilter;
import me.rosuh.filepicker.config.FilePickerManager;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Bound views use R2 ids in the ButterKnife annotations, while runtime checks such as
 * onViewClicked compare against R ids; the two must name the same resources.
 */
public class PublishActivity extends HryBaseActivity {

    private static final String TAG = "PublishActivity";

    @BindView(R2.id.ll_add_photo)
    LinearLayout llAddPhoto;
    @BindView(R2.id.ll_add_video)
    LinearLayout llAddVideo;
    @BindView(R2.id.ll_add_document)
    LinearLayout llAddDocument;
    @BindView(R2.id.tv_save_drafts)
    TextView tvSaveDrafts;
    @BindView(R2.id.tv_publish)
    TextView tvPublish;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.recycler_view_category)
    RecyclerView recyclerViewCategory;
    @BindView(R2.id.ll_container)
    LinearLayout llContainer;
    @BindView(R2.id.fl_video)
    FrameLayout flVideo;
    @BindView(R2.id.iv_video_delete)
    ImageView ivVideoDelete;
    @BindView(R2.id.tv_video_size)
    TextView tvVideoSize;
    @BindView(R2.id.iv_free)
    ImageView ivFree;
    @BindView(R2.id.iv_no_free)
    ImageView ivNoFree;
    @BindView(R2.id.ll_price)
    LinearLayout llPrice;
    @BindView(R2.id.iv_minute_1)
    ImageView ivMinute1;
    @BindView(R2.id.iv_minute_2)
    ImageView ivMinute2;
    @BindView(R2.id.iv_minute_3)
    ImageView ivMinute3;
    @BindView(R2.id.iv_minute_5)
    ImageView ivMinute5;
    @BindView(R2.id.ll_document)
    LinearLayout llDocument;
    @BindView(R2.id.ll_time)
    LinearLayout llTime;
    @BindView(R2.id.et_title)
    EditText etTitle;
    @BindView(R2.id.et_content)
    EditText etContent;
    @BindView(R2.id.tv_text_num)
    TextView tvTextNum;
    @BindView(R2.id.tv_document)
    TextView tvDocument;
    @BindView(R2.id.tv_document_size)
    TextView tvDocumentSize;
    @BindView(R2.id.iv_video)
    ImageView ivVideo;
    @BindView(R2.id.ll_type)
    LinearLayout llType;
    @BindView(R2.id.iv_document_delete)
    ImageView ivDocumentDelete;
    @BindView(R2.id.et_price)
    EditText etPrice;
    @BindView(R2.id.ll_progress)
    LinearLayout llProgress;
    @BindView(R2.id.pb_progress)
    ProgressBar pbProgress;

    /**
     * Built over mSelected itself, so changes to mSelected appear in the grid once the adapter is
     * notified.
     */
    private PublishImageVideoAdapter mAdapter;
    /**
     * Image entries in display order: local file paths from the picker, plus remote URLs when a
     * draft was loaded. doUpLoad tells them apart by whether the string contains "http".
     */
    List<String> mSelected = new ArrayList<>();
    /**
     * Filled from the file picker, which is set to single choice; it is replaced on each pick and
     * cleared when the document is deleted.
     */
    List<String> mSelectedDocument = new ArrayList<>();
    /**
     * Holds at most the one path the video picker allows; getVideoAuth and uploadToAli read index
     * 0.
     */
    List<String> mSelectedVideo = new ArrayList<>();
    /**
     * Rebuilt by doUpLoad as tag ids, each followed by a comma, e.g. "3,7,". doPublish drops the
     * last character, so the string must not be empty when doPublish runs, and doUpLoad returns
     * early if it is.
     */
    private StringBuilder mClassify;
    /**
     * Null until the tag request answers. Selection state lives in each bean's isSelected flag, so
     * the adapter, setDataShow and doUpLoad all share the same objects.
     */
    private ArrayList<HryTag.TagBean> tagUseAbleList;
    private ContentTagAdapter contentTagAdapter;
    private List<HryTag.TagBean> chooseList;
    /**
     * Decides which picker requestPermission opens and which fields doPublish sends; deleting the
     * attachment, or removing the last image, sets it back to 0.
     */
    private int chooseType = 0;//0:纯文章 1:图片 2:视频 3:文档
    /**
     * -1 means no preview length is chosen; doUpLoad refuses a paid video while it is still -1.
     */
    private int mPreviewDuration = -1;//1:1分钟 2:2分钟 3:3分钟 5:5分钟
    private int mIsFree = 1;//0：收费，1：免费
    private String mTitle;
    /**
     * Starts empty and is set by the upload response or, for a document draft, by its ossUrl;
     * doPublish adds it only when it is not the empty string.
     */
    private String pictureUrl = "";
    private String mPrice;
    private String ossName;
    private String mFileName;
    private String mFileSize;
    private Context mContext;
    /**
     * Set after a successful submit; onBackPressed skips the exit prompt while it is true.
     */
    public boolean isSave = false;
    /**
     * 0 for a draft and 1 for publishing; sent as "status" and used to pick the success toast.
     */
    private int mPublishStatus;
    /**
     * -1 means a new post; any other value is a draft id, read from the intent and sent back as
     * "id".
     */
    private int mTotalId = -1;
    private String pictureUrlToLoad = "";
    /**
     * Title length cap, used by the counter and by the title watcher.
     */
    private int textMaxNum = 20;
    /**
     * doUpLoad rebuilds both lists from mSelected on each call: remote draft URLs go here, local
     * paths go into mSelectedUpload.
     */
    private List<String> mSelectedDrafts;
    private List<String> mSelectedUpload;
    //阿里云
    private VODUploadClient uploader;
    /**
     * uploadAuth and uploadAddress come from getAliAuth and are handed to the client in
     * onUploadStarted or resumeWithAuth.
     */
    private String uploadAuth;
    private String uploadAddress;
    /**
     * Sent with a video post; filled by getVideoAuth or taken from a loaded draft, so a draft
     * saved again without a new video keeps its id.
     */
    private String videoId;
    /**
     * Set when the upload credentials expire, so that the next getVideoAuth resumes the existing
     * uploader rather than creating a new one.
     */
    private boolean tokenExpired = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets up the form, the image grid and the title counter, then starts the tag request,
        // which in turn loads a draft when mTotalId is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish);
        // Must come before any bound view is used; the view fields stay null until this runs.
        ButterKnife.bind(this);
        setHeadTitle("发布");
        mContext = this;
        mTotalId = getIntent().getIntExtra("mTotalId", -1);
        // The row of add buttons is hidden while a draft is edited; setDataShow shows it again
        // only when the draft is a plain article.
        if (mTotalId != -1) {
            llContainer.setVisibility(View.GONE);
        } else {
            llContainer.setVisibility(View.VISIBLE);
        }
        // The grid stays hidden until images are picked or a draft with images is loaded.
        recyclerView.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new GridLayoutManager(PublishActivity.this, 3));
        // The same touch helper is attached to the grid and given to the adapter.
        ItemDragHelperCallback callback = new ItemDragHelperCallback();
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(recyclerView);
        mAdapter = new PublishImageVideoAdapter(mSelected, helper);
        mAdapter.setListener(new PublishImageVideoAdapter.OnClickListener() {
            @Override
            public void onDelete(int position) {
                // Removes by adapter position from the shared list. Removing the last image
                // returns the form to a plain article and clears every tag selection.
                mSelected.remove(position);
                mAdapter.notifyDataSetChanged();
                if (mSelected.size() == 0) {
                    recyclerView.setVisibility(View.GONE);
                    llContainer.setVisibility(View.VISIBLE);
                    chooseType = 0;
                    reSetTagUi();
                }
            }

            @Override
            public void onAddPicture(View view) {
                // chooseType is still 1 here, so the permission callback opens the image picker
                // again.
                requestPermission(view);
            }
        });
        // Spacing for the 3-column grid based on column = position % 3. The left column gets half
        // a gap on its right, the middle gets half on both sides, the right gets half on its left,
        // so neighbours are dp10 apart in total. For example, position 4 gives column 1 and gets
        // both halves; every cell gets dp10 below.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                int i = childAdapterPosition % 3;
                if (i == 0) {
                    outRect.right = AppContext.dp10 / 2;
                } else if (i == 1) {
                    outRect.left = AppContext.dp10 / 2;
                    outRect.right = AppContext.dp10 / 2;
                } else if (i == 2) {
                    outRect.left = AppContext.dp10 / 2;
                }
                outRect.bottom = AppContext.dp10;
            }
        });
        recyclerView.setAdapter(mAdapter);
        recyclerViewCategory.setLayoutManager(new GridLayoutManager(mContext, 4));
        // Draft loading is chained after this request, in initTagView.
        getTagsData();
        tvTextNum.setText("0/" + textMaxNum);
        etTitle.addTextChangedListener(new TextWatcher() {

            // Cursor positions read after each edit, used by the length check below.
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                tvTextNum.setText(s.length() + "/" + textMaxNum);
                selectionStart = etTitle.getSelectionStart();
                selectionEnd = etTitle.getSelectionEnd();
                // Enforces the title length cap after each edit by deleting the characters just
                // before the cursor. With a 20-character cap, pasting 5 characters into a
                // 19-character title gives length 24, and the 4 extra characters are removed.
                if (s.length() > textMaxNum) {
                    // Assumes the cursor sits just after the inserted text. The start index never
                    // goes below 0.
                    int excess = s.length() - textMaxNum;
                    int tempSelection = Math.max(selectionStart - excess, 0);
                    s.delete(tempSelection, tempSelection + excess);
                    // Setting the text fires this watcher again, which then finds the length
                    // fits. The start of the removed range is restored as the cursor position.
                    etTitle.setText(s);
                    etTitle.setSelection(tempSelection);
                }
            }
        });
        MoneyEditUtils.afterDotTwo(etPrice);
    }

    private void getDraftsData() {
        // Fetches the draft by mTotalId. It is called only from initTagView, so tagUseAbleList and
        // contentTagAdapter already exist when setDataShow runs; a response without data leaves
        // the form empty.
        mRepository.authoringInfo(mTotalId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<CircleCommonBean>>() {
                    @Override
                    public void onNext(HttpResult<CircleCommonBean> result) {
                        if (result.data == null) {
                            return;
                        }
                        setDataShow(result.data);
                    }
                });
    }

    private void setDataShow(CircleCommonBean bean) {
        // Fills the form from a draft and rebuilds the state that doUpLoad and doPublish read
        // (chooseType, mSelected, videoId, mIsFree, pictureUrl, mPreviewDuration).
        etTitle.setText(bean.title);
        etContent.setText(bean.content);
        if (!"".equals(bean.classify)) {
            // classify holds comma-separated tag ids; each is compared with tagsId as a string.
            // For example, "3,7" marks the available tags with ids 3 and 7; ids not among the
            // available tags are ignored.
            String[] as = bean.classify.split(",");
            for (int i = 0; i < tagUseAbleList.size(); i++) {
                for (int j = 0; j < as.length; j++) {
                    if (tagUseAbleList.get(i).tagsId.toString().equals(as[j])) {
                        tagUseAbleList.get(i).isSelected = true;
                    }
                }
            }
            Log.i(TAG, "setDataShow: " + tagUseAbleList);
            contentTagAdapter.notifyDataSetChanged();
        }
        // A null type is a plain article; 1, 2 and 3 are images, video and document, matching the
        // values doPublish sends as "type".
        if (bean.type == null) {
            //纯文章
            chooseType = 0;
            llContainer.setVisibility(View.VISIBLE);
        } else if (bean.type == 1) {
            //图片
            chooseType = 1;
            recyclerView.setVisibility(View.VISIBLE);
            if (!"".equals(bean.ossUrl)) {
                // The draft's image URLs replace the list; since they contain "http", doUpLoad
                // later keeps them as draft URLs instead of uploading them again.
                String[] as = bean.ossUrl.split(",");
                mSelected.clear();
                for (int i = 0; i < as.length; i++) {
                    mSelected.add(as[i]);
                }
                mAdapter.notifyDataSetChanged();
            }
        } else if (bean.type == 2) {
            //视频
            chooseType = 2;
            flVideo.setVisibility(View.VISIBLE);
            llTime.setVisibility(View.VISIBLE);
            llType.setVisibility(View.VISIBLE);
            videoId = bean.videoId;
            mIsFree = bean.isFree;
            // A free video hides both the price and the preview-length rows.
            if (mIsFree == 1) {
                //免费
                llPrice.setVisibility(View.GONE);
                llTime.setVisibility(View.GONE);
                ivFree.setImageResource(R.mipmap.radio_checked2);
                ivNoFree.setImageResource(R.mipmap.radio_uncheck);
            } else {
                //收费
                ivFree.setImageResource(R.mipmap.radio_uncheck);
                ivNoFree.setImageResource(R.mipmap.radio_checked2);
                llPrice.setVisibility(View.VISIBLE);
                llTime.setVisibility(View.VISIBLE);
                etPrice.setText(bean.price);
                resetDurationUi();
                // Restores the chosen preview length; a value other than 1, 2, 3 or 5 leaves all
                // four options unchecked.
                mPreviewDuration = bean.previewDuration;
                if (mPreviewDuration == 1) {
                    ivMinute1.setImageResource(R.mipmap.radio_checked2);
                } else if (mPreviewDuration == 2) {
                    ivMinute2.setImageResource(R.mipmap.radio_checked2);
                } else if (mPreviewDuration == 3) {
                    ivMinute3.setImageResource(R.mipmap.radio_checked2);
                } else if (mPreviewDuration == 5) {
                    ivMinute5.setImageResource(R.mipmap.radio_checked2);
                }
            }
            // Loads the stored cover image into the video preview.
            GlideUtil.loadImage(this, bean.coverUrl, ivVideo);
        } else if (bean.type == 3) {
            //文档
            chooseType = 3;
            llDocument.setVisibility(View.VISIBLE);
            llType.setVisibility(View.VISIBLE);
            // The stored URL is shown as the document label and kept in pictureUrl, so saving
            // again without picking a new file sends the same ossUrl.
            tvDocument.setText(bean.ossUrl);
            pictureUrl = bean.ossUrl;
            mIsFree = bean.isFree;
            if (mIsFree == 1) {
                //免费
                llPrice.setVisibility(View.GONE);
                ivFree.setImageResource(R.mipmap.radio_checked2);
                ivNoFree.setImageResource(R.mipmap.radio_uncheck);
            } else {
                //收费
                llPrice.setVisibility(View.VISIBLE);
                etPrice.setText(bean.price);
                ivFree.setImageResource(R.mipmap.radio_uncheck);
                ivNoFree.setImageResource(R.mipmap.radio_checked2);
            }
        }
    }

    private void getTagsData() {
        // Stores the returned chooseList and builds the tag grid from it; a response without data
        // leaves the tag grid empty and no draft is loaded.
        mRepository.myTags(3)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<HryTag>>() {
                    @Override
                    public void onNext(HttpResult<HryTag> result) {
                        if (result.data == null) {
                            return;
                        }
                        chooseList = result.data.chooseList;
                        initTagView();
                    }
                });
    }

    private void initTagView() {
        //筛选可用标签
        tagUseAbleList = new ArrayList<>();
        for (HryTag.TagBean bean : chooseList) {
            if (bean.type == 1 && bean.tagsId != 2) {
                tagUseAbleList.add(bean);
            }
        }
        contentTagAdapter = new ContentTagAdapter(R.layout.item_channel_other, tagUseAbleList);
        recyclerViewCategory.setAdapter(contentTagAdapter);
        contentTagAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            HryTag.TagBean item = contentTagAdapter.getItem(i);
            // The tag with tagsId 1 cannot be toggled by hand, and a different message is shown
            // when a video is attached; onActivityResult is the only place that changes it.
            if (chooseType == 2 && item.tagsId == 1) {
                ToastManager.show("视频标签必选");
                return;
            }
            if (item.tagsId == 1) {
                ToastManager.show("标签不可选择");
                return;
            }
            // Flips the flag on the shared bean, which doUpLoad later reads to build mClassify.
            item.isSelected = !item.isSelected;
            contentTagAdapter.notifyDataSetChanged();
        });
        //如果草稿
        if (mTotalId != -1) {
            getDraftsData();
        }
    }

    /**
     * 申请权限
     */
    @SuppressLint("CheckResult")
    private void requestPermission(View view) {
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when granted; the snackbar explains
        // whichever of the two permissions is still missing, and nothing is shown when both are
        // granted.
        int camera = ActivityCompat.checkSelfPermission(PublishActivity.this, Manifest.permission.CAMERA);
        int sorage = ActivityCompat.checkSelfPermission(PublishActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (camera != 0 && sorage != 0) {
            SnackBarUtil.show(PublishActivity.this, view, "相机权限说明：", "用于拍照、扫码、上传图片等场景", "存储权限说明", "用于APP写入/下载/保存/读取视频、图片、文件等场景");
        } else if (camera == 0 && sorage != 0) {
            SnackBarUtil.show(PublishActivity.this, view, "存储权限说明：", "用于APP写入/下载/保存/读取视频、图片、文件等场景", "", "");
        } else if (camera != 0 && sorage == 0) {
            SnackBarUtil.show(PublishActivity.this, view, "相机权限说明：", "用于拍照、扫码、上传图片等场景", "", "");
        }
        RxPermissions rxPermissions = new RxPermissions(this);
        // Requests both permissions as one combined result. On a grant, the picker matching
        // chooseType opens, and chooseType 0 opens nothing. If a permission was denied and no
        // rationale may be shown any more, meaning the user chose not to be asked again, the
        // settings dialog is offered.
        rxPermissions.requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
            // The explanation snackbar is dismissed whatever the outcome.
            SnackBarUtil.dis();
            if (permission.granted) {
                if (chooseType == 1) {
                    chooseImg();
                } else if (chooseType == 2) {
                    chooseVideo();
                } else if (chooseType == 3) {
                    chooseDocument();
                }
            } else if (!permission.shouldShowRequestPermissionRationale) {
                openPermissionsDialog();
            }
        });
    }

    /**
     * 选择文件
     */
    private void chooseDocument() {
        // Opens the file picker with single choice and request code 3. The filter keeps
        // directories so the user can browse into them, and keeps files only when verify accepts
        // their path.
        FilePickerManager.INSTANCE.from(this)
                .filter(new AbstractFileFilter() {
                    @Override
                    public ArrayList<FileItemBeanImpl> doFilter(ArrayList<FileItemBeanImpl> listData) {
                        ArrayList<FileItemBeanImpl> fileItemBeans = new ArrayList<>();
                        for (int i = 0; i < listData.size(); i++) {
                            String name = listData.get(i).getFilePath();
                            if (listData.get(i).isDir() || verify(name)) {
                                fileItemBeans.add(listData.get(i));
                            }
                        }
                        return fileItemBeans;
                    }
                })
                .enableSingleChoice()
                .forResult(3);
    }

    public boolean verify(String name) {
        // Accepts a path when the text after its last dot is one of the listed lower-case
        // extensions. "notes.txt" gives "txt" and passes; "report.PDF" gives "PDF" and fails,
        // since the match is case-sensitive; "/sdcard/my.dir/file" gives "dir/file" and fails; a
        // path with no dot fails at once.
        if (!name.contains(".")) {
            return false;
        }
        String substring = name.substring(name.lastIndexOf(".") + 1);
        return substring.equals("doc") ||
                substring.equals("docx") ||
                substring.equals("txt") ||
                substring.equals("xls") ||
                substring.equals("pdf") ||
                substring.equals("png") ||
                substring.equals("jpg") ||
                substring.equals("ppt") ||
                substring.equals("xlsx");
    }

    /**
     * 选择图片
     */
    private void chooseImg() {
        // Opens the image picker with request code 1 and allows 9 minus the images already chosen;
        // for example, with 4 chosen the picker allows 5 more, so the total stays at 9 at most.
        Matisse.from(PublishActivity.this)
                .choose(MimeType.ofImage(), false)
                .countable(true)//true:选中后显示数字;false:选中后显示对号
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.syrozo.hryun818.fileprovider", "hryun818"))
                .maxSelectable(9 - mSelected.size())//最大选择数量为9 -mSelected.size()
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .showSingleMediaType(true)
                .imageEngine(new GlideEngine())//图片加载引擎
                .forResult(1);
    }

    /**
     * 选择视频
     */
    private void chooseVideo() {
        // Opens the video picker with request code 2, limited to one video.
        Matisse.from(PublishActivity.this)
                .choose(MimeType.ofVideo(), false)
                .countable(true)//true:选中后显示数字;false:选中后显示对号
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.syrozo.hryun818.fileprovider", "hryun818"))
                .maxSelectable(1)//最大选择数量为1
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .showSingleMediaType(true)
                .imageEngine(new GlideEngine())//图片加载引擎
                .forResult(2);
    }

    /**
     * 打开权限设置界面
     */
    private void openPermissionsDialog() {
        // Offers to open this app's system settings page; it is started with request code 0, so
        // returning from it falls into the last branch of onActivityResult.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("需要获取相机和存储权限 ，请允许授权，否则会影响您的使用。如需关闭，请到 设置-应用信息 -> 权限 中关闭！");
        builder.setPositiveButton("去手动授权", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivityForResult(intent, 0);
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    @OnClick({R2.id.ll_add_photo, R2.id.ll_add_video, R2.id.ll_add_document,
            R2.id.tv_save_drafts, R2.id.tv_publish, R2.id.iv_free, R2.id.iv_no_free,
            R2.id.iv_minute_1, R2.id.iv_minute_2, R2.id.iv_minute_3, R2.id.iv_minute_5,
            R2.id.iv_video_delete, R2.id.iv_document_delete})
    public void onViewClicked(View view) {
        // Each add button sets chooseType before requestPermission, because the permission
        // callback reads it to decide which picker to open.
        int id = view.getId();
        if (id == R.id.ll_add_photo) {
            chooseType = 1;
            requestPermission(view);
        } else if (id == R.id.ll_add_video) {
            chooseType = 2;
            requestPermission(view);
        } else if (id == R.id.ll_add_document) {
            chooseType = 3;
            requestPermission(view);
        } else if (id == R.id.tv_save_drafts) {
            //保存草稿
            mPublishStatus = 0;
            doUpLoad();
        } else if (id == R.id.tv_publish) {
            //发布
            mPublishStatus = 1;
            doUpLoad();
        } else if (id == R.id.iv_free) {
            //免费
            ivFree.setImageResource(R.mipmap.radio_checked2);
            ivNoFree.setImageResource(R.mipmap.radio_uncheck);
            mIsFree = 1;
            llPrice.setVisibility(View.GONE);
            llTime.setVisibility(View.GONE);
        } else if (id == R.id.iv_no_free) {
            //收费
            ivFree.setImageResource(R.mipmap.radio_uncheck);
            ivNoFree.setImageResource(R.mipmap.radio_checked2);
            mIsFree = 0;
            llPrice.setVisibility(View.VISIBLE);
            // The preview-length row applies only to video; a paid document shows just the price.
            if (chooseType == 2) {
                llTime.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.iv_minute_1) {
            //1分钟
            mPreviewDuration = 1;
            resetDurationUi();
            ivMinute1.setImageResource(R.mipmap.radio_checked2);
        } else if (id == R.id.iv_minute_2) {
            //2分钟
            mPreviewDuration = 2;
            resetDurationUi();
            ivMinute2.setImageResource(R.mipmap.radio_checked2);
        } else if (id == R.id.iv_minute_3) {
            //3分钟
            mPreviewDuration = 3;
            resetDurationUi();
            ivMinute3.setImageResource(R.mipmap.radio_checked2);
        } else if (id == R.id.iv_minute_5) {
            //5分钟
            mPreviewDuration = 5;
            resetDurationUi();
            ivMinute5.setImageResource(R.mipmap.radio_checked2);
        } else if (id == R.id.iv_video_delete) {
            //删除视频
            chooseType = 0;
            mSelectedVideo.clear();
            flVideo.setVisibility(View.GONE);
            llTime.setVisibility(View.GONE);
            llType.setVisibility(View.GONE);
            llContainer.setVisibility(View.VISIBLE);
            reSetTagUi();
        } else if (id == R.id.iv_document_delete) {
            //删除文档
            chooseType = 0;
            mSelectedDocument.clear();
            llDocument.setVisibility(View.GONE);
            llType.setVisibility(View.GONE);
            llContainer.setVisibility(View.VISIBLE);
            reSetTagUi();
        }
    }

    private void reSetTagUi() {
        // Clears every tag selection; it reads tagUseAbleList, which is set once the tag request
        // has answered.
        for (int i = 0; i < tagUseAbleList.size(); i++) {
            tagUseAbleList.get(i).isSelected = false;
            if (contentTagAdapter != null) {
                contentTagAdapter.notifyDataSetChanged();
            }
        }
    }

    private void resetDurationUi() {
        ivMinute1.setImageResource(R.mipmap.radio_uncheck);
        ivMinute2.setImageResource(R.mipmap.radio_uncheck);
        ivMinute3.setImageResource(R.mipmap.radio_uncheck);
        ivMinute5.setImageResource(R.mipmap.radio_uncheck);
    }

    /**
     * 处理上传到oss
     */
    private void doUpLoad() {
        // Checks run in order (title, then at least one tag, then the price and preview length for
        // paid items) and each failure shows a toast and stops. After the checks, the branch for
        // chooseType decides whether anything is uploaded before doPublish.
        mTitle = etTitle.getText().toString().trim();
        if ("".equals(mTitle)) {
            ToastManager.show("请填写标题");
            return;
        }
        mClassify = new StringBuilder();
        if (tagUseAbleList != null) {
            for (HryTag.TagBean bean : tagUseAbleList) {
                if (bean.isSelected) {
                    // Appends each selected id with a trailing comma, e.g. tags 3 and 7 give
                    // "3,7,".
                    mClassify.append(bean.tagsId + ",");
                }
            }
        }
        if (mClassify.length() == 0) {
            ToastManager.show("请选择内容分类");
            return;
        }
        // One multipart builder is used by the image and document branches and is built in
        // upLoadApi.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MediaType.parse("multipart/form-data"));
        if (chooseType == 0) {
            //纯文章发布
            doPublish();
        } else if (chooseType == 2) {
            //视频
            if (mIsFree == 0) {
                mPrice = etPrice.getText().toString().trim();
                if ("".equals(mPrice)) {
                    ToastManager.show("请输入收费价格");
                    return;
                }
                if (mPreviewDuration == -1) {
                    ToastManager.show("请选择试看时长");
                    return;
                }
            }
            // A newly picked video goes through credentials and upload; with none picked, for
            // example a draft video, doPublish sends the stored videoId.
            if (mSelectedVideo != null && mSelectedVideo.size() > 0) {
                getVideoAuth();
            } else {
                doPublish();
            }
        } else if (chooseType == 1) {
            if (mSelected != null && mSelected.size() > 0) {
                mSelectedDrafts = new ArrayList<>();
                mSelectedUpload = new ArrayList<>();
                for (String s : mSelected) {
                    if (!s.contains("http")) {
                        mSelectedUpload.add(s);
                    } else {
                        mSelectedDrafts.add(s);
                    }
                }
                if (mSelectedUpload.size() > 0) {
                    for (String s : mSelectedUpload) {
                        File file = new File(s);
                        RequestBody requestFile = MultipartBody.create(MediaType.parse("multipart/form-data"), file);
                        try {
                            // Each local file becomes a part named "file", with its file name
                            // URL-encoded as UTF-8.
                            builder.addFormDataPart("file", URLEncoder.encode(file.getName(), "UTF-8"), requestFile);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                    upLoadApi(builder);
                } else {
                    doPublish();
                }
            } else {
                //图片没有选择
                doPublish();
            }
        } else if (chooseType == 3) {
            if (mIsFree == 0) {
                mPrice = etPrice.getText().toString().trim();
                if ("".equals(mPrice)) {
                    ToastManager.show("请输入收费价格");
                    return;
                }
            }
            // With no new document picked, doPublish resends the pictureUrl kept from the draft.
            if (mSelectedDocument != null && mSelectedDocument.size() > 0) {
                for (String s : mSelectedDocument) {
                    File file = new File(s);
                    RequestBody requestFile = MultipartBody.create(MediaType.parse("multipart/form-data"), file);
                    try {
                        builder.addFormDataPart("file", URLEncoder.encode(file.getName(), "UTF-8"), requestFile);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                upLoadApi(builder);
            } else {
                doPublish();
            }
        }
    }

    /**
     * 获取视频上传凭证接口
     */
    private void getVideoAuth() {
        // Asks for upload credentials by the video's file name and stores the address, the
        // credentials and the new videoId. The first answer starts the upload; after an expiry,
        // the existing uploader is resumed with the new credentials.
        File file = new File(mSelectedVideo.get(0));
        String name = file.getName();
        mRepository.getAliAuth(name)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HryBaseActivity.CommonObserver<HttpResult<HryImage>>() {
                    @Override
                    public void onNext(HttpResult<HryImage> result) {
                        if (result.data == null) {
                            return;
                        }
                        uploadAuth = result.data.uploadAuth;
                        uploadAddress = result.data.uploadAddress;
                        videoId = result.data.videoId;
                        if (tokenExpired) {
                            uploader.resumeWithAuth(uploadAuth);
                        } else {
                            uploadToAli();
                        }
                    }
                });
    }

    /**
     * 上传视频到阿里云
     */
    private void uploadToAli() {
        // Creates a new upload client for the single picked video, with progress records kept for
        // resuming, and starts it. The callbacks below move the work to the UI thread where they
        // touch views or publish.
        llProgress.setVisibility(View.VISIBLE);
        //创建上传对象
        uploader = new VODUploadClientImpl(getApplicationContext());

        //禁止SDK默认的数据上报
        VODUploadClientImpl uploaderImpl = (VODUploadClientImpl) uploader;
        uploaderImpl.setReportEnabled(false);

        //设置上传区域
        uploaderImpl.setRegion("cn-shanghai");

        //启用断点记录
        uploader.setRecordUploadProgressEnabled(true);

        //上传回调
        VODUploadCallback callback = new VODUploadCallback() {
            // On success the progress bar is hidden and doPublish sends the videoId obtained in
            // getVideoAuth.
            public void onUploadSucceed(UploadFileInfo info) {
                Log.i(TAG, "onUploadSucceed:----------------- " + info.getFilePath());
                runOnUiThread(new Runnable() {
                    public void run() {
                        llProgress.setVisibility(View.GONE);
                        doPublish();//上传完成请求发布接口
                    }
                });
            }

            // On failure only a toast is shown and nothing is published, so the user can press
            // save or publish again.
            public void onUploadFailed(UploadFileInfo info, String code, String message) {
                Log.i(TAG, "onUploadFailed:------------------- " + info.getFilePath() + " " + code + " " + message);
                runOnUiThread(() -> {
                    llProgress.setVisibility(View.GONE);
                    ToastManager.show("视频上传失败");
                });
            }

            //totalSize：是该文件的大小， uploadedSize：是当前已上传的大小
            public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
                Log.i(TAG, "onUploadProgress: -------------------" + info.getFilePath() + " " + uploadedSize + " " + totalSize);
                // Max and progress are set from the same pair of byte counts on each call, so the
                // bar shows the uploaded fraction.
                pbProgress.setMax((int) totalSize);
                pbProgress.setProgress((int) uploadedSize);
            }

            //返回上传凭证过期
            public void onUploadTokenExpired() {
                Log.i(TAG, "onUploadTokenExpired: ---------------");
                // Marks the expiry before asking again, so that getVideoAuth calls resumeWithAuth
                // on this uploader.
                tokenExpired = true;
                getVideoAuth();
            }

            //触发重试时
            public void onUploadRetry(String code, String message) {
                Log.i(TAG, "onUploadRetry:------------------ ");
            }

            //重试恢复时
            public void onUploadRetryResume() {
                Log.i(TAG, "onUploadRetryResume: -------------------");
            }

            //上传开始时设置上传地址和凭证
            public void onUploadStarted(UploadFileInfo uploadFileInfo) {
                Log.i(TAG, "onUploadStarted: ---------------------");
                // The credentials from getVideoAuth are attached to the file here, when the upload
                // starts.
                uploader.setUploadAuthAndAddress(uploadFileInfo, uploadAuth, uploadAddress);//设置上传地址和凭证
            }
        };

        //初始化上传
        uploader.init(callback);

        //添加上传文件步骤：
        VodInfo vodInfo = new VodInfo();
        String title = "标题";
        vodInfo.setTitle(title);
        String desc = "描述.";
        vodInfo.setDesc(desc);
        vodInfo.setIsProcess(true);
        vodInfo.setIsShowWaterMark(false);
        vodInfo.setPriority(7);

        // Uploads the single picked path.
        String path = mSelectedVideo.get(0);

        //把视频文件放入上传列表中
        uploader.addFile(path, vodInfo);

        //开始上传
        uploader.start();
    }

    /**
     * 上传文件
     */
    private void upLoadApi(MultipartBody.Builder builder) {
        // Shows the loading dialog while the multipart request runs and dismisses it when the
        // request ends either way. On data, it stores the returned URL, storage name, file name
        // and size and then publishes; a response without data publishes nothing.
        HryRepository.getInstance().authoringUpload(builder.build())
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    LoadingDialog instance = LoadingDialog.getInstance(mContext);
                    instance.setText("上传中...");
                    instance.show();
                })
                .doFinally(() -> LoadingDialog.getInstance(mContext).dismiss())
                .subscribe(new CommonObserver<HttpResult<HryImage>>() {
                    @Override
                    public void onNext(HttpResult<HryImage> result) {
                        if (result.data != null) {
                            pictureUrl = result.data.pictureUrl;
                            ossName = result.data.ossName;
                            mFileName = result.data.fileName;
                            mFileSize = result.data.fileSize;
                            doPublish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 发布
     */
    private void doPublish() {
        // Builds one field map from the shared state and submits it; chooseType decides which
        // extra fields go in. On success it shows a toast, sets isSave and closes the screen.
        String content = etContent.getText().toString().trim();
        HashMap<Object, Object> map = new HashMap<>();
        map.put("title", mTitle);
        map.put("content", content);
        if (chooseType != 0) {
            //不为纯文章
            map.put("type", chooseType);
        }
        // Drops the trailing comma from mClassify, e.g. "3,7," becomes "3,7".
        map.put("classify", mClassify.substring(0, mClassify.length() - 1));
        map.put("status", mPublishStatus);
        if (chooseType == 1) {
            //图片
            pictureUrlToLoad = "";
            if (mSelectedDrafts != null && mSelectedDrafts.size() > 0) {
                //草稿
                for (int i = 0; i < mSelectedDrafts.size(); i++) {
                    // pictureUrlToLoad is cleared at the start of each call. Remote draft URLs
                    // come first, then the URL string returned by upLoadApi.
                    pictureUrlToLoad = pictureUrlToLoad + mSelectedDrafts.get(i) + ",";
                }
            }
            if (!"".equals(pictureUrl)) {
                //回调中的
                pictureUrlToLoad = pictureUrlToLoad + pictureUrl;
            }
            if (pictureUrlToLoad.endsWith(",")) {
                pictureUrlToLoad = pictureUrlToLoad.substring(0, pictureUrlToLoad.length() - 1);
            }
            map.put("ossUrl", pictureUrlToLoad);
            map.put("ossName", ossName);
            map.put("fileName", mFileName);
            map.put("fileSize", mFileSize);
        } else if (chooseType == 2) {
            //视频
            map.put("videoId", videoId);
            map.put("isFree", mIsFree);
            map.put("price", mPrice);
            map.put("previewDuration", mPreviewDuration);
        } else if (chooseType == 3) {
            //文档
            map.put("ossUrl", pictureUrl);
            map.put("ossName", ossName);
            map.put("fileName", mFileName);
            map.put("fileSize", mFileSize);
            map.put("isFree", mIsFree);
            map.put("price", mPrice);
        }
        // A draft id makes the request refer to the existing item.
        if (mTotalId != -1) {
            map.put("id", mTotalId);
        }
        mRepository.addAuthoringContent(map)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(disposable -> {
                    LoadingDialog instance = LoadingDialog.getInstance(mContext);
                    instance.setText("提交中...");
                    instance.show();
                })
                .doFinally(() -> LoadingDialog.getInstance(mContext).dismiss())
                .subscribe(new CommonObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> result) {
                        if (mPublishStatus == 1) {
                            ToastManager.show("发布成功");
                        } else {
                            ToastManager.show("保存成功");
                        }
                        isSave = true;
                        finish();
                    }
                });
    }

    private void hideAll() {
        // Called once a picker returns a result, so the add buttons stay hidden while an
        // attachment is shown.
        llContainer.setVisibility(View.GONE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 appends the picked images, because the picker only offered the remaining
        // slots. The video tag (tagsId 1 with that fixed name) is then cleared, and chooseType is
        // passed to the tag adapter.
        if (requestCode == 1 && resultCode == RESULT_OK) {//选择图片
            hideAll();
            recyclerView.setVisibility(View.VISIBLE);
            mSelected.addAll(Matisse.obtainPathResult(data));
            mAdapter.notifyDataSetChanged();
            for (int i = 0; i < tagUseAbleList.size(); i++) {
                if (tagUseAbleList.get(i).tagsId == 1 && "视频".equals(tagUseAbleList.get(i).name)) {
                    tagUseAbleList.get(i).isSelected = false;
                    if (contentTagAdapter != null) {
                        contentTagAdapter.setType(chooseType);
                        contentTagAdapter.notifyDataSetChanged();
                    }
                }
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK) {//视频
            // Request 2 replaces any earlier video, shows its first frame as a cover and selects
            // the video tag. This is the only place that tag gets selected, since the click
            // handler blocks it.
            hideAll();
            flVideo.setVisibility(View.VISIBLE);
            llType.setVisibility(View.VISIBLE);
            List<String> selectedVideo = Matisse.obtainPathResult(data);
            if (selectedVideo != null && selectedVideo.size() > 0) {
                GlideUtil.loadImage(this, selectedVideo.get(0), ivVideo);
                mSelectedVideo.clear();
                mSelectedVideo.addAll(selectedVideo);
                for (int i = 0; i < tagUseAbleList.size(); i++) {
                    if (tagUseAbleList.get(i).tagsId == 1 && "视频".equals(tagUseAbleList.get(i).name)) {
                        tagUseAbleList.get(i).isSelected = true;
                        if (contentTagAdapter != null) {
                            contentTagAdapter.setType(chooseType);
                            contentTagAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        } else if (requestCode == 3 && resultCode == RESULT_OK) {//文件
            // Request 3 replaces the document and shows its name from FileUtils.parseName; the
            // video tag is cleared as for images.
            hideAll();
            llDocument.setVisibility(View.VISIBLE);
            llType.setVisibility(View.VISIBLE);
            List<String> list = FilePickerManager.INSTANCE.obtainData();
            if (list != null && list.size() > 0) {
                mSelectedDocument.clear();
                mSelectedDocument.addAll(list);
                String fileName = FileUtils.parseName(list.get(0));
                tvDocument.setText(fileName);
                for (int i = 0; i < tagUseAbleList.size(); i++) {
                    if (tagUseAbleList.get(i).tagsId == 1 && "视频".equals(tagUseAbleList.get(i).name)) {
                        tagUseAbleList.get(i).isSelected = false;
                        if (contentTagAdapter != null) {
                            contentTagAdapter.setType(chooseType);
                            contentTagAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        } else {
            // A cancelled picker, or any other request such as the settings screen, resets the
            // type to a plain article only when no images are shown.
            if (mSelected.isEmpty()) chooseType = 0;
        }

    }

    @Override
    public void onBackPressed() {
        // Asks before leaving only when the title is filled and nothing has been saved. Choosing
        // save sends a draft through doUpLoad, which closes the screen on success; if a check in
        // doUpLoad fails, the screen stays open.
        mTitle = etTitle.getText().toString().trim();
        if (!"".equals(mTitle) && !isSave) {
            //表示填写标题 没保存或者发布即要弹窗
            PublishExitDialogFragment publishExitDialogFragment = new PublishExitDialogFragment();
            publishExitDialogFragment.setOnClickSaveListener(() -> {
                //保存
                mPublishStatus = 0;
                doUpLoad();
            });
            publishExitDialogFragment.setOnClickNoSaveListener(() -> {
                //不保存
                finish();
            });
            if (!publishExitDialogFragment.isAdded()) {
                publishExitDialogFragment.show(getSupportFragmentManager(), "PublishExitDialogFragment");
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the shared LoadingDialog instance, which was obtained with this activity as its
        // context, once the activity is destroyed.
        if (LoadingDialog.getInstance(mContext) != null) {
            LoadingDialog.setInstance(null);
        }
    }
}
