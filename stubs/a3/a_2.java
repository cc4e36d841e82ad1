// Stand-in for kotlin.sequences.ConstrainedOnceSequence: a sequence that may be iterated only once.
package a3;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class a_2 implements e_2 {
    private final AtomicReference<e_2> sequence;

    public a_2(e_2 sequence) {
        this.sequence = new AtomicReference<>(sequence);
    }

    @Override
    public Iterator iterator() {
        e_2 once = sequence.getAndSet(null);
        if (once == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return once.iterator();
    }
}
