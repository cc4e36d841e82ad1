// Stand-in for kotlin.sequences.Sequence.
package a3;

import java.util.Iterator;

public interface e_2 {
    Iterator iterator();
}
