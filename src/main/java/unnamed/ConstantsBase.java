/*
 * Adds one constant, DEFAULT_MODE set to 0, on top of BaseConfig.
 */
package unnamed;

public abstract class ConstantsBase extends BaseConfig {
    public static final int DEFAULT_MODE =
            0;
}
