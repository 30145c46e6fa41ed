/*
 * Shows the user's invite card, with name, share link, cover image and QR code loaded through
 * queryMyInviteCode. The link can be copied, a long press on the card saves the card as an image,
 * and the header's right button shares that image. The card is drawn into shareBitmap the first
 * time either image action needs it, and that bitmap is reused afterwards, so it keeps whatever
 * the card showed at that moment. inviteBean stays null until the request returns data, and the
 * copy action checks for that.
 */
package com.syrozo.common.uiv2.user.careerPlan;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HryRepository;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.abase.utils.ImgDownloads;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.bean.InviteBean;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.IOException;

public class CareerInviteActivity extends HryBaseActivity {


    @BindView(3602)
    ImageView ivCover;
    @BindView(4863)
    TextView tvName;
    @BindView(4785)
    TextView tvInfo;
    @BindView(4841)
    TextView tvLink;
    @BindView(3661)
    ImageView ivQrCode;
    @BindView(4654)
    TextView tvCopyLink;
    @BindView(3294)
    CardView cardView;
    @BindView(4204)
    RelativeLayout rlContainer;
    @BindView(3753)
    RelativeLayout llBottom;
    private InviteBean inviteBean;
    /**
     * The cached image of the card, created lazily by createBitmap and shared by the save and
     * share actions.
     */
    private Bitmap shareBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_career_invite);
        ButterKnife.bind(this);
        setHeadTitle("邀请好友免费测");
        setHeadRightImg(R.mipmap.share_1);

        tvLink.setSelected(true);
        getData();

        cardView.setOnLongClickListener(v -> {

            // The bitmap is created only once, and later long presses save the same image again.
            if (shareBitmap == null) {
                createBitmap();
            }
            if(shareBitmap != null){
                try {
                    ImgDownloads.saveCodeFile(this, shareBitmap, "");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return true; // 长点击后不再触发短点击
        });
    }


    /**
     * Draws the card at its measured width and height, so the card must have been laid out.
     * Bitmap.createBitmap rejects a zero width or height.
     */
    private void createBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(cardView.getMeasuredWidth(), cardView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);

        cardView.draw(canvas);
        shareBitmap =bitmap;
    }

    private void getData() {
        // bindUntilEvent ends the subscription on destroy, so initUi never runs against a
        // destroyed activity.
        HryRepository.getInstance().queryMyInviteCode("hrTarget").compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<InviteBean>>() {
                    @Override
                    public void onNext(HttpResult<InviteBean> result) {
                        // With no data the views stay empty and inviteBean stays null, so copying
                        // the link then does nothing.
                        if(result.data == null){
                            return;
                        }
                        inviteBean = result.data;
                        initUi();
                    }
                });
    }

    /**
     * Both images load asynchronously, so a bitmap drawn before they arrive shows the card without
     * them.
     */
    private void initUi() {
        tvName.setText(inviteBean.username);
        tvLink.setText(inviteBean.shareUrl);

        Glide.with(this).load(inviteBean.hrImgUrl).apply(GlideUtil.getCourseOptionWithoutCorner())
                .into(ivCover);

        Glide.with(this).load(inviteBean.codeUrl).apply(GlideUtil.getCourseOptionWithoutCorner())
                .into(ivQrCode);
    }

    @Override
    public void onHeadRightButtonClick() {
        super.onHeadRightButtonClick();

        if (shareBitmap == null) {
            createBitmap();
        }

        // The same bitmap serves as both the shared image and its thumbnail.
        UMImage image = new UMImage(this, shareBitmap);
        UMImage thumb = new UMImage(this, shareBitmap);
        image.setThumb(thumb);

        // Opens a share panel limited to the two listed targets, and results go to shareListener.
        new ShareAction(this).withMedia(image).setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.WEIXIN)
               .setCallback(shareListener).open();
    }

    @OnClick(R.id.tv_copy_link)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_copy_link) {
            // Nothing is copied and no toast appears until data has arrived.
            if (inviteBean == null) {
                return;
            }
            // 得到剪贴板管理器
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("text", inviteBean.shareUrl));
            ToastManager.show("复制成功!");
        }
    }
}
