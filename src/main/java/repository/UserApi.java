package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.UserAvatarBean;
import com.bravivan.chacha.mvvm.model.bean.UserBean;

import java.util.List;

public interface UserApi {

    Object loginByPassword(String phone, String password, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<UserBean>>> continuation);

    Object loginBySms(String code, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<UserBean>>> continuation);

    Object bindUserPhone(String phone, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<Object>>> continuation);

    Object changePassword(String oldPassword, String newPassword, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<Object>>> continuation);

    Object deleteUserDevice(long id, int type, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean<?>>>> continuation);

    Object fetchUserAvatars(kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<List<UserAvatarBean>>>> continuation);

    Object fetchUserInfo(kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<UserBean>>> continuation);

    Object logoutUser(kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<Object>>> continuation);

    Object refreshUserToken(kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<UserBean>>> continuation);

    Object updateUserInfo(String nickname, String avatar, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<Object>>> continuation);
}
