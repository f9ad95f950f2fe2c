/*
 * An immutable description of one reply input, set once in the constructor.
 */
package unnamed;

import java.util.Set;

/**
 * An input of a notification action: free-form text, choices, or data of the allowed types.
 */
public final class ReplyInputSpec {
    public final boolean allowFreeFormInput;
    /**
     * The choices array and the allowedDataTypes set are stored by reference, not copied.
     */
    public final CharSequence[] choices;
    public final Set allowedDataTypes;

    public ReplyInputSpec(boolean allowFreeFormInput, CharSequence[] choices, Set allowedDataTypes) {
        this.allowFreeFormInput = allowFreeFormInput;
        this.choices = choices;
        this.allowedDataTypes = allowedDataTypes;
    }
}
