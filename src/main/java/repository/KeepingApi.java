/*
 * Declares bookkeeping calls in suspend style. Each takes a trailing Continuation and returns
 * Object, which is either the Flow of Bean results or the suspension marker. Deleting and adding a
 * tag yield an untyped Bean<Object>, while add yields a ResultBean wrapped in a SyncBaseBean.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.KeepingBean;
import com.bravivan.chacha.mvvm.model.bean.KeepingTagBean;
import com.bravivan.chacha.mvvm.model.bean.KeepingTagIconBean;
import com.bravivan.chacha.mvvm.model.bean.ResultBean;
import com.bravivan.chacha.mvvm.model.bean.SyncBaseBean;

import java.util.List;

public interface KeepingApi {
    Object deleteKeepingTag(long id, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<Object>>> continuation);

    /**
     * The payload is ErrorCodeBean<?>, so callers do not know its inner data type and must cast it
     * before using it as a specific type.
     */
    Object unlockPicUpload(int payType, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean<?>>>> continuation);

    Object getKeepingTagIcon(kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<List<KeepingTagIconBean>>>> continuation);

    Object addKeepingTag(KeepingTagBean keepingTagBean, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<Object>>> continuation);

    /**
     * Its result type matches KeepingCallback.onKeepingSynced.
     */
    Object add(KeepingBean keepingBean, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<SyncBaseBean<ResultBean>>>> continuation);
}
