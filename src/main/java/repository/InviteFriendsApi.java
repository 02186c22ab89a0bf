/*
 * Declares the invite-friends and wages endpoints as suspend-style calls. Each call ends with a
 * Continuation and returns Object, which is either the Flow of Bean-wrapped data or the coroutine
 * suspension marker. Collecting the returned Flow yields the Bean. InviteFriendsCallback has
 * handlers that take the same Bean types, so a collected result can be handed to them directly. No
 * state is held here; page numbers, ids, codes and withdrawal values are passed in on every call.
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

public interface InviteFriendsApi {

    Object fetchInviteHomeBanners(kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<List<InviteFriendsBanner>>>> continuation);

    /**
     * This call, fetchInviteStatus, queryInviteByAccount and queryInviteByCode all yield the same
     * InviteFriendsQuery type, so a consumer cannot tell their results apart by payload type
     * alone.
     */
    Object fetchInviteQuery(kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<InviteFriendsQuery>>> continuation);

    Object fetchInviteStatus(kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<InviteFriendsQuery>>> continuation);

    Object queryInviteByAccount(String account, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<InviteFriendsQuery>>> continuation);

    Object queryInviteByCode(String code, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<InviteFriendsQuery>>> continuation);

    Object fetchInviteBanners(kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<List<InviteFriendsBanner>>>> continuation);

    /**
     * Returns a plain list for a page index. fetchInviteRecordPage also takes a page size and
     * wraps its results in a PageBean.
     */
    Object fetchInviteRecordList(int page, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<List<InviteFriendsRecord>>>> continuation);

    Object fetchInviteRecordPage(int page, int size, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<PageBean<InviteFriendsRecord>>>> continuation);

    Object fetchInviteCode(kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<String>>> continuation);

    Object fetchInviteLink(kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<String>>> continuation);

    Object fetchInviteRule(int type, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<RuleBean>>> continuation);

    Object fetchInviteRewardList(kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<List<InviteFriendsRewardList>>>> continuation);

    /**
     * The id is a long; the result is an InviteFriendsRewarded, which
     * InviteFriendsCallback.onInviteRewardClaimed accepts.
     */
    Object receiveInviteReward(long id, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<InviteFriendsRewarded>>> continuation);

    Object fetchWagesCard(kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<InviteFriendsWagesCard>>> continuation);

    Object fetchWagesConfig(kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<InviteFriendsWagesConfig>>> continuation);

    Object fetchWagesText(kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<String>>> continuation);

    Object fetchWagesWithdrawConfig(kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<InviteFriendsWagesWithdrawConfig>>> continuation);

    Object fetchWagesWithdrawDetails(kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<List<InviteFriendsWagesWithdrawDetails>>>> continuation);

    /**
     * Uses the same argument order as ActionListener.onSubmitWithdraw (amount, type, account,
     * certificate), so those values can be forwarded unchanged. The amount is a float, so
     * fractional values are subject to float rounding.
     */
    Object submitWagesWithdraw(float amount, int type, String account, String certificate, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<Object>>> continuation);
}
