/*
 * One mutable window offset per period, starting at zero.
 */
package unnamed;

public final class TimelinePeriod {
    public long windowOffset;
}
