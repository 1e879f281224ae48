/*
 * Declares the binding type for include_order_detail_item. It holds the hint and title TextViews
 * and four bindable values (title, content, hint, isGone) that a subclass writes into the layout.
 * The setters are abstract so the subclass can record each change, and the getters return the
 * stored value. The static inflate overloads all route to inflateInternal with this layout id,
 * filling in the default component when none is given; bind wraps a view that is already inflated.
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

public abstract class IncludeOrderDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView hintTv;

  @NonNull
  public final TextView titleTv;

  /**
   * These hold the last values passed to the setters, which can differ from what the views show
   * until the pending binding pass runs.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mContent;

  @Bindable
  protected String mHint;

  /**
   * Boxed so it can be null; the subclass unboxes it with safeUnbox, turning null into false.
   */
  @Bindable
  protected Boolean mIsGone;

  /**
   * Both TextViews come from the subclass's view mapping, so they are set before any binding pass.
   */
  protected IncludeOrderDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView hintTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintTv = hintTv;
    this.titleTv = titleTv;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  public abstract void setIsGone(@Nullable Boolean isGone);

  @Nullable
  public Boolean getIsGone() {
    return mIsGone;
  }

  @NonNull
  public static IncludeOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeOrderDetailItemBinding>inflateInternal(inflater, R.layout.include_order_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and must be added
    // to a container by the caller.
    return ViewDataBinding.<IncludeOrderDetailItemBinding>inflateInternal(inflater, R.layout.include_order_detail_item, null, false, component);
  }

  public static IncludeOrderDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeOrderDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from include_order_detail_item.
    return (IncludeOrderDetailItemBinding)bind(component, view, R.layout.include_order_detail_item);
  }
}
