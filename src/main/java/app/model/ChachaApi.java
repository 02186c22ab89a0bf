/*
 * Declares the app's server endpoints as Retrofit service interfaces, grouped by feature
 * (accounts, bills, ledgers, budgets, pets, dressing, invitations, visits, tasks, payments and
 * more), while the outer class only supplies the base URL against which their relative paths
 * resolve. Every method is a POST whose last parameter is a Kotlin Continuation and whose return
 * type is Object, which is how a Kotlin suspend function looks from Java, so callers invoke them
 * from coroutines and receive the decoded response wrapped in Bean. Requests that need input take
 * an OkHttp RequestBody built by the caller. Some paths are declared more than once with different
 * response types, such as the three methods on "v2/messages/get-mine-record", so the method chosen
 * decides how that path's reply is parsed.
 */
package app.model;

import com.melvitix.tools.base.BaseAPI;
import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.AccountChangeBean;
import com.bravivan.chacha.mvvm.model.bean.AccountTransferBean;
import com.bravivan.chacha.mvvm.model.bean.AccountTypeBean;
import com.bravivan.chacha.mvvm.model.bean.AdBean;
import com.bravivan.chacha.mvvm.model.bean.AdRewardBean;
import com.bravivan.chacha.mvvm.model.bean.AnnualReportBean;
import com.bravivan.chacha.mvvm.model.bean.BankCoverBean;
import com.bravivan.chacha.mvvm.model.bean.BankModeBean;
import com.bravivan.chacha.mvvm.model.bean.BankPlanBean;
import com.bravivan.chacha.mvvm.model.bean.BankWishBean;
import com.bravivan.chacha.mvvm.model.bean.BettingDetailBean;
import com.bravivan.chacha.mvvm.model.bean.BettingRuleBean;
import com.bravivan.chacha.mvvm.model.bean.BillImportHistoryBean;
import com.bravivan.chacha.mvvm.model.bean.BudgetBean;
import com.bravivan.chacha.mvvm.model.bean.CommonResultBean;
import com.bravivan.chacha.mvvm.model.bean.ConfigBean;
import com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean;
import com.bravivan.chacha.mvvm.model.bean.FollowBean;
import com.bravivan.chacha.mvvm.model.bean.FollowResultBean;
import com.bravivan.chacha.mvvm.model.bean.InnerAdBean;
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsBanner;
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsQuery;
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsRecord;
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsRewardList;
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsRewarded;
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsWagesCard;
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsWagesConfig;
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsWagesWithdrawConfig;
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsWagesWithdrawDetails;
import com.bravivan.chacha.mvvm.model.bean.KeepingTagIconBean;
import com.bravivan.chacha.mvvm.model.bean.KnapsackCategoryBean;
import com.bravivan.chacha.mvvm.model.bean.KnapsackListBean;
import com.bravivan.chacha.mvvm.model.bean.KnapsackListItemUseBean;
import com.bravivan.chacha.mvvm.model.bean.LedgerCoverBean;
import com.bravivan.chacha.mvvm.model.bean.LedgerTypeBean;
import com.bravivan.chacha.mvvm.model.bean.MissionListBean;
import com.bravivan.chacha.mvvm.model.bean.MyMsgBean;
import com.bravivan.chacha.mvvm.model.bean.NewFansBean;
import com.bravivan.chacha.mvvm.model.bean.NpcBean;
import com.bravivan.chacha.mvvm.model.bean.NpcDialogBean;
import com.bravivan.chacha.mvvm.model.bean.NpcNextBean;
import com.bravivan.chacha.mvvm.model.bean.OfficialMsgBean;
import com.bravivan.chacha.mvvm.model.bean.PageBean;
import com.bravivan.chacha.mvvm.model.bean.PageDataArray;
import com.bravivan.chacha.mvvm.model.bean.PageDataObject;
import com.bravivan.chacha.mvvm.model.bean.PayBean;
import com.bravivan.chacha.mvvm.model.bean.PayProductBean;
import com.bravivan.chacha.mvvm.model.bean.PaymentMethodBean;
import com.bravivan.chacha.mvvm.model.bean.PaymentResultBean;
import com.bravivan.chacha.mvvm.model.bean.PetBean;
import com.bravivan.chacha.mvvm.model.bean.PetShowBean;
import com.bravivan.chacha.mvvm.model.bean.PetShowListBean;
import com.bravivan.chacha.mvvm.model.bean.PetShowResultBean;
import com.bravivan.chacha.mvvm.model.bean.PetShowSellResultBean;
import com.bravivan.chacha.mvvm.model.bean.PetTravelAreaBean;
import com.bravivan.chacha.mvvm.model.bean.PetTravelBean;
import com.bravivan.chacha.mvvm.model.bean.PetTravelLandBean;
import com.bravivan.chacha.mvvm.model.bean.PetTravelMoreBean;
import com.bravivan.chacha.mvvm.model.bean.Product;
import com.bravivan.chacha.mvvm.model.bean.RankingBean;
import com.bravivan.chacha.mvvm.model.bean.ReceiveGoldCoinBean;
import com.bravivan.chacha.mvvm.model.bean.ResourceBean;
import com.bravivan.chacha.mvvm.model.bean.ResultBean;
import com.bravivan.chacha.mvvm.model.bean.RuleBean;
import com.bravivan.chacha.mvvm.model.bean.SceneThemeBean;
import com.bravivan.chacha.mvvm.model.bean.SignInBean;
import com.bravivan.chacha.mvvm.model.bean.SignInListBean;
import com.bravivan.chacha.mvvm.model.bean.SyncBaseBean;
import com.bravivan.chacha.mvvm.model.bean.SyncBillPullBean;
import com.bravivan.chacha.mvvm.model.bean.SystemMsgBean;
import com.bravivan.chacha.mvvm.model.bean.TabData;
import com.bravivan.chacha.mvvm.model.bean.TaskMainLeafBean;
import com.bravivan.chacha.mvvm.model.bean.UserAvatarBean;
import com.bravivan.chacha.mvvm.model.bean.UserBean;
import com.bravivan.chacha.mvvm.model.bean.VipPrivilegeBean;
import com.bravivan.chacha.mvvm.model.bean.VisitBean;
import com.bravivan.chacha.mvvm.model.bean.VisitPasswordQuery;
import com.bravivan.chacha.mvvm.model.bean.VisitSettingBean;
import com.bravivan.chacha.mvvm.model.bean.VisitZanBean;
import com.bravivan.chacha.mvvm.model.bean.VisitorBean;
import com.bravivan.chacha.mvvm.view.widget.scene.bean.SceneObject;
import com.bravivan.chacha.mvvm.view.widget.scene.bean.SceneObjectStatus;

import java.util.List;

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 接口
 */
public final class ChachaApi extends BaseAPI {

    /**
     * 基地址
     */
    public final String baseUrl;

    /**
     * The base URL is fixed here, at construction, rather than supplied by callers, so every
     * interface obtained through this instance resolves its relative paths against the same host.
     */
    public ChachaApi() {
        // Reads the shared default once and stores it in a final field, so a change to the default
        // made after this object exists is not picked up by it; a new ChachaApi must be created to
        // use a different base URL. The endpoint paths below have no leading slash, so under
        // Retrofit's relative resolution a base URL that carries a path segment must end in "/"
        // for that segment to be kept.
        baseUrl = com.melvitix.tools.base.BaseModel.getDefaultBaseUrl();
    }

    /**
     * @return 基地址
     */
    @Override
    public final String getBaseUrl() {
        // Returns the value captured by the constructor instead of calling the default lookup
        // again, so repeated calls on one instance always agree with each other even if the
        // default has changed in the meantime.
        return baseUrl;
    }

    /**
     * 账户模块 AccountApi
     */
    public interface AccountApi {

        /**
         * 获取账户类型列表接口
         */
        @POST("v1/account/type-list")
        Object getAccountTypes(Continuation<? super Bean<List<AccountTypeBean>>> continuation);

        /**
         * 批量同步转账记录接口
         */
        @POST("v2/account/transfer/batch-sync")
        Object batchSyncTransfers(@Body RequestBody requestBody,
                                  Continuation<? super Bean<SyncBaseBean<PageBean<AccountTransferBean>>>> continuation);

        /**
         * 新增账户接口
         */
        @POST("v2/account/add")
        Object addAccount(@Body RequestBody requestBody,
                          Continuation<? super Bean<ErrorCodeBean<BankPlanBean>>> continuation);

        /**
         * 删除账户接口
         */
        @POST("v2/account/del")
        Object deleteAccount(@Body RequestBody requestBody,
                             Continuation<? super Bean<Object>> continuation);

        /**
         * 批量上传转账记录接口
         */
        @POST("v2/account/transfer/batch-upload")
        Object batchUploadTransfers(@Body RequestBody requestBody,
                                    Continuation<? super Bean<SyncBaseBean<Object>>> continuation);

        /**
         * 批量同步余额调账记录接口
         */
        @POST("v2/account/balance-adjustment/batch-sync")
        Object batchSyncBalanceAdjustments(@Body RequestBody requestBody,
                                           Continuation<? super Bean<SyncBaseBean<PageBean<AccountChangeBean>>>> continuation);

        /**
         * 批量上传余额调账记录接口
         */
        @POST("v2/account/balance-adjustment/batch-upload")
        Object batchUploadBalanceAdjustments(@Body RequestBody requestBody,
                                             Continuation<? super Bean<SyncBaseBean<Object>>> continuation);
    }

    /**
     * 个人信息模块
     */
    public interface UserApi {

        /**
         * 开机自动登录
         */
        @POST("v1/login/launcher-login")
        Object launcherLogin(@Body RequestBody requestBody,
                             Continuation<? super Bean<UserBean>> continuation);

        /**
         * 第三方登录
         */
        @POST("v1/login/third-login")
        Object thirdPartyLogin(@Body RequestBody requestBody,
                               Continuation<? super Bean<UserBean>> continuation);

        /**
         * 获取头像列表
         */
        @POST("v1/user/avatar-list")
        Object getAvatarList(Continuation<? super Bean<List<UserAvatarBean>>> continuation);

        /**
         * 更新头像解锁
         */
        @POST("v1/user/avatar-unlock-update")
        Object updateAvatarUnlock(@Body RequestBody requestBody,
                                  Continuation<? super Bean<ErrorCodeBean<?>>> continuation);

        /**
         * 切换登录
         */
        @POST("v1/user/switch-login")
        Object switchLogin(Continuation<? super Bean<UserBean>> continuation);

        /**
         * 删除用户
         */
        @POST("v1/user/user-delete")
        Object deleteUser(Continuation<? super Bean<Object>> continuation);

        /**
         * 第三方绑定
         */
        @POST("v1/user/binding-third")
        Object bindThirdParty(@Body RequestBody requestBody,
                              Continuation<? super Bean<Object>> continuation);

        /**
         * 修改用户绑定账号
         */
        @POST("v1/user/modify-binding")
        Object modifyBinding(@Body RequestBody requestBody,
                             Continuation<? super Bean<Object>> continuation);

        /**
         * 修改用户名
         */
        @POST("v1/user/modify-user-name")
        Object modifyUserName(@Body RequestBody requestBody,
                              Continuation<? super Bean<Object>> continuation);

        /**
         * 获取个人信息
         */
        @POST("v1/user/info")
        Object getUserInfo(Continuation<? super Bean<UserBean>> continuation);
    }

    /**
     * 首页模块
     */
    public interface HomeApi {

        /**
         * 主题列表
         */
        @POST("v1/home/themeList")
        Object getThemeList(Continuation<? super Bean<List<SceneThemeBean>>> continuation);

        /**
         * 首页主场景
         */
        @POST("v1/home/index")
        Object getHomeIndex(@Body RequestBody requestBody,
                            Continuation<? super Bean<SceneObject>> continuation);

        /**
         * 主题解锁
         */
        @POST("v1/home/theme-unlock-update")
        Object unlockTheme(@Body RequestBody requestBody,
                           Continuation<? super Bean<ErrorCodeBean<?>>> continuation);

        /**
         * 首页主场景状态
         */
        @POST("v1/home/status")
        Object getHomeStatus(@Body RequestBody requestBody,
                             Continuation<? super Bean<List<SceneObjectStatus>>> continuation);
    }

    /**
     * 宠物模块
     */
    public interface PetApi {

        /**
         * 领养小跟班
         */
        @POST("v1/pet/adopt-pet")
        Object adoptPet(@Body RequestBody requestBody,
                        Continuation<? super Bean<PetBean>> continuation);

        /**
         * 修改小跟班名字
         */
        @POST("v1/pet/modify-pet-name")
        Object modifyPetName(@Body RequestBody requestBody,
                             Continuation<? super Bean<PetBean>> continuation);
    }

    /**
     * 装扮模块
     */
    public interface DressingApi {

        /**
         * 购买装扮
         */
        @POST("v1/dressing/user-buy-dress")
        Object buyDressing(@Body RequestBody requestBody,
                           Continuation<? super Bean<ResultBean>> continuation);

        /**
         * 卸下
         */
        @POST("v1/dressing/not-wear")
        Object takeOffDressing(@Body RequestBody requestBody,
                               Continuation<? super Bean<Object>> continuation);

        /**
         * 装备
         */
        @POST("v1/dressing/wear")
        Object wearDressing(@Body RequestBody requestBody,
                            Continuation<? super Bean<Object>> continuation);

        /**
         * 装扮详情
         */
        @POST("v1/dressing/detail")
        Object getDressingDetail(@Body RequestBody requestBody,
                                 Continuation<? super Bean<PetShowBean>> continuation);

        /**
         * 装扮列表
         */
        @POST("v1/dressing/dressing-list")
        Object getDressingList(Continuation<? super Bean<List<PetShowListBean>>> continuation);

        /**
         * 金币解锁装扮
         */
        @POST("v1/dressing/gold-unlock")
        Object unlockDressingByGold(@Body RequestBody requestBody,
                                    Continuation<? super Bean<PetShowResultBean>> continuation);

        /**
         * 升级装扮
         */
        @POST("v1/dressing/upgrade")
        Object upgradeDressing(@Body RequestBody requestBody,
                               Continuation<? super Bean<Object>> continuation);

        /**
         * 合成装扮item碎片
         */
        @POST("v1/knapsack/fragment-synthesis")
        Object synthesizeFragment(@Body RequestBody requestBody,
                                  Continuation<? super Bean<PetShowResultBean>> continuation);

        /**
         * 出售装扮
         */
        @POST("v1/knapsack/sell")
        Object sellItem(@Body RequestBody requestBody,
                        Continuation<? super Bean<PetShowSellResultBean>> continuation);
    }

    /**
     * 宠物旅游模块
     */
    public interface PetTravelApi {

        /**
         * 宠物旅游广告
         */
        @POST("v2/travel/ad")
        Object getTravelAds(Continuation<? super Bean<PetTravelMoreBean>> continuation);

        /**
         * 宠物旅游地图列表
         */
        @POST("v2/travel/pet-map")
        Object getPetMap(Continuation<? super Bean<PetTravelLandBean>> continuation);

        /**
         * 宠物旅游地图详情
         */
        @POST("v2/travel/map-detail")
        Object getMapDetail(@Body RequestBody requestBody,
                            Continuation<? super Bean<PetTravelAreaBean>> continuation);

        /**
         * 宠物返回
         */
        @POST("v2/travel/pet-back")
        Object recallPet(@Body RequestBody requestBody,
                         Continuation<? super Bean<ResultBean>> continuation);

        /**
         * 宠物旅游出发
         */
        @POST("v2/travel/pet-travel")
        Object sendPetTravel(@Body RequestBody requestBody,
                             Continuation<? super Bean<PetTravelBean>> continuation);
    }

    /**
     * 背包模块
     */
    public interface KnapsackApi {

        /**
         * 背包使用道具
         */
        @POST("v1/knapsack/prop-use")
        Object usePropItem(@Body RequestBody requestBody,
                           Continuation<? super Bean<KnapsackListItemUseBean>> continuation);

        /**
         * 背包道具列表
         */
        @POST("v1/knapsack/list")
        Object getKnapsackList(@Body RequestBody requestBody,
                               Continuation<? super Bean<KnapsackListBean>> continuation);

        /**
         * 背包分类
         */
        @POST("v1/knapsack/category")
        Object getKnapsackCategories(Continuation<? super Bean<KnapsackCategoryBean>> continuation);
    }

    /**
     * 消息模块
     */
    public interface MessageApi {

        /**
         * 官方消息通知
         */
        @POST("v1/messages/get-official-list")
        Object getOfficialMessages(Continuation<? super Bean<OfficialMsgBean>> continuation);

        /**
         * 我的消息红点
         */
        @POST("v1/messages/get-unread-count")
        Object getUnreadCount(Continuation<? super Bean<MyMsgBean>> continuation);
    }

    /**
     * 社交模块
     */
    public interface SocialApi {

        /**
         * 关注 / 取消关注
         */
        @POST("v1/my/follow")
        Object followUser(@Body RequestBody requestBody,
                          Continuation<? super Bean<FollowResultBean>> continuation);

        /**
         * 拜访主页
         */
        @POST("v1/visit/home")
        Object getVisitHome(@Body RequestBody requestBody,
                            Continuation<? super Bean<VisitBean>> continuation);

        /**
         * 我的访客记录
         */
        @POST("v2/messages/get-mine-record")
        Object getMineVisitorRecords(@Body RequestBody requestBody,
                                     Continuation<? super Bean<PageDataObject<VisitorBean>>> continuation);

        /**
         * 我的粉丝记录
         */
        @POST("v2/messages/get-mine-record")
        Object getMineFansRecords(@Body RequestBody requestBody,
                                  Continuation<? super Bean<PageDataArray<NewFansBean>>> continuation);

        /**
         * 我的系统记录
         */
        @POST("v2/messages/get-mine-record")
        Object getMineSystemRecords(@Body RequestBody requestBody,
                                    Continuation<? super Bean<PageDataArray<SystemMsgBean>>> continuation);
    }

    /**
     * 账单同步模块
     */
    public interface BillSyncApi {

        /**
         * 新增账本分类
         */
        @POST("v1/ledger/add-category")
        Object addLedgerCategory(@Body RequestBody requestBody,
                                 Continuation<? super Bean<Object>> continuation);

        /**
         * 删除账本分类
         */
        @POST("v1/ledger/del-category")
        Object deleteLedgerCategory(@Body RequestBody requestBody,
                                    Continuation<? super Bean<Object>> continuation);

        /**
         * 新增账单
         */
        @POST("v2/bill/add")
        Object addBill(@Body RequestBody requestBody,
                       Continuation<? super Bean<SyncBaseBean<ResultBean>>> continuation);

        /**
         * 批量同步账单
         */
        @POST("v2/bill/batch-sync")
        Object batchSyncBills(@Body RequestBody requestBody,
                              Continuation<? super Bean<SyncBaseBean<SyncBillPullBean>>> continuation);

        /**
         * 批量上传账单
         */
        @POST("v2/bill/batch-upload")
        Object batchUploadBills(@Body RequestBody requestBody,
                                Continuation<? super Bean<SyncBaseBean<Object>>> continuation);

        /**
         * 解锁上传账单照片
         */
        @POST("v2/bill/upload-img-unlock")
        Object unlockBillImage(@Body RequestBody requestBody,
                               Continuation<? super Bean<ErrorCodeBean<?>>> continuation);

        /**
         * 获取记账账单图标列表
         */
        @POST("v1/ledger/category-icon-list")
        Object getCategoryIcons(Continuation<? super Bean<List<KeepingTagIconBean>>> continuation);
    }

    /**
     * 日历解锁模块
     */
    public interface CalendarUnlockApi {

        /**
         * 日历视图解锁
         */
        @POST("v1/unlock/calendar-view")
        Object unlockCalendarView(@Body RequestBody requestBody,
                                  Continuation<? super Bean<ErrorCodeBean<?>>> continuation);
    }

    /**
     * 意见反馈模块
     */
    public interface FeedbackApi {

        /**
         * 提交反馈
         */
        @POST("v1/feedback")
        Object submitFeedback(@Body RequestBody requestBody,
                              Continuation<? super Bean<Object>> continuation);
    }

    /**
     * 账单导入模块
     */
    public interface BillImportApi {

        /**
         * 账单导入
         */
        @POST("v2/bill/import")
        Object importBill(@Body RequestBody requestBody,
                          Continuation<? super Bean<CommonResultBean>> continuation);

        /**
         * 获取导入记录列表
         */
        @POST("v1/bill/import-record-list")
        Object getImportRecords(Continuation<? super Bean<List<BillImportHistoryBean>>> continuation);

        /**
         * 删除导入记录
         */
        @POST("v1/bill/del-import-record")
        Object deleteImportRecord(@Body RequestBody requestBody,
                                  Continuation<? super Bean<Object>> continuation);

        /**
         * 校验导入文件
         */
        @POST("v1/bill/verify-import-file")
        Object verifyImportFile(@Body RequestBody requestBody,
                                Continuation<? super Bean<Object>> continuation);
    }

    /**
     * 任务叶子模块
     */
    public interface TaskLeafApi {

        /**
         * 任务叶子信息
         */
        @POST("v1/task/leaf")
        Object getLeafTasks(Continuation<? super Bean<TaskMainLeafBean>> continuation);

        /**
         * 完成cheat-sheet任务
         */
        @POST("v1/task/finish-cheat-sheet")
        Object finishCheatSheet(Continuation<? super Bean<Object>> continuation);

        /**
         * 领取叶子金币
         */
        @POST("v1/task/leaf/receive-gold")
        Object receiveLeafGold(Continuation<? super Bean<ResultBean>> continuation);
    }

    /**
     * 账本模块
     */
    public interface LedgerApi {

        /**
         * 新增账本
         */
        @POST("v1/ledger/add-ledger")
        Object addLedger(@Body RequestBody requestBody,
                         Continuation<? super Bean<ErrorCodeBean<?>>> continuation);

        /**
         * 编辑账本
         */
        @POST("v1/ledger/edit-ledger")
        Object editLedger(@Body RequestBody requestBody,
                          Continuation<? super Bean<ErrorCodeBean<?>>> continuation);

        /**
         * 删除账本
         */
        @POST("v1/ledger/del-ledger")
        Object deleteLedger(@Body RequestBody requestBody,
                            Continuation<? super Bean<Object>> continuation);

        /**
         * 获取账本封面列表
         */
        @POST("v1/ledger/cover-list")
        Object getLedgerCovers(Continuation<? super Bean<List<LedgerCoverBean>>> continuation);

        /**
         * 账本类型列表
         */
        @POST("v1/ledger/type-list")
        Object getLedgerTypes(Continuation<? super Bean<List<LedgerTypeBean>>> continuation);

        /**
         * 解锁账本自定义开始日期
         */
        @POST("v1/unlock/ledger-start-day")
        Object unlockLedgerStartDay(@Body RequestBody requestBody,
                                    Continuation<? super Bean<ErrorCodeBean<?>>> continuation);
    }

    /**
     * 预算模块
     */
    public interface BudgetApi {

        /**
         * 删除预算分类
         */
        @POST("v1/ledger/del-category-budget")
        Object deleteCategoryBudget(@Body RequestBody requestBody,
                                    Continuation<? super Bean<Object>> continuation);

        /**
         * 新增预算
         */
        @POST("v1/ledger/add-budget")
        Object addBudget(@Body RequestBody requestBody,
                         Continuation<? super Bean<BudgetBean>> continuation);

        /**
         * 新增预算分类
         */
        @POST("v1/ledger/add-category-budget")
        Object unlockCategoryBudgetAdd(@Body RequestBody requestBody,
                                       Continuation<? super Bean<ErrorCodeBean<?>>> continuation);

        /**
         * 同步预算
         */
        @POST("v2/ledger/budget-sync")
        Object syncBudgets(@Body RequestBody requestBody,
                           Continuation<? super Bean<SyncBaseBean<List<BudgetBean>>>> continuation);

        /**
         * 删除预算
         */
        @POST("v1/ledger/del-budget")
        Object deleteBudget(@Body RequestBody requestBody,
                            Continuation<? super Bean<Object>> continuation);

        /**
         * 修改预算
         */
        @POST("v1/ledger/edit-budget")
        Object editBudget(@Body RequestBody requestBody,
                          Continuation<? super Bean<Object>> continuation);

        /**
         * 修改预算分类
         */
        @POST("v1/ledger/edit-category-budget")
        Object editCategoryBudget(@Body RequestBody requestBody,
                                  Continuation<? super Bean<Object>> continuation);
    }

    /**
     * 支付模块
     */
    public interface PaymentApi {

        /**
         * 下单支付
         */
        @POST("v1/order/pay")
        Object payOrder(@Body RequestBody requestBody,
                        Continuation<? super Bean<PayBean>> continuation);

        /**
         * 支付结果查询
         */
        @POST("v1/order/find")
        Object findOrder(@Body RequestBody requestBody,
                         Continuation<? super Bean<PaymentResultBean>> continuation);

        /**
         * 支付方式列表
         */
        @POST("v1/product/desk")
        Object getPaymentMethods(Continuation<? super Bean<List<PaymentMethodBean>>> continuation);

        /**
         * 协议支付查询
         */
        @POST("v1/order/user-agreement-query")
        Object queryUserAgreement(@Body RequestBody requestBody,
                                  Continuation<? super Bean<PaymentResultBean>> continuation);

        /**
         * 产品列表
         */
        @POST("v1/product/list")
        Object getProductList(@Body RequestBody requestBody,
                              Continuation<? super Bean<PayProductBean<?>>> continuation);

        /**
         * 赌约计划
         */
        @POST("v2/betting/list")
        Object getBettingList(Continuation<? super Bean<List<Product<Product.Betting>>>> continuation);
    }

    /**
     * vip模块
     */
    public interface VipApi {

        /**
         * 获取我的vip特权信息
         */
        @POST("v1/vip/equity")
        Object getVipEquity(@Body RequestBody requestBody,
                            Continuation<? super Bean<VipPrivilegeBean>> continuation);

        /**
         * vip-tabs
         */
        @POST("v1/vip/get-tabs")
        Object getVipTabs(Continuation<? super Bean<List<TabData>>> continuation);
    }

    /**
     * 赌约模块
     */
    public interface BettingApi {

        /**
         * 赌约打卡详情
         */
        @POST("v2/betting/clock-detail")
        Object getBettingClockDetail(Continuation<? super Bean<BettingDetailBean>> continuation);

        /**
         * 关闭赌约
         */
        @POST("v1/betting/close")
        Object closeBetting(@Body RequestBody requestBody,
                            Continuation<? super Bean<Object>> continuation);

        /**
         * 赌约规则
         */
        @POST("v1/betting/rule")
        Object getBettingRule(Continuation<? super Bean<BettingRuleBean>> continuation);
    }

    /**
     * 广告模块
     */
    public interface AdApi {

        /**
         * 广告
         */
        @POST("v2/ad")
        Object getAdV2(@Body RequestBody requestBody,
                       Continuation<? super Bean<AdBean>> continuation);

        /**
         * 内部广告
         */
        @POST("v1/ad")
        Object getAd(@Body RequestBody requestBody,
                     Continuation<? super Bean<InnerAdBean>> continuation);

        /**
         * 内部广告列表
         */
        @POST("v1/ads")
        Object getAds(@Body RequestBody requestBody,
                      Continuation<? super Bean<InnerAdBean>> continuation);

        /**
         * NPC广告奖励
         */
        @POST("v1/npc/get-ad-prizes")
        Object getNpcAdPrizes(@Body RequestBody requestBody,
                              Continuation<? super Bean<AdRewardBean>> continuation);
    }

    /**
     * 邀请好友模块
     */
    public interface InvitationApi {

        /**
         * 邀请码绑定
         */
        @POST("v1/invitation/binding")
        Object bindInvite(@Body RequestBody requestBody,
                          Continuation<? super Bean<InviteFriendsQuery>> continuation);

        /**
         * 邀请信息banner
         */
        @POST("v1/invitation/banner")
        Object getInviteBanner(Continuation<? super Bean<List<InviteFriendsBanner>>> continuation);

        /**
         * 邀请码
         */
        @POST("v1/invitation/get-code")
        Object getInviteCode(Continuation<? super Bean<String>> continuation);

        /**
         * 邀请密码
         */
        @POST("v1/invitation/get-password")
        Object getInvitePassword(Continuation<? super Bean<String>> continuation);

        /**
         * 邀请好友记录
         */
        @POST("v1/invitation/record-list")
        Object getInviteRecords(@Body RequestBody requestBody,
                                Continuation<? super Bean<PageBean<InviteFriendsRecord>>> continuation);

        /**
         * 邀请奖励领取
         */
        @POST("v1/invitation/reward-receive")
        Object receiveInviteReward(@Body RequestBody requestBody,
                                   Continuation<? super Bean<InviteFriendsRewarded>> continuation);

        /**
         * 邀请奖励列表
         */
        @POST("v1/invitation/reward-list")
        Object getInviteRewardList(Continuation<? super Bean<List<InviteFriendsRewardList>>> continuation);

        /**
         * 邀请密码校验
         */
        @POST("v1/invitation/password-query")
        Object queryPasswordV1(@Body RequestBody requestBody,
                               Continuation<? super Bean<InviteFriendsQuery>> continuation);

        /**
         * 绑定查询
         */
        @POST("v1/invitation/binding-query")
        Object queryBinding(Continuation<? super Bean<InviteFriendsQuery>> continuation);

        /**
         * v2邀请信息banner
         */
        @POST("v2/invitation/banner")
        Object getInviteBannerV2(Continuation<? super Bean<List<InviteFriendsBanner>>> continuation);

        /**
         * v2绑定查询
         */
        @POST("v2/invitation/binding-query")
        Object queryBindingV2(Continuation<? super Bean<InviteFriendsQuery>> continuation);

        /**
         * v2邀请码绑定
         */
        @POST("v2/invitation/binding")
        Object bindInviteV2(@Body RequestBody requestBody,
                            Continuation<? super Bean<InviteFriendsQuery>> continuation);

        /**
         * v2邀请密码
         */
        @POST("v2/invitation/get-password")
        Object getPasswordV2(Continuation<? super Bean<String>> continuation);

        /**
         * v2邀请密码校验
         */
        @POST("v2/invitation/password-query")
        Object queryPasswordV2(@Body RequestBody requestBody,
                               Continuation<? super Bean<InviteFriendsQuery>> continuation);

        /**
         * v2邀请好友记录
         */
        @POST("v2/invitation/record-list")
        Object getInviteRecordsV2(@Body RequestBody requestBody,
                                  Continuation<? super Bean<List<InviteFriendsRecord>>> continuation);

        /**
         * 提现配置
         */
        @POST("v2/invitation/withdrawal-config")
        Object getWithdrawalConfig(Continuation<? super Bean<InviteFriendsWagesWithdrawConfig>> continuation);

        /**
         * 提现
         */
        @POST("v2/invitation/withdrawal")
        Object withdraw(@Body RequestBody requestBody,
                        Continuation<? super Bean<Object>> continuation);

        /**
         * 工资配置信息
         */
        @POST("v2/invitation/config-information")
        Object getWageConfig(Continuation<? super Bean<InviteFriendsWagesConfig>> continuation);

        /**
         * 提现记录
         */
        @POST("v2/invitation/withdrawal-detail")
        Object getWithdrawalDetails(Continuation<? super Bean<List<InviteFriendsWagesWithdrawDetails>>> continuation);

        /**
         * 获取规则接口
         */
        @POST("v2/invitation/rule")
        Object getInviteRule(@Body RequestBody requestBody,
                             Continuation<? super Bean<RuleBean>> continuation);

        /**
         * 工资卡
         */
        @POST("v2/invitation/wage-card")
        Object getWageCard(Continuation<? super Bean<InviteFriendsWagesCard>> continuation);
    }

    /**
     * 拜访模块
     */
    public interface VisitApi {

        /**
         * 拜访主页
         */
        @POST("v1/visit/home")
        Object getVisitHome(@Body RequestBody requestBody,
                            Continuation<? super Bean<VisitBean>> continuation);

        /**
         * 抢福袋
         */
        @POST("v1/visit/rob-luck-bag")
        Object robLuckBag(@Body RequestBody requestBody,
                          Continuation<? super Bean<VisitZanBean>> continuation);

        /**
         * 拜访密码
         */
        @POST("v1/visit/get-password")
        Object getVisitPassword(Continuation<? super Bean<String>> continuation);

        /**
         * 密码校验
         */
        @POST("v1/visit/password-query")
        Object queryVisitPassword(@Body RequestBody requestBody,
                                  Continuation<? super Bean<VisitPasswordQuery>> continuation);

        /**
         * 点赞
         */
        @POST("v1/visit/zan")
        Object zanVisitor(@Body RequestBody requestBody,
                          Continuation<? super Bean<VisitZanBean>> continuation);

        /**
         * 编辑拜访设置
         */
        @POST("v1/visit/setting-edit")
        Object editVisitSetting(@Body RequestBody requestBody,
                                Continuation<? super Bean<Object>> continuation);

        /**
         * 随意拜访
         */
        @POST("v1/visit/random")
        Object getRandomVisit(Continuation<? super Bean<VisitBean>> continuation);

        /**
         * 拜访设置
         */
        @POST("v1/visit/setting")
        Object getVisitSetting(Continuation<? super Bean<VisitSettingBean>> continuation);
    }

    /**
     * 关注模块
     */
    public interface FollowApi {

        /**
         * 关注或取消
         */
        @POST("v1/my/follow")
        Object followOrUnfollow(@Body RequestBody requestBody,
                                Continuation<? super Bean<FollowResultBean>> continuation);

        /**
         * 我的粉丝
         */
        @POST("v1/my/fans")
        Object getFans(@Body RequestBody requestBody,
                       Continuation<? super Bean<PageBean<FollowBean>>> continuation);

        /**
         * 我的关注
         */
        @POST("v1/my/my-follow")
        Object getMyFollows(@Body RequestBody requestBody,
                            Continuation<? super Bean<PageBean<FollowBean>>> continuation);
    }

    /**
     * NPC模块
     */
    public interface NpcApi {

        /**
         * 获取NPC列表
         */
        @POST("v1/npc/get-npcs")
        Object getNpcs(@Body RequestBody requestBody,
                       Continuation<? super Bean<List<NpcBean>>> continuation);

        /**
         * NPC下一步
         */
        @POST("v1/npc/get-next")
        Object getNextNpc(@Body RequestBody requestBody,
                          Continuation<? super Bean<NpcNextBean>> continuation);

        /**
         * NPC对话内容
         */
        @POST("v1/npc/dialogue-content")
        Object getNpcDialogue(@Body RequestBody requestBody,
                              Continuation<? super Bean<NpcDialogBean>> continuation);
    }

    /**
     * 任务模块
     */
    public interface TaskApi {

        /**
         * 任务列表
         */
        @POST("v1/task/list")
        Object getTaskList(Continuation<? super Bean<MissionListBean>> continuation);

        /**
         * NPC广告奖励
         */
        @POST("v1/npc/get-ad-prizes")
        Object getTaskNpcAdPrizes(@Body RequestBody requestBody,
                                  Continuation<? super Bean<AdRewardBean>> continuation);

        /**
         * 领取任务奖励金币
         */
        @POST("v1/task/receive-gold")
        Object receiveTaskGold(@Body RequestBody requestBody,
                               Continuation<? super Bean<ReceiveGoldCoinBean>> continuation);

        /**
         * 完成任务
         */
        @POST("v1/task/finish")
        Object finishTask(@Body RequestBody requestBody,
                          Continuation<? super Bean<Object>> continuation);

        /**
         * 签到列表
         */
        @POST("v1/task/sign-list")
        Object getSignList(Continuation<? super Bean<SignInListBean>> continuation);

        /**
         * 签到
         */
        @POST("v1/task/sign")
        Object signIn(Continuation<? super Bean<SignInBean>> continuation);
    }

    /**
     * 计划存钱模块
     */
    public interface SavingsApi {

        /**
         * 封面列表
         */
        @POST("v1/savings/cover-list")
        Object getBankCovers(Continuation<? super Bean<List<BankCoverBean>>> continuation);

        /**
         * 心愿银行列表
         */
        @POST("v1/savings/wish-bank-list")
        Object getWishBanks(Continuation<? super Bean<List<BankWishBean>>> continuation);

        /**
         * 计划添加
         */
        @POST("v1/savings/plan-add")
        Object addSavingsPlan(@Body RequestBody requestBody,
                              Continuation<? super Bean<ErrorCodeBean<BankPlanBean>>> continuation);

        /**
         * 撤销打卡
         */
        @POST("v1/savings/cancel-clock")
        Object cancelPlanClock(@Body RequestBody requestBody,
                               Continuation<? super Bean<Object>> continuation);

        /**
         * 计划详情
         */
        @POST("v1/savings/plan-detail")
        Object getPlanDetail(@Body RequestBody requestBody,
                             Continuation<? super Bean<BankPlanBean>> continuation);

        /**
         * 计划删除
         */
        @POST("v1/savings/plan-del")
        Object deletePlan(@Body RequestBody requestBody,
                          Continuation<? super Bean<Object>> continuation);

        /**
         * 计划存钱列表
         */
        @POST("v1/savings/plan-list")
        Object getPlanList(@Body RequestBody requestBody,
                           Continuation<? super Bean<List<BankPlanBean>>> continuation);

        /**
         * 归档计划
         */
        @POST("v1/savings/plan-filed")
        Object markPlanFiled(@Body RequestBody requestBody,
                             Continuation<? super Bean<Object>> continuation);

        /**
         * 计划存钱打卡
         */
        @POST("v1/savings/plan-clock")
        Object clockPlan(@Body RequestBody requestBody,
                         Continuation<? super Bean<Object>> continuation);

        /**
         * 获取计划模式列表
         */
        @POST("v1/savings/mode-list")
        Object getModeList(Continuation<? super Bean<List<BankModeBean>>> continuation);
    }

    /**
     * 排行榜模块
     */
    public interface LeaderboardApi {

        /**
         * 规则接口
         */
        @POST("v1/leaderboard/get-rule-content")
        Object getRuleContent(Continuation<? super Bean<BettingRuleBean>> continuation);

        /**
         * 排行榜
         */
        @POST("v1/leaderboard/get-list")
        Object getRankingList(Continuation<? super Bean<List<RankingBean>>> continuation);
    }

    /**
     * 资源与配置模块
     */
    public interface ResourceConfigApi {

        /**
         * 资源列表
         */
        @POST("v1/resource/list")
        Object getResourceList(Continuation<? super Bean<ResourceBean>> continuation);

        /**
         * 通用配置
         */
        @POST("v1/config")
        Object getConfig(Continuation<? super Bean<ConfigBean>> continuation);
    }

    /**
     * 年度报告模块
     */
    public interface ReportApi {

        /**
         * 数据统计报告
         */
        @POST("v1/report/data-statistics")
        Object getAnnualReport(@Body RequestBody requestBody,
                               Continuation<? super Bean<AnnualReportBean>> continuation);
    }
}
