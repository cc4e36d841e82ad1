// Stand-in for Play services Task: the type completion listeners receive and a finished task's result (its implementations add the state they keep).
package com.google.android.gms.tasks;

public abstract class Task {
    public abstract boolean isComplete();

    /** The result; an exception of the given type is thrown as it is, any other wrapped. */
    public abstract <X extends Throwable> Object getResult(Class<X> type) throws X;
}
