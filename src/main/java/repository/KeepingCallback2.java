/*
 * Handles adding and deleting tags, adding a KeepingBean, requesting the tag icon and unlocking
 * picture upload for a page.
 */
package repository;

import com.bravivan.chacha.mvvm.model.bean.KeepingBean;
import com.bravivan.chacha.mvvm.model.bean.KeepingTagBean;

public interface KeepingCallback2 {
   public void deleteKeepingTag(long id);
   public void unlockPicUpload(int page);
   public void add(KeepingBean bean);
   public void addKeepingTag(KeepingTagBean tag);
   public void getKeepingTagIcon();
}
