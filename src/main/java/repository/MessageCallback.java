/*
 * Receiver for official and MyMsgBean message responses, with the same payload types as the two
 * MessageApi fetches.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.MyMsgBean;
import com.bravivan.chacha.mvvm.model.bean.OfficialMsgBean;

public interface MessageCallback {
    /**
     * 官方消息列表回调
     */
    void onOfficialMessages(Bean<OfficialMsgBean> bean);

    /**
     * 我的消息列表回调
     */
    void onMyMessages(Bean<MyMsgBean> bean);
}
