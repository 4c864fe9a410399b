/*
 * Makes the login button's click reach the view model. The constructor maps four slots, creates
 * one callback with source id 1 and calls invalidateAll. That sets bit 0x2 and requests a rebind.
 * The next executeBindings takes and clears the flags, and when it sees 0x2 it attaches the
 * listener. On a click, _internalCallbackOnClick reads mSignInVM at that moment, so swapping the
 * model needs no reattach. Nothing is observed, so onFieldChange returns false for every id.
 */
package com.solnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnoren.R;

/**
 * Implements the click listener for the single login button.
 */
public class ActivitySignInBindingImpl extends ActivitySignInBinding implements com.solnoren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so no child binding is created.
        sIncludes = null;
        // The two fields are found by id into slots 2 and 3. Slot 1, the login button, is found by
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_name_text, 2);
        sViewsWithIds.put(R.id.password_text, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Not exposed by the base class. Its click is wired only in executeBindings.
     */
    @NonNull
    private final android.widget.Button loginButton;
    // listeners
    private final android.view.View.OnClickListener loginCallback;

    public ActivitySignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root, 1 the login button, 2 the user name field and 3 the password
        // field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches the empty switch in onFieldChange: no observable is
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to find the view during mapping.
        this.mboundView0.setTag(null);
        this.loginButton = (android.widget.Button) bindings[1];
        this.loginButton.setTag(null);
        setRootTag(root);
        // listeners
        loginCallback = new com.solnoren.generated.callback.OnClickListener(this, 1);
        // Runs after loginCallback is assigned, so the pass it schedules attaches a non-null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits rather than adding to them. The only other bit, 0x1, gates no
        // work.
        synchronized(this) {
                // 0x2 is the bit executeBindings checks to attach the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * No child binding exists, so only this binding's flags count.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 39 return false and change nothing. A value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        // generated variable id of signInVM
        if (39 == variableId) {
            setSignInVM((com.solnoren.ui.signin.SignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignInVM(@Nullable com.solnoren.ui.signin.SignInViewModel SignInVM) {
        this.mSignInVM = SignInVM;
        synchronized(this) {
            // Bit 0x1 gates nothing in executeBindings. The click reads mSignInVM when it happens.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 39, that setVariable matches, so observers of this binding learn that
        // signInVM changed.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change made during the pass leaves bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnoren.ui.signin.SignInViewModel signInVM = mSignInVM;
        // Only 0x2 attaches the listener. After construction that bit comes from invalidateAll,
        // which replaced the all-ones start value.
        if ((dirtyFlags & 0x2L) != 0) {

            this.loginButton.setOnClickListener(loginCallback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked, because only callback 1 exists. Copying the field to a local
        // means a concurrent setSignInVM cannot turn the value null between the check and the
        // call.
        com.solnoren.ui.signin.SignInViewModel signInVM = mSignInVM;
        // signInVM != null
        boolean signInVMJavaLangObjectNull = false;

        signInVMJavaLangObjectNull = (signInVM) != (null);
        // With no view model set, a click does nothing.
        if (signInVMJavaLangObjectNull) {
            signInVM.onClickLoginButton();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signInVM
        flag 1 (0x2L): null
    flag mapping end*/
}
