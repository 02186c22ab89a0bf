package app.ui.galgame;

import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

/**
 * Keyboard connection of a money field: text is committed only while the field stays an amount,
 * digits with at most one point and two decimals (e.g. "12.5" takes "0", "12.50" takes nothing).
 */
public final class MoneyInputConnection extends InputConnectionWrapper {
    private final EditText editText;

    public MoneyInputConnection(EditText editText, InputConnection target) {
        super(target, true);
        this.editText = editText;
    }

    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
        String current = String.valueOf(editText.getText());
        // Selection ends may be reversed, or -1 when the field has no selection. min, max and the
        // clamp to 0 cover both, and the committed text replaces the selection.
        int start = Math.max(0, Math.min(editText.getSelectionStart(), editText.getSelectionEnd()));
        int end = Math.max(start, Math.max(editText.getSelectionStart(), editText.getSelectionEnd()));
        String result = current.substring(0, start) + text + current.substring(Math.min(end, current.length()));
        // The pattern also accepts "" and a leading point such as ".5". Only commits are checked
        // here.
        if (!result.matches("\\d*(\\.\\d{0,2})?")) {
            // Returning false drops the text and leaves the field as it was.
            return false;
        }
        return super.commitText(text, newCursorPosition);
    }
}
