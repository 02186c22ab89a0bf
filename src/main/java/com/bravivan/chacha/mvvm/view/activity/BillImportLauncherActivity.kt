/*
 * Receives a file through the intent's data URI and turns it into a local file on the IO
 * dispatcher. Files over 1 MiB are rejected with a toast. If `MainActivity` is alive, the file
 * path goes in a bundle under "importFilePath" to `BillImportActivity`, started from the current
 * activity. Otherwise the path is stored in shared preferences under the same key and the app's
 * launch intent is started. The activity finishes in every case.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.melvitix.tools.base.BaseLauncherActivity
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.FileUtils
import com.melvitix.tools.utils.SharedPreferencesUtils
import com.melvitix.tools.utils.toast
import navigation.ActivityNavigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BillImportLauncherActivity : BaseLauncherActivity() {
    override fun init() {
        lifecycleScope.launch(Dispatchers.IO) {
            intent.data?.let {
                FileUtils.uriToFile(activity, it)?.let { file ->
                    // 文件大小判断
                    if (file.length() > 1024 * 1024) {
                        toast("导入文件不能大于1Mb")
                    } else {
                        // 判断app是否正常运行
                        if (ActivityUtils.exist(MainActivity::class.java)) {
                            val bundle = Bundle()
                            bundle.putString("importFilePath", file.absolutePath)
                            ActivityUtils.currentActivity?.let { curr ->
                                ActivityNavigator.start(curr, BillImportActivity::class.java, bundle)
                            }
                        } else {
                            // 存储文件的绝对路径
                            SharedPreferencesUtils.put("importFilePath", file.absolutePath)
                            startActivity(packageManager.getLaunchIntentForPackage(packageName))
                        }
                    }
                }
            }
            // This runs even when the intent has no data or the URI gives no file, so the screen
            // never stays open.
            finish()
        }
    }
}
