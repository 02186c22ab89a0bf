/*
 * Stateless raw-typed Kotlin callback, shared through INSTANCE, that prints the message of the
 * Throwable it is given to standard output.
 */
package app.mvvm.observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorPrintAction extends Lambda implements Function1 {
    public static final ErrorPrintAction INSTANCE = new ErrorPrintAction();

    public ErrorPrintAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Input that is not a Throwable fails with ClassCastException.
        Throwable th = (Throwable) obj;
        System.out.println(th.getMessage());
        return Unit.INSTANCE;
    }
}
