/*
 * Accepts only files whose name ends, case-sensitively, with ".log.txt".
 */
package app.util;

import java.io.File;
import java.io.FileFilter;

public final class LogFileFilter implements FileFilter {

    @Override
    public final boolean accept(File file) {
        return file.getName().endsWith(".log.txt");
    }
}
