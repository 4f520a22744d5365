// Stand-in for the analytics service: takes each event and records nothing.
package event;

/** Tracks named user events. */
public final class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    private EventTracker() {}

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void track(String event) {
    }
}
