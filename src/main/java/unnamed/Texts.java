package unnamed;

public final class Texts {
    /**
     * Builds "prefix index middle length", for example "Unpaired surrogate at index 3 of 10".
     */
    public static String indexMessage(String prefix, int index, int length, String middle) {
        return prefix + index + middle + length;
    }
}
