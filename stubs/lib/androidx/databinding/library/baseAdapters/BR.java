// Small stand-in for the Android data-binding runtime, which no registry serves (see README).
package androidx.databinding.library.baseAdapters;

/** BR ids of the data-binding library module itself: only {@code _all}. */
public class BR {
    public static final int _all = 0;
}
