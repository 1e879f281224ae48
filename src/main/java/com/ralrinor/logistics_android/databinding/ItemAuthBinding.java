/*
 * Declares the binding type for the item_auth layout. It holds the EditText and six bindable
 * values that a subclass applies to the views: three strings (title, hint, content) and three
 * flags (enable, isGone, isRed). The abstract setters let that subclass track which values
 * changed, and the getters return the stored value. The static inflate and bind overloads all pass
 * this layout id to the library, using the default component when none is supplied.
 */
package com.ralrinor.logistics_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrinor.logistics_android.R;

public abstract class ItemAuthBinding extends ViewDataBinding {
  @NonNull
  public final EditText et;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mHint;

  @Bindable
  protected String mContent;

  /**
   * The three Boolean fields may be null; the subclass unboxes them with safeUnbox, so null acts
   * as false there.
   */
  @Bindable
  protected Boolean mEnable;

  @Bindable
  protected Boolean mIsGone;

  @Bindable
  protected Boolean mIsRed;

  /**
   * et is supplied by the subclass after it maps the layout's views, so it is set before any
   * binding pass.
   */
  protected ItemAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText et) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setEnable(@Nullable Boolean enable);

  @Nullable
  public Boolean getEnable() {
    return mEnable;
  }

  public abstract void setIsGone(@Nullable Boolean isGone);

  @Nullable
  public Boolean getIsGone() {
    return mIsGone;
  }

  public abstract void setIsRed(@Nullable Boolean isRed);

  @Nullable
  public Boolean getIsRed() {
    return mIsRed;
  }

  @NonNull
  public static ItemAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemAuthBinding>inflateInternal(inflater, R.layout.item_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAuthBinding>inflateInternal(inflater, R.layout.item_auth, null, false, component);
  }

  public static ItemAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects a view inflated from item_auth and casts the result to this type.
    return (ItemAuthBinding)bind(component, view, R.layout.item_auth);
  }
}
