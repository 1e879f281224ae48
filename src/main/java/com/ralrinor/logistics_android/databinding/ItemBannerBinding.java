/*
 * Declares a binding whose one variable is an image URL string. The subclass's setUrl stores it in
 * mUrl and the getter returns it, which is null before any set.
 */
package com.ralrinor.logistics_android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBannerBinding extends ViewDataBinding {
  @Bindable
  protected String mUrl;

  protected ItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }
}
