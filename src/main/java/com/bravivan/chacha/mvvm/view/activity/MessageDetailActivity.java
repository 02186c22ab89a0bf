/*
 * Shows one message whose heading text and HTML body come from intent extras, with the body
 * rendered in a WebView. Each extra is read lazily by its own Function0, which returns null when
 * the intent carries no extras. init puts the "type" extra in tvTitle and enables JavaScript and
 * DOM storage. It also exposes a WebAppBridge to page scripts as "android" and loads the "content"
 * HTML. The back button first steps back through the WebView's history and closes the activity
 * only when there is none left.
 */
package com.bravivan.chacha.mvvm.view.activity;

import android.annotation.SuppressLint;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;

import com.melvitix.tools.base.BaseActivity;
import com.bravivan.chacha.R;
import com.bravivan.chacha.app.utils.SoundPoolUtils;
import com.bravivan.chacha.databinding.ActivityMessageDetailBinding;

import java.lang.ref.WeakReference;

import app.webview.bridge.WebAppBridge;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessageDetailActivity extends BaseActivity<ActivityMessageDetailBinding> {
    public final BindingInflater inflate = BindingInflater.INSTANCE;
    /**
     * init shows this "type" extra in tvTitle, not the "title" extra.
     */
    public final Lazy type = LazyKt.lazy(new TypeExtra());
    public final Lazy title = LazyKt.lazy(new TitleExtra());
    public final Lazy subtitle = LazyKt.lazy(new SubtitleExtra());
    public final Lazy date = LazyKt.lazy(new DateExtra());
    public final Lazy textContent = LazyKt.lazy(new TextContentExtra());
    /**
     * The HTML body; if it is null, init loads nothing into the WebView.
     */
    public final Lazy content = LazyKt.lazy(new ContentExtra());

    /**
     * Kotlin function reference to ActivityMessageDetailBinding.inflate, returned by getInflate.
     */
    public static final class BindingInflater extends FunctionReferenceImpl implements Function1 {
        public static final BindingInflater INSTANCE = new BindingInflater();

        public BindingInflater() {
            super(1, ActivityMessageDetailBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;)Lcom/bravivan/chacha/databinding/ActivityMessageDetailBinding;", 0);
        }

        @Override
        public final Object invoke(Object p0) {
            LayoutInflater layoutInflater = (LayoutInflater) p0;
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            return ActivityMessageDetailBinding.inflate(layoutInflater);
        }
    }

    /**
     * Each extra reader returns null when there are no extras or the key is missing, and Lazy
     * keeps its first result even if the intent is replaced later.
     */
    final class TypeExtra extends Lambda<String> implements Function0<String> {
        TypeExtra() {
            super(0);
        }

        @Override
        public final String invoke() {
            BaseBundle extras = MessageDetailActivity.this.getIntent().getExtras();
            return extras == null ? null : extras.getString("type");
        }
    }

    final class TitleExtra extends Lambda<String> implements Function0<String> {
        TitleExtra() {
            super(0);
        }

        @Override
        public final String invoke() {
            BaseBundle extras = MessageDetailActivity.this.getIntent().getExtras();
            return extras == null ? null : extras.getString("title");
        }
    }

    final class SubtitleExtra extends Lambda<String> implements Function0<String> {
        SubtitleExtra() {
            super(0);
        }

        @Override
        public final String invoke() {
            BaseBundle extras = MessageDetailActivity.this.getIntent().getExtras();
            return extras == null ? null : extras.getString("subtitle");
        }
    }

    final class DateExtra extends Lambda<String> implements Function0<String> {
        DateExtra() {
            super(0);
        }

        @Override
        public final String invoke() {
            BaseBundle extras = MessageDetailActivity.this.getIntent().getExtras();
            return extras == null ? null : extras.getString("date");
        }
    }

    final class TextContentExtra extends Lambda<String> implements Function0<String> {
        TextContentExtra() {
            super(0);
        }

        @Override
        public final String invoke() {
            BaseBundle extras = MessageDetailActivity.this.getIntent().getExtras();
            return extras == null ? null : extras.getString("text_content");
        }
    }

    final class ContentExtra extends Lambda<String> implements Function0<String> {
        ContentExtra() {
            super(0);
        }

        @Override
        public final String invoke() {
            BaseBundle extras = MessageDetailActivity.this.getIntent().getExtras();
            return extras == null ? null : extras.getString("content");
        }
    }

    @Override
    public final Function1<LayoutInflater, ActivityMessageDetailBinding> getInflate() {
        return this.inflate;
    }

    /**
     * Settings, bridge and client are all set before loadDataWithBaseURL, so the first page load
     * runs with JavaScript, DOM storage and the "android" interface in place; color 0 makes the
     * WebView background transparent.
     */
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public final void init() {
        ((ActivityMessageDetailBinding) getBinding()).tvTitle.setText((String) this.type.getValue());
        ((ActivityMessageDetailBinding) getBinding()).myMsgDesc.getSettings().setJavaScriptEnabled(true);
        ((ActivityMessageDetailBinding) getBinding()).myMsgDesc.getSettings().setDomStorageEnabled(true);
        ((ActivityMessageDetailBinding) getBinding()).myMsgDesc.setBackgroundColor(0);
        ((ActivityMessageDetailBinding) getBinding()).myMsgDesc.addJavascriptInterface(new WebAppBridge(new WeakReference(this)), "android");
        ((ActivityMessageDetailBinding) getBinding()).myMsgDesc.setWebViewClient(new DefaultWebClient());
        // With a null base URL and a null history URL, the HTML loads as text/html in UTF-8 with
        // an about:blank origin.
        String str = (String) this.content.getValue();
        if (str != null) {
            ((ActivityMessageDetailBinding) getBinding()).myMsgDesc.loadDataWithBaseURL(null, str, "text/html", "utf-8", null);
        }
    }

    @Override
    public final void setListeners() {
        ((ActivityMessageDetailBinding) getBinding()).ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Integer num;
        // A null view triggers no navigation, only the click sound.
        if (view == null) {
            num = null;
        } else {
            num = Integer.valueOf(view.getId());
        }
        if (num != null && num.intValue() == R.id.iv_back) {
            // Back first steps through in-page history, for example after a link inside the
            // message was followed, and finishes only when no history is left.
            if (((ActivityMessageDetailBinding) getBinding()).myMsgDesc.canGoBack()) {
                ((ActivityMessageDetailBinding) getBinding()).myMsgDesc.goBack();
            } else {
                finish();
            }
        }
        // Plays after every click, even when finish was just called.
        SoundPoolUtils.INSTANCE.playClick(getActivity());
    }
}
