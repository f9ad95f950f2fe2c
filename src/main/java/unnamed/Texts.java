/*
 * Builds message strings by concatenation and maps location error codes to a name and a
 * description.
 */
package unnamed;

public final class Texts {
    /**
     * Builds "prefix index middle length", for example "Unpaired surrogate at index 3 of 10".
     */
    public static String indexMessage(String prefix, int index, int length, String middle) {
        // No spaces are inserted, so prefix and middle must carry their own.
        return prefix + index + middle + length;
    }

    /**
     * The code of a location error.
     */
    public static String errorCode(int code) {
        // Only code 3 has its own entry; every other value, negatives included, falls to the
        // unknown case, matching errorDescription.
        switch (code) {
            case 3:
                return "LOCATION_SETTINGS_FAILURE";
            default:
                return "UNKNOWN_ERROR";
        }
    }

    public static String errorDescription(int code) {
        switch (code) {
            case 3:
                return "The location settings could not be checked.";
            default:
                return "An unknown error occurred.";
        }
    }
}
