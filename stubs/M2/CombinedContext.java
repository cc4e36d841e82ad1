// Stand-in for kotlin.coroutines.CombinedContext: a context of several elements, kept as left part plus last element.
package M2;

public final class CombinedContext implements i_2 {
    private final i_2 left;
    private final g element;

    public CombinedContext(i_2 left, g element) {
        this.left = left;
        this.element = element;
    }

    /** base + context: each element of context replaces the one of base under the same key. */
    public static i_2 plus(i_2 base, i_2 context) {
        if (context == EmptyContext.INSTANCE) {
            return base;
        }
        return (i_2) context.fold(base, (acc, added) -> {
            i_2 removed = ((i_2) acc).minusKey(((g) added).getKey());
            return removed == EmptyContext.INSTANCE ? added : new CombinedContext(removed, (g) added);
        });
    }

    @Override
    public g get(h_2 key) {
        g found = element.get(key);
        return found != null ? found : left.get(key);
    }

    @Override
    public Object fold(Object initial, U2.p_2 operation) {
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public i_2 plus(i_2 context) {
        return plus(this, context);
    }

    @Override
    public i_2 minusKey(h_2 key) {
        if (element.get(key) != null) {
            return left;
        }
        i_2 newLeft = left.minusKey(key);
        if (newLeft == left) {
            return this;
        }
        return newLeft == EmptyContext.INSTANCE ? element : new CombinedContext(newLeft, element);
    }
}
