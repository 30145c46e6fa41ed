/*
 * Fragment that shows one network image scaled to fit, centred. The factory stores the URL in the
 * arguments bundle; onCreateView builds a bare full-size ImageView; onViewCreated reads the URL
 * back and hands it to Glide.
 */
package com.syrozo.common.abase.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * 查看一张网络图片(证书等), 整图居中显示
 */
public class HryBaseImageReaderFragment extends Fragment {

    /**
     * The URL travels in arguments, not a field, so it is still there when the system recreates
     * the fragment.
     */
    public static HryBaseImageReaderFragment getInstantce(String url) {
        HryBaseImageReaderFragment fragment = new HryBaseImageReaderFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImageView imageView = new ImageView(inflater.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return imageView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments give a null URL, which is passed straight to Glide.
        String url = getArguments() == null ? null : getArguments().getString("url");
        Glide.with(this).load(url).into((ImageView) view);
    }
}
