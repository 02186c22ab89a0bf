/*
 * Listener for ad results; only the reward result has to be implemented, and DefaultImpls gives it
 * a static body that just rejects a null bean.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.AdBean;
import com.bravivan.chacha.mvvm.model.bean.AdRewardBean;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public interface AdCallback {
   /**
    * Empty default, so implementers may ignore ad results; pos is passed through unused.
    */
   default void onAdResult(Bean<AdBean> bean, int pos) {
   }
   void onAdRewardResult(Bean<AdRewardBean> bean);
   
   final class DefaultImpls {
      public static void onAdRewardResult(@NotNull AdCallback $this, @NotNull Bean bean) {
         Intrinsics.checkNotNullParameter(bean, "bean");
      }
   }
}
