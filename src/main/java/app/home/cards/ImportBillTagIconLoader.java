package app.home.cards;

import c8.d0_2;

import com.bravivan.chacha.app.room.AppDatabase;
import com.bravivan.chacha.mvvm.model.bean.ImportBillBean;
import com.bravivan.chacha.mvvm.model.bean.KeepingTagBean;

import app.account.dao.KeepingTagDao;

/**
 * Coroutine body that looks up the tag matching the bill's ledger, classify and category name,
 * then switches back to set the row icon.
 */
@m7.e_2(c = "com.bravivan.chacha.mvvm.view.adapter.model.ImportBillPreviewListModel$onBind$1$1", f = "ImportBillPreviewListModel.kt", l = {}, m = "invokeSuspend")
public final class ImportBillTagIconLoader extends m7.i_2 implements s7.p_2 {
    public final ImportBillBean bean;
    public Object scope;
    public final ImportBillPreviewModel model;

    public ImportBillTagIconLoader(ImportBillBean importBillBean, ImportBillPreviewModel importBillPreviewModel, k7.d_2<? super ImportBillTagIconLoader> continuation) {
        super(2, (k7.d_2) continuation);
        this.bean = importBillBean;
        this.model = importBillPreviewModel;
    }

    @Override
    public final k7.d_2 create(Object value, k7.d_2 continuation) {
        ImportBillTagIconLoader importBillTagIconLoader = new ImportBillTagIconLoader(this.bean, this.model, continuation);
        // The launching scope is kept so the icon update can be started from it after the lookup.
        importBillTagIconLoader.scope = value;
        return (k7.d_2) importBillTagIconLoader;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        ImportBillTagIconLoader importBillTagIconLoader = (ImportBillTagIconLoader) create((d0_2) receiver, (k7.d_2) continuation);
        h7.k_2 unit = h7.k_2.a;
        importBillTagIconLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        y1.c_2.j0(result);
        d0_2 coroutineScope = (d0_2) this.scope;
        AppDatabase appDatabase = AppDatabase.db;
        // With no database instance, the lookup stops with an error naming "db" and no icon is
        // set.
        if (appDatabase != null) {
            KeepingTagDao keepingTagDao = appDatabase.keepingTagDao();
            ImportBillBean importBillBean = this.bean;
            ImportBillPreviewModel importBillPreviewModel = this.model;
            // A bill with no exact ledger, classify and category-name match falls through to the
            // default icon.
            KeepingTagBean keepingTagBean = keepingTagDao.getByLedgerClassifyName(importBillBean.getLedgerId(), importBillBean.getClassify(), importBillBean.getCategoryName());
            // Show the matching tag's icon, or the default icon when no tag matches
            if (keepingTagBean != null) {
                // The view is only touched on the dispatcher given here, never on the lookup's own
                // dispatcher.
                e5.d_2.o(coroutineScope, h8.m_2.a, 0, new SetTagIconBitmap(importBillPreviewModel, keepingTagBean, null), 2);
            }
            if (keepingTagBean == null) {
                e5.d_2.o(coroutineScope, h8.m_2.a, 0, new SetDefaultTagIcon(importBillPreviewModel, null), 2);
                return h7.k_2.a;
            }
            return h7.k_2.a;
        }
        l0.c_2.p("db");
        throw null;
    }
}
