/*
 * File-system helpers that delete a tree, sum file sizes recursively, format a byte count as a
 * two-decimal KB/MB/GB/TB string, and check whether external storage is mounted. The methods share
 * no state.
 */
package com.bravivan.chacha.app.utils;

import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

/**
 * @Description 文件类
 */
public final class FileUtils {
    public static final FileUtils INSTANCE = new FileUtils();

    private FileUtils() {
    }

    /**
     * Recurses into subdirectories but deletes only non-directory files, so the directories
     * themselves stay in place; a null listing ends that branch.
     */
    public static final void delete(File file) {
        if (file != null) {
            if (file.isDirectory()) {
                File[] fileArrListFiles = file.listFiles();
                if (fileArrListFiles != null) {
                    for (File file2 : fileArrListFiles) {
                        delete(file2);
                    }
                    return;
                }
                return;
            }
            file.delete();
        }
    }

    /**
     * Divides by 1024 per unit and stops at the first quotient below 1, rounding half-up (mode 4)
     * to two places: 1536 gives "1.50KB", and 500 gives "0KB".
     */
    public static final String formatSize(double d) {
        double d2 = d / 1024;
        if (d2 < 1.0d) {
            return "0KB";
        }
        double d3 = d2 / 1024;
        if (d3 < 1.0d) {
            return Intrinsics.stringPlus(new BigDecimal(String.valueOf(d2)).setScale(2, 4).toPlainString(), "KB");
        }
        double d4 = d3 / 1024;
        if (d4 < 1.0d) {
            return Intrinsics.stringPlus(new BigDecimal(String.valueOf(d3)).setScale(2, 4).toPlainString(), "MB");
        }
        double d5 = d4 / 1024;
        if (d5 < 1.0d) {
            return Intrinsics.stringPlus(new BigDecimal(String.valueOf(d4)).setScale(2, 4).toPlainString(), "GB");
        }
        return Intrinsics.stringPlus(new BigDecimal(d5).setScale(2, 4).toPlainString(), "TB");
    }

    /**
     * A plain file argument has no listing and yields 0; an exception is printed and the partial
     * total is returned.
     */
    public static final long getSize(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        long size = 0;
        try {
            File[] fileArrListFiles = file.listFiles();
            if (fileArrListFiles != null) {
                for (File file2 : fileArrListFiles) {
                    size += file2.isDirectory() ? getSize(file2) : file2.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    public static final boolean isSDCardAlive() {
        // "mounted" is the value of Environment.MEDIA_MOUNTED.
        return Intrinsics.areEqual(Environment.getExternalStorageState(), "mounted");
    }
}
