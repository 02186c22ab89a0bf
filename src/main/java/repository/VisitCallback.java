/*
 * Receives visit results wrapped in Bean: the visit on load and on update, settings, a password
 * query, Zan data on two occasions, a text payload and a status-only outcome. Each default
 * forwards to a static in DefaultImpls that throws on a null bean and otherwise does nothing. A
 * result that is not overridden is therefore dropped, but never silently accepted as null.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.VisitBean;
import com.bravivan.chacha.mvvm.model.bean.VisitPasswordQuery;
import com.bravivan.chacha.mvvm.model.bean.VisitSettingBean;
import com.bravivan.chacha.mvvm.model.bean.VisitZanBean;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Visit results; all but onVisitUpdated have no-op defaults.
 */
public interface VisitCallback {
   /**
    * This is the one abstract method, so every implementer must handle visit updates.
    */
   void onVisitUpdated(Bean<VisitBean> bean);
   default void onVisitLoaded(Bean<VisitBean> bean) { DefaultImpls.onVisitLoaded(this, bean); }
   default void onVisitSetting(@NotNull Bean<VisitSettingBean> bean) { DefaultImpls.onVisitSetting(this, bean); }
   /**
    * Takes Bean<VisitPasswordQuery>, while VisitService.fetchVisitPassword yields Bean<String>,
    * which is the payload type of onVisitText.
    */
   default void onVisitPassword(@NotNull Bean<VisitPasswordQuery> bean) { DefaultImpls.onVisitPassword(this, bean); }
   default void onVisitZan(@NotNull Bean<VisitZanBean> bean) { DefaultImpls.onVisitZan(this, bean); }
   default void onVisitDone(Bean<Object> bean) { DefaultImpls.onVisitDone(this, bean); }
   default void onVisitText(@NotNull Bean<String> bean) { DefaultImpls.onVisitText(this, bean); }
   /**
    * Has the same payload type as onVisitZan, so only the method called tells the two apart.
    */
   default void onVisitZanChanged(@NotNull Bean<VisitZanBean> bean) { DefaultImpls.onVisitZanChanged(this, bean); }
   
   /**
    * $this is never read; these statics let the defaults keep the null check on bean.
    */
   final class DefaultImpls {
      public static void onVisitZan(@NotNull VisitCallback $this, @NotNull Bean<VisitZanBean> bean) {
         Intrinsics.checkNotNullParameter(bean, "bean");
      }
      
      public static void onVisitText(@NotNull VisitCallback $this, @NotNull Bean<String> bean) {
         Intrinsics.checkNotNullParameter(bean, "bean");
      }
      
      public static void onVisitSetting(@NotNull VisitCallback $this, @NotNull Bean<VisitSettingBean> bean) {
         Intrinsics.checkNotNullParameter(bean, "bean");
      }
      
      public static void onVisitPassword(@NotNull VisitCallback $this, @NotNull Bean<VisitPasswordQuery> bean) {
         Intrinsics.checkNotNullParameter(bean, "bean");
      }
      
      public static void onVisitLoaded(@NotNull VisitCallback $this, @NotNull Bean<VisitBean> bean) {
         Intrinsics.checkNotNullParameter(bean, "bean");
      }
      
      public static void onVisitDone(@NotNull VisitCallback $this, @NotNull Bean<Object> bean) {
         Intrinsics.checkNotNullParameter(bean, "bean");
      }
      
      public static void onVisitZanChanged(@NotNull VisitCallback $this, @NotNull Bean<VisitZanBean> bean) {
         Intrinsics.checkNotNullParameter(bean, "bean");
      }
   }
}
