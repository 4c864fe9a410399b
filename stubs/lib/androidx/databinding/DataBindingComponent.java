// Small stand-in for the Android data-binding runtime, which no registry serves (see README).
package androidx.databinding;

/**
 * Supplies instance binding adapters to bindings. The app declares no instance adapters, so this
 * interface stays empty (the real compiler would add one getter per adapter class).
 */
public interface DataBindingComponent {
}
