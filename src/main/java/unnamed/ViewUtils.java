/*
 * Copies all four edges of a Rect onto a View in one setLeftTopRightBottom call.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class ViewUtils {
    public static void applyBounds(View view, Rect rect) {
        view.setLeftTopRightBottom(rect.left, rect.top, rect.right, rect.bottom);
    }
}
