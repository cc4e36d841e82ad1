// Stand-in for the coded message the event and notice relays carry (one class for actions.CodedAction and jobs.CodedJob).
package actions;

/** A message identified by its code. */
public final class CodedAction {
    public final int code;

    public CodedAction(int code) {
        this.code = code;
    }
}
