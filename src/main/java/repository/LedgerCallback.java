/*
 * Receives ledger results. The update, record-added and detail outcomes arrive as
 * Bean<ErrorCodeBean<?>> with an unspecified inner payload; the type and cover lists arrive as
 * lists, and a deletion arrives as Bean<Object>.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean;
import com.bravivan.chacha.mvvm.model.bean.LedgerCoverBean;
import com.bravivan.chacha.mvvm.model.bean.LedgerTypeBean;

import java.util.List;

public interface LedgerCallback {
   void onLedgerUpdated(Bean<ErrorCodeBean<?>> bean);
   void onLedgerTypes(Bean<List<LedgerTypeBean>> bean);
   void onLedgerRecordAdded(Bean<ErrorCodeBean<?>> bean);
   void onLedgerDetail(Bean<ErrorCodeBean<?>> bean);
   void onLedgerCovers(Bean<List<LedgerCoverBean>> bean);
   void onLedgerDeleted(Bean<Object> bean);
}
