/*
 * A single shared instance lives in DEFAULT; the class holds no state.
 */
package unnamed;

/**
 * A registry configuration; DEFAULT is the shared one.
 */
public final class RegistryConfiguration {
    public static final RegistryConfiguration DEFAULT = new RegistryConfiguration();
}
