// Stand-in for androidx.collection.ArrayMap: only the members this app calls.
package androidx.collection;

import java.util.HashMap;

public final class ArrayMap extends HashMap<String, String> {
}
