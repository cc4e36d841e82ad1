/*
 * Turns a tap on an EditText's end icon into a switch of its input type between password and
 * visible-password text. It does nothing for any kind other than 1.
 */
package j;

import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * Touch listener (owner, kind); kind 1 sits on NewAccount's password field: a tap on the field's end
 * icon shows or hides the password.
 */
public final class PasswordToggleListener implements View.OnTouchListener {
    public final Object owner;
    public final int kind;

    public PasswordToggleListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        EditText field = (EditText) view;
        // Index 2 is the right-hand drawable. A touch counts only on release at x ≥ width −
        // paddingRight − iconWidth: width 500, padding 20 and icon 48 need x ≥ 432. Returning
        // false leaves the touch to the field's normal handling.
        if (kind != 1 || event.getAction() != MotionEvent.ACTION_UP || field.getCompoundDrawables()[2] == null
                || event.getX() < field.getWidth() - field.getPaddingRight() - field.getCompoundDrawables()[2].getBounds().width()) {
            return false;
        }
        boolean hidden = (field.getInputType() & InputType.TYPE_TEXT_VARIATION_PASSWORD) != 0;
        // TYPE_CLASS_TEXT is set again with the new variation, because the variation bits alone
        // are not a complete input type.
        field.setInputType(InputType.TYPE_CLASS_TEXT | (hidden ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        // Puts the cursor back at the end after the input type changes.
        field.setSelection(field.getText().length());
        return true;
    }
}
