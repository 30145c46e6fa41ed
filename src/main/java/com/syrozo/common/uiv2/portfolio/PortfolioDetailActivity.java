/*
 * Shows one portfolio entry loaded by the ids in the starting intent, and handles buying,
 * downloading and sending its document. getData fetches the detail and initUI lays it out: a cover
 * image, a single image, a web page or an image list depending on imgPath, a price or VIP-free
 * text when not bought, and a button label that depends on whether the document file already
 * exists locally. A tap on the buy area leads to login, payment, a download or a share intent,
 * depending on login, purchase state, free count and file presence. Downloads are written to the
 * app's external file directory under the title and extension. A finished download of type 2 or a
 * custom event with code 12 reloads the detail.
 */
package com.syrozo.common.uiv2.portfolio;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.hgx.foundation.AppConfig;
import com.syrozo.common.CoeEvent;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HryApiService;
import com.syrozo.common.abase.api.HryRepository;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.FileUtils;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.uiv2.circle.adapter.ImageAdapter;
import com.syrozo.common.uiv2.circle.bean.CircleCourseBeanDetail;
import com.syrozo.common.uiv2.sign.LoginActivity;
import com.syrozo.common.uiv2.store.bean.ParamBean;
import com.syrozo.common.uiv2.store.detail.PayActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public class PortfolioDetailActivity extends HryBaseActivity {
    @BindView(R2.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_text1)
    TextView tvText1;
    @BindView(R2.id.ll_remain)
    LinearLayout llRemain;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.tv_text2)
    TextView tvText2;
    @BindView(R2.id.tv_buy)
    TextView tvBuy;
    @BindView(R2.id.tv_share)
    TextView tvShare;
    @BindView(R2.id.ll_buy)
    LinearLayout llBuy;
    @BindView(R2.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R2.id.web)
    WebView web;
    @BindView(R2.id.iv_cover)
    ImageView ivCover;
    @BindView(R2.id.tv_num)
    TextView tvNum;


    /**
     * All three come from string extras; getData parses totalId and sourceType as integers.
     */
    private String totalId, coverUrl, sourceType;

    /**
     * Null until the first successful load; initUI and the click handlers read it.
     */
    private CircleCourseBeanDetail mDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_portfolio_detail);
        ButterKnife.bind(this);
        setHeadTitle("COE作品集");

        totalId = getIntent().getStringExtra("totalId");
        coverUrl = getIntent().getStringExtra("coverUrl");
        sourceType = getIntent().getStringExtra("sourceType");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        getData();
    }

    private void getData() {
        // Integer.parseInt throws NumberFormatException if either extra is missing or not numeric.
        HryRepository.getInstance()
                .selectCampShareInfo(Integer.parseInt(sourceType), Integer.parseInt(totalId), 0, -1)
                .compose(this.<HttpResult<CircleCourseBeanDetail>>bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<CircleCourseBeanDetail>>() {
                    @Override
                    public void onNext(HttpResult<CircleCourseBeanDetail> result) {
                        if (result.data == null) {
                            return;
                        }
                        // Each reload rebuilds the whole screen, including reinstalling the click
                        // listeners.
                        mDetail = result.data;
                        initUI();
                    }
                });
    }

    /**
     * Extension of the single image URL, used only to choose between the web view and the image
     * view.
     */
    private String mImgUrlExt;

    private void initUI() {
        tvName.setText(mDetail.username);
        tvTime.setText(mDetail.cTime);
        tvTitle.setText(mDetail.title);
        Glide.with(this).load(mDetail.headImgUrl).apply(GlideUtil.getRoundAvatarOption()).into(ivAvatar);

        // With no image paths the cover URL passed in the intent is shown instead.
        if (mDetail.imgPath == null || mDetail.imgPath.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            ivCover.setVisibility(View.VISIBLE);
            Glide.with(this).load(coverUrl).apply(GlideUtil.getCourseOptionWithoutCorner2()).into(ivCover);
        } else {

            if (mDetail.imgPath.size() == 1) {//最长图

                String url = mDetail.imgPath.get(0);
                // An empty URL or one without a dot matches neither branch, so no view visibility
                // is changed here.
                if (!TextUtils.isEmpty(url) && url.contains(".")) {

                    mImgUrlExt = url.substring(url.lastIndexOf(".") + 1);

                    if (mImgUrlExt.equals("html")) {
                        web.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        ivCover.setVisibility(View.GONE);

                        WebSettings wSet = web.getSettings();
                        wSet.setJavaScriptCanOpenWindowsAutomatically(true);
                        wSet.setJavaScriptEnabled(true);
                        wSet.setDomStorageEnabled(true);

                        web.setWebViewClient(new WebViewClient() {
                            @Override
                            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                                // Any SSL error cancels the page load instead of proceeding.
                                sslErrorHandler.cancel();
                            }
                        });
                        web.setWebChromeClient(new WebChromeClient());
                        web.loadUrl(url);

                    } else {
                        web.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                        ivCover.setVisibility(View.VISIBLE);
                        Glide.with(this).load(url).apply(GlideUtil.getCourseOptionWithoutCorner2()).into(ivCover);
                    }
                }
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                web.setVisibility(View.GONE);
                ivCover.setVisibility(View.GONE);
                ImageAdapter adapter = new ImageAdapter(mDetail.imgPath);
                recyclerView.setAdapter(adapter);
            }


        }


        // The price area appears only when not bought; a positive free count shows the VIP text
        // with the count in smaller type, otherwise the money value in larger type.
        if (mDetail.isBuy == 0) {//未购买

            tvPrice.setVisibility(View.VISIBLE);
            if (mDetail.freeLibraryCount > 0) {//VIP
                tvPrice.setText("VIP免费下载(" + mDetail.freeLibraryCount + "次)");
                tvPrice.setTextSize(12);
            } else {
                tvPrice.setText("￥" + mDetail.money);
                tvPrice.setTextSize(18);
            }

            // The remaining-pages hint appears only when libraryUrlCount is above zero.
            if (mDetail.libraryUrlCount > 0) {
                llRemain.setVisibility(View.VISIBLE);
                tvText1.setText("剩余" + mDetail.libraryUrlCount + "页未读，");
            } else {
                llRemain.setVisibility(View.GONE);
            }

        } else {
            llRemain.setVisibility(View.GONE);
            tvPrice.setVisibility(View.GONE);
        }

        // mFileExt stays null when homeworkUrl has no dot, so the local file name ends in "null"
        // and the share type below falls back to */*.
        if (!TextUtils.isEmpty(mDetail.homeworkUrl) && mDetail.homeworkUrl.contains(".")) {
            int dot = mDetail.homeworkUrl.lastIndexOf(".");
            mFileExt = mDetail.homeworkUrl.substring(dot + 1);
        }

        // The label depends on whether a non-empty file already exists at the path getDocumentFile
        // builds; a zero-length file or a name rejected with IOException counts as absent.
        boolean documentExists;
        try {
            File desFile = getDocumentFile();
            documentExists = desFile.exists() && desFile.length() > 0;
        } catch (IOException e) {
            documentExists = false;
        }
        if (documentExists) {
            tvBuy.setText("发送文档");
            mDocumentDownload = true;
        } else {
            mDocumentDownload = false;
            tvBuy.setText("立即下载");
        }

        // Checks run in order: login first, then isBuy, then the free count or the presence of the
        // file.
        llBuy.setOnClickListener(v -> {
            if (!AppConfig.getInstance().isLogin()){
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                return;
            }
            if (mDetail.isBuy == 0) {//未购买
                if (mDetail.freeLibraryCount > 0) {//vip免费
                    toDownload(2);
                } else {//过来购买
                    toBuy();
                }
            } else {//已购买下载
                if (mDocumentDownload) {//文件是否存在 true：存在
                    //分享文档或 图片 到微信
                    File sourceFile;
                    try {
                        // Same path used for the label; if the name is rejected, the tap does
                        // nothing.
                        sourceFile = getDocumentFile();
                    } catch (IOException e) {
                        return;
                    }
                    Intent shareIntent = new Intent();
                    if (Build.VERSION.SDK_INT >= 24) {
                        uri = FileProvider.getUriForFile(PortfolioDetailActivity.this, "com.syrozo.hryun818.fileprovider", sourceFile);
                    } else {
                        uri = Uri.fromFile(sourceFile);
                    }
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    if ("png".equals(mFileExt) || "jpg".equals(mFileExt) || "jpeg".equals(mFileExt)) {
                        shareIntent.setType("image/*");
                    } else if ("pdf".equals(mFileExt)) {
                        shareIntent.setType("application/pdf");
                    } else {
                        shareIntent.setType("*/*");
                    }
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    shareIntent.addCategory(Intent.CATEGORY_DEFAULT);
                    // setPackage limits the share to one fixed app; if it is not installed,
                    // resolveActivity returns null and a toast is shown instead.
                    shareIntent.setPackage("com.tencent.mm");
                    if (shareIntent.resolveActivity(getPackageManager()) != null) {
                        startActivity(shareIntent);
                    } else {
                        ToastManager.show("没有可以处理该文件的应用");
                    }
                } else {
                    toDownload(1);
                }
            }
        });

        tvShare.setOnClickListener(v -> {
            if (mDetail == null)
                return;
            String title = "作者：" + mDetail.username;
            share(mDetail.downUrl, title, mDetail.title, coverUrl);
        });


        // After the login check this always opens payment, whatever isBuy holds.
        tvText2.setOnClickListener(v -> {
            if (!AppConfig.getInstance().isLogin()){
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                return;
            }
            toBuy();
        });
    }

    private void toBuy() {
        // Fills the order parameters from the loaded detail together with the fixed values below,
        // and opens payment on the library page.
        ParamBean bean = new ParamBean();
        bean.goodsInfoId = mDetail.totalId;//商品id (shareInfo)
        bean.goodsInfoNo = 19;//商品类型
        bean.sourceType = mDetail.sourceType;
        bean.isFreedom = -1;
        bean.couponRecordId = -1;

        Intent intent = new Intent(PortfolioDetailActivity.this, PayActivity.class);
        intent.putExtra("page", PayActivity.PAGE_WENKU);
        intent.putExtra("paramBean", bean);
        startActivity(intent);
    }

    /**
     * Blocks a second download while one is running; cleared on success, error or completion.
     */
    private boolean isDownloading = false;//是否已经请求了下载

    /**
     * Type 2 appends "&type=2" and reloads the detail afterwards; any other value omits both. E.g.
     * totalId 7, sourceType 3, type 2 gives the base URL +
     * "api/circle/download2?libraryId=7&sourceType=3&type=2".
     */
    private void toDownload(int type) {

        if (isDownloading) {
            return;
        }
        ToastManager.show("开始下载");
        isDownloading = true;

        String url = "";
        if (type == 2) {
            url = HryApiService.portfolioBaseUrl() + "api/circle/download2?libraryId=" + mDetail.totalId
                    + "&sourceType=" + mDetail.sourceType
                    + "&type=" + 2;
        } else {
            url = HryApiService.portfolioBaseUrl() + "api/circle/download2?libraryId=" + mDetail.totalId
                    + "&sourceType=" + mDetail.sourceType;
        }

        mRepository.downloadFile(url)
                .compose(bindToLifecycle())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // The whole body is written to the document file, and the button label and
                        // mDocumentDownload follow the result.
                        if (writeFileToSDCard(body)) {
                            ToastManager.show("下载成功");
                            mDocumentDownload = true;
                            tvBuy.setText("发送文档");
                        } else {
                            mDocumentDownload = false;
                            tvBuy.setText("立即下载");
                            ToastManager.show("下载失败");
                        }
                        isDownloading = false;
                        // After a type-2 download the detail is fetched again so the screen
                        // reflects what the server now reports.
                        if (type == 2) {
                            getData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error only clears the flag; there is no toast and no label change.
                        isDownloading = false;
                    }

                    @Override
                    public void onComplete() {
                        isDownloading = false;
                    }
                });
    }

    /**
     * Extension taken from homeworkUrl in initUI; part of the local file name and the share MIME
     * choice.
     */
    private String mFileExt;
    /**
     * True when the document file is present; selects sharing or downloading in the buy click.
     */
    private boolean mDocumentDownload = false;
    private Uri uri;

    /**
     * Builds title + "." + mFileExt in the external file directory, canonicalizes it and requires
     * it to lie strictly inside that directory; e.g. a title of "../x" resolves to the parent
     * directory and throws IOException, as does a name resolving to the directory itself.
     */
    private File getDocumentFile() throws IOException {
        File baseDir = new File(FileUtils.getExternalFilePath(this), ".").getCanonicalFile();
        File desFile = new File(FileUtils.getExternalFilePath(this), mDetail.title + "." + mFileExt).getCanonicalFile();
        if (!desFile.getPath().startsWith(baseDir.getPath() + File.separator)) {
            throw new IOException("Invalid file name");
        }
        return desFile;
    }

    /**
     * 将文件写入SD卡中
     */
    private boolean writeFileToSDCard(ResponseBody body) {
        InputStream is = null;
        // 4096-byte copy buffer; the loop stops when read returns -1 at the end of the body.
        byte[] buf = new byte[4096];
        int len = 0;
        FileOutputStream fos = null;
        File desFile = null;
        try {
            desFile = getDocumentFile();

            is = body.byteStream();
            fos = new FileOutputStream(desFile);
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            fos.flush();
            is.close();
            fos.close();
            return true;
        } catch (IOException e) {
            // A partly written file is deleted so the non-empty check does not later treat it as
            // downloaded.
            if (desFile != null)
                desFile.delete();
            return false;
        } finally {
            // Closes the streams when an exception skipped the closes above; errors while closing
            // are ignored.
            try {
                if (is != null)
                    is.close();
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
            }

        }
    }

    @Override
    public void dealCustomEvent(CoeEvent event) {
        super.dealCustomEvent(event);
        // A custom event with code 12 reloads the detail, which rebuilds the screen.
        if (event.getCode() == 12) {
            getData();
        }
    }
}
