// Stand-in for androidx Preconditions.checkNotNull, with the message first as the caller passes it.
package checks;

public final class Checks {
    private Checks() {
    }

    public static Object checkNotNull(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
