// Stand-in for merged statics: m = kotlin ResultKt.createFailure.
package Q0;

public final class a_2 {
    private a_2() {
    }

    /** kotlin Result.Failure: the failed outcome of a result. */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    public static Object m(Throwable exception) {
        return new Failure(exception);
    }
}
