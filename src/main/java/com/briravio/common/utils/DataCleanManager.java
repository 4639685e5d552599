/*
 * Measures and empties the app's internal and external cache directories. getTotalCacheSize adds
 * getFolderSize over both roots and hands the byte total to getFormatSize. clearCache runs
 * deleteContents on the same two roots, which empties them but leaves the root directories in
 * place.
 */
package com.briravio.common.utils;

import android.content.Context;

import java.io.File;

/** Size and clearing of the internal and external cache folders. */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) throws Exception {
        // getExternalCacheDir can return null when shared storage is unavailable, and
        // getFolderSize counts null as 0.
        return getFormatSize(getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir()));
    }

    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null) {
            return 0;
        }
        File[] children = file.listFiles();
        if (children == null) {
            // listFiles returns null for a plain file and for a directory that can't be listed, so
            // such a node counts its own length().
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteContents(child);
            // Children are emptied first because File.delete removes a directory only when it is
            // empty.
            child.delete();
        }
    }

    /** "0K" under one kilobyte, otherwise KB/MB/GB with two decimals. */
    private static String getFormatSize(long size) {
        double kb = size / 1024.0;
        if (kb < 1) {
            return "0K";
        }
        // Example: 1536 bytes gives kb 1.5 and so "1.50KB"; 3145728 bytes gives kb 3072, then mb
        // 3, and so "3.00MB".
        if (kb < 1024) {
            return String.format("%.2fKB", kb);
        }
        double mb = kb / 1024;
        return mb < 1024 ? String.format("%.2fMB", mb) : String.format("%.2fGB", mb / 1024);
    }
}
