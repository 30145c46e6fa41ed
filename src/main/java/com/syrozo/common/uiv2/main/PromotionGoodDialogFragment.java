/*
 * Shows a non-cancelable promotion dialog built from an HryCarouselImg passed under "bean". It has
 * a title, optional text, an optional goods panel with a price, and optional media: either an mp4
 * played in a JZVD player or a jpg/png image. The media kind is chosen from the text after the
 * last dot of goodsUrl. Choosing the goods calls the registered OnClickedListener with the goods
 * type and id. Both that action and the close icon stop every JZVD video before dismissing, so
 * playback does not continue after the dialog is gone.
 */
package com.syrozo.common.uiv2.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.hgx.foundation.dialog.AbsDialogFragment;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.CommonUtils;
import com.syrozo.common.abase.utils.DpUtil;
import com.syrozo.common.bean.HryCarouselImg;
import com.syrozo.common.widget.StrikethroughTextView;

public class PromotionGoodDialogFragment extends AbsDialogFragment {

    private OnClickedListener onClickListener;
    private TextView tv_title;
    private TextView tv_name;
    private LinearLayout ll_goods;
    private TextView tv_num;
    private TextView tv_content;
    private TextView tv_price;
    private StrikethroughTextView tv_original_price;
    private TextView tv_to_learn;
    private ImageView iv_cover;
    private ImageView iv_good_cover;
    private ImageView iv_close;
    private JzvdStd jzvdStd;
    private HryCarouselImg mData;

    public void setOnClickListener(OnClickedListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickedListener {
       void onClick(int goodsType, int goodsId);
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_promotion_good_dialog;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    /**
     * Width is fixed at 320 dp converted to pixels, and the window is centered.
     */
    @Override
    protected void setWindowAttributes(Window window) {
        //获取窗体属性
        WindowManager.LayoutParams attributes = window.getAttributes();
        //设置宽高
        attributes.width = DpUtil.dp2px(320);
        attributes.height =  WindowManager.LayoutParams.WRAP_CONTENT;
        int h = DpUtil.dp2px(540);
        attributes.height = Math.min(attributes.height, h);
        attributes.gravity = Gravity.CENTER;
        //设置应用
        window.setAttributes(attributes);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mData = (HryCarouselImg) getArguments().getSerializable("bean");
        iv_cover = findViewById(R.id.iv_cover);
        iv_close = findViewById(R.id.iv_close);
        iv_good_cover = findViewById(R.id.iv_good_cover);
        tv_content = findViewById(R.id.tv_content);
        tv_title = findViewById(R.id.tv_title);
        tv_name = findViewById(R.id.tv_name);
        ll_goods = findViewById(R.id.ll_goods);
        tv_price = findViewById(R.id.tv_price);
        tv_original_price = findViewById(R.id.tv_original_price);
        tv_to_learn = findViewById(R.id.tv_to_learn);
        jzvdStd = findViewById(R.id.jzvdStd);

        tv_title.setText(mData.title);
        // The text view is shown only when content is non-empty; otherwise it keeps the visibility
        // set in the layout. content must not be null at this point.
        if (!mData.content.isEmpty()){
            tv_content.setVisibility(View.VISIBLE);
            tv_content.setText(mData.content);
        }
        // A goodsType of 0 means there is no goods panel: it is hidden, the learn control gets no
        // listener, and only the close icon dismisses the dialog.
        if (mData.goodsType != 0){
            ll_goods.setVisibility(View.VISIBLE);
            tv_name.setText(mData.goodsName);
            Glide.with(mContext).load(mData.goodsImage).into(iv_good_cover);
            // Price rule: isFree of 1 shows the free label at 16 sp. Otherwise, a discountPrice of
            // 0 shows only goodsPrice, and any other discount shows discountPrice with goodsPrice
            // beside it in the strikethrough view. For example, goodsPrice 199 and discountPrice
            // 99 display 99 with 199 struck through, each formatted by CommonUtils.getPriceText.
            if (mData.isFree == 1){
                tv_price.setTextSize(16);
                tv_price.setText("免费");
            }else {
                if (mData.discountPrice == 0){
                    tv_price.setText(CommonUtils.getPriceText(mData.goodsPrice));
                }else {
                    tv_original_price.setVisibility(View.VISIBLE);
                    tv_price.setText(CommonUtils.getPriceText(mData.discountPrice));
                    tv_original_price.setText(CommonUtils.getPriceText(mData.goodsPrice));
                }
            }
            // Releases all videos before dismissing so the player does not keep running after the
            // dialog closes.
            tv_to_learn.setOnClickListener(view -> {
                onClickListener.onClick(mData.goodsType,mData.goodsId);
                Jzvd.releaseAllVideos();
                dismiss();
            });
        }else {
            ll_goods.setVisibility(View.GONE);
        }

        // Extension check: for "lesson.mp4", lastIndexOf finds the final dot and the text after it
        // is "mp4", which selects the player; "poster.png" selects the image view. The match is
        // case-sensitive, so "MP4", "webp" or "clip.mp4?x=1" (which yields "mp4?x=1") show no
        // media at all.
        if (!TextUtils.isEmpty(mData.goodsUrl) && mData.goodsUrl.contains(".")){
            int startIndex = mData.goodsUrl.lastIndexOf(".");
            String subVideo = mData.goodsUrl.substring(startIndex + 1);
            if (subVideo.equals("mp4")){
                jzvdStd.setVisibility(View.VISIBLE);
                // Hiding the fullscreen button keeps playback inside the dialog.
                jzvdStd.fullscreenButton.setVisibility(View.GONE);
                jzvdStd.setUp(mData.goodsUrl, "", 0);
                // The poster reuses goodsImage and is loaded only when that string is non-null and
                // non-empty.
                if (mData.goodsImage!=null&&!mData.goodsImage.isEmpty()) {
                    Glide.with(mContext).load(mData.goodsImage).into(jzvdStd.posterImageView);
                }
            }else  if (subVideo.equals("jpg") ||subVideo.equals("png") ){
                  iv_cover.setVisibility(View.VISIBLE);
                  Glide.with(mContext).load(mData.goodsUrl).into(iv_cover);
            }
        }

        // Releasing first stops any playing mp4 before the dialog goes away.
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Jzvd.releaseAllVideos();
                dismiss();
            }
        });
    }
}
