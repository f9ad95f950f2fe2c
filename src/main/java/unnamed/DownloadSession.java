/*
 * Immutable session record that holds an untyped owner object.
 */
package unnamed;

public final class DownloadSession {
    public final Object owner;

    public DownloadSession(Object owner) {
        this.owner = owner;
    }
}
