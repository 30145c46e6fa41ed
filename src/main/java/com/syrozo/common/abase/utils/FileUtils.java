/*
 * Builds app-owned storage paths and small file operations for document download, preview and
 * library files. Each path getter picks external app storage when present, falls back to internal
 * storage, creates the directory if needed and returns its absolute path.
 */
package com.syrozo.common.abase.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件目录与文件操作: 文档下载目录, 文库下载目录, 文档预览临时目录
 */
public class FileUtils {

    /**
     * 文档预览用的临时目录 (在应用缓存目录下)
     */
    public static String getExternalCachePath(Context context) {
        // getExternalCacheDir() is null when external storage is unavailable; the internal cache
        // is used then.
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        return mkdirs(new File(base, "TbsReaderTemp"));
    }

    /**
     * 打开文档时下载文件的目录
     */
    public static String getExternalFilePath(Context context) {
        // The download directory sits under the app's files directory, not the cache, so clearing
        // the cache leaves it alone.
        return mkdirs(new File(filesDir(context), "document"));
    }

    /**
     * 文库 / 作业文件下载目录
     */
    public static String getExternalFilePath2(Context context) {
        return mkdirs(new File(filesDir(context), "wenku"));
    }

    /**
     * 取路径或地址最后一段作为文件名, 去掉 ? 之后的参数, 例如 "http://a/b/c.pdf?x=1" -> "c.pdf"
     */
    public static String parseName(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String name = url;
        // The query is cut first, so a '/' inside the parameters cannot become the split point.
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        // Without '/', lastIndexOf gives -1 and the whole string is kept. A trailing '/' as in
        // "a/b/" gives "".
        return name.substring(name.lastIndexOf('/') + 1);
    }

    /**
     * 复制文件, 失败时只打印日志
     */
    public static void copyFile(File src, File dest) {
        // Overwrites dest, and both streams are closed whether or not the copy succeeds.
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除目录中的全部内容, 目录本身保留
     */
    public static void clearCacheDir(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Recursion empties a subdirectory before its own delete, which fails on non-empty
                // directories.
                clearCacheDir(child);
            }
            child.delete();
        }
    }

    private static File filesDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        return dir != null ? dir : context.getFilesDir();
    }

    private static String mkdirs(File dir) {
        if (!dir.exists()) {
            // The mkdirs result is not checked; the path is returned even if creation failed.
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
