/*
 * A stateless one-argument function that prints a Throwable's message to standard output and
 * returns Unit; the shared INSTANCE serves every use.
 */
package app.mvvm.observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorPrinter extends Lambda implements Function1 {

  public static final ErrorPrinter INSTANCE = new ErrorPrinter();

  public ErrorPrinter() {
    super(1);
  }

  @Override
  public Object invoke(Object o) {
    // An argument that is not a Throwable fails at this cast before anything is printed.
    Throwable it = (Throwable) o;
    Intrinsics.checkNotNullParameter(it, "it");
    // A throwable without a message prints as null.
    System.out.println(it.getMessage());
    return Unit.INSTANCE;
  }
}
