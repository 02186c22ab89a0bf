/*
 * Coroutine body that ImportBillPreviewModel launches on the IO dispatcher. It looks up the
 * keeping tag that matches a bill's ledger id, classify and category name, then moves to the main
 * dispatcher to set the row icon. create builds a fresh instance for each run and stores the
 * coroutine scope it receives, invoke runs that instance straight through, and invokeSuspend does
 * the work. The bean and model are fixed at construction and passed on to the child coroutines it
 * starts.
 */
package app.home.cards;

import kotlinx.coroutines.CoroutineScope;

import com.bravivan.chacha.app.room.AppDatabase;
import com.bravivan.chacha.mvvm.model.bean.ImportBillBean;
import com.bravivan.chacha.mvvm.model.bean.KeepingTagBean;

import app.account.dao.KeepingTagDao;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.bravivan.chacha.mvvm.view.adapter.model.ImportBillPreviewListModel$onBind$1$1", f = "ImportBillPreviewListModel.kt", l = {}, m = "invokeSuspend")
public final class ImportBillTagIconLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ImportBillBean bean;
    // This is the receiver scope set by create. invokeSuspend launches the UI updates in it, which
    // makes them children of this coroutine, so they are cancelled with it.
    public Object scope;
    public final ImportBillPreviewModel model;

    public ImportBillTagIconLoader(ImportBillBean importBillBean, ImportBillPreviewModel importBillPreviewModel, kotlin.coroutines.Continuation<? super ImportBillTagIconLoader> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.bean = importBillBean;
        this.model = importBillPreviewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ImportBillTagIconLoader importBillTagIconLoader = new ImportBillTagIconLoader(this.bean, this.model, continuation);
        importBillTagIconLoader.scope = value;
        return (kotlin.coroutines.Continuation) importBillTagIconLoader;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        // Nothing in the body suspends, so invokeSuspend runs to completion, and its return value
        // is replaced by Unit.
        ImportBillTagIconLoader importBillTagIconLoader = (ImportBillTagIconLoader) create((CoroutineScope) receiver, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        importBillTagIconLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        kotlin.ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // A null database throws instead of returning, so no icon is set for this row.
        AppDatabase appDatabase = AppDatabase.db;
        if (appDatabase != null) {
            KeepingTagDao keepingTagDao = appDatabase.keepingTagDao();
            ImportBillBean importBillBean = this.bean;
            ImportBillPreviewModel importBillPreviewModel = this.model;
            // The query runs on this IO thread. Only the view update moves to the main dispatcher,
            // because Android views must be changed on the main thread.
            KeepingTagBean keepingTagBean = keepingTagDao.getByLedgerClassifyName(importBillBean.getLedgerId(), importBillBean.getClassify(), importBillBean.getCategoryName());
            // Show the matching tag's icon, or the default icon when no tag matches
            if (keepingTagBean != null) {
                kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SetTagIconBitmap(importBillPreviewModel, keepingTagBean, null));
            }
            if (keepingTagBean == null) {
                kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SetDefaultTagIcon(importBillPreviewModel, null));
                return kotlin.Unit.INSTANCE;
            }
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("db");
        throw null;
    }
}
