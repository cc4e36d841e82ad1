// Stand-in for the compiler's string-concatenation helper: only the member this app calls.
package support;

public final class Texts {
    private Texts() {
    }

    /** Appends the value to the prefix: join(3, "n=") gives "n=3". */
    public static String join(int value, String prefix) {
        return prefix + value;
    }
}
