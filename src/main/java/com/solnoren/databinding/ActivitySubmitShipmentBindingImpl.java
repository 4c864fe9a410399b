/*
 * Binds activity_submit_shipment so that three clickable views call SubmitShipmentViewModel
 * actions. The constructor maps the layout into a nine-slot array and builds click listeners with
 * source ids 1 to 3. It then calls invalidateAll, whose flag 0x2 makes executeBindings attach the
 * listeners. A click arrives at _internalCallbackOnClick, which takes the current model, switches
 * on the source id and skips the call when the model is null.
 */
package com.solnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnoren.R;
import com.solnoren.ui.submitshipment.SubmitShipmentViewModel;

public class ActivitySubmitShipmentBindingImpl extends ActivitySubmitShipmentBinding implements com.solnoren.generated.callback.OnClickListener.Listener {

  /**
   * There are no included layouts. Plain identified views go to slots 4 to 8, including the
   * ProgressBar at slot 8; slots 0 to 3 hold the root, the slot-1 image, the camera image and the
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
    sViewsWithIds.put(R.id.progressBar, 8);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  // listeners
  private final android.view.View.OnClickListener mCallback10;
  private final android.view.View.OnClickListener mCallback11;
  private final android.view.View.OnClickListener mCallback9;

  public ActivitySubmitShipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size is 9 because the highest slot used is 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivitySubmitShipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[7]
        , (android.widget.ProgressBar) bindings[8]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the tags that mapBindings relied on to find these views, before setRootTag stores
    // this binding on the root.
    this.cameraImage.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.transferBtn.setTag(null);
    setRootTag(root);
    // listeners
    mCallback10 = new com.solnoren.generated.callback.OnClickListener(this, 2);
    mCallback11 = new com.solnoren.generated.callback.OnClickListener(this, 3);
    mCallback9 = new com.solnoren.generated.callback.OnClickListener(this, 1);
    // Flag 0x2 makes the first executeBindings set all three click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2 outright, dropping a pending 0x1, which executeBindings never reads.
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
    // Only id 43, matching the id the setter notifies, is handled; other ids return false.
    if (43 == variableId) {
      setSubmitShipmentVM((SubmitShipmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets only flag 0x1, so the listeners are not attached again. The swap still works, because
   * clicks read mSubmitShipmentVM when they fire.
   */
  public void setSubmitShipmentVM(@Nullable SubmitShipmentViewModel SubmitShipmentVM) {
    this.mSubmitShipmentVM = SubmitShipmentVM;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags together under the lock means an update made during this pass
    // triggers a new pass instead of being erased.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SubmitShipmentViewModel mSubmitShipmentVM = this.mSubmitShipmentVM;
    // For example, flags of 0x3 (model set plus invalidate) pass this test and attach the
    // listeners, while flags of 0x1 alone do not.
    if ((dirtyFlags & 0x2L) != 0) {
        this.cameraImage.setOnClickListener(mCallback10);
        this.mboundView1.setOnClickListener(mCallback9);
        this.transferBtn.setOnClickListener(mCallback11);
    }
  }
  // Listener Stub Implementations
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    SubmitShipmentViewModel submitShipmentVM = mSubmitShipmentVM;
    // submitShipmentVM != null
    boolean submitShipmentVMJavaLangObjectNull = false;



    // Case 1 is the slot-1 image, case 2 is the camera image and case 3 is the transfer button,
    // which calls clickSubmitShipment.
    switch(sourceId) {
      case 1: {
        // submitShipmentVM != null
        submitShipmentVMJavaLangObjectNull = (submitShipmentVM) != (null);
        // Without a model the click is ignored.
        if (submitShipmentVMJavaLangObjectNull) {




          submitShipmentVM.closeWin();
        }
        break;
      }
      case 2: {
        // submitShipmentVM != null
        submitShipmentVMJavaLangObjectNull = (submitShipmentVM) != (null);
        if (submitShipmentVMJavaLangObjectNull) {




          submitShipmentVM.openCameraORGallery();
        }
        break;
      }
      case 3: {
        // submitShipmentVM != null
        submitShipmentVMJavaLangObjectNull = (submitShipmentVM) != (null);
        if (submitShipmentVMJavaLangObjectNull) {




          submitShipmentVM.clickSubmitShipment();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): submitShipmentVM
      flag 1 (0x2L): null
    flag mapping end*/
}
