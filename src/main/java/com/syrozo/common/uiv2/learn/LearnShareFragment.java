/*
 * Shows the user's study summary as a shareable card and lets them save it to the gallery or share
 * it to WeChat. onActivityCreated starts the studyShare request. Its result is stored in mShare,
 * and initPage fills the background, slogan, avatar, nickname, study figures and QR code from it.
 * On save or share, createBitmap snapshots rlShareContainer into shareBitmap once. saveBmp2Gallery
 * writes that bitmap to storage, or ShareAction sends it, with the outcome toasted by
 * shareListener. Save and share do nothing until mShare has arrived.
 */
package com.syrozo.common.uiv2.learn;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestOptions;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.bean.response.ResponseShare;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;

/**
 * 我的学习-分享
 */
public class LearnShareFragment extends HryBaseFragment {

  @BindView(R.id.iv_bg)
  ImageView ivBg;
  @BindView(R.id.tv_avatar)
  ImageView tvAvatar;
  @BindView(R.id.tv_nickname)
  TextView tvNickname;
  @BindView(R.id.tv_today)
  TextView tvToday;
  @BindView(R.id.tv_last)
  TextView tvLast;
  @BindView(R.id.tv_total)
  TextView tvTotal;
  @BindView(R.id.iv_mark)
  ImageView ivMark;
  @BindView(R.id.tv_slogan)
  TextView tvSlogan;
  @BindView(R.id.tv_save)
  TextView tvSave;
  @BindView(R.id.tv_share)
  TextView tvShare;
  @BindView(R.id.iv_close)
  ImageView ivClose;
  Unbinder unbinder;
  @BindView(R.id.ll_actions)
  LinearLayout llActions;
  @BindView(R.id.rl_mark)
  RelativeLayout rlMark;
  @BindView(R.id.rl_share_container)
  RelativeLayout rlShareContainer;
  /**
   * Kept from onAttach because ShareAction is built with an Activity.
   */
  Activity mActivity;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    mActivity = activity;
  }

  /**
   * Null until the studyShare response arrives; initPage and the save and share handlers return
   * early while it is null.
   */
  ResponseShare mShare;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_share_study, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    initShare();
  }

  /**
   * The subscription is tied to the fragment lifecycle via bindToLifecycle, and initPage runs only
   * once data arrives in onNext.
   */
  private void initShare() {
    mRepository.studyShare().compose(bindToLifecycle())
        .subscribe(new CommonObserver<HttpResult<ResponseShare>>() {
          @Override
          public void onNext(HttpResult<ResponseShare> honorHttpResult) {
            mShare = honorHttpResult.data;
            initPage();
          }
        });
  }

  private void initPage() {
    if (mShare == null) return;
    Glide.with(this)
        .load(mShare.bgImg)
        .apply(RequestOptions
            .bitmapTransform(new FitCenter())
            .error(R.mipmap.share_bg)
            .placeholder(R.mipmap.share_bg))
        .into(ivBg);

    // The proverb is split on the full-width comma and rejoined with an ASCII comma plus a line
    // break between parts. For example, "a，b，c" becomes "a," "b," "c" on three lines, with no
    // trailing comma after the last part.
    String[] ss = mShare.proverb.split("，");
    StringBuilder builder = new StringBuilder();
    for (int i = 0; i < ss.length; i++) {
      builder.append(ss[i]);
      if (i < ss.length - 1) {
        builder.append(",");
        builder.append("\n");
      }
    }
    tvSlogan.setText(builder.toString());

    Glide.with(this)
        .load(mShare.personUser.headPortrait)
        .apply(RequestOptions
            .bitmapTransform(new CircleCrop())
            .error(R.mipmap.mr)
            .placeholder(R.mipmap.mr))
        .into(tvAvatar);
    tvNickname.setText(mShare.personUser.getNameLabel());

    tvToday.setText(String.valueOf(mShare.countDuration / 60));
    tvLast.setText(String.valueOf(mShare.continuityStudy));
    // Multiplying by 1.0f forces float division before formatting to one decimal place. For
    // example, 5400 gives 1.5 and is shown as "1.5".
    tvTotal.setText(new DecimalFormat("0.0").format(mShare.totalStudyHour * 1.0f / 3600));

    Glide.with(this).load(mShare.QRCodeUrl).into(ivMark);
  }

  /**
   * The drawing cache is copied into a new Bitmap, so destroying the cache afterwards leaves
   * shareBitmap usable.
   */
  private void createBitmap() {
    rlShareContainer.buildDrawingCache();
    rlShareContainer.setDrawingCacheEnabled(true);
    Bitmap b = Bitmap.createBitmap(rlShareContainer.getDrawingCache());
    rlShareContainer.destroyDrawingCache();//清除缓存
    shareBitmap = b;
  }

  @Override
  public void refresh() {

  }

  /**
   * Built lazily on the first save or share and then reused. Later changes to the card on screen
   * are not picked up.
   */
  Bitmap shareBitmap;

  @OnClick({R.id.iv_close, R.id.tv_save, R.id.tv_share})
  public void onClick(View view) {
    int id = view.getId();
    if (id == R.id.iv_close) {
      // Closing finishes the whole host activity, not just this fragment.
      getActivity().finish();
    } else if (id == R.id.tv_save) {
      if (mShare == null) return;
      if (shareBitmap == null) createBitmap();
      // The millisecond timestamp keeps each saved file name distinct across repeated saves.
      saveBmp2Gallery("示例应用-我的学习" + System.currentTimeMillis());
      Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
    } else if (id == R.id.tv_share) {
      if (mShare == null) return;
      if (shareBitmap == null) createBitmap();
      // The same bitmap serves as both the shared image and its thumbnail.
      UMImage image = new UMImage(mContext, shareBitmap);
      UMImage thumb = new UMImage(mContext, shareBitmap);
      image.setThumb(thumb);
      // The share panel is limited to the WeChat moments and WeChat chat targets, and the outcome
      // is reported through shareListener.
      new ShareAction(mActivity)
          .withMedia(image)
          .setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN)
          .setCallback(shareListener)
          .open();
    }
  }

  /**
   * Writes shareBitmap to DCIM/Camera under fileName plus ".jpg". It then inserts the bitmap into
   * MediaStore with the file path as its title and broadcasts a media scan for the file, so
   * gallery apps can list it. shareBitmap must already be built, which onClick ensures before
   * calling.
   */
  public void saveBmp2Gallery(String fileName) {
    FileOutputStream outputStream = null;
    File file = null;
    String savePath = Environment.getExternalStorageDirectory()
        + File.separator + Environment.DIRECTORY_DCIM
        + File.separator + "Camera" + File.separator;
    String filePath = null;
    try {
      file = new File(savePath, fileName + ".jpg");
      filePath = file.toString();
      outputStream = new FileOutputStream(filePath);
      shareBitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream);
    } catch (Exception e) {
      e.getStackTrace();
    } finally {
      if (outputStream != null) {
        try {
          outputStream.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    MediaStore.Images.Media.insertImage(mContext.getContentResolver(), shareBitmap, filePath, null);
    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
    Uri uri = Uri.fromFile(file);
    intent.setData(uri);
    mContext.sendBroadcast(intent);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the ButterKnife bindings made in onCreateView, because the view hierarchy is gone
    // after this point.
    unbinder.unbind();
  }

  /**
   * Shows a toast for success, error (with the throwable's message) and cancel; the start callback
   * does nothing.
   */
  private UMShareListener shareListener = new UMShareListener() {
    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
      Toast.makeText(mContext, "分享成功", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
      Toast.makeText(mContext, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
      Toast.makeText(mContext, "已取消", Toast.LENGTH_LONG).show();
    }
  };
}
