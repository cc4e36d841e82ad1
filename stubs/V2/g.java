// Stand-in for kotlin.jvm.internal.Intrinsics: a = areEqual, e = checkNotNullParameter.
package V2;

public final class g {
    private g() {
    }

    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void e(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }
}
