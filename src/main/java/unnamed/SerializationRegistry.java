/*
 * Freezes the builder's four lookup maps, key and proto parsers and serializers, at construction
 * time.
 */
package unnamed;

import java.util.HashMap;

/**
 * A published snapshot of the registered parsers and serializers; it copies its builder's maps,
 * so later changes to the builder don't reach it.
 */
public final class SerializationRegistry {
    public final HashMap keyParsers;
    public final HashMap keySerializers;
    public final HashMap protoParsers;
    public final HashMap protoSerializers;

    public SerializationRegistry(RegistryBuilder builder) {
        // HashMap's copy constructor makes shallow copies: the map entries are independent, but
        // the parser and serializer objects are shared with the builder.
        this.keyParsers = new HashMap(builder.keyParsers);
        this.keySerializers = new HashMap(builder.keySerializers);
        this.protoParsers = new HashMap(builder.protoParsers);
        this.protoSerializers = new HashMap(builder.protoSerializers);
    }
}
