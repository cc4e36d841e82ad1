// Stand-in for androidx.collection.ArrayMap: only the members this app calls.
package o;

import java.util.HashMap;

public final class b_2 extends HashMap<String, String> {
}
