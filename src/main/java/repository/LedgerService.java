/*
 * Suspend-style ledger operations that fetch detail, types and covers, and add, update or delete
 * records; each resolves to a Flow of Bean.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean;
import com.bravivan.chacha.mvvm.model.bean.LedgerCoverBean;
import com.bravivan.chacha.mvvm.model.bean.LedgerTypeBean;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface LedgerService {
   Object fetchLedgerDetail(long id, Continuation<? super Flow<Bean<Object>>> continuation);
   Object updateLedgerRecord(String name, long ledgerId, long secondId, int type, int mode, Continuation<? super Flow<Bean<ErrorCodeBean<?>>>> continuation);
   /**
    * Takes the id as an int, while the other methods here take long ids.
    */
   Object deleteLedgerRecord(int ledgerId, Continuation<? super Flow<Bean<ErrorCodeBean<?>>>> continuation);
   Object fetchLedgerTypes(Continuation<? super Flow<Bean<List<LedgerTypeBean>>>> continuation);
   Object fetchLedgerCovers(Continuation<? super Flow<Bean<List<LedgerCoverBean>>>> continuation);
   /**
    * Unlike updateLedgerRecord, a leading long comes before name, so positional arguments cannot
    * be swapped between the two calls.
    */
   Object addLedgerRecord(long id, String name, long ledgerId, int type, int mode, Continuation<? super Flow<Bean<ErrorCodeBean<?>>>> continuation);
}
