package unnamed;

/**
 * A proto serialization; its class indexes the proto parsers and serializers.
 */
public final class ProtoSerialization {}
