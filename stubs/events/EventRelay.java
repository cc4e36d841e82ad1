// Stand-in for an event relay: only the members this app calls.
package events;

/** Hands each dispatched message to every subscriber, in order. */
public class EventRelay extends EventChannel {
}
