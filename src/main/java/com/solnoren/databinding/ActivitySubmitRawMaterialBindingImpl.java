/*
 * Binds activity_submit_raw_material so that three clickable views call SubmitRawMaterialViewModel
 * actions. The constructor maps the layout into an eight-slot array and creates click listeners
 * tagged with source ids 1 to 3. It then calls invalidateAll, which sets flag 0x2 and schedules
 * executeBindings to attach those listeners. A click goes to _internalCallbackOnClick, which reads
 * the current model and dispatches on the source id.
 */
package com.solnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnoren.R;
import com.solnoren.ui.submitrawmaterial.SubmitRawMaterialViewModel;

public class ActivitySubmitRawMaterialBindingImpl extends ActivitySubmitRawMaterialBinding implements com.solnoren.generated.callback.OnClickListener.Listener {

  /**
   * There are no included layouts. Views that have an id but no expression are mapped to slots 4
   * to 7, after the slots 0 to 3 used by the root, the slot-1 image, the camera image and the
   * transfer button.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.comments, 5);
    sViewsWithIds.put(R.id.selected_image_count, 6);
    sViewsWithIds.put(R.id.image_count, 7);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  // listeners
  private final android.view.View.OnClickListener mCallback49;
  private final android.view.View.OnClickListener mCallback50;
  private final android.view.View.OnClickListener mCallback51;

  public ActivitySubmitRawMaterialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Sizes the array at 8 so that it holds slots 0 to 7, and the private constructor casts each
    // slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivitySubmitRawMaterialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[7]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the tags that mapBindings used to locate these views; setRootTag then marks the root
    // with this binding.
    this.cameraImage.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.transferBtn.setTag(null);
    setRootTag(root);
    // listeners
    mCallback49 = new com.solnoren.generated.callback.OnClickListener(this, 1);
    mCallback50 = new com.solnoren.generated.callback.OnClickListener(this, 2);
    mCallback51 = new com.solnoren.generated.callback.OnClickListener(this, 3);
    // Sets flag 0x2 so that the first executeBindings attaches the three listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags instead of ORing them, which drops a pending 0x1; executeBindings
        // never acts on 0x1, so nothing is lost.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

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
    boolean variableSet = true;
    // Accepts only id 41, the same id the setter passes to notifyPropertyChanged; any other id
    // returns false and changes nothing.
    if (41 == variableId) {
      setSubmitRawMaterialVM((SubmitRawMaterialViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets only flag 0x1, which executeBindings ignores. The new model still takes effect, because
   * each click reads the field at the moment it happens.
   */
  public void setSubmitRawMaterialVM(@Nullable SubmitRawMaterialViewModel SubmitRawMaterialVM) {
    this.mSubmitRawMaterialVM = SubmitRawMaterialVM;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags under the lock, so a change made while bindings run sets fresh
    // flags and schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SubmitRawMaterialViewModel mSubmitRawMaterialVM = this.mSubmitRawMaterialVM;
    // For example, after the constructor the flags are 0x2 and the listeners are attached; a later
    // setSubmitRawMaterialVM alone leaves 0x1 and attaches nothing again.
    if ((dirtyFlags & 0x2L) != 0) {
        this.cameraImage.setOnClickListener(mCallback50);
        this.mboundView1.setOnClickListener(mCallback49);
        this.transferBtn.setOnClickListener(mCallback51);
    }
  }
  // Listener Stub Implementations
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    SubmitRawMaterialViewModel submitRawMaterialVM = mSubmitRawMaterialVM;
    // submitRawMaterialVM != null
    boolean submitRawMaterialVMJavaLangObjectNull = false;



    // Case 1 is the slot-1 image, case 2 is the camera image and case 3 is the transfer button.
    switch(sourceId) {
      case 1: {
        // submitRawMaterialVM != null
        submitRawMaterialVMJavaLangObjectNull = (submitRawMaterialVM) != (null);
        // A click before any model is set, or after it is set to null, does nothing.
        if (submitRawMaterialVMJavaLangObjectNull) {




          submitRawMaterialVM.closeWin();
        }
        break;
      }
      case 2: {
        // submitRawMaterialVM != null
        submitRawMaterialVMJavaLangObjectNull = (submitRawMaterialVM) != (null);
        if (submitRawMaterialVMJavaLangObjectNull) {




          submitRawMaterialVM.openCameraORGallery();
        }
        break;
      }
      case 3: {
        // submitRawMaterialVM != null
        submitRawMaterialVMJavaLangObjectNull = (submitRawMaterialVM) != (null);
        if (submitRawMaterialVMJavaLangObjectNull) {




          submitRawMaterialVM.submitRawMaterial();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): submitRawMaterialVM
      flag 1 (0x2L): null
    flag mapping end*/
}
