/*
 * Receives invite-friends and wages results as Bean-wrapped payloads whose types match
 * InviteFriendsApi's results. Every handler has an empty default body, so an implementer overrides
 * only the events it cares about and all other results are dropped. The nested DefaultImpls class
 * lists static methods that take the callback explicitly, but their bodies are empty, so they
 * neither call it nor change any state.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsBanner;
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsQuery;
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsRecord;
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsRewardList;
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsRewarded;
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsWagesCard;
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsWagesConfig;
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsWagesWithdrawConfig;
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsWagesWithdrawDetails;
import com.bravivan.chacha.mvvm.model.bean.PageBean;
import com.bravivan.chacha.mvvm.model.bean.RuleBean;

import java.util.List;

public interface InviteFriendsCallback {

    /**
     * Both this handler and onInviteCodeLoaded carry a plain String, the same type that
     * fetchInviteLink and fetchInviteCode emit.
     */
    default void onInviteLinkLoaded(Bean<String> bean) {
    }

    default void onInviteRecordPageLoaded(Bean<PageBean<InviteFriendsRecord>> bean) {
    }

    /**
     * List counterpart of onInviteRecordPageLoaded. It matches fetchInviteRecordList rather than
     * fetchInviteRecordPage, which wraps its results in a PageBean.
     */
    default void onInviteRecordListLoaded(Bean<List<InviteFriendsRecord>> bean) {
    }

    default void onInviteBannersLoaded(Bean<List<InviteFriendsBanner>> bean) {
    }

    /**
     * Six handlers in this interface take Bean<InviteFriendsQuery>. Which one receives a given
     * result depends only on the method the caller invokes, because the payload type cannot
     * distinguish them.
     */
    default void onInviteQueryRefreshed(Bean<InviteFriendsQuery> bean) {
    }

    default void onInviteStatusLoaded(Bean<InviteFriendsQuery> bean) {
    }

    default void onInviteHomeBannersLoaded(Bean<List<InviteFriendsBanner>> bean) {
    }

    default void onInviteQueryByCode(Bean<InviteFriendsQuery> bean) {
    }

    default void onInviteQueryUpdated(Bean<InviteFriendsQuery> bean) {
    }

    default void onInviteQueryByPhone(Bean<InviteFriendsQuery> bean) {
    }

    default void onInviteCodeQueried(Bean<InviteFriendsQuery> bean) {
    }

    default void onInviteRewardClaimed(Bean<InviteFriendsRewarded> bean) {
    }

    default void onInviteRewardListLoaded(Bean<List<InviteFriendsRewardList>> bean) {
    }

    default void onInviteCodeLoaded(Bean<String> bean) {
    }

    /**
     * Receives an untyped Bean<Object>, the type that submitWagesWithdraw emits.
     */
    default void onInviteActionDone(Bean<Object> bean) {
    }

    default void onInviteRuleLoaded(Bean<RuleBean> bean) {
    }

    /**
     * The five wages handlers from here to the end match, one for one, the five wages fetches
     * declared in InviteFriendsApi.
     */
    default void onWagesCardLoaded(Bean<InviteFriendsWagesCard> bean) {
    }

    default void onWagesConfigLoaded(Bean<InviteFriendsWagesConfig> bean) {
    }

    default void onWagesTextLoaded(Bean<String> bean) {
    }

    default void onWagesWithdrawConfigLoaded(Bean<InviteFriendsWagesWithdrawConfig> bean) {
    }

    default void onWagesWithdrawDetailsLoaded(Bean<List<InviteFriendsWagesWithdrawDetails>> bean) {
    }

    /**
     * 各回调方法的默认空实现。
     */
    final class DefaultImpls {
        /**
         * Each static helper receives the callback as c but does nothing with it. Calling one is a
         * no-op; it does not dispatch to the handler with the similar name.
         */
        public static void checkInviteQueryUpdate(InviteFriendsCallback c, Bean<InviteFriendsQuery> bean) {}
        public static void checkInviteQueryCheck(InviteFriendsCallback c, Bean<InviteFriendsQuery> bean) {}
        public static void checkInviteBannerList(InviteFriendsCallback c, Bean<List<InviteFriendsBanner>> bean) {}
        public static void checkInviteHomeBannerList(InviteFriendsCallback c, Bean<List<InviteFriendsBanner>> bean) {}
        public static void checkInviteText(InviteFriendsCallback c, Bean<String> bean) {}
        public static void checkWagesConfig(InviteFriendsCallback c, Bean<InviteFriendsWagesConfig> bean) {}
        public static void checkInviteLink(InviteFriendsCallback c, Bean<String> bean) {}
        public static void checkInviteCode(InviteFriendsCallback c, Bean<String> bean) {}
        public static void checkInviteRecordPage(InviteFriendsCallback c, Bean<PageBean<InviteFriendsRecord>> bean) {}
        public static void checkInviteRecordList(InviteFriendsCallback c, Bean<List<InviteFriendsRecord>> bean) {}
        public static void checkInviteRewardList(InviteFriendsCallback c, Bean<List<InviteFriendsRewardList>> bean) {}
        public static void checkInviteRule(InviteFriendsCallback c, Bean<RuleBean> bean) {}
        public static void checkWagesCard(InviteFriendsCallback c, Bean<InviteFriendsWagesCard> bean) {}
        public static void checkWagesWithdrawConfig(InviteFriendsCallback c, Bean<InviteFriendsWagesWithdrawConfig> bean) {}
        public static void checkWagesWithdrawDetails(InviteFriendsCallback c, Bean<List<InviteFriendsWagesWithdrawDetails>> bean) {}
        public static void checkInviteQueryByCode(InviteFriendsCallback c, Bean<InviteFriendsQuery> bean) {}
        public static void checkInviteQueryByPhone(InviteFriendsCallback c, Bean<InviteFriendsQuery> bean) {}
        public static void checkInviteQueryRefresh(InviteFriendsCallback c, Bean<InviteFriendsQuery> bean) {}
        public static void checkInviteQueryStatus(InviteFriendsCallback c, Bean<InviteFriendsQuery> bean) {}
        public static void checkInviteRewarded(InviteFriendsCallback c, Bean<InviteFriendsRewarded> bean) {}
        /**
         * Its Bean<Object> payload matches onInviteActionDone, but like the other helpers it has
         * an empty body.
         */
        public static void checkActionResult(InviteFriendsCallback c, Bean<Object> bean) {}
    }
}
