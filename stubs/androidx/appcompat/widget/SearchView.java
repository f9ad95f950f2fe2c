// Stand-in for appcompat's SearchView, whose published builds have no m(int): only the
// suggestion click that the project calls, on the stand-in's own state.
package androidx.appcompat.widget;

/**
 * Unlike appcompat's SearchView, a View, this stub extends nothing.
 */
public class SearchView {
    public CharSequence[] suggestions;
    public CharSequence query;

    /**
     * A click on the suggestion at position makes it the query.
     */
    public boolean m(int position) {
        this.query = this.suggestions[position];
        return true;
    }
}
