/*
 * Stateless Kotlin callback, reused through INSTANCE, that casts its argument to Throwable and
 * prints its message to standard output.
 */
package app.mvvm.observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ThrowablePrintAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final ThrowablePrintAction INSTANCE = new ThrowablePrintAction();

    public ThrowablePrintAction() {
        super(1);
    }

    @Override
    public final Unit invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // A Throwable with no message prints "null".
        System.out.println(th.getMessage());
        return Unit.INSTANCE;
    }
}
