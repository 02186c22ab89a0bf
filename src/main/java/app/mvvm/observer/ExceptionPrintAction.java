/*
 * Typed Kotlin callback, shared through INSTANCE, that writes a Throwable's message to standard
 * output and returns Unit.
 */
package app.mvvm.observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExceptionPrintAction extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final ExceptionPrintAction INSTANCE = new ExceptionPrintAction();

    public ExceptionPrintAction() {
        super(1);
    }

    @Override
    public final Unit invoke(Throwable th) {
        // A null Throwable throws NullPointerException here, and a null message prints "null".
        System.out.println(th.getMessage());
        return Unit.INSTANCE;
    }
}
