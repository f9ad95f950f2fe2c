/*
 * Plain holder of one set of running animators, so each animator appears at most once.
 */
package unnamed;

import java.util.HashSet;

/**
 * Keeps the animators that are running.
 */
public final class AnimatorHost {
    public final HashSet runningAnimators = new HashSet();
}
