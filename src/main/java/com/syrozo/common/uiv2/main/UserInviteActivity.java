/*
 * Shows the user's invite page. onCreate loads the invite data, and only that response drives
 * initUi, which fills the code, two styled tip lines and a horizontal card list of invite images.
 * The share handlers capture the card at the current position as a bitmap, hand it to the share
 * SDK for a friend or timeline share, then record the share with the repository. Copy puts the
 * share URL on the clipboard. Activity results are forwarded to the share SDK, which is released
 * in onDestroy.
 */
package com.syrozo.common.uiv2.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.abase.api.HryRepository;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.BitmapUtil;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.bean.InviteBean;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.widget.recyclerGallery.CardScaleHelper;
import com.syrozo.common.widget.recyclerGallery.SpeedRecyclerView;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class UserInviteActivity extends HryBaseActivity {

    @BindView(R2.id.listview)
    SpeedRecyclerView listview;
    @BindView(R2.id.tv_code)
    TextView tv_code;
    @BindView(R2.id.tv_tips1)
    TextView tvTips1;
    @BindView(R2.id.tv_tips2)
    TextView tvTips2;

    /**
     * Created in initUi, so while it is null the invite data has not arrived yet; the share
     * handlers test it for that reason.
     */
    private CardScaleHelper mCardScaleHelper;
    LinearLayoutManager layoutManager;
    private UserInviteAdapter userInviteAdapter;
    private InviteBean mInviteBean;
    /**
     * Holds the last captured card image; each share click replaces it.
     */
    private Bitmap recyclerViewBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_invite);
        ButterKnife.bind(this);
        setHeadTitle("邀请好友成为校友");

        // Horizontal so the invite cards scroll side by side.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        listview.setLayoutManager(layoutManager);
        // The UI is built only after the invite data arrives; until then mInviteBean is null and
        // the share and copy handlers do nothing.
        HryRepository.getInstance().queryMyInviteCode("")
                .compose(this.<HttpResult<InviteBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<InviteBean>>() {
                    @Override
                    public void onNext(HttpResult<InviteBean> inviteBeanHttpResult) {
                        mInviteBean = inviteBeanHttpResult.data;

                        // initUi reads mInviteBean directly, so it must run after the assignment
                        // above.
                        initUi();
                    }
                });
    }

    private void initUi() {
        tv_code.setText("我的邀请码:"+mInviteBean.inviteCode);
        // FROM_HTML_MODE_LEGACY needs API 24 (N); older devices fall back to the one-argument
        // fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvTips1.setText(Html.fromHtml("邀请好友加入<font color='#13d1be'><big>COE私塾</big></font>", Html.FROM_HTML_MODE_LEGACY));
            // The bar value sits inside the coloured, enlarged span, so a bar of 50 renders as a
            // highlighted "50云币".
            tvTips2.setText(Html.fromHtml("你的好友将获得<font color='#13d1be'><big>" + mInviteBean.bar + "云币</big></font>", Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvTips1.setText(Html.fromHtml("邀请好友加入<font color='#13d1be'><big>COE私塾</big></font>"));
            tvTips2.setText(Html.fromHtml("你的好友将获得<font color='#13d1be'><big>" + mInviteBean.bar + "云币</big></font>"));
        }
        userInviteAdapter = new UserInviteAdapter(mInviteBean, R.layout.item_user_invite, mInviteBean.imgList);
        listview.setAdapter(userInviteAdapter);
        mCardScaleHelper = new CardScaleHelper();
        // Card scaling is applied only with two or more images, and the list then starts on
        // position 1. With zero or one image the helper is created but never attached.
        if (mInviteBean.imgList.size()>1){
            mCardScaleHelper.setCurrentItemPos(1);
            mCardScaleHelper.attachToRecyclerView(listview);
        }
    }

    //邀请规则
    public void ClickEventRoll(View view) {
        startActivity(ActivityUtil.getWebIntent(this,"https://www.invite-rules.example/mobile/InvitationRules.html#/", "邀请规则"));
    }
    //邀请记录
    public void ClickEventRecord(View view) {
        startActivity(ActivityUtil.getCommonContainerActivity(UserInviteActivity.this, HryBaseContainerActivity.PAGE_INVITE_RECORD));

    }
    //分享到微信
    public void ClickEventShareWechat(View view) {
        if (mCardScaleHelper == null) {
            return;
        }
        // Captures the list item at the helper's current position as a bitmap; if the capture
        // yields null, no share starts.
        recyclerViewBitmap = BitmapUtil.getViewBitmap(listview, mCardScaleHelper.getCurrentItemPos());
        if (recyclerViewBitmap != null) {
            doShare(recyclerViewBitmap, 1);
        }
    }
    /**
     * type 1 shares to the WEIXIN platform and any other value to WEIXIN_CIRCLE. Both use the same
     * bitmap as image and thumbnail.
     */
    private void doShare(Bitmap bitmap, int type) {
        UMImage image = new UMImage(this, bitmap);
        image.setThumb(new UMImage(this, bitmap));
        image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
        image.compressStyle = UMImage.CompressStyle.QUALITY;//质量压缩，
        image.compressFormat = Bitmap.CompressFormat.PNG;
        if (type == 1) {
            //分享到朋友
            new ShareAction(this)
                    .withMedia(image)
                    .setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener)
                    .share();
        } else {
            //分享到朋友圈
            new ShareAction(this)
                    .withMedia(image)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener)
                    .share();
        }
        // The share is recorded as soon as it is launched, without waiting for the share callback,
        // and the response is ignored.
        mRepository.doShareRecord()
                .compose(this.<HttpResult<String>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> httpResult) {

                    }
                });
    }

    //分享到朋友圈
    public void ClickEventSharePyq(View view) {
        if (mCardScaleHelper == null) {
            return;
        }
        recyclerViewBitmap = BitmapUtil.getViewBitmap(listview,mCardScaleHelper.getCurrentItemPos());
        if (recyclerViewBitmap!=null){
            doShare(recyclerViewBitmap,2);
        }
    }

    //复制链接
    public void ClickEventShareCopy(View view) {
        // Before the invite data arrives there is no share URL, so the click does nothing.
        if (mInviteBean == null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", mInviteBean.shareUrl);
        clipboard.setPrimaryClip(clip);
        ToastManager.show("复制成功!");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so the share SDK can complete shares it started from this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK's hold on this activity once it is destroyed.
        UMShareAPI.get(this).release();
    }

}
