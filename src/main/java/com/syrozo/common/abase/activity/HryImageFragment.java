/*
 * Shows one remote image from a URL argument, with or without rounded corners, and passes taps to
 * an optional listener set by the host.
 */
package com.syrozo.common.abase.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrozo.common.R;
import com.syrozo.common.abase.utils.GlideUtil;

/**
 * 展示单张网络图片
 */
public class HryImageFragment extends HryBaseFragment {

    ImageView mImageView;
    String mUrl;
    boolean mRound;

    View.OnClickListener mListener;

    /**
     * The listener is read at click time, so it can be set before or after the view exists.
     */
    public void setOnImageClickListener(View.OnClickListener listener) {
        mListener = listener;
    }

    /**
     * Arguments go into a Bundle so the system can recreate the fragment; onActivityCreated reads
     * them back.
     */
    public static HryImageFragment getInstance(String url, boolean round) {
        HryImageFragment fragment = new HryImageFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putBoolean("round", round);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_image, null);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mImageView = getView().findViewById(R.id.iv_pic);
        mUrl = getArguments().getString("url");
        mRound = getArguments().getBoolean("round");
        // An empty or missing URL skips loading and leaves the view as inflated, but the click
        // handler is still attached.
        if (!TextUtils.isEmpty(mUrl)) {
            if (mRound) {
                GlideUtil.loadCourseCover(mContext, mUrl, mImageView);
            } else {
                GlideUtil.loadCourseCoverWithoutCorner(mContext, mUrl, mImageView);
            }
        }
        // Tapping does nothing while no listener is set.
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClick(v);
                }
            }
        });
    }

    @Override
    public void refresh() {

    }

}
