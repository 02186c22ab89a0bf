/*
 * Receives the VIP tab list and privilege details, matching the payloads that VipService fetches.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.TabData;
import com.bravivan.chacha.mvvm.model.bean.VipPrivilegeBean;

import java.util.List;

public interface VipCallback {
   void onVipTabs(Bean<List<TabData>> bean);
   void onVipPrivilege(Bean<VipPrivilegeBean> bean);
}
