/*
 * Handles a file URI from the launching intent by turning it into a File and rejecting files over
 * the size limit. It then passes the file's absolute path on under the key "importFilePath". If
 * MainActivity exists, the path goes in a Bundle to ImportBillActivity. Otherwise it is saved in
 * shared preferences and LauncherActivity is started.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.FileUtils
import com.melvitix.tools.utils.SharedPreferencesUtils
import com.melvitix.tools.utils.toast
import navigation.start
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class LauncherImportActivity : BaseActivity() {

    override fun init() {
        // Runs on the dispatcher Dispatchers.IO; finish() at the end closes this activity whether or not a
        // file was imported.
        lifecycleScope.launch(Dispatchers.IO) {
            intent.data?.run {
                val file = FileUtils.uriToFile(this@LauncherImportActivity, this)
                // A missing URI or a failed conversion skips the import silently, with no message
                // shown.
                if (file != null) {
                    // Imported files are limited to 1 MB
                    if (file.length() > 1048576) {
                        toast("导入文件不能大于1Mb")
                    } else {
                        if (ActivityUtils.exist(MainActivity::class.java)) {
                            val bundle = Bundle()
                            bundle.putString("importFilePath", file.absolutePath)
                            // Starts from whichever activity is current, and nothing is started if
                            // that activity is null.
                            ActivityUtils.currentActivity?.start(
                                ImportBillActivity::class.java,
                                bundle
                            )
                        } else {
                            SharedPreferencesUtils.put("importFilePath", file.absolutePath)
                            ActivityUtils.currentActivity?.start(LauncherActivity::class.java)
                        }
                    }
                }
            }
            finish()
        }
    }

}
