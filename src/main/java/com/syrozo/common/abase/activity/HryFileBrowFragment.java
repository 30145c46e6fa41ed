/*
 * Shows one remote file in a fragment: audio and video stream in a player, images show in a
 * zoomable view, and other documents are downloaded and then handed to an outside viewer. onCreate
 * reads the arguments packed by getInstance. onActivityCreated binds the views, splits the URL's
 * file name into name and extension, and posts a storage permission request. A grant leads to
 * openordownload, which plays the media, opens an existing local copy or downloads one. A separate
 * paid-library flow uses isFree, isBuy and needDownload to choose between a buy button and a
 * download button; that button saves the file under its title and later shares it. mFileExt drives
 * the choice of viewer and share type.
 */
package com.syrozo.common.abase.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import cn.jzvd.JzvdStd;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.hgx.foundation.util.L;
import com.syrozo.common.R;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.FileUtils;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.uiv2.circle.bean.CircleCommonBean;
import com.syrozo.common.uiv2.store.bean.ParamBean;
import com.syrozo.common.uiv2.store.detail.PayActivity;
import com.syrozo.common.widget.dialog.SnackBarUtil;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.sdk.TbsReaderView;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.io.File;

/**
 * 展示文档及图片，视频
 */
public class HryFileBrowFragment extends HryBaseFragment {
    private static final String TAG = "HryFileBrowFragment";
    /**
     * All four start empty rather than null, so the equals checks on mFileExt and the switch in
     * openFileReader still run when the URL gives no extension; mFileName and mFileExt come from
     * the URL, mDownloadName from the title.
     */
    private String mFileUrl = "", mFileName = "", mFileExt = "", mDownloadName="";
    SubsamplingScaleImageView mImageView;

    JzvdStd mVideoView;
    TbsReaderView mTBSView;
    RelativeLayout mTBSContainer;
    LinearLayout mDownloadContainer;
    TextView mDownloadText,mDownloadDocument,mBuyDocument;
    ProgressBar mDownloadProgressbar;

    private DownloadManager mDownloadManager;
    private long mRequestId;
    private boolean mDownload = false;
    private String title;
    /**
     * Read from the arguments in onCreate. In onActivityCreated, -1 in isFree or isBuy means the
     * state is unknown and hides the download button, while any needDownload other than -1 shows
     * it outright. A hasDownload of 0 makes the first download post a record to the server.
     */
    private int hasDownload, needDownload, sourceType, totalId,
            isFree, // 1免费
            isBuy;  // 1已购买

    /**
     * Switches the buttons to the bought state. The views are bound in onActivityCreated, so a
     * call before that dereferences null.
     */
    public void setBuyStatus() {
        isBuy = 1;
        mBuyDocument.setVisibility(View.GONE);
        mDownloadDocument.setVisibility(View.VISIBLE);
    }

    /**
     * Packs every argument into the Bundle so the system can rebuild the fragment; onCreate reads
     * them back under the same keys.
     */
    public static HryFileBrowFragment getInstance(String url, int isFree, int isBuy, int sourceType, int totalId, int hasDownload, String title, int needDownload) {
        HryFileBrowFragment fragment = new HryFileBrowFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putInt("isFree", isFree);
        args.putInt("isBuy", isBuy);
        args.putInt("sourceType", sourceType);
        args.putInt("totalId", totalId);
        args.putInt("hasDownload", hasDownload);
        args.putString("title", title);
        args.putInt("needDownload", needDownload);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is dereferenced without a check, so the fragment must be created through
        // getInstance.
        mFileUrl = getArguments().getString("url");
        title = getArguments().getString("title");
        isFree = getArguments().getInt("isFree");
        isBuy = getArguments().getInt("isBuy");
        sourceType = getArguments().getInt("sourceType");
        totalId = getArguments().getInt("totalId");
        hasDownload = getArguments().getInt("hasDownload");
        needDownload = getArguments().getInt("needDownload");

        L.e(TAG, "fileUrl:" + mFileUrl);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_filebrow, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mTBSContainer = getView().findViewById(R.id.rl_doc);
        mImageView = getView().findViewById(R.id.iv_img);
        mVideoView = getView().findViewById(R.id.videoview);
        mDownloadContainer = getView().findViewById(R.id.ll_download);
        mDownloadText = getView().findViewById(R.id.tv_download);
        mDownloadProgressbar = getView().findViewById(R.id.pb_download);
        mDownloadDocument = getView().findViewById(R.id.tv_download_document);
        mBuyDocument = getView().findViewById(R.id.tv_buy_document);

        // Splits at the last dot: for report.v2.pdf, mFileExt is pdf and mFileName is report.v2. A
        // name without a dot leaves both empty and makes no permission request, so nothing is
        // displayed.
        String fileName = FileUtils.parseName(mFileUrl);
        L.e("name:" + fileName);
        if (!TextUtils.isEmpty(fileName) && fileName.contains(".")) {
            int index = fileName.lastIndexOf(".");
            mFileExt = fileName.substring(index + 1);
            mFileName = fileName.substring(0, index);
            L.e(TAG, "fileName:" + mFileName + " fileExt:" + mFileExt);
            // Posted so the request runs after the view is attached, and guarded because the view
            // may be gone by then; the snackbar in requestPermission needs a live view.
            getView().post(() -> { if (getView() != null) requestPermission(getView()); });
        } else {
            L.e(TAG, "get file name failed");
        }

        //文库下载文件名，本地已存在则改为发送
        if (!TextUtils.isEmpty(fileName) && fileName.contains(".")) {
            // The library copy is named after the title, not the URL: title Notes with extension
            // pdf gives Notes.pdf under getExternalFilePath2. A non-empty copy already on disk
            // turns the button into a send action.
            mFileExt = fileName.substring(fileName.lastIndexOf(".") + 1);
            mDownloadName = title + "." + mFileExt;
            File localFile = new File(FileUtils.getExternalFilePath2(mContext), mDownloadName);
            if (localFile.exists() && localFile.length() > 0) {
                L.e(TAG, "LOCAL:" + localFile.getAbsolutePath());
                mDownloadDocument.setText("发送文档");
                mDocumentDownload = true;
            } else {
                mDocumentDownload = false;
                mDownloadDocument.setText("下载文档");
            }
        }


        // needDownload other than -1 always shows download. Otherwise: free shows download; paid
        // and bought shows download and hides buy; paid and not bought shows only buy; an unknown
        // free or buy state hides download.
        if (needDownload != -1) {
            mDownloadDocument.setVisibility(View.VISIBLE);
        } else {
            if (isFree != -1 && isBuy != -1) {
                if (isFree == 1) {      // 免费
                    mDownloadDocument.setVisibility(View.VISIBLE);
                } else {                // 收费
                    if (isBuy == 1) {   // 购买
                        mBuyDocument.setVisibility(View.GONE);
                        mDownloadDocument.setVisibility(View.VISIBLE);
                    } else {
                        mBuyDocument.setVisibility(View.VISIBLE);
                        mDownloadDocument.setVisibility(View.GONE);
                    }
                }
            } else {
                mDownloadDocument.setVisibility(View.GONE);
            }
        }


        mBuyDocument.setOnClickListener(view -> {
            ParamBean paramBean = new ParamBean();
            paramBean.goodsInfoId = totalId;
            // sourceType 14 maps to goodsInfoNo 31 and any other value to 19; the -1 in
            // couponRecordId and isFreedom is passed unchanged to the payment screen.
            if (sourceType == 14) {
                paramBean.goodsInfoNo = 31;
            } else {
                paramBean.goodsInfoNo = 19;
            }
            paramBean.sourceType = sourceType; // 数据从哪里来
            paramBean.couponRecordId = -1;
            paramBean.isFreedom = -1;

            Intent intent = new Intent(mContext, PayActivity.class);
            intent.putExtra("page", PayActivity.PAGE_WENKU);
            intent.putExtra("paramBean", paramBean);
            startActivity(intent);
        });


        mDownloadDocument.setOnClickListener(view -> {

            // When the titled copy exists, it is shared rather than downloaded again.
            if (mDocumentDownload) {   // 已下载直接发送
                File localFile = new File(FileUtils.getExternalFilePath2(mContext), mDownloadName);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)  //如果 SDK 版本 >= 7.0
                {
                    uri = FileProvider.getUriForFile(mContext, "com.syrozo.hryun818.fileprovider", localFile);
                } else {
                    uri = Uri.fromFile(localFile);
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                if (mFileExt.equals("png") || mFileExt.equals("jpg") || mFileExt.equals("jpeg")) {
                    intent.setType("image/*"); // 图片
                } else if (mFileExt.equals("pdf")) {
                    intent.setType("application/pdf"); // pdf
                } else {
                    intent.setType("*/*"); // 文档等其它文件
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // The send is limited to one target package. resolveActivity returns null when
                // that app is missing or cannot take the type, and a toast is shown instead of
                // starting the activity.
                intent.setPackage("com.tencent.mm");
                if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(intent);
                } else {
                    ToastManager.show("没有可以处理该文件的应用");
                }
            }
            else {          // 还没下载，开始下载
                // With hasDownload 0, the download record is posted first and the file is fetched
                // only from onNext, so no download starts if that request emits no value; the
                // subscription is dropped at DESTROY.
                if (hasDownload == 0) {             // 上传“下载记录”
                    mRepository.wenkuDownload(totalId, sourceType)
                            .compose(bindUntilEvent(FragmentEvent.DESTROY))
                            .subscribe(new CommonObserver<HttpResult<CircleCommonBean>>() {
                                @Override
                                public void onNext(HttpResult<CircleCommonBean> bean) {
                                    startDownloadWenKu();
                                    Log.i(TAG, "文库-----上传下载记录");
                                }
                            });
                } else {
                    startDownloadWenKu();
                    Log.i(TAG, "文库-----不上传下载记录");
                }
            }
        });
    }


    private Uri uri;

    private static String getMimeType(String path) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        String type = "*/*";
        if (path != null) {
            try {
                mmr.setDataSource(path);
                type = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            } catch (RuntimeException e) {
            }
        }
        return type;
    }

    /**
     * If storage permission is missing, an explanation snackbar appears first and is dismissed
     * when the result arrives. A grant leads to openordownload; a plain denial does nothing; a
     * denial with never-ask-again opens the settings dialog.
     */
    private void requestPermission(View view) {
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            SnackBarUtil.show(getActivity(),view,"存储权限说明：", "用于APP写入/下载/保存/读取视频、图片、文件等场景", "","");
        }
        RxPermissions rxPermissions = new RxPermissions(requireActivity());
        rxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
            SnackBarUtil.dis();
            if (permission.granted) {
                // `permission.name` is granted !
                openordownload();
            } else if (permission.shouldShowRequestPermissionRationale) {
                // Denied permission without ask never again
            } else {
                // Denied permission with ask never again
                // Need to go to the settings
                openPermissionsDialog();
            }
        });
    }

    private static final int PERMISSIONS_REQUEST_CODE = 1002;

    /**
     * Both buttons finish the host activity; the positive one first opens this app's system
     * settings page so the user can grant storage access by hand.
     */
    private void openPermissionsDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setMessage("需要获取存储权限 ，请允许授权，否则会影响您的使用。如需关闭，请到 设置-应用信息 -> 权限 中关闭！");
        alertDialog.setPositiveButton("去手动授权", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
                startActivityForResult(intent, 0);
                getActivity().finish();
            }
        });
        alertDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getActivity().finish();
            }
        });
        alertDialog.show();
    }

    /**
     * mp4 and mp3 stream straight from the URL without saving. Other types reuse a non-empty file
     * in getExternalFilePath named mFileName, which has no extension, or download it there first;
     * an empty leftover file is downloaded again.
     */
    private void openordownload() {
        if (mFileExt.equals("mp4") || mFileExt.equals("mp3")) {   // 展示视频、音频
            mDownloadContainer.setVisibility(View.GONE);
            mVideoView.setVisibility(View.VISIBLE);
            mVideoView.setUp(mFileUrl, "", 0);
            mVideoView.startVideo();
        } else {                                                 // 其它文件  查看  下载
            File localFile = new File(FileUtils.getExternalFilePath(mContext), mFileName);
            if (localFile.exists() && localFile.length() > 0) {
                L.e(TAG, "LOCAL:" + localFile.getAbsolutePath());
                openFileReader(localFile);
            } else {
                startDownload();
            }
        }
    }

    /**
     * True once the titled library copy exists, set in onActivityCreated or on download
     * completion; the download button checks it to choose between sharing and downloading.
     */
    private boolean mDocumentDownload = false;

    /**
     * Saves to the titled path used for sharing, calling FileDownloader.setup before getImpl on
     * every run. Progress and errors are only logged, so the user sees nothing until the
     * completion toast, which also flips the button to send.
     */
    private void startDownloadWenKu() {
        File localFile = new File(FileUtils.getExternalFilePath2(mContext), mDownloadName);
        FileDownloader.setup(mContext);
        FileDownloader.getImpl().create(mFileUrl).setPath(localFile.getPath())
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        Log.i(TAG, "progress: " + soFarBytes);
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        File localFile = new File(FileUtils.getExternalFilePath2(mContext), mDownloadName);
                        ToastManager.show("下载完成");
                        mDownloadDocument.setText("发送文档");
                        mDocumentDownload = true;
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        Log.i(TAG, "error: " + e);
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                    }
                }).start();
    }

    /**
     * Downloads into the path without an extension that openordownload checks. Progress shows as
     * bytes so far over total, and the bar's max is the total, so 512/2048 fills a quarter of it.
     * Completion opens the file only if it is non-empty; errors are only logged and leave the
     * loading view up.
     */
    private void startDownload() {
        File localFile = new File(FileUtils.getExternalFilePath(mContext), mFileName);
        FileDownloader.setup(mContext);
        FileDownloader.getImpl().create(mFileUrl).setPath(localFile.getPath())
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        Log.i(TAG, "progress: " + soFarBytes);
                        mDownloadText.setText("加载中...(" + soFarBytes + "/" + totalBytes + ")");
                        mDownloadProgressbar.setMax(totalBytes);
                        mDownloadProgressbar.setProgress(soFarBytes);
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        File localFile = new File(FileUtils.getExternalFilePath(mContext), mFileName);
                        if (localFile.exists() && localFile.length() > 0) {
                            openFileReader(localFile);
                        }
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        Log.i(TAG, "error: " + e);
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                    }
                }).start();
    }

    /**
     * 按扩展名打开：图片直接显示，压缩包等提示不支持，其它文档交给外部应用打开
     */
    public void openFileReader(File localFile) {
        mDownloadContainer.setVisibility(View.GONE);
        // Matching is case-sensitive, so JPG or PDF fall to the default branch and go to an
        // outside app.
        switch (mFileExt) {
            case "png":
            case "jpg":
            case "jpeg":
                mImageView.setVisibility(View.VISIBLE);
                mImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE);
                mImageView.setMinScale(1.0f);
                mImageView.setImage(ImageSource.uri(Uri.fromFile(localFile)),
                        new ImageViewState(1.0f, new PointF(0, 0), 0));
                break;
            case "rar":
            case "zip":
            case "xmind":
                ToastManager.show("该文档格式暂不支持预览，请在电脑上查看");
                break;
            default:
                // The viewer receives a copy in the cache directory whose name carries the
                // extension, so report.v2 becomes report.v2.pdf, while the downloaded file keeps
                // its name without an extension.
                File tbsReaderTemp = createCacheFile(localFile);
                mTBSContainer.setVisibility(View.VISIBLE);

                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri fileURi;
                String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(mFileExt.toLowerCase());
                if (mimeType == null) {
                    mimeType = "*/*";
                }
                if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.N) {  //如果 SDK 版本 >= 7.0
                    fileURi = FileProvider.getUriForFile(mContext, "com.syrozo.hryun818.fileprovider", tbsReaderTemp);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Read access must be granted on the content URI, or the receiving app cannot
                    // open it.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The MIME type comes from the file extension, falling back to "*/*", and the
                    // receiving app decides whether it can handle it.
                    intent.setDataAndType(fileURi, mimeType);
                } else{ // 如果 SDK 版本 < 7.0
                    File newFile = new File(tbsReaderTemp.getPath());
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setDataAndType(Uri.fromFile(newFile), mimeType);
                }
                // When no app can handle the intent, startActivity throws
                // ActivityNotFoundException, which is caught here to show a toast.
                try {
                    mContext.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ToastManager.show("没有可以处理该文件的应用");
                }
                
                break;
        }
    }

    /**
     * 把文件复制到缓存目录，以原文件名加扩展名保存
     */
    private File createCacheFile(File localFile) {
        String bsReaderTemp = FileUtils.getExternalCachePath(mContext);
        File tbsReaderTemp = new File(bsReaderTemp, mFileName + "." + mFileExt);
        FileUtils.copyFile(localFile, tbsReaderTemp);
        return tbsReaderTemp;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties the whole external cache directory, which includes the copies createCacheFile
        // made for outside viewers.
        FileUtils.clearCacheDir(new File(FileUtils.getExternalCachePath(mContext)));
        if (mTBSView != null) {
            mTBSView.onStop();
        }
    }

    @Override
    public void refresh() {

    }

}
