/*
 * Receives user and login results as Bean-wrapped payloads. Every handler has an empty default
 * body, so implementers override only what they need and unhandled results are dropped. The nested
 * DefaultImpls statics repeat these payload types with an explicit callback argument, but they do
 * nothing.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean;
import com.bravivan.chacha.mvvm.model.bean.UserAvatarBean;
import com.bravivan.chacha.mvvm.model.bean.UserBean;

import java.util.List;

public interface UserCallback {

    /**
     * Four handlers take Bean<UserBean>: this one, onTokenUpdated, onUserLoaded and
     * onUserRefreshed. Only the caller's choice of method tells them apart.
     */
    default void onLoginSucceeded(Bean<UserBean> bean) {}

    default void onTokenUpdated(Bean<UserBean> bean) {}

    default void onUserLoaded(Bean<UserBean> bean) {}

    default void onErrorCodeReceived(Bean<ErrorCodeBean<?>> bean) {}

    default void onUserRefreshed(Bean<UserBean> bean) {}

    /**
     * One of four handlers that take Bean<Object>, the untyped result emitted by changeUser,
     * bindingThird, changeBinding and logoff.
     */
    default void onPasswordChanged(Bean<Object> bean) {}

    default void onPhoneBound(Bean<Object> bean) {}

    default void onDeviceDeleted(Bean<Object> bean) {}

    default void onAvatarsLoaded(Bean<List<UserAvatarBean>> bean) {}

    default void onUserActionDone(Bean<Object> bean) {}

    /**
     * 各回调方法的默认空实现。
     */
    final class DefaultImpls {
        /**
         * Each static helper receives the callback as c and has an empty body, so calling one
         * never reaches c.
         */
        public static void checkPasswordChanged(UserCallback c, Bean<Object> bean) {}
        public static void checkDeviceDeleted(UserCallback c, Bean<Object> bean) {}
        public static void checkUserLoaded(UserCallback c, Bean<UserBean> bean) {}
        public static void checkPhoneBound(UserCallback c, Bean<Object> bean) {}
        public static void checkAvatarList(UserCallback c, Bean<List<UserAvatarBean>> bean) {}
        public static void checkUserRefreshed(UserCallback c, Bean<UserBean> bean) {}
        public static void checkUserActionDone(UserCallback c, Bean<Object> bean) {}
        public static void checkLoginResult(UserCallback c, Bean<UserBean> bean) {}
        public static void checkTokenUpdate(UserCallback c, Bean<UserBean> bean) {}
        public static void checkErrorCode(UserCallback c, Bean<ErrorCodeBean<?>> bean) {}
    }
}
