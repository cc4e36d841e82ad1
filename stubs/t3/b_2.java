// Stand-in for merged kotlin library statics: CoroutineContext.Element.plus and addSuppressed.
package t3;

public final class b_2 {
    /** CoroutineContext.Element.plus: element + context, context's elements replacing element under the same key. */
    public static M2.i_2 k0(M2.g element, M2.i_2 context) {
        return M2.CombinedContext.plus(element, context);
    }

    /** kotlin addSuppressed: attaches suppressed to exception, never to itself. */
    public static void a(Throwable exception, Throwable suppressed) {
        if (exception != suppressed) {
            exception.addSuppressed(suppressed);
        }
    }
}
