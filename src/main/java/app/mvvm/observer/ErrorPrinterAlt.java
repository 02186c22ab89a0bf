/*
 * Prints a Throwable's message to standard output and returns Unit, exactly as ErrorPrinter does;
 * one shared INSTANCE suffices because the object holds no state.
 */
package app.mvvm.observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorPrinterAlt extends Lambda implements Function1 {

  public static final ErrorPrinterAlt INSTANCE = new ErrorPrinterAlt();

  public ErrorPrinterAlt() {
    super(1);
  }

  @Override
  public Object invoke(Object o) {
    Throwable it = (Throwable) o;
    Intrinsics.checkNotNullParameter(it, "it");
    System.out.println(it.getMessage());
    return Unit.INSTANCE;
  }
}
