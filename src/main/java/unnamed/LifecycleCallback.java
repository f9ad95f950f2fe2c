package unnamed;

/**
 * A project callback that is handed on to other components.
 */
public class LifecycleCallback {}
