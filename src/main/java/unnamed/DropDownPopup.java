/*
 * A pop-up record that pairs a list view with its adapter. It starts as showing, and dismiss only
 * clears the flag.
 */
package unnamed;

import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * A drop-down pop-up that shows its adapter's items in a list.
 */
public final class DropDownPopup {
    public final AdapterView list;
    public final Adapter adapter;
    /**
     * True from construction; only dismiss sets it to false, and nothing here sets it back.
     */
    public boolean showing = true;

    public DropDownPopup(AdapterView list, Adapter adapter) {
        this.list = list;
        this.adapter = adapter;
    }

    public final void dismiss() {
        this.showing = false;
    }
}
