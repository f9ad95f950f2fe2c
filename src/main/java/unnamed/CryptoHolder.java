/*
 * Holds exactly one of a Cipher, Mac or Signature; each constructor sets its own field and nulls
 * the other two, so the non-null field shows which kind was given.
 */
package unnamed;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public final class CryptoHolder {
    public final Cipher cipher;
    public final Mac mac;
    public final Signature signature;

    public CryptoHolder(Cipher cipher) {
        this.cipher = cipher;
        this.signature = null;
        this.mac = null;
    }

    public CryptoHolder(Mac mac) {
        this.mac = mac;
        this.cipher = null;
        this.signature = null;
    }

    public CryptoHolder(Signature signature) {
        this.signature = signature;
        this.cipher = null;
        this.mac = null;
    }
}
