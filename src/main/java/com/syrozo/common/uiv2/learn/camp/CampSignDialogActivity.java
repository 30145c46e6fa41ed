/*
 * Full-screen check-in card that shows a student's sign-in statistics from a ResponseSign in the
 * launching intent and can share a picture of the card through the Umeng share panel. onCreate
 * fills every view once. The first share tap snapshots rlShareContainer into shareBitmap, later
 * taps reuse it, and shareListener reports each outcome as a toast. The close icon only finishes
 * the activity.
 */
package com.syrozo.common.uiv2.learn.camp;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hgx.foundation.util.GlideUtil;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.bean.response.ResponseSign;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class CampSignDialogActivity extends HryBaseActivity {

    @BindView(R2.id.rl_share_container)
    RelativeLayout rlShareContainer;

    @BindView(R2.id.iv_close)
    ImageView ivClose;
    @BindView(R2.id.iv_share)
    ImageView ivShare;
    @BindView(R2.id.iv_bg)
    ImageView ivBg;
    @BindView(R2.id.tv_avatar)
    ImageView tvAvatar;
    @BindView(R2.id.iv_sex)
    ImageView ivSex;
    @BindView(R2.id.tv_nickname)
    TextView tvNickname;
    @BindView(R2.id.iv_mark)
    ImageView ivMark;
    @BindView(R2.id.tv_slogan)
    TextView tvSlogan;
    @BindView(R2.id.tv_today)
    TextView tvToday;
    @BindView(R2.id.tv_location)
    TextView tvLocation;
    @BindView(R2.id.tv_last)
    TextView tvLast;
    @BindView(R2.id.tv_last_unit)
    TextView tvLastUnit;
    @BindView(R2.id.tv_total)
    TextView tvTotal;

    /**
     * Read from the "data" intent extra, and onCreate dereferences it directly, so the caller must
     * always supply it.
     */
    ResponseSign mSign;
    /**
     * Snapshot of the share card, made on the first share tap and reused afterwards, so later
     * changes to the views do not appear in it.
     */
    Bitmap shareBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeadVisibility(false);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_camp_sign_dialog);
        ButterKnife.bind(this);
        mSign = (ResponseSign) getIntent().getSerializableExtra("data");
        GlideUtil.loadCourseCoverWithoutCorner(this, mSign.backUrl2, ivBg);
        if (!TextUtils.isEmpty(mSign.signTips))tvSlogan.setText(mSign.signTips);
        GlideUtil.loadRoundAvatar(this, mSign.headUrl, tvAvatar);
        // A sex value of 1 selects the nan icon, and every other value, including 0, selects nv.
        if (mSign.sex == 1) {
            Glide.with(this).load(R.mipmap.nan).into(ivSex);
        } else {
            Glide.with(this).load(R.mipmap.nv).into(ivSex);
        }
        tvNickname.setText(mSign.studentName);
        tvToday.setText(String.valueOf(mSign.totalSign));
        tvLast.setText(mSign.studyTotal);
        tvLastUnit.setText(mSign.unit);
        tvTotal.setText(mSign.percentage + "%");
        GlideUtil.loadCourseCoverWithoutCorner(this, mSign.codeUrl, ivMark);
    }

    @OnClick({R2.id.iv_close, R2.id.iv_share})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_close) {
            finish();
        } else if (view.getId() == R.id.iv_share) {
            if (mSign == null) return;
            // The snapshot is taken lazily on the first tap, by which point the card has been laid
            // out and has its size.
            if (shareBitmap == null)createBitmap();
            UMImage image = new UMImage(this, shareBitmap);
            // The same bitmap serves as both the shared image and its thumbnail.
            image.setThumb(new UMImage(this, shareBitmap));
            new ShareAction(this)
                    .withMedia(image)
                    .setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener)
                    .open();
        }
    }
    /**
     * Each share result, error or cancel shows a long toast, and the error toast appends the
     * throwable's message. onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(CampSignDialogActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(CampSignDialogActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(CampSignDialogActivity.this, "已取消", Toast.LENGTH_LONG).show();
        }
    };
    /**
     * Copies the drawing cache into a new Bitmap before the cache is destroyed, so shareBitmap
     * remains usable after the cache is freed.
     */
    private void createBitmap() {
        rlShareContainer.buildDrawingCache();
        rlShareContainer.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(rlShareContainer.getDrawingCache());
        rlShareContainer.destroyDrawingCache();
        shareBitmap = bitmap;
    }
}
