// Stand-in for the task-state holder MultiCallback type 25 creates and hands out (nothing reads members of it).
package taskstate;

public final class TaskHolder {
}
