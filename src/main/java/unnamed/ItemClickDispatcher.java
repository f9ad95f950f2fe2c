/*
 * Forwards an adapter item click either to a drop-down popup in mode 0 or to a SearchView in any
 * other mode, passing along the clicked position.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {
    public final Object target;
    public final int mode;

    public ItemClickDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        switch (this.mode) {
            case 0: {
                DropDownPopup popup = (DropDownPopup) this.target;
                AdapterView listView = popup.list;
                listView.setSelection(position);
                // The selection is always applied, but the click is replayed on the list only when
                // it has its own listener, using the adapter's id for that position; the popup is
                // dismissed either way.
                if (listView.getOnItemClickListener() != null) {
                    listView.performItemClick(view, position, popup.adapter.getItemId(position));
                }
                popup.dismiss();
                return;
            }
            default: {
                SearchView searchView = (SearchView) this.target;
                searchView.m(position);
                return;
            }
        }
    }
}
