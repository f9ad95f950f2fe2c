package unnamed;

/**
 * Base of the configuration constant holders.
 */
public abstract class BaseConfig {}
