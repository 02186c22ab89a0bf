package repository;

import com.melvitix.tools.bean.Bean;

/**
 * For calls whose reply holds no typed data; check the Bean status.
 */
public interface ResultCallback {
    /**
     * 通用结果回调
     *
     * @param bean 通用结果
     */
    void onResult(Bean<Object> bean);
}
