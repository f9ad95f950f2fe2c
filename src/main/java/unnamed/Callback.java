package unnamed;

/**
 * A callback that the project hands to camera components.
 */
public class Callback {}
