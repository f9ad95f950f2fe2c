package unnamed;

import java.util.HashMap;

/**
 * Cached Firebase entries by name.
 */
public final class FirebaseCache {
    public static final HashMap entries = new HashMap();
}
