// Stand-in for the compiler's string-concatenation helper that ApiUrls calls.
package text;

public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
