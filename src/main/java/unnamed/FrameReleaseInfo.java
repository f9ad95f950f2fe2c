/*
 * Mutable output slot filled by getFrameReleaseAction; both times are in nanoseconds.
 */
package unnamed;

/**
 * What the release controller worked out for a frame: its adjusted time and the time to release
 * it at.
 */
public final class FrameReleaseInfo {
    public long adjustedTime;
    public long releaseTime;
}
