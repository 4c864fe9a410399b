// Small stand-in for the Android data-binding runtime, which no registry serves (see README).
package androidx.databinding;

/** An {@link Observable} that keeps its callbacks in a lazily created {@link PropertyChangeRegistry}. */
public class BaseObservable implements Observable {

    private transient PropertyChangeRegistry callbacks;

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (callbacks == null) {
                callbacks = new PropertyChangeRegistry();
            }
        }
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        PropertyChangeRegistry registry;
        synchronized (this) {
            registry = callbacks;
        }
        if (registry != null) {
            registry.remove(callback);
        }
    }

    /** Notifies the callbacks that the property with BR id {@code fieldId} changed. */
    public void notifyPropertyChanged(int fieldId) {
        PropertyChangeRegistry registry;
        synchronized (this) {
            registry = callbacks;
        }
        if (registry != null) {
            registry.notifyChange(this, fieldId);
        }
    }
}
