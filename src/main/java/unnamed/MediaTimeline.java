/*
 * Maps each period uid to its window offset; the map is the one passed in, held by reference.
 */
package unnamed;

import java.util.HashMap;

/**
 * The periods of a timeline by uid, each with the offset of its window.
 */
public class MediaTimeline {
    public final HashMap periods;

    public MediaTimeline(HashMap periods) {
        this.periods = periods;
    }

    public final boolean isEmpty() {
        return this.periods.isEmpty();
    }

    /**
     * Fills the period with the one of that uid.
     */
    public final TimelinePeriod getPeriod(Object uid, TimelinePeriod period) {
        // Writes into the caller's period object and returns it, so one TimelinePeriod can be
        // reused across lookups.
        period.windowOffset = (Long) this.periods.get(uid);
        return period;
    }
}
