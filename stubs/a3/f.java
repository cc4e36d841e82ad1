// Stand-in for kotlin.sequences.SequencesKt: n0 = toList.
package a3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class f {
    private f() {
    }

    public static List n0(e_2 sequence) {
        ArrayList list = new ArrayList();
        for (Iterator it = sequence.iterator(); it.hasNext(); ) {
            list.add(it.next());
        }
        return list;
    }
}
