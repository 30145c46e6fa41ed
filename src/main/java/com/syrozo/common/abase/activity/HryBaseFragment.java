/*
 * Base fragment that caches its host context and activity on attach, takes the repository
 * singleton on create, and defines a refresh contract plus a click callback for the host. It also
 * shares links with toast feedback. CommonObserver works like the activity version, setting
 * isLoading from a request's start, error and completion.
 */
package com.syrozo.common.abase.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.syrozo.common.abase.api.HryBaseObserver;
import com.syrozo.common.abase.api.HryRepository;
import com.syrozo.common.abase.utils.HryToast;
import com.trello.rxlifecycle3.components.support.RxFragment;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 功能描述; 基础的fragment,涵盖了基础的操作
 */
public abstract class HryBaseFragment extends RxFragment {
    protected boolean isLoading = false;

    protected Activity mActivity;
    protected Context mContext;
    protected OnViewClickListener mListener;
    protected HryRepository mRepository;

    public void setOnViewClickListener(
            OnViewClickListener onViewClickListener) {
        mListener = onViewClickListener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // mActivity stays null when the context is not an Activity; mContext is always set.
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRepository = HryRepository.getInstance();
    }

    /**
     * Subclasses must implement this; refresh(Object) is an optional variant that does nothing by
     * default.
     */
    public abstract void refresh();

    public void refresh(Object o) {
    }

    /**
     * Non-static inner class, so it updates this fragment's isLoading; onComplete does not call
     * super.
     */
    public abstract class CommonObserver<T> extends HryBaseObserver<T> {
        protected void onStart() {
            super.onStart();
            isLoading = true;
        }

        @Override
        public void onError(Throwable t) {
            super.onError(t);
            isLoading = false;
        }

        public void onComplete() {
            isLoading = false;
        }


    }

    /**
     * flag lets one callback carry several kinds of click, with data as the payload.
     */
    public interface OnViewClickListener {
        void onClick(int flag, Object data);
    }
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            HryToast.show(getActivity(), "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            HryToast.show(getActivity(), "分享失败" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            HryToast.show(getActivity(), "取消分享");
        }
    };

    /**
     * 分享内容
     */
    protected void share(String url, String description, String title, String thumbUrl) {
        UMWeb web = new UMWeb(url);
        web.setDescription(description);
        web.setTitle(title);
        // The thumbnail uses the context cached in onAttach while the share action uses
        // getActivity(), so both need the fragment to be attached.
        web.setThumb(new UMImage(mContext, thumbUrl));
        new ShareAction(getActivity())
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .open();
    }
}
