/*
 * Two-value enumeration, DEVELOPER or SYSTEM, with no other members.
 */
package unnamed;

public enum OriginType {
    DEVELOPER,
    SYSTEM
}
