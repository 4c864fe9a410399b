// Small stand-in for the Android data-binding runtime, which no registry serves (see README).
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

/** The {@code android:text} binding adapter. */
public class TextViewBindingAdapter {

    /**
     * Sets {@code text} on {@code view} unless it shows the same text already (null counts as
     * empty), so that rebinding does not reset the cursor or fire text watchers needlessly.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(old)) {
                return;
            }
        } else if (sameChars(text, old)) {
            return;
        }
        view.setText(text);
    }

    private static boolean sameChars(CharSequence a, CharSequence b) {
        int length = a == null ? 0 : a.length();
        if (length != (b == null ? 0 : b.length())) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (a.charAt(i) != b.charAt(i)) {
                return false;
            }
        }
        return true;
    }
}
