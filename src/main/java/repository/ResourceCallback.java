/*
 * Receives loaded resources, push data and configuration, each wrapped in Bean; onConfigLoaded
 * takes the payload type that ConfigService produces.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.ConfigBean;
import com.bravivan.chacha.mvvm.model.bean.PushBean;
import com.bravivan.chacha.mvvm.model.bean.ResourceBean;

public interface ResourceCallback {
   void onResourceLoaded(Bean<ResourceBean> bean);
   void onPushReceived(Bean<PushBean> bean);
   void onConfigLoaded(Bean<ConfigBean> bean);
}
