package unnamed;

/**
 * Interface fields are implicitly public static final, so implementers inherit defaultRegistry as
 * a constant.
 */
public interface RegistryConstants {
    /**
     * The shared default {@link RegistryConfiguration}.
     */
    RegistryConfiguration defaultRegistry = RegistryConfiguration.DEFAULT;

}
