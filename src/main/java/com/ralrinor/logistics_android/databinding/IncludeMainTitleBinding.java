/*
 * Declares the binding type for the include_main_title layout. It holds the title TextView, plus a
 * title string and a selected flag that a subclass writes into the views. It also offers static
 * entry points to inflate or bind. Each inflate overload without a component fills in the
 * library's default component and ends in inflateInternal with this layout id, so every creation
 * path reaches the same code. bind attaches to a view tree that is already inflated.
 */
package com.ralrinor.logistics_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrinor.logistics_android.R;

public abstract class IncludeMainTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTv;

  @Bindable
  protected String mTitle;

  /**
   * Held as a boxed Boolean so null can be stored; the subclass unboxes it with safeUnbox, so null
   * renders as not selected.
   */
  @Bindable
  protected Boolean mIsSelected;

  /**
   * The TextView is handed in by the subclass after it maps the layout's views, so titleTv is set
   * before any binding pass runs.
   */
  protected IncludeMainTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static IncludeMainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeMainTitleBinding>inflateInternal(inflater, R.layout.include_main_title, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMainTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned tree is detached and the caller must
    // add it to a container.
    return ViewDataBinding.<IncludeMainTitleBinding>inflateInternal(inflater, R.layout.include_main_title, null, false, component);
  }

  public static IncludeMainTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMainTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from include_main_title, the layout id
    // passed to bind.
    return (IncludeMainTitleBinding)bind(component, view, R.layout.include_main_title);
  }
}
