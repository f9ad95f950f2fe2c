/*
 * Declares a final MarkerBase subclass with no members of its own.
 */
package unnamed;

public final class EmptyTextMarker extends MarkerBase {}
