/*
 * Draws a row of indicatorCount cells and collects a digit-only code without an EditText. Tapping
 * focuses the view and asks for the soft keyboard, the input method talks to it through a
 * BaseInputConnection, and hardware keys arrive via onKeyDown. Every input path writes through the
 * code setter, which strips non-digits, truncates to indicatorCount, redraws and notifies
 * onTextChange. onDraw splits the padded width evenly into cells and paints each one as filled or
 * empty depending on how many digits have been entered.
 */
package com.melvitix.tools.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.InputType
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import com.melvitix.tools.R

/**
 * 验证码（密码）输入框：indicatorCount 个格子，点击弹出数字键盘；
 * 指示器样式 vcv_indicator_type：0 下划线、1 实心矩形、2 空心矩形；vcv_code_input_type：0 显示数字、1 显示圆点
 */
class VerifyCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /**
     * Read from vcv_indicator_count in init. With no public setter it is fixed after construction,
     * and the code setter truncates to it.
     */
    var indicatorCount = 4
        private set
    /**
     * 1 draws a dot for each entered digit; any other value draws the digit itself.
     */
    private var inputType = 0
    /**
     * 0 draws an underline and 1 a filled box; any other value draws an outlined box.
     */
    private var indicatorType = 0
    private var codeTextColor = Color.BLACK
    private var indicatorColor = Color.GRAY
    /**
     * Indicator color for cells at or beyond the current code length.
     */
    private var indicatorColorEmpty = Color.LTGRAY
    /**
     * Transparent skips the background fill entirely.
     */
    private var indicatorBackgroundColor = Color.TRANSPARENT
    /**
     * Thickness of both the underline and the outline stroke.
     */
    private var indicatorBorderWidth = 2f
    private var indicatorRadius = 0f
    private var indicatorSpace = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var onTextChange: ((String) -> Unit)? = null

    /** 已输入的内容 */
    var code: String = ""
        set(value) {
            // Every assignment, including the += from input, passes through here. With 4 cells,
            // "12a345" becomes "1234", and digits typed into a full view are dropped.
            field = value.filter { it.isDigit() }.take(indicatorCount)
            invalidate()
            // The listener fires on every assignment, including one that leaves the value
            // unchanged.
            onTextChange?.invoke(field)
        }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerifyCodeView, defStyleAttr, 0)
        inputType = typedArray.getInt(R.styleable.VerifyCodeView_vcv_code_input_type, 0)
        codeTextColor = typedArray.getColor(R.styleable.VerifyCodeView_vcv_code_text_color, codeTextColor)
        // Default text size is 24 scaled pixels, converted with scaledDensity.
        paint.textSize = typedArray.getDimension(R.styleable.VerifyCodeView_vcv_code_text_size, 24 * resources.displayMetrics.scaledDensity)
        indicatorBackgroundColor = typedArray.getColor(R.styleable.VerifyCodeView_vcv_indicator_background_color, indicatorBackgroundColor)
        indicatorBorderWidth = typedArray.getDimension(R.styleable.VerifyCodeView_vcv_indicator_border_width, indicatorBorderWidth)
        indicatorColor = typedArray.getColor(R.styleable.VerifyCodeView_vcv_indicator_color, indicatorColor)
        indicatorColorEmpty = typedArray.getColor(R.styleable.VerifyCodeView_vcv_indicator_color_empty, indicatorColorEmpty)
        indicatorCount = typedArray.getInt(R.styleable.VerifyCodeView_vcv_indicator_count, indicatorCount)
        indicatorRadius = typedArray.getDimension(R.styleable.VerifyCodeView_vcv_indicator_radius, 0f)
        indicatorSpace = typedArray.getDimension(R.styleable.VerifyCodeView_vcv_indicator_space, 0f)
        indicatorType = typedArray.getInt(R.styleable.VerifyCodeView_vcv_indicator_type, 0)
        typedArray.recycle()
        // Focusable in touch mode so that requestFocus in onTouchEvent succeeds and the input
        // method can attach to this view.
        isFocusable = true
        isFocusableInTouchMode = true
    }

    fun setOnTextChange(onTextChange: (String) -> Unit) {
        this.onTextChange = onTextChange
    }

    fun setIndicatorColor(color: Int) {
        indicatorColor = color
        invalidate()
    }

    fun setCodeTextColor(color: Int) {
        codeTextColor = color
        invalidate()
    }

    /**
     * Returns true for every event so the view receives the whole gesture. The keyboard is
     * requested only on finger up.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            requestFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, 0)
        }
        return true
    }

    /**
     * Declaring itself a text editor lets the input method call onCreateInputConnection for this
     * view.
     */
    override fun onCheckIsTextEditor() = true

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {
        // Requests a numeric keypad. The no-extract flag keeps a landscape keyboard from covering
        // the view with a full-screen editor.
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER
        outAttrs.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI
        // With fullEditor false this is a minimal connection. The two overrides below turn commits
        // and deletions straight into changes to code.
        return object : BaseInputConnection(this, false) {
            override fun commitText(text: CharSequence?, newCursorPosition: Int): Boolean {
                // Committed text is appended and then filtered by the setter, so committing "A1"
                // adds only "1".
                code += text ?: ""
                return true
            }

            override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
                // Removes beforeLength characters from the end of code. Asking for more than its
                // length yields an empty string.
                if (beforeLength > 0) code = code.dropLast(beforeLength)
                return true
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Digit key codes are consecutive, so subtracting KEYCODE_0 gives the digit (KEYCODE_7
        // gives 7). Keys other than digits and delete fall through to View.
        when (keyCode) {
            in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 -> code += (keyCode - KeyEvent.KEYCODE_0).toString()
            // Delete drops the last digit and does nothing on an empty code.
            KeyEvent.KEYCODE_DEL -> code = code.dropLast(1)
            else -> return super.onKeyDown(keyCode, event)
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        // With zero cells the division below would be by zero.
        if (indicatorCount <= 0) return
        // Splits the padded width, minus the gaps, evenly. For example, width 400, no padding, 4
        // cells and 20 spacing give (400 - 60) / 4 = 85, with cells starting at 0, 105, 210 and
        // 315.
        val cell = (width - paddingLeft - paddingRight - indicatorSpace * (indicatorCount - 1)) / indicatorCount
        val top = paddingTop.toFloat()
        val bottom = (height - paddingBottom).toFloat()
        for (i in 0 until indicatorCount) {
            val left = paddingLeft + i * (cell + indicatorSpace)
            rect.set(left, top, left + cell, bottom)
            // Cells before code.length count as filled.
            val color = if (i < code.length) indicatorColor else indicatorColorEmpty
            // The background uses the same radius and is drawn first, so the indicator lies on top
            // of it.
            if (indicatorBackgroundColor != Color.TRANSPARENT) {
                paint.style = Paint.Style.FILL
                paint.color = indicatorBackgroundColor
                canvas.drawRoundRect(rect, indicatorRadius, indicatorRadius, paint)
            }
            paint.color = color
            when (indicatorType) {
                0 -> {
                    paint.style = Paint.Style.FILL
                    // The underline is a filled strip indicatorBorderWidth tall along the bottom
                    // of the cell.
                    canvas.drawRect(left, bottom - indicatorBorderWidth, left + cell, bottom, paint)
                }
                1 -> {
                    paint.style = Paint.Style.FILL
                    canvas.drawRoundRect(rect, indicatorRadius, indicatorRadius, paint)
                }
                else -> {
                    paint.style = Paint.Style.STROKE
                    paint.strokeWidth = indicatorBorderWidth
                    // Pulls rect in by half the stroke so the outline stays inside the cell. rect
                    // is set afresh for the next cell.
                    rect.inset(indicatorBorderWidth / 2, indicatorBorderWidth / 2)
                    canvas.drawRoundRect(rect, indicatorRadius, indicatorRadius, paint)
                }
            }
            if (i < code.length) {
                paint.style = Paint.Style.FILL
                paint.color = codeTextColor
                val cx = left + cell / 2
                val cy = (top + bottom) / 2
                if (inputType == 1) {
                    // The dot's radius is a quarter of the text size.
                    canvas.drawCircle(cx, cy, paint.textSize / 4, paint)
                } else {
                    val text = code[i].toString()
                    // Centres the glyph. x moves left by half its measured width, and because
                    // ascent is negative, subtracting half of descent plus ascent puts the glyph's
                    // vertical middle at cy.
                    canvas.drawText(text, cx - paint.measureText(text) / 2, cy - (paint.descent() + paint.ascent()) / 2, paint)
                }
            }
        }
    }
}
