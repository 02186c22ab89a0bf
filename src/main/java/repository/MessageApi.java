/*
 * Two suspendable fetches that take nothing but the continuation. They return official messages
 * and MyMsgBean messages, each as a Flow of one Bean-wrapped bean.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.MyMsgBean;
import com.bravivan.chacha.mvvm.model.bean.OfficialMsgBean;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface MessageApi {
    Object fetchOfficialMessages(
            Continuation<? super Flow<Bean<OfficialMsgBean>>> continuation
    );

    Object fetchMyMessages(
            Continuation<? super Flow<Bean<MyMsgBean>>> continuation
    );
}
