// Small stand-in for the Android data-binding runtime, which no registry serves (see README).
package androidx.viewbinding;

import android.view.View;

/** A binding that owns a layout's views; gives access to the layout's root view. */
public interface ViewBinding {
    /** Returns the outermost view of the bound layout. */
    View getRoot();
}
