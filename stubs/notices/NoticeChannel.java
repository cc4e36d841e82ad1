// Stand-in for an event relay: only the members this app calls.
package notices;

import events.EventChannel;

/** Hands each dispatched message to every subscriber, in order. */
public class NoticeChannel extends EventChannel {
}
