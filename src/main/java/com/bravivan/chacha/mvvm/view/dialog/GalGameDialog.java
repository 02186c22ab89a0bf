/*
 * Plays an NPC conversation in a dialog. The NpcDialogBean is read lazily from the "bean" argument
 * and supplies the name, the icon and a list of lines. GalGameTextView types out each line in a
 * coroutine on this fragment's lifecycle scope. init gives the text view that scope and starts the
 * first line; later lines come from taps on the root view, and currentIndex tracks how many lines
 * have been started. After the last line, a tap either dismisses the dialog or opens a
 * GalGameOptionDialog, whose choice goes to onProgressChanged before this dialog closes.
 */
package com.bravivan.chacha.mvvm.view.dialog;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;


import app.ui.galgame.PlayTextCoroutineKt;

import kotlinx.coroutines.Job;

import com.melvitix.tools.base.BaseDialogFragment;
import com.melvitix.tools.listener.AnimatorListener;
import com.melvitix.tools.utils.SizeUtils;
import com.bravivan.chacha.databinding.DialogGalgameBinding;
import com.bravivan.chacha.mvvm.model.bean.NpcDialogBean;
import com.bravivan.chacha.mvvm.view.widget.GalGameTextView;

import coil.ImageLoader;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.Unit;

import coil.Coil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import coil.request.ImageRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class GalGameDialog extends BaseDialogFragment<DialogGalgameBinding> {
    public static final int INITIAL_INDEX;
    /**
     * Counts the lines already started, so it is also the index of the next line to show. It
     * equals getContents().size() after the last line, which is the state the tap handler tests
     * for.
     */
    public int currentIndex;
    /**
     * Holds the last option dialog opened, so a tap while it is still showing does not open a
     * second one.
     */
    public GalGameOptionDialog optionDialog;
    /**
     * Optional callback that receives the NPC id and the chosen option id. If it is null, a choice
     * still closes the dialog but reports nothing.
     */
    public Function2<? super Long, ? super Long, Unit> onProgressChanged;
    public final GalGameBindingInflater inflater = GalGameBindingInflater.INSTANCE;
    /**
     * Both lazies are resolved on first use, after the arguments are set. contentLazy depends on
     * beanLazy through getBean.
     */
    public final Lazy beanLazy;
    public final Lazy contentLazy;

    static {
        INITIAL_INDEX = 0;
    }

    final class BeanProvider extends Lambda<NpcDialogBean> implements Function0<NpcDialogBean> {
        BeanProvider() {
            super(0);
        }

        @Override
        public final NpcDialogBean invoke() {
            // Returns null when there are no arguments or no "bean" entry, and init then treats
            // the dialog as having nothing to show.
            Bundle arguments = GalGameDialog.this.getArguments();
            if (arguments == null) {
                return null;
            }
            return (NpcDialogBean) arguments.getParcelable("bean");
        }
    }

    final class ContentProvider extends Lambda<List<? extends String>> implements Function0<List<? extends String>> {
        ContentProvider() {
            super(0);
        }

        @Override
        public final List<? extends String> invoke() {
            NpcDialogBean bean = GalGameDialog.this.getBean();
            List<? extends String> content = bean == null ? null : bean.getContent();
            // Falls back to a new empty list so callers can call size() without a null check. With
            // no bean the size is 0, so the first tap finds currentIndex 0 equal to size 0 and
            // dismisses.
            return content == null ? new ArrayList() : content;
        }
    }

    public GalGameDialog() {
        this.beanLazy = (Lazy) LazyKt.lazy(new BeanProvider());
        this.contentLazy = (Lazy) LazyKt.lazy(new ContentProvider());
    }

    public final NpcDialogBean getBean() {
        return (NpcDialogBean) this.beanLazy.getValue();
    }

    public final List<String> getContents() {
        return (List) this.contentLazy.getValue();
    }

    @Override
    public Function1<LayoutInflater, DialogGalgameBinding> getInflate() {
        return this.inflater;
    }

    @Override
    public void init() {
        // Dialog setup comes first. The arrow is then hidden and its bobbing loop started before
        // any line plays; NextIconShower makes it visible later.
        setDimAmount(0.8f);
        setHeight(-1);
        setCanceledOnTouchOutside(false);
        setDialogCancelable(false);
        ((DialogGalgameBinding) getBinding()).ivNext.setVisibility(View.GONE);
        animateNextIcon();
        GalGameTextView galGameTextView = ((DialogGalgameBinding) getBinding()).ggtv;
        LifecycleCoroutineScope viewLifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        Objects.requireNonNull(galGameTextView);
        Intrinsics.checkNotNullParameter(viewLifecycleScope, "lifecycleScope");
        // The scope must be set before showNextLine runs, because the typing coroutine is launched
        // in it and no job starts while it is null.
        galGameTextView.scope = viewLifecycleScope;
        NpcDialogBean bean2 = getBean();
        // Without a bean, the name, icon and first line are all skipped, and the dialog stays
        // empty until a tap dismisses it.
        if (bean2 != null) {
            ((DialogGalgameBinding) getBinding()).tvName.setText(bean2.getNpcName());
            ImageView imageView = ((DialogGalgameBinding) getBinding()).ivImage;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivImage");
            String npcIcon = bean2.getNpcIcon();
            ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
            builder.data(npcIcon);
            builder.target(imageView);
            imageLoader.enqueue(builder.build());
            showNextLine();
        }
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void setListeners() {
        // The whole root is the click target. A tap first finishes a running line animation, then
        // advances lines, and only after the last line shows the options or closes.
        getBinding().getRoot().setOnClickListener(view -> {
            GalGameTextView ggtv = ((DialogGalgameBinding) getBinding()).ggtv;
            if (ggtv.isAnimating()) {
                ggtv.cancelAnimation();
            } else if (this.currentIndex == getContents().size()) {
                NpcDialogBean bean = getBean();
                // A missing bean, or a null or empty option list, leaves nothing to choose, so the
                // tap just closes the dialog.
                if (bean == null || bean.getOptions() == null || bean.getOptions().isEmpty()) {
                    dismiss();
                } else if (this.optionDialog == null || !this.optionDialog.isShowing()) {
                    // Opens only one option dialog however often the user taps.
                    showOptionDialog();
                }
            } else {
                showNextLine();
            }
        });
        // Reveals the "next" arrow once the current line has finished typing out.
        final class NextIconShower extends Lambda<Unit> implements Function0<Unit> {
            NextIconShower() {
                super(0);
            }

            @Override
            public final Unit invoke() {
                ((DialogGalgameBinding) GalGameDialog.this.getBinding()).ivNext.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            }
        }
        ((DialogGalgameBinding) getBinding()).ggtv.setOnCompleted(new NextIconShower());
    }

    // Bobs the "next" arrow up and down, restarting itself after each half cycle.
    public final void animateNextIcon() {
        // Does nothing below API 26, where ValueAnimator.areAnimatorsEnabled is unavailable, or
        // when animators are off. In both cases the arrow stays still and the loop never starts.
        if (Build.VERSION.SDK_INT < 26 || !ValueAnimator.areAnimatorsEnabled()) {
            return;
        }
        View imageView = ((DialogGalgameBinding) getBinding()).ivNext;
        // Toggles the target. From translationY 0 the arrow moves to SizeUtils.getPx(-6f), and
        // from any other value it moves back to 0, so successive 1000 ms runs alternate up and
        // down.
        imageView.animate().translationY((imageView.getTranslationY() == ((float) 0) ? 1 : 0) != 0 ? SizeUtils.INSTANCE.getPx(-6.0f) : 0.0f).setInterpolator(new AccelerateDecelerateInterpolator()).setListener(new AnimatorListener() {

            @Override
            public void onAnimationEnd(Animator animator) {
                // Each end callback starts the next half cycle, so the loop keeps running as long
                // as animations keep ending.
                GalGameDialog.this.animateNextIcon();
            }

        }).setDuration(1000L).start();
    }

    /**
     * Shows the NPC's options; the chosen option goes to onProgressChanged with the NPC id, and
     * this dialog closes.
     */
    public final void showOptionDialog() {
        // Only reached from the tap handler after it has checked that the bean and a non-empty
        // option list exist, so bean is non-null inside the result lambda.
        NpcDialogBean bean = getBean();
        GalGameOptionDialog dialog = new GalGameOptionDialog();
        Bundle args = new Bundle();
        args.putParcelable("bean", bean);
        dialog.setArguments(args);
        dialog.setOnResult(optionId -> {
            if (onProgressChanged != null) {
                onProgressChanged.invoke(bean.getNpcId(), optionId);
            }
            // This dialog closes after every result, whether or not onProgressChanged is set.
            dismiss();
            return Unit.INSTANCE;
        });
        // Stored before show so that the tap handler's isShowing check sees this instance.
        this.optionDialog = dialog;
        dialog.show(getParentFragmentManager());
    }

    public final void showNextLine() {
        // Past the last line this returns without changing anything, so an extra call cannot run
        // past the list.
        if (this.currentIndex < getContents().size()) {
            ((DialogGalgameBinding) getBinding()).ivNext.setVisibility(View.GONE);
            GalGameTextView galGameTextView = ((DialogGalgameBinding) getBinding()).ggtv;
            String str = getContents().get(this.currentIndex);
            Objects.requireNonNull(galGameTextView);
            Intrinsics.checkNotNullParameter(str, "text");
            galGameTextView.primaryText = str;
            galGameTextView.index = 0;
            Job petTravelView = galGameTextView.job;
            if (petTravelView != null) {
                // Cancels any coroutine still typing the previous line, so it stops writing into
                // the view before the new line starts.
                petTravelView.cancel(null);
            }
            galGameTextView.setText("");
            LifecycleCoroutineScope lifecycleCoroutineScope = galGameTextView.scope;
            Job petTravelView2 = null;
            if (lifecycleCoroutineScope != null) {
                // playTextCoroutine is launched with CoroutineStart.DEFAULT, so it is already
                // scheduled, and the later start() call on this job has no further effect.
                petTravelView2 = BuildersKt.launch(lifecycleCoroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PlayTextCoroutineKt.playTextCoroutine(galGameTextView, continuation));
            }
            galGameTextView.job = (Job) petTravelView2;
            if (petTravelView2 != null) {
                ((Job) petTravelView2).start();
            }
            // Advanced only after the line has been started, so currentIndex counts lines begun,
            // not lines that have finished typing.
            this.currentIndex++;
        }
    }
}
