/*
 * Glide option presets and one-line loaders. Covers get a light grey placeholder and error colour,
 * with or without 4dp rounded corners. Avatars are circle-cropped with their own colours. The load
 * methods combine Glide.with(context) with one of these presets.
 */
package com.syrozo.common.abase.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 加载配置: 课程封面 (圆角 / 无圆角), 圆形头像, 普通图片
 */
public class GlideUtil {

    /**
     * Parsed once at class load and reused for every placeholder and error drawable.
     */
    private static final int PLACEHOLDER = Color.parseColor("#F2F2F2");

    /**
     * 课程封面: 居中裁剪 + 4dp 圆角
     */
    public static RequestOptions getCourseOption() {
        // Crop runs before rounding, so the corners are cut on the already cropped image. The
        // radius uses the system density.
        return new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(DpUtil.dp2px(4)))
                .placeholder(new ColorDrawable(PLACEHOLDER))
                .error(new ColorDrawable(PLACEHOLDER));
    }

    /**
     * 无圆角, 居中裁剪
     */
    public static RequestOptions getCourseOptionWithoutCorner() {
        // Same placeholder as the rounded version; only the corner transform is left out.
        return new RequestOptions().centerCrop()
                .placeholder(new ColorDrawable(PLACEHOLDER))
                .error(new ColorDrawable(PLACEHOLDER));
    }

    /**
     * 无圆角, 完整显示 (不裁剪)
     */
    public static RequestOptions getCourseOptionWithoutCorner2() {
        // fitCenter shows the whole image, leaving bars where the aspect ratios differ.
        return new RequestOptions().fitCenter()
                .placeholder(new ColorDrawable(PLACEHOLDER))
                .error(new ColorDrawable(PLACEHOLDER));
    }

    public static RequestOptions getRoundAvatarOption() {
        // Light grey shows both while loading and when the load fails.
        return RequestOptions.circleCropTransform()
                .placeholder(new ColorDrawable(Color.LTGRAY))
                .error(new ColorDrawable(Color.LTGRAY));
    }

    /**
     * 女性头像, 占位色与男性区分
     */
    public static RequestOptions getRoundWomanAvatarOption() {
        // The same colour is used for loading and for failure.
        return RequestOptions.circleCropTransform()
                .placeholder(new ColorDrawable(Color.parseColor("#F8D7DA")))
                .error(new ColorDrawable(Color.parseColor("#F8D7DA")));
    }

    /**
     * 背景图, 铺满裁剪
     */
    public static void loadBg(Context context, String url, ImageView imageView) {
        // No placeholder or error drawable, so the view stays empty until the image arrives.
        Glide.with(context).load(url).apply(new RequestOptions().centerCrop()).into(imageView);
    }

    public static void loadCourseCover(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(getCourseOption()).into(imageView);
    }

    public static void loadCourseCoverWithoutCorner(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(getCourseOptionWithoutCorner()).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        // Glide defaults only, with no transform or placeholder.
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadRoundAvatar(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(getRoundAvatarOption()).into(imageView);
    }
}
