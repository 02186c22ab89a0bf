/*
 * Opens the VIP payment dialog on one of two VIP screens, chosen by type: 0 means the activity is
 * a VipActivity, and any other value means a VipActivity2. Both branches pass dialog type 1 and
 * the product id as arguments and register a listener bound to the activity. Only the second
 * branch also passes the vipEnable flag.
 */
package app.observer;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.melvitix.tools.base.BaseActivity;
import com.bravivan.chacha.mvvm.view.activity.VipActivity;
import com.bravivan.chacha.mvvm.view.activity.VipActivity2;
import com.bravivan.chacha.mvvm.view.dialog.PayVipDialog;

public final class VipPayDialogRunnable implements Runnable {

    public final int type;
    public final BaseActivity activity;
    public final long productId;

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                // Relies on the caller pairing type 0 with a VipActivity; any other activity class
                // throws ClassCastException here.
                VipActivity vipActivity = (VipActivity) this.activity;
                PayVipDialog dialog = new PayVipDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putLong("productId", productId);
                // Arguments are attached before show, so they are already in place when the dialog
                // is shown.
                dialog.setArguments(bundle);
                dialog.setOnPayListener(new VipPayCallback(vipActivity));
                FragmentManager supportFragmentManager = vipActivity.getSupportFragmentManager();
                dialog.show(supportFragmentManager);
                return;
            }
            default: {
                VipActivity2 vipActivity2 = (VipActivity2) this.activity;
                PayVipDialog dialog = new PayVipDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putBoolean("vipEnable", vipActivity2.getVipEnable());
                bundle.putLong("productId", productId);
                dialog.setArguments(bundle);
                // Pay results from this screen go to VipPositionCallback instead of
                // VipPayCallback.
                dialog.setOnPayListener(new VipPositionCallback(vipActivity2));
                FragmentManager supportFragmentManager = vipActivity2.getSupportFragmentManager();
                dialog.show(supportFragmentManager);
                return;
            }
        }
    }

    public VipPayDialogRunnable(BaseActivity baseActivity, long productId, int type) {
        this.type = type;
        this.activity = baseActivity;
        this.productId = productId;
    }
}
