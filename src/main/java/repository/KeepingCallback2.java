package repository;

import com.bravivan.chacha.mvvm.model.bean.KeepingBean;
import com.bravivan.chacha.mvvm.model.bean.KeepingTagBean;

/**
 * Events from the keeping list: removal by id, paging, load, tag change and refresh.
 */
public interface KeepingCallback2 {
   public void onKeepingRemoved(long id);
   public void onKeepingPage(int page);
   public void onKeepingLoaded(KeepingBean bean);
   public void onKeepingTagChanged(KeepingTagBean tag);
   public void onKeepingRefresh();
}
