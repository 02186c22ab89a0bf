/*
 * Receives bank results, each wrapped in Bean: status outcomes as Bean<Object>, lists of plans,
 * covers, modes and wishes, a single plan, and a plan submission carrying an ErrorCodeBean. Every
 * method has a default that forwards to the matching static in DefaultImpls, so an implementer
 * overrides only the results it cares about. Those statics check that bean is non-null and do
 * nothing else, so a result that is not overridden is dropped, while a null bean throws. The
 * payload types match those BankService yields.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.BankCoverBean;
import com.bravivan.chacha.mvvm.model.bean.BankModeBean;
import com.bravivan.chacha.mvvm.model.bean.BankPlanBean;
import com.bravivan.chacha.mvvm.model.bean.BankWishBean;
import com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.util.List;

public interface BankCallback {
   /**
    * Forwarding, rather than an empty body, means the null check in DefaultImpls still runs when
    * this default is used.
    */
   default void onBankUpdated(Bean<Object> bean) { DefaultImpls.onBankUpdated(this, bean); }
   default void onBankCancelled(Bean<Object> bean) { DefaultImpls.onBankCancelled(this, bean); }
   /**
    * Unlike the other status callbacks, which carry a bare Object, this payload is an
    * ErrorCodeBean around the submitted plan.
    */
   default void onBankPlanSubmitted(Bean<ErrorCodeBean<BankPlanBean>> bean) { DefaultImpls.onBankPlanSubmitted(this, bean); }
   default void onBankDone(Bean<Object> bean) { DefaultImpls.onBankDone(this, bean); }
   default void onBankPlanSubscribed(Bean<Object> bean) { DefaultImpls.onBankPlanSubscribed(this, bean); }
   /**
    * The list may arrive empty; this default ignores it either way.
    */
   default void onBankPlans(Bean<List<BankPlanBean>> bean) { DefaultImpls.onBankPlans(this, bean); }
   default void onBankCovers(Bean<List<BankCoverBean>> bean) { DefaultImpls.onBankCovers(this, bean); }
   default void onBankModes(Bean<List<BankModeBean>> bean) { DefaultImpls.onBankModes(this, bean); }
   default void onBankWishes(Bean<List<BankWishBean>> bean) { DefaultImpls.onBankWishes(this, bean); }
   default void onBankPlan(Bean<BankPlanBean> bean) { DefaultImpls.onBankPlan(this, bean); }
   
   /**
    * Static bodies for the interface defaults. $this is accepted but never read, and each method
    * only runs Intrinsics.checkNotNullParameter on bean.
    */
   final class DefaultImpls {
      /**
       * Throws if bean is null; a non-null bean is ignored, as in every method below.
       */
      public static void onBankUpdated(@NotNull BankCallback $this, @NotNull Bean<Object> bean) {
         Intrinsics.checkNotNullParameter(bean, "bean");
      }
      
      public static void onBankCancelled(@NotNull BankCallback $this, @NotNull Bean<Object> bean) {
         Intrinsics.checkNotNullParameter(bean, "bean");
      }
      
      public static void onBankDone(@NotNull BankCallback $this, @NotNull Bean<Object> bean) {
         Intrinsics.checkNotNullParameter(bean, "bean");
      }
      
      public static void onBankPlanSubscribed(@NotNull BankCallback $this, @NotNull Bean<Object> bean) {
         Intrinsics.checkNotNullParameter(bean, "bean");
      }
      
      public static void onBankCovers(@NotNull BankCallback $this, @NotNull Bean<List<BankCoverBean>> bean) {
         Intrinsics.checkNotNullParameter(bean, "bean");
      }
      
      public static void onBankModes(@NotNull BankCallback $this, @NotNull Bean<List<BankModeBean>> bean) {
         Intrinsics.checkNotNullParameter(bean, "bean");
      }
      
      public static void onBankPlan(@NotNull BankCallback $this, @NotNull Bean<BankPlanBean> bean) {
         Intrinsics.checkNotNullParameter(bean, "bean");
      }
      
      public static void onBankPlans(@NotNull BankCallback $this, @NotNull Bean<List<BankPlanBean>> bean) {
         Intrinsics.checkNotNullParameter(bean, "bean");
      }
      
      public static void onBankWishes(@NotNull BankCallback $this, @NotNull Bean<List<BankWishBean>> bean) {
         Intrinsics.checkNotNullParameter(bean, "bean");
      }
      
      public static void onBankPlanSubmitted(@NotNull BankCallback $this, @NotNull Bean<ErrorCodeBean<BankPlanBean>> bean) {
         Intrinsics.checkNotNullParameter(bean, "bean");
      }
   }
}
