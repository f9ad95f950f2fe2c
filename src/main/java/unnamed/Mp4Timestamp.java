/*
 * Holds an MP4 creation time, modification time and optional timescale as an immutable metadata
 * entry; the two-argument constructor stores -1 as the timescale. equals and hashCode both use all
 * three fields, so entries that differ only in timescale are unequal: (10, 20) has timescale -1
 * and does not equal (10, 20, 1000).
 */
package unnamed;

public final class Mp4Timestamp implements MetadataEntry {

  /** The creation time. */
  public final long creationTime;

  /** The modification time. */
  public final long modificationTime;

  /** The timescale, or -1 if none was given. */
  public final long timescale;

  public Mp4Timestamp(long creationTimeSeconds, long modificationTimeSeconds) {
    this.creationTime = creationTimeSeconds;
    this.modificationTime = modificationTimeSeconds;
    this.timescale = -1;
  }

  public Mp4Timestamp(
      long creationTimeSeconds, long modificationTimeSeconds, long globalTimescale) {
    this.creationTime = creationTimeSeconds;
    this.modificationTime = modificationTimeSeconds;
    this.timescale = globalTimescale;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Mp4Timestamp)) {
      return false;
    }
    Mp4Timestamp other = (Mp4Timestamp) obj;
    return creationTime == other.creationTime
        && modificationTime == other.modificationTime
        && timescale == other.timescale;
  }

  @Override
  public int hashCode() {
    // Starts at 17 and folds in each field with multiplier 31, in the same field order that equals
    // compares.
    int result = 17;
    result = 31 * result + Long.hashCode(creationTime);
    result = 31 * result + Long.hashCode(modificationTime);
    result = 31 * result + Long.hashCode(timescale);
    return result;
  }

  @Override
  public String toString() {
    return "Mp4Timestamp: creation time="
        + creationTime
        + ", modification time="
        + modificationTime
        + ", timescale="
        + timescale;
  }
}
