/*
 * Bitmap helpers. One downloads an image URL over HttpURLConnection and decodes it, turning any
 * failure into null. The other renders a laid-out RecyclerView item onto a white canvas, for
 * example to share it as a picture.
 */
package com.syrozo.common.abase.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 图片工具: 网络图片转 Bitmap, 列表中某一项截图
 */
public class BitmapUtil {

    /**
     * 同步下载图片, 须在子线程调用; 失败返回 null
     */
    public static Bitmap getBitmap(String url) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            // The connect and read timeouts are 10 seconds each, so a stalled server blocks the
            // calling thread for at most about that long per phase.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            try (InputStream in = conn.getInputStream()) {
                // decodeStream itself returns null when the bytes are not a decodable image.
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Malformed URLs, network errors and HTTP error streams all end here as null.
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * 把 RecyclerView 中 position 对应的 item 画成 Bitmap; 该项不在屏幕上或尚未布局时返回 null
     */
    public static Bitmap getViewBitmap(RecyclerView recyclerView, int position) {
        // Returns a holder only for items currently attached; off-screen positions give null.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            return null;
        }
        View view = holder.itemView;
        // A zero size would make createBitmap throw, so unmeasured views return null first.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Fills with white first so transparent parts of the item come out white.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }
}
