/*
 * A value key for a period, equal by uid and ad group index.
 */
package unnamed;

import java.util.Objects;

/**
 * Names a period by uid; an ad's key has its ad group index, -1 otherwise.
 */
public final class PeriodKey {
    public final Object uid;
    public final int adGroupIndex;

    public PeriodKey(Object uid, int adGroupIndex) {
        this.uid = uid;
        this.adGroupIndex = adGroupIndex;
    }

    public final boolean isAd() {
        // -1 is the value for a period that is not an ad, so group index 0 still counts as an ad.
        return this.adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals allows a null uid; keys are equal only when both the uid and the index
        // match.
        return other instanceof PeriodKey && Objects.equals(this.uid, ((PeriodKey) other).uid) && this.adGroupIndex == ((PeriodKey) other).adGroupIndex;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.uid, this.adGroupIndex);
    }
}
