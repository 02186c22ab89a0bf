package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.KeepingBean;
import com.bravivan.chacha.mvvm.model.bean.KeepingTagBean;
import com.bravivan.chacha.mvvm.model.bean.KeepingTagIconBean;
import com.bravivan.chacha.mvvm.model.bean.ResultBean;
import com.bravivan.chacha.mvvm.model.bean.SyncBaseBean;

import java.util.List;

public interface KeepingApi {
    Object deleteKeeping(long id, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<Object>>> continuation);

    Object fetchKeepingTag(int type, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean<?>>>> continuation);

    Object fetchKeepingTagIcons(kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<List<KeepingTagIconBean>>>> continuation);

    Object saveKeepingTag(KeepingTagBean keepingTagBean, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<Object>>> continuation);

    Object syncKeeping(KeepingBean keepingBean, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<SyncBaseBean<ResultBean>>>> continuation);
}
