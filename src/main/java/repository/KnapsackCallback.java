/*
 * Listener for knapsack results. The list result must be implemented, while the category and
 * item-use results default to empty bodies.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.KnapsackCategoryBean;
import com.bravivan.chacha.mvvm.model.bean.KnapsackListBean;
import com.bravivan.chacha.mvvm.model.bean.KnapsackListItemUseBean;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public interface KnapsackCallback {
   void onKnapsackList(Bean<KnapsackListBean> bean);
   default void onKnapsackCategories(@NotNull Bean<KnapsackCategoryBean> bean) {
   }
   default void onKnapsackItemUsed(@NotNull Bean<KnapsackListItemUseBean> bean) {
   }
   
   /**
    * Static counterparts that only throw on a null bean; the interface defaults above do not route
    * through them.
    */
   final class DefaultImpls {
      public static void onKnapsackCategories(@NotNull KnapsackCallback $this, @NotNull Bean<KnapsackCategoryBean> bean) {
         Intrinsics.checkNotNullParameter(bean, "bean");
      }
      
      public static void onKnapsackItemUsed(@NotNull KnapsackCallback $this, @NotNull Bean<KnapsackListItemUseBean> bean) {
         Intrinsics.checkNotNullParameter(bean, "bean");
      }
   }
}
