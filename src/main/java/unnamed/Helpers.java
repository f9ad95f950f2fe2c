package unnamed;

public final class Helpers {
    // The kind is the enum's ordinal already.
    public static int ordinalOf(int kind) {
        return kind;
    }
}
