/*
 * Lazily yields first() and then next(previous) until either returns null, computing each element
 * only when hasNext or next asks for it. Iterator state is -2 before first() runs, -1 after an
 * element is consumed, 1 when an element is ready, and 0 when finished.
 */
package sequence

class GeneratorSequence<T>(private val first: () -> T?, private val next: (T) -> T?): Sequence<T> {
   override fun iterator(): Iterator<T> = object : Iterator<T> {
      var current: T? = null
      var state = -2
      private fun advance() {
         current = if (state == -2) {
            first()
         } else {
            next(current!!)
         }
         state = if (current == null) 0 else 1
      }
      override operator fun hasNext(): Boolean {
         return if (state < 0) {
            advance()
            state == 1
         } else state == 1
      }
      override fun next(): T {
         val next: T
         if (state < 0) {
            advance()
         }
         if (state == 0) {
            throw NoSuchElementException()
         } else {
            next = current as T
            // Marks the element as consumed, so the next call computes its successor.
            state = -1
         }
         return next
      }
   }
}
