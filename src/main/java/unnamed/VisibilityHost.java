/*
 * Keeps one final reference to a View.
 */
package unnamed;

import android.view.View;

public final class VisibilityHost {
    public final View view;

    public VisibilityHost(View view) {
        this.view = view;
    }
}
