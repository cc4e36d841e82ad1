// Stand-in for an R8-merged touch listener (owner, kind): kind 1 opens NewAccount's birth-date picker.
package j;

import android.view.MotionEvent;
import android.view.View;

import app.wallpaper.NewAccountClickListener;

import com.alvozo.synthix.NewAccount;

public final class F0_2 implements View.OnTouchListener {
    public final Object owner;
    public final int kind;

    public F0_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (kind == 1 && event.getAction() == MotionEvent.ACTION_UP) {
            new NewAccountClickListener((NewAccount) owner, 0).onClick(view);
        }
        return false;
    }
}
