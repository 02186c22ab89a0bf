package app.home.cards;

import c8.d0_2;

import com.bravivan.chacha.databinding.ItemBillListBinding;

/**
 * Sets the fallback icon on the bill row when no tag matches its category.
 */
@m7.e_2(c = "com.bravivan.chacha.mvvm.view.adapter.model.ImportBillPreviewListModel$onBind$1$1$1$2", f = "ImportBillPreviewListModel.kt", l = {}, m = "invokeSuspend")
public final class SetDefaultTagIcon extends m7.i_2 implements kotlin.jvm.functions.Function2 {
    public final ImportBillPreviewModel model;

    public SetDefaultTagIcon(ImportBillPreviewModel importBillPreviewModel, k7.d_2<? super SetDefaultTagIcon> continuation) {
        super(2, (k7.d_2) continuation);
        this.model = importBillPreviewModel;
    }

    @Override
    public final k7.d_2 create(Object value, k7.d_2 continuation) {
        return (k7.d_2) new SetDefaultTagIcon(this.model, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        SetDefaultTagIcon setDefaultTagIcon = (SetDefaultTagIcon) create((d0_2) receiver, (k7.d_2) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        setDefaultTagIcon.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure passed in as the result before the view is touched.
        y1.c_2.j0(result);
        ((ItemBillListBinding) this.model.getBinding()).iv.setImageResource(2131493378);
        return kotlin.Unit.INSTANCE;
    }
}
