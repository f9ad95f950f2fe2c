/*
 * Builds one merged period map from several timelines at construction.
 */
package unnamed;

import java.util.HashMap;

/**
 * One timeline over the periods of its timelines.
 */
public final class TimelineList extends MediaTimeline {
    public final MediaTimeline[] timelines;

    public TimelineList(MediaTimeline[] timelines) {
        super(new HashMap());
        this.timelines = timelines;
        for (MediaTimeline timeline : timelines) {
            // On a duplicate period key the later timeline wins; the array itself is stored as
            // given, not copied.
            this.periods.putAll(timeline.periods);
        }
    }
}
