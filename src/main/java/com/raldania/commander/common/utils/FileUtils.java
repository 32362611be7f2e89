/*
 * Formats byte counts with 1024-based units, adds up the sizes of directory trees, and opens a
 * file with whichever app handles its MIME type.
 */
package com.raldania.commander.common.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.raldania.library.utils.prompt.ToastUtil;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 文件大小与打开文件
 */
public class FileUtils {

    public static String formetFileSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        // Each step divides by a power of 1024 and keeps two decimals. For example, 1536 gives
        // 1.50KB, while sizes under 1024 get no decimals.
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    /**
     * 目录（含子目录）中文件的总大小
     */
    public static String getDirectSize(File dir) {
        return formetFileSize(sizeOf(dir));
    }

    private static long sizeOf(File file) {
        // A null or missing file counts as 0. Directories are summed recursively through every
        // level.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles returns null when a directory cannot be read, and that directory then adds
        // nothing.
        if (children != null) {
            for (File f : children) {
                size += sizeOf(f);
            }
        }
        return size;
    }

    /**
     * 用系统应用打开文件，type 为扩展名（如 ".pdf"）
     */
    public static void openFile(Context context, File file, String type) {
        String ext = type == null ? "" : type.replace(".", "").toLowerCase();
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), mime == null ? "*/*" : mime);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.toastColor(context, "没有可以打开该文件的应用");
        }
    }
}
