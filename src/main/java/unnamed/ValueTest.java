/*
 * Returns Object, not boolean, so any result other than Boolean.TRUE means the value failed.
 */
package unnamed;

/**
 * A check on a value: invoke gives Boolean.TRUE when the value passes.
 */
public interface ValueTest {
    Object invoke(Object value);
}
