/*
 * The four prefix kinds a key serialization can carry.
 */
package unnamed;

/**
 * How a key's output is prefixed.
 */
public enum OutputPrefixType {
    TINK,
    LEGACY,
    RAW,
    CRUNCHY
}
