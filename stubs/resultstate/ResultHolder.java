// Stand-in for the result-state holder MultiCallback type 26 creates and hands out (nothing reads members of it).
package resultstate;

public final class ResultHolder {
}
