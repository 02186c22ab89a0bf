/*
 * Fetches a single PetBean in one of two ways: paged by a type string, or by pet id and level
 * string. Both calls are suspend-style and yield a Flow.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.PetBean;

public interface PetApi {

    Object fetchPetByLevel(String type, int page, int pageSize, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<PetBean>>> continuation);

    Object fetchPetDetail(long petId, String level, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<PetBean>>> continuation);
}
