/*
 * A single static map shared across the whole process.
 */
package unnamed;

import java.util.HashMap;

/**
 * Keeps TOTP secrets by their shared secret key.
 */
public final class TotpSecretStore {
    public static final HashMap secrets = new HashMap();
}
