/*
 * Captures an import history activity and one import record. On invoke it stores the record's id
 * in the activity's pendingDeleteId, then asks the activity's presenter to delete that id through
 * onImportDeleted.
 */
package com.bravivan.chacha.mvvm.view.activity;

import com.bravivan.chacha.mvvm.model.bean.BillImportHistoryBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImportHistoryItemClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final BillImportHistoryActivity activity;
    public final BillImportHistoryBean bean;

    public ImportHistoryItemClickAction(BillImportHistoryActivity billImportHistoryActivity, BillImportHistoryBean billImportHistoryBean) {
        super(0);
        this.activity = billImportHistoryActivity;
        this.bean = billImportHistoryBean;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        // The id is recorded before the presenter call, so it is already set if the presenter
        // reports back synchronously.
        this.activity.pendingDeleteId = this.bean.getId();
        this.activity.getPresenter().onImportDeleted(this.bean.getId());
        return Unit.INSTANCE;
    }
}
