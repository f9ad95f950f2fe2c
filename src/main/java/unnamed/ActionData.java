package unnamed;

/**
 * The extras of an action in raw form.
 */
public final class ActionData {}
