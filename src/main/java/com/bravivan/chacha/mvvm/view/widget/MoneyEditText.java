/*
 * Edit field for a money amount. It wraps the platform input connection in a MoneyInputConnection
 * and reads its text back as a BigDecimal.
 */
package com.bravivan.chacha.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

import java.math.BigDecimal;

import app.ui.galgame.MoneyInputConnection;

public final class MoneyEditText extends AppCompatEditText {
    public final BigDecimal getMoney() {
        BigDecimal bigDecimal;
        try {
            // stripTrailingZeros turns 12.50 into 12.5 and 100 into 1E+2, so compare results with
            // compareTo and format them with toPlainString. Text that does not parse, including
            // empty text, yields ZERO.
            bigDecimal = new BigDecimal(String.valueOf(getText())).stripTrailingZeros();
        } catch (Exception e) {
            bigDecimal = BigDecimal.ZERO;
        }
        return bigDecimal;
    }

    @Override
    public final InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        // The default connection is handed to MoneyInputConnection, and keyboards talk to that
        // wrapper instead.
        InputConnection onCreateInputConnection = super.onCreateInputConnection(editorInfo);
        return new MoneyInputConnection(this, onCreateInputConnection);
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        // Focusability follows the enabled state, so a disabled field cannot take focus.
        setFocusable(isEnabled);
        super.setEnabled(isEnabled);
    }

    public MoneyEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
