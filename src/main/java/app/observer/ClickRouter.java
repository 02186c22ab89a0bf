/*
 * Handles clicks from several unrelated screens through one listener. The constructor stores three
 * untyped values and an integer type, and onClick casts those values back to the types its branch
 * expects before acting. Cases 0 to 4 share a bill export file, load an ad for a travel or visit
 * dialog, report a visit luck bag to a callback, or toggle a product in the pay dialog; every
 * other type forwards to SceneView. Most branches end by dismissing their dialog, and several also
 * play the click sound.
 */
package app.observer;

import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.melvitix.tools.base.BaseActivity;
import com.melvitix.tools.base.BaseMultipleModel;
import com.melvitix.tools.base.FastDialogFragment;
import com.bravivan.chacha.app.utils.AdUtils;
import com.bravivan.chacha.app.utils.SoundPoolUtils;
import com.bravivan.chacha.databinding.DialogPayVipBinding;
import com.bravivan.chacha.mvvm.model.bean.AdBean;
import com.bravivan.chacha.mvvm.model.bean.PetTravelMoreBean;
import com.bravivan.chacha.mvvm.model.bean.Product;
import com.bravivan.chacha.mvvm.model.bean.UserBean;
import com.bravivan.chacha.mvvm.model.bean.VisitBean;
import com.bravivan.chacha.mvvm.model.bean.VisitZanBean;
import com.bravivan.chacha.mvvm.view.activity.BillExportActivity;
import com.bravivan.chacha.mvvm.view.activity.PetTravelActivity;
import com.bravivan.chacha.mvvm.view.activity.PetTravelRewardAdCallback;
import com.bravivan.chacha.mvvm.view.activity.VisitHomeActivity;
import com.bravivan.chacha.mvvm.view.activity.VisitHomeAdCallback;
import com.bravivan.chacha.mvvm.view.dialog.PayBettingDialog;
import com.bravivan.chacha.mvvm.view.widget.DialogBoxView;
import com.bravivan.chacha.mvvm.view.widget.scene.SceneView;
import com.bravivan.chacha.mvvm.view.widget.scene.bean.SceneObject;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import repository.ControlCallback;

// Shared click handler; clickType selects which screen's action runs.
public final class ClickRouter implements View.OnClickListener {

    /**
     * Values 0 to 4 pick a fixed branch; any other value, negative ones included, goes to the
     * default SceneView dispatch.
     */
    public final int clickType;
    /**
     * target, dialog and context mean different things in each branch (in case 0 context is a
     * File, and in case 4 dialog is a Product), and a value of the wrong type throws
     * ClassCastException when the view is clicked.
     */
    public final Object target;
    public final Object dialog;
    public final Object context;

    /**
     * This overload takes the dialog before the activity, while the other takes context before
     * dialog. Both fill the same fields, so callers must follow the argument order of the overload
     * they use.
     */
    public ClickRouter(Object target, FastDialogFragment fastDialogFragment, BaseActivity baseActivity, int i) {
        this.clickType = i;
        this.target = target;
        this.dialog = fastDialogFragment;
        this.context = baseActivity;
    }

    public ClickRouter(Object target, Object context, Object dialog, int i) {
        this.clickType = i;
        this.target = target;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                BillExportActivity billExportActivity = (BillExportActivity) this.target;
                File file = (File) this.context;
                FastDialogFragment fastDialogFragment = (FastDialogFragment) this.dialog;
                Intrinsics.checkNotNullParameter(billExportActivity, "this$0");
                Intrinsics.checkNotNullParameter(file, "$file");
                Intrinsics.checkNotNullParameter(fastDialogFragment, "$this_apply");
                int i = BillExportActivity.REQUEST_CODE;
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                // FileProvider maps the file to a content URI under the activity's provider
                // authority, so the receiving app can open it without access to the raw path.
                intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(billExportActivity.getActivity(), (String) billExportActivity.fileProviderAuthority.getValue(), file));
                // The Excel MIME type narrows the chooser to apps that declare they accept that
                // kind of content.
                intent.setType("application/vnd.ms-excel");
                billExportActivity.startActivity(Intent.createChooser(intent, "分享到"));
                // The dialog closes after the chooser is started, whether or not the user picks a
                // target.
                fastDialogFragment.dismiss();
                return;
            case 1:
                PetTravelMoreBean petTravelMoreBean = (PetTravelMoreBean) this.target;
                FastDialogFragment fastDialogFragment2 = (FastDialogFragment) this.dialog;
                PetTravelActivity petTravelActivity = (PetTravelActivity) this.context;
                Intrinsics.checkNotNullParameter(petTravelMoreBean, "$this_apply");
                Intrinsics.checkNotNullParameter(fastDialogFragment2, "$this_apply$1");
                Intrinsics.checkNotNullParameter(petTravelActivity, "this$0");
                AdBean ad = petTravelMoreBean.getAd();
                // Without an ad in the bean nothing loads, but the dialog still closes and the
                // click sound still plays.
                if (ad != null) {
                    AdUtils.INSTANCE.loadAd(petTravelActivity, ad, new PetTravelRewardAdCallback(petTravelActivity, ad));
                }
                fastDialogFragment2.dismiss();
                SoundPoolUtils.INSTANCE.playClick(fastDialogFragment2.getRequireContext());
                return;
            case 2:
                VisitZanBean visitZanBean = (VisitZanBean) this.target;
                FastDialogFragment fastDialogFragment3 = (FastDialogFragment) this.dialog;
                VisitHomeActivity visitHomeActivity = (VisitHomeActivity) this.context;
                Intrinsics.checkNotNullParameter(visitZanBean, "$this_apply");
                Intrinsics.checkNotNullParameter(fastDialogFragment3, "$this_apply$1");
                Intrinsics.checkNotNullParameter(visitHomeActivity, "this$0");
                AdBean ad2 = visitZanBean.getAd();
                // This follows the same steps as case 1 but with a visit bean; a null ad skips
                // only the loading.
                if (ad2 != null) {
                    AdUtils.INSTANCE.loadAd(visitHomeActivity, ad2, new VisitHomeAdCallback(visitHomeActivity, ad2));
                }
                fastDialogFragment3.dismiss();
                SoundPoolUtils.INSTANCE.playClick(fastDialogFragment3.getRequireContext());
                return;
            case 3:
                VisitBean.LuckBagData luckBagData = (VisitBean.LuckBagData) this.target;
                VisitHomeActivity visitHomeActivity2 = (VisitHomeActivity) this.context;
                FastDialogFragment fastDialogFragment4 = (FastDialogFragment) this.dialog;
                Intrinsics.checkNotNullParameter(luckBagData, "$luckBag");
                Intrinsics.checkNotNullParameter(visitHomeActivity2, "this$0");
                Intrinsics.checkNotNullParameter(fastDialogFragment4, "$this_apply");
                // The callback fires only when the status is 0 and both visitBean and its user
                // info are present; it receives the luck bag id and that user's id. Any other
                // status, or missing data, just closes the dialog with the click sound.
                if (luckBagData.getStatus() == 0) {
                    VisitBean visitBean = visitHomeActivity2.visitBean;
                    if (visitBean != null) {
                        UserBean userInfo = visitBean.getUserInfo();
                        if (userInfo != null) {
                            long longValue = Long.valueOf(userInfo.getId()).longValue();
                            ((ControlCallback) visitHomeActivity2.controlCallback.getValue()).onRangeSelected(luckBagData.getId(), longValue);
                        }
                    }
                }
                fastDialogFragment4.dismiss();
                SoundPoolUtils.INSTANCE.playClick(fastDialogFragment4.getRequireContext());
                return;
            case 4:
                PayBettingDialog payBettingDialog = (PayBettingDialog) this.target;
                BaseMultipleModel baseMultipleModel = (BaseMultipleModel) this.context;
                Product product = (Product) this.dialog;
                Intrinsics.checkNotNullParameter(payBettingDialog, "this$0");
                Intrinsics.checkNotNullParameter(baseMultipleModel, "$this_adapterModels");
                Intrinsics.checkNotNullParameter(product, "$this_apply");
                int i2 = PayBettingDialog.DEFAULT_CHECKED_INDEX;
                // check sets the item at this position to the opposite of its current checked
                // state.
                payBettingDialog.getGoodsAdapter().check(baseMultipleModel.getPosition(), !baseMultipleModel.isChecked());
                // After the sound, the explanation panel is shown only when sub_title_c is
                // non-null and non-empty. For "" it becomes GONE, yet its text is still set to
                // that value.
                SoundPoolUtils.INSTANCE.playClick(payBettingDialog.getRequireContext());
                ((DialogPayVipBinding) payBettingDialog.getBinding()).clVipExplain.setVisibility(product.getSub_title_c() != null && product.getSub_title_c().length() > 0 ? View.VISIBLE : View.GONE);
                ((DialogPayVipBinding) payBettingDialog.getBinding()).tvVipExplain.setText(product.getSub_title_c());
                return;
            default:
                // Any other type, such as 5, passes target, context and dialog as DialogBoxView,
                // SceneView and SceneObject, together with the clicked view.
                SceneView.dispatchDialogClick((DialogBoxView) this.target, (SceneView) this.context, (SceneObject) this.dialog, view);
                return;
        }
    }
}
