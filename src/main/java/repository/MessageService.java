/*
 * Suspend-style message queries that return Flows of Bean. New fans and system messages page
 * through PageDataArray, and visitors for an id page through PageDataObject. Visit detail takes an
 * id, and the follow result takes an index and a selection value.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.FollowResultBean;
import com.bravivan.chacha.mvvm.model.bean.NewFansBean;
import com.bravivan.chacha.mvvm.model.bean.PageDataArray;
import com.bravivan.chacha.mvvm.model.bean.PageDataObject;
import com.bravivan.chacha.mvvm.model.bean.SystemMsgBean;
import com.bravivan.chacha.mvvm.model.bean.VisitBean;
import com.bravivan.chacha.mvvm.model.bean.VisitorBean;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface MessageService {
   /**
    * page and size are passed on as given; this interface sets no base or range for either.
    */
   public Object fetchNewFans(int page, int size, Continuation<? super Flow<Bean<PageDataArray<NewFansBean>>>> $completion);
   public Object fetchVisitors(long id, int page, int size, Continuation<? super Flow<Bean<PageDataObject<VisitorBean>>>> $completion);
   public Object fetchVisitDetail(long id, Continuation<? super Flow<Bean<VisitBean>>> $completion);
   public Object fetchFollowResult(int index, long select, Continuation<? super Flow<Bean<FollowResultBean>>> $completion);
   public Object fetchSystemMessages(int page, int size, Continuation<? super Flow<Bean<PageDataArray<SystemMsgBean>>>> $completion);
}
