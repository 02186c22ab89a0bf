package ads

import com.bravivan.chacha.mvvm.model.bean.InnerAdBean

/**
 * 首页请求到的内部广告，供其他页面展示
 */
object AdState {

    //领取叶子结果弹窗的广告（类型 4）
    var innerAd: InnerAdBean? = null

    //记账结果弹窗的广告（类型 3）
    var keepingResultAd: InnerAdBean? = null
}
