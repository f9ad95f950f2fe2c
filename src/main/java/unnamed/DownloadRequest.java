/*
 * Immutable request for one download, identified only by its Uri.
 */
package unnamed;

import android.net.Uri;

public final class DownloadRequest {
    public final Uri uri;

    public DownloadRequest(Uri uri) {
        this.uri = uri;
    }
}
