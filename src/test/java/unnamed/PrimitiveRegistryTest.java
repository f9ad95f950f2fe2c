/*
 * Checks PrimitiveRegistry in three ways. A key parser registered for an identifier turns a
 * matching KeySerialization into the parsed object. A key with no parser comes back as a
 * LegacyProtoKey holding the very serialization passed in. Each of the four register methods
 * accepts the same object twice but refuses a different one for the same type with a
 * GeneralSecurityException, and the first registration stays in the SerializationRegistry that
 * registry.registry.get() returns.
 */
package unnamed;

import static org.junit.Assert.*;

import java.security.GeneralSecurityException;

import org.junit.Test;

public class PrimitiveRegistryTest {
    /**
     * Identifier shared by the tests; its bytes appear in refusal messages as "[1, 2]".
     */
    static final IdentifierBytes TYPE = new IdentifierBytes(new byte[] {1, 2});
    /**
     * An empty CryptoKey whose only use is identity: assertSame shows the registry handed back the
     * parser's own result.
     */
    static final CryptoKey PARSED = new CryptoKey() {};

    @Test
    public void parsesWithTheRegisteredParser() throws Exception {
        PrimitiveRegistry registry = new PrimitiveRegistry();
        registry.registerKeyParser(new KeyParser(TYPE, serialization -> PARSED));
        // A new IdentifierBytes with the same bytes as TYPE, so the lookup has to match the
        // identifier by its contents, not by the instance that was registered.
        KeySerialization key = new KeySerialization(new IdentifierBytes(new byte[] {1, 2}), OutputPrefixType.TINK);
        assertSame(PARSED, registry.getPrimitive(key));
    }

    @Test
    public void keyWithoutParserIsLegacyAndNeedsAnOutputPrefix() throws Exception {
        PrimitiveRegistry registry = new PrimitiveRegistry();
        KeySerialization key = new KeySerialization(TYPE, OutputPrefixType.RAW);
        // With no parser for TYPE, the result is a LegacyProtoKey whose serialization field is the
        // same object as key, even for a RAW prefix.
        assertSame(key, ((LegacyProtoKey) registry.getPrimitive(key)).serialization);
        // A null output prefix on an unparsed key ends in NullPointerException, not a
        // GeneralSecurityException.
        assertThrows(NullPointerException.class, () -> registry.getPrimitive(new KeySerialization(TYPE, null)));
    }

    /**
     * Lets one helper drive registerKeyParser, registerKeySerializer, registerProtoParser and
     * registerProtoSerializer alike, each through a cast lambda.
     */
    interface Registration {
        void register(Object item) throws GeneralSecurityException;
    }

    void assertSameAcceptedOtherRefused(Registration registration, Object first, Object second, String message)
            throws Exception {
        // Registering the same instance a second time must not throw, so the registry treats a
        // repeat of an equal object as a no-op.
        registration.register(first);
        registration.register(first);
        GeneralSecurityException refused = assertThrows(GeneralSecurityException.class,
                () -> registration.register(second));
        // The message is the fixed prefix followed by the type description, for example
        // "KeySerialization [1, 2]" for a parser of TYPE or "String to KeySerialization" for a
        // serializer of String.
        assertEquals(message, refused.getMessage());
    }

    @Test
    public void secondDifferentRegistrationIsRefused() throws Exception {
        PrimitiveRegistry registry = new PrimitiveRegistry();
        String parser = "Attempt to register non-equal parser for already existing object of type: ";
        String serializer = "Attempt to register non-equal serializer for already existing object of type: ";
        KeyParser first = new KeyParser(TYPE, serialization -> PARSED);
        assertSameAcceptedOtherRefused(item -> registry.registerKeyParser((KeyParser) item), first,
                new KeyParser(TYPE, serialization -> null), parser + "KeySerialization [1, 2]");
        // the first parser stays
        assertSame(PARSED, registry.getPrimitive(new KeySerialization(TYPE, OutputPrefixType.TINK)));
        // The registry keeps its parsers in keyParsers under a ParserIndex of the serialization
        // class and identifier, and the refused parser left the first one in place.
        assertSame(first, ((SerializationRegistry) registry.registry.get()).keyParsers
                .get(new ParserIndex(KeySerialization.class, TYPE)));
        // Both serializers are built from String.class, yet the second is still refused, so two
        // separately built serializers count as different here.
        assertSameAcceptedOtherRefused(item -> registry.registerKeySerializer((KeySerializer) item),
                new KeySerializer(String.class), new KeySerializer(String.class),
                serializer + "String to KeySerialization");
        assertSameAcceptedOtherRefused(item -> registry.registerProtoParser((ProtoParser) item),
                new ProtoParser(TYPE), new ProtoParser(TYPE), parser + "ProtoSerialization [1, 2]");
        assertSameAcceptedOtherRefused(item -> registry.registerProtoSerializer((ProtoSerializer) item),
                new ProtoSerializer(String.class), new ProtoSerializer(String.class),
                serializer + "String to ProtoSerialization");
        // Three attempts to register a proto serializer leave exactly one entry.
        assertEquals(1, ((SerializationRegistry) registry.registry.get()).protoSerializers.size());
    }
}
