/*
 * Wraps another thread factory and renames each thread it creates by formatting the name pattern
 * with the next counter value. For example, the pattern "worker-%d" with a count of 3 gives
 * "worker-3".
 */
package app.util;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {

    public final ThreadFactory delegate;
    public final String namePattern;
    public final AtomicLong threadCount;

    public NamedThreadFactory(ThreadFactory delegate, String namePattern, AtomicLong threadCount) {
        this.delegate = delegate;
        this.namePattern = namePattern;
        this.threadCount = threadCount;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread newThread = delegate.newThread(runnable);
        String pattern = namePattern;
        // A null pattern keeps the delegate's name and does not advance the counter. The
        // AtomicLong can be shared so that threads from several factories get unique numbers.
        if (pattern != null) {
            newThread.setName(String.format(pattern, threadCount.getAndIncrement()));
        }
        return newThread;
    }
}
