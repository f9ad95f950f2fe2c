/*
 * Records the key type id whose proto serializations it parses.
 */
package unnamed;

/**
 * Parses proto serializations of one key type.
 */
public final class ProtoParser {
    public final IdentifierBytes typeId;

    public ProtoParser(IdentifierBytes typeId) {
        this.typeId = typeId;
    }
}
