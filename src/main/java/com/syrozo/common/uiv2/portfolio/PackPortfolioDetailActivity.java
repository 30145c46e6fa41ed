/*
 * Shows one pack of portfolio items: it reads the pack's ids from the launching intent, fetches
 * the pack detail, then fills in the cover, title and price and a two-column grid of the pack's
 * items. The bottom buy area chooses one of three actions from state that initUI and the download
 * callbacks share: open payment when the pack is not bought, download the document when there is
 * no local copy, or hand the local copy to another app through a send intent. mDetail must be
 * loaded before any click handler or file lookup runs, because getDocumentFile builds the file
 * name from its title.
 */
package com.syrozo.common.uiv2.portfolio;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.hgx.foundation.AppConfig;
import com.syrozo.common.CoeEvent;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HryApiService;
import com.syrozo.common.abase.api.HryRepository;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.FileUtils;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.bean.HryPortfolio;
import com.syrozo.common.uiv2.circle.bean.CircleCourseBeanDetail;
import com.syrozo.common.uiv2.portfolio.adapter.PortfolioCommonAdapter;
import com.syrozo.common.uiv2.sign.LoginActivity;
import com.syrozo.common.uiv2.store.bean.ParamBean;
import com.syrozo.common.uiv2.store.detail.PayActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public class PackPortfolioDetailActivity extends HryBaseActivity {

    @BindView(R2.id.iv_image)
    ImageView ivImage;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_num)
    TextView tvNum;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.tv_buy)
    TextView tvBuy;
    @BindView(R2.id.tv_share)
    TextView tvShare;
    @BindView(R2.id.ll_buy)
    LinearLayout llBuy;

    /**
     * Both ids arrive as string extras and getData parses them to int, so each must be a decimal
     * number or parsing throws NumberFormatException.
     */
    private String totalId;
    private String sourceType;

    /**
     * Replaced on every successful fetch; every handler registered in initUI reads it.
     */
    private CircleCourseBeanDetail mDetail;
    /**
     * Taken from the homework URL; it forms part of the local file name and also picks the MIME
     * type when sharing.
     */
    private String mFileExt;
    private boolean isDownloading = false;
    /**
     * True when a non-empty local copy exists; it decides whether a click on the buy area shares
     * or downloads.
     */
    private boolean mDocumentDownload = false;
    private Uri uri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pack_portfolio_detail);
        ButterKnife.bind(this);
        setHeadTitle("COE私塾");

        totalId = getIntent().getStringExtra("totalId");
        sourceType = getIntent().getStringExtra("sourceType");

        // Two vertical spans whose item heights may differ, so the decoration reads each item's
        // column from its layout params rather than from its adapter position.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);

        RecyclerView.ItemDecoration itemDecorationLeft = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanIndex = params.getSpanIndex();//0,1
                //设置间距
                outRect.top = BaseApplication.dp5;
                outRect.bottom = BaseApplication.dp5;
                // Outer edges get the full dp10 and inner edges half of it: with dp10 of 20 px,
                // the left column gets 20 left and 10 right and the right column 10 left and 20
                // right, so the gap between columns is 20 px, the same as the outer margins.
                if (spanIndex == 0) {
                    outRect.left = BaseApplication.dp10;
                    outRect.right = BaseApplication.dp10 / 2;
                } else {
                    outRect.right = BaseApplication.dp10;
                    outRect.left = BaseApplication.dp10 / 2;
                }
            }
        };
        recyclerView.addItemDecoration(itemDecorationLeft);

        getData();
    }

    private void getData() {
        // Fetches the pack detail, bound to the activity lifecycle. A response with null data is
        // ignored and leaves the screen unchanged; otherwise the result replaces mDetail and
        // initUI rebuilds the whole screen.
        HryRepository.getInstance().selectCampShareInfo(Integer.parseInt(sourceType), Integer.parseInt(totalId), 0, -1)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<CircleCourseBeanDetail>>() {
                    @Override
                    public void onNext(HttpResult<CircleCourseBeanDetail> detailHttpResult) {
                        if (detailHttpResult.data == null) return;
                        mDetail = detailHttpResult.data;
                        initUI();
                    }
                });
    }

    /**
     * Runs again on every reload, so each call creates a fresh adapter and replaces both click
     * listeners rather than adding to them.
     */
    private void initUI() {
        tvTitle.setText(mDetail.title);
        Glide.with(this).load(mDetail.coverUrl).apply(GlideUtil.getCourseOptionWithoutCorner2()).into(ivImage);
        PortfolioCommonAdapter adapter = new PortfolioCommonAdapter("author");
        recyclerView.setAdapter(adapter);
        adapter.setNewData(mDetail.goodsList);
        // Each item opens its own detail screen and passes the item's totalId, coverUrl and
        // sourceType as extras.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            HryPortfolio entity = adapter.getItem(position);
            Intent intent = new Intent(PackPortfolioDetailActivity.this, PortfolioDetailActivity.class);
            intent.putExtra("totalId", entity.totalId);
            intent.putExtra("coverUrl", entity.coverUrl);
            intent.putExtra("sourceType", entity.sourceType);
            startActivity(intent);
        });

        // The price is shown only while isBuy is 0; any other value hides it.
        if (mDetail.isBuy == 0){
            //未购买
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setText("￥"+mDetail.money);
        }else {
            tvPrice.setVisibility(View.GONE);
        }


        // The text after the last dot becomes the extension, so ".../guide.v2.pdf" yields "pdf". A
        // URL with no dot leaves mFileExt at its previous value.
        if (!TextUtils.isEmpty(mDetail.homeworkUrl) && mDetail.homeworkUrl.contains(".")) {
            int lastIndexOf = mDetail.homeworkUrl.lastIndexOf(".");
            mFileExt = mDetail.homeworkUrl.substring(lastIndexOf + 1);
        }

        // An IOException from getDocumentFile, raised when the name would resolve outside the
        // storage directory, counts as having no local copy.
        File mFile;
        try {
            mFile = getDocumentFile();
        } catch (IOException e) {
            mFile = null;
        }
        // Only an existing, non-empty file counts as downloaded, so a zero-length file still shows
        // the download label.
        if (mFile != null && mFile.exists() && mFile.length() > 0) {
            tvBuy.setText("发送文档");
            mDocumentDownload = true;
        } else {
            mDocumentDownload = false;
            tvBuy.setText("立即下载");
        }

        llBuy.setOnClickListener(view -> {
            // Login is checked first, so a logged-out user goes to login whatever the purchase or
            // download state is.
            if (!AppConfig.getInstance().isLogin()){
                startActivity(new Intent(this, LoginActivity.class));
                return;
            }
            if (mDetail.isBuy == 0){
                //跳转支付
                ParamBean paramBean = new ParamBean();
                // The pay screen gets the pack's own totalId and sourceType inside the ParamBean
                // extra.
                paramBean.goodsInfoId = mDetail.totalId;
                paramBean.goodsInfoNo = 19;
                paramBean.sourceType = mDetail.sourceType;
                paramBean.couponRecordId = -1;
                paramBean.isFreedom = -1;

                Intent intent = new Intent(this, PayActivity.class);
                intent.putExtra("page", PayActivity.PAGE_WENKU);
                intent.putExtra("paramBean", paramBean);
                startActivity(intent);
            }else if (mDocumentDownload) {
                File repostDoc;
                try {
                    // The file is resolved again at click time from the current mDetail and
                    // mFileExt. If getDocumentFile rejects the name, a toast is shown and nothing
                    // is shared.
                    repostDoc = getDocumentFile();
                } catch (IOException e) {
                    ToastManager.show("没有可以处理该文件的应用");
                    return;
                }
                //文件存在本地. 直接分享
                if (Build.VERSION.SDK_INT >= 24){
                    //如果sdk版本>24，即：Build.VERSION.SDK_INT >= 24,使用FileProvider兼容器来生成content格式的Uri
                    uri = FileProvider.getUriForFile(PackPortfolioDetailActivity.this, "com.syrozo.hryun818.fileprovider", repostDoc);
                }else {
                    //如果sdk版本<7.0，即：Build.VERSION.SDK_INT < 24,使用原生方法，将本地路径转换为Uri
                    uri = Uri.fromFile(repostDoc);
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_STREAM, uri);//附加信息
                // Matching is case-sensitive, so "PDF" or "JPG" fall through to the generic type.
                if ("png".equals(mFileExt) || "jpg".equals(mFileExt) || "jpeg".equals(mFileExt)) {
                    intent.setType("image/*");
                } else if ("pdf".equals(mFileExt)) {
                    intent.setType("application/pdf");
                } else {
                    intent.setType("*/*");
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // setPackage limits the send intent to a single target app. If that app is
                // missing, resolveActivity returns null and a toast is shown, so startActivity
                // never throws ActivityNotFoundException here.
                intent.setPackage("com.tencent.mm");
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                } else {
                    ToastManager.show("没有可以处理该文件的应用");
                }
            }else {
                toDownload();
            }
        });
        tvShare.setOnClickListener(view -> {//点击分享
            if (mDetail == null) return;
            // Shares downUrl together with an author line built from username, plus the pack title
            // and cover.
            share(mDetail.downUrl, "作者：" + mDetail.username, mDetail.title, mDetail.coverUrl);
        });
    }

    //下载按钮点击
    private void toDownload() {
        // A click during a running download is ignored silently, with no toast.
        if (isDownloading) return;
        ToastManager.show("开始下载");
        isDownloading = true;
        // The download URL is built from the pack's totalId and sourceType, not from homeworkUrl,
        // which only supplies the extension.
        String url = HryApiService.portfolioBaseUrl() + "api/circle/download2?libraryId=" + mDetail.totalId + "&sourceType=" + mDetail.sourceType;
        mRepository.downloadFile(url)
                .compose(bindToLifecycle())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // The label and mDocumentDownload follow the write result, so after
                        // success the next click shares and after failure it downloads again.
                        boolean isSuccess = writeFileToSDCard(body);
                        if (isSuccess) {
                            ToastManager.show("下载成功");
                            mDocumentDownload = true;
                            tvBuy.setText("发送文档");
                        } else {
                            mDocumentDownload = false;
                            tvBuy.setText("立即下载");
                            ToastManager.show("下载失败");
                        }
                        isDownloading = false;
                    }
                    @Override
                    public void onError(Throwable e) {
                        // An error only clears the flag; the label and mDocumentDownload stay as
                        // they were and no toast is shown.
                        isDownloading = false;
                    }
                    @Override
                    public void onComplete() {
                        isDownloading = false;
                    }
                });
    }
    /**
     * 把下载的文件写入本地存储
     */
    private boolean writeFileToSDCard(ResponseBody body) {
        InputStream is = null;
        byte[] buf = new byte[4096];
        int len = 0;
        OutputStream os = null;
        File mFile = null;

        // Any IOException, including a name rejected by getDocumentFile, makes the method return
        // false.
        try {
            mFile = getDocumentFile();
            is = body.byteStream();
            os = new FileOutputStream(mFile);
            // Copies in 4096-byte chunks; read returns -1 at the end of the stream, and each pass
            // writes only the len bytes it actually read.
            while ((len = is.read(buf)) != -1) {
                os.write(buf, 0, len);
            }
            os.flush();
            return true;
        } catch (IOException e) {
            // The partial file is deleted only when the output stream had opened; if the failure
            // comes earlier, os is null and nothing is deleted.
            if (os != null) mFile.delete();
            return false;
        } finally {
            // Both streams are closed whatever the outcome, and errors while closing are swallowed
            // so they cannot change the result already returned.
            try {
                if (is != null)
                    is.close();
            } catch (IOException e) {
            }
            try {
                if (os != null)
                    os.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * 本地文档文件，限定在外部文件目录内
     */
    private File getDocumentFile() throws IOException {
        // The name is the pack title plus the extension, so two packs with the same title and
        // extension share one local file.
        File file = new File(FileUtils.getExternalFilePath(PackPortfolioDetailActivity.this), mDetail.title + "." + mFileExt);
        // Resolving "." under the directory gives its canonical form, so both sides of the
        // comparison below are canonical paths.
        String base = new File(FileUtils.getExternalFilePath(PackPortfolioDetailActivity.this), ".").getCanonicalPath();
        // The added separator requires a real child of the base: with a base of /data/files, a
        // title of "../x" resolves to /data/x and "../files2/x" to /data/files2/x, and both throw
        // IOException.
        if (!file.getCanonicalPath().startsWith(base + File.separator)) {
            throw new IOException("Invalid file name");
        }
        return file;
    }

    @Override
    public void dealCustomEvent(CoeEvent event) {
        super.dealCustomEvent(event);
        // An event with code 12 triggers a full reload through getData, which then rebuilds the
        // UI.
        if (event.getCode() == 12){
            getData();
        }
    }
}
