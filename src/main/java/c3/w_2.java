package c3;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.jvm.internal.Intrinsics;

public final class w_2 extends AbstractCoroutineContextElement {
    public static final ElementKey d = new ElementKey();
    public final String c;

    public final String toString() {
        return "CoroutineName(" + this.c + ")";
    }

    public w_2() {
        super(d);
        // The name is fixed, so all instances compare equal and share one hash code.
        this.c = "LaunchLoadWeb";
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof w_2)) {
            return false;
        }
        w_2 named = (w_2) other;
        return Intrinsics.areEqual(this.c, named.c);
    }

    public final int hashCode() {
        return this.c.hashCode();
    }
}
