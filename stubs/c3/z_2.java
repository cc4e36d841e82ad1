// Stand-in for kotlinx.coroutines helpers: k = recoverResult (a failed state becomes a failure result), q = updateUndispatchedCompletion.
package c3;

public final class z_2 {
    private z_2() {
    }

    public static Object k(Object state) {
        return state instanceof Throwable ? Q0.a_2.m((Throwable) state) : state;
    }

    /** Saves the context and the thread state to restore in the undispatched coroutine being resumed, if it is one. */
    public static u0_2 q(M2.d_2 continuation, M2.i_2 context, Object oldValue) {
        if (!(continuation instanceof u0_2)) {
            return null;
        }
        u0_2 completion = (u0_2) continuation;
        completion.f.set(new J2.f(context, oldValue));
        return completion;
    }
}
