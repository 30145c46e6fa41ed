/*
 * Saves a Bitmap as a JPEG in the shared Pictures folder. From Android Q it inserts a MediaStore
 * row and writes through the returned URI. Before that it writes a file into the public Pictures
 * directory and asks the media scanner to index it. A toast reports the result.
 */
package com.syrozo.common.abase.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 把图片 (二维码, 分享海报) 保存到系统相册
 */
public class ImgDownloads {

    /**
     * name 为空时以时间戳命名; 成功提示 "已保存到相册", 写入失败抛出 IOException
     */
    public static void saveCodeFile(Context context, Bitmap bitmap, String name) throws IOException {
        if (bitmap == null) {
            // A null bitmap only shows a toast and returns normally; callers get no exception.
            ToastManager.show("图片还未加载完成");
            return;
        }
        // ".jpg" is always appended, so name "qr" becomes "qr.jpg". An empty name uses the current
        // millis instead.
        String fileName = (TextUtils.isEmpty(name) ? "coe_" + System.currentTimeMillis() : name) + ".jpg";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // RELATIVE_PATH places the image under Pictures in shared storage.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                // A null URI means the row was not created, so there is nowhere to write.
                throw new IOException("insert into MediaStore failed");
            }
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                if (out == null) {
                    throw new IOException("open " + uri + " failed");
                }
                // Quality 100; the compress result is not checked.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } else {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            // A directory that neither exists nor can be created stops the save with IOException.
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("mkdirs " + dir + " failed");
            }
            File file = new File(dir, fileName);
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            // Without the scan the new file may not appear in gallery apps until a later rescan.
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        }
        // Only reached when no exception was thrown, so the success toast never follows a failed
        // write.
        ToastManager.show("已保存到相册");
    }
}
