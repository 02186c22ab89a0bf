/*
 * Finds every generated ViewBinding by listing the compiled class files under target/classes for
 * two binding packages, loading each class by name and calling its static inflate with a themed
 * LayoutInflater. A binding with no one-argument inflate is tried with the two-argument form and a
 * FrameLayout parent. Failures are collected rather than thrown, so one run reports every broken
 * layout with its innermost cause.
 */
package com.bravivan.chacha.databinding;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.BaseApplication;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Inflates every layout through its own binding, so a layout that lacks a bound view fails. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BindingsInflateTest.TestApp.class)
public class BindingsInflateTest {

  /** App is not in the build yet; its base sets the context that views read colours through. */
  public static class TestApp extends BaseApplication {
  }

  @Test
  public void everyBindingInflatesItsLayout() throws Exception {
    // An AppCompat theme is wrapped around the application so that layouts whose attributes
    // resolve through the theme can inflate.
    LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar));
    List<String> failures = new ArrayList<>();
    int inflated = 0;
    for (String pkg : new String[] {"com.bravivan.chacha.databinding", "com.melvitix.tools.databinding"}) {
      // Reads the class files on disk relative to the working directory. listFiles returns null
      // when the directory is absent, and that package is then skipped.
      File[] files = new File("target/classes/" + pkg.replace('.', '/')).listFiles();
      if (files == null) {
        continue;
      }
      for (File file : files) {
        String name = file.getName();
        if (!name.endsWith("Binding.class")) {
          continue;
        }
        // Strips the six-character ".class" suffix, so FooBinding.class loads as FooBinding.
        Class<?> cls = Class.forName(pkg + "." + name.substring(0, name.length() - 6));
        try {
          ViewBinding binding;
          try {
            binding = (ViewBinding) cls.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
          } catch (NoSuchMethodException e) {
            // <merge> layouts inflate into the parent they are given
            Method merge = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
            binding = (ViewBinding) merge.invoke(null, inflater, new FrameLayout(inflater.getContext()));
          }
          if (binding.getRoot() == null) {
            failures.add(cls.getSimpleName() + ": no root");
          }
          inflated++;
        } catch (NoSuchMethodException e) {
          // ItemBettingCondition/RewardBinding and ViewBettingDetail*Binding have no inflate
        } catch (InvocationTargetException e) {
          Throwable cause = e.getCause();
          // Walks down to the innermost cause, stopping at a cause that refers to itself, so the
          // message shows the underlying error rather than the reflection wrapper.
          while (cause.getCause() != null && cause.getCause() != cause) {
            cause = cause.getCause();
          }
          failures.add(cls.getSimpleName() + ": " + cause);
        }
      }
    }
    // Keeps the test from passing with nothing checked when no binding class files are found.
    assertTrue("no binding found", inflated > 0);
    assertTrue(failures.size() + " of " + (inflated + failures.size()) + " bindings fail:\n"
        + String.join("\n", failures), failures.isEmpty());
  }
}
