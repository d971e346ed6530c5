package com.peldetix.fengmi.utils.file;

import java.io.File;

public class FileSizeUtil {

    /**
     * Size of a file, or of everything in a folder, in the unit sizeType (1 B, 2 KB, 3 MB, 4 GB);
     * a missing path gives 0.
     */
    public static double getFileOrFilesSize(String path, int sizeType) {
        double size = size(new File(path));
        for (int i = 1; i < sizeType; i++) {
            size /= 1024;
        }
        return size;
    }

    private static long size(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += size(child);
            }
        }
        return total;
    }
}
