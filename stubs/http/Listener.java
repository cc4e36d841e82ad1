// Stand-in for the listener type kept in TaggedHolder's tag-19 listener set (a marker; the set only holds and removes them).
package http;

public interface Listener {
}
