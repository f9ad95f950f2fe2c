/*
 * Pairs a key type id with the function that turns a serialization of that type into a CryptoKey.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Parses serialized keys of one type through its parsing function.
 */
public final class KeyParser {
    public final IdentifierBytes typeId;
    public final ParsingFunction parsingFunction;

    public KeyParser(IdentifierBytes typeId, ParsingFunction parsingFunction) {
        this.typeId = typeId;
        this.parsingFunction = parsingFunction;
    }

    /**
     * A parse that fails is reported through GeneralSecurityException.
     */
    public interface ParsingFunction {
        CryptoKey parseKey(KeySerialization serialization) throws GeneralSecurityException;
    }
}
