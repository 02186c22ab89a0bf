/*
 * Suspend-style knapsack operations: fetch the list for an int index, use an item by id, and fetch
 * the categories. Each resolves to a Flow of Bean with the same payload types that
 * KnapsackCallback receives, and the Object return may be the suspension marker instead of the
 * Flow.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.KnapsackCategoryBean;
import com.bravivan.chacha.mvvm.model.bean.KnapsackListBean;
import com.bravivan.chacha.mvvm.model.bean.KnapsackListItemUseBean;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface KnapsackService {
   @Nullable
   Object fetchKnapsackList(int index, @NotNull Continuation<? super Flow<Bean<KnapsackListBean>>> continuation);
   @Nullable
   Object useKnapsackItem(long id, @NotNull Continuation<? super Flow<Bean<KnapsackListItemUseBean>>> continuation);
   @Nullable
   Object fetchKnapsackCategories(@NotNull Continuation<? super Flow<Bean<KnapsackCategoryBean>>> continuation);
}
