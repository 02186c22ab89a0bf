/*
 * Receives a file URI through the intent data and turns it into a local file on an IO coroutine.
 * Files larger than 1048576 bytes are refused. The file path is then passed on in one of two ways,
 * depending on whether MainActivity exists. Once that work is done, the activity finishes itself,
 * even when there is no data.
 */
package com.bravivan.chacha.mvvm.view.activity

import navigation.ActivityNavigator
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.FileUtils
import com.melvitix.tools.utils.SharedPreferencesUtils
import com.melvitix.tools.utils.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import l8.PlainActivity

class ImportLauncherActivity : PlainActivity() {

    override fun init() {
        lifecycleScope.launch(Dispatchers.IO) {
            // A missing URI, or a conversion that returns null, skips straight to finish().
            intent.data?.let { uri ->
                FileUtils.uriToFile(this@ImportLauncherActivity, uri)?.takeIf {
                    // 1048576 bytes is 1 MiB; a larger file shows the message and takes the null
                    // path.
                    if (it.length() > 1048576) {
                        toast("导入文件不能大于1Mb")
                        false
                    } else {
                        true
                    }
                }?.also { file ->
                    // 处理文件
                    val isExistMain = ActivityUtils.exist(MainActivity::class.java)
                    if (isExistMain) {
                        val bundle = Bundle().apply {
                            putString("importFilePath", file.absolutePath)
                        }
                        // If no current activity is reported, no navigation happens and the path
                        // is dropped.
                        ActivityUtils.getCurrentActivity()?.also { activity ->
                            ActivityNavigator.start(activity, ImportBillActivity::class.java, bundle)
                        }
                    } else {
                        // The same "importFilePath" key as in the bundle is used, and then the
                        // package's launch intent starts the app.
                        SharedPreferencesUtils.put("importFilePath", file.absolutePath)
                        startActivity(packageManager.getLaunchIntentForPackage(packageName))
                    }
                }
            }
            finish()
        }
    }

}
