package unnamed;

/**
 * A lock that others hold while they set up.
 */
public final class SyncToken {}
