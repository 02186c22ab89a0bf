package app.home.cards;

import c8.d0_2;

import com.bravivan.chacha.databinding.ItemBillListBinding;
import com.bravivan.chacha.mvvm.model.bean.KeepingTagBean;

/**
 * Sets the bill row's icon from the matched tag's bitmap; it must run where view updates are
 * allowed.
 */
@m7.e_2(c = "com.bravivan.chacha.mvvm.view.adapter.model.ImportBillPreviewListModel$onBind$1$1$1$1$1", f = "ImportBillPreviewListModel.kt", l = {}, m = "invokeSuspend")
public final class SetTagIconBitmap extends m7.i_2 implements kotlin.jvm.functions.Function2 {
    public final ImportBillPreviewModel model;
    public final KeepingTagBean tag;

    public SetTagIconBitmap(ImportBillPreviewModel importBillPreviewModel, KeepingTagBean keepingTagBean, k7.d_2<? super SetTagIconBitmap> continuation) {
        super(2, (k7.d_2) continuation);
        this.model = importBillPreviewModel;
        this.tag = keepingTagBean;
    }

    @Override
    public final k7.d_2 create(Object value, k7.d_2 continuation) {
        return (k7.d_2) new SetTagIconBitmap(this.model, this.tag, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        SetTagIconBitmap setTagIconBitmap = (SetTagIconBitmap) create((d0_2) receiver, (k7.d_2) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        setTagIconBitmap.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure passed in as the result before the view is touched.
        y1.c_2.j0(result);
        ((ItemBillListBinding) this.model.getBinding()).iv.setImageBitmap(this.tag.getIconByBitmap(this.model.getContext()));
        return kotlin.Unit.INSTANCE;
    }
}
