/*
 * Shows one image, named by a URL argument, in a zoomable SubsamplingScaleImageView and lets the
 * user save or share it. getInstantce stores the URL, onCreate reads it back, and
 * onActivityCreated has Glide download the image to a file that the view then decodes. A tap goes
 * to an optional OnItemClickListener and a long press opens a save dialog. Saving and sharing get
 * a Bitmap through getBitmap, which runs SubTask and waits for its result, so the calling thread
 * blocks for the whole download. shareBitmap holds that Bitmap only until the click handler ends.
 */
package com.syrozo.common.abase.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.utils.ImgDownloads;
import com.syrozo.common.uiv2.circle.dialog.SaveDialogFragment;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.ExecutionException;

public class HryBaseImageShowFragment extends HryBaseFragment {


    @BindView(R2.id.iv_img)
    SubsamplingScaleImageView ivImg;
    Unbinder unbinder;

    protected OnItemClickListener listener;

    Bitmap shareBitmap;
    String mUrl;

    /**
     * Puts the URL in the arguments Bundle under "url", the key onCreate reads; the framework
     * keeps arguments when it recreates the fragment, so the URL survives a restore.
     */
    public static HryBaseImageShowFragment getInstantce(String url) {
        HryBaseImageShowFragment fragment = new HryBaseImageShowFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url",url);
        fragment.setArguments(bundle);

        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() is only set when the fragment comes from getInstantce; a missing "url"
        // gives null, which the isEmpty check in onActivityCreated skips.
        mUrl = getArguments().getString("url");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_imageviewer_2, null);
        // Binds ivImg and the tv_save/tv_share handler; the Unbinder is kept so onDestroyView can
        // release the bindings.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    public interface OnItemClickListener {
        void onClick();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With a null or empty URL nothing is loaded, but the tap and long-press handlers below
        // are still attached.
        if (!TextUtils.isEmpty(mUrl))
        {
            // SCALE_TYPE_CUSTOM makes the view honour the explicit minimum, so zoom runs from 1.5x
            // to 5.0x.
            ivImg.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
            ivImg.setMinScale(1.5f);
            ivImg.setMaxScale(5.0f);
            // downloadOnly yields a cached file instead of a decoded Bitmap, and passing its URI
            // lets the view decode tiles itself rather than hold the full image in memory.
            Glide.with(this).load(mUrl).downloadOnly(new SimpleTarget<File>() {
                @Override
                public void onResourceReady(File resource,  Transition<? super File> transition) {
                    ivImg.setImage(ImageSource.uri(Uri.fromFile(resource)));
                }
            });
        }
        // The listener is optional; a tap does nothing until setOnItemClickListener has run.
        ivImg.setOnClickListener(view -> {
            if (listener != null) listener.onClick();
        });
        ivImg.setOnLongClickListener(view -> {
            showDialog();
            return false;
        });
    }


    private void showDialog() {
        SaveDialogFragment saveDialogFragment = new SaveDialogFragment();
        saveDialogFragment.setOnClickListener(()->{

            // Runs in the dialog callback and waits for the download; a failed fetch leaves
            // shareBitmap null, and that null is passed on to saveCodeFile as it is.
            shareBitmap = getBitmap(mUrl);
            try {
                ImgDownloads.saveCodeFile(mContext, shareBitmap, "");
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
        if (!saveDialogFragment.isAdded())
            saveDialogFragment.show(getChildFragmentManager(), "SaveDialogFragment");
    }



    /**
     * Fetches and decodes an image with a plain HTTP GET off the main thread. The result is null
     * for a non-200 reply, a malformed URL, an IOException, or bytes BitmapFactory cannot decode.
     * onPostExecute is empty because callers read the result through get().
     */
    class SubTask extends AsyncTask<String, Integer, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... strings) {
            Bitmap bitmap;
            try {
                String url = strings[0];
                URL connectUrl = new URL(url);
                HttpURLConnection urlConn = (HttpURLConnection) connectUrl.openConnection();
                urlConn.setRequestMethod("GET");
                if (HttpURLConnection.HTTP_OK == urlConn.getResponseCode()) {
                    InputStream imgContent = urlConn.getInputStream();
                    bitmap = BitmapFactory.decodeStream(imgContent);
                } else {
                    return null;
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
                bitmap = null;
            } catch (IOException e) {
                e.printStackTrace();
                bitmap = null;
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
        }
    }

    /**根据url下载图片*/
    public Bitmap getBitmap(String url) {
        // execute starts the download and get() then waits for it, so this method returns only
        // after SubTask finishes; on an interrupt or an exception inside the task it prints the
        // trace and returns null.
        SubTask st = (SubTask) new SubTask().execute(url); //下载图片

        Bitmap bitmap = null;
        try {
            bitmap = st.get();  //得到图片位图数据
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return bitmap; //返回下载的图片的位图对象
    }

    @OnClick({R2.id.tv_save, R2.id.tv_share})
    public void onViewClicked(View view) {
        int ids = view.getId();
        // Fetching before the branch means the share path has a Bitmap even when nothing was
        // cached.
        if (shareBitmap == null) {
            shareBitmap = getBitmap(mUrl);
        }
        if (ids == R.id.tv_save) {
            shareBitmap = getBitmap(mUrl);
            try {
                ImgDownloads.saveCodeFile(mContext, shareBitmap, "");
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (ids == R.id.tv_share) {
            // The full image comes from the Bitmap and the thumbnail from the URL; the share panel
            // offers only the two WeChat targets, Moments and chat.
            UMImage image = new UMImage(mContext, shareBitmap);
            UMImage thumb =  new UMImage(mContext, mUrl);
            image.setThumb(thumb);
            new ShareAction(mActivity)
                    .withText("")
                    .withMedia(image)
                    .setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener)
                    .open();
        }
        // Cleared after every click, so the next click downloads the image again instead of
        // reusing an old Bitmap.
        shareBitmap = null;
    }

    /**
     * Reports the share outcome with a long Toast for success, for failure with the error message,
     * and for cancel; the start callback does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(mContext, "分享成功", Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(mContext, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(mContext, "已取消", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Replaces any earlier listener; passing null makes taps do nothing again.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
