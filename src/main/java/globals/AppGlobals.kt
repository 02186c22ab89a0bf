/*
 * Process-wide app state held in one object. Setting userLiveData rebuilds the account and ledger
 * lookup maps. It then re-picks the current ledger and account from the new user before the user's
 * own observers hear of it. The account list and the current ledger's category lists are mapped
 * LiveData views over these values. The remaining members are plain shared fields and caches that
 * any code may read or replace.
 */
package globals

import android.app.Activity
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.bravivan.chacha.mvvm.model.bean.AccountBean
import com.bravivan.chacha.mvvm.model.bean.ImportBean
import com.bravivan.chacha.mvvm.model.bean.KeepingBean
import com.bravivan.chacha.mvvm.model.bean.KeepingTagBean
import com.bravivan.chacha.mvvm.model.bean.LedgerBean
import com.bravivan.chacha.mvvm.model.bean.MainCustomTagBean
import com.bravivan.chacha.mvvm.model.bean.PetBean
import com.bravivan.chacha.mvvm.model.bean.UserKeepingTagBean
import com.bravivan.chacha.mvvm.model.bean.UserBean
import com.bravivan.chacha.mvvm.model.bean.WebBean
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.bean.Bean
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.tauth.Tencent

/**
 * 全局数据
 */
object AppGlobals {

    //账户 id -> 账户，随用户更新
    @JvmField
    val accountMap = HashMap<Long, AccountBean>()

    //账本 id -> 账本，随用户更新
    @JvmField
    val ledgerMap = HashMap<Long, LedgerBean>()

    //当前账本
    @JvmField
    val ledgerLiveData = BaseLiveData<LedgerBean>()

    //当前账户
    @JvmField
    val currentAccount = BaseLiveData<AccountBean>()

    //用户信息；账户、账本及当前账本、当前账户都由它得出
    @JvmField
    val userLiveData: BaseLiveData<Bean<UserBean>> = object : BaseLiveData<Bean<UserBean>>() {
        override fun setValue(value: Bean<UserBean>?) {
            val user = value?.data
            // The maps are cleared even when the user or its lists are null, so a null user leaves
            // them empty while the current ledger and account keep their old values.
            accountMap.clear()
            user?.accountList?.forEach { accountMap[it.id] = it }
            ledgerMap.clear()
            user?.ledgerList?.forEach { ledgerMap[it.id] = it }
            // 当前账本、账户换成新数据里的同一项，不在其中时取默认账本、第一个账户
            user?.ledgerList?.let { list ->
                val ledger = ledgerMap[ledgerLiveData.value?.id ?: -1]
                    ?: list.firstOrNull { it.isDefault == 1 } ?: list.firstOrNull()
                if (ledger != null) ledgerLiveData.set(ledger)
            }
            user?.accountList?.let { list ->
                val account = accountMap[currentAccount.value?.id ?: -1] ?: list.firstOrNull()
                if (account != null) currentAccount.set(account)
            }
            // Runs last, so observers of the user already find the maps and current selections
            // updated.
            super.setValue(value)
        }
    }

    //账户列表
    @JvmField
    val accountsLiveData: LiveData<List<AccountBean>?> = userLiveData.map { it?.data?.accountList }

    //当前账本的分类
    @JvmField
    val tagLiveData: LiveData<UserKeepingTagBean.CategoryList?> = ledgerLiveData.map { it?.categoryList }

    //当前账本的支出分类
    @JvmField
    val keepingTagList: LiveData<MutableList<KeepingTagBean>?> = ledgerLiveData.map { it?.categoryList?.expenditure?.toMutableList() }

    //宠物信息
    @JvmField
    val petLiveData = BaseLiveData<PetBean>()

    //首页自定义标签
    @JvmField
    val finishLiveData = BaseLiveData<List<MainCustomTagBean>>()

    //变动通知
    @JvmField
    val changeLiveData = BaseLiveData<Any>()

    //待导入账单
    @JvmField
    var importBean: ImportBean? = null

    //最近保存的账单
    @JvmField
    var lastKeepingBean: KeepingBean? = null

    //协议
    @JvmField
    val agreements = HashMap<String, WebBean>()

    //网页
    @JvmField
    val webBeans = HashMap<String, WebBean>()

    @JvmField
    val tagCache = HashMap<Long, KeepingTagBean>()

    @JvmField
    val cacheMap = HashMap<String, Any>()

    @JvmField
    var wxApi: IWXAPI? = null

    @JvmField
    var tencent: Tencent? = null

    @JvmField
    var showNativeAd = true

    @JvmField
    var mainActivity: Activity? = null

    @JvmField
    var channel: String = ""

    /**
     * Read once, when the object is first touched.
     */
    @JvmField
    val brand: String = Build.BRAND

    @JvmField
    var utdid: String? = null

    @JvmField
    var androidId: String? = null

    //用户 token
    val token: String?
        get() = userLiveData.value?.data?.token

    /**
     * Linear search by id; null when no list is set or nothing matches.
     */
    fun getMainCustomTag(id: Int): MainCustomTagBean? = finishLiveData.value?.find { it.id == id }
}
