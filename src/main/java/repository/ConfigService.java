/*
 * A single suspend-style fetch of configuration as a Flow of Bean<ConfigBean>; the @Nullable
 * Object return also covers the suspension marker.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.ConfigBean;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ConfigService {
   @Nullable
   Object fetchConfig(@NotNull Continuation<? super Flow<Bean<ConfigBean>>> continuation);
}
