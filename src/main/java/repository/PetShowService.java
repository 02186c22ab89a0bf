/*
 * Suspend-style pet show operations that resolve to Flows of Bean. They fetch the list, a detail,
 * a record or a result, submit a result, sell, and cancel, delete or remove by id. Payload types
 * match those that PetShowCallback receives.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.PetShowBean;
import com.bravivan.chacha.mvvm.model.bean.PetShowListBean;
import com.bravivan.chacha.mvvm.model.bean.PetShowResultBean;
import com.bravivan.chacha.mvvm.model.bean.PetShowSellResultBean;
import com.bravivan.chacha.mvvm.model.bean.ResultBean;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public interface PetShowService {
   @Nullable
   Object cancelPetShow(long id, @NotNull Continuation<? super Flow<Bean<Object>>> continuation);
   @Nullable
   Object sellPetShow(int type, long id, int count, @NotNull Continuation<? super Flow<Bean<PetShowSellResultBean>>> continuation);
   @Nullable
   Object fetchPetShowList(@NotNull Continuation<? super Flow<Bean<List<PetShowListBean>>>> continuation);
   /**
    * second is a primitive long, while third, fourth and fifth are boxed Long values and may be
    * passed as null.
    */
   @Nullable
   Object submitPetShowResult(long second, Long third, Long fourth, Long fifth, @NotNull Continuation<? super Flow<Bean<ResultBean>>> continuation);
   @Nullable
   Object fetchPetShowDetail(long id, @NotNull Continuation<? super Flow<Bean<PetShowBean>>> continuation);
   /**
    * Has the same shape as cancelPetShow and removePetShow, so only the method name selects the
    * operation.
    */
   @Nullable
   Object deletePetShow(long id, @NotNull Continuation<? super Flow<Bean<Object>>> continuation);
   @Nullable
   Object removePetShow(long id, @NotNull Continuation<? super Flow<Bean<Object>>> continuation);
   /**
    * state is a long and percent an int; this interface sets no range for either.
    */
   @Nullable
   Object fetchPetShowRecord(int index, long state, int percent, @NotNull Continuation<? super Flow<Bean<PetShowResultBean>>> continuation);
   @Nullable
   Object fetchPetShowResult(int len, long id, int count, @NotNull Continuation<? super Flow<Bean<PetShowResultBean>>> continuation);
}
