/*
 * Holds typed references to the ten views of the activity_filter layout and to the FilterViewModel
 * bound to them, so screen code reaches views and model without lookups. Callers get an instance
 * from the static inflate or bind factories, which hand this layout id to ViewDataBinding. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass supplies the view instances to the protected constructor and implements setFilterVM,
 * which must write mFilterVM for getFilterVM to return the model.
 */
package com.solnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnoren.R;
import com.solnoren.ui.filter.FilterViewModel;

public abstract class ActivityFilterBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once in the constructor, in parameter order, so
   * swapping two arguments of the same type would point a field at the wrong view.
   */
  @NonNull
  public final ImageView crossIv;

  @NonNull
  public final EditText endDate;

  @NonNull
  public final TextView filterByDate;

  @NonNull
  public final AppCompatTextView finishButton;

  @NonNull
  public final AppCompatTextView pendingButton;

  @NonNull
  public final TextView resetText;

  @NonNull
  public final TextView sortByText;

  @NonNull
  public final EditText startDate;

  @NonNull
  public final AppCompatTextView startedOrReceivedButton;

  @NonNull
  public final TextView transferBtn;

  /**
   * Null until setFilterVM runs, and it may be set back to null, so every reader has to check it
   * before use.
   */
  @Bindable
  protected FilterViewModel mFilterVM;

  protected ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView crossIv, EditText endDate, TextView filterByDate, AppCompatTextView finishButton,
      AppCompatTextView pendingButton, TextView resetText, TextView sortByText, EditText startDate,
      AppCompatTextView startedOrReceivedButton, TextView transferBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crossIv = crossIv;
    this.endDate = endDate;
    this.filterByDate = filterByDate;
    this.finishButton = finishButton;
    this.pendingButton = pendingButton;
    this.resetText = resetText;
    this.sortByText = sortByText;
    this.startDate = startDate;
    this.startedOrReceivedButton = startedOrReceivedButton;
    this.transferBtn = transferBtn;
  }

  /**
   * The getter only reads mFilterVM, so an implementation has to store the argument there before
   * anything else can see it.
   */
  public abstract void setFilterVM(@Nullable FilterViewModel FilterVM);

  @Nullable
  public FilterViewModel getFilterVM() {
    return mFilterVM;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the inflated root to root, while false uses
    // root only to build layout parameters.
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place the returned root view
    // in a container itself.
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, null, false, component);
  }

  public static ActivityFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding class for that layout; the cast relies
    // on the view having been inflated from activity_filter.
    return (ActivityFilterBinding)bind(component, view, R.layout.activity_filter);
  }
}
