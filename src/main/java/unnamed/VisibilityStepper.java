/*
 * Handles start, step and cancel callbacks in two modes. Mode 0 makes a host view visible at
 * start, then on each step sets it to the visibility given at construction unless cancel has run.
 * Mode 1 counts steps for an AnimationGroup. It calls the listener's group start once and group
 * end when the count reaches the number of animations, then resets for the next run.
 */
package unnamed;

import android.view.View;

public final class VisibilityStepper extends ObjectsUtil {
    public final Object target;
    public int counter;
    public boolean finished;
    public final int mode;

    public VisibilityStepper(VisibilityHost host, int currentVisibility) {
        super(0);
        this.mode = 0;
        this.target = host;
        // In mode 0 the counter holds a visibility value, not a count.
        this.counter = currentVisibility;
        this.finished = false;
    }

    public VisibilityStepper(AnimationGroup group) {
        super(0);
        this.mode = 1;
        this.target = group;
        this.finished = false;
        this.counter = 0;
    }

    @Override
    public void cancel() {
        switch (this.mode) {
            case 0:
                this.finished = true;
                return;
            default:
                return;
        }
    }

    @Override
    public final void start() {
        switch (this.mode) {
            case 0:
                ((VisibilityHost) this.target).view.setVisibility(View.VISIBLE);
                return;
            default:
                // In mode 1 finished acts as a started flag, so repeated start calls notify the
                // listener only once until the group ends.
                if (!this.finished) {
                    this.finished = true;
                    AnimationGroupListener listener = ((AnimationGroup) this.target).listener;
                    if (listener != null) {
                        listener.onGroupStart();
                    }
                }
                return;
        }
    }

    @Override
    public final void step() {
        switch (this.mode) {
            case 0:
                if (!this.finished) {
                    ((VisibilityHost) this.target).view.setVisibility(this.counter);
                }
                return;
            default:
                int done = this.counter + 1;
                this.counter = done;
                AnimationGroup group = (AnimationGroup) this.target;
                // the group is over once every animation has reported back
                if (done == group.animations.size()) {
                    AnimationGroupListener listener = group.listener;
                    if (listener != null) {
                        listener.onGroupEnd();
                    }
                    // Resetting counter, finished and running lets the same group be started and
                    // counted again.
                    this.counter = 0;
                    this.finished = false;
                    group.running = false;
                }
                return;
        }
    }
}
