/*
 * Shows the pure VIP screen. init registers an observer on the global user LiveData, tied to this
 * fragment's lifecycle, and installs a draw callback on the rl RoundLayout that outlines it with a
 * gradient stroke. The binding comes from PureVipBindingInflater through getInflate, and init
 * reads it, so init must run after the base fragment has inflated the view. The click and listener
 * hooks do nothing.
 */
package com.bravivan.chacha.mvvm.view.fragment;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.melvitix.tools.base.BaseFragment;
import com.melvitix.tools.utils.SizeUtils;
import com.bravivan.chacha.databinding.FragmentPureVipBinding;
import com.bravivan.chacha.mvvm.model.bean.UserBean;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;

import globals.AppGlobals;
import app.observer.DispatchingObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PureVipFragment extends BaseFragment<FragmentPureVipBinding> {
  @Override
  public Function1<LayoutInflater, FragmentPureVipBinding> getInflate() {
    return this.bindingInflater;
  }

  public UserBean user;
  public final PureVipBindingInflater bindingInflater = PureVipBindingInflater.INSTANCE;

  public static final int ZERO = 0;

  @Override
  public void init() {
    AppGlobals.userLiveData.observe(this, new DispatchingObserver(this, 24));
    // Strokes the rounded outline with a diagonal gradient
    final class GradientBorder extends Lambda implements Function4 {
      GradientBorder() {
        super(4);
      }

      /**
       * Receives the view, canvas, outline path and paint, and rebuilds the gradient on every draw
       * from the current size. For a 300 by 200 view, the gradient runs from white at (0,0) to the
       * second color at (300,200), and CLAMP keeps the end colors beyond those points. A stroke
       * straddles its path, so clipping to the path first leaves only the inner half visible,
       * about getPx(3)/2 wide. restore removes the clip, but the paint keeps this style, width and
       * shader afterwards.
       */
      @Override
      public Object invoke(Object o, Object o1, Object o2, Object o3) {
        RoundLayout view = (RoundLayout) o;
        Canvas canvas = (Canvas) o1;
        Path path = (Path) o2;
        Paint paint = (Paint) o3;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(paint, "paint");
        float width = (float) view.getWidth();
        float height = (float) view.getHeight();
        canvas.save();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(SizeUtils.INSTANCE.getPx(3.0f));
        paint.setShader(new LinearGradient(0.0f, 0.0f, width, height, ContextCompat.getColor(PureVipFragment.this.getRequireContext(), com.bravivan.chacha.R.color.white), ContextCompat.getColor(PureVipFragment.this.getRequireContext(), 2131034169), Shader.TileMode.CLAMP));
        canvas.clipPath(path);
        canvas.drawPath(path, paint);
        canvas.restore();
        return Unit.INSTANCE;
      }
    }
    ((FragmentPureVipBinding) getBinding()).rl.setOnDraw(new GradientBorder());
  }

  @Override
  public void onClick(View v) {
  }

  @Override
  public void setListeners() {
  }
}
