// Stand-in for Play services Task: the type completion listeners receive (its implementations add the state they keep).
package tasks;

public abstract class Task {
}
