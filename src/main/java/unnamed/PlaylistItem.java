/*
 * One playlist entry; its timeline can be replaced because the field is not final.
 */
package unnamed;

public final class PlaylistItem {
    public MediaTimeline timeline;

    public PlaylistItem(MediaTimeline timeline) {
        this.timeline = timeline;
    }
}
