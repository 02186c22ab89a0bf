/*
 * Receiver for the NPC list, a dialog and the next entry. It takes the same Bean payload types
 * that the three NpcApi fetches yield.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.NpcBean;
import com.bravivan.chacha.mvvm.model.bean.NpcDialogBean;
import com.bravivan.chacha.mvvm.model.bean.NpcNextBean;

import java.util.List;

public interface NpcCallback {
    /**
     * NPC列表加载回调
     */
    void onNpcListLoaded(Bean<List<NpcBean>> bean);

    /**
     * NPC对话加载回调
     */
    void onNpcDialog(Bean<NpcDialogBean> bean);

    /**
     * NPC下一句加载回调
     */
    void onNpcNext(Bean<NpcNextBean> bean);
}
