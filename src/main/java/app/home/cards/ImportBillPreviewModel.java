/*
 * Fills a bill list row from an ImportBillBean. The text fields are set at once on the calling
 * thread. The tag icon is looked up by ImportBillTagIconLoader on an IO coroutine, which later
 * hands the result to SetTagIconBitmap or SetDefaultTagIcon. The running lookup Job is kept in the
 * icon view's tag, so a later bind of the same row can cancel it. ivPic and tvAccount are always
 * hidden for these rows.
 */
package app.home.cards;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;

import com.melvitix.tools.base.BaseExtension;
import com.melvitix.tools.base.BaseMultipleModel;
import com.bravivan.chacha.R;
import com.bravivan.chacha.app.utils.DecimalUtils;
import com.bravivan.chacha.databinding.ItemBillListBinding;
import com.bravivan.chacha.mvvm.model.bean.ImportBillBean;

public final class ImportBillPreviewModel extends BaseMultipleModel {
    public int layoutId = R.layout.item_bill_list;

    @Override
    public final int getViewType() {
        return this.layoutId;
    }

    public ImportBillPreviewModel(ImportBillBean importBillBean) {
        // The base constructor receives the bean first, and a null bean is then rejected here.
        super(importBillBean);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(importBillBean, "data");
    }

    @Override
    public final void onBind() {
        ImportBillBean data = (ImportBillBean) getData();
        if (data != null) {
            LifecycleCoroutineScope lifecycleScope;
            // The row's context is resolved to an activity; the lookup is started only when this
            // yields an activity and its lifecycle scope.
            FragmentActivity fragmentActivity = BaseExtension.INSTANCE.getFragmentActivity(getContext());
            if (!(fragmentActivity == null || (lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragmentActivity)) == null)) {
                // The tag lookup is started on the activity's lifecycle scope, so it is dropped
                // when that activity ends; with no activity found, the tag icon is never set. A
                // reused row drops the earlier bill's lookup first.
                Object previousJob = ((ItemBillListBinding) getBinding()).iv.getTag();
                if (previousJob instanceof Job) {
                    ((Job) previousJob).cancel((CancellationException) null);
                }
                ((ItemBillListBinding) getBinding()).iv.setTag(kotlinx.coroutines.BuildersKt.launch(lifecycleScope, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ImportBillTagIconLoader(data, this, null)));
            }
            ((ItemBillListBinding) getBinding()).tvTag.setText(data.getCategoryName());
            ((ItemBillListBinding) getBinding()).ivPic.setVisibility(View.GONE);
            ((ItemBillListBinding) getBinding()).tvDesc.setText(data.getDesc());
            View textView = ((ItemBillListBinding) getBinding()).tvDesc;
            String desc = data.getDesc();
            // Hide the description when it is missing or blank
            textView.setVisibility((desc == null || kotlin.text.StringsKt.isBlank(desc)) ? View.GONE : View.VISIBLE);
            ((ItemBillListBinding) getBinding()).tvMoney.setText(DecimalUtils.INSTANCE.toRMB(data.getMoney()));
            ((ItemBillListBinding) getBinding()).tvAccount.setVisibility(View.GONE);
        }
    }

    @Override
    public final ViewBinding onBindViewBinding(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        ItemBillListBinding binding = ItemBillListBinding.bind(view);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return binding;
    }
}
