// Small stand-in for the Android data-binding runtime, which no registry serves (see README).
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/** Lookup helper used by generated view-binding classes. */
public final class ViewBindings {

    private ViewBindings() {
    }

    /**
     * Finds the view with {@code id} below {@code rootView}'s direct children (the root itself is
     * not checked); null when rootView is no ViewGroup or nothing has that id.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }
}
