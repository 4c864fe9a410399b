// Small stand-in for the Android data-binding runtime, which no registry serves (see README).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

/**
 * Base class of the generated bindings: finds a layout's views ({@link #mapBindings}), keeps the
 * binding on its root view, and runs {@link #executeBindings} once per batch of changes, posted to
 * the looper the binding was created on.
 */
public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {

    /** View tag key holding a root view's binding; an app-range id that no resource uses. */
    private static final int BINDING_TAG_KEY = 0x7fff0001;
    private static final String LAYOUT_TAG_PREFIX = "layout/";
    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View root;
    private final Handler handler;
    private final Runnable rebindRunnable = () -> {
        synchronized (this) {
            pendingRebind = false;
        }
        executePendingBindings();
    };
    private boolean pendingRebind;
    private boolean executing;
    private ViewDataBinding containingBinding;
    private LifecycleOwner lifecycleOwner;
    private LifecycleEventObserver startObserver;

    /** {@code localFieldCount} is the number of observed fields; this stand-in observes none. */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        this.root = root;
        Looper looper = Looper.myLooper();
        this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this(toComponent(bindingComponent), root, localFieldCount);
    }

    /** Sets the variable with BR id {@code variableId}; false if this layout has no such variable. */
    public abstract boolean setVariable(int variableId, Object value);

    /** Marks every binding expression dirty and requests a rebind. */
    public abstract void invalidateAll();

    /** True while some change has not yet been applied to the views. */
    public abstract boolean hasPendingBindings();

    /** Called when observed field {@code localFieldId} reports a change of property {@code fieldId}. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Applies the dirty expressions to the views. */
    protected abstract void executeBindings();

    @Override
    public View getRoot() {
        return root;
    }

    /** Applies pending changes now, on the calling thread; an included binding defers to its parent. */
    public void executePendingBindings() {
        if (containingBinding != null) {
            containingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (executing) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        try {
            executeBindings();
        } finally {
            executing = false;
        }
    }

    /** Runs the pending bindings of an included binding as part of this binding's pass. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /**
     * Schedules {@link #executePendingBindings} on the binding's looper, once per batch. With a
     * lifecycle owner that is not yet STARTED nothing is posted; the bindings run on ON_START.
     */
    protected void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
            return;
        }
        LifecycleOwner owner = lifecycleOwner;
        if (owner != null
                && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        handler.post(rebindRunnable);
    }

    /** Ties rebinding to {@code owner}: no rebinds before it is STARTED, pending ones run on start. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (owner == lifecycleOwner) {
            return;
        }
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(startObserver);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            if (startObserver == null) {
                startObserver = (source, event) -> {
                    if (event == Lifecycle.Event.ON_START) {
                        executePendingBindings();
                    }
                };
            }
            owner.getLifecycle().addObserver(startObserver);
        }
    }

    /** Makes {@code included} (an {@code <include>}d layout's binding) rebind through this one. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.containingBinding = this;
        }
    }

    /** Stores this binding on its root view, where {@link DataBindingUtil#getBinding} finds it. */
    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    /** Stores this binding on each root view of a {@code <merge>} layout. */
    protected void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(BINDING_TAG_KEY, this);
        }
    }

    /** The binding stored on {@code view} by {@link #setRootTag}, or null. */
    static ViewDataBinding getBinding(View view) {
        Object binding = view == null ? null : view.getTag(BINDING_TAG_KEY);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
            int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                toComponent(bindingComponent));
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(toComponent(bindingComponent), view, layoutId);
    }

    private static DataBindingComponent toComponent(Object bindingComponent) {
        if (bindingComponent != null && !(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("Not a DataBindingComponent: " + bindingComponent);
        }
        return (DataBindingComponent) bindingComponent;
    }

    /**
     * Collects the views of a layout into an array indexed by binding slot: the root (tag
     * {@code layout/<name>_N}) at N, views tagged {@code binding_N} at N, views whose id is a key of
     * {@code viewsWithIds} at its value, and {@code <include>}d layouts, as bindings, where
     * {@code includes} says.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    /** The same for the root views of a {@code <merge>} layout. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return; // the root of a layout that already has its own binding
        }
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : "";
        boolean layoutTag = tagText.startsWith(LAYOUT_TAG_PREFIX);
        int index = -1;
        if (isRoot && layoutTag) {
            index = parseIndex(tagText, tagText.lastIndexOf('_') + 1);
        } else if (tagText.startsWith(BINDING_TAG_PREFIX)) {
            index = parseIndex(tagText, BINDING_TAG_PREFIX.length());
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!isRoot && layoutTag) {
            return; // the root of another layout that no include claimed: its tags are not ours
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                int spanned = bindInclude(component, group, i, bindings, includes, index);
                if (spanned > 0) {
                    i += spanned - 1;
                } else {
                    mapBindings(component, group.getChildAt(i), bindings, includes, viewsWithIds,
                            false);
                }
            }
        }
    }

    /**
     * If child {@code i} of {@code group} is the root of an included layout ({@code
     * layout/<name>_0}), binds it (with its {@code _1}, {@code _2}... siblings for a {@code <merge>})
     * into the include's slot and returns the number of children used; otherwise returns 0.
     * Includes listed for the parent's slot are tried first, then any other unfilled one.
     */
    private static int bindInclude(DataBindingComponent component, ViewGroup group, int i,
            Object[] bindings, IncludedLayouts includes, int parentIndex) {
        Object tag = group.getChildAt(i).getTag();
        if (includes == null || !(tag instanceof String)) {
            return 0;
        }
        String tagText = (String) tag;
        if (!tagText.startsWith(LAYOUT_TAG_PREFIX) || !tagText.endsWith("_0")) {
            return 0;
        }
        String name = tagText.substring(LAYOUT_TAG_PREFIX.length(), tagText.length() - 2);
        int[] found = parentIndex >= 0 ? findInclude(includes, parentIndex, name, bindings) : null;
        for (int slot = 0; found == null && slot < includes.layouts.length; slot++) {
            found = findInclude(includes, slot, name, bindings);
        }
        if (found == null) {
            return 0;
        }
        int count = 1;
        while (i + count < group.getChildCount() && (LAYOUT_TAG_PREFIX + name + "_" + count)
                .equals(group.getChildAt(i + count).getTag())) {
            count++;
        }
        int bindingIndex = includes.indexes[found[0]][found[1]];
        int layoutId = includes.layoutIds[found[0]][found[1]];
        if (count == 1) {
            bindings[bindingIndex] = DataBindingUtil.bind(component, group.getChildAt(i), layoutId);
        } else {
            View[] roots = new View[count];
            for (int k = 0; k < count; k++) {
                roots[k] = group.getChildAt(i + k);
            }
            bindings[bindingIndex] = DataBindingUtil.bind(component, roots, layoutId);
        }
        return count;
    }

    /** {slot, position} of the first include of layout {@code name} under {@code slot} still unfilled. */
    private static int[] findInclude(IncludedLayouts includes, int slot, String name,
            Object[] bindings) {
        String[] layouts = slot < includes.layouts.length ? includes.layouts[slot] : null;
        for (int k = 0; layouts != null && k < layouts.length; k++) {
            if (layouts[k].equals(name) && bindings[includes.indexes[slot][k]] == null) {
                return new int[] {slot, k};
            }
        }
        return null;
    }

    /** The non-negative number at {@code text[from..]}, or -1. */
    private static int parseIndex(String text, int from) {
        if (from <= 0 || from >= text.length()) {
            return -1;
        }
        int value = 0;
        for (int i = from; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    /** Which layouts are {@code <include>}d under which binding slot, and the slots they fill. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        /** Declares the includes whose parent view has slot {@code index}. */
        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
