/*
 * Tracks one animator's lifecycle: on start it joins the host's running set, and on end it leaves
 * that set and the registry.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorTracker extends AnimatorListenerAdapter {
    public final AnimatorHost owner;
    public final AnimatorRegistry animators;

    public AnimatorTracker(AnimatorHost owner, AnimatorRegistry animators) {
        this.owner = owner;
        this.animators = animators;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // The registry is never added to here, only removed from.
        this.animators.remove(animation);
        this.owner.runningAnimators.remove(animation);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.owner.runningAnimators.add(animator);
    }
}
