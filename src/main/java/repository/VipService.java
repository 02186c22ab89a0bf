/*
 * Suspend-style VIP queries for the tab list and for the privilege of an int id. Each resolves to
 * a Flow of Bean whose payload VipCallback receives.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.TabData;
import com.bravivan.chacha.mvvm.model.bean.VipPrivilegeBean;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public interface VipService {
   @Nullable
   Object fetchTabList(@NotNull Continuation<? super Flow<Bean<List<TabData>>>> continuation);
   @Nullable
   Object fetchVipPrivilege(int id, @NotNull Continuation<? super Flow<Bean<VipPrivilegeBean>>> continuation);
}
