/*
 * Receives bookkeeping results as Bean-wrapped payloads. Implementers must supply the four
 * abstract handlers for tag icons, tag actions, tag saves and error codes. The delete, sync and
 * bill-pull handlers have empty default bodies.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean;
import com.bravivan.chacha.mvvm.model.bean.KeepingTagIconBean;
import com.bravivan.chacha.mvvm.model.bean.ResultBean;
import com.bravivan.chacha.mvvm.model.bean.SyncBaseBean;
import com.bravivan.chacha.mvvm.model.bean.SyncBillPullBean;

import java.util.List;

public interface KeepingCallback {

    void onTagIconsLoaded(Bean<List<KeepingTagIconBean>> bean);

    void onKeepingTagActionDone(Bean<Object> bean);

    default void onKeepingDeleted(Bean<SyncBaseBean<Object>> bean) {}

    void onKeepingTagSaved(Bean<Object> bean);

    default void onKeepingSyncDone(Bean<SyncBaseBean<Object>> bean) {}

    /**
     * Takes the same wildcard ErrorCodeBean type that unlockPicUpload emits.
     */
    void onKeepingErrorCode(Bean<ErrorCodeBean<?>> bean);

    default void onBillPullLoaded(Bean<SyncBaseBean<SyncBillPullBean>> bean) {}

    default void onKeepingSynced(Bean<SyncBaseBean<ResultBean>> bean) {}

    /**
     * 各回调方法的默认空实现。
     */
    final class DefaultImpls {

        /**
         * These static helpers take the callback as c but have empty bodies, so calling one never
         * reaches c.
         */
        public static void checkKeepingSynced(KeepingCallback c, Bean<SyncBaseBean<ResultBean>> bean) {}
        public static void checkKeepingSyncDone(KeepingCallback c, Bean<SyncBaseBean<Object>> bean) {}
        public static void checkBillPull(KeepingCallback c, Bean<SyncBaseBean<SyncBillPullBean>> bean) {}
        public static void checkKeepingDeleted(KeepingCallback c, Bean<SyncBaseBean<Object>> bean) {}
    }
}
