/*
 * Requests a splash ad sized to the main activity's root view as measured at the moment run
 * executes. The ad, its type and the area go to the ad loader, and results are delivered to a
 * SplashAdCallback carrying the same type and activity.
 */
package app.observer;

import android.util.Size;

import com.melvitix.tools.utils.SizeUtils;
import com.bravivan.chacha.app.utils.AdUtils;
import com.bravivan.chacha.app.utils.LauncherLog;
import com.bravivan.chacha.mvvm.model.bean.AdBean;
import com.bravivan.chacha.mvvm.view.activity.MainActivity;
import com.bravivan.chacha.mvvm.view.activity.SplashAdCallback;

public final class SplashAdLoader implements Runnable {

    public final MainActivity activity;
    public final int adType;
    public final AdBean ad;

    @Override
    public final void run() {
        // The height leaves out getPx(122) pixels. For example, a 1080 by 2340 root with getPx
        // returning 366 gives a 1080 by 1974 area; the float result is truncated to int.
        Size size = new Size(activity.getBinding().getRoot().getWidth(),
                (int) (activity.getBinding().getRoot().getHeight() - SizeUtils.INSTANCE.getPx(122.0F)));
        // Only type 11 writes a start entry to the launcher log; other types load without one.
        if (adType == 11) {
            LauncherLog.INSTANCE.start("\u8bf7\u6c42\u51b7\u542f\u52a8\u5f00\u5c4f\u5e7f\u544a - GroMore");
        }
        AdUtils.INSTANCE.loadSplashAd(activity.getActivity(), ad, size, new SplashAdCallback(adType, activity));
    }

    public SplashAdLoader(MainActivity mainActivity, int adType, AdBean adBean) {
        this.activity = mainActivity;
        this.adType = adType;
        this.ad = adBean;
    }
}
