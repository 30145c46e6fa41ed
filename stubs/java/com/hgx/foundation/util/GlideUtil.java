// Stand-in for com.hgx.foundation (app maker's base library): Glide 4 request options and load shortcuts.
package com.hgx.foundation.util;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtil {

    /** Cover image: centre-cropped with 4dp rounded corners. */
    public static RequestOptions getCourseOption() {
        int radius = (int) (4 * Resources.getSystem().getDisplayMetrics().density + 0.5f);
        return new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius));
    }

    public static RequestOptions getCourseOptionWithoutCorner() {
        return new RequestOptions().centerCrop();
    }

    /** Whole picture, not cropped. */
    public static RequestOptions getCourseOptionWithoutCorner2() {
        return new RequestOptions().fitCenter();
    }

    public static RequestOptions getRoundAvatarOption() {
        return new RequestOptions().circleCrop();
    }

    public static RequestOptions getRoundWomanAvatarOption() {
        return new RequestOptions().circleCrop();
    }

    public static void loadCourseCover(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(getCourseOption()).into(imageView);
    }

    public static void loadCourseCoverWithoutCorner(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(getCourseOptionWithoutCorner()).into(imageView);
    }

    public static void loadRoundAvatar(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(getRoundAvatarOption()).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadBg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(getCourseOptionWithoutCorner()).into(imageView);
    }
}
