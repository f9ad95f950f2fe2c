/*
 * Holds the MessageSender through which messages reach the player's internal side.
 */
package unnamed;

/**
 * The player's internal side, reached through its message sender.
 */
public final class PlayerInternals {
    public final MessageSender messageSender;

    public PlayerInternals(MessageSender messageSender) {
        this.messageSender = messageSender;
    }
}
