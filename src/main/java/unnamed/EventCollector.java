/*
 * Records analytics events. createEventTime stamps a period with the elapsed real time, and
 * sendEvent stores that stamp under the event id and appends the dispatch.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Collects analytics events: the time each event id was last sent at, and the events in order.
 */
public final class EventCollector {
    public final PeriodTracker periodTracker = new PeriodTracker();
    public final HashMap eventTimes = new HashMap();
    public final ArrayList sentEvents = new ArrayList();

    /**
     * The time now, for the period.
     */
    public final ValuePair createEventTime(MediaPeriodId periodId) {
        return new ValuePair(SystemClock.elapsedRealtime(), periodId);
    }

    public final void sendEvent(ValuePair time, int id, EventDispatch dispatch) {
        // A later event with the same id replaces the stored time, while sentEvents keeps every
        // dispatch, so the list can hold more entries than the map.
        this.eventTimes.put(id, time);
        this.sentEvents.add(dispatch);
    }
}
