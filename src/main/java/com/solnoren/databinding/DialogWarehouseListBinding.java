/*
 * Wraps the inflated warehouse-list dialog layout in an object that holds direct, typed references
 * to its root RelativeLayout and ten named children, among them the RecyclerView, the header text,
 * the done button and the cancel icon. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or pass an already inflated root straight to bind.
 * bind resolves every child once, so later code reads the public fields instead of searching the
 * view tree again.
 */
package com.solnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnoren.R;

/**
 * Instances are only built by bind, and only after every child has been found, so each public
 * field is non-null for the binding's lifetime.
 */
public final class DialogWarehouseListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final AppCompatImageView cancelDialog;

  @NonNull
  public final AppCompatTextView doneButton;

  @NonNull
  public final RelativeLayout line;

  @NonNull
  public final RelativeLayout lineView;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final AppCompatTextView textViewHeader;

  @NonNull
  public final RelativeLayout top;

  private DialogWarehouseListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottom,
      @NonNull AppCompatImageView cancelDialog, @NonNull AppCompatTextView doneButton,
      @NonNull RelativeLayout line, @NonNull RelativeLayout lineView,
      @NonNull RelativeLayout mainView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeLayout, @NonNull AppCompatTextView textViewHeader,
      @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.cancelDialog = cancelDialog;
    this.doneButton = doneButton;
    this.line = line;
    this.lineView = lineView;
    this.mainView = mainView;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.textViewHeader = textViewHeader;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarehouseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no parent-derived layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarehouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by addView below when
    // requested. So parent must be non-null whenever attachToParent is true, while a non-null
    // parent still supplies layout params during inflation.
    View root = inflater.inflate(R.layout.dialog_warehouse_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarehouseListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out of this labelled block with id still holding the failing resource
    // id. Code after the block runs only in that case, because success returns from inside it.
    missingId: {
      id = R.id.bottom;
      RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cancelDialog;
      AppCompatImageView cancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (cancelDialog == null) {
        break missingId;
      }

      id = R.id.doneButton;
      AppCompatTextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.line;
      RelativeLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Example: if line_view is absent, the first five lookups succeed, id is left as
      // R.id.line_view, and the exception message names that id's resource.
      id = R.id.line_view;
      RelativeLayout lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.main_view;
      RelativeLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.textViewHeader;
      AppCompatTextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The root itself is cast, so bind only accepts a root that is a RelativeLayout. Any other
      // root type fails with a ClassCastException, but only after all ten children were found.
      return new DialogWarehouseListBinding((RelativeLayout) rootView, bottom, cancelDialog,
          doneButton, line, lineView, mainView, recyclerView, relativeLayout, textViewHeader, top);
    }
    // The resource name is resolved only on failure, so a successful bind never touches the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
