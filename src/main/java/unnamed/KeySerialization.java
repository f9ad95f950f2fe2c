/*
 * An immutable pair of type id and prefix type, the input a KeyParser's parsing function reads.
 */
package unnamed;

/**
 * A key in serialized form: the id of its type and its output prefix.
 */
public final class KeySerialization {
    public final IdentifierBytes typeId;
    public final OutputPrefixType outputPrefix;

    public KeySerialization(IdentifierBytes typeId, OutputPrefixType outputPrefix) {
        this.typeId = typeId;
        this.outputPrefix = outputPrefix;
    }
}
