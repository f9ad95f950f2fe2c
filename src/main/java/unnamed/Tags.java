package unnamed;

public final class Tags {
    public static final String DEFAULT = "Player";
}
