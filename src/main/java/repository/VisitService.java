/*
 * Suspend-style visit operations that resolve to Flows of Bean. They fetch a visit by id, the
 * visit list, the settings, the password and Zan data, update a status from three ints, and toggle
 * Zan between two ids.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.VisitBean;
import com.bravivan.chacha.mvvm.model.bean.VisitSettingBean;
import com.bravivan.chacha.mvvm.model.bean.VisitZanBean;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface VisitService {
   @Nullable
   Object fetchVisit(long id, @NotNull Continuation<? super Flow<Bean<VisitBean>>> continuation);
   
   /**
    * anchor is an int here, while the ids elsewhere in this interface are long.
    */
   @Nullable
   Object updateVisitStatus(int anchor, int type, int state, @NotNull Continuation<? super Flow<Bean<Object>>> continuation);
   
   @Nullable
   Object fetchVisitZan(long id, @NotNull Continuation<? super Flow<Bean<VisitZanBean>>> continuation);
   
   @Nullable
   Object fetchVisitPassword(@NotNull Continuation<? super Flow<Bean<String>>> continuation);
   
   /**
    * Takes two long ids, and the result carries the resulting VisitZanBean rather than a bare
    * status.
    */
   @Nullable
   Object toggleVisitZan(long id, long targetId, @NotNull Continuation<? super Flow<Bean<VisitZanBean>>> continuation);
   
   /**
    * Yields a single Bean<VisitBean>, not a list type, so the result has whatever shape VisitBean
    * holds.
    */
   @Nullable
   Object fetchVisitList(@NotNull Continuation<? super Flow<Bean<VisitBean>>> continuation);
   
   @Nullable
   Object fetchVisitSetting(@NotNull Continuation<? super Flow<Bean<VisitSettingBean>>> $completion);
}
