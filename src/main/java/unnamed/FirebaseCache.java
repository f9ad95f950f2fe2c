package unnamed;

import java.util.HashMap;

/**
 * Cached Firebase entries and apps by name.
 */
public final class FirebaseCache {
    public static final HashMap entries = new HashMap();
    public static final HashMap apps = new HashMap();
}
