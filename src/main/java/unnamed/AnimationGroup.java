/*
 * Plain state holder for the animation list, an optional start and end listener, and the running
 * flag; it has no logic of its own.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Animations that start and end as one; running while any of them runs.
 */
public final class AnimationGroup {
    public final ArrayList animations = new ArrayList();
    public AnimationGroupListener listener;
    public boolean running;
}
