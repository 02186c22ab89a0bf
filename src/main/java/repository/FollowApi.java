/*
 * Suspendable follow operations: follow a user given an int type and a user id, and fetch the
 * following or follower list.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.FollowBean;
import com.bravivan.chacha.mvvm.model.bean.FollowResultBean;
import com.bravivan.chacha.mvvm.model.bean.PageBean;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface FollowApi {
    Object followUser(
            int type,
            long userId,
            Continuation<? super Flow<Bean<FollowResultBean>>> continuation
    );

    /**
     * This and fetchFollowerList take identical page and size arguments and both yield a PageBean
     * of FollowBean.
     */
    Object fetchFollowingList(
            int page,
            int size,
            Continuation<? super Flow<Bean<PageBean<FollowBean>>>> continuation
    );

    Object fetchFollowerList(
            int page,
            int size,
            Continuation<? super Flow<Bean<PageBean<FollowBean>>>> continuation
    );
}
