// Stand-in for androidx.collection SimpleArrayMap: only the members this app calls.
package collection;

import java.util.HashMap;

public class KeyedMap extends HashMap {
}
