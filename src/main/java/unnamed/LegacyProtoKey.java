/*
 * Wraps a KeySerialization unchanged as a CryptoKey, so the key can be held without a matching
 * parser.
 */
package unnamed;

/**
 * A key of a type that no parser is registered for, kept in its serialized form.
 */
public final class LegacyProtoKey extends CryptoKey {
    public final KeySerialization serialization;

    public LegacyProtoKey(KeySerialization serialization) {
        this.serialization = serialization;
    }
}
