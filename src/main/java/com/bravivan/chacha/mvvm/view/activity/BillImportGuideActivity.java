/*
 * Shows a web page looked up in AppGlobals.webBeans under a fixed key inside a transparent
 * WebView. The back button steps back through the WebView's history before closing the screen, and
 * a second button opens BillImportHistoryActivity. BillImportGuideInflater builds the binding, and
 * init sets up the WebView and loads the page. The pause, resume and destroy overrides pass the
 * activity lifecycle on to the WebView, so it stops work while the screen is hidden.
 */
package com.bravivan.chacha.mvvm.view.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;

import com.melvitix.tools.base.BaseActivity;
import com.melvitix.tools.utils.ActivityUtils;
import com.bravivan.chacha.R;
import com.bravivan.chacha.app.utils.SoundPoolUtils;
import com.bravivan.chacha.databinding.ActivityBillImportGuideBinding;
import com.bravivan.chacha.mvvm.model.bean.WebBean;

import kotlin.jvm.functions.Function1;
import navigation.ActivityNavigator;
import globals.AppGlobals;

public final class BillImportGuideActivity extends BaseActivity<ActivityBillImportGuideBinding> {

    /**
     * Shared singleton returned by getInflate to build this screen's view binding.
     */
    public final BillImportGuideInflater inflater = BillImportGuideInflater.INSTANCE;

    @Override
    public final Function1<LayoutInflater, ActivityBillImportGuideBinding> getInflate() {
        return inflater;
    }


    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public final void init() {
        // Both settings are applied before loadUrl below, so the page's scripts and web storage
        // work from the very first load.
        WebSettings webSettings = this.getBinding().wv.getSettings();
        webSettings.setJavaScriptEnabled(true);
        WebSettings webSettings2 = this.getBinding().wv.getSettings();
        webSettings2.setDomStorageEnabled(true);
        // Colour 0 and a background alpha of 0 together make the WebView fully transparent, so the
        // activity layout behind the page stays visible.
        this.getBinding().wv.setBackgroundColor(0);
        Drawable background = this.getBinding().wv.getBackground();
        background.setAlpha(0);
        this.getBinding().wv.setWebViewClient(new ImportWebViewClient());
        // With no entry under this key nothing is loaded and the WebView stays empty; otherwise a
        // fixed versionCode query parameter is appended to the stored URL.
        WebBean webBean = (WebBean) AppGlobals.webBeans.get("导入导出");
        if (webBean != null) {
            getBinding().wv.loadUrl(webBean.getUrl() + "?versionCode=43");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the WebView once the activity itself has been torn down.
        this.getBinding().wv.destroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.getBinding().wv.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.getBinding().wv.onResume();
    }

    @Override
    public final void setListeners() {
        this.getBinding().ivBack.setOnClickListener(this);
        this.getBinding().tvImportHistory.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A back click pops one WebView history entry if there is one and otherwise finishes the
        // screen; the history button opens the history screen from the current activity. Every
        // click, including ids that match neither button, plays the click sound.
        Integer id = v == null ? null : v.getId();
        if (id == null || id.intValue() != R.id.iv_back) {
            if (id != null && id.intValue() == R.id.tv_import_history) {
                FragmentActivity activity = ActivityUtils.INSTANCE.getCurrentActivity();
                if (activity != null) {
                    ActivityNavigator.start(activity, BillImportHistoryActivity.class);
                }
            }
        } else if (this.getBinding().wv.canGoBack()) {
            this.getBinding().wv.goBack();
        } else this.finish();

        SoundPoolUtils.INSTANCE.playClick(getActivity());
    }
}
