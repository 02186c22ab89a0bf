/*
 * Single-method receiver for an error response that carries an ErrorCodeBean payload.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean;

public interface ErrorCallback {
    /**
     * 错误回调
     */
    void onError(Bean<ErrorCodeBean<?>> bean);
}
