// Stand-in for androidx.collection SimpleArrayMap: only the members this app calls.
package androidx.collection;

import java.util.HashMap;

public class SimpleArrayMap extends HashMap {
}
