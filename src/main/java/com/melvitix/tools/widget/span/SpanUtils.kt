/*
 * Applies styling, images and click handlers to matches of a target string inside a
 * SpannableString, then shows the result in a TextView. Each setter searches from index with
 * Kotlin's indexOf, where fuzzy is passed as ignoreCase. It attaches its span over the match and,
 * when loop is set, calls itself again from the match end so later matches are handled too. The
 * setters run inside the toSpannableString block, and load comes last because it checks the
 * finished spans for ClickableSpan.
 */
package com.melvitix.tools.widget.span

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

object SpanUtils {
    fun CharSequence.toSpannableString(
        block: SpannableString.() -> Unit = {}
    ): SpannableString {
        val spannableString = SpannableString(this)
        // The block runs against the new copy, so any setters it calls mutate that instance before
        // it is returned.
        block.invoke(spannableString)
        return spannableString
    }

    /**
     * The extension and this plain function would compile to the same JVM signature, so the
     * distinct name keeps them apart and lets Java callers use this form.
     */
    @JvmName("toSpannableStringOf")
    fun toSpannableString(string: CharSequence, block: SpannableString.() -> Unit = {}) = string.toSpannableString(block)

    fun Spanned.load(tv: TextView): Spanned {
        // A TextView only passes taps to a ClickableSpan when its movement method is
        // LinkMovementMethod, and the transparent highlight hides the pressed background. Both are
        // set only when a clickable span exists, so plain text keeps its defaults.
        val spans = getSpans(0, length, ClickableSpan::class.java)
        if (spans.isNotEmpty()) {
            tv.highlightColor = Color.TRANSPARENT
            tv.movementMethod = LinkMovementMethod.getInstance()
        }
        // Returning the receiver lets callers keep the same Spanned after assigning it.
        tv.text = this
        return this
    }

    fun SpannableString.setBitmap(
        context: Context,
        target: String,
        index: Int = 0,
        fuzzy: Boolean = false,
        loop: Boolean = false,
        bitmap: Bitmap,
        center: Boolean = true
    ): Int {
        // isBlank also rejects an empty target, which would match with zero length at the start
        // index, so a looping call would never advance.
        if (target.isBlank() or (index < 0)) {
            return -1
        }
        val start = indexOf(target, index, fuzzy)
        if (start >= 0) {
            val end = start + target.length
            if (center) {
                setSpan(CenterImageSpan(context, bitmap), start, end, 33)
            } else {
                setSpan(ImageSpan(context, bitmap), start, end, 33)
            }
            // Example: in "abcabc" with target "bc", the first call spans 1 to 3 and recurses from
            // 3, which spans 4 to 6. The search from 6 then fails with -1, yet the caller still
            // gets 3, the end of the first match only.
            if (loop) {
                setBitmap(context, target, end, fuzzy, loop, bitmap, center)
            }
            return end
        }
        return -1
    }

    fun SpannableString.setFontStyle(
        target: String,
        index: Int = 0,
        fuzzy: Boolean = false,
        loop: Boolean = false,
        color: Int? = null,
        size: Float? = null,
        style: Int? = null,
        typeface: Typeface? = null,
        center: Boolean = true
    ): Int {
        if (target.isBlank() or (index < 0)) {
            return -1
        }
        val start = indexOf(target, index, fuzzy)
        if (start >= 0) {
            val end = start + target.length
            // 设置字号
            if (size != null) {
                // With center set, both size and color go to CenterAbsoluteSizeSpan. Otherwise
                // AbsoluteSizeSpan gets the size truncated to an integer, so 14.7 becomes 14.
                if (center) {
                    setSpan(
                        CenterAbsoluteSizeSpan(size, color),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    setSpan(
                        AbsoluteSizeSpan(size.toInt()),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // 设置颜色
            if (color != null) {
                setSpan(
                    ForegroundColorSpan(color),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // 设置字体样式
            if (style != null) {
                setSpan(StyleSpan(style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // 设置自定义字体样式
            if (typeface != null) {
                setSpan(
                    CustomTypefaceSpan(typeface),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Every span type chosen above is reapplied at each later match with the same
            // arguments, starting the search from this match's end.
            if (loop) {
                setFontStyle(
                    target,
                    end,
                    fuzzy,
                    loop,
                    color,
                    size,
                    style,
                    typeface,
                    center
                )
            }
            return end
        } else {
            return -1
        }
    }

    fun SpannableString.setOnClick(
        target: String,
        index: Int = 0,
        fuzzy: Boolean = false,
        loop: Boolean = false,
        onClick: () -> Unit
    ): Int {
        if (target.isBlank() or (index < 0)) {
            return -1
        }
        val start = indexOf(target, index, fuzzy)
        if (start >= 0) {
            val end = start + target.length
            setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onClick.invoke()
                    }

                    // The empty override drops ClickableSpan's default link color and underline,
                    // so the matched text keeps whatever look other spans give it.
                    override fun updateDrawState(ds: TextPaint) {}
                },
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            if (loop) {
                setOnClick(target, end, fuzzy, loop, onClick)
            }
            return end
        } else {
            return -1
        }
    }

    fun SpannableString.setSpan(
        target: String,
        index: Int = 0,
        fuzzy: Boolean = false,
        loop: Boolean = false,
        span: CharacterStyle
    ): Int {
        if (target.isBlank() or (index < 0)) {
            return -1
        }
        val start = indexOf(target, index, fuzzy)
        if (start >= 0) {
            val end = start + target.length
            setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (loop) {
                setSpan(target, end, fuzzy, loop, span)
            }
            return end
        } else {
            return -1
        }
    }

    /**
     * A null sequence leaves the TextView unchanged, and a null highlight list shows the text with
     * no spans. Otherwise each highlight string is colored at every match, case-sensitively.
     */
    fun TextView.setText(sequence: CharSequence?, highlight: List<String>?, color: Int) {
        sequence?.let {
            it.toSpannableString {
                highlight?.forEach { text ->
                    setFontStyle(text, loop = true, color = color)
                }
            }
        }?.let {
            it.load(this)
        }
    }

    @JvmName("setTextOf")
    fun setText(tv: TextView, sequence: CharSequence?, highlight: List<String>?, color: Int) = tv.setText(sequence, highlight, color)
}
