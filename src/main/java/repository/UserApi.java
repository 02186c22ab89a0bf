/*
 * Declares user and login calls in suspend style. Each returns Object, which is either the Flow of
 * Bean results or the coroutine suspension marker, and takes a trailing Continuation. The three
 * login variants and refreshUser yield a UserBean. Name changes, binding, changeBinding and logoff
 * yield an untyped Bean<Object>.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.UserAvatarBean;
import com.bravivan.chacha.mvvm.model.bean.UserBean;

import java.util.List;

public interface UserApi {

    /**
     * thirdLogin, bindingThird and changeBinding all take the same pair of type and code strings.
     */
    Object thirdLogin(String type, String code, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<UserBean>>> continuation);

    Object login(String subDeviceId, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<UserBean>>> continuation);

    Object changeUser(String name, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<Object>>> continuation);

    Object bindingThird(String type, String code, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<Object>>> continuation);

    /**
     * The payload is ErrorCodeBean<?>, so its wildcard data must be cast before typed use.
     */
    Object updateAvatar(long id, int payType, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean<?>>>> continuation);

    Object getAvatars(kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<List<UserAvatarBean>>>> continuation);

    Object changeLogin(kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<UserBean>>> continuation);

    Object logoff(kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<Object>>> continuation);

    Object refreshUser(kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<UserBean>>> continuation);

    Object changeBinding(String type, String code, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<Object>>> continuation);
}
