/*
 * Builds a shareable invite card for one camp and lets the user save it to the gallery or send it
 * through the share SDK. onCreate reads the camp id from the arguments, and onActivityCreated
 * requests the card data once the views are bound. The response is kept in mShare and drawn by
 * initPage. A click on save or share first snapshots the card container into shareBitmap, then
 * either writes it to DCIM/Camera and registers it with MediaStore, or hands it to a ShareAction
 * whose outcome is reported by shareListener.
 */
package com.syrozo.common.uiv2.user.camp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestOptions;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.CommonUtils;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.bean.response.ResponseShare;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CampShareFragment extends HryBaseFragment {

    int campid;

    /**
     * The key "campid" must match the one read in onCreate, or the camp id silently becomes 0,
     * which is Bundle.getInt's default.
     */
    public static CampShareFragment getInstance(int campid) {
        CampShareFragment fragment = new CampShareFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("campid", campid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment is built through getInstance, so creating it with
        // the bare constructor makes this line throw.
        campid = getArguments().getInt("campid");
    }

    Activity mActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept because ShareAction needs an Activity rather than a plain Context.
        mActivity = activity;
    }

    Unbinder unbinder;
    @BindView(R2.id.head_layout)
    RelativeLayout headLayout;
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_action)
    TextView tvAction;
    @BindView(R2.id.iv_action)
    ImageView ivAction;
    @BindView(R2.id.rl_mark)
    RelativeLayout rlMark;
    @BindView(R2.id.iv_bg)
    ImageView ivBg;
    @BindView(R2.id.tv_slogan)
    TextView tvSlogan;
    @BindView(R2.id.iv_cover)
    ImageView ivCover;
    @BindView(R2.id.tv_campname)
    TextView tvCampname;
    @BindView(R2.id.tv_intro)
    TextView tvIntro;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.tv_price_old)
    TextView tvPriceOld;
    @BindView(R2.id.iv_mark)
    ImageView ivMark;
    @BindView(R2.id.rl_share_container)
    RelativeLayout rlShareContainer;
    @BindView(R2.id.tv_save)
    TextView tvSave;
    @BindView(R2.id.tv_share)
    TextView tvShare;
    @BindView(R2.id.ll_actions)
    LinearLayout llActions;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_share_camp, container, false);
        // The Unbinder is released in onDestroyView, so the bound views are usable only between
        // these two callbacks.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tvTitle.setText("生成邀请卡");
        // Runs after onCreateView has bound the views, because the response callback writes
        // straight into them through initPage.
        initShare();
    }

    ResponseShare mShare;

    private void initShare() {
        // bindUntilEvent(DESTROY) disposes the request when the fragment is destroyed, so a late
        // reply never reaches a dead fragment.
        mRepository.createInvitationCard(campid)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ResponseShare>>() {
                    @Override
                    public void onNext(HttpResult<ResponseShare> responseShare) {
                        // Assigning mShare here is what unlocks the save and share buttons, since
                        // onClick returns early while it is null.
                        mShare = responseShare.data;
                        initPage();
                    }
                });
    }

    private void initPage() {
        if (mShare == null) return;
        //布局
        Glide.with(this).load(mShare.bjImg).apply(RequestOptions
                .bitmapTransform(new FitCenter())
                .error(R.mipmap.share_bg)
                .placeholder(R.mipmap.share_bg))
                .into(ivBg);
        // Splits the proverb on the full-width comma and joins the pieces with newlines, without a
        // trailing newline. For example "a，b，c" becomes "a\nb\nc", and text with no comma stays on
        // one line.
        String[] strs = mShare.proverb.split("，");
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < strs.length; i++) {
            String str = strs[i];
            s.append(str);
            if (i < strs.length - 1) s.append("\n");
        }
        tvSlogan.setText(s.toString());

        GlideUtil.loadCourseCover(mContext, mShare.campInfo.campImage, ivCover);
        tvCampname.setText(mShare.campInfo.campName);
        tvIntro.setText(mShare.campInfo.campSummary);
        // A discounted camp shows the discount price plus the original price. Otherwise the single
        // price is shown and the old-price view is hidden.
        if (mShare.campInfo.isDiscount()) {
            CommonUtils.showPrice(mShare.campInfo.campDiscountPrice, tvPrice);
            CommonUtils.showOldPrice(mShare.campInfo.campPrice, tvPriceOld);
        } else {
            CommonUtils.showPrice(mShare.campInfo.campPrice, tvPrice);
            tvPriceOld.setVisibility(View.GONE);
        }
        Glide.with(this).load(mShare.QrUrl).into(ivMark);
    }

    /**
     * Built lazily on the first save or share click and reused afterwards, so later clicks all use
     * the first snapshot.
     */
    Bitmap shareBitmap;

    private void createBitmap() {
        rlShareContainer.buildDrawingCache();
        rlShareContainer.setDrawingCacheEnabled(true);
        // Bitmap.createBitmap copies the cached image, so the copy stays valid after
        // destroyDrawingCache on the next line releases the cache.
        Bitmap bitmap = Bitmap.createBitmap(rlShareContainer.getDrawingCache());
        rlShareContainer.destroyDrawingCache();
        shareBitmap = bitmap;
    }

    @OnClick({R2.id.iv_back, R2.id.tv_save, R2.id.tv_share})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            getActivity().finish();
        } else if (id == R.id.tv_save) {
            if (mShare == null) return;
            // Because the bitmap is built on the first click, the card must already be laid out
            // and its images loaded at that moment to appear in the saved picture.
            if (shareBitmap == null) createBitmap();
            // The timestamp keeps file names distinct between saves. With a prefix P and a time of
            // 12345, the file becomes P12345.jpg.
            CampShareFragment.this.saveBmp2Gallery("示例平台-我的学习" + System.currentTimeMillis());
            Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
        } else if (id == R.id.tv_share) {
            if (mShare == null) return;
            if (shareBitmap == null) createBitmap();
            UMImage umimage = new UMImage(mContext, shareBitmap);
            // Shares the camp name as text and the card bitmap as media, offering the two WEIXIN
            // targets. The result is reported through shareListener.
            new ShareAction(mActivity).withText(mShare.campInfo.campName).withMedia(umimage)
                    .setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener)
                    .open();
        }
    }

    /**
     * Requires shareBitmap to be set, which onClick ensures. The method writes the file under
     * DCIM/Camera, inserts the bitmap into MediaStore, then broadcasts a media-scan intent for the
     * file so gallery apps pick it up.
     */
    public void saveBmp2Gallery(String fileName) {
        //图片的存储路径
        String storePath = Environment.getExternalStorageDirectory() + File.separator +
                Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
        FileOutputStream fos = null;
        File file = null;
        try {
            file = new File(storePath, fileName + ".jpg");
            fos = new FileOutputStream(file.toString());
            shareBitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
        } catch (Exception e) {
            e.getStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // 其次把文件插入到系统图库
        MediaStore.Images.Media.insertImage(mContext.getContentResolver(), shareBitmap, file.toString(), null);
        //通知系统图库更新，刷新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        mContext.sendBroadcast(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Each outcome callback only shows a toast, and the start callback does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(mContext, "分享成功", Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享失败的回调
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The Throwable's message is appended so the user sees why the share failed.
            Toast.makeText(mContext, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享取消的回调
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(mContext, "已取消", Toast.LENGTH_LONG).show();
        }

    };

    /**
     * Overrides the base fragment's refresh hook with no action.
     */
    @Override
    public void refresh() {

    }
}
