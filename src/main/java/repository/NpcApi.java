/*
 * Suspendable NPC calls: list NPCs by an int type, fetch one dialog by id, and fetch the next
 * entry for an NPC id and a chat id. The continuation parameter is named c here.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.NpcBean;
import com.bravivan.chacha.mvvm.model.bean.NpcDialogBean;
import com.bravivan.chacha.mvvm.model.bean.NpcNextBean;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface NpcApi {
    Object fetchNpcList(int type, Continuation<? super Flow<Bean<List<NpcBean>>>> c);

    Object fetchNpcNext(long npcId, long chatId, Continuation<? super Flow<Bean<NpcNextBean>>> c);

    Object fetchNpcDialog(long id, Continuation<? super Flow<Bean<NpcDialogBean>>> c);
}
