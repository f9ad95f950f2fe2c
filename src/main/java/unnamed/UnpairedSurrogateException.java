/*
 * Signals an unpaired surrogate, with a message built from its index and the length.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super(Texts.indexMessage("Unpaired surrogate at index ", index, length, " of "));
    }
}
