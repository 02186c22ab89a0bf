package app.mvvm.observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shared error handler that prints only the throwable's message to standard output.
 */
public final class ExceptionPrintAction extends Lambda implements Function1 {
    public static final ExceptionPrintAction INSTANCE = new ExceptionPrintAction();

    public ExceptionPrintAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // getMessage may be null, which prints "null"; the stack trace is dropped.
        System.out.println(th.getMessage());
        return Unit.INSTANCE;
    }
}
