/*
 * Splits a character sequence into the ranges that lie between matches reported by a
 * caller-supplied finder, lazily, as a Sequence of IntRange. Each iterator keeps its own scan
 * state: where the next range starts, where the next search begins, and how many steps have run
 * against the limit. A -1/1/0 state flag alternates between computing one range and yielding it
 * until the scan ends. For "a,b" with a finder for ",", the ranges are 0..0 and then 2..2.
 */
package app.text.search

/**
 * 依次返回输入中各匹配之间的范围的序列。
 *
 * @param input 应匹配其中的字符序列。
 * @param startIndex 扫描输入以查找匹配的开始索引。
 * @param limit 要返回的最大值。如果此值小于等于零，则没有限制，如果所有匹配均已返回，则序列将终止。如果限制大于零，则序列最多返回 limit - 1 个匹配前的范围，然后将输入的其余部分作为最后一个范围返回，输入的其余部分可能包括、也可能不包括其他匹配。
 * @param finder 搜索下一次匹配时调用的函数。如果找到下一个匹配，则函数返回一对：第一个组件为匹配的开始索引，第二个组件为匹配的长度。如果没有更多匹配，则返回 null。下一次搜索将从上一个匹配结束处开始；如果匹配为空，则从该结束索引的下一个索引开始搜索。
 */
class MatchRangeSequence(val input: CharSequence, val startIndex: Int, val limit: Int, val finder: (input: CharSequence, index: Int) -> Pair<Int, Int>?) :
    Sequence<IntRange> {
    /**
     * Each call builds fresh local state, so iterating the sequence twice rescans the input from
     * startIndex.
     */
    override fun iterator(): Iterator<IntRange> = iterator {
        //0:结束   1:下一个  -1:初始
        var state = -1
        //下一个结果
        var next: IntRange? = null
        //下一个范围的起始位置
        var currentStartIndex = startIndex.coerceAtMost(input.length)
        //下一次搜索的索引
        var nextSearchIndex = currentStartIndex
        //跟踪搜索次数，以确保我们不超过限制
        var counter = 0
        //计算下次结果
        fun calcNext() {
            while (true) {
                if (nextSearchIndex < 0) {//结束
                    next = null
                    state = 0
                    break
                }
                // With limit 2, the first step counts 1 and may end at a match, but the second
                // counts 2 and returns the rest of the input. If an empty match sits at the very
                // end, the search index passes input.length and an empty range length..lastIndex
                // is produced.
                if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                    next = currentStartIndex..input.lastIndex
                    nextSearchIndex = -1
                    state = 1
                    break
                }
                val match = finder(input, nextSearchIndex)
                if (match == null) {//寻找下一个匹配但失败时后面全部
                    next = currentStartIndex..input.lastIndex
                    nextSearchIndex = -1
                    state = 1
                    break
                }
                val (index, length) = match
                // The range is exclusive of the match start, so the match text itself never
                // appears in any range.
                next = currentStartIndex until index
                currentStartIndex = index + length
                // For a zero-length match, search resumes one index later so the finder is not
                // asked for the same empty match again; the next range still starts at the match.
                nextSearchIndex = currentStartIndex + if (length == 0) 1 else 0
                state = 1
                break
            }
        }
        // State -1 computes a range, 1 yields it and goes back to -1, and 0 ends the loop once the
        // search index has become negative.
        while (true) {
            when (state) {
                -1 -> calcNext()
                0 -> break
                1 -> {
                    yield(next!!)
                    next = null
                    state = -1
                    continue
                }
            }
        }
    }
}
