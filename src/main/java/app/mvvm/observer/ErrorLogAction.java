/*
 * Shared, stateless Kotlin callback that prints a Throwable's message to standard output and
 * returns Unit.
 */
package app.mvvm.observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorLogAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final ErrorLogAction INSTANCE = new ErrorLogAction();

    public ErrorLogAction() {
        super(1);
    }

    @Override
    public final Unit invoke(Object obj) {
        // A non-Throwable argument throws ClassCastException here, and a Throwable with no message
        // prints "null".
        Throwable th = (Throwable) obj;
        System.out.println(th.getMessage());
        return Unit.INSTANCE;
    }
}
