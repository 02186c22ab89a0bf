/*
 * Main-thread coroutine body that ImportBillTagIconLoader launches once a matching tag is found;
 * it draws that tag's bitmap icon into the bill row. The model and tag are fixed at construction
 * and carried into each instance that create makes. invoke runs the body to completion and returns
 * Unit.
 */
package app.home.cards;

import kotlinx.coroutines.CoroutineScope;

import com.bravivan.chacha.databinding.ItemBillListBinding;
import com.bravivan.chacha.mvvm.model.bean.KeepingTagBean;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.bravivan.chacha.mvvm.view.adapter.model.ImportBillPreviewListModel$onBind$1$1$1$1$1", f = "ImportBillPreviewListModel.kt", l = {}, m = "invokeSuspend")
public final class SetTagIconBitmap extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ImportBillPreviewModel model;
    // This is the tag found by the database lookup. It is not null here, because the loader
    // launches this body only inside its non-null branch.
    public final KeepingTagBean tag;

    public SetTagIconBitmap(ImportBillPreviewModel importBillPreviewModel, KeepingTagBean keepingTagBean, kotlin.coroutines.Continuation<? super SetTagIconBitmap> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.model = importBillPreviewModel;
        this.tag = keepingTagBean;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return (kotlin.coroutines.Continuation) new SetTagIconBitmap(this.model, this.tag, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        SetTagIconBitmap setTagIconBitmap = (SetTagIconBitmap) create((CoroutineScope) receiver, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        setTagIconBitmap.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ((ItemBillListBinding) this.model.getBinding()).iv.setImageBitmap(this.tag.getIconByBitmap(this.model.getContext()));
        return kotlin.Unit.INSTANCE;
    }
}
