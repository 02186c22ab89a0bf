/*
 * Counts atomically from 1 per instance; instance shares one counter process-wide.
 */
package util

import java.util.concurrent.atomic.AtomicLong

/**
 * 进程内递增 id
 */
class IdGenerator {
    private val id = AtomicLong()

    fun nextId(): Long = id.incrementAndGet()

    companion object {
        val instance = IdGenerator()
    }
}
