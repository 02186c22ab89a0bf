/*
 * Suspendable bill import operations: list the import history, submit an ImportBean and get a
 * CommonResultBean back, or remove an import. Each method is the Java view of a Kotlin suspend
 * function, with the continuation last and an Object return.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.BillImportHistoryBean;
import com.bravivan.chacha.mvvm.model.bean.CommonResultBean;
import com.bravivan.chacha.mvvm.model.bean.ImportBean;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface BillImportApi {
    /**
     * Removal by a String key; deleteImportById is the separate path for a numeric id.
     */
    Object removeImportByKey(
            String key,
            Continuation<? super Flow<Bean<Object>>> continuation
    );

    Object fetchImportHistory(
            Continuation<? super Flow<Bean<List<BillImportHistoryBean>>>> continuation
    );

    Object submitImport(
            ImportBean body,
            Continuation<? super Flow<Bean<CommonResultBean>>> continuation
    );

    Object deleteImportById(
            long id,
            Continuation<? super Flow<Bean<Object>>> continuation
    );
}
