/*
 * Uses Locale.ROOT so the result doesn't depend on the device locale; null passes through.
 */
package unnamed;

import java.util.Locale;

public final class MimeTypeUtil {
    /**
     * MIME types compare in lower case.
     */
    public static String normalize(String mime) {
        return mime == null ? null : mime.toLowerCase(Locale.ROOT);
    }
}
