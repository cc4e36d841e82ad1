/*
 * Maps three transport priorities to the ints 0, 1 and 2 and back, using two tables filled once in
 * the static block. Both lookups throw on a missing value, not return a default.
 */
package app.priority;

import support.Texts;

import android.util.SparseArray;

import java.util.HashMap;

import com.google.android.datatransport.Priority;

public abstract class PriorityMapping {
    public static final HashMap<Priority, Integer> valueByPriority = new HashMap<>();
    public static final SparseArray<Priority> priorityByValue = new SparseArray<>();

    static {
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);
        for (Priority priority : valueByPriority.keySet()) {
            // HashMap key order is not sorted. SparseArray.append still stores keys that arrive
            // out of order correctly, so the reverse table holds all three pairs.
            priorityByValue.append(valueByPriority.get(priority), priority);
        }
    }

    /**
     * For example, VERY_LOW gives 1. A priority absent from the table throws
     * IllegalStateException.
     */
    public static int toValue(Priority priority) {
        Integer value = valueByPriority.get(priority);
        if (value != null) {
            return value;
        }
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }

    /**
     * For example, 2 gives HIGHEST. A value with no entry, such as 5, throws
     * IllegalArgumentException.
     */
    public static Priority fromValue(int value) {
        Priority priority = priorityByValue.get(value);
        if (priority != null) {
            return priority;
        }
        throw new IllegalArgumentException(Texts.join(value, "Unknown Priority for value "));
    }
}
