/*
 * Measures and empties the app's internal and external cache directories. Sizes are summed by
 * recursive walks and formatted into a readable unit. Clearing deletes the contents but keeps the
 * cache directories themselves. The external directory is skipped when unavailable.
 */
package com.syrozo.common.abase.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存大小统计与清除 (内部缓存目录和外部缓存目录)
 */
public class CacheUtil {

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        File external = context.getExternalCacheDir();
        if (external != null) {
            size += getFolderSize(external);
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        File external = context.getExternalCacheDir();
        if (external != null) {
            deleteDir(external);
        }
    }

    // 删除目录下的内容, 目录本身保留
    private static void deleteDir(File dir) {
        // A null directory, or listFiles() returning null (not a directory, or unreadable), means
        // nothing to delete.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Empties a subdirectory before deleting it, because File.delete fails on a
                // non-empty directory.
                deleteDir(child);
            }
            // Return values are ignored; files that cannot be deleted are left in place silently.
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        // A missing path counts as 0 bytes rather than failing.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    // 例如 0 -> "0K", 1536 -> "1.5KB", 3145728 -> "3MB"
    private static String getFormatSize(double size) {
        double kb = size / 1024;
        // Anything under 1024 bytes shows as "0K"; note the unit differs from "KB".
        if (kb < 1) {
            return "0K";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        int i = 0;
        // Stops at TB, so larger sizes stay in TB.
        while (kb >= 1024 && i < units.length - 1) {
            kb /= 1024;
            i++;
        }
        // For example, 1100000 bytes gives 1074.22 KB, then 1.049 MB, rounded to 1.05 and shown as
        // "1.05MB". toPlainString keeps 10.00 as "10" rather than "1E+1".
        return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + units[i];
    }
}
