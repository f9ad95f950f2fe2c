/*
 * Holds the download session that this controller acts on.
 */
package unnamed;

public final class DownloadController {
    public final DownloadSession session;

    public DownloadController(DownloadSession session) {
        this.session = session;
    }
}
