/*
 * Callbacks for the start and the end of an animation group taken as a whole.
 */
package unnamed;

public interface AnimationGroupListener {
    void onGroupStart();

    void onGroupEnd();
}
