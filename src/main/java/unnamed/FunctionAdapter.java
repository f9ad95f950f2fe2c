package unnamed;

/**
 * Marks an object that stands for a function reference.
 */
public interface FunctionAdapter {}
