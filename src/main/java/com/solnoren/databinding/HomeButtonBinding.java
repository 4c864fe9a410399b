package com.solnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnoren.R;

/**
 * Base binding for home_button, one tile of the home panel: the card that takes the click, its
 * image and its title. HomeAdapter fills all three for each of the six tiles.
 */
public abstract class HomeButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonImage;

  @NonNull
  public final TextView buttonTitle;

  /**
   * The layout's root, so a click anywhere on the tile reaches its listener.
   */
  @NonNull
  public final CardView cardView;

  protected HomeButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonImage, TextView buttonTitle, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonImage = buttonImage;
    this.buttonTitle = buttonTitle;
    this.cardView = cardView;
  }

  @NonNull
  public static HomeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static HomeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeButtonBinding>inflateInternal(inflater, R.layout.home_button, root, attachToRoot, component);
  }

  @NonNull
  public static HomeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static HomeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeButtonBinding>inflateInternal(inflater, R.layout.home_button, null, false, component);
  }

  @NonNull
  public static HomeButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static HomeButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a home_button layout.
    return (HomeButtonBinding)bind(component, view, R.layout.home_button);
  }
}
