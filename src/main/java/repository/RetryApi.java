/*
 * Single suspendable call that reports an int error code and is answered by a Flow of a
 * Bean-wrapped ErrorCodeBean.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface RetryApi {
    Object reportError(
            int errorCode,
            Continuation<? super Flow<Bean<ErrorCodeBean<?>>>> continuation
    );
}
