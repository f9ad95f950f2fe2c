/*
 * Stores, behind an atomic reference, an immutable SerializationRegistry of key parsers, key
 * serializers, proto parsers and proto serializers, and uses it to turn a KeySerialization into a
 * CryptoKey. Each register method is synchronized: it copies the current registry into a
 * RegistryBuilder, adds the entry when its index is new, builds a new registry and publishes it
 * with set(). getPrimitive reads without locking and sees whichever registry was published last.
 * Registering the identical object again leaves the maps unchanged, while a different object under
 * an existing index is passed to ErrorHelpers.raise.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Keeps the parsers and serializers registered for keys and proto serializations,
 * and parses serialized keys with them.
 */
public final class PrimitiveRegistry {
    // Atomic wrapper around the immutable SerializationRegistry that holds the registered parser and serializer maps.
    // Readers get a consistent view of the maps; the reference is only replaced via set within synchronized methods.
    public final AtomicReference registry;
    /**
     * Shared instance; every caller using it reads and registers against the same registry.
     */
    public static final PrimitiveRegistry INSTANCE = new PrimitiveRegistry();

    public PrimitiveRegistry() {
        RegistryBuilder registryBuilder = new RegistryBuilder(18);
        // The first registry comes from a fresh builder rather than a copy of an existing
        // registry.
        SerializationRegistry newRegistry = new SerializationRegistry(registryBuilder);
        this.registry = new AtomicReference(newRegistry);
    }

    /**
     * <p>Parses the serialized key with the parser registered for its type, or wraps it in a
     * LegacyProtoKey if no parser is registered.</p>
     * @param key the serialized key.
     * @return the parsed key.
     */
    public final CryptoKey getPrimitive(KeySerialization key) throws GeneralSecurityException {
        // Creates a local reference so that it does not cause issues when the register is updated.
        SerializationRegistry localRegistry = (SerializationRegistry) this.registry.get();
        IdentifierBytes keyType = key.typeId;
        // Parsers are indexed by the serialization class plus the key's type id, the same pair
        // registerKeyParser builds, so a parser registered for this type id is found here.
        ParserIndex lookupKey = new ParserIndex(KeySerialization.class, keyType);
        // With no parser for the type id, the key is wrapped as a LegacyProtoKey instead of
        // parsed.
        if (!localRegistry.keyParsers.containsKey(lookupKey)) {
            try {
                if (false) {
                    throw (GeneralSecurityException) null;
                }
                LegacyProtoKey legacyKey = new LegacyProtoKey(key);
                // Fails on a missing output prefix type.
                key.outputPrefix.ordinal();
                return legacyKey;
            } catch (GeneralSecurityException exception) {
                throw new SecurityFailureException("Creating a LegacyProtoKey failed", exception);
            }
        }
        // The registry is read a second time, so a parser published after the check above is still
        // used here.
        SerializationRegistry latestRegistry = (SerializationRegistry) this.registry.get();
        ParserIndex parserKey = new ParserIndex(KeySerialization.class, keyType);
        HashMap parsers = latestRegistry.keyParsers;
        if (parsers.containsKey(parserKey)) {
            // Parsing is delegated to the registered parser's parsingFunction, which receives the
            // whole serialization.
            return ((KeyParser) parsers.get(parserKey)).parsingFunction.parseKey(key);
        }
        FailureHelpers.raise(parserKey, " available", "No Key Parser for requested key type ");
        return null;
    }

    public final synchronized void registerKeyParser(KeyParser newKeyParser) throws GeneralSecurityException {
        SerializationRegistry currentRegistry = (SerializationRegistry) this.registry.get();
        RegistryBuilder registryBuilder = new RegistryBuilder(currentRegistry);
        ParserIndex index = new ParserIndex(KeySerialization.class, newKeyParser.typeId);
        HashMap keyParsers = (HashMap) registryBuilder.keyParsers;
        if (keyParsers.containsKey(index)) {
            KeyParser existing = (KeyParser) keyParsers.get(index);
            // Raises unless the new parser is the very object already registered; an equal but
            // separate instance is also passed to raise.
            if (!existing.equals(newKeyParser) || newKeyParser != existing) {
                ErrorHelpers.raise(index, "Attempt to register non-equal parser for already existing object of type: ");
            }
        } else {
            keyParsers.put(index, newKeyParser);
        }
        // A new registry is built and published even when the parser was already present, so
        // readers always see a complete map set.
        SerializationRegistry builtRegistry = new SerializationRegistry(registryBuilder);
        this.registry.set(builtRegistry);
    }

    public final synchronized void registerKeySerializer(KeySerializer newKeySerializer) throws GeneralSecurityException {
        RegistryBuilder registryBuilder = new RegistryBuilder((SerializationRegistry) this.registry.get());
        // Serializers are indexed in the opposite direction from parsers: the key class being
        // serialized, then the target serialization class.
        SerializerIndex index = new SerializerIndex(newKeySerializer.keyClass, KeySerialization.class);
        HashMap keySerializers = (HashMap) registryBuilder.keySerializers;
        if (keySerializers.containsKey(index)) {
            KeySerializer existing = (KeySerializer) keySerializers.get(index);
            // As with parsers, only re-registering the same instance passes without a call to
            // raise.
            if (!existing.equals(newKeySerializer) || newKeySerializer != existing) {
                ErrorHelpers.raise(index, "Attempt to register non-equal serializer for already existing object of type: ");
            }
        } else {
            keySerializers.put(index, newKeySerializer);
        }
        SerializationRegistry builtRegistry = new SerializationRegistry(registryBuilder);
        this.registry.set(builtRegistry);
    }

    public final synchronized void registerProtoParser(ProtoParser newParser) throws GeneralSecurityException {
        SerializationRegistry currentRegistry = (SerializationRegistry) this.registry.get();
        RegistryBuilder registryBuilder = new RegistryBuilder(currentRegistry);
        // Proto parsers share the ParserIndex shape with key parsers but use ProtoSerialization as
        // the class, so the two never collide.
        ParserIndex index = new ParserIndex(ProtoSerialization.class, newParser.typeId);
        HashMap protoParsers = (HashMap) registryBuilder.protoParsers;
        if (protoParsers.containsKey(index)) {
            ProtoParser existing = (ProtoParser) protoParsers.get(index);
            if (!existing.equals(newParser) || newParser != existing) {
                ErrorHelpers.raise(index, "Attempt to register non-equal parser for already existing object of type: ");
            }
        } else {
            protoParsers.put(index, newParser);
        }
        SerializationRegistry builtRegistry = new SerializationRegistry(registryBuilder);
        this.registry.set(builtRegistry);
    }

    public final synchronized void registerProtoSerializer(ProtoSerializer newProtoSerializer) throws GeneralSecurityException {
        RegistryBuilder registryBuilder = new RegistryBuilder((SerializationRegistry) this.registry.get());
        // Indexed by the serializer's protoClass paired with ProtoSerialization.
        SerializerIndex index = new SerializerIndex(newProtoSerializer.protoClass, ProtoSerialization.class);
        HashMap protoSerializers = (HashMap) registryBuilder.protoSerializers;
        if (protoSerializers.containsKey(index)) {
            ProtoSerializer existing = (ProtoSerializer) protoSerializers.get(index);
            if (!existing.equals(newProtoSerializer) || newProtoSerializer != existing) {
                ErrorHelpers.raise(index, "Attempt to register non-equal serializer for already existing object of type: ");
            }
        } else {
            protoSerializers.put(index, newProtoSerializer);
        }
        SerializationRegistry builtRegistry = new SerializationRegistry(registryBuilder);
        // Published under the method's lock, so concurrent registrations cannot overwrite each
        // other's additions.
        this.registry.set(builtRegistry);
    }
}
