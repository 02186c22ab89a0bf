/*
 * Singleton Kotlin callback that takes an Object, casts it to Throwable and prints the message to
 * standard output; it keeps no state, so INSTANCE can be reused.
 */
package app.mvvm.observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FailurePrintAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final FailurePrintAction INSTANCE = new FailurePrintAction();

    public FailurePrintAction() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        // Input of any other type throws ClassCastException.
        Throwable th = (Throwable) obj;
        System.out.println(th.getMessage());
        return Unit.INSTANCE;
    }
}
