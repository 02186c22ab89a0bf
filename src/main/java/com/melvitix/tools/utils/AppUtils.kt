/*
 * Groups stateless Android helpers around the package manager, content resolver and activity
 * manager: reading phone contacts, finding app-store packages, naming the current process,
 * installing an APK, launching apps from a URI string and opening the store page. Most methods
 * take a Context and query the system fresh on each call, with nothing cached between calls.
 * openApp relies on isInstall to check that some activity resolves the parsed intent before
 * starting it.
 */
package com.melvitix.tools.utils

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Process
import android.provider.ContactsContract
import android.text.TextUtils
import androidx.core.content.FileProvider
import com.melvitix.tools.bean.Contact
import java.io.File

object AppUtils {
    /**
     * Vendor app-store package names, chosen by getStorePackageName from the device brand.
     */
    private const val XIAOMI_PACKAGE_NAME = "com.xiaomi.market"
    private const val HUAWEI_PACKAGE_NAME = "com.huawei.appmarket"
    private const val OPPO_PACKAGE_NAME = "com.heytap.market"
    private const val VIVO_PACKAGE_NAME = "com.bbk.appstore"

    /**
     * 获取联系人
     * @param context Context
     * @return MutableList<Contact>
     */
    fun getContact(context: Context): MutableList<Contact> {
        val list = mutableListOf<Contact>()
        val contentResolver: ContentResolver = context.contentResolver
        // Queries the phone-number table, so a contact with several numbers yields one Contact per
        // number; this column order fixes the indexes 0, 1 and 2 read below.
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
        )
        // Without the READ_CONTACTS permission the query throws SecurityException, which is not
        // caught here; a null cursor yields an empty list.
        val cursor =
            contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection,
                null,
                null,
                null
            )
        cursor?.let { cur ->
            while (cursor.moveToNext()) {
                val contactId = cur.getInt(0)
                val name = cur.getString(2)//姓名
                val number = cur.getString(1)//电话
                // Example: "+86 123-4567" becomes "1234567"; "+86" is removed wherever it appears
                // in the string, not only as a prefix.
                val standardNumber =
                    number.replace(" ", "").replace("-", "").replace("+86", "")//标准化电话号码
                val contact = Contact()
                contact.name = name
                contact.phone = standardNumber
                list.add(contact)
            }
            cursor.close()//关闭游标
        }
        return list
    }

    /**
     * On Android 11 and later, package visibility rules can hide store apps from this query unless
     * the manifest declares matching queries.
     */
    @SuppressLint("QueryPermissionsNeeded")
    fun getInstalledMarketPkgs(context: Context): MutableList<String> {
        val marketPkgs = mutableListOf<String>()
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // An empty id still matches any activity that handles the market scheme, so every
        // installed store app can be found.
        intent.data = Uri.parse("market://details?id=")
        val pm = context.packageManager
        //获取匹配上指定intent的应用相关activity所在的包名
        val resolveInfoList = pm.queryIntentActivities(intent, 0)
        if (resolveInfoList.isEmpty()) {
            return marketPkgs
        }
        // Each matching activity contributes its package name, so a store with several matching
        // activities is added more than once; empty names are dropped.
        for (i in resolveInfoList.indices) {
            var marketPkg: String
            try {
                marketPkg = resolveInfoList[i].activityInfo.packageName
            } catch (e: Exception) {
                marketPkg = ""
                e.printStackTrace()
            }
            if (!TextUtils.isEmpty(marketPkg)) {
                marketPkgs.add(marketPkg)
            }
        }
        return marketPkgs
    }

    /**
     * 获取进程信息
     * @param context Context
     * @return String?
     */
    fun getProcessName(context: Context): String? {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val pid = Process.myPid()
        // Scans the running processes for the one whose pid equals this process's pid; if none
        // matches, the result is null.
        for (processInfo in am.runningAppProcesses) {
            if (processInfo.pid == pid) {
                return processInfo.processName
            }
        }
        return null
    }

    /**
     * 安装apk
     * @param context Context
     * @param file File
     */
    fun install(context: Context, file: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
        } else {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The authority must match a FileProvider declared in the manifest as
            // packageName.fileprovider, and the file must lie under one of its configured paths,
            // or getUriForFile throws IllegalArgumentException.
            val contentUri = FileProvider.getUriForFile(context,
                "${context.packageName}.fileprovider",
                file)
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
        }
        context.startActivity(intent)
    }

    /**
     * 是否安装
     * @param context Context
     * @param intent Intent
     * @return Boolean
     */
    fun isInstall(context: Context, intent: Intent): Boolean {
        // MATCH_DEFAULT_ONLY counts only activities that accept CATEGORY_DEFAULT, which is what
        // startActivity resolves; the ?. with == true turns a null result into false.
        return context.packageManager.queryIntentActivities(intent,
            PackageManager.MATCH_DEFAULT_ONLY)?.isNotEmpty() == true
    }

    /**
     * 打开app
     * @param context Context
     * @param scheme String
     * @return Boolean
     */
    fun openApp(context: Context, scheme: String): Boolean {
        // 1. 获取目标 App 的 scheme，如与 App 约定好 target://m.taobao.com/home
        // 2. 检查目标 App 是否安装
        val intent: Intent = Intent.parseUri(scheme, Intent.URI_INTENT_SCHEME)
        // A malformed scheme string makes parseUri throw URISyntaxException to the caller;
        // assigning flags replaces any flags parsed from the URI, and NEW_TASK lets a non-activity
        // context start it.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        return if (isInstall(context, intent)) {
            context.startActivity(intent); //外跳的 App
            true
        } else {
            //未发现目标 App
            false
        }
    }

    /**
     * 跳去应用商店
     * @param context Context
     * @param packageName String? 包名，表示跳转到该包名对应的应用商店，默认null，表示让系统选择应用商店
     */
    fun skipStore(context: Context, packageName: String? = null) {
        // Any failure, such as ActivityNotFoundException when no store handles the URI or the
        // given store package is not installed, is printed and ignored.
        try {
            // Always targets this app's own store page; packageName only picks which store app
            // opens it, for example the value of getStorePackageName().
            val uri = Uri.parse("market://details?id=${context.packageName}")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            if (null != packageName && packageName.isNotBlank()) {
                intent.setPackage(packageName)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Flag 0 returns packages without extra details; on Android 11 and later only packages visible
     * to this app are listed.
     */
    @SuppressLint("QueryPermissionsNeeded")
    fun getInstalledPackages(context: Context): List<PackageInfo> = context.packageManager.getInstalledPackages(0)

    /**
     * Uppercases the device brand before matching, so "Redmi" becomes "REDMI" and maps to
     * XIAOMI_PACKAGE_NAME; any unlisted brand gives null.
     */
    fun getStorePackageName() = when (Build.BRAND.uppercase()) {
        "HUAWEI", "HONOR" -> HUAWEI_PACKAGE_NAME
        "VIVO", "IQOO" -> VIVO_PACKAGE_NAME
        "OPPO", "ONEPLUS", "REALME" -> OPPO_PACKAGE_NAME
        "XIAOMI", "REDMI", "BLACKSHARK" -> XIAOMI_PACKAGE_NAME
        else -> null
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun isSystemApp(context: Context, packageName: String): Boolean {
        val packageManager = context.packageManager
        // Throws NameNotFoundException for an unknown package, as @Throws declares for Java
        // callers; the result tests the FLAG_SYSTEM bit in applicationInfo.flags.
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        val applicationInfo = packageInfo.applicationInfo
        return (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) > 0
    }
}
