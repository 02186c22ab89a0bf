/*
 * Main-thread coroutine body that ImportBillTagIconLoader launches when no tag matches the bill;
 * it sets the row icon to a fixed drawable. create makes a fresh instance for each run and ignores
 * the scope it is given, and invoke runs the body straight through and returns Unit.
 */
package app.home.cards;

import kotlinx.coroutines.CoroutineScope;

import com.bravivan.chacha.databinding.ItemBillListBinding;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.bravivan.chacha.mvvm.view.adapter.model.ImportBillPreviewListModel$onBind$1$1$1$2", f = "ImportBillPreviewListModel.kt", l = {}, m = "invokeSuspend")
public final class SetDefaultTagIcon extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // This is the row model whose binding is written. The view it reaches is whichever row the
    // model is bound to when this runs.
    public final ImportBillPreviewModel model;

    public SetDefaultTagIcon(ImportBillPreviewModel importBillPreviewModel, kotlin.coroutines.Continuation<? super SetDefaultTagIcon> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.model = importBillPreviewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return (kotlin.coroutines.Continuation) new SetDefaultTagIcon(this.model, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        SetDefaultTagIcon setDefaultTagIcon = (SetDefaultTagIcon) create((CoroutineScope) receiver, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        setDefaultTagIcon.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resumption before the view is touched.
        kotlin.ResultKt.throwOnFailure(result);
        ((ItemBillListBinding) this.model.getBinding()).iv.setImageResource(2131493378);
        return kotlin.Unit.INSTANCE;
    }
}
