/*
 * Mutable holder of one audio output's route state, which is null while the route is unknown.
 */
package unnamed;

/**
 * An audio output; routeState is its route, while known.
 */
public final class AudioComponent {
    public RouteState routeState;
}
