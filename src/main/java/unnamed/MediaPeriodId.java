/*
 * An immutable wrapper around the uid that names a media period.
 */
package unnamed;

/**
 * Names a media period.
 */
public final class MediaPeriodId {
    public final Object uid;

    public MediaPeriodId(Object uid) {
        this.uid = uid;
    }
}
