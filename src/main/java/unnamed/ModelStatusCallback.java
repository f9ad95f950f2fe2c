package unnamed;

/**
 * Waits for a model's download status.
 */
public final class ModelStatusCallback {}
