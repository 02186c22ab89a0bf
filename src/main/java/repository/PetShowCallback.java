/*
 * Listener for pet show results. The result and record payloads share PetShowResultBean, alongside
 * submission, detail, sale and list payloads and three status-only outcomes carried as
 * Bean<Object>. Every method has an empty default, so implementers override only what they handle.
 * DefaultImpls holds a static twin for each method that only throws on a null bean; the interface
 * defaults do not call those twins, so a null bean reaching a default is ignored.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.PetShowBean;
import com.bravivan.chacha.mvvm.model.bean.PetShowListBean;
import com.bravivan.chacha.mvvm.model.bean.PetShowResultBean;
import com.bravivan.chacha.mvvm.model.bean.PetShowSellResultBean;
import com.bravivan.chacha.mvvm.model.bean.ResultBean;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.util.List;

public interface PetShowCallback {
   /**
    * Empty body: unlike its DefaultImpls twin, a null bean is accepted without error.
    */
   default void onPetShowResult(Bean<PetShowResultBean> bean) {
   }
   default void onPetShowSubmitted(Bean<ResultBean> bean) {
   }
   default void onPetShowDetail(Bean<PetShowBean> bean) {
   }
   default void onPetShowSold(Bean<PetShowSellResultBean> bean) {
   }
   /**
    * Has the same signature as PetCallback.onPetShowList, so a class implementing both interfaces
    * must override it, and one override then serves both.
    */
   default void onPetShowList(Bean<List<PetShowListBean>> bean) {
   }
   default void onPetShowDone(Bean<Object> bean) {
   }
   default void onPetShowRemoved(Bean<Object> bean) {
   }
   /**
    * Takes the same PetShowResultBean payload as onPetShowResult, so only the method called tells
    * the two apart.
    */
   default void onPetShowRecord(Bean<PetShowResultBean> bean) {
   }
   default void onPetShowCompleted(Bean<Object> bean) {
   }
   
   /**
    * $this is never read; each static only runs Intrinsics.checkNotNullParameter on bean and then
    * returns.
    */
   final class DefaultImpls {
      public static void onPetShowDetail(@NotNull PetShowCallback $this, @NotNull Bean<PetShowBean> bean) {
         Intrinsics.checkNotNullParameter(bean, "bean");
      }
      
      public static void onPetShowList(@NotNull PetShowCallback $this, @NotNull Bean<List<PetShowListBean>> bean) {
         Intrinsics.checkNotNullParameter(bean, "bean");
      }
      
      public static void onPetShowRecord(@NotNull PetShowCallback $this, @NotNull Bean<PetShowResultBean> bean) {
         Intrinsics.checkNotNullParameter(bean, "bean");
      }
      
      public static void onPetShowDone(@NotNull PetShowCallback $this, @NotNull Bean<Object> bean) {
         Intrinsics.checkNotNullParameter(bean, "bean");
      }
      
      public static void onPetShowSubmitted(@NotNull PetShowCallback $this, @NotNull Bean<ResultBean> bean) {
         Intrinsics.checkNotNullParameter(bean, "bean");
      }
      
      public static void onPetShowSold(@NotNull PetShowCallback $this, @NotNull Bean<PetShowSellResultBean> bean) {
         Intrinsics.checkNotNullParameter(bean, "bean");
      }
      
      public static void onPetShowResult(@NotNull PetShowCallback $this, @NotNull Bean<PetShowResultBean> bean) {
         Intrinsics.checkNotNullParameter(bean, "bean");
      }
      
      public static void onPetShowCompleted(@NotNull PetShowCallback $this, @NotNull Bean<Object> bean) {
         Intrinsics.checkNotNullParameter(bean, "bean");
      }
      
      public static void onPetShowRemoved(@NotNull PetShowCallback $this, @NotNull Bean<Object> bean) {
         Intrinsics.checkNotNullParameter(bean, "bean");
      }
   }
}
