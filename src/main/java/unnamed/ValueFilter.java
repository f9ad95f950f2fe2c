/*
 * A CheckedValue with two modes. Mode 1 holds a plain value: evaluate returns it, and withMessage
 * runs a test on it, returning itself on a pass or a new mode 0 filter on a fail. Mode 0 is a
 * failed check: it builds a ValueException naming the value at construction, and evaluate acts on
 * the kind.
 */
package unnamed;

import java.util.Collection;

public final class ValueFilter extends CheckedValue {
    public final Object value;
    public final Object failure;
    public final int kind;
    public final int mode;

    public ValueFilter(Object value, String message, Reporter reporter, int kind) {
        this.mode = 0;
        this.value = value;
        this.kind = kind;
        // Message and value are joined, so "too big" and 42 give "too big value: 42".
        Throwable error = new ValueException(message + " value: " + value);
        StackTraceElement[] stackTrace = error.getStackTrace();
        // drop the two topmost frames
        Collection list = (Collection) ArrayUtils.drop(2, stackTrace);
        error.setStackTrace((StackTraceElement[]) list.toArray(new StackTraceElement[0]));
        this.failure = error;
    }

    @Override
    public final CheckedValue withMessage(String message, ValueTest test) {
        switch (this.mode) {
            // A failed filter ignores further checks and keeps its first message.
            case 0: break;
            default:
                if (((Boolean) test.invoke(this.value)).booleanValue()) {
                    return this;
                }
                return new ValueFilter(this.value, message, (Reporter) this.failure, this.kind);
        }
        return this;
    }

    public ValueFilter(Object value, int kind, Reporter reporter) {
        this.mode = 1;
        this.value = value;
        this.kind = kind;
        this.failure = reporter;
    }

    @Override
    public final Object evaluate() {
        switch (this.mode) {
            case 0:
                int ordinal = Helpers.ordinalOf(this.kind);
                if (ordinal == 0) {
                    // Ordinal 0 throws the prepared exception; ordinals 1 and 2 return null, and
                    // any other ordinal goes to Failures.unexpected.
                    throw sneakyThrow((ValueException) this.failure);
                } else if (ordinal == 1) {
                    this.value.toString();
                    return null;
                } else if (ordinal == 2) {
                    return null;
                } else {
                    Failures.unexpected();
                    return null;
                }
            default:
                return this.value;
        }
    }

    // rethrows the stored exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
