// Stand-in for kotlin's Iterator.asSequence(): a sequence over an existing iterator.
package a3;

import java.util.Iterator;

public final class h_2 implements e_2 {
    private final Iterator source;

    public h_2(Iterator source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return source;
    }
}
