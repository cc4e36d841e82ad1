/*
 * A coroutine context element holding a name. The only constructor fixes that name to
 * "LaunchLoadWeb" under the shared Key. Equality and hashCode use only the name, so every instance
 * equals every other and prints as "CoroutineName(LaunchLoadWeb)".
 */
package c3;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.jvm.internal.Intrinsics;

public final class CoroutineName extends AbstractCoroutineContextElement {
    public static final ElementKey Key = new ElementKey();
    public final String name;

    public final String toString() {
        return "CoroutineName(" + this.name + ")";
    }

    public CoroutineName() {
        super(Key);
        this.name = "LaunchLoadWeb";
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoroutineName)) {
            return false;
        }
        CoroutineName named = (CoroutineName) other;
        return Intrinsics.areEqual(this.name, named.name);
    }

    public final int hashCode() {
        return this.name.hashCode();
    }
}
