/*
 * Writes two files under the app's cache folder, one of them a folder deeper, and checks the size
 * text CacheUtils reports before and after clearing everything.
 */
package com.bravivan.chacha.app.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Settings: the cache size the settings row shows, and clearing it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheUtilsTest {

    @Test
    public void cacheSizeIsCountedAndCleared() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File dir = new File(app.getCacheDir(), "pangle_com.byted.pangle/sub");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "a.bin"))) {
            out.write(new byte[1024]);
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir.getParentFile(), "b.bin"))) {
            out.write(new byte[512]);
        }
        // Files in subfolders count too; under 1 KB shows as 0KB.
        assertEquals("1.50KB", CacheUtils.INSTANCE.getTotalSize(app));
        CacheUtils.INSTANCE.clearAllCache(app);
        assertEquals("0KB", CacheUtils.INSTANCE.getTotalSize(app));
    }
}
