/*
 * Holds four mutable maps, for key parsers, key serializers, proto parsers and proto serializers,
 * either empty or copied from a registry.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The four maps of a SerializationRegistry while they are changed.
 */
public final class RegistryBuilder {
    public final Map keyParsers;
    public final Map keySerializers;
    public final Map protoParsers;
    public final Map protoSerializers;

    /**
     * An empty builder; the int is a flag word and picks nothing here.
     */
    public RegistryBuilder(int flags) {
        this.keyParsers = new HashMap();
        this.keySerializers = new HashMap();
        this.protoParsers = new HashMap();
        this.protoSerializers = new HashMap();
    }

    public RegistryBuilder(SerializationRegistry registry) {
        // Each map is copied, so changes to the builder leave the registry's maps untouched; the
        // parser and serializer objects themselves are shared.
        this.keyParsers = new HashMap(registry.keyParsers);
        this.keySerializers = new HashMap(registry.keySerializers);
        this.protoParsers = new HashMap(registry.protoParsers);
        this.protoSerializers = new HashMap(registry.protoSerializers);
    }
}
