// Stand-in for an event channel: only the members this app calls.
package events;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import actions.CodedAction;

/** Hands each dispatched message to every subscriber, in order. */
public class EventChannel {
    public final List<Consumer<CodedAction>> subscribers = new ArrayList<>();

    public void dispatch(CodedAction message) {
        for (Consumer<CodedAction> subscriber : new ArrayList<>(subscribers)) {
            subscriber.accept(message);
        }
    }
}
