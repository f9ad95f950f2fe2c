package unnamed;

/**
 * Waits for a model's deletion.
 */
public final class ModelDeleteCallback {}
