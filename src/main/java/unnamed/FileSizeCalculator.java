package unnamed;

import java.io.File;

public class FileSizeCalculator {

    public static long sizeOf(File file) {
        long size = 0;
        File[] files = file.listFiles();
        if (files == null) return file.isFile() ? file.length() : 0;
        for (File ff : files)
            size += ff.isDirectory() ? sizeOf(ff) : ff.length();
        return size;
    }
}
